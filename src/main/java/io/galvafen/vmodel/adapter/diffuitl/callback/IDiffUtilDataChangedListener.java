package io.galvafen.vmodel.adapter.diffuitl.callback;

/**
 * Told when a diff update of a view model list starts and when it has finished (also after an
 * error or disposal).
 */
public interface IDiffUtilDataChangedListener {

    void onAdapterNotifyStart();

    void onAdapterNotifyComplete();
}
