/* Stand-in for the JPush (Jiguang) push SDK, not served by any registry. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Keeps the alias and tags the app sets (readable through JPushStandIn) and answers each call at
 * once by calling the receiver's result callback with the call's sequence and error code 0.
 * Nothing is sent anywhere.
 */
public final class JPushInterface {

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        synchronized (JPushInterface.class) {
            JPushInterface.alias = alias;
        }
        JPushMessageReceiver receiver = JPushStandIn.findReceiver(context);
        if (receiver != null) {
            receiver.onAliasOperatorResult(context, new JPushMessage(sequence, alias, null, 0));
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            JPushInterface.alias = null;
        }
        JPushMessageReceiver receiver = JPushStandIn.findReceiver(context);
        if (receiver != null) {
            receiver.onAliasOperatorResult(context, new JPushMessage(sequence, null, null, 0));
        }
    }

    /** Replaces all tags of the device, as the real call does. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> copy = Collections.unmodifiableSet(
                tags == null ? new LinkedHashSet<>() : new LinkedHashSet<>(tags));
        synchronized (JPushInterface.class) {
            JPushInterface.tags = copy;
        }
        JPushMessageReceiver receiver = JPushStandIn.findReceiver(context);
        if (receiver != null) {
            receiver.onTagOperatorResult(context, new JPushMessage(sequence, null, copy, 0));
        }
    }

    /** Ignored: no notifications are built by this stand-in. */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    static synchronized String currentAlias() {
        return alias;
    }

    static synchronized Set<String> currentTags() {
        return tags;
    }
}
