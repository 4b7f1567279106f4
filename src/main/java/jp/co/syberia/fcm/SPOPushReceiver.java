/*
 * Routes notification broadcasts to the INotificationManager singleton. A show action posts a
 * notification built from the intent's extras, and a hide action cancels all of this app's
 * notifications.
 */
package jp.co.syberia.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class SPOPushReceiver extends BroadcastReceiver implements NotificationConstants {

    @Override
    public void onReceive(Context context, Intent intent) {
        INotificationManager notificationManager = INotificationManager.getInstance();
        String action = intent.getAction();
        // Intents with no action, or with any other action, are ignored.
        if (!TextUtils.isEmpty(action)) {
            if (action != null && action.equals(ACTION_NOTIFICATION_SHOW)) {
                notificationManager.showNotification(intent);
            } else if (action != null && action.equals(ACTION_NOTIFICATION_HIDE)) {
                notificationManager.hideAllNotification();
            }
        }
    }
}
