/*
 * Shows the details of one past order. It fetches the order by ID from the order-history-detail
 * endpoint, caches the result through DBUtils, and falls back to the cached copy when offline or
 * when the request fails. Every model that reaches the screen passes through handleDataToUI, which
 * stores it in detailModel, fills the menu list and redraws everything else in refreshUI. For
 * cancelled orders with a pickup time near the current time, getListOutOfStock first marks
 * out-of-stock items and re-caches the model. The screen can also cancel the order, open a claim
 * screen, draw a barcode from the POS transaction ID, and raise screen brightness while the
 * barcode is in use. orderID, pushType and isOrderInStore are read from the launching intent in
 * initWidget, and every request and cache lookup depends on them.
 */
package jp.co.syberia.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityOrderHistoryDetailBinding;
import jp.co.syberia.model.request.PostOrderHistoryDetail;
import jp.co.syberia.model.request.PostOutOfStockList;
import jp.co.syberia.model.response.Campaign;
import jp.co.syberia.model.response.JsonCancelOrder;
import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOutOfStockModel;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.adapter.CampaignBannerAdapter;
import jp.co.syberia.ui.adapter.MenuHistoryDetailAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.Base62;
import jp.co.syberia.util.DBUtils;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.GlideUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import unnamed.ContextResources;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import unnamed.RequestCall;
import okhttp3.Call;

/**
 * Receives campaign banner taps through CampaignBannerAdapter.OnItemClickListener. The banner
 * adapter is created only in refreshUI, after handleDataToUI has set detailModel, so detailModel
 * is non-null whenever a banner can be clicked.
 */
public class OrderHistoryDetailActivity extends BaseDrawerActivity implements CampaignBannerAdapter.OnItemClickListener {

    private static final int MULTIPLE_SIZE = 4;
    private static final int MULTIPLE_SIZE_PADDING = 2;
    /**
     * Inflated in onCreate before super.onCreate. getViewBinding returns this field.
     */
    private ActivityOrderHistoryDetailBinding binding;

    /**
     * The model currently on screen, replaced on every handleDataToUI call. Cancel, claim and
     * banner clicks all read from it, so they act on whatever was rendered last, whether it came
     * from the network or from the cache.
     */
    private JsonOrderHistoryDetailModel detailModel;
    /**
     * Key for the detail request, the cancel request and the database cache. It comes from
     * "bundle.push.notification.id" when opened from a notification and from "id" otherwise.
     */
    private String orderID;
    /**
     * True for in-store orders. Set from the "type_order" extra on a normal launch. On a
     * notification launch it is recomputed from each response as "isToOrder is false and there is
     * no pickup time". refreshUI uses it to choose between the receipt-and-barcode layout and the
     * pickup-time layout.
     */
    private boolean isOrderInStore = false;
    /**
     * Brightness saved before the screen is forced to maximum, so it can be restored. It is read
     * only while write-settings permission is granted, and stays 0 otherwise.
     */
    private int currentBrightness;
    /**
     * True while the barcode brightness boost is active. onPause and onResume use it to restore or
     * reapply the level.
     */
    private boolean maxBrightness = false;
    /**
     * True while the pickup guide section is collapsed. The guide title click and the refresh
     * button both flip it.
     */
    private boolean isCollapse = false;
    /**
     * True when the activity was started from a notification. It changes the toolbar buttons, the
     * out-of-stock time window and what onBack does. resolveIntent can update it again from a new
     * intent.
     */
    private boolean isRunAppByClickNotificationFlag = false;
    /**
     * Set once a cancel request succeeds, so that onBack reports RESULT_OK to the caller.
     */
    private boolean isCancelOrderSuccess = false;
    /**
     * Parsed from the push-type extra and stays 0 if that extra is absent. Only the value 1
     * enables the out-of-stock check on a notification launch.
     */
    private int pushType;
    /**
     * Defaults to manual mode and is refreshed in onResume from system settings. It is passed back
     * when the brightness is restored, so automatic brightness comes back as well.
     */
    private int currentBrightnessMode = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;

    /**
     * A menu counts as a plain coupon when it has a non-zero coupon price and is not a sukipass
     * item.
     */
    private static boolean isCouponWithoutSukipass(JsonOrderHistoryDetailMenu detailMenu) {
        return detailMenu.getCouponPrice() != 0 && !detailMenu.getSukipass();
    }

    /**
     * True when source is a sukipass item and some other menu in the same order carries a plain
     * coupon. Example: menu A is sukipass with tray 1, menu B has coupon price 50, is not sukipass
     * and has tray 2, so A matches.
     */
    public static boolean hasSukipassMatch(JsonOrderHistoryDetailModel data, JsonOrderHistoryDetailMenu source) {
        return source.getSukipass() && data.getMenus().stream().anyMatch(i -> isOtherCouponMenu(source, i));
    }

    /**
     * Compares tray IDs so that a menu is never matched against itself.
     */
    public static boolean isOtherCouponMenu(JsonOrderHistoryDetailMenu source, JsonOrderHistoryDetailMenu target) {
        return target.getCouponPrice() != 0 && !target.getSukipass() && source.getOrderTrayIdTemp() != target.getOrderTrayIdTemp();
    }

    /**
     * Caches the model under the current orderID. loadDataFromDB later reads it back for offline
     * or failed loads.
     */
    private void addDataToDB(JsonOrderHistoryDetailModel data) {
        DBUtils.saveOrderDetail(this, orderID, data);
    }

