package io.galvafen.rx;

import io.galvafen.log.Logger;
import io.reactivex.functions.Consumer;

/**
 * Ready-made RxJava callbacks.
 */
public final class RxActions {

    private RxActions() {
    }

    /**
     * An error callback that only logs the throwable, so the stream ends quietly.
     */
    public static Consumer<Throwable> printThrowable() {
        return Logger::e;
    }

    /**
     * Like {@link #printThrowable()}, with {@code tag} logged first to tell where it came from.
     */
    public static Consumer<Throwable> printThrowable(String tag) {
        return throwable -> {
            Logger.e(tag);
            Logger.e(throwable);
        };
    }
}
