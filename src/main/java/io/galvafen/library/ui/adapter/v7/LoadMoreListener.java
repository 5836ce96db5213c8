package io.galvafen.library.ui.adapter.v7;

/**
 * Asked for the next page when the load-more row comes into view.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
