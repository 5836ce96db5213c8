package io.galvafen.library.ui.adapter.diffuitl.callback;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;

import java.util.List;

/**
 * Runs the diff for a {@link SimpleAdapter}: dispatches the changes from {@code oldList} to
 * {@code newList} to the adapter, then makes {@code oldList} a copy of {@code newList}.
 *
 * @param <T> item type
 */
public interface IDiffUtilHelper<T> {
    void notifyDataSetChanged(SimpleAdapter adapter, List<T> oldList, List<T> newList);
}
