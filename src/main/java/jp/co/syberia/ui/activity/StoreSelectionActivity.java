/*
 * Hosts a drawer screen with three store-search tabs in a view pager: recent shops at index 0, map
 * at 1 and prefecture list at 2. The map fragment asks for location updates through a callback. A
 * single LocationProvide serves those requests, and onUpdate passes each fix to the map and
 * recent-shops pages. Static helpers turn GPS and location-permission results into local
 * broadcasts for observers. Page changes set DataMemory's SHOP_TYPE, reset the prefecture list and
 * log analytics events, while back presses close the drawer first and then step back within the
 * prefecture list.
 */
package jp.co.syberia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.google.android.material.tabs.TabLayout;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityStoreSelectionBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.ui.adapter.ViewPagerAdapter;
import jp.co.syberia.ui.fragment.MapFragment;
import jp.co.syberia.ui.fragment.ProvinceFragment;
import jp.co.syberia.ui.fragment.RecentShopFragment;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.LocationProvide;
import jp.co.syberia.util.LogEventFirebaseUtils;

import unnamed.ActivityRunnable;
import unnamed.LongClickDispatch;
import unnamed.TooltipUtils;

public class StoreSelectionActivity extends BaseDrawerActivity implements LocationProvide.OnUpdateLocation, OnPageChangeListener {

    private ViewPagerAdapter adapter;
    private RecentShopFragment recentShopFragment;
    private MapFragment mapFragment;
    private ProvinceFragment provinceFragment;

    private LocationProvide locationProvide;
    /**
     * Set in initWidget so other code can reach the running screen through getInstance; it is null
     * before the first initWidget.
     */
    private static StoreSelectionActivity instance;
    private ActivityStoreSelectionBinding binding;

    public static StoreSelectionActivity getInstance() {
        return instance;
    }

    /**
     * decide the location permission
     */
    public static void groupLocationPermission(Context context, int[] grantResults) {
        // Only the first entry is checked. An empty array, as returned when the request is
        // interrupted, counts as denied.
        boolean isPermissionGranted = grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Notify the observer class about the state of the Permission whether
        // its granted or denied
        sendLocationPermissionMessageToObserver(context, isPermissionGranted);
    }

    public static void adjustTabLayout(StoreSelectionActivity context) {
        // A value above the device's stable density, for example 480 against a stable 420,
        // switches the tabs to scrollable and centred. Otherwise they are fixed, fill the width
        // and lose their side padding.
        int dpi = AndroidUtil.getDPIDevice(context);
        if (dpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
            context.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            context.binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            context.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            context.binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            context.removeTabPadding(context.binding.tabLayout);
        }
    }

    public static void selectMapPage(StoreSelectionActivity context) {
        context.binding.mPager.setCurrentItem(1);
    }

    public static void sendGPSMessage(Context context, int enabled, int requestCode, int resultCode) {

        // Only request code 1001 is handled. The flag is true when resultCode equals the expected
        // value, so with RESULT_OK (-1) expected, an OK result sends true and a cancelled one (0)
        // sends false.
        if (requestCode == 1001) {
            if (enabled == resultCode) {
                sendGPSMessageToObserver(context, true);
            } else {
                sendGPSMessageToObserver(context, false);
            }
        }
    }

