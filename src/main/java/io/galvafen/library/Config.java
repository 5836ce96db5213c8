package io.galvafen.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Simple key/value settings kept in the app's default SharedPreferences, so that code reading
 * those preferences directly sees the same values. Writes are applied asynchronously to disk but
 * are visible to readers at once.
 */
public final class Config {

    private static volatile SharedPreferences preferences;

    private Config() {
    }

    /**
     * Opens the default SharedPreferences of the application; call once from the Application.
     */
    @SuppressWarnings("deprecation")
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(app != null ? app : context);
    }

    private static SharedPreferences prefs() {
        SharedPreferences current = preferences;
        if (current == null) {
            throw new IllegalStateException("Config.init(Context) has not been called");
        }
        return current;
    }

    /**
     * The stored string, or null when the key is absent.
     */
    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * Stores {@code value}; a null value removes the key.
     */
    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
