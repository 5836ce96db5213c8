package io.galvafen.library.ui.adapter.v7.callback;

/**
 * Lets an item take part in list diffs: two items are the same row when their compare objects are
 * equal, and unchanged when {@link #isDataEquals(Object)} says so.
 *
 * @param <T> compare object type, usually the item itself
 */
public interface IDiffComparator<T> {

    /**
     * The object identifying this row.
     */
    T getDiffCompareObject();

    /**
     * Whether {@code t} (the other row's compare object) shows the same content.
     */
    boolean isDataEquals(T t);
}
