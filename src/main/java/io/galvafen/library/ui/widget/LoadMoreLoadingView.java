/*
 * Wraps a loading row's binding and switches only its loadingView between shown and gone; other
 * views in the binding are left as they are.
 */
package io.galvafen.library.ui.widget;

import android.view.View;

import io.galvafen.library.databinding.IncludeLoadingBinding;

/**
 * The "loading more" row of a load-more list (layout include_loading).
 */
public class LoadMoreLoadingView {

    private final IncludeLoadingBinding binding;

    public LoadMoreLoadingView(IncludeLoadingBinding binding) {
        this.binding = binding;
    }

    public IncludeLoadingBinding getBinding() {
        return binding;
    }

    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, not INVISIBLE, so the hidden view takes up no layout space.
     */
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }
}
