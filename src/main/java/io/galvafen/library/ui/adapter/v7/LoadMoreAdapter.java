package io.galvafen.library.ui.adapter.v7;

/**
 * An adapter that can load its list page by page through a {@link LoadMoreListener}.
 */
public interface LoadMoreAdapter {

    void setLoadMoreListener(LoadMoreListener loadMoreListener);

    /**
     * Ends the current load.
     *
     * @param isLoadAll true when there is nothing more to load
     */
    void onFinishLoadMore(boolean isLoadAll);

    /**
     * Turns load-more off for good.
     */
    void disableLoadMore();
}
