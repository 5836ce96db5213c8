package io.galvafen.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeHfRecyclerBinding;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * A list of view models with header and footer containers (layout include_hf_recycler) and an
 * empty-state container shown instead of an empty list. On attach the list is bound and
 * {@link #initHeader}, {@link #initFooter} and {@link #initEmptyView} fill the containers; after
 * that {@link #onViewAttached(View)} runs.
 *
 * @param <V> the view the model is attached to
 */
public abstract class HFRecyclerViewModel<V extends ViewInterface<? extends ViewDataBinding>> extends BaseViewModel<V> {

    /**
     * Shadow under the header.
     */
    public final ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(true);
    /**
     * Shadow above the footer.
     */
    public final ObservableBoolean isEnableFooterElevation = new ObservableBoolean(true);

    private RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel;

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hf_recycler;
    }

    @Override
    protected void onAttach() {
        ViewModelHelper.bind(getRecyclerBinding(), this, getRecyclerViewModel());
        initHeader(getHeaderContainer());
        initFooter(getFooterContainer());
        initEmptyView(getStateContainer());
    }

    public RecyclerViewModel<BaseViewModel, ViewDataBinding> getRecyclerViewModel() {
        if (recyclerViewModel == null) {
            recyclerViewModel = new RecyclerViewModel<>(getContext());
        }
        return recyclerViewModel;
    }

    public ViewModelAdapter<ViewDataBinding> getAdapter() {
        return getRecyclerViewModel().getAdapter();
    }

    /**
     * The RecyclerView, or null before attach.
     */
    public RecyclerView getRecyclerView() {
        return getRecyclerViewModel().getRecyclerView();
    }

    /**
     * Fills the header container; empty by default.
     */
    protected void initHeader(ViewGroup header) {
    }

    /**
     * Fills the footer container; empty by default.
     */
    protected void initFooter(ViewGroup footer) {
    }

    /**
     * Fills the container shown while the list is empty; empty by default.
     */
    protected void initEmptyView(ViewGroup state) {
    }

    /**
     * Shows the empty-state container (if it has content) instead of the list while the adapter is
     * empty, and the list otherwise.
     */
    public void toggleEmptyView() {
        if (!isAttach()) {
            return;
        }
        ViewGroup state = getStateContainer();
        boolean empty = getAdapter().size() == 0 && state.getChildCount() > 0;
        state.setVisibility(empty ? View.VISIBLE : View.GONE);
        getRecyclerBinding().getRoot().setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void setEnableHeaderElevation(boolean enable) {
        isEnableHeaderElevation.set(enable);
    }

    public void setEnableFooterElevation(boolean enable) {
        isEnableFooterElevation.set(enable);
    }

    private IncludeHfRecyclerBinding binding() {
        return (IncludeHfRecyclerBinding) getView().getBinding();
    }

    protected IncludeRecyclerBinding getRecyclerBinding() {
        return binding().includeRecycler;
    }

    protected ViewGroup getHeaderContainer() {
        return binding().llyHeader;
    }

    protected ViewGroup getFooterContainer() {
        return binding().llyFooter;
    }

    protected ViewGroup getStateContainer() {
        return binding().llyState;
    }
}
