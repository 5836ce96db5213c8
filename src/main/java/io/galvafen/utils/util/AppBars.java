package io.galvafen.utils.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style.
 */
public final class AppBars {

    private AppBars() {
    }

    /**
     * A white status bar with dark icons.
     */
    public static void statusBarLightStyle(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        setBarColor(window, Color.WHITE);
        setLightIcons(window, false);
    }

    /**
     * Light icons, for a dark status bar; the colour is set with {@link #color(Activity, int)}.
     */
    public static void statusBarDarkStyle(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        setLightIcons(window, true);
    }

    /**
     * Sets the status bar colour of {@code activity}.
     */
    public static void color(Activity activity, int color) {
        Window window = activity.getWindow();
        if (window != null) {
            setBarColor(window, color);
        }
    }

    /**
     * Gives a dialog window a status bar of {@code color} (0 or transparent lets the content
     * behind show through).
     */
    public static void setDialogWindowStyleColor(Window window, int color) {
        if (window == null) {
            return;
        }
        setBarColor(window, color);
    }

    private static void setBarColor(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @SuppressWarnings("deprecation")
    private static void setLightIcons(Window window, boolean lightIcons) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightIcons) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
