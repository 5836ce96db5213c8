/*
 * Supplies a popup's list and its card style. It owns one RecyclerViewModel made from the given
 * context, binds it into the includeRecycler slot on attach and exposes its adapter for filling.
 * Card values start at zero with a white background and change together through cardStyle, which
 * notifies bindings so they re-read the getters.
 */
package io.galvafen.viewmodel.common.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.RecyclerViewModel;
import io.galvafen.viewmodel.databinding.IncludeRecyclerPopupwindowBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * Content of a list popup window (layout include_recycler_popupwindow): a card holding a
 * RecyclerView of view models. Card sizes are pixels, colors ARGB.
 *
 * @param <V> the view the model is attached to
 */
public class REWindowVModel<V extends ViewInterface<? extends IncludeRecyclerPopupwindowBinding>> extends BaseViewModel<V> {

    private final RecyclerViewModel<BaseViewModel, IncludeRecyclerPopupwindowBinding> recyclerViewModel;
    private int cardMargin;
    /**
     * White unless cardStyle sets another color; every other card value defaults to 0.
     */
    private int cardBackgroundColor = Color.WHITE;
    private int cardCornerRadius;
    private int cardElevation;
    /**
     * Set only by cardStyle, which copies the elevation into it.
     */
    private int cardMaxElevation;
    private int contentPadding;

    public REWindowVModel(Context context) {
        recyclerViewModel = new RecyclerViewModel<>(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_recycler_popupwindow;
    }

    @Override
    protected void onAttach() {
        // The same list model instance is bound on every attach.
        ViewModelHelper.bind(getView().getBinding().includeRecycler, this, recyclerViewModel);
    }

    @Override
    public void onViewAttached(View view) {
    }

    public RecyclerViewModel<BaseViewModel, IncludeRecyclerPopupwindowBinding> getRecyclerViewModel() {
        return recyclerViewModel;
    }

    public ViewModelAdapter<IncludeRecyclerPopupwindowBinding> getAdapter() {
        return recyclerViewModel.getAdapter();
    }

    public int getCardMargin() {
        return cardMargin;
    }

    public int getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public int getCardCornerRadius() {
        return cardCornerRadius;
    }

    public int getCardElevation() {
        return cardElevation;
    }

    public int getCardMaxElevation() {
        // Never below the elevation: with elevation 8 and a max of 4 this returns 8; after
        // cardStyle both are equal, so elevation 8 gives 8.
        return Math.max(cardMaxElevation, cardElevation);
    }

    public int getContentPadding() {
        return contentPadding;
    }

    /**
     * Card style: margin around the card, background, corner radius, elevation and inner padding.
     */
    public REWindowVModel<V> cardStyle(int margin, int backgroundColor, int cornerRadius, int elevation, int contentPadding) {
        this.cardMargin = margin;
        this.cardBackgroundColor = backgroundColor;
        this.cardCornerRadius = cornerRadius;
        this.cardElevation = elevation;
        this.cardMaxElevation = elevation;
        this.contentPadding = contentPadding;
        // A single notifyChange after all six fields are set, so bindings see the whole style at
        // once.
        notifyChange();
        return this;
    }
}
