/*
 * Holds one publisher, observer and argument registration and detaches it on cancel.
 */
package io.objectbox.reactive;

import javax.annotation.Nullable;

class b<T> implements DataSubscription {

    private DataPublisher<T> b;
    private DataObserver<T> d;
    private volatile boolean a;
    private Object c;

    b(DataPublisher<T> publisher, @Nullable Object argument, DataObserver<T> observer) {
        this.b = publisher;
        this.c = argument;
        this.d = observer;
    }

    @Override
    public synchronized void cancel() {
        // Set before unsubscribing and volatile, so isCanceled reads true from any thread at once.
        a = true;
        DataPublisher<T> currentPublisher = b;
        if (currentPublisher != null) {
            currentPublisher.unsubscribe(d, c);
            // Nulling the references makes a second cancel do nothing and drops the observer.
            b = null;
            d = null;
            c = null;
        }
    }

    @Override
    public boolean isCanceled() {
        return a;
    }
}
