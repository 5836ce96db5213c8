/* Stand-in for androidx.databinding (not served by any registry here): told by a view adapter
 * that a two-way bound attribute changed in the view, so the binding can copy it to the model. */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
