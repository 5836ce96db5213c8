package io.galvafen.utils.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversions.
 */
public final class Dimensions {

    private Dimensions() {
    }

    /**
     * Converts {@code dp} to whole pixels with the display metrics of {@code context} (the
     * system's when it is null), rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return Math.round(px);
    }
}
