/*
 * Static forwarders that pass an Icon to Notification.Action.Builder and to the large and small
 * icon setters. The setters return the builder, so calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationIconHelper {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static Notification.Builder setLargeIcon(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }

    /**
     * Takes Object and casts it, so a non-Icon argument throws ClassCastException.
     */
    public static Notification.Builder setSmallIcon(Notification.Builder builder, Object icon) {
        return builder.setSmallIcon((Icon) icon);
    }
}
