/* Stand-in for androidx.databinding (not served by any registry here): marker type for the
 * component object passed to binding classes. The project declares no members on it. */
package androidx.databinding;

public interface DataBindingComponent {
}
