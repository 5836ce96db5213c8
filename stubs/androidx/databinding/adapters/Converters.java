/* Stand-in for androidx.databinding (not served by any registry here): the value converter the
 * project's binding classes call. */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    private Converters() {
    }

    /** A drawable filled with the ARGB colour. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
