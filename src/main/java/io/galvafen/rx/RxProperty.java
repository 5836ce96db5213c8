package io.galvafen.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the latest value of a property.
 *
 * @param <T> type of the value
 */
public class RxProperty<T> {

    private volatile T value;

    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    /**
     * Replaces the held value.
     */
    public void set(T value) {
        this.value = value;
        if (value != null) subject.onNext(value);
    }

    /**
     * The held value, then every value set later.
     */
    public Observable<T> observe() {
        return Observable.defer(() -> value == null && subject.hasValue() ? subject.skip(1) : subject);
    }
}
