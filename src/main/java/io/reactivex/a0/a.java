package io.reactivex.a0;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An {@link Observable} whose source is connected through {@link #b}.
 *
 * @param <T>
 *          the type of items observed
 */
public abstract class a<T> extends Observable<T> {
    /**
     * Connects to the source.
     *
     * @param connection
     *            receives the {@link Disposable} of the connection
     */
    public abstract void b(Consumer<? super Disposable> connection);

    /**
     * Wraps this in an {@link ObservableRefCount}.
     *
     * @return the reference-counted {@link Observable}
     */
    public Observable<T> c() {
        // The ObservableRefCount wrapper connects on its first subscriber and disconnects once all
        // are gone. onAssembly lets any registered RxJava hook replace it.
        return RxJavaPlugins.onAssembly(new ObservableRefCount<T>(this));
    }
}
