package io.galvafen.rx;

/**
 * Holds the latest value of a property.
 *
 * @param <T> type of the value
 */
public class RxProperty<T> {

    private volatile T value;

    /**
     * Replaces the held value.
     */
    public void set(T value) {
        this.value = value;
    }
}
