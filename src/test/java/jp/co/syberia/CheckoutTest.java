/*
 * Drives the ordering flow from the cart screen through checkout to the receipt screen against the
 * local server, asserting both what each screen shows and what the server then holds. Each test
 * first seeds server and app state: a linked wallet or card, a billing rule, and a server cart
 * mirrored into DataMemory. It then walks the screens by clicking views and waiting on AppHarness
 * until the expected activity or dialog appears. The order cache and the server's billing and
 * stock switches are shared across tests, so they are reset before and after each test.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.oned.Code128Reader;

import java.time.LocalDateTime;
import java.util.List;

import jp.co.syberia.custom.CustomTextViewPayment;
import jp.co.syberia.db.AppSQLiteHelper;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.request.PostGetTokenRegisterCredit;
import jp.co.syberia.model.request.PostSetCreditCard;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.ui.activity.ChangeFavoriteActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.activity.OrderActivity;
import jp.co.syberia.ui.activity.OrderCheckoutActivity;
import jp.co.syberia.ui.activity.OrderFinishActivity;
import jp.co.syberia.ui.activity.OrderHistoryListActivity;
import jp.co.syberia.ui.activity.OrderListActivity;
import jp.co.syberia.ui.activity.PointManagementActivity;
import jp.co.syberia.ui.activity.RegisterCreditActivity;
import jp.co.syberia.ui.activity.RegisterDocomoActivity;
import jp.co.syberia.util.Base62;
import localserver.Billing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Ordering, part 2: checkout (OrderCheckoutActivity), placing the order and the receipt
 * (OrderFinishActivity), the refusals it handles, and saving the order as a favourite, from the cart
 * screen against the local server. Billing stays unpaid unless a test pays it in this file.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Store codes sent to the server and compared with DataMemory.STORE_CODE; the tests pair them
     * with the matching shop names.
     */
    private static final String SHINAGAWA = "0101", OSAKI = "0102";
    /**
     * One harness per test. Its instance methods follow the running activities (current,
     * waitUntil, launch), while its static methods reach the app and the local server.
     */
    private final AppHarness app = new AppHarness();
    /**
     * Kept as a field so a test can drive the cart's lifecycle later, after the checkout on top of
     * it has closed.
     */
    private ActivityController<OrderListActivity> cart;

    /**
     * The order cache is a singleton that outlives a test's app: each test starts and ends with it empty, its
     * row ids counted from 1 again (the history list is kept in row 1).
     */
    private static void emptyOrderCache() {
        // The helper instance is shared by the whole app, so these deletes hit the same database
        // the screens read.
        SQLiteDatabase db = AppSQLiteHelper.getInstance(AppHarness.app()).getWritableDatabase();
        // Clearing sqlite_sequence resets SQLite's AUTOINCREMENT counters. Without it, row ids
        // would continue from the previous test and the "row 1" rule would fail.
        for (String table : new String[]{AppSQLiteHelper.TABLE_ORDER_HISTORY, AppSQLiteHelper.TABLE_ORDER_DETAIL_HISTORY,
                AppSQLiteHelper.TABLE_ORDER_FINISH, "sqlite_sequence"}) {
            db.delete(table, null, null);
        }
    }

    @Before
    public void setUp() {
        // Cleared before DataMemory is reset, so no screen of this test can see order rows or
        // memory fields left by an earlier one.
        emptyOrderCache();
        DataMemory.resetInstance();
        AppHarness.certify();
        AppHarness.forgetTaps();
    }

    @After
    public void unpaidAndInStock() {
        // Emptied again after the test as well as before, so a failing test leaves no orders for
        // the next one.
        emptyOrderCache();
        // A null billing rule is the unpaid default this class relies on. A test that calls paid()
        // would otherwise leave every later charge succeeding.
        AppHarness.server().setBilling(null);
        // Only this one item is ever marked sold out here, so resetting it alone restores the
        // stock.
        AppHarness.server().setOutOfStock(OSAKI, "1201", false);
    }

    private static void paid() {
        // Each charge succeeds, and its payment id is derived from the charge reference, e.g. a
        // reference "X" gives "pay-X".
        AppHarness.server().setBilling(charge -> new Billing.Result(true, "pay-" + charge.reference(), null));
    }

    /** A cart on the server in this shop, held by the app as the menu screens leave it (CART_DATAS, persisted). */
    private static void cartOf(String store, String name, int option, String lines) {
        // The lines string is spliced into the JSON array as-is, so callers pass one or more
        // comma-separated item objects.
        String body = "{\"accessCode\":\"" + AppHarness.accessCode() + "\",\"storeCode\":\"" + store + "\",\"data\":[" + lines + "]}";
        // The app's cart comes from the server's own choicedMenuV2 reply. The server and the app
        // then hold the same cart, including the temporary order id the server assigns.
        DataMemory.getInstance().CART_DATAS = new Gson().fromJson(AppHarness.post("choicedMenuV2", body), JsonChoicedMenuModel.class);
        // Persists CART_DATAS in the application, the copy that later tests check for null or
        // non-null after an order.
        SpoApplication.setCartDatas();
        // OPTION_ORDER_SELECTED holds the order mode the menu screens chose. Tests pass 2, 3 or 4
        // and assert only the effects, such as a seat of "DT" for 4.
        SpoApplication.set("OPTION_ORDER_SELECTED", option);
        DataMemory.getInstance().STORE_CODE = store;
        DataMemory.getInstance().STORE_NAME = name;
    }

    private static JsonArray serverCart() {
        // Reads back the server's current cart lines; an empty array means the server cleared the
        // cart after an order.
        return AppHarness.postJson("choicedMenuV2", new PostAccessCode()).getAsJsonArray("data");
    }

    private boolean settled(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // All three conditions must hold together: the screen is in front, its list has drawn
        // rows, and no dialog is open. A loading dialog therefore keeps this false.
        return app.current() == screen && list.getChildCount() > 0 && AppHarness.latestDialog() == null;
    }

    /** The cart screen as the menu opens it, then its Continue: the checkout, loaded. */
    private OrderCheckoutActivity checkout() {
        // Both extras are false, so the cart opens as a plain cart rather than for a favourite or
        // without an order list.
        cart = Robolectric.buildActivity(OrderListActivity.class, new Intent(AppHarness.app(), OrderListActivity.class)
                .putExtra("key_favorite_is_favorite", false).putExtra("key_without_order_list", false)).setup();
        return checkoutFrom(cart.get());
    }

    private OrderCheckoutActivity checkoutFrom(Activity list) {
        // Continue is only clicked once the list has rows and no dialog is open. An earlier click
        // could act on a cart that is still loading.
        assertTrue("cart", app.waitUntil(() -> list.<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0
                && AppHarness.latestDialog() == null, 8000));
        list.findViewById(R.id.btn_continue).performClick();
        // Waits for the checkout to be both in front and settled, because its list and payment
        // views fill in only after their requests return.
        assertTrue("checkout", app.waitUntil(() -> app.current() instanceof OrderCheckoutActivity
                && settled(app.current(), R.id.recyclerView), 8000));
        // Drops what the harness recorded while reaching the checkout, so later waits in the test
        // see only what happens after this point.
        AppHarness.forgetTaps();
        return (OrderCheckoutActivity) app.current();
    }

    private static void tapDialog(String text, int button) {
        // Fails with the looked-for text as its message when no open dialog contains it, before
        // any click is tried.
        Dialog dialog = AppHarness.dialogWith(text);
        assertNotNull(text, dialog);
        dialog.findViewById(button).performClick();
    }

    /** Place order, then OK in the confirmation: the receipt screen as it starts. */
    private OrderFinishActivity placeOrder(OrderCheckoutActivity checkout, String confirmation) {
        // The checkout's Continue opens the confirmation dialog; txtRight is its confirming
        // button.
        checkout.findViewById(R.id.btn_continue).performClick();
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(confirmation) != null, 5000));
        tapDialog(confirmation, R.id.txtRight);
        // The receipt screen is returned as soon as it starts, before its request completes. This
        // lets callers observe refusals that finish it.
        assertTrue(app.waitUntil(() -> app.current() instanceof OrderFinishActivity, 5000));
        return (OrderFinishActivity) app.current();
    }

    private OrderFinishActivity receipt(OrderCheckoutActivity checkout) {
        OrderFinishActivity finish = placeOrder(checkout, checkout.getString(R.string.comfirm_order));
        // The receipt's scroll content becomes visible only after the order succeeds, so this wait
        // separates a placed order from one the server refused.
        assertTrue("receipt", app.waitUntil(() -> finish.findViewById(R.id.contentScroll).isShown(), 8000));
        return finish;
    }

    private static List<String> texts(Activity screen) {
        return AppHarness.texts(screen.getWindow().getDecorView());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The server's view of the user's latest order. */
    private static JsonObject lastOrder() {
        // Index 0 with count 1 asks for a single history entry, which this helper treats as the
        // latest order, and takes its id.
        String id = AppHarness.postJson("getOrderHistory", "{\"accessCode\":\"" + AppHarness.accessCode() + "\",\"index\":0,\"count\":1}")
                .getAsJsonArray("orderHistories").get(0).getAsJsonObject().get("orderId").getAsString();
        JsonObject detail = AppHarness.postJson("getOrderHistoryDetail", "{\"accessCode\":\"" + AppHarness.accessCode()
                + "\",\"orderId\":\"" + id + "\"}");
        // Adds the id to the detail reply, so callers read the id and the detail fields from one
        // object.
        detail.addProperty("orderId", id);
        return detail;
    }

    private static boolean checked(Activity screen, int id) {
        return ((CustomTextViewPayment) screen.findViewById(id)).isChecked();
    }

    private ListView history() {
        ListView list = app.current().findViewById(R.id.orderList);
        // The adapter must hold exactly three rows. Callers then read row 1, the row the order
        // cache keeps the history in.
        assertTrue(app.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 1 + 1, 5000));
        return list;
    }

    @Test
    public void unpaidOrderEndsInThePaymentErrorAndKeepsTheCart() {
        AppHarness.linkPayPay();
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"amount\":1}");
        OrderCheckoutActivity checkout = checkout();
        // Putting the full text list in the failure message shows what the checkout actually
        // rendered; ¥400 is the price for one of item 1001.
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(List.of("大崎駅東口店", "¥400")));
        // With the wallet linked and no card registered, the checkout starts with the wallet
        // selected.
        assertTrue(checked(checkout, R.id.rbPaypay));

        OrderFinishActivity finish = placeOrder(checkout, checkout.getString(R.string.comfirm_order));
        // With billing unpaid, the receipt screen finishes itself instead of showing a receipt.
        assertTrue(app.waitUntil(finish::isFinishing, 5000));
        // Moves the harness back to the checkout, which is where the refusal dialog is shown.
        app.returnTo(checkout);
        // Asks the server's unpaid rule for its message, so the test matches the exact text the
        // app relays without hard-coding it.
        String refusal = Billing.UNPAID.charge(null).message();
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(refusal) != null, 3000));
        // A refused payment must leave both the server's single cart line and the app's persisted
        // cart untouched.
        assertEquals(1, serverCart().size());
        assertNotNull(SpoApplication.getCartDatas());
    }

    @Test
    public void paidDriveThroughShowsTheReceiptEmptiesTheCartAndIsInTheHistory() throws Exception {
        AppHarness.linkPayPay();
        paid();
        cartOf(OSAKI, "大崎駅東口店", 4, "{\"menuId\":1001,\"amount\":2}");
        OrderFinishActivity receipt = receipt(checkout());
        JsonObject order = lastOrder();
        // Order mode 4 is sent to the server as seat "DT", and the receipt must show the
        // drive-through label and guide for it.
        assertEquals("DT", order.get("seatNo").getAsString());
        // Two of item 1001 at ¥400 each gives the ¥800 total checked here.
        assertTrue(texts(receipt).toString(), texts(receipt).containsAll(List.of(order.get("receiptNo").getAsString(),
                order.get("spoId").getAsString(), receipt.getString(R.string.text_mode_order_dt_new),
                receipt.getString(R.string.choose_paypay_card), "¥800")));
        assertTrue(receipt.findViewById(R.id.layoutGuideDT).isShown());
        // Reads the receipt's barcode image back as Code 128, the format the screen draws.
        String code = AppHarness.decode(receipt.findViewById(R.id.imgCode), new Code128Reader());
        assertEquals(order.get("posTransactionId62").getAsString(), code);
        // Checks the app's Base62 conversion against the server's own encoded id, so both
        // encodings must agree with the drawn code.
        assertEquals(Base62.convertBarCode(order.get("posTransactionId").getAsString()), code);
        assertTrue(app.waitUntil(() -> receipt.<RecyclerView>findViewById(R.id.rVBanner).getChildCount() > 0, 3000));
        // A paid order clears the cart on the server (no lines) and in the app (no persisted cart
        // data).
        assertEquals(0, serverCart().size());
        assertNull(SpoApplication.getCartDatas());

        receipt.findViewById(R.id.backBtn).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof MainActivity, 3000));
        // Lets MainActivity finish loading before its bottom navigation is switched.
        app.settle(500);
        ((BottomNavigationView) app.current().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.order_history);
        assertTrue(app.waitUntil(() -> app.current() instanceof OrderHistoryListActivity, 5000));
        // Row 1 of the history list must be the order just placed, matching the id the server
        // reports.
        assertEquals(order.get("orderId").getAsString(), ((JsonOrderListData) history().getAdapter().getItem(1)).getOrderId());
    }

    /** The dialog of a bottom sheet of the screen, by its class. */
    private Dialog sheet(String name) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            // Only a fragment that currently has a dialog counts, so a sheet that is already
            // dismissed is skipped.
            if (f.getClass().getSimpleName().equals(name) && ((DialogFragment) f).getDialog() != null) return ((DialogFragment) f).getDialog();
        }
        // Fails with the class name when no such sheet is open.
        throw new AssertionError(name);
    }

    /**
     * Shinagawa as the shop list opens it, take-out at the first date and time offered there, on through the menu
     * and the cart to the checkout.
     */
    private OrderCheckoutActivity takeOutAtFirstTime() {
        // Turns on a late-night fee from 22:00 to 05:00 at 7 percent. Whether the first offered
        // time falls in that window decides which dialogs follow.
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "1");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "22:00:00");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "05:00:00");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "7");
        Activity option = app.launch(OptionOrderActivity.class, new Intent(AppHarness.app(), OptionOrderActivity.class)
                .putExtra("key_name_shop", "品川駅前店").putExtra("extra_key_show_ta", true));
        assertTrue(app.waitUntil(() -> option.findViewById(R.id.ll_content).isShown() && AppHarness.latestDialog() == null, 5000));
        option.findViewById(R.id.radioTO).performClick();
        // The same sheet class serves both pickers: the date row is chosen first, then the time
        // row that depends on it.
        for (int id : new int[]{R.id.txtChooseDate, R.id.txtChooseTime}) {
            option.findViewById(id).performClick();
            app.settle(300);
            RecyclerView rows = sheet("SelectDateBottomSheetFragment").findViewById(R.id.rvDate);
            rows.scrollToPosition(0); // the sheet opens scrolled to a later row
            app.settle(300);
            // Position 0 is the earliest date or time the shop offers.
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The long settle lets the screen update its time choices after a date is picked,
            // before the time picker opens.
            app.settle(1500);
        }
        option.findViewById(R.id.btn_continue).performClick();
        app.settle(300);
        // The fee alert appears only for a late-night time, so it is optional here.
        Dialog fee = AppHarness.dialogWith(option.getString(R.string.title_dialog_alert_late_night_fee));
        if (fee != null) fee.findViewById(R.id.txtOK).performClick(); // a time in the late-night hours
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity && AppHarness.latestDialog() == null, 8000));
        app.current().findViewById(R.id.im_order_list).performClick();
        assertTrue("cart", app.waitUntil(() -> app.current() instanceof OrderListActivity, 5000));
        Activity list = app.current();
        app.waitUntil(() -> list.<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0, 5000);
        // Only appears when the kept cart newly falls under the fee, so the test taps it only if
        // present.
        Dialog notice = AppHarness.dialogWith("深夜料金について"); // the kept cart's late-night fee newly applies
        if (notice != null) notice.findViewById(R.id.txtOK).performClick();
        return checkoutFrom(list);
    }

    @Test
    public void takeOutAtATimeChecksTheContactAndSuggestsALaterPickup() {
        // The wallet is linked so that payment cannot stop this checkout; the test is about
        // contact checks and pickup time.
        AppHarness.linkPayPay();
        // 21 items take an hour: longer than the first time offered leaves
        cartOf(SHINAGAWA, "品川駅前店", 3, "{\"menuId\":1201,\"amount\":20},{\"menuId\":1202,\"amount\":1}");
        OrderCheckoutActivity checkout = takeOutAtFirstTime();
        assertTrue(checkout.findViewById(R.id.layout_take_out).isShown());
        // With both contact fields empty, Continue only fills the error labels and does not
        // proceed.
        checkout.findViewById(R.id.btn_continue).performClick();
        assertEquals(checkout.getString(R.string.phone_empty), text(checkout, R.id.labelPhoneError));
        assertEquals(checkout.getString(R.string.mail_empty), text(checkout, R.id.labelMailError));
        ((TextView) checkout.findViewById(R.id.edtPhoneNumber)).setText("031234567");
        ((TextView) checkout.findViewById(R.id.edtMail)).setText("taro@example");
        AppHarness.forgetTaps();
        checkout.findViewById(R.id.btn_continue).performClick();
        // The same click now shows format errors instead, because the fields are no longer empty
        // but the server-bound values are still rejected.
        assertEquals(checkout.getString(R.string.phone_message_invalid_error), text(checkout, R.id.labelPhoneError));
        assertEquals(checkout.getString(R.string.mail_message_invalid_error), text(checkout, R.id.labelMailError));
        ((TextView) checkout.findViewById(R.id.edtPhoneNumber)).setText("0312345678");
        ((TextView) checkout.findViewById(R.id.edtMail)).setText("taro@example.com");
        // The information checkbox starts checked. Clicking its row changes it, and the order
        // intent later carries check_show_survey as false.
        assertTrue(((CheckBox) checkout.findViewById(R.id.cbCheckInformation)).isChecked());
        checkout.findViewById(R.id.checkInformation).performClick();

        String chosen = text(checkout, R.id.tv_date_time_order);
        AppHarness.forgetTaps();
        checkout.findViewById(R.id.btn_continue).performClick();
        // With 21 items needing an hour, the first time offered is too soon, so the app offers to
        // continue with a later pickup.
        String later = checkout.getString(R.string.continue_payment);
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(later) != null, 5000));
        tapDialog(later, R.id.txtRight);
        String pickup = text(checkout, R.id.tv_date_time_order);
        // Accepting the suggestion must rewrite the shown pickup time.
        assertFalse(pickup.equals(chosen));
        // The second dialog states the 60-minute preparation time; confirming it starts the
        // receipt screen.
        tapDialog(checkout.getString(R.string.overtime_order, "60"), R.id.txtRight);
        Intent order = app.waitForStartedIntent(3000);
        assertEquals(OrderFinishActivity.class.getName(), order.getComponent().getClassName());
        String time = order.getStringExtra("time_pickup_to_order");
        // The extra has the form yyyy-MM-ddTHH:mm:ss, so substring(11, 16) is HH:mm, e.g.
        // "…T13:05:00" gives "13:05". The shown pickup must end with it and lie more than 60
        // minutes ahead.
        assertTrue(time + " " + pickup, pickup.endsWith(time.substring(11, 16))
                && LocalDateTime.parse(time).isAfter(LocalDateTime.now().plusMinutes(60)));
        assertEquals("0312345678", order.getStringExtra("user_phone"));
        assertEquals("taro@example.com", order.getStringExtra("user_email"));
        assertFalse(order.getBooleanExtra("check_show_survey", true));
    }

    /** Test setup: a card registered through the tokenizer and 3-D Secure, as the card form does. */
    private static void registerCard() {
        // The expiry is "12/" plus the current year modulo 100 plus 2, a two-digit year still in
        // the future.
        String token = AppHarness.postJson("/4gtoken", new PostGetTokenRegisterCredit("4111111111111111",
                "12/" + (java.time.Year.now().getValue() % 100 + 2), "123", "TARO YAMADA")).get("token").getAsString();
        String secure = AppHarness.postJson("setCreditCardInfo", new PostSetCreditCard(null, token, "0312345678", true))
                .get("responseContents").getAsString();
        // The 3-D Secure step returns HTML. Its first href is followed through the harness
        // browser, which ends on a URL carrying OrderId.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(secure);
        assertTrue(link.find());
        String orderId = android.net.Uri.parse(AppHarness.browse(link.group(1))).getQueryParameter("OrderId");
        // The second call completes registration with that OrderId and the masked number CARD,
        // which the checkout is later expected to show.
        AppHarness.post("setCreditCardInfo", new PostSetCreditCard(CARD, orderId, "", false));
    }

    private static final String CARD = "411111******1111", POINT_CARD = "3000111122223333";

    @Test
    public void cardOrPayPayIsChosenOrDeletedAndTheCardAndPointCardPay() {
        registerCard();
        AppHarness.linkPayPay();
        AppHarness.post("setPointCardInfo", "{\"accessCode\":\"" + AppHarness.accessCode() + "\",\"pointType\":0,\"pointCardNo\":\"" + POINT_CARD + "\"}");
        paid();
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"amount\":1}");
        OrderCheckoutActivity checkout = checkout();
        // With both a card and the wallet registered, the checkout starts on the card.
        assertTrue(checked(checkout, R.id.rbCredit) && !checked(checkout, R.id.rbPaypay));
        assertEquals(CARD, text(checkout, R.id.tvCreditCardInfo));
        assertTrue(checkout.findViewById(R.id.tvPointInfo).isShown() && !checkout.findViewById(R.id.setPointBtn).isShown());

        checkout.findViewById(R.id.rbPaypay).performClick();
        assertTrue(checked(checkout, R.id.rbPaypay) && !checked(checkout, R.id.rbCredit));
        // Deleting the selected wallet asks for confirmation. The selection must then fall back to
        // the card and the wallet row must disappear.
        checkout.findViewById(R.id.deletePayPayBtn).performClick();
        tapDialog(checkout.getString(R.string.is_delete_payment), R.id.txtRight);
        assertTrue(app.waitUntil(() -> !checkout.findViewById(R.id.paypayRegisteredLayout).isShown()
                && checked(checkout, R.id.rbCredit) && AppHarness.latestDialog() == null, 5000));
        // Confirms the deletion reached the server, not just the screen.
        assertFalse(AppHarness.post("getPaymentInfo", new PostAccessCode()).contains("paypayNo"));

        // Lets the checkout finish reloading payment info before the order is placed.
        app.settle(1000);
        OrderFinishActivity receipt = receipt(checkout);
        assertEquals(CARD, text(receipt, R.id.tvPaymentInfo));
        JsonObject order = lastOrder();
        // The server records the card's payment type; the asserted code is the one the card
        // produces.
        assertEquals("2", order.get("paymentType").getAsString());
        // For a 16-character number, substring(12) keeps its last four characters, so the order's
        // point card must end in the same four digits as POINT_CARD ("3333").
        assertTrue(POINT_CARD.endsWith(order.get("dpoint_card_number").getAsString().substring(12)));
    }

    @Test
    public void withoutAPaymentMethodCheckoutAsksForOneAndHandsOnToRegistration() {
        // Select 13 and option 31 must render as the two option lines asserted below, one per
        // line.
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"selectId\":13,\"option\":[{\"selectId\":31}],\"amount\":2}");
        OrderCheckoutActivity checkout = checkout();
        TextView options = checkout.<RecyclerView>findViewById(R.id.recyclerView).getChildAt(0).findViewById(R.id.tvMenuOption);
        assertTrue(options.isShown());
        assertEquals("特盛\n生たまご", options.getText().toString());
        checkout.findViewById(R.id.btn_continue).performClick();
        // With no payment method, confirming the prompt leaves the checkout on screen with the
        // payment error label shown.
        tapDialog(checkout.getString(R.string.order_need_payment), R.id.txtRight);
        assertTrue(checkout.findViewById(R.id.labelPaymentError).isShown());

        checkout.findViewById(R.id.rbCredit).performClick();
        Intent form = app.waitForStartedIntent(3000);
        assertEquals(RegisterCreditActivity.class.getName(), form.getComponent().getClassName());
        // from_type_register 2 is what the checkout passes to the card form.
        assertEquals(2, form.getIntExtra("from_type_register", 0));
        checkout.findViewById(R.id.rbPaypay).performClick();
        Intent link = app.waitForStartedIntent(5000);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Choosing the wallet with nothing linked opens the server's link page in a browser view
        // instead of an in-app screen.
        assertTrue(link.getDataString(), link.getDataString().startsWith(AppHarness.server().baseUrl() + "/paypay/link/"));
        checkout.findViewById(R.id.setPointBtn).performClick();
        Intent points = app.waitForStartedIntent(3000);
        assertEquals(PointManagementActivity.class.getName(), points.getComponent().getClassName());

        // the d POINT sign-in started from the checkout hands the user back to it
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        // The checkout is paused and stopped by hand, as if the point screen had covered it.
        // Running its restart, start and resume later makes it reload the point info.
        device.callActivityOnPause(checkout);
        device.callActivityOnStop(checkout);
        PointManagementActivity pointScreen = app.launch(PointManagementActivity.class, points);
        pointScreen.findViewById(R.id.registerDocomoBtn).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof RegisterDocomoActivity, 3000));
        // Opening the sign-in finishes the point screen, so a completed sign-in returns the user
        // to the checkout underneath.
        assertTrue(pointScreen.isFinishing());
        assertTrue(app.signInDPoint());
        device.callActivityOnRestart(checkout);
        device.callActivityOnStart(checkout);
        device.callActivityOnResume(checkout);
        // The point info is shown masked: one or more asterisks and then the last four digits.
        assertTrue(app.waitUntil(() -> checkout.findViewById(R.id.tvPointInfo).isShown()
                && text(checkout, R.id.tvPointInfo).matches("\\*+\\d{4}"), 5000));
        assertFalse(checkout.findViewById(R.id.setPointBtn).isShown());
    }

    @Test
    public void sameOrderAgainIsAskedAboutThenPlaced() {
        AppHarness.linkPayPay();
        paid();
        String user = "{\"accessCode\":\"" + AppHarness.accessCode() + "\",";
        // Builds a server cart identical to the one below and places it directly. The app's order
        // then repeats an existing one.
        String temp = AppHarness.postJson("choicedMenuV2", user + "\"storeCode\":\"0102\",\"data\":[{\"menuId\":1001,\"amount\":1}]}")
                .get("orderIdTemp").getAsString();
        // Sends the order with the temporary order id from the cart reply; the app is not involved
        // in this order.
        AppHarness.post("sendOrderWithPayment", user + "\"payment\":{\"orderId\":\"" + temp + "\",\"paymentType\":\"4\"},\"order\":{\"storeCode\":\"0102\"}}");
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"amount\":1}");
        OrderCheckoutActivity checkout = checkout();
        OrderFinishActivity finish = placeOrder(checkout, checkout.getString(R.string.comfirm_order));
        String asked = checkout.getString(R.string.title_duplicate_order);
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(asked) != null, 5000));
        // While the duplicate question is open, the receipt stays hidden and no second order has
        // been placed.
        assertFalse(finish.findViewById(R.id.contentScroll).isShown());
        tapDialog(asked, R.id.txtOK);
        assertTrue(app.waitUntil(() -> finish.findViewById(R.id.contentScroll).isShown(), 5000));
        // Confirming places the repeat, so the history holds the direct order and this one.
        assertEquals(2, AppHarness.postJson("getOrderHistory", new PostAccessCode()).getAsJsonArray("orderHistories").size());
    }

    @Test
    public void soldOutOrLateNightFeeChangeClosesCheckoutAndTheCartSaysWhy() {
        AppHarness.linkPayPay();
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"amount\":1},{\"menuId\":1201,\"amount\":1}");
        OrderCheckoutActivity checkout = checkout();
        // Marked sold out only after the checkout has loaded, so the refusal comes when the order
        // is sent.
        AppHarness.server().setOutOfStock(OSAKI, "1201", true);
        OrderFinishActivity finish = placeOrder(checkout, checkout.getString(R.string.comfirm_order));
        assertTrue(app.waitUntil(() -> finish.isFinishing() && checkout.isFinishing(), 5000));
        // Runs the cart through pause, stop, restart and resume so it comes back to the front and
        // reloads, as when the screens above it close.
        cart.pause().stop().restart().resume();
        assertTrue(app.waitUntil(() -> texts(cart.get()).contains(cart.get().getString(R.string.msg_rtn8_out_of_stock)), 5000));
        // With a sold-out line, the cart blocks Continue.
        assertFalse(cart.get().findViewById(R.id.btn_continue).isEnabled());

        // a take-out tomorrow at 23:00, in Shinagawa's late-night hours, sent without the fee
        AppHarness.post("choicedReset", new PostAccessCode());
        // A fresh cart in the shop whose late-night hours were set earlier in takeOutAtFirstTime.
        cartOf(SHINAGAWA, "品川駅前店", 3, "{\"menuId\":1001,\"amount\":1}");
        // Sets the payment type the receipt screen reads when it is launched directly rather than
        // from the checkout.
        DataMemory.getInstance().PAYMENT_TYPE = "PP";
        cart = Robolectric.buildActivity(OrderListActivity.class, new Intent(AppHarness.app(), OrderListActivity.class)).setup();
        assertTrue(app.waitUntil(() -> cart.get().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0, 5000));
        // The flag starts at 0, meaning no late-night fee was applied when the order was built.
        SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
        // Launches the receipt screen directly with a 23:00 pickup the next day, inside the fee
        // window.
        app.launch(OrderFinishActivity.class, takeOutAt(LocalDateTime.now().plusDays(1).withHour(23).withMinute(0)));
        assertTrue(app.waitUntil(() -> app.current().isFinishing(), 5000));
        cart.pause().stop().restart().resume();
        assertTrue(app.waitUntil(() -> AppHarness.dialogTexts().toString().contains("深夜時間帯のため"), 5000));
        // After the refusal, the flag is set to 1, so the kept cart now carries the fee.
        assertEquals(1, SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
    }

    /** What the checkout hands the receipt screen for a take-out at this time. */
    private static Intent takeOutAt(LocalDateTime time) {
        // check_show_survey is true here, the opposite of the contact-checked path above. The
        // pickup extra relies on LocalDateTime.toString dropping zero seconds: a 23:00 time
        // formats as "…T23:00", and ":00" makes it "…T23:00:00".
        return new Intent(AppHarness.app(), OrderFinishActivity.class).putExtra("user_phone", "0312345678")
                .putExtra("user_email", "taro@example.com").putExtra("check_show_survey", true)
                .putExtra("time_pickup_to_order", time.withSecond(0).withNano(0).toString() + ":00");
    }

    @Test
    public void paidTakeOutAtATimeShowsThePickupTimeAndIsKeptForTheOfflineHistory() {
        AppHarness.linkPayPay();
        paid();
        cartOf(OSAKI, "大崎駅東口店", 3, "{\"menuId\":1001,\"amount\":1}");
        DataMemory.getInstance().PAYMENT_TYPE = "PP";
        OrderFinishActivity receipt = app.launch(OrderFinishActivity.class, takeOutAt(LocalDateTime.now().plusDays(1).withHour(12).withMinute(0)));
        assertTrue(app.waitUntil(() -> receipt.findViewById(R.id.contentScroll).isShown(), 5000));
        // A take-out receipt shows no barcode, unlike the drive-through one.
        assertFalse(receipt.findViewById(R.id.imgCode).isShown());
        assertTrue(text(receipt, R.id.tvOrderDateTime), text(receipt, R.id.tvOrderDateTime).contains("12:00"));
        assertEquals(lastOrder().get("spoId").getAsString(), text(receipt, R.id.tv_spoid_below));
        // A successful take-out order stores the contact mail in settings under key_save_email.
        assertEquals("taro@example.com", SpoApplication.get("key_save_email", ""));

        // A null active network makes the app see no connection, so the history that follows must
        // come from what the app kept locally.
        shadowOf((ConnectivityManager) AppHarness.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.launch(OrderHistoryListActivity.class, new Intent());
        assertEquals(lastOrder().get("orderId").getAsString(), ((JsonOrderListData) history().getAdapter().getItem(1)).getOrderId());
    }

    @Test
    public void receiptSavesTheOrderAsANamedFavourite() {
        AppHarness.linkPayPay();
        paid();
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1001,\"amount\":1}");
        OrderFinishActivity receipt = receipt(checkout());
        // With fewer than five favourites, adding one only asks for a name, with no replacement
        // screen.
        receipt.findViewById(R.id.addFavoriteBtn).performClick();
        String ask = receipt.getString(R.string.please_set_favorite_name);
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(ask) != null, 5000));
        ((TextView) AppHarness.dialogWith(ask).findViewById(R.id.edtContent)).setText("いつもの");
        tapDialog(ask, R.id.txtRight);
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(receipt.getString(R.string.register_finish_content)) != null, 5000));
        // The new favourite is the first entry on the server, under the entered name and with the
        // ordered item.
        JsonObject saved = AppHarness.postJson("getMyMenuInfo", new PostAccessCode()).getAsJsonArray("myMenus").get(0).getAsJsonObject();
        assertEquals("いつもの", saved.get("name").getAsString());
        assertEquals(1001, saved.getAsJsonArray("menus").get(0).getAsJsonObject().get("menuId").getAsInt());
    }

    @Test
    public void withFiveFavouritesThePickedOneIsReplaced() {
        for (int amount = 1; amount <= 5; amount++) {
            // Each loop places a paid order with amount 1 to 5 and registers its tray, giving
            // exactly five server favourites before the test.
            int tray = AppHarness.paidOrder(1001, amount).getAsJsonArray("menus").get(0).getAsJsonObject().get("trayId").getAsInt();
            AppHarness.post("myMenuRegistration", "{\"accessCode\":\"" + AppHarness.accessCode() + "\",\"menus\":[{\"trayId\":" + tray + "}]}");
        }
        paid();
        cartOf(OSAKI, "大崎駅東口店", 2, "{\"menuId\":1201,\"amount\":1}");
        receipt(checkout()).findViewById(R.id.addFavoriteBtn).performClick();
        // Adding a sixth favourite opens the replacement screen instead of the name prompt.
        assertTrue(app.waitUntil(() -> app.current() instanceof ChangeFavoriteActivity, 5000));
        ChangeFavoriteActivity change = (ChangeFavoriteActivity) app.current();
        RecyclerView list = change.findViewById(R.id.fList);
        assertTrue(app.waitUntil(() -> list.getChildCount() == 5, 3000));
        // Favourites registered without a name appear here under a default name; row 1 is the
        // second one.
        assertEquals("お気に入り2", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(1).findViewById(R.id.orderBtn).performClick();
        String ask = change.getString(R.string.please_set_favorite_name);
        ((TextView) AppHarness.dialogWith(ask).findViewById(R.id.edtContent)).setText("サラダ");
        tapDialog(ask, R.id.txtRight);
        // After the name, a second dialog confirms replacing the picked favourite.
        tapDialog(change.getString(R.string.change_favorite_content), R.id.txtRight);
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(change.getString(R.string.register_finish_content)) != null, 5000));
        JsonArray favourites = AppHarness.postJson("getMyMenuInfo", new PostAccessCode()).getAsJsonArray("myMenus");
        // Replacement keeps the count at five, and slot 1 now holds the new name and item 1201.
        assertEquals(5, favourites.size());
        JsonObject second = favourites.get(1).getAsJsonObject();
        assertEquals("サラダ", second.get("name").getAsString());
        assertEquals(1201, second.getAsJsonArray("menus").get(0).getAsJsonObject().get("menuId").getAsInt());
    }
}
