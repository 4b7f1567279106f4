/*
 * Robolectric tests that drive the ordering screens against the local server: order type and time,
 * the menu grid, the detail sheet and its choosers, and the cart. Each test starts from a reset
 * DataMemory singleton. It writes the store and cart state that earlier screens would leave, then
 * launches a screen through AppHarness and clicks views, polling with waitUntil whenever server
 * calls must finish. Results are checked both on screen text and on the cart the server holds,
 * read back through serverCart. The helpers sheet and tapRow find bottom-sheet dialogs nested in
 * fragments and list rows that are off screen.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.activity.OrderActivity;
import jp.co.syberia.ui.activity.OrderCheckoutActivity;
import jp.co.syberia.ui.activity.OrderListActivity;
import jp.co.syberia.ui.dialog.NoteDetailDialog;
import localserver.Billing;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ordering, part 1: order type and time (OptionOrderActivity), the menu (OrderActivity), menu details
 * (DetailMenuBottomDialog and its choosers) and the cart (OrderListActivity), against the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {
    /**
     * Store codes. openShop gives OSAKI drive-through and no late-night fee, and gives SHINAGAWA
     * the late-night fee settings.
     */
    private static final String OSAKI = "0102", SHINAGAWA = "0101";
    /**
     * JUnit makes a new test instance per method, so each test gets its own harness.
     */
    private final AppHarness app = new AppHarness();

    /**
     * Tests write DataMemory's public fields directly, so the singleton is reset before each one
     * to keep cart, store and RTN8 flags from leaking between tests.
     */
    @Before
    public void setUp() {
        AppHarness.certify();
        DataMemory.resetInstance();
    }

    /** What the shop list sets before it starts OptionOrderActivity (ShopFromMapAdapter.handleGoToOptionOrder). */
    private OptionOrderActivity openShop(String code) {
        // Any code other than OSAKI is set up as the Shinagawa store.
        boolean osaki = code.equals(OSAKI);
        String name = osaki ? "大崎駅東口店" : "品川駅前店";
        DataMemory.getInstance().STORE_CODE = code;
        DataMemory.getInstance().STORE_NAME = name;
        // KEY_DT follows the same flag as extra_key_show_mode_dt below, so only Osaki offers
        // drive-through.
        SpoApplication.set("KEY_DT", osaki);
        // Osaki gets empty strings. Shinagawa gets flag "1", a 22:00–05:00 window and 7 percent,
        // which the night test relies on when it picks 23時00分.
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", osaki ? "" : "1");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", osaki ? "" : "22:00:00");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", osaki ? "" : "05:00:00");
        SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", osaki ? "" : "7");
        OptionOrderActivity screen = app.launch(OptionOrderActivity.class, new Intent(AppHarness.app(), OptionOrderActivity.class)
                .putExtra("key_name_shop", name).putExtra("extra_key_show_ei", true)
                .putExtra("extra_key_show_ta", true).putExtra("extra_key_show_mode_dt", osaki));
        // Fails the test unless ll_content is visible and no dialog is open within 5000 ms.
        assertTrue("order types shown", app.waitUntil(() -> screen.findViewById(R.id.ll_content).isShown()
                && AppHarness.latestDialog() == null, 5000));
        return screen;
    }

    /** Take-away now at Osaki, on to the menu. */
    private OrderActivity openMenu() {
        openShop(OSAKI);
        click(R.id.btn_continue);
        // rows returns null until the menu list has at least one child, so this waits up to 8000
        // ms for the menu to be loaded and shown.
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity
                && AppHarness.latestDialog() == null && rows(R.id.recyclerViewMenu) != null, 8000));
        // The cast holds because the wait above only passes when OrderActivity is current.
        return (OrderActivity) app.current();
    }

    /** A cart on the server, held by the app as after choosing those menus (CART_DATAS, persisted). */
    private void cartOf(String store, int option, String lines) {
        // lines is inserted raw between the brackets, so callers pass comma-separated JSON objects
        // such as "{...},{...}".
        String body = "{\"accessCode\":\"" + AppHarness.accessCode() + "\",\"storeCode\":\"" + store + "\",\"data\":[" + lines + "]}";
        // CART_DATAS is parsed from the server's answer, so the app's cart matches what the server
        // now holds.
        DataMemory.getInstance().CART_DATAS = new Gson().fromJson(AppHarness.post("choicedMenuV2", body), JsonChoicedMenuModel.class);
        SpoApplication.setCartDatas();
        // In these tests, 4 goes with the drive-through radio and 3 with a take-away order at
        // night.
        SpoApplication.set("OPTION_ORDER_SELECTED", option);
    }

    /**
     * The server's cart is read by posting choicedMenuV2 with only the access code and returning
     * its data array. Tests check its size and line fields.
     */
    private static JsonArray serverCart() {
        return AppHarness.postJson("choicedMenuV2", "{\"accessCode\":\"" + AppHarness.accessCode() + "\"}").getAsJsonArray("data");
    }

    private void click(int id) {
        // Throws NullPointerException if the id is not on the current screen. The settle lets
        // click handlers run before the next assertion.
        app.current().findViewById(id).performClick();
        app.settle(300);
    }

    private List<String> texts() {
        // List.contains on the result matches whole strings only, so assertions must name a view's
        // full text.
        return AppHarness.texts(app.current().getWindow().getDecorView());
    }

    private RecyclerView rows(int id) {
        RecyclerView rv = app.current().findViewById(id);
        // Returns null both for a missing view and for a list with no laid-out rows, so waits can
        // poll until rows appear.
        return rv != null && rv.getChildCount() > 0 ? rv : null;
    }

    /** The shown dialog of a bottom sheet, looked up by tag (or class name) in the screen and its sheets. */
    private Dialog sheet(String name) {
        // Starts from the current screen's fragments. The assertion uses name as its message when
        // nothing is found.
        Dialog found = sheet(((FragmentActivity) app.current()).getSupportFragmentManager(), name);
        assertNotNull(name, found);
        return found;
    }

    /**
     * Searches depth first through each fragment's child manager, so a chooser opened from inside
     * DetailMenuBottomDialog is found too. A fragment matches by tag or simple class name, and
     * only while its dialog exists and is showing, so a dismissed sheet is skipped. The first
     * match in fragment order is returned, and null if there is none.
     */
    private static Dialog sheet(FragmentManager fm, String name) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && (name.equals(f.getTag()) || f.getClass().getSimpleName().equals(name))
                    && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
            Dialog inner = sheet(f.getChildFragmentManager(), name);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the list row that shows the text, scrolling it into view first. */
    private void tapRow(RecyclerView rv, String text) {
        // A RecyclerView only holds views for visible rows. Each position is therefore bound into
        // a fresh probe holder, never attached, just to read its texts.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder probe = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(p));
            rv.getAdapter().bindViewHolder(probe, p);
            if (AppHarness.texts(probe.itemView).contains(text)) {
                // Scrolling and settling make a holder exist for p. Without it,
                // findViewHolderForAdapterPosition could return null.
                rv.scrollToPosition(p);
                app.settle(200);
                rv.findViewHolderForAdapterPosition(p).itemView.performClick();
                app.settle(500);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The detail sheet repeats ids such as txtChange inside each included block, so the lookup
     * goes through the include first.
     */
    private static View part(Dialog d, int include, int id) {
        return ((View) d.findViewById(include)).findViewById(id);
    }

    @Test
    public void takeOutAtNightTimeAsksLateNightFeeThenOpensMenu() {
        // Shinagawa is used because openShop gives it the late-night fee settings.
        OptionOrderActivity screen = openShop(SHINAGAWA);
        assertTrue(texts().contains("品川駅前店"));
        assertTrue("late-night notice", screen.findViewById(R.id.txtNoteLateNight).isShown());
        click(R.id.tvNoteDetails);
        assertTrue("notes", AppHarness.latestDialog() instanceof NoteDetailDialog);
        // The notes dialog is closed so that latestDialog later refers to the fee alert.
        AppHarness.latestDialog().findViewById(R.id.txtClose).performClick();

        click(R.id.radioTO);
        assertTrue("date and time", screen.findViewById(R.id.layoutBlockChooseTime).isShown());
        click(R.id.txtChooseDate);
        // The time chooser below reuses this sheet tag and rvDate list. Position 1 picks a date
        // that the final assertion requires to be after today.
        RecyclerView dates = sheet("SelectDateBottomSheetFragment").findViewById(R.id.rvDate);
        dates.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle(1500);
        click(R.id.txtChooseTime);
        // 23時00分 lies in the 22:00–05:00 window, so continuing must raise the late-night fee
        // alert.
        tapRow(sheet("SelectDateBottomSheetFragment").findViewById(R.id.rvDate), "23時00分");
        assertEquals("23時00分", ((TextView) screen.findViewById(R.id.txtChooseTime)).getText().toString());

        click(R.id.btn_continue);
        Dialog fee = AppHarness.latestDialog();
        assertTrue("late-night fee", AppHarness.texts(fee.getWindow().getDecorView())
                .contains(screen.getString(R.string.title_dialog_alert_late_night_fee)));
        fee.findViewById(R.id.txtOK).performClick();
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity, 5000));
        // After OK, the order type is 3 and the late-night flag is 1.
        assertEquals(3, SpoApplication.get("OPTION_ORDER_SELECTED", 0));
        assertEquals(1, SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
        // The comparison is on strings, so DATE_ORDER's text needs LocalDate's year-month-day form
        // for the order to follow the dates.
        assertTrue(DataMemory.getInstance().DATE_ORDER.toString(), DataMemory.getInstance().DATE_ORDER.toString()
                .compareTo(LocalDate.now().toString()) > 0);
    }

    @Test
    public void menuShowsCategoryTabsMenusAndCartBar() {
        // Two of menu 1201 under type 4, so OptionOrderActivity should start with drive-through
        // checked.
        cartOf(OSAKI, 4, "{\"menuId\":1201,\"amount\":2}");
        OptionOrderActivity option = openShop(OSAKI);
        assertTrue("drive-through now kept", option.findViewById(R.id.radioOrderDT).isShown()
                && ((android.widget.RadioButton) option.findViewById(R.id.radioOrderDT)).isChecked());
        click(R.id.btn_continue);
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity && rows(R.id.recyclerViewMenu) != null, 8000));
        assertEquals(4, SpoApplication.get("OPTION_ORDER_SELECTED", 0));

        TabLayout tabs = app.current().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("サイドメニュー", tabs.getTabAt(2).getText().toString());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("牛丼", "¥400", "汁物", "とん汁", "¥190")));
        RecyclerView grid = rows(R.id.recyclerViewMenu);
        // The third grid child is the sold-out item. It must be shown but disabled.
        View soldOut = grid.getChildAt(2);
        assertTrue(AppHarness.texts(soldOut).containsAll(List.of("ねぎ玉牛丼", "Out of stock")));
        assertFalse("sold-out menu can't be chosen", soldOut.isEnabled());
        // The badge shows the amount 2, and the total is 2 × ¥150 = ¥300.
        assertEquals("2", ((TextView) app.current().findViewById(R.id.txtBadgeText)).getText().toString());
        assertEquals("¥300", ((TextView) app.current().findViewById(R.id.tv_total_price)).getText().toString());
        // With a non-empty cart, this button goes straight to checkout instead of the cart list.
        click(R.id.btn_order_list);
        assertTrue("straight to checkout", app.waitUntil(() -> app.current() instanceof OrderCheckoutActivity, 5000));
    }

    @Test
    public void drawerMenuIsViewOnly() {
        // HOME_DATA is filled from the server's homeInfo answer before MainActivity starts.
        DataMemory.getInstance().HOME_DATA = new Gson().fromJson(AppHarness.post("homeInfo",
                "{\"accessCode\":\"" + AppHarness.accessCode() + "\"}"), JsonHomeModel.class);
        app.launch(MainActivity.class, new Intent(AppHarness.app(), MainActivity.class));
        app.settle(1000);
        click(R.id.txtMenu);
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity && rows(R.id.recyclerViewMenu) != null, 8000));
        assertTrue("view-only title", app.current().findViewById(R.id.layoutTitleOnlyView).isShown());
        rows(R.id.recyclerViewMenu).getChildAt(0).performClick();
        // Uses the two-argument sheet, which returns null, because the one-argument form would
        // fail at once before the sheet opens.
        assertTrue("detail", app.waitUntil(() -> sheet(((FragmentActivity) app.current()).getSupportFragmentManager(),
                "DetailMenuBottomDialog") != null && AppHarness.latestDialog() == null, 5000));
        Dialog detail = sheet("DetailMenuBottomDialog");
        // layoutButton is hidden in view-only mode, so nothing can be added.
        assertFalse("no adding", detail.findViewById(R.id.layoutButton).isShown());
        detail.findViewById(R.id.tvFinish).performClick();
        app.settle(500);
        assertFalse(detail.isShowing());
    }

    @Test
    public void detailAddsChosenSizeOptionAndSetToTheCart() {
        openMenu();
        rows(R.id.recyclerViewMenu).getChildAt(0).performClick();
        app.settle(1500);
        Dialog detail = sheet("DetailMenuBottomDialog");
        // Each chooser follows the same pattern: txtChange in its include opens a sheet, a row is
        // tapped, and txtSelect commits it.
        part(detail, R.id.detailSize, R.id.txtChange).performClick();
        app.settle(500);
        Dialog size = sheet("ChooseOptionSizeBottomDialog");
        tapRow(size.findViewById(R.id.recyclerView), "大盛");
        size.findViewById(R.id.txtSelect).performClick();
        part(detail, R.id.detailPop, R.id.txtChange).performClick();
        app.settle(500);
        Dialog popup = sheet("ChooseOptionPopupBottomDialog");
        tapRow(popup.findViewById(R.id.recyclerView), "つゆだく");
        popup.findViewById(R.id.txtSelect).performClick();
        part(detail, R.id.detailOption, R.id.txtChange).performClick();
        app.settle(500);
        Dialog option = sheet("ChooseOptionBottomDialog");
        tapRow(option.findViewById(R.id.recyclerView), "ねぎ");
        option.findViewById(R.id.txtSelect).performClick();
        part(detail, R.id.detailSet, R.id.txtChange).performClick();
        app.settle(1000);
        Dialog set = sheet("ChooseSetBottomDialog");
        // The set chooser pages its lists in a ViewPager, and page 0 holds the list with とん汁.
        tapRow(((androidx.viewpager.widget.ViewPager) set.findViewById(R.id.viewPager)).getChildAt(0)
                .findViewById(R.id.recyclerView), "とん汁");
        set.findViewById(R.id.txtSelect).performClick();
        // Raises the amount to 2, so ¥1,860 is 2 × ¥930.
        detail.findViewById(R.id.imgPlus).performClick();
        app.settle(300);
        assertTrue(AppHarness.texts(detail.getWindow().getDecorView()).containsAll(
                List.of("大盛", "つゆだく", "ねぎ", "サラダセット", "とん汁", "2", "¥1,860")));

        detail.findViewById(R.id.txtAddToOrder).performClick();
        assertTrue("added", app.waitUntil(() -> !detail.isShowing(), 5000));
        // The first server line must carry amount 2 and the selectIds of the rows tapped: size 12,
        // popup 22, option 33 and changeSet 52.
        JsonObject line = serverCart().get(0).getAsJsonObject();
        assertEquals(2, line.get("amount").getAsInt());
        assertEquals(12, line.getAsJsonArray("size").get(0).getAsJsonObject().get("selectId").getAsInt());
        assertEquals(22, line.getAsJsonArray("popup").get(0).getAsJsonObject().get("selectId").getAsInt());
        assertEquals(33, line.getAsJsonArray("option").get(0).getAsJsonObject().get("selectId").getAsInt());
        assertEquals(52, line.getAsJsonArray("changeSet").get(0).getAsJsonObject().get("selectId").getAsInt());
        assertEquals("¥1,860", ((TextView) app.current().findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void menuOutOfStockInAllSizesCannotBeAdded() {
        openMenu();
        try {
            // Both size codes of the second menu are marked out of stock. The finally block
            // restores them even when an assertion fails, so later tests see stock again.
            AppHarness.server().setOutOfStock(OSAKI, "100201", true);
            AppHarness.server().setOutOfStock(OSAKI, "100202", true);
            rows(R.id.recyclerViewMenu).getChildAt(1).performClick();
            app.settle(1500);
            Dialog detail = sheet("DetailMenuBottomDialog");
            assertTrue(AppHarness.texts(detail.getWindow().getDecorView()).contains("チーズ牛丼"));
            // Adding is refused by making txtAddToOrder unclickable.
            assertFalse("add refused", detail.findViewById(R.id.txtAddToOrder).isClickable());
        } finally {
            AppHarness.server().setOutOfStock(OSAKI, "100201", false);
            AppHarness.server().setOutOfStock(OSAKI, "100202", false);
        }
    }

    @Test
    public void cartOfAnotherOrderTypeIsClearedOnlyAfterAsking() {
        // The cart holds type 2, so choosing drive-through below conflicts with it and must raise
        // the clear-cart question.
        cartOf(OSAKI, 2, "{\"menuId\":1201,\"amount\":1}");
        OptionOrderActivity screen = openShop(OSAKI);
        click(R.id.radioOrderDT);
        click(R.id.btn_continue);
        Dialog ask = AppHarness.latestDialog();
        assertTrue(AppHarness.texts(ask.getWindow().getDecorView()).contains(screen.getString(R.string.dialog_clear_cart_option_order)));
        // txtLeft declines. The radio returns to the cart's type and the server still holds one
        // line.
        ask.findViewById(R.id.txtLeft).performClick();
        app.settle(300);
        assertTrue("back to the cart's type", ((android.widget.RadioButton) screen.findViewById(R.id.radioOrderNormal)).isChecked());
        assertEquals(1, serverCart().size());

        click(R.id.radioOrderDT);
        click(R.id.btn_continue);
        // txtRight accepts. The server cart is emptied, delete_success is shown, and OK goes on to
        // the menu with type 4.
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        assertTrue("cleared", app.waitUntil(() -> AppHarness.latestDialog() != null
                && AppHarness.texts(AppHarness.latestDialog().getWindow().getDecorView()).contains(screen.getString(R.string.delete_success)), 5000));
        assertEquals(0, serverCart().size());
        AppHarness.latestDialog().findViewById(R.id.txtOK).performClick();
        assertTrue("menu", app.waitUntil(() -> app.current() instanceof OrderActivity, 5000));
        assertEquals(4, SpoApplication.get("OPTION_ORDER_SELECTED", 0));
    }

    @Test
    public void cartChangesReachTheServerThenCheckout() {
        // 牛丼 in size 12 (大盛, ¥550) plus サラダ (¥150). The cart's first total is ¥700.
        cartOf(OSAKI, 2, "{\"menuId\":1001,\"selectId\":12,\"amount\":1},{\"menuId\":1201,\"amount\":1}");
        openMenu();
        click(R.id.im_order_list);
        assertTrue("cart", app.waitUntil(() -> app.current() instanceof OrderListActivity && rows(R.id.recyclerView) != null
                && AppHarness.latestDialog() == null, 5000));
        assertTrue(texts().toString(), texts().containsAll(List.of("牛丼", "大盛", "¥550", "サラダ", "¥700")));
        RecyclerView cart = rows(R.id.recyclerView);
        View gyudon = cart.getChildAt(1);
        gyudon.findViewById(R.id.btn_plus).performClick();
        gyudon.findViewById(R.id.btn_plus).performClick();
        // Each plus is sent to the server, so the wait polls the server until 1 + 2 = 3.
        assertTrue("amount on the server", app.waitUntil(() -> serverCart().get(0).getAsJsonObject().get("amount").getAsInt() == 3, 5000));
        app.settle(500);
        // 3 × ¥550 + ¥150 = ¥1,800.
        assertTrue(texts().toString(), texts().contains("¥1,800"));

        rows(R.id.recyclerView).getChildAt(0).findViewById(R.id.btn_delete).performClick();
        app.settle(300);
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        // With サラダ gone, 3 × ¥550 = ¥1,650 remains.
        assertTrue("line deleted", app.waitUntil(() -> serverCart().size() == 1 && texts().contains("¥1,650")
                && !texts().contains("サラダ"), 5000));
        click(R.id.btn_continue);
        assertTrue("checkout", app.waitUntil(() -> app.current() instanceof OrderCheckoutActivity, 5000));
    }

    @Test
    public void refusedOrderMarksOutOfStockLinesAndDeletesThemAll() {
        cartOf(OSAKI, 2, "{\"menuId\":1001,\"amount\":1},{\"menuId\":1201,\"amount\":1},{\"menuId\":1202,\"amount\":1}");
        try {
            // Both side menus are out of stock. Only 1001 must survive the delete-all below.
            AppHarness.server().setOutOfStock(OSAKI, "1201", true);
            AppHarness.server().setOutOfStock(OSAKI, "1202", true);
            // as OrderFinishActivity leaves it after sendOrderWithPayment answers 8 (out of stock)
            DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
            DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
            DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = new Gson().fromJson("{\"rtnCd\":8,\"out_of_stock_flag\":true,"
                    + "\"sales_over_date_oes_menu_cds\":[],\"sales_over_time_oes_menu_cds\":[]}", JsonSendOrderModel.class);
            // Set here because openShop is not used in this test.
            DataMemory.getInstance().STORE_CODE = OSAKI;
            Activity cart = app.launch(OrderListActivity.class, new Intent(AppHarness.app(), OrderListActivity.class)
                    .putExtra("key_favorite_is_favorite", false).putExtra("key_without_order_list", false));
            assertTrue("marked", app.waitUntil(() -> cart.findViewById(R.id.btn_delete_all).isShown(), 5000));
            assertTrue(texts().contains(cart.getString(R.string.msg_rtn8_out_of_stock)));
            // The out-of-stock lines are marked with the rtn8 message, and continuing is disabled
            // until they are removed.
            assertFalse(cart.findViewById(R.id.btn_continue).isEnabled());

            click(R.id.btn_delete_all);
            AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
            assertTrue("deleted", app.waitUntil(() -> serverCart().size() == 1 && !cart.findViewById(R.id.btn_delete_all).isShown(), 5000));
            assertEquals(1001, serverCart().get(0).getAsJsonObject().get("menuId").getAsInt());
        } finally {
            AppHarness.server().setOutOfStock(OSAKI, "1201", false);
            AppHarness.server().setOutOfStock(OSAKI, "1202", false);
        }
    }

    @Test
    public void favouriteOrderPutsAllItsMenusInTheCart() {
        DataMemory.getInstance().STORE_CODE = OSAKI;
        // One 牛丼 大盛 and two サラダ. The cart total of ¥850 is 550 + 2 × 150, using the ¥550 shown for
        // 大盛 in the cart test rather than the 400 in this favourite's price field.
        DataMemory.getInstance().CHOOSE_FAVORITE_MENU = new Gson().fromJson("{\"displayOrder\":1,\"name\":\"お気に入り1\",\"menus\":["
                + "{\"storeCode\":\"0102\",\"storeName\":\"大崎駅東口店\",\"menuId\":1001,\"menuName\":\"牛丼\",\"salesKind\":2,"
                + "\"price\":400,\"amount\":1,\"selectId\":12,\"sizeName\":\"大盛\"},{\"storeCode\":\"0102\",\"storeName\":\"大崎駅東口店\","
                + "\"menuId\":1201,\"menuName\":\"サラダ\",\"salesKind\":2,\"price\":150,\"amount\":2}]}", JsonMyMenuData.class);
        // Launched directly with favourite extras instead of through openShop. Continuing leads to
        // the cart rather than the menu.
        app.launch(OptionOrderActivity.class, new Intent(AppHarness.app(), OptionOrderActivity.class)
                .putExtra("key_name_shop", "大崎駅東口店").putExtra("key_favorite_is_favorite", true)
                .putExtra("key_favorite_sales_kind", 2).putExtra("key_favorite_display_order", 1)
                .putExtra("extra_key_show_ta", true).putExtra("extra_key_show_mode_dt", true));
        app.settle(1500);
        click(R.id.btn_continue);
        assertTrue("cart", app.waitUntil(() -> app.current() instanceof OrderListActivity && rows(R.id.recyclerView) != null
                && AppHarness.latestDialog() == null, 8000));
        assertEquals(2, serverCart().size());
        assertTrue(texts().toString(), texts().containsAll(List.of("牛丼", "サラダ", "¥850")));
    }

    @Test
    public void passDiscountIsMatchedInTheCart() throws Exception {
        // An unclosed JSON object ending in a comma. Each body below appends its own fields and
        // the closing brace.
        String user = "{\"accessCode\":\"" + AppHarness.accessCode() + "\",";
        String link = AppHarness.postJson("paypay/create-link", user + "\"deepLink\":\"app://paypay\",\"scopes\":[\"direct_debit\"]}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("linkQRCodeURL").getAsString();
        // The returned linkQRCodeURL is requested at /confirm with redirects off, and the response
        // is closed. The purchase below comes after this step.
        new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(link + "/confirm").build()).execute().close();
        // Billing answers with success and reference "paid-" plus the charge's reference. The
        // finally block sets it back to Billing.UNPAID.
        AppHarness.server().setBilling(charge -> new Billing.Result(true, "paid-" + charge.reference(), null));
        try {
            // The pass purchase with paymentType 4 must return rtnCd 0.
            assertEquals(0, AppHarness.postJson("purchaseSukipassWithPayment", user
                    + "\"paymentType\":4,\"payment\":{\"sukipassPurchaseFlag\":\"1\"},\"purchase\":{}}").get("rtnCd").getAsInt());
        } finally {
            AppHarness.server().setBilling(Billing.UNPAID);
        }
        // One regular 牛丼, shown at ¥400 in the menu test, must appear at ¥330 with the pass label
        // in the cart.
        cartOf(OSAKI, 2, "{\"menuId\":1001,\"amount\":1}");
        Activity menu = openMenu();
        click(R.id.im_order_list);
        assertTrue("cart", app.waitUntil(() -> app.current() instanceof OrderListActivity && rows(R.id.recyclerView) != null
                && AppHarness.latestDialog() == null, 5000));
        assertTrue(texts().toString(), texts().containsAll(List.of(menu.getString(R.string.apply_suki), "¥330")));
    }
}
