/* Stand-in for the JPush (Jiguang) push SDK, not served by any registry. */
package cn.jpush.android.api;

import android.content.Context;

/** Holds the settings the app assigns; nothing builds notifications from them. */
public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationDefaults;
    public int notificationFlags;

    public BasicPushNotificationBuilder(Context context) {
    }
}
