package io.galvafen.utils.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Other apps on the device.
 */
public final class AppInstalls {

    private AppInstalls() {
    }

    /**
     * True when the app with {@code packageName} is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || Strings.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the launcher activity of the app with {@code packageName}; returns false when it
     * has none or cannot be started.
     */
    public static boolean startThirdActivity(Context context, String packageName) {
        if (context == null || Strings.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
