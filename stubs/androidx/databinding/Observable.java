/* Stand-in for androidx.databinding (not served by any registry here): an object that reports
 * changes of its properties to registered callbacks. */
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Receives property changes. propertyId 0 means "anything may have changed". */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
