/*
 * Tests MainActivity's side menu after setUp has brought up a certified user with permissions
 * granted and waited for the home data to load. Each entry is clicked and the next started intent
 * is checked for its target screen and extras; deleting the user goes through a confirmation
 * dialog and the local server, and the permission switches go through a dialog and the system
 * settings. Since setUp clears DataMemory and the intents started during launch, each test sees
 * only the intents its own clicks produce.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.ui.activity.CaptureActivity;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.FavoriteManagementActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OrderActivity;
import jp.co.syberia.ui.activity.OrderHistoryListActivity;
import jp.co.syberia.ui.activity.PaymentManagementActivity;
import jp.co.syberia.ui.activity.PointManagementActivity;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.activity.StoreSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The side menu of every screen: its entries, sharing, deleting the user and the permission switches. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() {
        // DataMemory is a process-wide singleton; without this reset, HOME_DATA left over from an
        // earlier test would pass the wait below at once.
        DataMemory.resetInstance();
        app = new AppHarness();
        // Certified and granted before launch, so the screen starts with a registered user and the
        // location switch already on.
        AppHarness.certify();
        AppHarness.grantPermissions();
        main = app.launch(MainActivity.class, new Intent());
        // Waits up to 10 seconds for the home data, which later entries read, such as the store
        // code the menu entry uses.
        assertTrue(app.waitUntil(() -> DataMemory.getInstance().HOME_DATA != null, 10000));
        // Drops whatever the launch itself started, so tap returns only the intent its click
        // caused.
        shadowOf(main).clearNextStartedActivities();
    }

    /**
     * Waits up to 10 seconds after the click, because some entries start their screen only after a
     * server round trip, such as the maintenance check before store search.
     */
    private Intent tap(int entry) {
        main.findViewById(entry).performClick();
        return app.waitForStartedIntent(10000);
    }

    /**
     * Only for intents with an explicit component; getComponent() is null for an implicit intent
     * such as the share chooser, and this would throw.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void everyEntryReachesWhatItStarts() {
        for (int entry : new int[]{R.id.txtSukiyaLastInfo, R.id.txtTermOfService, R.id.txtDesBase, R.id.txtPrivacy,
                R.id.txtDeleteUser, R.id.txtShareApp, R.id.txtVerApp}) {
            // The entry's resource name is the assertion message, so a failure names the entry
            // that wasn't laid out.
            assertTrue(main.getResources().getResourceEntryName(entry), main.findViewById(entry).getHeight() > 0);
        }
        assertEquals(PaymentManagementActivity.class.getName(), screen(tap(R.id.txtChangePaymentMethod)));
        assertEquals(PointManagementActivity.class.getName(), screen(tap(R.id.txtChangePointCard)));
        assertEquals(OrderHistoryListActivity.class.getName(), screen(tap(R.id.txtOrderHistory)));
        Intent favourites = tap(R.id.txtFavouriteList);
        assertEquals(FavoriteManagementActivity.class.getName(), screen(favourites));
        assertTrue(favourites.getBooleanExtra("extra_from_drawer", false));
        // Three entries open CommonWebActivity with fixed page addresses in the "url" extra; the
        // privacy entry also checks the target class.
        assertEquals("https://www.restaurant.example/sp/news/", tap(R.id.txtSukiyaLastInfo).getStringExtra("url"));
        assertEquals("https://www.restaurant.example/terms_app.html", tap(R.id.txtTermOfService).getStringExtra("url"));
        assertEquals("https://www.restaurant.example/transaction_app.html", tap(R.id.txtDesBase).getStringExtra("url"));
        Intent privacy = tap(R.id.txtPrivacy);
        assertEquals(CommonWebActivity.class.getName(), screen(privacy));
        assertEquals("https://www.restaurant.example/privacy_app.html", privacy.getStringExtra("url"));

        // store search after the maintenance check, asking the map to reload
        Intent store = tap(R.id.txtStoreSearch);
        assertEquals(StoreSelectionActivity.class.getName(), screen(store));
        assertTrue(store.getBooleanExtra("KEY_RELOAD_MAP_SCREEN", false));

        // no pass held yet: the pass entry opens the card capture for a new pass
        Intent pass = tap(R.id.txtBuySuki);
        assertEquals(CaptureActivity.class.getName(), screen(pass));
        // Without a pass the capture screen gets type 2 and the expiry dialog flag false; the
        // default of true makes a missing extra fail.
        assertEquals(2, pass.getIntExtra("type", 0));
        assertFalse(pass.getBooleanExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", true));

        // the home's store has a menu: the order screen opens view-only for it
        Intent menu = tap(R.id.txtMenu);
        assertEquals(OrderActivity.class.getName(), screen(menu));
        assertEquals("0101", menu.getStringExtra("shop_code"));
        // The view-only flag is read back through SpoApplication.get, not from the intent.
        assertTrue(SpoApplication.get("extra_key_is_view_only", false));

        Intent share = tap(R.id.txtShareApp);
        // Share wraps a text send in a chooser, and the text is compared with the string resource
        // by value.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_mess_and_link), text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAStoreTheMenuIsTheWebPage() {
        // Clearing the home's store code makes the menu entry open the menu web page instead of
        // the order screen.
        DataMemory.getInstance().HOME_DATA.setStoreCode(null);
        Intent menu = tap(R.id.txtMenu);
        assertEquals(CommonWebActivity.class.getName(), screen(menu));
        assertEquals("https://www.restaurant.example/sp/menu/", menu.getStringExtra("url"));
    }

    @Test
    public void deletingTheUserEndsItOnTheServerAndRestartsTheApp() {
        // Kept so the server can be asked about this code after the user is deleted.
        String code = AppHarness.accessCode();
        main.findViewById(R.id.txtDeleteUser).performClick();
        assertTrue(AppHarness.dialogTexts().contains(main.getString(R.string.title_delete_user_info)));
        // txtRight confirms the deletion dialog.
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();

        String restart = main.getString(R.string.dialog_content_restart_app);
        // Deletion finishes asynchronously; the restart dialog appears once the server has
        // answered.
        assertTrue(app.waitUntil(() -> AppHarness.dialogTexts().contains(restart), 10000));
        // the server no longer knows its access code (3: expired)
        assertEquals(3, AppHarness.postJson("homeInfo",
                "{\"accessCode\":\"" + code + "\"}").get("rtnCd").getAsInt());

        // OK starts the splash screen with FLAG_ACTIVITY_CLEAR_TASK, so nothing of the old task is
        // left under it, and finishes this screen.
        AppHarness.latestDialog().findViewById(R.id.txtOK).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), screen(again));
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionSwitchesAskThenOpenSettingsAndLosingLocationRestarts() {
        // A separate controller instead of the activity from setUp, because this test needs pause
        // and resume to act out a return from the settings page.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = screen.get();
        // Both switches share the id switchCompat inside their own layout, so each lookup goes
        // through its layout first.
        SwitchCompat location = home.findViewById(R.id.layoutLocationIntelligence).findViewById(R.id.switchCompat);
        assertTrue(location.isChecked());

        // cancelled: the switch goes back
        press(location);
        assertTrue(AppHarness.dialogTexts().contains(home.getString(R.string.dialog_location_tit_revoke)));
        AppHarness.latestDialog().findViewById(R.id.txtLeft).performClick();
        assertTrue(location.isChecked());

        // accepted: this app's settings page
        press(location);
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package: URI names this app's own package, which opens its details page and not
        // general settings.
        assertEquals("package:jp.co.syberia", settings.getDataString());

        // the user took location away there: coming back restarts the app
        shadowOf(AppHarness.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Pausing and resuming runs the check that sees the revoked location permission: the
        // switch turns off and the app restarts at the splash screen.
        screen.pause().resume();
        assertFalse(location.isChecked());
        assertEquals(SplashActivity.class.getName(), screen(shadowOf(home).getNextStartedActivity()));

        // the push switch opens the notification settings instead
        SwitchCompat push = home.findViewById(R.id.layoutPushNotify).findViewById(R.id.switchCompat);
        // Same dialog flow as location, but confirming opens ACTION_APP_NOTIFICATION_SETTINGS.
        press(push);
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    /**
     * The pressed state is held only while the click runs, so the switch's listener sees it as a
     * touch and the view is left unpressed afterwards.
     */
    private static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }
}
