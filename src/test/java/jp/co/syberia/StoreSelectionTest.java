/*
 * Tests the store picker's three tabs: recent shops (index 0), map (1) and prefectures (2). The
 * picker is opened from the home screen and fed by the local server. Helpers simulate the device
 * location, open the picker, find list rows by shop name, and read map markers by reflection.
 * Other helpers call the server's JSON API directly to seed carts and paid orders. Tests cover
 * distance order, disabled shops, paged history, landmark search, the cart-conflict dialog and
 * maintenance blocking. tearDown resets memory and the server settings tests change.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.fragment.ProvinceFragment;
import localserver.Billing;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Store selection (recent shops, map, prefectures) from the home screen's bottom navigation, against
 * the local server's shops: 101 品川駅前店, 102 大崎駅東口店, 103 五反田店 (app ordering off), 104
 * 渋谷道玄坂店, 201 横浜西口店, 202 川崎駅前店 (not shown), 301 梅田店.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StoreSelectionTest {
    /**
     * Shared by every helper that needs the current activity or has to wait.
     */
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        // Undoes what the tests change: the in-memory cart and store code, the history page size
        // (set to 2 in the paging test) and maintenance mode.
        DataMemory.resetInstance();
        AppHarness.server().setHistoryPageSize(10);
        AppHarness.server().setMaintenance(false, null, null);
    }

    private static void deviceAt(double lat, double lng) {
        // Grants location access, then feeds one GPS fix through the shadow location manager,
        // stamped with the current time.
        AppHarness.grantPermissions();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(AppHarness.app().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    private StoreSelectionActivity openStoreSearch() {
        // Clicks the bottom-navigation store button on a freshly launched home screen and waits up
        // to 5 seconds for the picker to be current.
        app.launch(MainActivity.class, new Intent()).findViewById(R.id.storeSearch).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof StoreSelectionActivity, 5000));
        return (StoreSelectionActivity) app.current();
    }

    /**
     * Selects a tab by position: 0 recent shops, 1 map, 2 prefectures, as the tests use them.
     */
    private static void tab(Activity store, int index) {
        ((TabLayout) store.findViewById(R.id.tabLayout)).getTabAt(index).select();
    }

    /**
     * The prefecture tab is a fragment with its own list, so it is found among the picker's
     * fragments rather than by an id on the activity. The test fails if none is attached.
     */
    private static RecyclerView provinceList(StoreSelectionActivity store) {
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProvinceFragment) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no prefecture tab");
    }

    /** Shop names of a list's rows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads only the children the RecyclerView has laid out; rows not attached to the list are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtShopName);
            // Rows without a shop-name view, such as prefecture, city and header rows, are
            // skipped.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches a whole text in the row's view tree, not a substring, so "港区" would not
            // match a "港区 (1)" row.
            if (AppHarness.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        // The failure message lists every text in the list to show what was there instead.
        throw new AssertionError(name + " not in " + AppHarness.texts(list));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private GoogleMap map(Activity store) {
        // A one-element array lets the callback lambda store the map. Settling 200 ms gives the
        // asynchronous callback time to run; if it has not run, null is returned.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) store.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        app.settle(200);
        return map[0];
    }

    /** The map's markers: the shops' numbers, then the search centre. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(GoogleMap map) throws Exception {
        // GoogleMap has no public getter for its markers, so the field is read reflectively and
        // copied, and sorting leaves the map's own list untouched.
        java.lang.reflect.Field field = GoogleMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        List<Marker> markers = new ArrayList<>((List<Marker>) field.get(map));
        // Sorted by tag text: "1" to "4" come before "CENTER_MARKER" because digits sort before
        // letters. With ten or more shops, "10" would sort before "2".
        markers.sort((a, b) -> String.valueOf(a.getTag()).compareTo(String.valueOf(b.getTag())));
        return markers;
    }

    private static List<Object> tags(List<Marker> markers) {
        List<Object> tags = new ArrayList<>();
        markers.forEach(m -> tags.add(m.getTag()));
        return tags;
    }

    /**
     * Builds a body holding the saved access code plus alternating key/value pairs, each value
     * turned into JSON by Gson. An odd number of arguments throws on the missing value.
     */
    private static JsonObject call(String api, Object... keyValues) {
        JsonObject body = new JsonObject();
        body.addProperty("accessCode", AppHarness.accessCode());
        for (int i = 0; i < keyValues.length; i += 2) body.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        return AppHarness.postJson(api, body.toString());
    }

    private static JsonObject cartLine(String store) {
        // One unit of menu 1001 at the given store. The answer carries late_night_flg and
        // orderIdTemp, which paidOrdersAt reads.
        return call("choicedMenuV2", "storeCode", store, "data", JsonParser.parseString("[{\"menuId\":1001,\"amount\":1}]"));
    }

    /** Cart lines at the store, on the server and in the app's saved cart, as adding a menu leaves them. */
    private static void cartAt(String store) {
        // Turns the server's answer into the app's cart model and stores the cart and store code,
        // so the picker sees lines held for that store.
        DataMemory.getInstance().CART_DATAS = new Gson().fromJson(cartLine(store), JsonChoicedMenuModel.class);
        DataMemory.getInstance().STORE_CODE = store;
        SpoApplication.setCartDatas();
    }

    /** Paid take-away orders at the stores, oldest first, through the server's API with a linked PayPay account. */
    private static void paidOrdersAt(String... stores) throws Exception {
        // Creates a payment link and confirms it with one direct request, so later orders can be
        // paid through the linked account.
        JsonObject link = call("paypay/create-link", "deepLink", "app://paypay", "scopes", List.of("direct_debit"));
        String url = link.getAsJsonArray("data").get(0).getAsJsonObject().get("linkQRCodeURL").getAsString();
        // Redirects are off, so only the confirm URL itself is requested.
        new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(url + "/confirm").build()).execute().close();
        // Billing approves every charge, with an id built from the charge's reference.
        AppHarness.server().setBilling(charge -> new Billing.Result(true, "paid-" + charge.reference(), null));
        // The finally block removes the billing stub even when an order fails.
        try {
            for (String store : stores) {
                JsonObject cart = cartLine(store);
                // The cart's flag is sent as 1 when it is 1 or 2, and as 0 for any other value.
                int night = cart.get("late_night_flg").getAsInt();
                JsonObject answer = call("sendOrderWithPayment", "late_night_flg", night == 1 || night == 2 ? 1 : 0,
                        "payment", JsonParser.parseString("{\"forcedFlag\":true,\"orderId\":\"" + cart.get("orderIdTemp").getAsString() + "\"}"),
                        "order", JsonParser.parseString("{\"paymentType\":\"4\",\"storeCode\":\"" + store + "\",\"tableNo\":\"TO\"}"));
                // rtnCd 0 means the order was accepted; the whole answer becomes the failure
                // message.
                assertEquals(answer.toString(), 0, answer.get("rtnCd").getAsInt());
            }
        } finally {
            AppHarness.server().setBilling(null);
        }
    }

    /**
     * Waits for an OptionOrderActivity other than the screen that was current before, then checks
     * the shop name passed to it.
     */
    private void waitForOptionOrder(Activity before, String shop) {
        assertTrue(app.waitUntil(() -> app.current() != before && app.current() instanceof OptionOrderActivity, 5000));
        assertEquals(shop, app.current().getIntent().getStringExtra("key_name_shop"));
    }

    @Test
    public void mapListsShopsAroundTheDeviceNearestFirstAndSearchesAgainWhereTheMapIsMoved() throws Exception {
        AppHarness.certify();
        // A device point at which 渋谷道玄坂店 is the nearest shop.
        deviceAt(35.6595, 139.7005);
        StoreSelectionActivity store = openStoreSearch();
        RecyclerView list = store.findViewById(R.id.mRecyclerView);
        // Four shops come back, listed in the expected order around the device.
        assertTrue(app.waitUntil(() -> names(list).size() == 4, 5000));
        assertEquals(List.of("渋谷道玄坂店", "五反田店", "品川駅前店", "大崎駅東口店"), names(list));
        GoogleMap map = map(store);
        List<Marker> markers = markers(map);
        // Shop markers are numbered 1 to 4, and the search-centre marker sorts last, at the
        // device's latitude.
        assertEquals(List.of("1", "2", "3", "4", "CENTER_MARKER"), tags(markers));
        assertEquals(35.6595, markers.get(4).getPosition().latitude, 1e-9);
        View gotanda = row(list, "五反田店");
        // The shop with app ordering off is still listed, but its row is disabled and labelled.
        assertFalse(gotanda.isEnabled());
        assertEquals("App ordering paused", text(gotanda, R.id.txtDisable));

        // moved halfway to 川崎: searched again there; 川崎駅前店 is in range but not shown
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(35.58, 139.715)));
        // The new nearest shop at the top shows that the second search has come back.
        assertTrue(app.waitUntil(() -> names(list).get(0).equals("大崎駅東口店"), 5000));
        assertEquals(List.of("大崎駅東口店", "五反田店", "品川駅前店", "渋谷道玄坂店"), names(list));
        // Still four shop markers plus the centre, so the shop that is not shown gets no marker
        // either.
        assertEquals(5, markers(map).size());

        row(list, "大崎駅東口店").performClick();
        waitForOptionOrder(store, "大崎駅東口店");
        // Choosing a shop stores its four-digit code: shop 102 becomes "0102".
        assertEquals("0102", DataMemory.getInstance().STORE_CODE);
    }

    @Test
    public void theDeviceLocationIsAskedForOnceAtATimeAndNoLongerAfterTheScreenCloses() {
        AppHarness.certify();
        AppHarness.grantPermissions(); // no fix yet: the updates keep running
        // Built directly rather than through home, so the controller can later pause, stop and
        // destroy it.
        ActivityController<StoreSelectionActivity> screen = Robolectric.buildActivity(StoreSelectionActivity.class, new Intent()).setup();
        ShadowLocationManager locations = shadowOf(AppHarness.app().getSystemService(LocationManager.class));
        View myLocation = screen.get().findViewById(R.id.myLocation);
        myLocation.performClick(); // searches around the default point first
        app.settle(300);
        myLocation.performClick(); // still there: asks for the device's location
        assertTrue(app.waitUntil(() -> !locations.getLocationUpdateListeners().isEmpty(), 5000));
        // The listener count after the first real request, which the repeated click is checked
        // against.
        int listening = locations.getLocationUpdateListeners().size();
        myLocation.performClick(); // asks again while waiting
        app.settle(500);
        // The same count shows that a request made while one is pending adds no listener.
        assertEquals(listening, locations.getLocationUpdateListeners().size());
        // Takes the screen through its lifecycle to destroy; afterwards no location listener may
        // remain.
        screen.pause().stop().destroy();
        app.settle(300);
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutLocationTheMapSearchesAroundTheDefaultPointAndByLandmark() {
        AppHarness.certify(); // location not granted: the map's permission request is refused
        StoreSelectionActivity store = openStoreSearch();
        RecyclerView list = store.findViewById(R.id.mRecyclerView);
        assertTrue(app.waitUntil(() -> names(list).size() == 4, 5000));
        // With no device point, the shops come in the default point's order, which differs from
        // the device-based order in the map test.
        assertEquals(List.of("品川駅前店", "大崎駅東口店", "五反田店", "渋谷道玄坂店"), names(list));
        // The notice for refused location permission is visible.
        assertEquals(View.VISIBLE, store.findViewById(R.id.doNotAllowLocation).getVisibility());

        EditText search = store.findViewById(R.id.etSearch);
        search.setText("存在しない町");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown place name gives a dialog and an empty list together.
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null && names(list).isEmpty(), 5000));
        AppHarness.latestDialog().dismiss();
        search.setText("横浜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A landmark search narrows the list to the one shop near it.
        assertTrue(app.waitUntil(() -> names(list).equals(List.of("横浜西口店")), 5000));
        // The detail link opens the in-app web screen, with the shop's page in the url extra.
        row(list, "横浜西口店").findViewById(R.id.txtDetail).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof CommonWebActivity, 5000));
        assertEquals("https://www.restaurant.example/shop/201/", app.current().getIntent().getStringExtra("url"));

        // no shops used yet: "find nearby" on the recent tab goes to the map
        tab(store, 0);
        assertTrue(app.waitUntil(() -> store.findViewById(R.id.ll_find_store_near).isShown(), 5000));
        store.findViewById(R.id.btn_find_store_near).performClick();
        // Page 1 of the pager is the map tab.
        assertEquals(1, ((ViewPager) store.findViewById(R.id.mPager)).getCurrentItem());
    }

    @Test
    public void recentShopsArePagedNearestFirstAndRecheckedWithTheShopSearch() throws Exception {
        AppHarness.certify();
        // Five paid orders at five different shops, placed in this order.
        paidOrdersAt("0301", "0201", "0102", "0101", "0104");
        // With a page size of 2, the five shops span three history pages (2, 2, 1), so all three
        // must be fetched to show five rows.
        AppHarness.server().setHistoryPageSize(2);
        deviceAt(35.6595, 139.7005);
        StoreSelectionActivity store = openStoreSearch();
        tab(store, 0);
        RecyclerView list = store.findViewById(R.id.listRecentShop);
        assertTrue(app.waitUntil(() -> names(list).size() == 5, 8000));
        // The expected order of the recent list around the device point.
        assertEquals(List.of("渋谷道玄坂店", "品川駅前店", "大崎駅東口店", "横浜西口店", "梅田店"), names(list));
        // services come from the shop search, not from the history
        assertEquals("Wi-Fi／テイクアウト予約", text(row(list, "梅田店"), R.id.txtService));
    }

    @Test
    public void prefecturesThenCitiesThenShops() {
        AppHarness.certify();
        deviceAt(35.6595, 139.7005);
        StoreSelectionActivity store = openStoreSearch();
        tab(store, 2);
        RecyclerView list = provinceList(store);
        // The top level shows the three prefectures only.
        assertTrue(app.waitUntil(() -> AppHarness.texts(list).equals(List.of("東京都", "神奈川県", "大阪府")), 5000));
        row(list, "東京都").performClick();
        // Tapping a prefecture expands it in place with its cities and each city's shop count.
        assertTrue(app.waitUntil(() -> AppHarness.texts(list).equals(List.of("東京都", "港区 (1)", "品川区 (2)", "渋谷区 (1)")), 5000));
        row(list, "品川区 (2)").performClick();
        // Tapping a city replaces the list with its shops, under a header that names prefecture,
        // city and count.
        assertTrue(app.waitUntil(() -> names(list).equals(List.of("大崎駅東口店", "五反田店")), 5000));
        assertEquals("東京都 品川区 (2)", AppHarness.texts(list).get(0));
        assertFalse(row(list, "五反田店").isEnabled());
        // Back returns from the shops to the expanded city level, within 1 second, rather than
        // closing the picker.
        store.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(app.waitUntil(() -> AppHarness.texts(list).equals(List.of("東京都", "港区 (1)", "品川区 (2)", "渋谷区 (1)")), 1000));
        // The city is opened again, to show that choosing a shop still works after going back.
        row(list, "品川区 (2)").performClick();
        assertTrue(app.waitUntil(() -> !names(list).isEmpty(), 5000));
        row(list, "大崎駅東口店").performClick();
        waitForOptionOrder(store, "大崎駅東口店");
    }

    @Test
    public void anotherStoreWithLinesInTheCartAsksThenEmptiesTheCartOnEveryTab() throws Exception {
        AppHarness.certify();
        // One paid order, so the recent tab holds exactly one shop.
        paidOrdersAt("0104");
        deviceAt(35.6595, 139.7005);
        StoreSelectionActivity store = openStoreSearch();
        RecyclerView map = store.findViewById(R.id.mRecyclerView), recent = store.findViewById(R.id.listRecentShop);
        assertTrue(app.waitUntil(() -> names(map).size() == 4 && names(recent).size() == 1, 5000));
        // Each pick is a tab index, its list and a shop; the prefecture pick is reached through
        // 東京都 then 港区.
        Object[][] picks = {{1, map, "渋谷道玄坂店"}, {0, recent, "渋谷道玄坂店"}, {2, provinceList(store), "品川駅前店"}};
        for (Object[] pick : picks) {
            // A cart at 0201 is seeded before every pick, because the previous pick emptied it.
            cartAt("0201");
            tab(store, (Integer) pick[0]);
            RecyclerView list = (RecyclerView) pick[1];
            // Only the prefecture tab has to be opened down to city level before the shop row
            // exists.
            if (pick[0].equals(2)) {
                assertTrue(app.waitUntil(() -> !AppHarness.texts(list).isEmpty(), 5000));
                row(list, "東京都").performClick();
                assertTrue(app.waitUntil(() -> AppHarness.texts(list).contains("港区 (1)"), 5000));
                row(list, "港区 (1)").performClick();
                assertTrue(app.waitUntil(() -> !names(list).isEmpty(), 5000));
            }
            Activity before = app.current();
            row(list, (String) pick[2]).performClick();
            app.settle(300);
            // The tap alone must not leave the picker; it must raise the other-shop dialog.
            assertTrue(app.current() == before && AppHarness.texts(AppHarness.latestDialog().getWindow().getDecorView())
                    .contains("Your cart holds items of another shop. Empty the cart and choose this shop?"));
            // The right-hand button confirms emptying the cart.
            AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
            waitForOptionOrder(before, (String) pick[2]);
            // Both the saved cart and the server's lines at 0201 are gone after confirming.
            assertNull(SpoApplication.getCartDatas());
            assertEquals(0, call("choicedMenuV2", "storeCode", "0201").getAsJsonArray("data").size());
        }
    }

    @Test
    public void maintenanceShowsItsWindowAndNoStoreSelectionFromTheDrawer() {
        AppHarness.certify();
        // The maintenance start and end texts must appear as given in the dialog.
        AppHarness.server().setMaintenance(true, "2026/12/16 01:00", "2026/12/16 05:00");
        // This time the drawer's store-search entry is used, not the bottom-navigation button.
        app.launch(MainActivity.class, new Intent()).findViewById(R.id.txtStoreSearch).performClick();
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null
                && AppHarness.texts(AppHarness.latestDialog().getWindow().getDecorView())
                .contains("The service is under maintenance from 2026/12/16 01:00 to 2026/12/16 05:00."), 5000));
        app.settle(500);
        // Still on home after half a second, so no picker was opened.
        assertTrue(app.current() instanceof MainActivity);
    }
}
