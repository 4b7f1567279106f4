/*
 * Tests MainActivity's home screen against the local server. home launches it with a given intent
 * and waits until header banners are added, the sign that the home data arrived, and the tests
 * then work from there: refresh, an expired access code renewed and retried, a renewal race driven
 * straight through the app's OkHttp client, bottom navigation with the maintenance check, the pass
 * banner, a result message passed in the launching intent, and leaving with two backs. setUp
 * resets DataMemory and certifies a fresh user for each test.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.ui.activity.CartSukipassActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OrderHistoryListActivity;
import jp.co.syberia.ui.activity.StoreSelectionActivity;

import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.RequestCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home screen: banners, refresh, bottom navigation, the pass banner, PayPay result, leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppHarness app;

    @Before
    public void setUp() {
        DataMemory.resetInstance();
        app = new AppHarness();
        AppHarness.certify();
    }

    private MainActivity home(Intent intent) {
        MainActivity main = app.launch(MainActivity.class, intent);
        LinearLayout banners = main.findViewById(R.id.headerLayout);
        // Up to 10 seconds; banners are added only after the home request answers.
        assertTrue(app.waitUntil(() -> banners.getChildCount() > 0, 10000));
        return main;
    }

    @Test
    public void bannersComeFromTheServerAndPullToRefreshFetchesAgain() {
        MainActivity main = home(new Intent());
        LinearLayout banners = main.findViewById(R.id.headerLayout);
        // the server's header banners (size kind 1)
        assertEquals(3, banners.getChildCount());

        // The old reference is kept because the refresh is judged by a new object in HOME_DATA,
        // not by changed content.
        JsonHomeModel before = DataMemory.getInstance().HOME_DATA;
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeView);
        // Takes SwipeRefreshLayout's private mListener field and calls it directly, the call a
        // finished swipe would make, without simulating touches; this depends on that internal
        // field name.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertTrue(app.waitUntil(() -> DataMemory.getInstance().HOME_DATA != before, 10000));
        assertEquals(3, banners.getChildCount());
        // The refresh indicator must be stopped once the reload is done.
        assertFalse(swipe.isRefreshing());

        // the campaign banner's image dialog: its order button says what it does
        banners.getChildAt(2).performClick();
        View order = AppHarness.dialogWith("カレーフェア開催中です。ご注文はこちらから。").findViewById(R.id.orderButton);
        assertTrue(order.isShown());
        assertTrue(AppHarness.texts(order).contains(main.getString(R.string.order_home)));
    }

    @Test
    public void anExpiredAccessCodeIsRenewedAndTheRequestRetried() {
        String old = AppHarness.accessCode();
        // The server marks the current code expired; loading home then makes the app renew it,
        // keep the old code in EncryptUtils, and retry, and the new code is accepted with rtnCd 0.
        assertTrue(AppHarness.server().expireAccessCode(old));
        home(new Intent());
        assertNotEquals(old, AppHarness.accessCode());
        assertEquals(old, jp.co.syberia.util.EncryptUtils.getOldAccessCode());
        assertEquals(0, AppHarness.postJson("homeInfo",
                "{\"accessCode\":\"" + AppHarness.accessCode() + "\"}").get("rtnCd").getAsInt());
    }

    @Test
    public void aRenewalThatEndsWhileAnotherRequestWithTheSameCodeIsOnItsWayServesThatOneToo() throws Exception {
        String old = AppHarness.accessCode();
        assertTrue(AppHarness.server().expireAccessCode(old));
        // One request with the expired code, sent twice: once from inside the interceptor, once as
        // the outer call.
        Request home = new Request.Builder().url("https://api.example/api/2/homeInfo").post(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), "{\"accessCode\":\"" + old + "\"}")).build();
        // One-element arrays are holders the lambda can write; client holds itself so its
        // interceptor can start a second call on the same client.
        String[] renewedByFirst = new String[1];
        OkHttpClient[] client = new OkHttpClient[1];
        // the app's client; the second request's expired answer arrives only after a first one has renewed the code
        client[0] = ReflectionHelpers.<OkHttpClient>getStaticField(RequestCall.class, "client").newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only on the first homeInfo response: the marker is set to "" before the
                    // nested call so that call doesn't nest again, the nested call runs to the end
                    // and renews the code, and the code after renewal is recorded before the
                    // outer, still expired, response is returned.
                    if (renewedByFirst[0] == null && chain.request().url().pathSegments().contains("homeInfo")) {
                        renewedByFirst[0] = "";
                        client[0].newCall(home).execute().close();
                        renewedByFirst[0] = AppHarness.accessCode();
                    }
                    return response;
                }).build();
        // The outer call must still end with rtnCd 0 even though its expired answer arrives after
        // the renewal; the two checks below show it used the code the nested call produced and did
        // not renew a second time.
        try (Response second = client[0].newCall(home).execute()) {
            assertEquals(0, JsonParser.parseString(second.body().string()).getAsJsonObject().get("rtnCd").getAsInt());
        }
        assertNotEquals(old, renewedByFirst[0]);
        assertEquals(renewedByFirst[0], AppHarness.accessCode());
    }

    @Test
    public void bottomNavigationOpensStoreSearchAfterTheMaintenanceCheckAndTheHistory() {
        MainActivity main = home(new Intent());
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        // Store search opens with maintenance off; under maintenance the order tab shows a dialog
        // with the window and starts nothing within 500 ms.
        nav.setSelectedItemId(R.id.storeSearch);
        Intent store = app.waitForStartedIntent(10000);
        assertEquals(StoreSelectionActivity.class.getName(), store.getComponent().getClassName());

        AppHarness.server().setMaintenance(true, "2026/12/16 01:00", "2026/12/16 05:00");
        try {
            nav.setSelectedItemId(R.id.order);
            assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null, 10000));
            assertTrue(AppHarness.texts(AppHarness.latestDialog().getWindow().getDecorView()).toString()
                    .contains("2026/12/16 01:00"));
            assertEquals(null, app.waitForStartedIntent(500));
        } finally {
            AppHarness.server().setMaintenance(false, "", "");
        }

        // With maintenance off again, the history tab opens the order history list.
        nav.setSelectedItemId(R.id.order_history);
        Intent history = app.waitForStartedIntent(2000);
        assertEquals(OrderHistoryListActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void thePassBannerOpensThePurchaseWhenNoPassIsHeld() {
        MainActivity main = home(new Intent());
        LinearLayout banners = main.findViewById(R.id.headerLayout);
        // the pass banner goes first
        banners.getChildAt(0).performClick();
        Intent buy = app.waitForStartedIntent(10000);
        assertEquals(CartSukipassActivity.class.getName(), buy.getComponent().getClassName());
        // The pass start date is passed on as display text.
        assertEquals("2024年01月01日", buy.getStringExtra("key_buy_sukipass_start"));
    }

    @Test
    public void aPayPayResultIsShownAndBackTwiceLeaves() {
        // The message extra arrives percent-encoded and is shown decoded in a dialog.
        MainActivity main = home(new Intent().putExtra(BaseActivity.EXTRA_RTN_CD, "1")
                .putExtra(BaseActivity.EXTRA_MESSAGE, "PayPay%E3%81%AE%E9%80%A3%E6%90%BA%E3%81%AB%E5%A4%B1%E6%95%97"));
        assertTrue(AppHarness.dialogTexts().contains("PayPayの連携に失敗"));

        // The first back only shows the exit toast; the second one finishes the screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.activity_main_exist), ShadowToast.getTextOfLatestToast());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
