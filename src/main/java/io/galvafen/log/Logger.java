package io.galvafen.log;

import android.util.Log;

/**
 * The library's log output.
 */
public final class Logger {

    private static final String TAG = "galvafen";

    private Logger() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs {@code throwable} with its stack trace.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
