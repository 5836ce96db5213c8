/* Stand-in for androidx.databinding (not served by any registry here): the ViewGroup adapter the
 * project's binding classes call. */
package androidx.databinding.adapters;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

public class ViewGroupBindingAdapter {

    private ViewGroupBindingAdapter() {
    }

    /** Turns animated layout changes on (a default LayoutTransition) or off. */
    public static void setAnimateLayoutChanges(ViewGroup view, boolean animate) {
        view.setLayoutTransition(animate ? new LayoutTransition() : null);
    }
}
