package io.galvafen.rx;

import io.reactivex.disposables.Disposable;

/**
 * RxJava helpers.
 */
public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Disposes {@code disposable} unless it is null or already disposed.
     */
    public static void safeDispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
