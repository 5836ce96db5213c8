/*
 * Applies RecyclerView settings from layout bindings, skipping work when a value is unchanged.
 * onBindRecyclerView sets the layout manager before the span size lookup, because the lookup is
 * installed on whatever grid manager the view holds once that step is done.
 */
package io.galvafen.library.ui.bindingadapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for RecyclerView.
 */
public final class BindingRecyclerViewAdapter {

    private BindingRecyclerViewAdapter() {
    }

    /**
     * Sets layout manager, span size lookup (grid layouts only), item animator and adapter when
     * they differ from the old values or from what the view has.
     */
    public static void onBindRecyclerView(RecyclerView view,
                                          RecyclerView.Adapter oldAdapter,
                                          RecyclerView.LayoutManager oldLayoutManager,
                                          GridLayoutManager.SpanSizeLookup oldSpanSizeLookup,
                                          RecyclerView.ItemAnimator oldItemAnimator,
                                          RecyclerView.Adapter adapter,
                                          RecyclerView.LayoutManager layoutManager,
                                          GridLayoutManager.SpanSizeLookup spanSizeLookup,
                                          RecyclerView.ItemAnimator itemAnimator) {
        // A null manager keeps the view's own. Checking the view as well restores the bound
        // manager if it was replaced outside the binding.
        if (layoutManager != null && (layoutManager != oldLayoutManager || view.getLayoutManager() != layoutManager)) {
            view.setLayoutManager(layoutManager);
        }
        // With a non-grid manager the lookup is silently ignored.
        if (spanSizeLookup != null && view.getLayoutManager() instanceof GridLayoutManager
                && (spanSizeLookup != oldSpanSizeLookup
                || ((GridLayoutManager) view.getLayoutManager()).getSpanSizeLookup() != spanSizeLookup)) {
            ((GridLayoutManager) view.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
        }
        // Unlike the other steps, the animator is compared only with the old bound value, so one
        // replaced outside the binding stays until the bound animator changes.
        if (itemAnimator != null && itemAnimator != oldItemAnimator) {
            view.setItemAnimator(itemAnimator);
        }
        // Null is applied here too, so binding null after an adapter, or while the view has one,
        // detaches it.
        if (adapter != oldAdapter || view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    /**
     * Adds the decoration once; null adds nothing.
     */
    public static void onBindItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // The match is by identity, so rebinding the same decoration does not stack its offsets,
        // while an equal but distinct instance is added again.
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            if (view.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        view.addItemDecoration(decoration);
    }

    /**
     * Over-scroll glow (and bounce) on or off.
     */
    public static void onBindOverScroll(RecyclerView view, boolean overScroll) {
        // OVER_SCROLL_IF_CONTENT_SCROLLS is never chosen.
        view.setOverScrollMode(overScroll ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
    }
}
