/* Stand-in for androidx.viewbinding (not served by any registry here): the interface a binding
 * class implements to hand out the root view of its layout. */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
