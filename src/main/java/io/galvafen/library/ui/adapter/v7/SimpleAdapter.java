package io.galvafen.library.ui.adapter.v7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.R;
import io.galvafen.library.databinding.IncludeLoadingBinding;
import io.galvafen.library.ui.adapter.diffuitl.callback.IDiffUtilHelper;
import io.galvafen.library.ui.adapter.v7.callback.AdapterDiffCallback;
import io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder;
import io.galvafen.library.ui.widget.LoadMoreLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that can update its rows from a diff: it remembers the list the RecyclerView last showed,
 * and {@link #notifyDiffUtilSetDataChanged()} dispatches only the differences to the current data.
 * <p>
 * It also has a "loading more" row after the items, shown while a {@link LoadMoreListener} is set,
 * load-more is enabled, the list is not empty and not everything has been loaded; when the row is
 * bound the listener is asked for the next page, and {@link #onFinishLoadMore(boolean)} ends that
 * load.
 *
 * @param <T> item type
 */
public abstract class SimpleAdapter<T> extends BaseAdapter<T> implements LoadMoreAdapter {

    /**
     * View type of the load-more row.
     */
    public static final int TYPE_LOAD_MORE = R.layout.include_loading;

    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loadAll;
    private boolean loading;
    private boolean footerShown;

    /**
     * The items as the RecyclerView last saw them.
     */
    protected final List<T> shownData = new ArrayList<>();
    private IDiffUtilHelper<T> diffUtilHelper;

    public SimpleAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shownData.clear();
                shownData.addAll(data);
                onDataSetChanged();
            }
        });
    }

    /**
     * Replaces the built-in diff, e.g. with one that runs bound to a view model.
     */
    public void setDiffUtilHelper(IDiffUtilHelper<T> diffUtilHelper) {
        this.diffUtilHelper = diffUtilHelper;
    }

    /**
     * Diffs the shown list against the current data and dispatches the row changes.
     */
    public void notifyDiffUtilSetDataChanged() {
        List<T> newList = new ArrayList<>(data);
        if (diffUtilHelper != null) {
            diffUtilHelper.notifyDataSetChanged(this, shownData, newList);
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AdapterDiffCallback<>(shownData, newList), false);
        result.dispatchUpdatesTo(this);
        shownData.clear();
        shownData.addAll(newList);
        onDiffDispatched();
    }

    @Override
    public boolean remove(T item, boolean notify) {
        boolean removed = super.remove(item, notify);
        if (removed && notify) {
            shownData.remove(item);
            updateFooter();
        }
        return removed;
    }

    /**
     * Number of items the RecyclerView currently knows about.
     */
    protected int getShownCount() {
        return shownData.size();
    }

    @Override
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        updateFooter();
    }

    @Override
    public void onFinishLoadMore(boolean isLoadAll) {
        loading = false;
        loadAll = isLoadAll;
        updateFooter();
    }

    @Override
    public void disableLoadMore() {
        loadMoreEnabled = false;
        updateFooter();
    }

    public boolean isLoading() {
        return loading;
    }

    private boolean shouldShowFooter(int itemCount) {
        return loadMoreEnabled && loadMoreListener != null && !loadAll && itemCount > 0;
    }

    private void updateFooter() {
        boolean show = shouldShowFooter(getShownCount());
        if (show == footerShown) {
            return;
        }
        footerShown = show;
        if (show) {
            notifyItemInserted(getShownCount());
        } else {
            notifyItemRemoved(getShownCount());
        }
    }

    /**
     * Called after a full {@code notifyDataSetChanged()}.
     */
    protected void onDataSetChanged() {
        footerShown = shouldShowFooter(data.size());
    }

    /**
     * Called after a diff has been dispatched and the shown list updated.
     */
    protected void onDiffDispatched() {
        updateFooter();
    }

    private boolean isFooterPosition(int position) {
        return footerShown && position == data.size();
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerShown ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return TYPE_LOAD_MORE;
        }
        return getDataItemViewType(position);
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            IncludeLoadingBinding binding = IncludeLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            BaseViewHolder<IncludeLoadingBinding> holder = new BaseViewHolder<>(binding);
            binding.setAdapter(this);
            binding.setVh(holder);
            binding.setData(new LoadMoreLoadingView(binding));
            return holder;
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            IncludeLoadingBinding binding = (IncludeLoadingBinding) holder.getBinding();
            LoadMoreLoadingView loadingView = binding.getData();
            if (loadingView != null) {
                loadingView.showLoading();
            }
            if (!loading && loadMoreListener != null) {
                loading = true;
                // Posted, since the listener usually changes this adapter and binding runs inside
                // a layout pass.
                holder.itemView.post(() -> {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        onBindDataViewHolder(holder, position);
    }

    /**
     * View type of the item at {@code position}.
     */
    protected int getDataItemViewType(int position) {
        return 0;
    }

    protected abstract BaseViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(@NonNull BaseViewHolder holder, int position);
}
