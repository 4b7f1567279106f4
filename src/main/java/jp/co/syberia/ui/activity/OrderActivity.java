/*
 * Hosts the product-selection screen, where menus are shown as one tab-and-page per category, with
 * a bottom bar giving the cart total and item badge. Categories come from a JSON string held in
 * SpoApplication, are parsed into a ViewModel and pager, and the cart summary is rebuilt from
 * DataMemory.CART_DATAS whenever a product is chosen or the order list returns. Numbered
 * OrderActivityTask runnables and small listener classes call back into the static dispatch
 * methods, which forward to private handlers. When ShopUtils.flowTabMenuToOrderMenu() is true, the
 * shared order date, time and store code are swapped on entry and put back when leaving, so every
 * exit path must restore them.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityOrderBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonOrderMenu;
import jp.co.syberia.ui.adapter.OrderMenuAdapter;
import jp.co.syberia.ui.adapter.ViewPagerAdapter;
import jp.co.syberia.ui.bottomsheetdialog.DetailMenuBottomDialog;
import jp.co.syberia.ui.fragment.OrderFragment;
import jp.co.syberia.ui.viewmodel.OrderViewModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.ShopUtils;

import unnamed.ActivityRunnable;
import unnamed.OrderActivityTask;
import unnamed.OrderClickListener;
import unnamed.TabLongClickListener;
import unnamed.TooltipUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.SortKeyExtractor;

/**
 * Receives menu taps from OrderMenuAdapter and completion callbacks from DetailMenuBottomDialog,
 * so both routes end in onChooseProductComplete.
 */
public class OrderActivity extends BaseDrawerActivity implements OrderMenuAdapter.OnItemMenuClickListener, DetailMenuBottomDialog.OnChooseProductCompleteListener {
    private ActivityOrderBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    private OrderFragment orderFragment;
    private OrderViewModel orderViewModel;
    /**
     * Starts as an empty list so the null-or-empty check in loadCategories holds even when no JSON
     * was stored.
     */
    private ArrayList<JsonCategory> categories = new ArrayList<>();
    /**
     * Store code taken from the "shop_code" extra in onCreate and passed on to each detail dialog.
     */
    private String storeCode;
    private DetailMenuBottomDialog detailMenuBottomDialog;
    /**
     * Set from the order-list result; while true, the late-night fee error dialogs in
     * onChooseProductComplete are not shown.
     */
    private boolean isShowDialogSwitchNightFee = false;
    /**
     * Store code saved before entering from the tab menu, written back to DataMemory in onDestroy.
     */
    private String previousStoreCode;
    // ↓↓↓ 【タブMenu → 注文MENU】の直接遷移対応 start ↓↓↓
    private DateOrderSelect originalDate;
    private TimeOrderSelect originalTime;

    /**
     * Only the normal-flow activity is stored here, so a tab-menu instance never replaces it.
     */
    private static OrderActivity instance;

