package io.galvafen.viewmodel.common;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * A RecyclerView (layout include_recycler) showing the view models of its
 * {@link ViewModelAdapter}. Layout manager, decoration, size and over-scroll are applied by the
 * layout; changing them after attach rebinds.
 *
 * @param <T> type of the view models the list is used with
 * @param <B> binding type the adapter is tagged with
 */
public class RecyclerViewModel<T extends BaseViewModel, B extends ViewDataBinding>
        extends BaseViewModel<ViewInterface<IncludeRecyclerBinding>> {

    private final Context context;
    private ViewModelAdapter<B> adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private boolean overScroll = true;
    private int viewWidth;
    private int viewHeight;
    private int padding;

    /**
     * @param context used for the default (vertical linear) layout manager
     */
    public RecyclerViewModel(Context context) {
        this.context = context;
    }

    /**
     * A list with a LinearLayoutManager in the given orientation (RecyclerView.VERTICAL or
     * HORIZONTAL).
     */
    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> linerLayout(Context context, int orientation) {
        RecyclerViewModel<T, B> viewModel = new RecyclerViewModel<>(context);
        viewModel.layoutManager = new LinearLayoutManager(viewModel.layoutContext(), orientation, false);
        return viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    public void onViewAttached(View view) {
    }

    private Context layoutContext() {
        return context != null ? context : getContext();
    }

    public ViewModelAdapter<B> getAdapter() {
        if (adapter == null) {
            adapter = new ViewModelAdapter<>(this);
        }
        return adapter;
    }

    /**
     * The RecyclerView, or null before attach.
     */
    public RecyclerView getRecyclerView() {
        ViewInterface<IncludeRecyclerBinding> view = getView();
        return view == null ? null : view.getBinding().recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(layoutContext());
        }
        return layoutManager;
    }

    public RecyclerViewModel<T, B> layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        notifyChange();
        return this;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public RecyclerViewModel<T, B> itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        notifyChange();
        return this;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /**
     * Span sizes, used when the layout manager is a GridLayoutManager.
     */
    public RecyclerViewModel<T, B> spanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        notifyChange();
        return this;
    }

    public boolean isOverScroll() {
        return overScroll;
    }

    /**
     * Over-scroll effect on (default) or off.
     */
    public RecyclerViewModel<T, B> isOverScroll(boolean overScroll) {
        this.overScroll = overScroll;
        notifyChange();
        return this;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * Width in pixels or MATCH_PARENT / WRAP_CONTENT; 0 keeps the layout's width.
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        notifyChange();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Height in pixels or MATCH_PARENT / WRAP_CONTENT; 0 keeps the layout's height.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        notifyChange();
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Padding of the RecyclerView on all sides, in pixels.
     */
    public RecyclerViewModel<T, B> padding(int padding) {
        this.padding = padding;
        notifyChange();
        return this;
    }
}