    private void addMenuList(JsonOrderHistoryDetailModel event) {
        // Copies the menus into a raw list so that a LateNightFee row can be appended after them.
        // The adapter therefore receives mixed item types, with menus first and the fee last.
        ArrayList orderDetailMenuModel = new ArrayList<>(event.getMenus());

        // The fee row is added only when both the fee and its percent are non-null and non-empty.
        if (event.getLateNightFee() != null &&
                !event.getLateNightFee().isEmpty() &&
                event.getLateNightFeePercent() != null &&
                !event.getLateNightFeePercent().isEmpty()) {
            orderDetailMenuModel.add(new LateNightFee(event.getLateNightFee(), event.getLateNightFeePercent()));
        }

        MenuHistoryDetailAdapter orderHistoryDetailAdapter = new MenuHistoryDetailAdapter(orderDetailMenuModel);
        binding.recyclerView.setAdapter(orderHistoryDetailAdapter);
        // Builds a new adapter on every call, so each refresh replaces the whole list instead of
        // updating it.
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * Posts the order ID to the cancel endpoint. The loading dialog shown here is dismissed on
     * every onResponse path.
     */
    private void cancelOrderApi(String orderID) {
        startLoadingDialog();
        PostOrderHistoryDetail postOrderHistoryDetail = new PostOrderHistoryDetail(orderID);

        String jsonEvent = new Gson().toJson(postOrderHistoryDetail);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/cancelOrder", null, null);
        request.content = jsonEvent;
        request.mediaType = mediaType;
        if (jsonEvent == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build()
                .enqueue(new BaseStringRequest() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (AndroidUtil.isJSONValid(response)) {
                            JsonCancelOrder jsonCancelOrder;
                            try {
                                jsonCancelOrder = new Gson().fromJson(response, JsonCancelOrder.class);
                            } catch (JsonSyntaxException ex) {
                                stopLoadingDialog();
                                return;
                            }
                            // On success, the local model is changed to match a cancelled order:
                            // it becomes not cancellable, has no pickup time, and is cached again.
                            // The dialog's button leads to onBack, which then returns RESULT_OK
                            // because of isCancelOrderSuccess.
                            if (jsonCancelOrder.getRtnCode() == 0) {
                                detailModel.setIsToOrder(true);
                                detailModel.setCanCancelOrder(false);
                                detailModel.setCancelled(true);
                                detailModel.setTimePickupToOrder(null);
                                addDataToDB(detailModel);
                                stopLoadingDialog();
                                showCancelOrderSuccess();
                                isCancelOrderSuccess = true;
                            } else {
                                stopLoadingDialog();
                                // Return code 5 triggers a full reload of the detail as well as
                                // the server's error message, so the screen shows the order's
                                // current state.
                                if (jsonCancelOrder.getRtnCode() == 5) {
                                    getOrderHistoryDetail();
                                }
                                jsonCancelOrder.showErrorMsg(OrderHistoryDetailActivity.this);
                            }
                        } else {
                            stopLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Call request, Exception e, int id) {
                        // Failures are passed to the base class's handleErrorRequest. This
                        // callback does not itself call stopLoadingDialog.
                        OrderHistoryDetailActivity.this.handleErrorRequest(request, e, id);
                    }

                });
    }

    /**
     * Toggles between maximum brightness and the saved level and mode. Without write-settings
     * permission it opens the permission screen instead, and onActivityResult completes the toggle
     * when permission is granted.
     */
    private void changeBrightness() {
        if (AndroidUtil.checkSystemWritePermission(OrderHistoryDetailActivity.this)) {
            if (!maxBrightness)
                AndroidUtil.setBrightnessLevel(OrderHistoryDetailActivity.this, AndroidUtil.getMaximumScreenBrightnessSetting());
            else
                AndroidUtil.setBrightnessLevel(OrderHistoryDetailActivity.this, currentBrightness, currentBrightnessMode);
            maxBrightness = !maxBrightness;
        } else AndroidUtil.openAndroidPermissionsMenu(OrderHistoryDetailActivity.this);
    }

    /**
     * Lets a pasted out-of-stock JSON response be applied to the given order. Unlike
     * getListOutOfStock, the result is not saved to the database.
     */
    private void fakeResponseOutOfStock(JsonOrderHistoryDetailModel detailOrder) {
        final Dialog alertDialog = new Dialog(this, R.style.MyDialog);
        alertDialog.setContentView(R.layout.fake_out_of_stock);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        EditText edtContent = alertDialog.findViewById(R.id.edtContent);
        TextView tvRight = alertDialog.findViewById(R.id.tvRight);
        edtContent.setHint("paste response out of stock here");
        tvRight.setOnClickListener(v -> {
            String data = edtContent.getText().toString();
            // Text that fails isJSONValid closes the dialog without changing anything. Text that
            // passes that check but fails Gson parsing returns early, so the dialog stays open.
            if (AndroidUtil.isJSONValid(data)) {
                JsonOutOfStockModel jsonOutOfStockModel;
                try {
                    jsonOutOfStockModel = new Gson().fromJson(data, JsonOutOfStockModel.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (jsonOutOfStockModel.getRtnCode() == 0) {
                    detailOrder.checkOutOfStockOrder(jsonOutOfStockModel.getArrOutOfStock());
                    handleDataToUI(detailOrder);
                } else {
                    jsonOutOfStockModel.showErrorMsg(this);
                }
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Chooses the barcode source in this order: a non-empty base-62 ID other than "dummy" (the
     * comparison trims it and ignores case), then a 26-character raw ID cut to its first 25
     * characters and converted with Base62.convertBarCode, then a raw ID of exactly 25 characters
     * converted the same way. Any other input leaves the previous image in place.
     */
    private void genImageCode(String posTransactionId62, String posTransactionId) {
        if (TextUtils.isEmpty(posTransactionId62))
            posTransactionId62 = "";

        if (!TextUtils.isEmpty(posTransactionId62) && !posTransactionId62.trim().equalsIgnoreCase("dummy")) {
            // The barcode is as wide as the screen minus 36 dp and 68 dp high.
            binding.imgCode.setImageBitmap(AndroidUtil.creatBarcode(posTransactionId62, getCodeWidth(), AndroidUtil.dp2px(this, 68.0F)));
        } else if (!TextUtils.isEmpty(posTransactionId) && posTransactionId.length() == 26) {
            String posCut = posTransactionId.substring(0, 25);
            binding.imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(posCut), getCodeWidth(), AndroidUtil.dp2px(this, 68.0F)));
        } else if (!TextUtils.isEmpty(posTransactionId) && posTransactionId.length() == 25) {
            binding.imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(posTransactionId), getCodeWidth(), AndroidUtil.dp2px(this, 68.0F)));
        }

    }

    /**
     * Converts the screen width to dp, subtracts 36 dp, and lets dp2px turn the result back into
     * pixels. Example: 1080 px at density 3.0 is 360 dp, which gives 324 dp of barcode width.
     */
    private int getCodeWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        float dpi = width / displayMetrics.density;
        // The cast to int drops any fractional dp before the margin is subtracted.
        return AndroidUtil.dp2px(this, (int) dpi - 36);
    }

    /**
     * Requests out-of-stock data for the order's single store code. On success it marks the
     * affected menus through checkOutOfStockOrder, caches the result and renders it. The caller
     * decides when this is needed, based on the pickup-time window.
     */
    private void getListOutOfStock(JsonOrderHistoryDetailModel detailOrder) {
        // When offline, this shows an error and returns without rendering, so the caller's model
        // is not displayed on this path.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialog();
        ArrayList<String> storeCodes = new ArrayList<>();
        storeCodes.add(detailOrder.getStoreCode());

        PostOutOfStockList postOutOfStockList = new PostOutOfStockList(storeCodes);

        String jsonPostOutOfStockList = new Gson().toJson(postOutOfStockList);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/getOutOfStock", null, null);
        request.content = jsonPostOutOfStockList;
        request.mediaType = mediaType;
        if (jsonPostOutOfStockList == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build()
                .enqueue(new BaseStringRequest() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (AndroidUtil.isJSONValid(response)) {
                            JsonOutOfStockModel jsonOutOfStockModel;
                            try {
                                jsonOutOfStockModel = new Gson().fromJson(response, JsonOutOfStockModel.class);
                            } catch (JsonSyntaxException e) {
                                stopLoadingDialog();
                                return;
                            }
                            // Any non-zero return code shows the server message without rendering
                            // the order. stopLoadingDialog below still runs for valid and invalid
                            // JSON alike.
                            if (jsonOutOfStockModel.getRtnCode() == 0) {
                                detailOrder.checkOutOfStockOrder(jsonOutOfStockModel.getArrOutOfStock());
                                addDataToDB(detailOrder);
                                handleDataToUI(detailOrder);
                            } else {
                                jsonOutOfStockModel.showErrorMsg(OrderHistoryDetailActivity.this);
                            }
                        }
                        stopLoadingDialog();
                    }

                    @Override
                    public void onError(Call request, Exception e, int id) {
                        OrderHistoryDetailActivity.this.handleErrorRequest(request, e, id);
                    }

                });
    }

    /**
     * Main load path, called from initData, from the refresh button and after cancel return code
     * 5. When offline it goes straight to the cache. Otherwise it hides the "last updated" label,
     * because the data about to be shown is live.
     */
    private void getOrderHistoryDetail() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            loadDataFromDB();
            return;
        }
        binding.tvLastUpdateTime.setVisibility(View.GONE);
        startLoadingDialog();
        PostOrderHistoryDetail postOrderHistoryDetail = new PostOrderHistoryDetail(orderID);

