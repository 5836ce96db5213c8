/* Stand-in for androidx.databinding (not served by any registry here): the CardView adapter the
 * project's binding classes call. */
package androidx.databinding.adapters;

import androidx.cardview.widget.CardView;

public class CardViewBindingAdapter {

    private CardViewBindingAdapter() {
    }

    /** The same content padding, in pixels, on all four sides. */
    public static void setContentPadding(CardView view, int padding) {
        view.setContentPadding(padding, padding, padding, padding);
    }
}
