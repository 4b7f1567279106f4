/*
 * Handles incoming Firebase Cloud Messaging data messages and token refreshes. Each message
 * becomes an explicit ACTION_NOTIFICATION_SHOW broadcast to SPOPushReceiver, which posts the
 * notification. A new token goes through the same check as FCMTokenService.storeToken. It is
 * written to "fcmToken" in app settings, and a local "fcm_token.update" broadcast is sent only
 * while SplashActivity has a live instance.
 */
package jp.co.syberia.fcm;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.ui.activity.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read. Missing keys become null extras, and showNotification
        // later drops the message if both the title and the body are null.
        String mOrderId = remoteMessage.getData().getOrDefault("orderID", null);
        String mTitle = remoteMessage.getData().getOrDefault("title", null);
        String mBody = remoteMessage.getData().getOrDefault("body", null);
        String mPushType = remoteMessage.getData().getOrDefault("pushType", null);

        Intent broadcastIntent = new Intent(NotificationConstants.ACTION_NOTIFICATION_SHOW);
        broadcastIntent.setClass(SpoApplication.getInstance(), SPOPushReceiver.class);
        broadcastIntent.putExtra(NotificationConstants.BUNDLE_PUSH_NOTIFICATION_ORDER_ID, mOrderId);
        // The order type is fixed to "order_take_out" for every message, whatever the payload
        // holds.
        broadcastIntent.putExtra(NotificationConstants.BUNDLE_PUSH_NOTIFICATION_ORDER_TYPE, "order_take_out");
        broadcastIntent.putExtra(NotificationConstants.BUNDLE_PUSH_NOTIFICATION_PUSH_TITLE, mTitle);
        broadcastIntent.putExtra(NotificationConstants.BUNDLE_PUSH_NOTIFICATION_PUSH_BODY, mBody);
        broadcastIntent.putExtra(NotificationConstants.BUNDLE_PUSH_NOTIFICATION_PUSH_TYPE, mPushType);
        // setClass makes this an explicit broadcast to SPOPushReceiver, sent through
        // Context.sendBroadcast rather than LocalBroadcastManager.
        MyFirebaseMessagingService.this.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onNewToken(String token) {
        // An empty token, or one equal to the cached value, causes no write and no broadcast.
        if (!TextUtils.isEmpty(token) && !token.equals(SpoApplication.get("fcmToken", ""))) {
            SpoApplication.set("fcmToken", token);
            if (SplashActivity.getInstance() != null) {
                Intent intent = new Intent("jp.co.syberia.fcm_token.update");
                intent.setClass(SpoApplication.getInstance(), SPOPushReceiver.class);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onMessageSent(String msgId) {
    }

}