        String jsonOrderHistoryDetail = new Gson().toJson(postOrderHistoryDetail);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/getOrderHistoryDetail", null, null);
        request.content = jsonOrderHistoryDetail;
        request.mediaType = mediaType;
        if (jsonOrderHistoryDetail == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        RequestCall requestCall = request.build();
        // Connect, write and read timeouts are each set to 30 seconds for this request only.
        requestCall.connectTimeout = 30000L;
        requestCall.writeTimeout = 30000L;
        requestCall.readTimeout = 30000L;
        requestCall.enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonOrderHistoryDetailModel jsonOrderHistoryDetailModel;
                    try {
                        // When the JSON passes isJSONValid but fails to parse, the dialog closes
                        // and nothing is shown, not even the cached copy.
                        jsonOrderHistoryDetailModel = new Gson().fromJson(response, JsonOrderHistoryDetailModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // The current time is captured once, before branching, so both pickup-window
                    // checks compare against the same moment.
                    LocalDateTime timeCurrently = LocalDateTime.now();
                    // A result is accepted only with return code 0 and a non-empty orderID. It is
                    // stamped with the current time and cached before any out-of-stock step, so
                    // loadDataFromDB can show when it was fetched.
                    if (jsonOrderHistoryDetailModel.getRtnCode() == 0 && !StringUtils.isNullOrEmpty(orderID)) {
                        jsonOrderHistoryDetailModel.setLastUpdateTime(DateUtils.getCurrentDateTime());
                        addDataToDB(jsonOrderHistoryDetailModel);
                        if (isRunAppByClickNotificationFlag) {
                            if (jsonOrderHistoryDetailModel.getIsToOrder() != null) {
                                // isOrderInStore is recomputed only when isToOrder is present;
                                // otherwise the earlier value remains.
                                isOrderInStore = !jsonOrderHistoryDetailModel.getIsToOrder() && StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder());
                            }
                            // For a type-1 push about a cancelled order with a pickup time,
                            // out-of-stock data is fetched unless more than an hour has passed
                            // since pickup. Example: pickup 12:00, now 12:30 fetches stock; now
                            // 13:30 renders directly.
                            if (pushType == 1 &&
                                    !isOrderInStore &&
                                    jsonOrderHistoryDetailModel.isCancelled() &&
                                    !StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder())) {

                                // Pickup times must match yyyy-MM-dd'T'HH:mm:ss.
                                // LocalDateTime.parse throws DateTimeParseException for anything
                                // else.
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                                LocalDateTime dateTimePickupToOrder = LocalDateTime.parse(jsonOrderHistoryDetailModel.getTimePickupToOrder(), formatter);

                                if (timeCurrently.isAfter(dateTimePickupToOrder.plusHours(1L))) {
                                    handleDataToUI(jsonOrderHistoryDetailModel);
                                } else {
                                    getListOutOfStock(jsonOrderHistoryDetailModel);
                                }
                            } else {
                                handleDataToUI(jsonOrderHistoryDetailModel);
                            }
                        } else {
                            // On a normal launch, a cancelled order with a pickup time fetches
                            // stock only within one hour either side of pickup. Example: pickup
                            // 12:00 fetches between 11:00 and 13:00, and renders directly at 10:30
                            // or 13:30.
                            if (!isOrderInStore &&
                                    !StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder()) &&
                                    jsonOrderHistoryDetailModel.isCancelled()) {

                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                                LocalDateTime dateTimePickupToOrder = LocalDateTime.parse(jsonOrderHistoryDetailModel.getTimePickupToOrder(), formatter);

                                if (timeCurrently.isBefore(dateTimePickupToOrder.minusHours(1L)) ||
                                        timeCurrently.isAfter(dateTimePickupToOrder.plusHours(1L))) {
                                    handleDataToUI(jsonOrderHistoryDetailModel); // not show out of stock
                                } else {
                                    getListOutOfStock(jsonOrderHistoryDetailModel); // show out of stock
                                }
                            } else {
                                handleDataToUI(jsonOrderHistoryDetailModel);
                            }
                        }
                        stopLoadingDialog();
                    } else {
                        // Return code 10 is the only failure code that shows the server message.
                        // Every failure then falls back to the cached copy.
                        if (jsonOrderHistoryDetailModel.getRtnCode() == 10) {
                            jsonOrderHistoryDetailModel.showErrorMsg(OrderHistoryDetailActivity.this);
                        }
                        loadDataFromDB();
                        stopLoadingDialog();
                    }
                } else {
                    loadDataFromDB();
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // Network errors fall back to the cache without showing an error.
                loadDataFromDB();
                stopLoadingDialog();
            }

        });
    }

    /**
     * Passes the current detailModel as a Parcelable inside a Bundle stored under
     * "extra_detail_order", keyed "key_detail_order". It requires a network connection.
     */
    private void goToClaim() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        Intent intent = new Intent(this, ClaimOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_detail_order", detailModel);
        intent.putExtra("extra_detail_order", bundle);
        startActivity(intent);
    }

    /**
     * Storing the model before drawing keeps detailModel in step with what the click handlers see.
     * Every render path goes through here.
     */
    private void handleDataToUI(JsonOrderHistoryDetailModel jsonOrderHistoryDetailModel) {
        detailModel = jsonOrderHistoryDetailModel;
        addMenuList(jsonOrderHistoryDetailModel);
        refreshUI(jsonOrderHistoryDetailModel);
    }

    private void initAction() {
        binding.backBtn.setOnClickListener(v -> onBack());
        // Hides the detail section until the reload redraws it. If the guide is collapsed it is
        // also expanded again, and isCollapse is reset to match.
        binding.btnRefresh.setOnClickListener(v -> {
            binding.llOrderDetail.setVisibility(View.GONE);
            getOrderHistoryDetail();
            if (isCollapse) {
                binding.imgArrowGuide.setRotation(-90.0F);
                AndroidUtil.expand(binding.layoutGuideContent);
                isCollapse = !isCollapse;
            }
        });
        // Tapping the barcode toggles maximum brightness, so the code is easier to scan.
        binding.imgCode.setOnClickListener(v -> changeBrightness());

        binding.btnClaim.setOnClickListener(v -> {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.claim_order_btn));
            goToClaim();
        });

        binding.cancelBtn.setOnClickListener(v -> {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.cancel_order_btn));
            showDialogClearCart();
        });

        // The arrow rotation follows the state: -90 degrees when expanded, 90 degrees when
        // collapsed. isCollapse is flipped after the animation call.
        binding.layoutGuideTitle.setOnClickListener(v -> {
            if (isCollapse) {
                binding.imgArrowGuide.setRotation(-90.0F);
                AndroidUtil.expand(binding.layoutGuideContent);

            } else {
                binding.imgArrowGuide.setRotation(90.0F);
                AndroidUtil.collapse(binding.layoutGuideContent);
            }
            isCollapse = !isCollapse;
        });
    }

    /**
     * The click is logged before the network check, so it is recorded even when the cancel request
     * is never sent.
     */
    private void onConfirmCancel() {
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.click_ok_in_dialog_confirm_cancel_order));
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        cancelOrderApi(orderID);
    }

    /**
     * Renders the cached model only when orderID is non-empty and the cached copy has a POS
     * transaction ID. Otherwise the screen is left unchanged, which after a refresh means the
     * detail section stays hidden.
     */
    private void loadDataFromDB() {
        JsonOrderHistoryDetailModel orderHistoryDetailModel = DBUtils.getOrderHistoryDetailById(this, orderID);
        if (orderHistoryDetailModel != null) {
            if (!StringUtils.isNullOrEmpty(orderID) && !StringUtils.isNullOrEmpty(orderHistoryDetailModel.getPosTransactionId())) {
                // Labels the cached data with its saved lastUpdateTime, so the user can see that
                // it is not live.
                String lastUpdateTime = String.format(getString(R.string.pre_last_update_time), DateUtils.getTimePickupDate(orderHistoryDetailModel.getLastUpdateTime()));
                binding.tvLastUpdateTime.setVisibility(View.VISIBLE);
                binding.tvLastUpdateTime.setText(lastUpdateTime);
                handleDataToUI(orderHistoryDetailModel);
            }
        }
    }

    /**
     * Loads the drive-thru guide image, with a bundled drawable as the placeholder.
     */
    private void loadImageDT() {
        final String pathToOrder = "https://cdn.example/JP/SK/SPOCONTENTS/app/DT/DT_img.png";
        GlideUtils.loadImage(this, pathToOrder, binding.imgGuideDT, R.drawable.img_dt_step_guide);
    }

    /**
     * Loads the three step images for the normal guide, each with its own bundled placeholder.
     */
    private void loadImageNormal() {
        final String pathToOrder1 = "https://cdn.example/JP/SK/SPOCONTENTS/app/TO/to_step1.png";
        final String pathToOrder2 = "https://cdn.example/JP/SK/SPOCONTENTS/app/TO/to_step2.png";
        final String pathToOrder3 = "https://cdn.example/JP/SK/SPOCONTENTS/app/TO/to_step3.png";
        GlideUtils.loadImage(this, pathToOrder1, binding.imgGuide1, R.drawable.img_guild_1);
        GlideUtils.loadImage(this, pathToOrder2, binding.imgGuide2, R.drawable.img_guild_2);
        GlideUtils.loadImage(this, pathToOrder3, binding.imgGuide3, R.drawable.img_guild_3);
    }

    /**
     * Redraws every part of the detail from the model. The result depends on isOrderInStore as
     * well as the model itself: that flag switches between the receipt-and-barcode layout and the
     * large customer-number layout with the pickup time.
     */
    private void refreshUI(JsonOrderHistoryDetailModel data) {

        binding.txtStatus.setVisibility(data.isCancelled() ? View.VISIBLE : View.GONE);
        binding.txtStatus.setText(getString(R.string.history_cancel));
        // For a cancelled order both cancellation notes are hidden. Otherwise, for a non-store
        // order, a null or true canCancelOrder shows the before-30 note, and false shows the
        // after-30 layout.
        if (data.isCancelled()) {
            binding.txtStatus.setPadding(0, 0, 0, AndroidUtil.convertDpToPx(this, 8));
            binding.txtNoteBefore30.setVisibility(View.GONE);
            binding.layoutNoteAfter30.setVisibility(View.GONE);
        } else if (!isOrderInStore) {
            if (data.getCanCancelOrder() == null || data.getCanCancelOrder()) {
                binding.txtNoteBefore30.setVisibility(View.VISIBLE);
                binding.layoutNoteAfter30.setVisibility(View.GONE);
            } else {
                binding.txtNoteBefore30.setVisibility(View.GONE);
                binding.layoutNoteAfter30.setVisibility(View.VISIBLE);
            }
        }
        binding.tvCancelSuccess.setVisibility(data.isCancelled() ? View.VISIBLE : View.GONE);
        String storeName = TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName() + " ";
        String orderType;
        String orderKind = "";
        String modeHowToTakeout;
        int totalItemCount = 0;

        // Menu amounts are summed with Integer.parseInt, so each amount must be an integer string.
        // Example: amounts "2" and "1" give a total of 3. An empty or null menu list shows a total
        // of 0.
        if (data.getMenus() != null && !data.getMenus().isEmpty()) {
            for (JsonOrderHistoryDetailMenu product : data.getMenus()) {
                totalItemCount += Integer.parseInt(product.getAmount());
            }

            // Only the first menu's orderKind decides the order type shown in the header.
            if (!TextUtils.isEmpty(data.getMenus().get(0).getOrderKind())) {
                orderKind = data.getMenus().get(0).getOrderKind();
            }

            if (data.isModeDT()) {
                binding.layoutGuideDT.setVisibility(View.VISIBLE);
                binding.layoutGuideNormal.setVisibility(View.GONE);
                loadImageDT();
                binding.tvModeOrder.setText(R.string.text_mode_order_dt_new);
                modeHowToTakeout = getString(R.string.take_out_dive_thru);
                orderType = storeName + "    " + modeHowToTakeout;
                binding.txtTitleGuild.setText(getString(R.string.how_to_pick_up_drive_thru));
            } else {
                binding.layoutGuideDT.setVisibility(View.GONE);
                binding.layoutGuideNormal.setVisibility(View.VISIBLE);
                loadImageNormal();
                // Orders that are neither drive-thru, normal/"TO" nor in-store get an empty
                // order-type line. In-store orders also hide the pickup guide.
                if (orderKind.trim().equals(getString(R.string.type_mode_normal)) || orderKind.trim().equals("TO")) {
                    binding.tvModeOrder.setText(R.string.text_mode_order_normal_new);
                    modeHowToTakeout = getString(R.string.title_take_out);
                    orderType = storeName + "    " + modeHowToTakeout;
                } else if (orderKind.trim().equals(getString(R.string.tab_in_store))) {
                    binding.tvModeOrder.setText(R.string.order_in_store_dining);
                    modeHowToTakeout = getString(R.string.tv_mode_ei);
                    orderType = storeName + "    " + modeHowToTakeout;
                    binding.layoutGuideContent.setVisibility(View.GONE);
                    binding.layoutGuideTitle.setVisibility(View.GONE);
                } else {
                    orderType = "";
                }
            }
            binding.tvNameShopAndType.setText(orderType);
            binding.tvTotalOrder.setText(getString(R.string.total_order, String.valueOf(totalItemCount)));
        } else binding.tvTotalOrder.setText(getString(R.string.total_order, String.valueOf(0)));

        binding.tvSpoIdVal.setText(!StringUtils.isEmptyOrNull(data.getSpoid()) ? data.getSpoid() : "");
        binding.tvShopName.setText(storeName);

        // An order without a seat number shows "TO".
        String seatNo = TextUtils.isEmpty(data.getSeatNo()) ? "TO" : data.getSeatNo();
        binding.tvSeatNo.setText(seatNo);

        String paydesc = TextUtils.isEmpty(data.getPaymentType()) ? "" : data.getPaymentType();

        String paySelectReq = "";
        // Payment type "2" shows the card number followed by two spaces; a number that has no '*'
        // mask is first passed through formatCardCode. Type "4" hides the card-number title and
        // shows a fixed string instead. Any other type leaves both views unchanged.
        if (paydesc.equals("2")) {
            String ccNo = TextUtils.isEmpty(data.getCcNo()) ? "" : data.getCcNo() + "  ";
            ccNo = !ccNo.contains("*") ? AndroidUtil.formatCardCode(ccNo) : ccNo;
            paySelectReq += ccNo;
            binding.tvPaymentInfo.setText(paySelectReq);
        } else if (paydesc.equals("4")) {
            binding.txtTitleOrderCardNo.setVisibility(View.GONE);
            binding.tvPaymentInfo.setText(R.string.choose_paypay_card);
        }

        binding.tvTotalPrice.setText(AndroidUtil.formatPrice(data.getPrice()));

        // only the first menu decides whether the reduced tax note is shown
        for (JsonOrderHistoryDetailMenu product : data.getMenus()) {
            if (product.getOrderKind().equals(getString(R.string.type_mode_normal)) || product.getOrderKind().equals("TO")) {
                binding.tvReducedTax.setVisibility(View.VISIBLE);
            } else {
                binding.tvReducedTax.setVisibility(View.GONE);
            }
            break;
        }

        // A null transaction ID becomes an empty string, so the formatting and barcode steps below
        // get a non-null value.
        String posTransactionId = TextUtils.isEmpty(data.getPosTransactionId()) ? "" : data.getPosTransactionId();
        if (isOrderInStore) {
            String timePickupToOrder = "";
            // The in-store branch calls getOrdered().isEmpty(), so the ordered time must be
            // non-null here. Its text and visibility are set together so that an empty value hides
            // all three time views.
            if (!data.getOrdered().isEmpty()) {
                timePickupToOrder = DateUtils.getTimePickupDateJP(data.getOrdered());
            }
            binding.tvOrderTime.setText(timePickupToOrder);
            binding.tvOrderTime.setVisibility(data.getOrdered().isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvDateTimeOrder.setText(timePickupToOrder);
            binding.tvDateTimeOrder.setVisibility(data.getOrdered().isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvTitleDateTimeOrder.setVisibility(data.getOrdered().isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvCustomerNo.setText(TextUtils.isEmpty(data.getReceiptNo()) ? "" : data.getReceiptNo());
            binding.titleCodeStr.setText(getString(R.string.title_receipt_no));
            genImageCode(data.getPosTransactionId62(), posTransactionId);

            binding.tvCodeStr.setText(StringUtils.formatPosTransactionId(posTransactionId));
            binding.cancelBtn.setVisibility(View.GONE);
        } else {
            String timePickupToOrder = "";
            if (!StringUtils.isNullOrEmpty(data.getTimePickupToOrder())) {
                timePickupToOrder = DateUtils.getTimePickupDate(data.getTimePickupToOrder());
            }
            binding.tvOrderTime.setText(timePickupToOrder);
            binding.tvOrderTime.setVisibility(StringUtils.isNullOrEmpty(data.getTimePickupToOrder()) ? View.GONE : View.VISIBLE);
            binding.tvDateTimeOrder.setText(StringUtils.isNullOrEmpty(data.getTimePickupToOrder()) ? "" : DateUtils.getTimePickupDate(data.getTimePickupToOrder()));
            binding.tvDateTimeOrder.setVisibility(StringUtils.isNullOrEmpty(data.getTimePickupToOrder()) ? View.GONE : View.VISIBLE);
            binding.tvTitleDateTimeOrder.setVisibility(StringUtils.isNullOrEmpty(data.getTimePickupToOrder()) ? View.GONE : View.VISIBLE);
            // Non-store orders show the receipt number large (72 sp, bold CJK font) as the
            // customer number.
            binding.tvCustomerNo.setPadding(0, 8, 0, 8);
            binding.tvCustomerNo.setTypeface(ResourcesCompat.getFont(this, R.font.noto_sans_cjkjp_bold));
            binding.tvCustomerNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
            binding.tvCustomerNo.setText(data.getReceiptNo());

            // The barcode and the formatted receipt number appear only when the order is not
            // cancelled and canCancelOrder is explicitly false. In every other case the raw
            // transaction ID is shown under the SPO ID label, with no barcode.
            if (data.isCancelled() || data.getCanCancelOrder() == null || data.getCanCancelOrder()) {
                binding.titleCodeStr.setText(getString(R.string.label_spoid));
                binding.tvCodeStr.setText(posTransactionId);
                binding.imgCode.setVisibility(View.GONE);
            } else {
                binding.titleCodeStr.setText(getString(R.string.title_receipt_no));
                binding.tvCodeStr.setText(StringUtils.formatPosTransactionId(posTransactionId));
                binding.imgCode.setVisibility(View.VISIBLE);
                genImageCode(data.getPosTransactionId62(), posTransactionId);
            }
            //Visible button cancel, if button cancel == false will gone,
            binding.cancelBtn.setVisibility((data.isCancelled() || Boolean.FALSE.equals(data.getCanCancelOrder())) ? View.GONE : View.VISIBLE);
        }


        // The title follows a fixed priority: sukipass combined with another coupon, then sukipass
        // only, then a plain coupon. If none applies, the title keeps its previous text and icon.
        boolean hasCouponSukipass = data.getMenus().stream().anyMatch(i -> hasSukipassMatch(data, i));
        boolean hasCouponSuki = data.getMenus().stream().anyMatch(JsonOrderHistoryDetailMenu::getSukipass);
        boolean hasCoupon = data.getMenus().stream().anyMatch(OrderHistoryDetailActivity::isCouponWithoutSukipass);

        if (hasCouponSukipass) {
            setDrawableLeftTextView(binding.txtTitleCoupon, null);
            binding.txtTitleCoupon.setText(getString(R.string.apply_coupon_suki));
        } else if (hasCouponSuki) {
            setDrawableLeftTextView(binding.txtTitleCoupon, ContextResources.drawableOf(this, R.drawable.icon_pass_small));
            binding.txtTitleCoupon.setText(getString(R.string.apply_suki));
        } else if (hasCoupon) {
            setDrawableLeftTextView(binding.txtTitleCoupon, ContextResources.drawableOf(this, R.drawable.icon_coupon));
            binding.txtTitleCoupon.setText(getString(R.string.apply_coupon));
        }

        // A null or non-numeric couponDiscount makes parseInt throw NumberFormatException, and the
        // catch hides the coupon row just as a zero or negative value does. Example: "120" shows
        // the row, "0" hides it.
        try {
            if (Integer.parseInt(data.getCouponDiscount()) > 0) {
                binding.layoutCoupon.setVisibility(View.VISIBLE);
                binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCoupon(data.getCouponDiscount()));
            } else {
                binding.layoutCoupon.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            String message = e.getMessage();
            binding.layoutCoupon.setVisibility(View.GONE);
        }


        binding.llOrderDetail.setVisibility(View.VISIBLE);
        // Banners are attached only when online and the order has campaigns. Otherwise the banner
        // view keeps its earlier visibility and adapter.
        if (AndroidUtil.isNetworkConnected(this) && data.getCampaigns() != null && !data.getCampaigns().isEmpty()) {
            binding.rVBanner.setVisibility(View.VISIBLE);
            CampaignBannerAdapter adapter = new CampaignBannerAdapter(data.getCampaigns(), this);
            binding.rVBanner.setAdapter(adapter);
        }

    }

    /**
     * Sets the left drawable only. A null drawable removes the icon.
     */
    private void setDrawableLeftTextView(TextView txtTitleCoupon, Drawable drawable) {
        txtTitleCoupon.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The single button runs onBack, which returns RESULT_OK because the cancel succeeded.
     */
    private void showCancelOrderSuccess() {
        DialogUtils.showDialogTitleContentOneButton(this,
                getString(R.string.result_cancel_success),
                getString(R.string.content_cancel_order_success),
                getString(R.string.back_to_the_list),
                this::onBack);
    }

    /**
     * Asks for confirmation before cancelling. Only the OK path reaches onConfirmCancel.
     */
    private void showDialogClearCart() {
        DialogUtils.showDialogCommon(this,
                getString(R.string.confirm),
                getString(R.string.cancel_this_order),
                getString(R.string.ok),
                getString(R.string.close_dialog),
                this::onConfirmCancel);
    }

    /**
     * Lets a pasted order-detail JSON be shown as if it came from the server. It follows the same
     * accept and notification branching as getOrderHistoryDetail, but it does not stamp an update
     * time, does not cache, and has no database fallback.
     */
    private void showDialogFakeData() {
        DialogUtils.showDialogFake(this, new DialogClickedListener() {

            @Override
            public void onOkClicked() {

            }

            @Override
            public void onOkClickedDialogInput(String json) {
                if (AndroidUtil.isJSONValid(json)) {
                    JsonOrderHistoryDetailModel jsonOrderHistoryDetailModel;
                    try {
                        jsonOrderHistoryDetailModel = new Gson().fromJson(json, JsonOrderHistoryDetailModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonOrderHistoryDetailModel.getRtnCode() == 0 && !StringUtils.isNullOrEmpty(orderID)) {
                        if (isRunAppByClickNotificationFlag) {
                            if (jsonOrderHistoryDetailModel.getIsToOrder() != null) {
                                isOrderInStore = !jsonOrderHistoryDetailModel.getIsToOrder() && StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder());
                            }
                            if (pushType == 1 &&
                                    !isOrderInStore &&
                                    jsonOrderHistoryDetailModel.isCancelled() &&
                                    !StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder())) {
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                                LocalDateTime dateTimePickupToOrder = LocalDateTime.parse(jsonOrderHistoryDetailModel.getTimePickupToOrder(), formatter);

                                // On a notification launch, stock is fetched whenever the current
                                // time is before pickup plus one hour, with no lower bound.
                                if (LocalDateTime.now().isBefore(dateTimePickupToOrder.plus(1L, ChronoUnit.HOURS))) {
                                    getListOutOfStock(jsonOrderHistoryDetailModel);
                                } else {
                                    handleDataToUI(jsonOrderHistoryDetailModel);
                                }
                            } else {
                                handleDataToUI(jsonOrderHistoryDetailModel);
                            }
                        } else {
                            if (!isOrderInStore && jsonOrderHistoryDetailModel.isCancelled()
                                    && !StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getTimePickupToOrder())) {

                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                                LocalDateTime pickupTime = LocalDateTime.parse(jsonOrderHistoryDetailModel.getTimePickupToOrder(), formatter);

                                // On a normal launch, stock is fetched only strictly between one
                                // hour before and one hour after pickup.
                                boolean isAfterTimePickup = LocalDateTime.now().isAfter(pickupTime.minusHours(1L));
                                boolean isBeforeTimePickup = LocalDateTime.now().isBefore(pickupTime.plusHours(1L));

                                if (isAfterTimePickup && isBeforeTimePickup) {
                                    getListOutOfStock(jsonOrderHistoryDetailModel);
                                } else {
                                    handleDataToUI(jsonOrderHistoryDetailModel);
                                }
                            } else {
                                handleDataToUI(jsonOrderHistoryDetailModel);
                            }
                        }
                        stopLoadingDialog();
                    } else {
                        if (jsonOrderHistoryDetailModel.getRtnCode() == 10) {
                            jsonOrderHistoryDetailModel.showErrorMsg(OrderHistoryDetailActivity.this);
                        }
                        stopLoadingDialog();
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    @Override
    public void clickBack() {
        onBack();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void initData() {
        super.initData();
        getOrderHistoryDetail();
    }

    @Override
    public void initWidget() {
        // The notification flag is read before super.initWidget, because it chooses which toolbar
        // controls are enabled. A notification launch gets a close button instead of back and
        // menu.
        isRunAppByClickNotificationFlag = getIntent().getBooleanExtra("SK_RUN_BY_CLICK_NOTIFICATION_FLAG", false);
        enableBack(!isRunAppByClickNotificationFlag);
        enableMenu(!isRunAppByClickNotificationFlag);
        enableCloseNotify(isRunAppByClickNotificationFlag);
        enableTitle(true);
        enableHome(false);
        super.initWidget();
        if (isRunAppByClickNotificationFlag) {
            orderID = getIntent().getStringExtra("bundle.push.notification.id");
            String pushTypeTemp = getIntent().getStringExtra("bundle.push.notification.push.type");
            // A missing push type leaves pushType at 0. A value that is not numeric makes parseInt
            // throw.
            if (!StringUtils.isNullOrEmpty(pushTypeTemp)) {
                pushType = Integer.parseInt(pushTypeTemp);
            }
        } else {
            orderID = getIntent().getStringExtra("id");
            String typeOrder = getIntent().getStringExtra("type_order");
            if (typeOrder != null && !TextUtils.isEmpty(typeOrder)) {
                // Only the exact value "order_in_srore" marks the order as in-store.
                isOrderInStore = typeOrder.equals("order_in_srore");
            }
        }
        binding.lyTitle.txtTitle.setText(R.string.title_order_history);

        initAction();

        // The starting brightness is saved only when write-settings permission is already granted.
        // Otherwise onActivityResult captures it after permission is given.
        if (AndroidUtil.checkSystemWritePermission(this))
            currentBrightness = (int) AndroidUtil.getBrightness(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result for request code 1111 comes back with permission granted, the brightness
        // is saved again and a barcode click is simulated after 500 ms, so changeBrightness now
        // raises the level.
        if (requestCode == 1111) {
            if (AndroidUtil.checkSystemWritePermission(OrderHistoryDetailActivity.this)) {
                currentBrightness = (int) AndroidUtil.getBrightness(this);
                new Handler().postDelayed(() -> binding.imgCode.performClick(), 500L);
            }
        }
    }

    /**
     * An open drawer is closed first. Otherwise a notification launch that is the task root
     * restarts from SplashActivity, so the user does not leave the app entirely; any other launch
     * goes back normally, with RESULT_OK after a successful cancel.
     */
    public void onBack() {
        if (isDraweOpen()) {
            closeDrawer();
        } else {
            // restart from the splash screen if the app was opened from a notification as the task root
            if (isRunAppByClickNotificationFlag && isTaskRoot()) {
                Intent intent = new Intent(getApplication(), SplashActivity.class);
                startActivity(intent);
                finish();
            } else {
                if (isCancelOrderSuccess)
                    setResult(RESULT_OK);
                selfBack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the application's current time-change value. onPause restores it from this saved
        // copy on notification launches.
        SpoApplication.setTimeChangeNotification(SpoApplication.getTimeChange());
        // The binding is created before super.onCreate, so getViewBinding already returns it
        // during the base class's setup.
        binding = ActivityOrderHistoryDetailBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        resolveIntent(getIntent());
    }

    @Override
    public void onItemCampaignClickListener(Campaign campaign) {
        // The campaign URL is built with the order's SPO ID from detailModel.
        AndroidUtil.openBrowser(this, campaign.getUrlOpenBrowser(detailModel.getSpoid()));
    }

    @Override
    public void onMyBackPressed() {
        onBack();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only updates the notification flag from the new intent. It does not reload the order or
        // re-read orderID.
        resolveIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isRunAppByClickNotificationFlag) {
            SpoApplication.setTimeChange(SpoApplication.getTimeChangeNotification());
        }
        // Leaving the screen restores the saved brightness and mode but keeps maxBrightness set,
        // so onResume can raise the level again.
        if (maxBrightness) {
            if (AndroidUtil.checkSystemWritePermission(OrderHistoryDetailActivity.this)) {
                //set brightness to normal when onPause
                AndroidUtil.setBrightnessLevel(OrderHistoryDetailActivity.this, currentBrightness, currentBrightnessMode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If the mode setting is missing, the previous currentBrightnessMode is kept; its
            // starting value is manual.
            currentBrightnessMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            String message = e.getMessage();
        }

        //set brightness max when onResume
        if (maxBrightness) {
            if (AndroidUtil.checkSystemWritePermission(OrderHistoryDetailActivity.this)) {
                AndroidUtil.setBrightnessLevel(OrderHistoryDetailActivity.this, AndroidUtil.getMaximumScreenBrightnessSetting());
            }
        }

    }

    /**
     * Updates the notification flag only for the order-detail notification action, and only when
     * the intent has extras. Other intents leave the flag as it is.
     */
    public void resolveIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && intent.getExtras() != null) {
                if (action.equals("action.notification.jp.co.syberia.order.detail")) {
                    isRunAppByClickNotificationFlag = intent.getBooleanExtra("SK_RUN_BY_CLICK_NOTIFICATION_FLAG", false);
                }
            }
        }
    }

}
