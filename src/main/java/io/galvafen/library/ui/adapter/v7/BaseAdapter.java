package io.galvafen.library.ui.adapter.v7;

import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. The list methods only change the data; callers notify
 * the adapter afterwards (e.g. {@code notifyDataSetChanged()}), except {@link #remove(Object, boolean)}
 * with {@code notify} set.
 *
 * @param <T> item type
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements Iterable<T> {

    protected final List<T> data = new ArrayList<>();

    public void add(T item) {
        data.add(item);
    }

    public void add(int index, T item) {
        data.add(index, item);
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            data.addAll(items);
        }
    }

    public boolean remove(T item) {
        return data.remove(item);
    }

    /**
     * Removes {@code item}; with {@code notify} the row removal is also animated.
     */
    public boolean remove(T item, boolean notify) {
        int index = data.indexOf(item);
        if (index < 0) {
            return false;
        }
        data.remove(index);
        if (notify) {
            notifyItemRemoved(index);
        }
        return true;
    }

    public void removeAll(Collection<? extends T> items) {
        if (items != null) {
            data.removeAll(items);
        }
    }

    public void clear() {
        data.clear();
    }

    public boolean contains(Object item) {
        return data.contains(item);
    }

    public int indexOf(Object item) {
        return data.indexOf(item);
    }

    public T get(int position) {
        return data.get(position);
    }

    public int size() {
        return data.size();
    }

    /**
     * The live item list.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public Iterator<T> iterator() {
        return data.iterator();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
