/*
 * Runs the app's main screen: it loads home data, turns part of it into a column of header
 * banners, and routes bottom-navigation taps and the back key. Home data comes from the DataMemory
 * singleton's HOME_DATA cache or from getHomeInfo, which stores each successful response there and
 * passes it to refreshHome. refreshHome keeps the entries with size kind 1 in topDatas, and
 * addHeaderView inflates one clickable banner for each. A banner's click is routed by its display
 * order and whether its content contains "sukipass". The static instance and the DataMemory flags
 * HOME_DATA and HOME_NEED_REFRESH are shared with other screens, and binding is inflated before
 * super.onCreate runs.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.navigation.NavigationBarView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityMainBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonHomeData;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.ContextHelper;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.TooltipCompat;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.MediaType;
import okhttp3.Call;

public class MainActivity extends BaseDrawerActivity implements NavigationBarView.OnItemSelectedListener {
    private ActivityMainBinding binding;
    private LayoutInflater inflater;
    /**
     * Set in initWidget and cleared in onDestroy only while it still points at this object, so a
     * newer MainActivity is not unset when an older one is destroyed.
     */
    private static MainActivity instance;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds. At 0, the first
     * press always shows the toast.
     */
    private long exittime = 0;
    /**
     * Entries with size kind 1 from the last refreshHome call. Stays null until home data first
     * arrives.
     */
    private List<JsonHomeData> topDatas;
    /**
     * Set by onResume just before it selects the home tab, so onNavigationItemSelected can skip
     * click logging for that selection.
     */
    private boolean isProgrammaticSelection = false;

    /**
     * Registered at field initialization, since the Activity Result API needs launchers registered
     * before the activity starts. A RESULT_OK from order history puts the selection back on the
     * home tab.
     */
    ActivityResultLauncher<Intent> orderHistoryListActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onOrderHistoryResult((ActivityResult) result)
    );

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stays null until onCreate inflates the binding.
        return binding;
    }

    /**
     * Data Init
     */

    // Hàm này dùng để refresh data cho trang home.
    @Override
    public void initData() {
        super.initData();
        // Cached data is reused without a request. Without a cache, a fetch happens only when an
        // access code is stored.
        if (DataMemory.getInstance().HOME_DATA != null) {
            refreshHome(DataMemory.getInstance().HOME_DATA);
        } else {
            String accesscode = EncryptUtils.getAccessCode();
            if (!TextUtils.isEmpty(accesscode)) {
                getHomeInfo(false);
            }
        }

        // Pull-to-refresh always fetches again, and never takes the sukipass flow.
        binding.swipeView.setOnRefreshListener(this::fetchHomeInfoOnInit);
    }

    /**
     * Widget init
     */

    @Override
    public void initWidget() {
        enableMenu(true);
        enableHome(true);
        enableBack(false);
        super.initWidget();
        instance = this;
        inflater = LayoutInflater.from(this);
        // Home is selected before the listener is attached, so this first selection does not reach
        // onNavigationItemSelected.
        binding.bottomNavigation.setSelectedItemId(R.id.home);
        binding.bottomNavigation.setOnItemSelectedListener(this);

        Menu menu = binding.bottomNavigation.getMenu();
        // Each tab gets a long-click handler that consumes the event, so a long press does nothing
        // more than clear the tooltip.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            View menuItemView = binding.bottomNavigation.findViewById(item.getItemId());
            menuItemView.setOnLongClickListener(MainActivity::onMenuItemLongClick);
        }

        if (getIntent() != null) {
            String rtnCode = getIntent().getStringExtra(BaseActivity.EXTRA_RTN_CD);
            String rtnMsg = getIntent().getStringExtra(BaseActivity.EXTRA_MESSAGE);
            // A dialog is shown when a return code is present and either the code is not "0" or a
            // message came with it. For example, code "0" with no message shows nothing, while
            // code "5" with no message shows the generic common error text. The message is
            // URL-decoded first, so "%20" becomes a space.
            if (rtnCode != null && !rtnCode.isEmpty()) {
                String msgUTF8 = null;
                try {
                    if (!StringUtils.isNullOrEmpty(rtnMsg)) {
                        msgUTF8 = URLDecoder.decode(rtnMsg, "UTF-8");
                    } else {
                        msgUTF8 = getString(R.string.common_error_message);
                    }

                    if (!"0".equals(rtnCode) || !StringUtils.isNullOrEmpty(rtnMsg)) {
                        DialogUtils.showDialogAlertApp(this, msgUTF8);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.toString();
                }
            }
        }
    }

    // Consumes the long click on a bottom navigation item and clears its tooltip
    private static boolean onMenuItemLongClick(View view) {
        TooltipCompat.setTooltipText(view, null);
        return true;
    }

    /**
     * Adapter for the swipe refresh listener, which takes no arguments.
     */
    private void fetchHomeInfoOnInit() {
        getHomeInfo(false);
    }

    private void onOrderHistoryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            binding.bottomNavigation.setSelectedItemId(R.id.home);
        }
    }

    /**
     * Implement func onCreate
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks
        @SuppressLint("NonConstantResourceId") int selectedItemId = item.getItemId();

        int id1 = selectedItemId;
        if (id1 == R.id.home) {
            // A home selection made by onResume resets the flag and returns without logging, so
            // only real taps on home are logged.
            if (isProgrammaticSelection) {
                isProgrammaticSelection = false;
                return true;
            }
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.home_nav));
            return true;
        } else if (id1 == R.id.menu) {
            openMenu();
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.menu_nav));
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.menu_web));
        } else if (id1 == R.id.order) {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.order_nav));
            // The order and store-search tabs behave the same way. Offline, they show an error
            // whose dismissal callback reselects home. Online, they hand off to
            // checkServerMaintain(true).
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail),
                        () -> binding.bottomNavigation.setSelectedItemId(R.id.home));

            } else {
                checkServerMaintain(true);
            }
        } else if (id1 == R.id.storeSearch) {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.store_nav));
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail),
                        () -> binding.bottomNavigation.setSelectedItemId(R.id.home));

            } else {
                checkServerMaintain(true);
            }
        } else if (id1 == R.id.order_history) {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.order_history_nav));
            // The "FROM_TO" extra tells order history it was opened from here, and its result
            // comes back through orderHistoryListActivityResultLauncher.
            Intent it = new Intent(this, OrderHistoryListActivity.class);
            it.putExtra("FROM_TO", "Main");
            orderHistoryListActivityResultLauncher.launch(it);
        }
        // Returning true for every item lets the tapped tab show as selected, even when it only
        // opens another screen.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set just before the selection so that a resulting listener call is
        // recognized as programmatic.
        isProgrammaticSelection = true;
        binding.bottomNavigation.setSelectedItemId(R.id.home);

        // When this screen was opened with "showHome" and the splash screen still exists, the
        // splash is finished here.
        if (getIntent() != null && getIntent().getBooleanExtra("showHome", false) &&
                SplashActivity.getInstance() != null) {
            SplashActivity.getInstance().finish();
        }

        // HOME_NEED_REFRESH is cleared only by a getHomeInfo response with return code 0. Until
        // then, each resume refetches, provided an access code is stored.
        if (DataMemory.getInstance().HOME_NEED_REFRESH) {
            String accesscode = EncryptUtils.getAccessCode();
            if (!TextUtils.isEmpty(accesscode)) {
                getHomeInfo(false);
            }
        }
    }

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void selfBack() {
        // Exit needs two presses within 2000 ms. Pressing at t=10000 shows the toast and stores
        // 10000. A press at 11500 (1500 ms later) finishes, while a press at 12500 would show the
        // toast again and restart the window.
        if (System.currentTimeMillis() - exittime < 2000) {
            finish();
        } else {
            Toast.makeText(this, R.string.activity_main_exist, Toast.LENGTH_SHORT).show();
            exittime = System.currentTimeMillis();
        }
    }

    public void addHeaderView() {
        // The old banners are cleared first so repeated refreshes do not stack duplicates. A null
        // topDatas leaves the header empty.
        binding.headerLayout.removeAllViews();
        if (topDatas == null) return;

        for (JsonHomeData data : topDatas) {
            View inflate = inflater.inflate(R.layout.item_home1, null);

            ImageView banner = inflate.findViewById(R.id.banner);
            FrameLayout layoutContainer = inflate.findViewById(R.id.layoutContainer);
            String url;
            // An image value starting with "http" is used as is, while any other value is appended
            // to a fixed image path. An empty image gives Glide an empty string.
            if (!TextUtils.isEmpty(data.getImage())) {
                if (data.getImage().startsWith("http")) {
                    url = data.getImage();
                } else {
                    url = "http://images.example/img/menu/" + data.getImage();
                }
            } else {
                url = "";
            }
            final String url1 = data.getUrl();
            inflate.setOnClickListener(v -> onHeaderBannerClick(data, inflate, url1, v));

            // Thêm banner sukipass ở đầu
            if ((data.getDisplayOrder() == 0 || data.getDisplayOrder() == 1) && data.getContent().contains("sukipass")) {
                // Glide loads only when AndroidUtil accepts this activity as a context, and it
                // uses the application context for the load itself.
                if (AndroidUtil.isValidContextForGlide(MainActivity.this)) {
                    Glide.with(getApplicationContext()).load(url).into(banner);
                }
                binding.headerLayout.addView(inflate, 0);
            } else {
                layoutContainer.setBackgroundColor(ContextHelper.getColor(this,R.color.transparent));
                if (AndroidUtil.isValidContextForGlide(MainActivity.this)) {
                    Glide.with(getApplicationContext())
                            .load(url)
                            .into(banner);
                }
                binding.headerLayout.addView(inflate);
            }
        }
    }

    private void onHeaderBannerClick(JsonHomeData data, View view, String url, View clickedView) {
        // The click is logged before the double-click check, so ignored repeat taps are still
        // logged.
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.banner_home, data.getContent()));
        if (AndroidUtil.isDoubleClick(view.getId())) {
            return;
        }
        // Display order 0 means the sukipass details must be fetched first, so home info is
        // reloaded with isSukiClicked set. Order 1 opens SukipassActivity directly.
        if (data.getDisplayOrder() == 0 && data.getContent().contains("sukipass")) {
            getHomeInfo(true);
            return;
        }
        if (data.getDisplayOrder() == 1 && data.getContent().contains("sukipass")) {
            startActivity(new Intent(this, SukipassActivity.class));
            return;
        }
        if (data.getUrl() == null || data.getUrl().isEmpty()) {
            return;
        }
        // The promo dialog appears only when both the dialog image and the message are non-empty.
        // Otherwise the banner URL opens straight in CommonWebActivity.
        if (data.getDialogImageUrl() != null && !data.getDialogImageUrl().isEmpty()
                && data.getDialogMessage() != null && !data.getDialogMessage().isEmpty()) {
            BaseCommonDialog dialog = new BaseCommonDialog(this, data.getDialogMessage(),
                    data.getDialogImageUrl(), "", getString(R.string.learn_more), 9);
            dialog.setCancelableDialog(true);
            // Cancel opens the banner URL in the web screen. OK checks the network, then runs the
            // same maintenance check as the order tab.
            dialog.setListener(new DialogClickedListener() {
                @Override
                public void onCancelClicked() {
                    startActivity(new Intent(MainActivity.this, CommonWebActivity.class).putExtra("url", url));
                }

                @Override
                public void onOkClicked() {
                    if (!AndroidUtil.isNetworkConnected(MainActivity.this)) {
                        DialogUtils.showDialogErrorApp(MainActivity.this, getString(R.string.internet_connect_fail));
                        return;
                    }
                    checkServerMaintain(true);
                }
            });
            dialog.show();
            return;
        }
        startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", url));
    }

    private void getHomeInfo(boolean isSukiClicked) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            // The refresh spinner is stopped on the offline path too, so a pull-to-refresh without
            // a network does not leave it spinning.
            binding.swipeView.setRefreshing(false);
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialog();
        // The request body is a serialized PostAccessCode, sent as UTF-8 JSON to the home info
        // endpoint.
        String json = new Gson().toJson(new PostAccessCode());

        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/homeInfo", null, null);
        request.content = json;
        request.mediaType = contentType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                // The spinner stops on any response. The loading dialog is closed at the end of
                // this method, or in the parse-failure branch.
                binding.swipeView.setRefreshing(false);

                if (AndroidUtil.isJSONValid(response)) {
                    JsonHomeModel model = null;
                    try {
                        model = new Gson().fromJson(response, JsonHomeModel.class);
                    } catch (JsonSyntaxException e) {
                        binding.swipeView.setRefreshing(false);
                        stopLoadingDialog();
                        return;
                    }
                    // Return code 0 caches the model, rebuilds the banners and clears the
                    // need-refresh flag. Any other code clears the cache, so the next initData
                    // fetches again.
                    if (model.getRtnCode() == 0) {
                        DataMemory.getInstance().HOME_DATA = model;
                        refreshHome(model);
                        DataMemory.getInstance().HOME_NEED_REFRESH = false;
                        if (isSukiClicked) {
                            JsonHomeModel finalModel = model;
                            ArrayList<JsonHomeData> dataArrayList = finalModel.getData();
                            boolean sukiFound = false;
                            // The first sukipass entry with display order 0 or 1 decides the
                            // outcome: order 0 goes to the cart, order 1 goes to SukipassActivity.
                            // Sukipass entries with other orders are passed over. If no entry
                            // matches, a generic error dialog is shown.
                            for (JsonHomeData data : dataArrayList) {
                                if (!data.getContent().contains("sukipass")) {
                                    continue;
                                }
                                if (data.getDisplayOrder() == 0) {
                                    showSukiDialog();
                                    sukiFound = true;
                                    break;
                                } else if (data.getDisplayOrder() == 1) {
                                    startActivity(new Intent(MainActivity.this, SukipassActivity.class));
                                    sukiFound = true;
                                    break;
                                }
                            }
                            if (!sukiFound) {
                                DialogUtils.showDialogErrorApp(MainActivity.this, getString(R.string.common_error_message));
                            }
                        }
                    } else {
                        DataMemory.getInstance().HOME_DATA = null;
                        binding.swipeView.setRefreshing(false);
                        model.showErrorMsg(MainActivity.this);
                    }
                } else {
                    binding.swipeView.setRefreshing(false);
                }

                stopLoadingDialog();
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // Errors go to the shared handleErrorRequest, then the spinner stops.
                handleErrorRequest(request, e, id);
                binding.swipeView.setRefreshing(false);
            }
        });
    }

    private void refreshHome(JsonHomeModel model) {
        // Null or empty data returns before topDatas is touched, so the banners already shown stay
        // in place.
        if (model.getData() == null || model.getData().isEmpty()) return;
        ArrayList<JsonHomeData> dataList = model.getData();
        topDatas = new ArrayList<>();
        for (JsonHomeData jsonHomeData : dataList) {
            if (jsonHomeData.getSizeKind() == 1) {
                topDatas.add(jsonHomeData);
            }
        }
        addHeaderView();
    }

    private void showSukiDialog() {
        // Runs only after a successful response has set HOME_DATA. The dates come from the first
        // entry whose content contains "sukipass".
        ArrayList<JsonHomeData> dataArrayList = DataMemory.getInstance().HOME_DATA.getData();
        String startDate = "";
        String endDate = "";
        for (JsonHomeData dt : dataArrayList) {
            if (!dt.getContent().contains("sukipass")) {
                continue;
            }
            startDate = dt.getStartDate();
            endDate = dt.getEndDate();
            break;
        }
        // If no sukipass entry exists, empty strings reach formateDateWord. The formatted start
        // and end dates are passed to CartSukipassActivity as extras.
        String dateTime = AndroidUtil.formateDateWord(startDate);
        String dateTimeEnd = AndroidUtil.formateDateWord(endDate);

        Intent toSukipass = new Intent(this, CartSukipassActivity.class);
        toSukipass.putExtra("key_buy_sukipass_start", dateTime);
        toSukipass.putExtra("key_buy_sukipass_end", dateTimeEnd);
        startActivity(toSukipass);
    }
}
