/*
 * Exercises the start-up paths of the launch screen. These are first-run privacy consent followed
 * by the token job and certification that lands on home, update dialogs that cannot be dismissed,
 * a saved cart removed on the way home, a missing network, and a refused certification with retry.
 * Each test starts from reset in-memory data and granted permissions, then waits with timeouts for
 * a screen or dialog. tearDown puts back the server version settings that the update test changes.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch: privacy page, permissions, push token, certification, home data, version check. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Rebuilt in setUp so each test gets its own harness.
     */
    private AppHarness app;

    @Before
    public void setUp() {
        DataMemory.resetInstance();
        app = new AppHarness();
        AppHarness.grantPermissions();
    }

    @After
    public void tearDown() {
        // Restores the server's Android version to 2.8.6 and removes any oldest-served cutoff, so
        // the next test sees the default server.
        AppHarness.server().setAndroidVersion("2.8.6");
        AppHarness.server().setOldestServedVersion(null);
    }

    private SplashActivity launch() {
        // ACTION_MAIN starts the splash screen the way the launcher does.
        return app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void newUserAgreesAndIsCertifiedOnTheWayHome() {
        launch();
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null, 5000));
        Dialog privacy = AppHarness.latestDialog();
        privacy.findViewById(R.id.btn_confirm).performClick();
        // Confirming stores the consent at once, but uuid stays empty until the token job has run.
        assertTrue(SpoApplication.get("pref_confirm_privacy", false));
        assertEquals("", SpoApplication.get("uuid", ""));

        // Runs the token job; only after it do uuid, access code and home data get filled and the
        // home screen appear.
        app.runTokenJob();
        assertTrue(app.waitUntil(() -> app.current() instanceof MainActivity, 15000));
        assertFalse(SpoApplication.get("uuid", "").isEmpty());
        assertFalse(AppHarness.accessCode().isEmpty());
        // kept encrypted, read back plain
        assertNotEquals(AppHarness.accessCode(), SpoApplication.get("accessCode", ""));
        // Non-empty home data in memory shows the home request ran after certification.
        assertFalse(DataMemory.getInstance().HOME_DATA.getData().isEmpty());
    }

    @Test
    public void aNewerVersionGivesTheUpdateDialogThatStays() {
        // a server that no longer serves 2.8.6 answers the first call (certification) with rtnCd 10
        SpoApplication.set("pref_confirm_privacy", true);
        // With consent and a token already stored, the launch reaches the server without a dialog
        // click or a token job.
        SpoApplication.set("fcmToken", "device-test-token");
        AppHarness.server().setOldestServedVersion("2.10");
        launch();
        // The first check expects a literal text and the later two the app's string resource, so
        // the refused-certification case shows its own message.
        updateDialogStays("新しいバージョンのアプリが公開されています。アップデートしてご利用ください。");

        // Second case: with the cutoff cleared, certification succeeds, but the server reports
        // Android version 9.0.0 as current, which triggers the app's update text.
        AppHarness.server().setOldestServedVersion(null);
        AppHarness.certify();
        AppHarness.server().setAndroidVersion("9.0.0");
        launch();
        updateDialogStays(AppHarness.app().getString(R.string.dialog_update_version_content));

        // a part of two digits is newer than 8, not older
        AppHarness.server().setAndroidVersion("2.10.0");
        // Against 2.8.6 the first parts tie at 2, then 10 > 8 decides. A plain string compare
        // would rank "2.10.0" below "2.8.6" and show no dialog.
        launch();
        updateDialogStays(AppHarness.app().getString(R.string.dialog_update_version_content));
    }

    /**
     * Asserts the update dialog is modal: back and OK both leave it showing, OK starts an
     * ACTION_VIEW intent, and after 3 seconds the app is still on the splash screen.
     */
    private void updateDialogStays(String text) {
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(text) != null, 10000));
        Dialog update = AppHarness.dialogWith(text);
        update.onBackPressed();
        assertTrue(update.isShowing());
        update.findViewById(R.id.txtOK).performClick();
        assertTrue(update.isShowing());
        // Takes the next started intent from the application's shadow, which records it instead of
        // opening anything.
        Intent store = shadowOf(AppHarness.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        app.settle(3000);
        assertTrue(app.current() instanceof SplashActivity);
    }

    @Test
    public void aLeftoverCartIsResetOnTheWayHome() {
        // Certifies so the launch can reach home. The cart is then saved to preferences and the
        // memory copy dropped, so only the saved copy is left for start-up to find.
        AppHarness.certify();
        JsonChoicedMenuModel cart = new JsonChoicedMenuModel();
        ArrayList<JsonChoicedMenuData> lines = new ArrayList<>();
        lines.add(new JsonChoicedMenuData());
        cart.setData(lines);
        DataMemory.getInstance().CART_DATAS = cart;
        SpoApplication.setCartDatas();
        DataMemory.resetInstance();

        launch();
        assertTrue(app.waitUntil(() -> app.current() instanceof MainActivity, 15000));
        // Null means the saved cart was removed, not only emptied.
        assertNull(SpoApplication.getCartDatas());
    }

    @Test
    public void withoutNetworkTheErrorDialogShows() {
        AppHarness.certify();
        ConnectivityManager cm = (ConnectivityManager) AppHarness.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null, 5000));
        assertTrue(AppHarness.texts(AppHarness.latestDialog().getWindow().getDecorView())
                .contains(AppHarness.app().getString(R.string.internet_connect_fail)));
        app.settle(3000);
        // After 3 seconds the app must still be on the splash screen; the error stops the way
        // home.
        assertTrue(app.current() instanceof SplashActivity);
    }

    @Test
    public void aRefusedCertificationShowsRetryWhichStartsAgain() {
        SpoApplication.set("pref_confirm_privacy", true);
        SpoApplication.set("fcmToken", "device-test-token");
        // An id the local server refuses; the refusal must clear it from preferences.
        SpoApplication.set("uuid", "unknown-device");
        SplashActivity splash = launch();
        View retry = splash.findViewById(R.id.retryBtn);
        assertTrue(app.waitUntil(() -> retry.getVisibility() == View.VISIBLE, 10000));
        // Cleared, so the retry certifies as a new device.
        assertEquals("", SpoApplication.get("uuid", ""));

        // Closes the refusal's dialog before clicking retry, so the dialog found by later checks
        // is not this one.
        AppHarness.latestDialog().dismiss();
        retry.performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof MainActivity, 15000));
        // The retry reaches home and ends with an access code stored.
        assertNotNull(AppHarness.accessCode());
    }
}
