/*
 * Drives the push path end to end under Robolectric. A token job saves the messaging token in
 * preferences. A data message, handed to the messaging service as intent extras, is posted as one
 * notification. The content intent of that notification is then launched to show the order's
 * detail screen. The main looper is idled after each asynchronous step so that work posted to it
 * has run before the assertions read the results.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.fcm.MyFirebaseMessagingService;
import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push: the token kept, a data message posted as a notification whose tap opens its order. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * One harness per test instance, shared by the launch, runTokenJob, waitUntil and current
     * calls.
     */
    private final AppHarness app = new AppHarness();

    @Test
    public void aDataMessageIsPostedAndItsTapOpensThatOrder() {
        // Clears the in-memory singleton first so the test starts with no data left in memory.
        DataMemory.resetInstance();
        AppHarness.certify();
        app.runTokenJob();
        shadowOf(Looper.getMainLooper()).idle();
        // The token job's result must equal what the app saved under fcmToken; the empty default
        // makes a missing save fail the assertion rather than throw.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), SpoApplication.get("fcmToken", ""));
        // Creates a paid order on the local server; its orderId goes into the message, and its
        // spoId is the text the detail screen must show.
        JsonObject order = AppHarness.paidOrder(1001, 1);

        // the messaging library hands the service a data message
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent()
                .putExtra("orderID", order.get("orderId").getAsString()).putExtra("title", "ご注文の準備ができました")
                .putExtra("body", "店頭でお受け取りください。").putExtra("pushType", "1")).create().startCommand(0, 1);
        // Idles the main looper so any work the service posted there has run before the
        // notification manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) AppHarness.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A count of exactly one shows the message was posted once, with no duplicate.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("ご注文の準備ができました", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("店頭でお受け取りください。", posted.extras.getString(Notification.EXTRA_TEXT));

        // The saved intent is the one wrapped in the PendingIntent, so its component shows which
        // screen a tap opens without performing the tap.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(OrderHistoryDetailActivity.class.getName(), tap.getComponent().getClassName());
        app.launch(OrderHistoryDetailActivity.class, tap);
        String receipt = order.get("spoId").getAsString();
        // Polls for up to 10 seconds for any text in the detail screen's view tree that contains
        // the receipt id, because the detail may arrive after the launch returns.
        assertTrue(app.waitUntil(() -> AppHarness.texts(app.current().getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains(receipt)), 10000));
    }
}
