package io.galvafen.viewmodel.common.item;

import android.view.View;

import androidx.databinding.ObservableField;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Loading indicator with a text below it: a progress circle (layout item_loading) or, with
 * {@code gif} set, an animated gif (layout item_loading_gif).
 */
public class ItemLoadingVModel extends BaseViewModel<ViewInterface<?>> {

    /**
     * Text under the indicator.
     */
    public final ObservableField<String> content = new ObservableField<>();
    private final boolean gif;

    public ItemLoadingVModel() {
        this(false);
    }

    public ItemLoadingVModel(boolean gif) {
        this.gif = gif;
    }

    @Override
    public int getItemLayoutId() {
        return gif ? R.layout.item_loading_gif : R.layout.item_loading;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
