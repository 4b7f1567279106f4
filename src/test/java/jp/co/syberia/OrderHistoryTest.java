/*
 * Tests order history, an order's detail and cancel, push notifications and the claim form, end to
 * end against the local server. Setup empties the order cache, certifies a user, makes billing
 * approve every charge with a "pay-" reference, and completes a payment link by requesting its QR
 * URL plus /confirm; teardown removes the billing rule and the out-of-stock mark. order places
 * paid take-out orders through the API, the screens are then opened through the harness and read
 * through app.current() and the dialog helpers, with waitUntil polling for asynchronous loads.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import jp.co.syberia.db.AppSQLiteHelper;
import jp.co.syberia.fcm.MyFirebaseMessagingService;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.ui.activity.ClaimOrderActivity;
import jp.co.syberia.ui.activity.ClaimOrderConfirmActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;
import jp.co.syberia.ui.activity.OrderHistoryListActivity;
import localserver.Billing;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import top.defaults.view.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Order history, an order's detail and cancel, and the claim form, through the app's screens against the
 * local server. The orders are placed in setup through the server API, paid by a billing stand-in of this
 * test, with a PayPay account linked.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    private final AppHarness app = new AppHarness();

    /** The cache helper is a singleton that outlives a test's app, so each test starts and ends with it empty. */
    private static void emptyOrderCache() {
        // A null where clause deletes every row of each of the three cache tables.
        SQLiteDatabase db = AppSQLiteHelper.getInstance(AppHarness.app()).getWritableDatabase();
        for (String table : new String[]{AppSQLiteHelper.TABLE_ORDER_HISTORY, AppSQLiteHelper.TABLE_ORDER_DETAIL_HISTORY,
                AppSQLiteHelper.TABLE_ORDER_FINISH}) {
            db.delete(table, null, null);
        }
    }

    @Before
    public void payPayLinkedAndPaid() throws Exception {
        emptyOrderCache();
        AppHarness.certify();
        // Every charge is approved; the "pay-" prefix is what the claim test later finds in
        // auto_feedback.
        AppHarness.server().setBilling(charge -> new Billing.Result(true, "pay-" + charge.reference(), null));
        JsonObject link = api("paypay/create-link", "deepLink", "brand-prod://paypay", "scopes", List.of("direct_debit"));
        String url = link.getAsJsonArray("data").get(0).getAsJsonObject().get("linkQRCodeURL").getAsString();
        // Redirects are off, so the confirm response is taken as it is instead of being followed
        // to the deep link.
        new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(url + "/confirm").build()).execute().close();
    }

    @After
    public void unpaidAndInStock() {
        emptyOrderCache();
        AppHarness.server().setBilling(null);
        // Undoes the out-of-stock mark the push test sets, so later tests can order menu 1201.
        AppHarness.server().setOutOfStock("0101", "1201", false);
    }

    /**
     * keyValues are alternating keys and values, and each value goes through Gson so lists and
     * maps nest as JSON; accessCode is added last. For example, api("cancelOrder", "orderId", id)
     * posts {"orderId":id,"accessCode":...}.
     */
    private static JsonObject api(String name, Object... keyValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        body.addProperty("accessCode", AppHarness.accessCode());
        return AppHarness.postJson(name, body.toString());
    }

    /** A paid take-out order of one menu at shop 0101 to pick up at the given time (null: now); its id. */
    private static String order(int menuId, LocalDateTime pickup) {
        // Seconds are always written as 00, so a pickup at noon becomes ...T12:00:00; null sends a
        // JSON null, which is what "now" means here.
        String time = pickup == null ? null : pickup.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:00"));
        // The first call puts one of the menu into the server cart; the second sets the pickup
        // time and returns orderIdTemp and late_night_flg, used below.
        api("choicedMenuV2", "storeCode", "0101", "data", List.of(Map.of("menuId", menuId, "amount", 1)));
        JsonObject cart = api("choicedMenuV2", "storeCode", "0101", "time_pickup_to_order", time);
        // Map.of rejects null values, so the pickup time, which may be null, is added afterwards
        // with addProperty.
        JsonObject payment = new Gson().toJsonTree(Map.of("orderId", cart.get("orderIdTemp").getAsString(),
                "storeCode", "0101", "forcedFlag", true)).getAsJsonObject();
        payment.addProperty("time_pickup_to_order", time);
        // Any positive late-night flag is sent as 1, otherwise 0.
        JsonObject done = api("sendOrderWithPayment", "payment", payment,
                "late_night_flg", cart.get("late_night_flg").getAsInt() > 0 ? 1 : 0,
                "order", Map.of("paymentType", "4", "storeCode", "0101", "tableNo", "TO", "menus", List.of()));
        // The full response is the failure message, so a refusal shows the server's reason.
        assertEquals(done.toString(), 0, done.get("rtnCd").getAsInt());
        return done.get("orderId").getAsString();
    }

    /**
     * With no active network the app falls back to what it stored in its SQLite cache.
     */
    private static void offline() {
        shadowOf((ConnectivityManager) AppHarness.app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private static List<String> texts(Activity activity) {
        return AppHarness.texts(activity.getWindow().getDecorView());
    }

    private static List<String> dialogTexts() {
        Dialog dialog = AppHarness.latestDialog();
        // An empty list when no dialog is open, so contains() just fails and the polling goes on.
        return dialog == null ? List.of() : AppHarness.texts(dialog.getWindow().getDecorView());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void clickDialog(int id) {
        Dialog dialog = AppHarness.latestDialog();
        assertNotNull("a dialog", dialog);
        dialog.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The detail counts as shown only when it is the current screen, no dialog covers it and the
     * order layout is visible, that is, its data was bound.
     */
    private boolean detailShown() {
        return app.current() instanceof OrderHistoryDetailActivity && AppHarness.latestDialog() == null
                && app.current().findViewById(R.id.llOrderDetail).getVisibility() == View.VISIBLE;
    }

    /** The detail as the history list opens it. */
    private Activity openDetail(String orderId, boolean takeOut) {
        // The type extra carries "order_in_srore" exactly as written.
        app.launch(OrderHistoryDetailActivity.class, new Intent(AppHarness.app(), OrderHistoryDetailActivity.class)
                .putExtra("id", orderId).putExtra("type_order", takeOut ? "order_take_out" : "order_in_srore"));
        assertTrue(app.waitUntil(this::detailShown, 5000));
        return app.current();
    }

    /**
     * A drag from y=100 to y=500: ten moves of 40 px, 10 ms apart, then the release, far enough
     * for the list's pull to refresh.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void historyPagesLoadMoreAndPullToRefresh() {
        // 21 orders, one more than a page of 20.
        for (int i = 0; i < 21; i++) order(1201, null);
        MainActivity main = app.launch(MainActivity.class, new Intent());
        // Gives the home screen time to start before the tab is switched.
        app.settle(500);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.order_history);
        assertTrue(app.waitUntil(() -> app.current() instanceof OrderHistoryListActivity, 5000));
        Activity history = app.current();
        ListView list = history.findViewById(R.id.orderList);
        // Header, the first page of 20, footer.
        assertTrue(app.waitUntil(() -> list.getAdapter().getCount() == 1 + 20 + 1, 5000));

        // Scrolls to the last row so the footer is in place before it is clicked.
        list.setSelection(list.getAdapter().getCount() - 1);
        app.settle(200);
        View footer = (View) history.findViewById(R.id.xlistview_footer_content).getParent();
        footer.performClick();
        // The second page adds only the 21st order.
        assertTrue(app.waitUntil(() -> list.getAdapter().getCount() == 1 + 21 + 1, 5000));
        footer.performClick();
        // A further load finds nothing more and says so in a dialog.
        assertTrue(app.waitUntil(() -> dialogTexts().contains(history.getString(R.string.load_finish)), 3000));
        clickDialog(R.id.txtOK);

        // Placed after the list loaded; pulling down reloads from the first page, so the count
        // goes back to 20 rows with this order first after the header.
        String newest = order(1001, null);
        list.setSelection(0);
        app.settle(200);
        pullDown(list);
        assertTrue(app.waitUntil(() -> list.getAdapter().getCount() == 1 + 20 + 1
                && newest.equals(((JsonOrderListData) list.getAdapter().getItem(1)).getOrderId()), 5000));
        assertTrue(text(history, R.id.xlistview_header_time).length() > 0);
    }

    @Test
    public void historyWithoutNetworkShowsTheStoredOrders() {
        order(1201, null);
        ListView list = app.launch(OrderHistoryListActivity.class, new Intent()).findViewById(R.id.orderList);
        // Loading once online stores the order in the cache.
        assertTrue(app.waitUntil(() -> list.getAdapter().getCount() == 1 + 1 + 1, 5000));

        offline();
        Activity stored = app.launch(OrderHistoryListActivity.class, new Intent());
        app.settle(300);
        // The offline screen shows the same rows from the cache plus a line giving the last update
        // time.
        assertEquals(1 + 1 + 1, ((ListView) stored.findViewById(R.id.orderList)).getAdapter().getCount());
        assertEquals(View.VISIBLE, stored.findViewById(R.id.tv_last_update_time).getVisibility());
        assertTrue(text(stored, R.id.tv_last_update_time).startsWith("Last updated: "));
    }

    @Test
    public void detailShowsTheBarcodeAndCancelsFromTheList() {
        order(1201, null);
        // The second order is for noon the next day, so it can still be cancelled.
        String later = order(1001, LocalDateTime.now().plusDays(1).withHour(12).withMinute(0));
        Activity history = app.launch(OrderHistoryListActivity.class, new Intent());
        ListView list = history.findViewById(R.id.orderList);
        assertTrue(app.waitUntil(() -> list.getAdapter().getCount() == 1 + 2 + 1, 5000));
        // Child 2 is the immediate order, whose detail has a barcode; child 1 below is the
        // next-day order, as the cancel check against later shows.
        list.getChildAt(2).performClick();
        assertTrue(app.waitUntil(this::detailShown, 5000));
        ImageView barcode = app.current().findViewById(R.id.imgCode);
        assertEquals(View.VISIBLE, barcode.getVisibility());
        assertNotNull(barcode.getDrawable());
        app.current().finish();

        list.getChildAt(1).performClick();
        // Also waits for the detail just finished to be replaced by the new one.
        assertTrue(app.waitUntil(() -> !app.current().isFinishing() && detailShown(), 5000));
        Activity detail = app.current();
        // No barcode for the next-day pickup.
        assertEquals(View.GONE, detail.findViewById(R.id.imgCode).getVisibility());
        click(detail, R.id.cancelBtn);
        clickDialog(R.id.txtRight);
        assertTrue(app.waitUntil(() -> dialogTexts().contains(detail.getString(R.string.result_cancel_success)), 5000));
        assertTrue(api("getOrderHistoryDetail", "orderId", later).get("cancelled").getAsBoolean());
        clickDialog(R.id.txtOK);
        assertTrue(detail.isFinishing());
        // The finished detail's result is handed to the list by hand; the list then reloads and
        // marks the row cancelled.
        shadowOf(history).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        assertTrue(app.waitUntil(() -> ((JsonOrderListData) list.getAdapter().getItem(1)).isCancelled(), 5000));
    }

    @Test
    public void refusedCancelReloadsTheDetailWhichIsKeptForOffline() {
        String id = order(1001, LocalDateTime.now().plusDays(1).withHour(12).withMinute(0));
        Activity detail = openDetail(id, true);
        // Cancelled straight through the API first, so the app's own cancel is refused.
        api("cancelOrder", "orderId", id);
        click(detail, R.id.cancelBtn);
        clickDialog(R.id.txtRight);
        // The refusal reloads the detail, which now shows the cancelled status and hides the
        // cancel button.
        assertTrue(app.waitUntil(() -> detail.findViewById(R.id.txtStatus).getVisibility() == View.VISIBLE, 5000));
        assertTrue(dialogTexts().contains("このご注文はキャンセル済みです。"));
        clickDialog(R.id.txtOK);
        assertEquals(View.GONE, detail.findViewById(R.id.cancelBtn).getVisibility());

        offline();
        // Offline, the detail reopens from what was stored, cancelled status included.
        Activity stored = openDetail(id, true);
        assertEquals(View.VISIBLE, stored.findViewById(R.id.tv_last_update_time).getVisibility());
        assertEquals(View.VISIBLE, stored.findViewById(R.id.txtStatus).getVisibility());
    }

    @Test
    public void pushOpensACancelledOrderWithItsStockAndCampaigns() {
        // Pickup 45 minutes ahead, cancelled through the API, and its menu then marked out of
        // stock.
        String id = order(1201, LocalDateTime.now().plusMinutes(45));
        assertEquals(0, api("cancelOrder", "orderId", id).get("rtnCd").getAsInt());
        AppHarness.server().setOutOfStock("0101", "1201", true);
        // The messaging service is created and given a data message directly, as a push would
        // arrive.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage(Map.of("orderID", id, "title", "Order", "body", "Cancelled", "pushType", "1")));
        app.settle(200);
        NotificationManager notifications = (NotificationManager) AppHarness.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // Launches the notification's content intent, as tapping it would.
        app.launch(OrderHistoryDetailActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(app.waitUntil(this::detailShown, 5000));
        Activity detail = app.current();
        assertTrue(texts(detail).contains(detail.getString(R.string.out_of_stock)));

        RecyclerView banners = detail.findViewById(R.id.rVBanner);
        assertEquals(View.VISIBLE, banners.getVisibility());
        banners.getChildAt(0).performClick();
        Intent browser = shadowOf(AppHarness.app()).getNextStartedActivity();
        // The banner opens a link whose spoid query is the value the detail shows.
        assertTrue(browser.getDataString().endsWith("/news/5?spoid=" + text(detail, R.id.tvSpoIdVal)));
    }

    /** The claim form as the detail of an order opens it. */
    private ClaimOrderActivity claimForm() {
        // Opens the detail as an in-store order and taps its claim button.
        click(openDetail(order(1201, null), false), R.id.btn_claim);
        assertTrue(app.waitUntil(() -> app.current() instanceof ClaimOrderActivity && AppHarness.latestDialog() == null, 5000));
        return (ClaimOrderActivity) app.current();
    }

    private static void fill(Activity form) {
        type(form, R.id.edt_name_first_name, "山田");
        type(form, R.id.edt_name_last_name, "太郎");
        type(form, R.id.edt_furigana_first_value, "ヤマダ");
        type(form, R.id.edt_name_furigana_last, "タロウ");
        type(form, R.id.edt_email_value, "taro@example.com");
        type(form, R.id.edt_email_confirm_value, "taro@example.com");
        type(form, R.id.edt_content_value, "The salad was missing.");
    }

    @Test
    public void claimFormIsFilledFromTheOrderAndLooksUpTheAddress() {
        ClaimOrderActivity form = claimForm();
        // The store field shows the store code in brackets followed by its name.
        assertEquals("（0101）品川駅前店", text(form, R.id.edt_store_value));
        // A postal code triggers the address lookup that fills district and prefecture.
        type(form, R.id.edt_postal_code_value, "1080074");
        assertTrue(app.waitUntil(() -> "港区".equals(text(form, R.id.edt_district_value)), 5000));
        assertEquals("東京都", text(form, R.id.edt_prefecture_value));
        click(form, R.id.edt_prefecture_value);
        app.settle(200);
        View picker = form.getSupportFragmentManager().getFragments().get(0).getView();
        // The picker opens with the looked-up prefecture preselected, which the assertion pins at
        // index 12.
        assertEquals(12, ((PickerView) picker.findViewById(R.id.listCardView)).getSelectedItemPosition());
        picker.findViewById(R.id.tvOK).performClick();

        fill(form);
        click(form, R.id.btn_send_claim);
        assertTrue(app.waitUntil(() -> app.current() instanceof ClaimOrderConfirmActivity, 3000));
        // The confirm screen joins the names with a space and an honorific, and prefecture with
        // district.
        assertTrue(texts(app.current()).containsAll(List.of("（0101）品川駅前店", "山田 太郎 様", "東京都港区")));
    }

    @Test
    public void claimFormChecksItsFields() {
        ClaimOrderActivity form = claimForm();
        // An empty send shows all seven required-field errors.
        click(form, R.id.btn_send_claim);
        for (int id : new int[]{R.id.tv_error_first_name, R.id.tv_error_last_name, R.id.tv_error_furigana_first,
                R.id.tv_error_furigana_last, R.id.tv_error_email, R.id.tv_error_confirm_email, R.id.tv_error_content}) {
            assertEquals(View.VISIBLE, form.findViewById(id).getVisibility());
        }
        fill(form);
        // A malformed address, a confirmation that doesn't match and a short phone number each get
        // their own error, while the name error clears.
        type(form, R.id.edt_email_value, "taro@example");
        type(form, R.id.edt_email_confirm_value, "hanako@example.com");
        type(form, R.id.edt_phone_value, "031234567");
        click(form, R.id.btn_send_claim);
        assertEquals(View.GONE, form.findViewById(R.id.tv_error_first_name).getVisibility());
        assertEquals(form.getString(R.string.mail_message_invalid_error_claim), text(form, R.id.tv_error_email));
        assertEquals(form.getString(R.string.mail_message_not_same_error_claim), text(form, R.id.tv_error_confirm_email));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_error_phone).getVisibility());
        app.settle(200);
        // With errors left the form stays the current screen.
        assertSame(form, app.current());
    }

    @Test
    public void confirmGoesBackToTheFormOrSendsTheClaim() {
        ClaimOrderActivity form = claimForm();
        fill(form);
        click(form, R.id.btn_send_claim);
        assertTrue(app.waitUntil(() -> app.current() instanceof ClaimOrderConfirmActivity, 3000));
        Activity confirm = app.current();
        assertTrue(texts(confirm).containsAll(List.of("山田 太郎 様", "taro@example.com", "The salad was missing.")));
        // Back finishes the confirm screen and leaves the form with its values, so sending again
        // opens a new confirm.
        click(confirm, R.id.imgBack);
        assertTrue(confirm.isFinishing());

        // Counted before sending, so the new claim is read at that index.
        int before = AppHarness.server().claims().size();
        click(form, R.id.btn_send_claim);
        assertTrue(app.waitUntil(() -> app.current() instanceof ClaimOrderConfirmActivity && app.current() != confirm, 3000));
        Activity again = app.current();
        click(again, R.id.btn_send_claim);
        assertTrue(app.waitUntil(() -> dialogTexts().contains(again.getString(R.string.msg_claim_finish)), 5000));
        clickDialog(R.id.txtOK);
        assertEquals(View.VISIBLE, again.findViewById(R.id.layoutClaimFinish).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.layoutBottom).getVisibility());
        JsonObject kept = AppHarness.server().claims().get(before);
        assertEquals("山田", kept.get("family_name").getAsString());
        // The claim carries the payment reference made by the billing rule from setup.
        assertTrue(kept.get("auto_feedback").getAsString().contains("pay-"));
    }
}
