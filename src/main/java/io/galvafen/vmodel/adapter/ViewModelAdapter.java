/*
 * Keeps the parent view model's child list in step with the adapter's rows. Binding a row
 * registers its view model as a child; remove, removeAll and clear unregister a view model only
 * when it no longer appears in data. A DiffUtilVMHelper built with the parent handles diff
 * updates, and its start and complete callbacks go to the listener set with
 * setDiffUtilDataChangedListener; on completion onDiffDispatched runs first.
 */
package io.galvafen.vmodel.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder;
import io.galvafen.vmodel.BR;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.BindingView;
import io.galvafen.vmodel.adapter.diffuitl.callback.IDiffUtilDataChangedListener;
import io.galvafen.vmodel.adapter.diffuitl.helper.DiffUtilVMHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter whose rows are view models. Each row is inflated from the view model's
 * {@link BaseViewModel#getItemLayoutId()} (which is also the view type), gets the view model as its
 * {@code data} variable and attaches it; the view model that showed the row before is detached.
 * Rows become children of the parent view model, so they follow its lifecycle.
 *
 * @param <B> binding of the view that hosts the list
 */
public class ViewModelAdapter<B extends ViewDataBinding> extends SimpleAdapter<BaseViewModel> {

    /**
     * May be null; then rows are bound without being registered as children and nothing is
     * unregistered.
     */
    private final BaseViewModel parent;
    /**
     * Optional and replaceable at any time; the callbacks read it when they fire, not when the
     * helper is built.
     */
    private IDiffUtilDataChangedListener dataChangedListener;

    public ViewModelAdapter(BaseViewModel parent) {
        this.parent = parent;
        // The anonymous listener reads dataChangedListener at call time, so a listener set after
        // construction still receives these calls.
        setDiffUtilHelper(new DiffUtilVMHelper(parent, new IDiffUtilDataChangedListener() {
            @Override
            public void onAdapterNotifyStart() {
                if (dataChangedListener != null) {
                    dataChangedListener.onAdapterNotifyStart();
                }
            }

            @Override
            public void onAdapterNotifyComplete() {
                // onDiffDispatched runs before the external listener hears of completion.
                onDiffDispatched();
                if (dataChangedListener != null) {
                    dataChangedListener.onAdapterNotifyComplete();
                }
            }
        }));
    }

    public BaseViewModel getParent() {
        return parent;
    }

    public void setDiffUtilDataChangedListener(IDiffUtilDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    @Override
    public boolean remove(BaseViewModel item) {
        boolean removed = super.remove(item);
        // Only an item that super actually removed is released; a missing item leaves the children
        // unchanged.
        if (removed) {
            release(item);
        }
        return removed;
    }

    @Override
    public boolean remove(BaseViewModel item, boolean notify) {
        boolean removed = super.remove(item, notify);
        if (removed) {
            release(item);
        }
        return removed;
    }

    @Override
    public void removeAll(Collection<? extends BaseViewModel> items) {
        // A null collection is ignored instead of being passed to super.
        if (items == null) {
            return;
        }
        super.removeAll(items);
        for (BaseViewModel item : new ArrayList<>(items)) {
            release(item);
        }
    }

    @Override
    public void clear() {
        // Snapshot taken before super.clear empties data, so each removed item can still be
        // released.
        List<BaseViewModel> removed = new ArrayList<>(data);
        super.clear();
        for (BaseViewModel item : removed) {
            release(item);
        }
    }

    private void release(BaseViewModel item) {
        // The contains check keeps duplicates registered: an item added twice and removed once is
        // still in data and stays a child of the parent.
        if (parent != null && item != null && !data.contains(item)) {
            parent.removeChildViewModel(item);
        }
    }

    @Override
    protected int getDataItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateDataViewHolder receives exactly the
        // layout to inflate.
        return get(position).getItemLayoutId();
    }

    @Override
    protected BaseViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindDataViewHolder(@NonNull BaseViewHolder holder, int position) {
        BaseViewModel viewModel = get(position);
        ViewDataBinding binding = holder.getBinding();
        Object previous = holder.getItem();
        // The old view model is detached only if its view still wraps this holder's binding; if it
        // has since been attached to another row it keeps that view.
        if (previous instanceof BaseViewModel && previous != viewModel) {
            BaseViewModel old = (BaseViewModel) previous;
            if (old.getView() != null && old.getView().getBinding() == binding) {
                old.detachView();
            }
        }
        holder.setItem(viewModel);
        if (parent != null) {
            // addChildViewModel ignores a view model already registered, so rebinding the same row
            // adds no duplicate.
            parent.addChildViewModel(viewModel);
        }
        binding.setVariable(BR.data, viewModel);
        // Bindings run immediately, so the row shows the model's data before attachView calls
        // onViewAttached.
        binding.executePendingBindings();
        // Each bind attaches through a new BindingView that wraps this holder's binding.
        viewModel.attachView(new BindingView<>(binding));
    }
}