    // ↑↑↑ 【タブMenu → 注文MENU】の直接遷移対応 end ↑↑↑
    @Override
    public int getContentView() {
        // The layout comes from the binding instead of a resource id.
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void initData() {
        super.initData();
        // Task 1 runs once on its own background thread; shutdown lets it finish while refusing
        // further tasks.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new OrderActivityTask(this, 1));
        executor.shutdown();
        // Outside the tab-menu flow the bottom bar is filled from the current cart right away.
        if (!ShopUtils.flowTabMenuToOrderMenu()) {
            onChooseProductComplete(false);
        }
    }

    @Override
    public void initWidget() {
        // When store-code data is missing, the screen is not built at all and the app is restarted
        // instead.
        if (!checkDataLossStoreCode()) {
            enableBack(true);
            enableHome(false);
            enableMenu(true);
            enableTitle(true);

            super.initWidget();

            binding.lyTitle.txtTitle.setText(R.string.pls_select_a_product);
            binding.txtTitleWebView.setText(R.string.pls_select_a_product);
            binding.btnOrderList.setOnClickListener(new OrderClickListener(this, 0));
            binding.imOrderList.setOnClickListener(new OrderClickListener(this, 1));
            binding.tvFinish.setOnClickListener(new OrderClickListener(this, 2));

            // ↓↓↓ 【タブMenu → 注文MENU】の直接遷移対応 start ↓↓↓
            if (ShopUtils.flowTabMenuToOrderMenu()) {
                // Kept so onDestroy can put the store code back as it was before the tab-menu
                // jump.
                previousStoreCode = getIntent().getStringExtra("KEY_SAVE_STORE_CODE_BEFORE_CLICK_TAB_MENU");
                binding.lyTitle.getRoot().setVisibility(View.GONE);
                binding.layoutTitleOnlyView.setVisibility(View.VISIBLE);

                // The previous values must be captured before setupCurrentTimeFromTabMenu
                // overwrites them with now.
                originalDate = DataMemory.getInstance().DATE_ORDER;
                originalTime = DataMemory.getInstance().TIME_ORDER_SELECT;
                setupCurrentTimeFromTabMenu();
            } else {
                instance = OrderActivity.this;
                binding.lyTitle.getRoot().setVisibility(View.VISIBLE);
                binding.layoutTitleOnlyView.setVisibility(View.GONE);
            }
            // ↑↑↑ 【タブMenu → 注文MENU】の直接遷移対応 end ↑↑↑

            if (AndroidUtil.checkLogModeDT()) {
                handleCallLogDT("\u753b\u9762_\u5546\u54c1\u4e00\u89a7, DT error",
                        SpoApplication.get("KEY_DT", false),
                        SpoApplication.get("OPTION_ORDER_SELECTED", 0), false);
            }
        } else {
            AndroidUtil.restartApp(getApplication());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer normal-flow activity's reference from being cleared by an older
        // one being destroyed.
        if (instance == this) {
            instance = null;
        }
        // ↓↓↓ 【タブMenu → 注文MENU】の直接遷移対応 start ↓↓↓
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            // A missing saved code becomes "" rather than null.
            DataMemory.getInstance().STORE_CODE = previousStoreCode == null ? "" : previousStoreCode;
            SpoApplication.set("extra_key_is_view_only", false);
        }
        // ↑↑↑ 【タブMenu → 注文MENU】の直接遷移対応 end ↑↑↑
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so getViewBinding already returns it if the
        // base class asks during that call.
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        storeCode = getIntent().getStringExtra("shop_code");
        super.onCreate(savedInstanceState);

        // Start custom dialog
        startLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one used by moveToNextScreen, so only returns from the order list
        // refresh the cart.
        if (resultCode == RESULT_OK && requestCode == 10) {
            if (data != null) {
                isShowDialogSwitchNightFee = data.getBooleanExtra("KEY_ERROR_SWITCH_LATE_NIGHT_FEE", false);
            }
            onChooseProductComplete(false);
        }
    }

    @Override
    public void onItemMenuClickListener(JsonOrderMenu jsonOrderMenu) {
        // A new dialog is made only when none exists or the previous one is no longer attached; a
        // dialog still on screen is reused.
        if (detailMenuBottomDialog == null || !detailMenuBottomDialog.isAdded()) {
            detailMenuBottomDialog = new DetailMenuBottomDialog(this);
        }
        // Showing is skipped while the dialog is visible or added, so rapid repeated taps open
        // only one sheet.
        if (!detailMenuBottomDialog.isVisible() && !detailMenuBottomDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("shop_code", storeCode);
            detailMenuBottomDialog.setArguments(bundle);
            detailMenuBottomDialog.show(getSupportFragmentManager(), "DetailMenuBottomDialog");
        }
    }

    @Override
    public void onChooseProductComplete(boolean resetOtherQuantity) {
        JsonChoicedMenuModel item = DataMemory.getInstance().CART_DATAS;
        int quantityProduct = 0;
        // An empty or missing cart hides the bottom bar and shows a zero total and no badge.
        if (item == null || item.getData() == null || item.getData().isEmpty()) {
            showRouteToOrderList(false, 0, 0);
        } else {
            // The late-night flag picks the fee label: 0 and 3 hide it, while 1 and 2 store the
            // fee percent and show the label only when that percent is non-empty. Flags 2 and 3
            // also show an error dialog when a reset was requested and not suppressed.
            switch (item.getLateNightFlg()) {
                case 0:
                    binding.txtNightFeeIncluded.setVisibility(View.GONE);
                    break;
                case 1:
                    SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", item.getLateNightFeePercent());
                    binding.txtNightFeeIncluded.setVisibility(!ShopUtils.isNotNullNotEmpty(item.getLateNightFeePercent()) ? View.GONE : View.VISIBLE);
                    binding.txtNightFeeIncluded.setText(ShopUtils.handleGetFeePercent(this));
                    break;
                case 2:
                    SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", item.getLateNightFeePercent());
                    binding.txtNightFeeIncluded.setVisibility(!ShopUtils.isNotNullNotEmpty(item.getLateNightFeePercent()) ? View.GONE : View.VISIBLE);
                    binding.txtNightFeeIncluded.setText(ShopUtils.handleGetFeePercent(this));
                    if (resetOtherQuantity && !isShowDialogSwitchNightFee) {
                        // The server title or message is used when either one is non-empty;
                        // otherwise a generic error message is shown.
                        if ((item.getErrTitle() != null && !item.getErrTitle().isEmpty()) || (item.getErrMsg() != null && !item.getErrMsg().isEmpty())) {
                            DialogUtils.showNightFeeDialog(this, item.getErrTitle(), item.getErrMsg());
                        } else {
                            DialogUtils.showDialogErrorApp(this, getString(R.string.common_error_message));
                        }
                    }
                    break;
                case 3:
                    binding.txtNightFeeIncluded.setVisibility(View.GONE);
                    if (resetOtherQuantity && !isShowDialogSwitchNightFee) {
                        if ((item.getErrTitle() != null && !item.getErrTitle().isEmpty()) || (item.getErrMsg() != null && !item.getErrMsg().isEmpty())) {
                            DialogUtils.showNightFeeDialog(this, item.getErrTitle(), item.getErrMsg());
                        } else {
                            DialogUtils.showDialogErrorApp(this, getString(R.string.common_error_message));
                        }
                    }
                    break;
                default:
                    break;
            }
            // The badge count is the sum of one int per cart entry, taken by SortKeyExtractor(2).
            quantityProduct = item.getData().stream().mapToInt(new SortKeyExtractor(2)).sum();
            // The price must be a plain decimal string; "1200" becomes 1200 and is formatted by
            // showRouteToOrderList.
            int totalPrice = Integer.parseInt(item.getPrice());
            showRouteToOrderList(true, totalPrice, quantityProduct);
        }
    }

    // ------------------ //
    // Methods handlers
    // ------------------ //
    public static void dispatchReenableOrderButtonsAfterDelay(OrderActivity activity) {
        activity.reenableOrderButtonsAfterDelay();
    }

    private void reenableOrderButtonsAfterDelay() {
        binding.btnOrderList.setEnabled(true);
        binding.imOrderList.setEnabled(true);
    }

    public static void dispatchReenableOrderButtons(OrderActivity activity) {
        activity.reenableOrderButtons();
    }

    private void reenableOrderButtons() {
        binding.btnOrderList.setEnabled(true);
        binding.imOrderList.setEnabled(true);
    }

    public static boolean dispatchTabLongClick(View view) {
        return onTabLongClick(view);
    }

    // Clears the tab's tooltip and consumes the long press
    private static boolean onTabLongClick(View view) {
        // Removing the tooltip and returning true means the long press is consumed and nothing
        // else reacts to it.
        TooltipUtils.setTooltip(view, null);
        return true;
    }

    private void scrollToCenter(HorizontalScrollView view, int index) {
        try {
            // The scroll is posted so it runs after the tab layout has measured its views.
            binding.tabLayout.post(new ActivityRunnable(this, index, view, 4));
        } catch (Exception e) {
        }
    }

    public static void dispatchScrollTabIntoView(OrderActivity activity, HorizontalScrollView view, int index) {
        activity.scrollTabIntoView(index, view);
    }

    private void scrollTabIntoView(int tabIndex, HorizontalScrollView scrollView) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            View tabView = tab.view;
            // Subtracts half the free space from the tab's left edge so the tab ends up centred,
            // for example a 100-wide tab at left 500 in a 400-wide view gives 500 - (400 - 100) /
            // 2 = 350. The scroll view clamps negative values near the first tab.
            int scrollX = tabView.getLeft() - (scrollView.getWidth() - tabView.getWidth()) / 2;
            scrollView.smoothScrollTo(scrollX, 0);
        }
    }

    public static void dispatchLoadCategories(OrderActivity activity) {
        activity.loadCategories();
    }

    private void loadCategories() {
        // Because UI changes below are posted with runOnUiThread, this method can run off the main
        // thread.
        String categoryJSON = SpoApplication.get("extra_key_category", "");
        if (!TextUtils.isEmpty(categoryJSON) && AndroidUtil.isJSONValid(categoryJSON)) {
            Type type = new TypeToken<ArrayList<JsonCategory>>() {
            }.getType();
            this.categories = new Gson().fromJson(categoryJSON, type);
        }
        // The stored JSON is cleared whether or not it parsed, so a later load never reuses stale
        // categories.
        SpoApplication.set("extra_key_category", "");
        // Gson can yield null as well as an empty list, and both cases hide the tab strip and run
        // task 3 instead of building pages.
        if (this.categories == null || this.categories.isEmpty()) {
            runOnUiThread(new OrderActivityTask(this, 3));
            runOnUiThread(() -> binding.layoutTabContainer.setVisibility(View.GONE));
            return;
        }
        ViewModelProvider providerWrapper = new ViewModelProvider(this);
        this.orderViewModel = providerWrapper.get(OrderViewModel.class);
        // The ViewModel is given the list before filterCategories is called on it.
        this.orderViewModel.setCategories(this.categories);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        ShopUtils.filterCategories(this.categories);
        for (JsonCategory category : categories) {
            // One fragment is created per remaining category, titled with its name; the field ends
            // up holding the last one.
            orderFragment = OrderFragment.newInstance(category.getCategoryCd(), this);
            viewPagerAdapter.addFrag(orderFragment, category.getName());
        }

        runOnUiThread(new OrderActivityTask(this, 2));
    }

    /**
     * Closes the loading dialog opened in onCreate. OrderFragment calls it once its menu grid is
     * laid out (or has no menus), and it runs directly when there are no categories.
     */
    public void fetchMode() {
        stopLoadingDialog();
    }

    public static void dispatchSetupTabs(OrderActivity activity) {
        activity.setupTabs();
    }

    private void setupTabs() {
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps up to ten pages on each side of the current one alive, so switching categories
        // does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToCenter(binding.layoutTabContainer, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        int num = 0;
        while (num < binding.tabLayout.getTabCount()) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(num);
            if (tab != null) {
                // The TabLayout's first child is the strip that holds one view per tab in tab
                // order, so index num reaches the view for tab num.
                ViewGroup tabsContainer = (ViewGroup) binding.tabLayout.getChildAt(0);
                tabsContainer.getChildAt(num).setOnLongClickListener(new TabLongClickListener(2));
            }

            num++;
        }
    }

    public static void dispatchFinishClick(OrderActivity activity, View view) {
        activity.onFinishClick(view);
    }

    private void onFinishClick(View view) {
        // Date and time are put back before finish so the screen behind sees its own values.
        restoreOriginalOrderDateTime();
        finish();
    }

    public static void dispatchOrderListClick(OrderActivity activity, View view) {
        activity.onOrderListClick(view);
    }

    private void onOrderListClick(View view) {
        // A second tap within the double-click window is ignored.
        if (AndroidUtil.isDoubleClick(R.id.btn_order_list)) {
            return;
        }
        // Both order-list controls are disabled together so neither can launch the list twice;
        // task 0 runs after one second.
        binding.btnOrderList.setEnabled(false);
        binding.imOrderList.setEnabled(false);

        new Handler().postDelayed(new OrderActivityTask(this, 0), 1000L);
        moveToNextScreen(true);
    }

    public static void dispatchImOrderListClick(OrderActivity activity, View view) {
        activity.onImOrderListClick(view);
    }

    private void onImOrderListClick(View view) {
        if (AndroidUtil.isDoubleClick(R.id.im_order_list)) {
            return;
        }
        binding.btnOrderList.setEnabled(false);
        binding.imOrderList.setEnabled(false);

        // Same guard as the text button, but keyed on its own view id, with task 4 and the
        // opposite list flag.
        new Handler().postDelayed(new OrderActivityTask(this, 4), 1000L);
        moveToNextScreen(false);
    }

    private void showRouteToOrderList(boolean shouldShow, int totalPrice, int quantityProduct) {
        binding.layoutBottom.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        // The price text is set even when the bar is hidden, which leaves it showing the zero
        // total.
        binding.tvTotalPrice.setText(AndroidUtil.formatPrice(totalPrice));
        binding.btnOrderList.setEnabled(shouldShow);
        if (quantityProduct > 0) {
            binding.txtBadgeText.setText(String.valueOf(quantityProduct));
            binding.txtBadgeText.setVisibility(View.VISIBLE);
        } else {
            binding.txtBadgeText.setVisibility(View.GONE);
        }
    }

    private void moveToNextScreen(boolean pos) {
        Intent intent = new Intent(this, OrderListActivity.class);
        intent.putExtra("key_favorite_is_favorite", false);
        intent.putExtra("key_without_order_list", pos);
        // Request code 10 routes the result back through onActivityResult.
        startActivityForResult(intent, 10);
    }

    // ↓↓↓ 【タブMenu → 注文MENU】の直接遷移対応 start ↓↓↓
    private void setupCurrentTimeFromTabMenu() {
        // The current date and time become the order date and time while browsing from the tab
        // menu.
        LocalDate now = LocalDate.now();
        String textDate = DateUtils.formatDateInputNewUI(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(
                now.getYear(),
                now.getMonthValue(),
                now.getDayOfMonth(),
                textDate
        );

        LocalTime times = LocalTime.now();
        DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(
                times.getHour(),
                times.getMinute(),
                times.getSecond()
        );
    }

    private void restoreOriginalOrderDateTime() {
        // Outside the tab-menu flow the saved fields are never set, so nothing is restored.
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            DataMemory.getInstance().DATE_ORDER = originalDate;
            DataMemory.getInstance().TIME_ORDER_SELECT = originalTime;
        }
    }

    // ↑↑↑ 【タブMenu → 注文MENU】の直接遷移対応 end ↑↑↑

    @Override
    public void selfBack() {
        // The reset flag is set before the date and time are restored and before the base class
        // handles the back action.
        DataMemory.getInstance().RESET_DATE_IF_NOT_TO = true;
        // ↓↓↓ 【タブMenu → 注文MENU】の直接遷移対応 start ↓↓↓
        restoreOriginalOrderDateTime();
        // ↑↑↑ 【タブMenu → 注文MENU】の直接遷移対応 end ↑↑↑
        super.selfBack();
    }

    @Override
    public void clickBack() {
        // Mirrors selfBack so both back routes leave DataMemory in the same state.
        DataMemory.getInstance().RESET_DATE_IF_NOT_TO = true;
        restoreOriginalOrderDateTime();
        super.clickBack();
    }

    /**
     * Returns the static reference set in the normal flow. It is null until such an initWidget has
     * run, and again once that activity is destroyed.
     */
    public static OrderActivity getInstance() {
        return instance;
    }
}
