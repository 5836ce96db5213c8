/*
 * SimpleAdapter diffs its shown list against a copy of its current data through this callback.
 * DiffUtil reads both sizes, pairs rows with areItemsTheSame, and then asks areContentsTheSame
 * only for paired rows to decide whether a row is rebound.
 */
package io.galvafen.library.ui.adapter.v7.callback;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over two item lists. Items implementing {@link IDiffComparator} are compared
 * through it; other items are the same row only when they are the same instance.
 *
 * @param <T> item type
 */
public class AdapterDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldData;
    private final List<T> newData;

    /**
     * Both lists are kept by reference, so they must not change while DiffUtil runs.
     */
    public AdapterDiffCallback(List<T> oldData, List<T> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    public List<T> getOldData() {
        return oldData;
    }

    public List<T> getNewData() {
        return newData;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for a position in it.
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldData.get(oldItemPosition);
        T newItem = newData.get(newItemPosition);
        // Identity comes first, so it also pairs two null entries.
        if (oldItem == newItem) {
            return true;
        }
        // Requiring the exact same class means a subclass never pairs with its parent, even with
        // equal keys; a null key pairs with nothing.
        if (oldItem instanceof IDiffComparator && newItem instanceof IDiffComparator
                && oldItem.getClass() == newItem.getClass()) {
            Object oldKey = ((IDiffComparator<?>) oldItem).getDiffCompareObject();
            Object newKey = ((IDiffComparator<?>) newItem).getDiffCompareObject();
            return oldKey != null && oldKey.equals(newKey);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldData.get(oldItemPosition);
        T newItem = newData.get(newItemPosition);
        if (oldItem instanceof IDiffComparator && newItem instanceof IDiffComparator
                && oldItem.getClass() == newItem.getClass()) {
            IDiffComparator<Object> comparator = (IDiffComparator<Object>) oldItem;
            // The old item judges the new item's compare object, so isDataEquals runs on the old
            // side only.
            return comparator.isDataEquals(((IDiffComparator<?>) newItem).getDiffCompareObject());
        }
        // Items that are not comparators are only paired when identical, so for them this returns
        // true.
        return oldItem == newItem;
    }
}