    /**
     * Clearing the tooltip and returning true consumes the long press, so the tab shows no
     * tooltip.
     */
    public static boolean consumeLongClick(View view) {
        TooltipUtils.setTooltip(view, null);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityStoreSelectionBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void initWidget() {
        enableHome(false);
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        super.initWidget();
        instance = this;
        binding.tabLayout.setupWithViewPager(binding.mPager);

        // Adjust tab mode and gravity to the screen density
        binding.tabLayout.post(new ActivityRunnable(StoreSelectionActivity.this, 0));

        // The order the fragments are added fixes the page indexes used elsewhere: 0 recent shops,
        // 1 map, 2 prefectures.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        recentShopFragment = new RecentShopFragment();
        mapFragment = new MapFragment();
        provinceFragment = new ProvinceFragment();
        adapter.addFrag(recentShopFragment, getString(R.string.recent_usage_history));
        adapter.addFrag(mapFragment, getString(R.string.search_fr_map));
        adapter.addFrag(provinceFragment, getString(R.string.search_fr_prefecture));

        binding.mPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page retained by the pager, so switching tabs
        // does not rebuild one.
        binding.mPager.setOffscreenPageLimit(3);
        binding.mPager.addOnPageChangeListener(this);

        // Open the map tab
        binding.mPager.post(new ActivityRunnable(StoreSelectionActivity.this, 1));

        mapFragment.setOnStartLocationUpdates(new MapFragment.OnStartLocationUpdates() {
            @Override
            public void onLocationUpdates() {
                // One provider serves every ask, so an ask while its updates run starts no second
                // set; this activity is both its context and its listener.
                if (locationProvide == null) {
                    locationProvide = new LocationProvide(StoreSelectionActivity.this, StoreSelectionActivity.this);
                }
                locationProvide.startUpdatesButtonHandler();
            }

            @Override
            public void onNoLocationPermissions() {
                // Without permission, the recent-shops page is told there is no location instead
                // of waiting for a fix.
                recentShopFragment.setNoLocation();
            }
        });

        // Cleared here and again in onRestart, so each entry to this screen starts without survey
        // cache data.
        DataMemory.getInstance().clearSurveyCacheData();

        binding.lyTitle.txtTitle.setText(R.string.text_select_receive_store);

        // Each tab view is taken as the i-th child of the TabLayout's first child and given a
        // long-click handler; the getTabAt check skips indexes with no tab.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (binding.tabLayout.getTabAt(i) != null) {
                ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i).setOnLongClickListener(new LongClickDispatch(3));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Updates still waiting for their first fix would keep this screen and call it later.
        if (locationProvide != null) {
            locationProvide.stopLocationUpdates();
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        DataMemory.getInstance().clearSurveyCacheData();
        AndroidUtil.isNetworkDisconnected(StoreSelectionActivity.this);
    }


    @Override
    public void onMyBackPressed() {
        onMyBackPressStore();
    }

    @Override
    public void onUpdate(Location location) {
        // A fix updates both the map and the recent-shops list. A null fix only calls the map's
        // no-argument setter and leaves the list as it was.
        if (location != null) {
            mapFragment.setCurrentLocation(location, true);
            recentShopFragment.setCurrentLocation(location);
        } else {
            mapFragment.setCurrentLocation();
        }
    }

    @Override
    public void onStopUpdate() {

    }


    /**
     * Sending GPS state message to the observer
     *
     * @param context
     * @param gpsEnabled
     */
    public static void sendGPSMessageToObserver(Context context, boolean gpsEnabled) {
        // Notify the observer classes about the state of the GPS
        LocalBroadcastManager broadcastQueue = LocalBroadcastManager.getInstance(context);
        // Receivers registered with LocalBroadcastManager for this action read the boolean under
        // this extra key, so both strings must match on the receiving side.
        Intent mIntent = new Intent("NKU_FCM_GPS_PROVIDER_CHANGED");
        mIntent.putExtra("NKU_FCM_GPS_STATUS", gpsEnabled);
        broadcastQueue.sendBroadcast(mIntent);
    }

    /**
     * Sending Location permission message to the observer
     *
     * @param context
     * @param permissionStatus
     */
    public static void sendLocationPermissionMessageToObserver(Context context, boolean permissionStatus) {
        // Notify the observer classes about the state of the Permission whether
        // its granted or denied
        LocalBroadcastManager broadcastQueue = LocalBroadcastManager.getInstance(context);
        // Same pattern as the GPS message, with its own action and extra key.
        Intent mIntent = new Intent("NKU_FCM_LOCATION_PERMISSION_GRANTED");
        mIntent.putExtra("NKU_FCM_LOCATION_PERMISSION_STATUS", permissionStatus);
        broadcastQueue.sendBroadcast(mIntent);
    }

    private void onMyBackPressStore() {
        // Back first closes an open drawer. On the prefecture tab, jumpAdapter steps back through
        // the list until isFinalPoint returns true. Only then, or on other tabs, does the default
        // back run.
        if (isDraweOpen()) {
            closeDrawer();
        } else {
            if (2 == binding.mPager.getCurrentItem()) {
                if (provinceFragment != null && !provinceFragment.isFinalPoint()) {
                    provinceFragment.jumpAdapter();
                } else {
                    super.onMyBackPressed();
                }
            } else {
                super.onMyBackPressed();
            }
        }
    }

    /**
     * removing the extra Padding from the tabLayout
     *
     * @param tabs
     */
    private void removeTabPadding(TabLayout tabs) {

        ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {

                // Keeps the top and bottom padding and zeroes the left and right.
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled results pass RESULT_OK as the expected value. Result codes other than OK
        // and cancelled send no GPS message.
        if (resultCode == Activity.RESULT_OK) {
            sendGPSMessage(StoreSelectionActivity.this, Activity.RESULT_OK, requestCode, resultCode);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            sendGPSMessage(StoreSelectionActivity.this, Activity.RESULT_OK, requestCode, resultCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only 10001 is treated as the location permission request; other codes get only the
            // base handling.
            case 10001:
                groupLocationPermission(StoreSelectionActivity.this, grantResults);
                break;
        }
    }

    @Override
    public void clickBack() {
        onMyBackPressStore();
    }

    public void jumpToMap() {
        binding.mPager.setCurrentItem(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Listeners are cleared first because initWidget registers this activity as a page
        // listener again. Without that, every reload would add another copy, and onPageSelected
        // would run and log once per copy. The rerun also builds new fragments and a new adapter,
        // while the existing location provider is kept.
        if (intent != null && intent.getBooleanExtra("KEY_RELOAD_MAP_SCREEN", false)) {
            binding.mPager.clearOnPageChangeListeners();
            initWidget();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        AndroidUtil.hideKeyboard(this);
        // SHOP_TYPE is 0 on the recent-shops tab and 1 on the map or prefecture tab. Selecting
        // page 2, for example, sets 1, resets the prefecture list and logs its click and screen
        // events.
        if (i != 0) {
            DataMemory.getInstance().SHOP_TYPE = 1;
        } else {
            DataMemory.getInstance().SHOP_TYPE = 0;
        }
        if (i == 2) {
            if (provinceFragment != null) {
                provinceFragment.reset();
            }
        }
        if (i == 0) {
            LogEventFirebaseUtils.logEventClick(StoreSelectionActivity.this, getString(R.string.recent_shop_store_search));
            LogEventFirebaseUtils.logEventScreen(StoreSelectionActivity.this, getString(R.string.recent_shop_screen));
        } else if (i == 1) {
            LogEventFirebaseUtils.logEventClick(StoreSelectionActivity.this, getString(R.string.map_store_search));
            LogEventFirebaseUtils.logEventScreen(StoreSelectionActivity.this, getString(R.string.map_screen));
        } else if (i == 2) {
            LogEventFirebaseUtils.logEventClick(StoreSelectionActivity.this, getString(R.string.province_store_search));
            LogEventFirebaseUtils.logEventScreen(StoreSelectionActivity.this, getString(R.string.province_screen));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
