package io.galvafen.utils.util;

import android.app.Activity;
import android.os.Process;
import android.os.SystemClock;
import android.widget.Toast;


import io.galvafen.utils.AppManager;

/**
 * Leaving the app.
 */
public final class Apps {

    /** Two back presses within this many milliseconds leave the app. */
    private static final long EXIT_INTERVAL_MS = 2000L;

    private static long lastBackPressedAt;

    private Apps() {
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exitApp() {
        AppManager.finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    /**
     * Called on back press: the first press shows a hint, a second one within two seconds leaves
     * the app.
     */
    public static void exitByDoublePressed(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (lastBackPressedAt != 0 && now - lastBackPressedAt < EXIT_INTERVAL_MS) {
            lastBackPressedAt = 0;
            exitApp();
        } else {
            lastBackPressedAt = now;
            Toast.makeText(activity, io.galvafen.library.R.string.str_exit_by_double_pressed, Toast.LENGTH_SHORT).show();
        }
    }
}
