package io.galvafen.utils.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Reads resources through one shared context. The Application sets it once with
 * {@link #init(Context)}; the locale manager may replace it with a configuration context so that
 * texts follow the chosen language.
 */
public final class ResHelper {

    private static final ResHelper INSTANCE = new ResHelper();

    private volatile Context context;

    private ResHelper() {
    }

    /**
     * Keeps the application context of {@code context}.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        INSTANCE.context = app != null ? app : context;
    }

    public static ResHelper get() {
        return INSTANCE;
    }

    /**
     * The context resources are read from.
     *
     * @throws IllegalStateException before {@link #init(Context)}
     */
    public Context getContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("ResHelper.init(Context) has not been called");
        }
        return current;
    }

    /**
     * Replaces the context resources are read from, e.g. with one for another locale.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public static Resources getResources() {
        return INSTANCE.getContext().getResources();
    }

    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(INSTANCE.getContext(), id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(INSTANCE.getContext(), id);
    }

    /**
     * The dimension in whole pixels, truncated (see {@link Resources#getDimensionPixelOffset}).
     */
    public static int getDimensionPixelOffsets(@DimenRes int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    /**
     * The dimension in whole pixels, rounded and at least one pixel when non-zero (see
     * {@link Resources#getDimensionPixelSize}).
     */
    public static int getDimensionPixelSize(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }
}
