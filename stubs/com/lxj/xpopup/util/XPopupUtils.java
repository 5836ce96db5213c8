/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: screen measures the popups use. */
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Width of the app's window in pixels. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
