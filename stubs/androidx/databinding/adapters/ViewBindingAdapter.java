/* Stand-in for androidx.databinding (not served by any registry here): the View adapters the
 * project's binding classes call. Padding values are pixels. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPadding(View view, float padding) {
        int pixels = toPixelSize(padding);
        view.setPadding(pixels, pixels, pixels, pixels);
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(toPixelSize(padding), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), toPixelSize(padding), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), toPixelSize(padding),
                view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                toPixelSize(padding));
    }

    /** Sets the click listener, then the clickable state (setting a listener makes it clickable). */
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    /** Rounds to whole pixels, but keeps a non-zero size at least one pixel. */
    private static int toPixelSize(float pixels) {
        int rounded = Math.round(pixels);
        if (rounded != 0 || pixels == 0) {
            return rounded;
        }
        return pixels > 0 ? 1 : -1;
    }
}
