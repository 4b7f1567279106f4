/*
 * Tests FavoriteManagementActivity opened from the drawer, against a favourite set up on the local
 * server before launch. setUp places a paid order, registers its tray as a favourite, then waits
 * until the list shows a row and no dialog is open. Tests act on the first row through item and
 * check both the screen and what the server now stores; the order-again test also turns server
 * maintenance on and back off in a finally block.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.ui.activity.FavoriteManagementActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.util.AndroidUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites screen: saved orders checked against their shop, rename, delete and order again. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final AppHarness app = new AppHarness();
    private FavoriteManagementActivity screen;

    @Before
    public void setUp() {
        // Cleared first because the screen reads and writes store and cart state in this
        // singleton.
        DataMemory.resetInstance();
        AppHarness.certify();
        AppHarness.forgetTaps();
        // The favourite exists on the server before launch, so the screen's first load already
        // lists it.
        favourite();
        screen = app.launch(FavoriteManagementActivity.class,
                new Intent().putExtra(FavoriteManagementActivity.EXTRA_FROM_DRAWER, true));
        // Waits for a row and for any loading dialog to close, so no test starts with a dialog in
        // the way.
        assertTrue(app.waitUntil(() -> item() != null && AppHarness.latestDialog() == null, 10000));
    }

    /** Test setup: a paid take-out order at shop 0101 kept as a favourite. */
    private static void favourite() {
        // Places a paid order of two of menu 1001 and takes the trayId of its first menu line,
        // which is what the registration below refers to; rtnCd 0 means the server accepted it.
        int tray = AppHarness.paidOrder(1001, 2).getAsJsonArray("menus").get(0).getAsJsonObject().get("trayId").getAsInt();
        assertEquals(0, AppHarness.postJson("myMenuRegistration", "{\"accessCode\":\"" + AppHarness.accessCode()
                + "\",\"menus\":[{\"trayId\":" + tray + "}]}").get("rtnCd").getAsInt());
    }

    /**
     * Returns null while the list has no child views yet, which is what the waits poll on; only
     * the first row is used, since setUp registers one favourite.
     */
    private View item() {
        RecyclerView list = screen.findViewById(R.id.fList);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private String name() {
        return ((TextView) item().findViewById(R.id.tvName)).getText().toString();
    }

    private Intent orderAgain() {
        item().findViewById(R.id.orderMenuBtn).performClick();
        return app.waitForStartedIntent(5000);
    }

    @Test
    public void theSavedOrderIsListedAndRenamedAndDeleted() {
        assertEquals("お気に入り1", name());
        // The price shown is the formatted total for the quantity 2 of the saved order.
        assertEquals(AndroidUtil.formatPrice(2 * 400), ((TextView) item().findViewById(R.id.tvPrice)).getText().toString());
        assertTrue(AppHarness.texts(item()).toString(), AppHarness.texts(item()).stream().anyMatch(t -> t.contains("品川駅前店")));

        // Clicking the name opens an edit dialog whose text field takes the new name and whose
        // txtRight saves it.
        item().findViewById(R.id.tvName).performClick();
        ((TextView) AppHarness.latestDialog().findViewById(R.id.edtContent)).setText("いつもの");
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(screen.getString(R.string.edit_success)) != null
                && item() != null && name().equals("いつもの"), 10000));
        // The rename reaches the server too: its favourites answer now contains the new name.
        assertTrue(AppHarness.post("getMyMenuInfo", new PostAccessCode()).contains("いつもの"));
        AppHarness.latestDialog().dismiss();

        item().findViewById(R.id.deleteImg).performClick();
        // dialogWith finds the confirmation by its text instead of taking whatever dialog is
        // latest.
        AppHarness.dialogWith(screen.getString(R.string.is_delete_favorite)).findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> screen.findViewById(R.id.txtNoFavoriteOrder).isShown(), 10000));
        // After deleting the only favourite, the empty view shows and the deleted count reads 1.
        assertEquals(screen.getString(R.string.favorite_count_order_delete, 1),
                ((TextView) screen.findViewById(R.id.txtCountOrderDelete)).getText().toString());
        // The server's answer has no "menus" key once the last favourite is gone.
        assertFalse(AppHarness.post("getMyMenuInfo", new PostAccessCode()).contains("menus"));
    }

    @Test
    public void orderingAgainChecksMaintenanceThenEmptiesACartAndOpensTheFavouriteOrder() {
        // try/finally turns maintenance off even when an assertion fails, so the rest of this test
        // and later tests aren't blocked by it.
        AppHarness.server().setMaintenance(true, "2026/12/16 01:00", "2026/12/16 05:00");
        try {
            item().findViewById(R.id.orderMenuBtn).performClick();
            assertTrue(app.waitUntil(() -> AppHarness.dialogTexts().toString().contains("2026/12/16 01:00"), 5000));
            // Under maintenance only the dialog appears; no screen starts within 500 ms.
            assertNull(app.waitForStartedIntent(500));
        } finally {
            AppHarness.server().setMaintenance(false, "", "");
        }
        AppHarness.latestDialog().dismiss();

        // a cart of another order is kept: the user must agree to empty it
        AppHarness.post("choicedMenuV2", "{\"accessCode\":\"" + AppHarness.accessCode()
                + "\",\"storeCode\":\"0101\",\"data\":[{\"menuId\":1002,\"amount\":1}]}");
        // A different menu goes into the server cart and an empty model is stored locally, so the
        // app sees a cart to give up before it can order the favourite.
        DataMemory.getInstance().CART_DATAS = new JsonChoicedMenuModel();
        SpoApplication.setCartDatas();
        AppHarness.forgetTaps();
        item().findViewById(R.id.orderMenuBtn).performClick();
        // The app asks before emptying the cart; txtRight agrees.
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(screen.getString(R.string.dialog_not_allow_content1)) != null, 5000));
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        Intent order = app.waitForStartedIntent(5000);
        assertNotNull(order);
        assertEquals(OptionOrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("key_favorite_is_favorite", false));
        assertEquals(1, order.getIntExtra("key_favorite_display_order", 0));
        assertEquals("品川駅前店", order.getStringExtra("key_name_shop"));
        // After consent the favourite's store and entry are kept in DataMemory, the local cart is
        // null and the server cart has no menu lines left.
        assertEquals("0101", DataMemory.getInstance().STORE_CODE);
        assertEquals("お気に入り1", DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getName());
        assertNull(SpoApplication.getCartDatas());
        assertFalse(AppHarness.post("choicedMenuV2", new PostAccessCode()).contains("menuId"));
    }
}
