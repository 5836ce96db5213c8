/*
 * Re-runs a query and pushes its result list to every registered observer whenever the box's
 * entity class changes. The first subscribe opens one weak, changes-only store subscription whose
 * observer d calls e, which schedules a on the store's internal thread; the last unsubscribe
 * cancels it. publishSingle runs the query once for one observer on that same thread, which is how
 * an initial result can be delivered, since onlyChanges skips it.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataPublisher;
import io.objectbox.reactive.DataPublisherUtils;
import io.objectbox.reactive.DataSubscription;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

/**
 * Publishes the results of a query to its observers whenever the box's entity class changes.
 */
@Internal
class g0<T> implements DataPublisher<List<T>> {

    private final Query<T> a;
    private final Box<T> b;
    /**
     * Copy-on-write so a can iterate while observers are added or removed on other threads.
     */
    private final Set<DataObserver<List<T>>> c = new CopyOnWriteArraySet<>();

    private DataSubscription e;
    /**
     * Kept in a field so the weakly held store subscription still has a strong reference to its
     * observer.
     */
    private DataObserver<Class<T>> d;

    g0(Query<T> query, Box<T> box) {
        this.a = query;
        this.b = box;
    }

    private void a() {
        List<T> list = a.find();
        for (DataObserver<List<T>> observer : c) {
            observer.onData(list);
        }
    }

    private void c(DataObserver observer) {
        observer.onData(a.find());
    }

    /**
     * The changed class is ignored; any change re-runs the whole query.
     */
    private void e(Class clazz) {
        g();
    }

    void g() {
        b.getStore().internalScheduleThread(() -> {
            a();
        });
    }

    @Override
    public void publishSingle(final DataObserver<List<T>> observer, @Nullable Object param) {
        b.getStore().internalScheduleThread(() -> c(observer));
    }

    @Override
    public synchronized void subscribe(DataObserver<List<T>> observer, @Nullable Object param) {
        BoxStore store = b.getStore();

        if (d == null) {
            d = clazz -> e(clazz);
        }

        // Only the first observer opens the store subscription; later ones share it.
        if (c.isEmpty()) {
            if (e != null) {
                throw new IllegalStateException("Existing subscription found");
            }
            e = store.subscribe(b.getEntityClass()).weak().onlyChanges().observer(d);
        }

        c.add(observer);
    }

    @Override
    public synchronized void unsubscribe(DataObserver<List<T>> observer, @Nullable Object param) {
        DataPublisherUtils.removeObserverFromCopyOnWriteSet(c, observer);
        if (c.isEmpty()) {
            e.cancel();
            e = null;
        }
    }
}
