/*
 * Builds and posts order notifications on one high-importance channel, and can clear all of this
 * app's notifications. A lazily created singleton, bound to the application context, holds the
 * system NotificationManager. Its constructor registers the channel before any notification is
 * posted. showNotification reads the title, body, order id, order type and push type from an
 * incoming intent. It wraps them into a tap intent that opens OrderHistoryDetailActivity, then
 * posts the notification under an id taken from DataMemory's PUSH_NOTIFICATION_ID counter and
 * written back to it.
 */
package jp.co.syberia.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;

import unnamed.ContextHelper;

public class INotificationManager implements NotificationConstants {


    @SuppressLint("StaticFieldLeak")
    private static INotificationManager instance;
    /**
     * Channel creation and every Notification.Builder use this id; a different id would create a
     * separate channel rather than update this one.
     */
    private final String CHANNEL_ID = "ExampleStore";
    private final Context context;
    private final NotificationManager notificationManager;
    private Notification notification;

    private INotificationManager(Context aContext) {
        context = aContext;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getString(R.string.app_name);
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
        if (notificationManager == null) return;
        notificationManager.createNotificationChannel(mChannel);
        notification = new Notification();
    }

    /**
     * The first call builds the instance from SpoApplication's instance, and later calls return
     * that same object.
     */
    public static INotificationManager getInstance() {
        if (instance == null) {
            instance = new INotificationManager(SpoApplication.getInstance());
        }
        return instance;
    }

    public void hideAllNotification() {
        notificationManager.cancelAll();
    }

    synchronized public void showNotification(Intent intent) {
        // Each notification takes the id after the last one posted, so earlier notifications stay
        // visible instead of being replaced; for example, a stored 105 gives 106.
        int notificationId = DataMemory.getInstance().PUSH_NOTIFICATION_ID + 1;
        if (notificationId >= Integer.MAX_VALUE) {
            notificationId = 100;
        }

        String title = intent.getStringExtra(BUNDLE_PUSH_NOTIFICATION_PUSH_TITLE);
        String body = intent.getStringExtra(BUNDLE_PUSH_NOTIFICATION_PUSH_BODY);
        String orderID = intent.getStringExtra(BUNDLE_PUSH_NOTIFICATION_ORDER_ID);
        String type = intent.getStringExtra(BUNDLE_PUSH_NOTIFICATION_ORDER_TYPE);
        String pushType = intent.getStringExtra(BUNDLE_PUSH_NOTIFICATION_PUSH_TYPE);

        // A message with neither a title nor a body is dropped without posting; either one alone
        // is enough.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) return;

        Intent orderDetailIntent = new Intent(context, OrderHistoryDetailActivity.class);
        orderDetailIntent.setAction(ACTION_NOTIFICATION_GO_TO_ORDER_DETAIL);
        orderDetailIntent.putExtra(BUNDLE_PUSH_NOTIFICATION_ORDER_ID, orderID);
        orderDetailIntent.putExtra(BUNDLE_PUSH_NOTIFICATION_ORDER_TYPE, type);
        orderDetailIntent.putExtra("SK_RUN_BY_CLICK_NOTIFICATION_FLAG", true);
        orderDetailIntent.putExtra(BUNDLE_PUSH_NOTIFICATION_PUSH_TYPE, pushType);
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
        // OrderHistoryDetailActivity in the task instead of stacking another copy.
        orderDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (context == null) return;
        // Using the notification id as the request code gives each notification its own
        // PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite the extras of another
        // notification's tap intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, orderDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        // With no title, setContentTitle is skipped and only the body text is shown.
        if (TextUtils.isEmpty(title)) {
            builder = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextHelper.getColor(context, R.color.D6000F))
                    .setContentText(body)
                    .setContentIntent(pendingIntent);
        } else {
            builder = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextHelper.getColor(context, R.color.D6000F))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent);
        }

        notification = builder.build();
        // Auto-cancel removes the notification when it is tapped; the defaults add sound,
        // vibration and lights.
        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // The counter is written back only once a notification is built, so dropped messages do
        // not use up an id.
        DataMemory.getInstance().PUSH_NOTIFICATION_ID = notificationId;
        notificationManager.notify(notificationId, notification);
    }
}
