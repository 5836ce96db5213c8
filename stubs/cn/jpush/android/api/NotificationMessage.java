/* Stand-in for the JPush (Jiguang) push SDK, not served by any registry. */
package cn.jpush.android.api;

/** Only the field the app reads: the extras JSON string of the notification. */
public class NotificationMessage {

    public String notificationExtras;

    public NotificationMessage() {
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
