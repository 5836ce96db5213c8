/* Stand-in-only helper for the JPush (Jiguang) push SDK stand-in, not part of the real SDK: plays the push server's side. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Delivers notifications and alias/tag results to the app's JPushMessageReceiver, as the real SDK
 * would, and tells what alias and tags the app has set.
 *
 * The receiver is the one given to setReceiver; when none is given, a new instance of the first
 * receiver declared in the app's manifest that extends JPushMessageReceiver is used for each
 * delivery. When there is neither, deliveries are dropped.
 */
public final class JPushStandIn {

    private static JPushMessageReceiver registered;

    private JPushStandIn() {
    }

    /** Sets the receiver that gets every callback; null goes back to the manifest lookup. */
    public static synchronized void setReceiver(JPushMessageReceiver receiver) {
        registered = receiver;
    }

    /** The alias last set by JPushInterface.setAlias, or null if none or deleted. */
    public static String getAlias() {
        return JPushInterface.currentAlias();
    }

    /** The tags last set by JPushInterface.setTags (empty if none), unmodifiable. */
    public static Set<String> getTags() {
        return JPushInterface.currentTags();
    }

    /** A notification reaches the device: calls the receiver's onNotifyMessageArrived. */
    public static void deliverNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver != null) {
            receiver.onNotifyMessageArrived(context, message);
        }
    }

    /** The user taps a notification: calls the receiver's onNotifyMessageOpened. */
    public static void openNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver != null) {
            receiver.onNotifyMessageOpened(context, message);
        }
    }

    static JPushMessageReceiver findReceiver(Context context) {
        synchronized (JPushStandIn.class) {
            if (registered != null) {
                return registered;
            }
        }
        if (context == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return null;
            }
            for (ActivityInfo receiverInfo : info.receivers) {
                Class<?> type;
                try {
                    type = Class.forName(receiverInfo.name, true, JPushStandIn.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    return (JPushMessageReceiver) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return null;
        }
        return null;
    }
}
