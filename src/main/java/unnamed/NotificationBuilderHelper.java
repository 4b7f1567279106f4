/*
 * Static pass-throughs that each call one setter on an Android Notification.Builder or
 * Notification.Action.Builder and return what that setter returns, the same builder, so calls can
 * be chained.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderHelper {
    public static Notification.Builder applyCustomHeadsUpView(Notification.Builder builder, RemoteViews view) {
        return builder.setCustomHeadsUpContentView(view);
    }

    public static Notification.Builder applyRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }

    /**
     * Works on an action's builder, not the notification's, so its result chains with other
     * Action.Builder calls.
     */
    public static Notification.Action.Builder applyAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        return builder.setAllowGeneratedReplies(allow);
    }

    public static Notification.Builder applyCustomBigView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomBigContentView(views);
    }

    public static Notification.Builder applyCustomView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomContentView(views);
    }
}
