package io.galvafen.viewmodel.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

/**
 * {@link HFRecyclerViewModel} whose list can be pulled to refresh (layout
 * include_hf_swipe_recycler); a pull calls {@link #onRefresh()}.
 *
 * @param <V> the view the model is attached to
 */
public abstract class HFSRecyclerViewModel<V extends ViewInterface<? extends ViewDataBinding>> extends HFRecyclerViewModel<V> {

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hf_swipe_recycler;
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        getSwipeRefreshLayout().setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pulled to refresh. Subclasses reload and then stop the indicator with
     * {@code getSwipeRefreshLayout().setRefreshing(false)}.
     */
    protected void onRefresh() {
    }

    /**
     * The pull-to-refresh layout, or null before attach.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return isAttach() ? binding().swipeRefreshLayout : null;
    }

    private IncludeHfSwipeRecyclerBinding binding() {
        return (IncludeHfSwipeRecyclerBinding) getView().getBinding();
    }

    @Override
    protected IncludeRecyclerBinding getRecyclerBinding() {
        return binding().includeRecycler;
    }

    @Override
    protected ViewGroup getHeaderContainer() {
        return binding().llyHeader;
    }

    @Override
    protected ViewGroup getFooterContainer() {
        return binding().llyFooter;
    }

    @Override
    protected ViewGroup getStateContainer() {
        return binding().llyState;
    }
}
