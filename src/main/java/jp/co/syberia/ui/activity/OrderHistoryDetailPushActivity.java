/*
 * Shows one order's detail screen, opened from a notification, by posting the order ID as JSON and
 * drawing the reply, or by falling back to the locally cached copy when offline or when the reply
 * is unusable. getOrderHistoryDetail starts from initData and caches a good reply. It then draws
 * the order at once, or first checks for out-of-stock menus for a take-out order with pushType 1
 * whose pickup is over an hour away. Every drawing passes through handleDataToUI, which keeps the
 * model in detailModel and picks the in-store or take-out layout. The take-out layout may offer a
 * cancel button that confirms, posts a cancel request and, on success, updates the cache and
 * closes with RESULT_OK. A toggle forces this window to full brightness and later restores the
 * saved system brightness mode.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoUnit;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.db.MenuHistoryQuery;
import jp.co.syberia.db.OrderDetailHistoryQuery;
import jp.co.syberia.model.request.PostOrderHistoryDetail;
import jp.co.syberia.model.request.PostOutOfStockList;
import jp.co.syberia.model.response.JsonCancelOrder;
import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOutOfStockModel;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.Base62;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.Request;
import unnamed.PostRequest;
import unnamed.RequestCall;
import unnamed.TextHelper;
import unnamed.MediaType;
import unnamed.Callback;

public class OrderHistoryDetailPushActivity extends BaseDrawerActivity {

    /**
     * Brightness mode and level read from system settings just before the screen is forced to full
     * brightness, so that the second toggle can put the mode back.
     */
    public int currentBrightness;
    public int currentBrightnessMode;
    /**
     * Set in initWidget; setBrightnessLevel edits its attributes so the brightness override
     * applies to this window alone.
     */
    public Window window;

    @BindView
    public RelativeLayout titleLayout;
    @BindView
    public RelativeLayout lyDrawer;
    @BindView
    public Button cancelBtn;
    @BindView
    public TextView tvOrderTime;
    @BindView
    public TextView tvShopAndType;
    @BindView
    public TextView tvLabelWithDT;
    @BindView
    public TextView tvTotalSize;
    @BindView
    public TextView tvTotalPrice;
    @BindView
    public TextView tvCouponPrice;
    @BindView
    public TextView tvOrderNo;
    @BindView
    public TextView tvSpoidValue;
    @BindView
    public TextView tvPaymentInfo;
    @BindView
    public TextView tvReducedTax;
    @BindView
    public LinearLayout menuListLayout;
    @BindView
    public ImageView imgCode;
    @BindView
    public ImageView imvCancelled;
    @BindView
    public TextView tvPosTransactionId;
    @BindView
    public RelativeLayout layoutCustomerNo;
    @BindView
    public TextView tvCustomerNoTop;
    @BindView
    public TextView tvCustomerNoTopNumber;
    @BindView
    public TextView cancelSuccess;
    @BindView
    public TextView txtNoteBefore30;
    @BindView
    public LinearLayout layoutNoteAfter30;
    @BindView
    public TextView labelPosTransactionId;

    @BindView
    public LinearLayout llLayoutTitle;
    @BindView
    public LinearLayout llOrderDetail;

    @BindView
    public TextView labelCustomerNoBottom;
    @BindView
    public TextView tvLastUpdateTime;

    public String orderID;
    /**
     * True when the server reports isToOrder as false; it selects addMenuView and refreshUI over
     * the take-out versions and stops the out-of-stock check in getOrderHistoryDetail.
     */
    public boolean isOrderInStore = false;
    /**
     * Toggle state for changeBrightness: false means the window follows the system brightness,
     * true means it has been forced to full. It flips only when write-settings permission is
     * granted.
     */
    public boolean maxBrightness = false;
    /**
     * Read from the launch intent in initWidget and again by resolveIntent for the detail action.
     * onBack uses it to open MainActivity first when this is the task root, and onPause uses it to
     * copy the time-change value back.
     */
    public boolean isRunAppByClickNotificationFlag = false;
    public ContentResolver cResolver;
    public LayoutInflater inflater;

    /**
     * Parsed from the push-type string extra and left at 0 when that extra is missing or empty;
     * only the value 1 allows the out-of-stock check.
     */
    public int pushType;
    /**
     * Last model passed to handleDataToUI, null until the first drawing. cancelOrderApi edits its
     * flags after a successful cancel, and goToClaim hands it to the claim screen.
     */
    public JsonOrderHistoryDetailModel detailModel;

    /**
     * Attached to the cancel button only while a take-out order may still be cancelled; it opens
     * the confirmation dialog instead of calling the API directly.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.cancelBtn) {
                showDialogClearCart();
            }
        }
    };

    private void addDataToDB(JsonOrderHistoryDetailModel detailModel) {
        // Caches the model under the current orderID so that loadDataFromDB can redraw it later
        // without a network connection.
        OrderDetailHistoryQuery orderDetailHistoryQuery = new OrderDetailHistoryQuery(getBaseContext());
        orderDetailHistoryQuery.insertOrUpdate(detailModel, orderID);
    }

    /**
     * Inflates one take-out menu row and appends it to menuListLayout. Unlike addMenuView, it
     * shows the out-of-stock mark and stores that flag, and it adds no "※" prefix. Callers must
     * clear the list first, as handleDataToUI does, or rows pile up.
     */
    @SuppressLint("SetTextI18n")
    private void addMenuTakeOutView(JsonOrderHistoryDetailMenu orderHistoryDetailMenu) {
        View menuItemView = inflater.inflate(R.layout.layout_menu_info, null);
        TextView tvMenuName = (TextView) menuItemView.findViewById(R.id.tvMenuName);
        TextView tvMenuOption = (TextView) menuItemView.findViewById(R.id.tvMenuOption);
        TextView tvAmount = (TextView) menuItemView.findViewById(R.id.tvAmount);
        TextView tvMenuPrice = (TextView) menuItemView.findViewById(R.id.tvMenuPrice);
        ImageView imgOutOfStock = menuItemView.findViewById(R.id.img_out_of_stock_detail);

        imgOutOfStock.setVisibility(orderHistoryDetailMenu.isOutOfStock() ? View.VISIBLE : View.GONE);
        // Stores this menu's out-of-stock flag in the menu history table under orderID, so the
        // result of the latest check is kept with the cached order.
        new MenuHistoryQuery(getBaseContext()).updateOutOfStock(orderID, orderHistoryDetailMenu.isOutOfStock());

        String menuOption = "";
        String menuName = "";

        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getName())) {
            menuName = orderHistoryDetailMenu.getName();
        }
        tvMenuName.setText(menuName);

        // Each non-empty part (size, popup, option, set menu, changed set menu) gets its own line,
        // and empty parts add no blank line. For example, size "M" and option "Ice" give
        // "M\nIce\n".
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getSize())) {
            menuOption += orderHistoryDetailMenu.getSize() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getPopup())) {
            menuOption += orderHistoryDetailMenu.getPopup() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getOption())) {
            menuOption += orderHistoryDetailMenu.getOption() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getSetMenu())) {
            menuOption += orderHistoryDetailMenu.getSetMenu() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getChangeSetMenu())) {
            menuOption += orderHistoryDetailMenu.getChangeSetMenu() + "\n";
        }
        tvMenuOption.setText(menuOption);
        String amount = "";
        // String.valueOf turns a null into "null" and never returns empty text, so this branch
        // runs for every menu. For example, amount "2" shows "数量:2".
        if (!TextUtils.isEmpty(String.valueOf(orderHistoryDetailMenu.getAmount()))) {
            amount += TextHelper.newBuilder("数量:").append(orderHistoryDetailMenu.getAmount()).toString();
        }
        tvAmount.setText(amount);
        String price = "";
        // Same check as for the amount; the price text itself comes from AndroidUtil.formatPrice.
        if (!TextUtils.isEmpty(String.valueOf(orderHistoryDetailMenu.getPrice()))) {
            price += AndroidUtil.formatPrice(orderHistoryDetailMenu.getPrice());
        }
        tvMenuPrice.setText(price);
        menuListLayout.addView(menuItemView);
    }

    /**
     * Inflates one in-store menu row and appends it to menuListLayout. There is no out-of-stock
     * mark here, and the name gets a "※" prefix when the menu's order kind is exactly "お持帰り"; for
     * example, name "Curry" becomes "※Curry".
     */
    @SuppressLint("SetTextI18n")
    private void addMenuView(JsonOrderHistoryDetailMenu orderHistoryDetailMenu) {
        View menuItemView = inflater.inflate(R.layout.layout_menu_info, null);
        TextView tvMenuName = (TextView) menuItemView.findViewById(R.id.tvMenuName);
        TextView tvMenuOption = (TextView) menuItemView.findViewById(R.id.tvMenuOption);
        TextView tvAmount = (TextView) menuItemView.findViewById(R.id.tvAmount);
        TextView tvMenuPrice = (TextView) menuItemView.findViewById(R.id.tvMenuPrice);

        String name = "";
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getName())) {
            name = orderHistoryDetailMenu.getName();
            // The order kind must be non-null whenever the name is non-empty, because equals is
            // called on it directly.
            if (orderHistoryDetailMenu.getOrderKind().equals("お持帰り")) {
                name = TextHelper.concat("※", name);
            }
        }
        tvMenuName.setText(name);

        String menuOption = "";
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getSize())) {
            menuOption += orderHistoryDetailMenu.getSize() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getPopup())) {
            menuOption += orderHistoryDetailMenu.getPopup() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getOption())) {
            menuOption += orderHistoryDetailMenu.getOption() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getSetMenu())) {
            menuOption += orderHistoryDetailMenu.getSetMenu() + "\n";
        }
        if (!TextUtils.isEmpty(orderHistoryDetailMenu.getChangeSetMenu())) {
            menuOption += orderHistoryDetailMenu.getChangeSetMenu() + "\n";
        }
        tvMenuOption.setText(menuOption);
        String amount = "";
        if (!TextUtils.isEmpty(String.valueOf(orderHistoryDetailMenu.getAmount()))) {
            amount += TextHelper.newBuilder("数量:").append(orderHistoryDetailMenu.getAmount()).toString();
        }
        tvAmount.setText(amount);
        String price = "";
        if (!TextUtils.isEmpty(String.valueOf(orderHistoryDetailMenu.getAmount()))) {
            price += AndroidUtil.formatPrice(orderHistoryDetailMenu.getPrice());
        }
        tvMenuPrice.setText(price);
        menuListLayout.addView(menuItemView);
    }

    private void cancelOrderApi(String orderID) {
        // Shows the loading dialog, posts the order ID as JSON to the cancel endpoint, and handles
        // the reply in the callback on the activity.
        startLoadingDialog();

        PostOrderHistoryDetail postOrderHistoryDetail = new PostOrderHistoryDetail(orderID);
        Gson gson = new Gson();
        String json = gson.toJson(postOrderHistoryDetail);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostRequest request = new PostRequest("https://order-api.example/api/2/cancelOrder", null, null, null, json, JSON, 0);
        RequestCall requestCall = new RequestCall(request);
        requestCall.execute(new Callback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                stopLoadingDialog();
                // Closes the loading dialog in every case, but shows a toast only when the
                // exception carries a non-empty message.
                if (e == null || TextUtils.isEmpty(e.getMessage())) return;
                CustomToast.showToastError(OrderHistoryDetailPushActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that is not valid JSON only closes the loading dialog. A reply that
                // fails to parse returns after the dialog is already closed, so the user sees no
                // message.
                if (AndroidUtil.isJSONValid(response)) {
                    stopLoadingDialog();
                    JsonCancelOrder jsonCancelOrder;
                    try {
                        Gson gson = new Gson();
                        jsonCancelOrder = gson.fromJson(response, JsonCancelOrder.class);
                    } catch (JsonParseException ignored) {
                        return;
                    }

                    if (jsonCancelOrder.getRtnCode() == 0) {
                        // The local model is marked as cancelled, no longer cancellable and not a
                        // to-order, then cached, so the offline view shows the cancelled state.
                        // The screen is not redrawn here, because the success dialog's OK button
                        // closes the activity.
                        detailModel.setIsToOrder(false);
                        detailModel.setCanCancelOrder(false);
                        detailModel.setCancelled(true);
                        addDataToDB(detailModel);
                        showSukiDialog();
                    } else {
                        // Code 5: reload the order detail before showing the error
                        if (jsonCancelOrder.getRtnCode() == 5) {
                            getOrderHistoryDetail();
                        }
                        // Any non-zero code, including 5 after its reload has started, shows the
                        // server's message through the response model.
                        jsonCancelOrder.showErrorMsg(OrderHistoryDetailPushActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * Parses JSON typed or pasted into a dialog as an out-of-stock response. On rtnCode 0 it marks
     * the listed menus on the given model and redraws through handleDataToUI, the same way
     * getListOutOfStock's success path does.
     */
    private void fakeResponseOutOfStock(JsonOrderHistoryDetailModel orderDetailModel) {
        Dialog dialog = new Dialog(OrderHistoryDetailPushActivity.this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        final EditText edtContent = (EditText) dialog.findViewById(R.id.edtContent);
        TextView tvRight = (TextView) dialog.findViewById(R.id.tvRight);
        edtContent.setHint("paste response out of stock here");
        tvRight.setOnClickListener(view1 -> {
            String response = edtContent.getText().toString();
            // Text that is not valid JSON just closes the dialog, while text that is JSON but
            // fails to parse returns with the dialog still open.
            if (AndroidUtil.isJSONValid(response)) {
                JsonOutOfStockModel jsonOutOfStockModel;
                try {
                    Gson gson = new Gson();
                    jsonOutOfStockModel = gson.fromJson(response, JsonOutOfStockModel.class);
                } catch (JsonParseException ignored) {
                    return;
                }

                if (jsonOutOfStockModel.getRtnCode() == 0) {
                    orderDetailModel.checkOutOfStockOrder(jsonOutOfStockModel.getArrOutOfStock());
                    handleDataToUI(orderDetailModel);
                } else {
                    jsonOutOfStockModel.showErrorMsg(this);
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private int getCodeWidth() {
        // Barcode width is the screen width in dp minus a 36 dp margin, converted back through
        // dp2px. For example, 1080 px at density 3.0 gives 360 dp, minus 36 is 324 dp, which is
        // passed to dp2px.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int codeWidth = AndroidUtil.dp2px(this, (int) (displayMetrics.widthPixels / displayMetrics.density) - 36);
        return codeWidth;
    }

    private void getCurrentBrightness() {
        // If either setting is missing, the stack trace is printed and the field keeps its old
        // value (0 before the first read). Any mode already read stays updated.
        try {
            currentBrightnessMode = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            currentBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server which menus are out of stock for this order's store. It marks them on the
     * model and then draws the screen. Every path after the network check ends in handleDataToUI,
     * so a failed check still shows the detail, just without stock marks.
     */
    private void getListOutOfStock(JsonOrderHistoryDetailModel orderDetailModel) {
        // When offline it returns after the toast without calling handleDataToUI, so the detail is
        // not drawn by this call.
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        startLoadingDialog();
        ArrayList<String> orderNumbers = new ArrayList<>();
        // The request carries a one-element list holding the order's store code.
        orderNumbers.add(orderDetailModel.getStoreCode());
        PostOutOfStockList postOutOfStockList = new PostOutOfStockList(orderNumbers);
        Gson gson = new Gson();
        String json = gson.toJson(postOutOfStockList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostRequest request = new PostRequest("https://order-api.example/api/2/getOutOfStock", null, null, null, json, JSON, 0);

        RequestCall requestCall = new RequestCall(request);
        requestCall.execute(new Callback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                // The detail is still drawn after a request error, without stock marks.
                handleErrorRequest(request, e, id);
                handleDataToUI(orderDetailModel);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonOutOfStockModel jsonOutOfStockModel;
                    try {
                        Gson gson = new Gson();
                        jsonOutOfStockModel = gson.fromJson(response, JsonOutOfStockModel.class);
                    } catch (JsonParseException ignored) {
                        handleDataToUI(orderDetailModel);
                        stopLoadingDialog();
                        return;
                    }

                    // Only rtnCode 0 marks menus as out of stock before drawing the screen. Other
                    // codes show the server message, and the detail is drawn without stock marks.
                    if (jsonOutOfStockModel.getRtnCode() == 0) {
                        orderDetailModel.checkOutOfStockOrder(jsonOutOfStockModel.getArrOutOfStock());
                        handleDataToUI(orderDetailModel);
                    } else {
                        jsonOutOfStockModel.showErrorMsg(OrderHistoryDetailPushActivity.this);
                        handleDataToUI(orderDetailModel);
                    }
                    stopLoadingDialog();
                } else {
                    handleDataToUI(orderDetailModel);
                    stopLoadingDialog();
                }
            }
        });
    }

    private void getOrderHistoryDetail() {
        // When offline, the detail comes straight from the cache with no loading dialog.
        if (!AndroidUtil.isNetworkConnected(this)) {
            loadDataFromDB();
            return;
        }
        startLoadingDialog();

        PostOrderHistoryDetail postOrderHistoryDetail = new PostOrderHistoryDetail(orderID);
        Gson gson = new Gson();
        String json = gson.toJson(postOrderHistoryDetail);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        PostRequest request = new PostRequest("https://order-api.example/api/2/getOrderHistoryDetail", null, null, null, json, JSON, 0);
        RequestCall requestCall = new RequestCall(request);
        // Connect, read and write timeouts are each 30 seconds for this request only.
        requestCall.connTimeOut = 30 * 1000L;
        requestCall.readTimeOut = 30 * 1000L;
        requestCall.writeTimeOut = 30 * 1000L;
        requestCall.execute(new Callback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonOrderHistoryDetailModel orderDetailModel;
                    try {
                        Gson gson = new Gson();
                        orderDetailModel = gson.fromJson(response, JsonOrderHistoryDetailModel.class);
                    } catch (JsonParseException ignored) {
                        stopLoadingDialog();
                        return;
                    }

                    // Success needs both rtnCode 0 and a non-empty orderID. Any other outcome
                    // takes the cache path below, so a failed fetch still shows the last stored
                    // copy if there is one.
                    if (orderDetailModel.getRtnCode() == 0 && !StringUtils.isNullOrEmpty(orderID)) {
                        addDataToDB(orderDetailModel);
                        // A null isToOrder leaves isOrderInStore at its previous value, which is
                        // false on a first load.
                        if (orderDetailModel.getIsToOrder() != null) {
                            isOrderInStore = !orderDetailModel.getIsToOrder();
                        }

                        // Out-of-stock check only while pickup is still more than an hour away
                        if (!isOrderInStore && pushType == 1 && !StringUtils.isNullOrEmpty(orderDetailModel.getTimePickupToOrder())) {
                            // The pickup text must match yyyy-MM-dd'T'HH:mm:ss exactly, or parse
                            // throws DateTimeParseException. With pickup at 12:00:00, the cutoff
                            // is 11:00:00: at 10:30 the stock check runs, and at 11:15 the detail
                            // is drawn directly.
                            String dateTime = orderDetailModel.getTimePickupToOrder();
                            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                            LocalDateTime specificDate = LocalDateTime.parse(dateTime, format);
                            if (LocalDateTime.now().isBefore(specificDate.minus(1, ChronoUnit.HOURS))) {
                                getListOutOfStock(orderDetailModel);
                            } else {
                                handleDataToUI(orderDetailModel);
                            }
                        } else {
                            handleDataToUI(orderDetailModel);
                        }

                        stopLoadingDialog();
                    } else {
                        // Only code 10 shows the server's message; other non-zero codes fall back
                        // to the cache silently.
                        if (orderDetailModel.getRtnCode() == 10)
                            orderDetailModel.showErrorMsg(OrderHistoryDetailPushActivity.this);
                        loadDataFromDB();
                        stopLoadingDialog();
                    }
                } else {
                    loadDataFromDB();
                    stopLoadingDialog();
                }
            }
        });
    }

    private void handleDataToUI(JsonOrderHistoryDetailModel orderDetailModel) {
        // Central drawing step used by the network path, the cache path and the out-of-stock
        // paths. It records the model in detailModel, makes the detail container visible and
        // delegates to the in-store or take-out builders.
        detailModel = orderDetailModel;
        llOrderDetail.setVisibility(View.VISIBLE);

        // Clears earlier rows, because this method may run more than once for the same screen, for
        // example after a reload triggered by cancel code 5.
        menuListLayout.removeAllViews();

        tvLabelWithDT.setVisibility(orderDetailModel.isModeDT() ? View.VISIBLE : View.GONE);

        // The model lacks a store code or an isToOrder flag, so only the container is
        // shown. The unboxing of getIsToOrder() just below needs the flag to be non-null.
        if (StringUtils.isNullOrEmpty(orderDetailModel.getStoreCode()) || orderDetailModel.getIsToOrder() == null) {
            llOrderDetail.setVisibility(View.VISIBLE);
            return;
        }

        // Recomputed from the model being drawn, so a cached model sets the layout the same way a
        // fresh one does.
        isOrderInStore = (!orderDetailModel.getIsToOrder());

        if (isOrderInStore) {
            if (orderDetailModel.getMenus() != null && orderDetailModel.getMenus().size() > 0) {
                for (JsonOrderHistoryDetailMenu menu : orderDetailModel.getMenus()) {
                    addMenuView(menu);
                }
            }

            refreshUI(orderDetailModel);
        } else {
            // Take-out rows and refreshUITakeOut also handle the cancelled state and the cancel
            // button, which the in-store path hides.
            if (orderDetailModel.getMenus() != null && orderDetailModel.getMenus().size() > 0) {
                for (JsonOrderHistoryDetailMenu menu : orderDetailModel.getMenus()) {
                    addMenuTakeOutView(menu);
                }
            }

            refreshUITakeOut(orderDetailModel);
        }
    }

    private void loadDataFromDB() {
        // Loads the cached detail for orderID. A usable copy needs a non-null model, a non-empty
        // orderID and a non-empty posTransactionId. Otherwise only the title and detail containers
        // are made visible, with no data filled in.
        OrderDetailHistoryQuery orderDetailHistoryQuery = new OrderDetailHistoryQuery(getBaseContext());
        JsonOrderHistoryDetailModel jsonOrderHistoryDetailModel = orderDetailHistoryQuery.getOrderDeTailById(orderID, null);
        if (jsonOrderHistoryDetailModel == null
                || StringUtils.isNullOrEmpty(orderID)
                || StringUtils.isNullOrEmpty(jsonOrderHistoryDetailModel.getPosTransactionId())) {
            llLayoutTitle.setVisibility(View.VISIBLE);
            llOrderDetail.setVisibility(View.VISIBLE);
            return;
        }

        // The cached last-update time is formatted by DateUtils and inserted into the
        // pre_last_update_time string. This line is shown only for cache-drawn data, because the
        // network path never makes it visible.
        String time = DateUtils.getTimePickupDate(jsonOrderHistoryDetailModel.getLastUpdateTime());
        tvLastUpdateTime.setVisibility(View.VISIBLE);
        tvLastUpdateTime.setText(String.format(getString(R.string.pre_last_update_time), time));

        handleDataToUI(jsonOrderHistoryDetailModel);
        llLayoutTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the in-store layout: the reduced-tax label, customer number, order number, times,
     * store and seat line, payment, totals, barcode and transaction ID. getMenus() is iterated at
     * the very start.
     */
    @SuppressLint("SetTextI18n")
    private void refreshUI(JsonOrderHistoryDetailModel model) {
        // Only the first menu decides whether the reduced tax label is shown
        for (JsonOrderHistoryDetailMenu order_Kind : model.getMenus()) {
            // The first menu's order kind must be non-null; the loop breaks after one pass.
            if (order_Kind.getOrderKind().equals("お持帰り")) {
                tvReducedTax.setVisibility(View.VISIBLE);
            } else {
                tvReducedTax.setVisibility(View.GONE);
            }
            break;
        }

        // Resets the views shared with the take-out layout, such as the cancel button and the
        // cancelled mark, to their in-store state, since the same views serve both layouts.
        updateUIOrderInStore();

        String receiNo = "";
        String posTrans = "";

        if (!TextUtils.isEmpty(model.getReceiptNo())) {
            String receiptNo = model.getReceiptNo();
            receiNo = TextHelper.newBuilder("レシートNo.").append(receiptNo).append("\n").toString();
        }
        if (!TextUtils.isEmpty(model.getPosTransactionId())) {
            posTrans = model.getPosTransactionId();
        }

        // A purely numeric receipt number goes to the number-styled view and any other value to
        // the plain view. For example, "42" uses tvCustomerNoTopNumber, while "A12" or an empty
        // value uses tvCustomerNoTop, which falls back to customer_No_Default.
        if (!StringUtils.isNullOrEmpty(model.getReceiptNo()) && AndroidUtil.isInteger(model.getReceiptNo())) {
            labelPosTransactionId.setText(getString(R.string.label_posTransaction_id));
            tvCustomerNoTopNumber.setVisibility(View.VISIBLE);
            tvCustomerNoTop.setVisibility(View.GONE);
            tvCustomerNoTopNumber.setText(TextUtils.isEmpty(model.getReceiptNo()) ? getString(R.string.customer_No_Default) : model.getReceiptNo());
        } else {
            tvCustomerNoTopNumber.setVisibility(View.GONE);
            tvCustomerNoTop.setVisibility(View.VISIBLE);
            tvCustomerNoTop.setText(TextUtils.isEmpty(model.getReceiptNo()) ? getString(R.string.customer_No_Default) : model.getReceiptNo());
        }

        // refreshUI runs only when isToOrder is false, so on this path the cancelled flag alone
        // decides whether the title and order number are hidden.
        if ((model.getIsToOrder() != null && model.getIsToOrder()) || model.isCancelled()) {
            llLayoutTitle.setVisibility(View.GONE);
            tvOrderNo.setVisibility(View.GONE);
        } else {
            llLayoutTitle.setVisibility(View.VISIBLE);
            tvOrderNo.setVisibility(View.VISIBLE);
        }

        tvSpoidValue.setText(!StringUtils.isEmptyOrNull(model.getSpoid()) ? model.getSpoid() : "");
        // The receipt prefix's trailing newline becomes a dash. For example, receipt "123" and
        // transaction "ABC" give "レシートNo.123-ABC", and an empty receipt leaves just "ABC".
        tvOrderNo.setText(receiNo.replace("\n", "-") + posTrans);
        tvOrderTime.setText(DateUtils.getTimePickupDateJP(model.getOrdered()));

        String shopAndType = "";
        if (!TextUtils.isEmpty(model.getStoreName())) {
            shopAndType = model.getStoreName() + "  ";
        }

        String paymentInfo = "";
        String paymentMethod = "";
        if (!TextUtils.isEmpty(model.getPaymentType())) {
            paymentMethod = model.getPaymentType();
        }


        // Payment type "2" shows a card line and "4" a fixed label. Any other type leaves
        // tvPaymentInfo with whatever text it already had.
        if (paymentMethod.equals("2")) {
            if (!TextUtils.isEmpty(model.getCcNo())) {
                paymentInfo = model.getCcNo() + "  ";
            }
            // A card number containing "*" is shown as it is, including the two trailing spaces;
            // for example, "****1234" gives "クレジットカード番号: ****1234  ". Otherwise the text goes
            // through AndroidUtil.formatCardCode.
            String codePayment = paymentInfo.contains("*")
                    ? TextHelper.concat("クレジットカード番号: ", paymentInfo)
                    : TextHelper.newBuilder("クレジットカード番号: ").append(AndroidUtil.formatCardCode(paymentInfo)).toString();

            tvPaymentInfo.setText(codePayment);
        } else if (paymentMethod.equals("4")) {
            tvPaymentInfo.setText("PayPay（残高）");
        }

        tvTotalPrice.setText(AndroidUtil.formatPrice(model.getTotalPrice()));
        String couponPr = TextHelper.newBuilder("-").append(AndroidUtil.formatPrice(model.getCouponDiscount())).toString();
        tvCouponPrice.setText(couponPr);

        String orderKind = "";
        if (model.getMenus() != null && model.getMenus().size() > 0) {
            int totalAmount = 0;
            for (JsonOrderHistoryDetailMenu jsonCartSetMenuListModel : model.getMenus()) {
                // Every menu amount must be a plain decimal integer string, or Integer.parseInt
                // throws. For example, amounts "2", "1" and "3" give "合計金額（6点）".
                totalAmount += Integer.parseInt(jsonCartSetMenuListModel.getAmount());
            }

            if (!TextUtils.isEmpty(model.getMenus().get(0).getOrderKind())) {
                orderKind = model.getMenus().get(0).getOrderKind();
            }

            String seatNo = model.getSeatNo();
            // With store "S" and seat "5", DT mode gives "S  5" and "お持帰り" gives "S  TO". "店内"
            // gives "S  " plus four spaces and the tv_seat_no text, and any other kind leaves just
            // "S  ".
            if (model.isModeDT()) {
                shopAndType = TextHelper.concat(shopAndType, seatNo);
            } else if (orderKind.trim().equals("お持帰り")) {
                shopAndType = TextHelper.concat(shopAndType, "TO");
            } else if (orderKind.trim().equals("店内")) {
                shopAndType = TextHelper.concatBuilder(shopAndType, "    ")
                        .append(getString(R.string.tv_seat_no, seatNo)).toString();
            }

            tvShopAndType.setText(shopAndType);

            tvTotalSize.setText("合計金額（" + totalAmount + "点）");
        } else {
            tvTotalSize.setText("合計金額（0点)");
        }

        String barCode = "";
        if (!TextUtils.isEmpty(model.getPosTransactionId62())) {
            barCode = model.getPosTransactionId62();
        }

        // The server's ready-made code is preferred unless it reads "dummy" after trimming and
        // lowercasing. Otherwise the transaction ID is converted through Base62.convertBarCode.
        if (!TextUtils.isEmpty(barCode) && !barCode.trim().toLowerCase().equals("dummy")) {
            imgCode.setImageBitmap(AndroidUtil.creatBarcode(barCode, getCodeWidth(), AndroidUtil.dp2px(this, 68)));
        } else if (!TextUtils.isEmpty(posTrans) && posTrans.length() == 26) {
            // A 26-character transaction ID drops its last character and a 25-character one is
            // used whole. Any other length leaves imgCode showing its previous image.
            String subString = posTrans.substring(0, 25);
            imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(subString), getCodeWidth(), AndroidUtil.dp2px(this, 68)));
        } else if (!TextUtils.isEmpty(posTrans) && posTrans.length() == 25) {
            imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(posTrans), getCodeWidth(), AndroidUtil.dp2px(this, 68)));
        }

        // A numeric receipt number shows the transaction ID through formatPosTransactionId;
        // otherwise it is shown raw. This matches the label choice made above.
        tvPosTransactionId.setText(AndroidUtil.isInteger(model.getReceiptNo()) ? StringUtils.formatPosTransactionId(posTrans) : posTrans);
    }

    /**
     * Fills the take-out layout. Unlike refreshUI, it skips null totals and a null pickup time,
     * and it switches between the cancelled, cancellable and no-longer-cancellable states, which
     * decide the cancel button, the notes and the barcode.
     */
    @SuppressLint("SetTextI18n")
    private void refreshUITakeOut(JsonOrderHistoryDetailModel model) {

        String receiptNo = "";
        if (!TextUtils.isEmpty(model.getReceiptNo())) {
            receiptNo = model.getReceiptNo();
        }
        String posTrans = "";
        if (!TextUtils.isEmpty(model.getPosTransactionId())) {
            posTrans = model.getPosTransactionId();
        }


        String paymentInfo = "";
        String paymentMethod = "";
        if (!TextUtils.isEmpty(model.getPaymentType())) {
            paymentMethod = model.getPaymentType();
        }

        if (paymentMethod.equals("2")) {
            if (!TextUtils.isEmpty(model.getCcNo())) {
                paymentInfo = model.getCcNo() + "  ";
            }
            String codePayment = paymentInfo.contains("*")
                    ? TextHelper.concat("クレジットカード番号: ", paymentInfo)
                    : TextHelper.newBuilder("クレジットカード番号: ").append(AndroidUtil.formatCardCode(paymentInfo)).toString();
            tvPaymentInfo.setText(codePayment);
        } else if (paymentMethod.equals("4")) {
            tvPaymentInfo.setText("PayPay（残高）");
        }

        tvSpoidValue.setText(!StringUtils.isEmptyOrNull(model.getSpoid()) ? model.getSpoid() : "");
        // Default label; both branches of the cancelled check below set it again, one of them
        // depending on the receipt number.
        labelPosTransactionId.setText(getString(R.string.label_payment_id));

        if (!StringUtils.isNullOrEmpty(model.getReceiptNo()) && AndroidUtil.isInteger(model.getReceiptNo())) {
            tvCustomerNoTopNumber.setVisibility(View.VISIBLE);
            tvCustomerNoTop.setVisibility(View.GONE);
            tvCustomerNoTopNumber.setText(TextUtils.isEmpty(model.getReceiptNo()) ? getString(R.string.customer_No_Default) : model.getReceiptNo());
        } else {
            tvCustomerNoTop.setVisibility(View.VISIBLE);
            tvCustomerNoTopNumber.setVisibility(View.GONE);
            tvCustomerNoTop.setText(TextUtils.isEmpty(model.getReceiptNo()) ? getString(R.string.customer_No_Default) : model.getReceiptNo());
        }

        // In the take-out layout, the title and order number are hidden whatever the order's
        // state.
        llLayoutTitle.setVisibility(View.GONE);
        tvOrderNo.setVisibility(View.GONE);
        // A null pickup time leaves tvOrderTime with its previous text.
        if (model.getTimePickupToOrder() != null) {
            tvOrderTime.setText(DateUtils.getTimePickupDate(model.getTimePickupToOrder()));
        }

        String shopAndType = "";
        if (model.getStoreName() != null && !TextUtils.isEmpty(model.getStoreName())) {
            shopAndType = model.getStoreName() + "  ";
        }

        // Null totals or a null discount leave the previous text in place instead of formatting a
        // null.
        if (model.getTotalPrice() != null) {
            tvTotalPrice.setText(AndroidUtil.formatPrice(model.getTotalPrice()));
        }
        if (model.getCouponDiscount() != null) {
            String couponPr = TextHelper.newBuilder("-").append(AndroidUtil.formatPrice(model.getCouponDiscount())).toString();
            tvCouponPrice.setText(couponPr);
        }

        String orderKind = "";
        if (model.getMenus() != null && model.getMenus().size() > 0) {
            int totalAmount = 0;
            for (JsonOrderHistoryDetailMenu jsonCartSetMenuListModel : model.getMenus()) {
                totalAmount += Integer.parseInt(jsonCartSetMenuListModel.getAmount());
            }

            // Only the first menu decides whether the reduced tax label is shown
            for (JsonOrderHistoryDetailMenu order_Kind : model.getMenus()) {
                // Both "TO" and "お持帰り" in the first menu show the reduced-tax label.
                if (order_Kind.getOrderKind().equals("TO")) {
                    tvReducedTax.setVisibility(View.VISIBLE);
                } else if (order_Kind.getOrderKind().equals("お持帰り")) {
                    tvReducedTax.setVisibility(View.VISIBLE);
                } else {
                    tvReducedTax.setVisibility(View.GONE);
                }
                break;
            }

            if (!TextUtils.isEmpty(model.getMenus().get(0).getOrderKind())) {
                orderKind = model.getMenus().get(0).getOrderKind();
            }
            // In DT mode the seat number replaces the kind, and "お持帰り" is shortened to "TO". For
            // example, store "S" with kind "お持帰り" shows "S  TO".
            if (model.isModeDT()) {
                orderKind = model.getSeatNo();
            } else {
                if (orderKind.trim().equals("お持帰り")) {
                    orderKind = "TO";
                }
            }

            tvShopAndType.setText(shopAndType + orderKind);
            tvTotalSize.setText("合計金額（" + totalAmount + "点）");
        } else {
            tvTotalSize.setText("合計金額（0点)");
        }

        // A cancelled order shows the cancelled mark and message, hides the barcode, time, notes
        // and cancel button, and drops the kind from the store line.
        if (model.isCancelled()) {
            imvCancelled.setVisibility(View.VISIBLE);
            tvOrderTime.setVisibility(View.GONE);
            imgCode.setVisibility(View.GONE);
            layoutCustomerNo.setVisibility(View.VISIBLE);
            cancelSuccess.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            txtNoteBefore30.setVisibility(View.GONE);
            layoutNoteAfter30.setVisibility(View.GONE);

            tvShopAndType.setText(shopAndType);
            labelPosTransactionId.setText(getString(R.string.label_payment_id));
            tvPosTransactionId.setText(posTrans);
        } else {
            tvOrderTime.setVisibility(View.VISIBLE);
            imvCancelled.setVisibility(View.GONE);
            cancelSuccess.setVisibility(View.GONE);
            layoutCustomerNo.setVisibility(View.VISIBLE);

            // Only an explicit false hides the cancel button and shows the barcode. A null
            // canCancelOrder is treated like true, so the cancel button and the note shown before
            // the limit appear.
            if (model.getCanCancelOrder() != null && !model.getCanCancelOrder()) {
                cancelBtn.setVisibility(View.GONE);
                txtNoteBefore30.setVisibility(View.GONE);
                layoutNoteAfter30.setVisibility(View.VISIBLE);
                imgCode.setVisibility(View.VISIBLE);
                labelPosTransactionId.setText(getString(AndroidUtil.isInteger(model.getReceiptNo()) ? R.string.label_posTransaction_id : R.string.label_payment_id));
                tvPosTransactionId.setText(AndroidUtil.isInteger(model.getReceiptNo()) ? StringUtils.formatPosTransactionId(posTrans) : posTrans);

            } else {
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setOnClickListener(onClickListener);
                cancelBtn.setAlpha(1);
                txtNoteBefore30.setVisibility(View.VISIBLE);
                layoutNoteAfter30.setVisibility(View.GONE);
                imgCode.setVisibility(View.GONE);
                labelPosTransactionId.setText(getString(R.string.label_payment_id));
                tvPosTransactionId.setText(posTrans);
            }

            // The barcode bitmap is set even when imgCode was just hidden, so the image is already
            // present if a later redraw shows it.
            String barCode = "";
            if (!TextUtils.isEmpty(model.getPosTransactionId62())) {
                barCode = model.getPosTransactionId62();
            }

            if (!TextUtils.isEmpty(barCode) && !barCode.trim().toLowerCase().equals("dummy")) {
                imgCode.setImageBitmap(AndroidUtil.creatBarcode(barCode, getCodeWidth(), AndroidUtil.dp2px(this, 68)));
            } else if (!TextUtils.isEmpty(posTrans) && posTrans.length() == 26) {
                String subString = posTrans.substring(0, 25);
                imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(subString), getCodeWidth(), AndroidUtil.dp2px(this, 68)));
            } else if (!TextUtils.isEmpty(posTrans) && posTrans.length() == 25) {
                imgCode.setImageBitmap(AndroidUtil.creatBarcode(Base62.convertBarCode(posTrans), getCodeWidth(), AndroidUtil.dp2px(this, 68)));
            }
        }

    }

    /**
     * Writes the saved currentBrightness back to the system setting, then sets this window's
     * screenBrightness to val. A value of 1 means full brightness, and BRIGHTNESS_OVERRIDE_NONE
     * returns the window to the system level.
     */
    private void setBrightnessLevel(float val) {
        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, currentBrightness);
        WindowManager.LayoutParams layoutpars = window.getAttributes();
        layoutpars.screenBrightness = val;
        window.setAttributes(layoutpars);
    }

    /**
     * Builds the cancel confirmation dialog. The left button only closes it, while the right
     * button checks the network and then starts cancelOrderApi.
     */
    private void showDialogClearCart() {
        Dialog dialog = new Dialog(OrderHistoryDetailPushActivity.this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_cancel_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        TextView tvLeftBtn = (TextView) dialog.findViewById(R.id.tvLeft);
        TextView tvRightBtn = (TextView) dialog.findViewById(R.id.tvRight);

        tvTitle.setText(R.string.confirm);
        tvContent.setText(R.string.cancel_this_order);
        tvLeftBtn.setText(R.string.close_dialog);
        tvRightBtn.setText(R.string.ok);

        tvLeftBtn.setOnClickListener(view -> dialog.dismiss());
        tvRightBtn.setOnClickListener(view -> {
            if (!AndroidUtil.isNetworkConnected(this)) {
                CustomToast.showToast(this, R.string.internet_connect_fail);
                dialog.dismiss();
                return;
            }
            // The dialog is dismissed right after the request starts; the outcome arrives later
            // through cancelOrderApi's callback.
            cancelOrderApi(orderID);
            dialog.dismiss();
        });
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }

    /**
     * Success dialog after a cancel. Tapping OK sets RESULT_OK and finishes the activity, but the
     * back key only closes the dialog because it is cancelable.
     */
    private void showSukiDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_success_cancel_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        dialog.show();
    }

    /**
     * Puts the shared views into the in-store state: barcode shown, customer number shown, and
     * cancel parts hidden.
     */
    private void updateUIOrderInStore() {
        imvCancelled.setVisibility(View.GONE);
        layoutCustomerNo.setVisibility(View.VISIBLE);
        cancelSuccess.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        imgCode.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes directly, without onBack's MainActivity start for a notification launch.
     */
    @OnClick
    public void backToList() {
        finish();
    }


    /**
     * Toggles full brightness for this window. It needs write-settings permission, and without it
     * opens the permissions screen without flipping maxBrightness.
     */
    @OnClick
    public void changeBrightness() {
        if (AndroidUtil.checkSystemWritePermission(this)) {
            if (!maxBrightness) {

                // The current mode and level are saved first, and the mode is then forced to
                // manual, so the second tap can restore the mode that was there before.
                getCurrentBrightness();
                Settings.System.putInt(cResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                setBrightnessLevel(1);


            } else {

                // Restores the saved mode and drops the window override, handing brightness back
                // to the system.
                Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, currentBrightnessMode);
                setBrightnessLevel(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            }
            maxBrightness = !maxBrightness;
        } else {
            AndroidUtil.openAndroidPermissionsMenu(this);
        }
    }

    /**
     * Title-bar back goes through onBack, the same as the hardware back key.
     */
    @Override
    public void clickBack() {
        onBack();
    }

    /**
     * Opens the claim screen with detailModel wrapped in a bundle under "key_detail_order", inside
     * the extra "extra_detail_order". It does nothing but show a toast when offline.
     */
    @OnClick
    public void goToClaim() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        Intent intent = new Intent(this, ClaimOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_detail_order", detailModel);
        intent.putExtra("extra_detail_order", bundle);
        startActivity(intent);
    }
    /**
     * Runs the base setup first, then starts the detail fetch, which needs orderID and pushType to
     * have been read from the intent already.
     */
    @Override
    public void initData() {
        super.initData();
        getOrderHistoryDetail();
    }

    /**
     * The back, menu and close flags are set before super.initWidget and configTitle so the title
     * bar is built with them. orderID, pushType, the inflater, cResolver and window are all stored
     * here for the later fetch, drawing and brightness code.
     */
    @Override
    public void initWidget() {
        isRunAppByClickNotificationFlag = getIntent().getBooleanExtra("SK_RUN_BY_CLICK_NOTIFICATION_FLAG", false);
        enableBack(false);
        enableMenu(false);
        enableClose(true);
        super.initWidget();
        configTitle(titleLayout);
        configDrawer(lyDrawer);

        inflater = LayoutInflater.from(this);

        orderID = getIntent().getStringExtra("bundle.push.notification.id");

        String pushType = getIntent().getStringExtra("bundle.push.notification.push.type");

        if (!StringUtils.isNullOrEmpty(pushType)) {
            // A non-numeric push-type extra makes Integer.parseInt throw.
            this.pushType = Integer.parseInt(pushType);
        }

        cResolver = getContentResolver();
        window = getWindow();
    }

    /**
     * Reacts only to request code 1111. If write-settings permission is now granted, it clicks
     * imgCode programmatically so that its click handler runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            if (AndroidUtil.checkSystemWritePermission(this)) {
                imgCode.performClick();
            }
        }
    }

    /**
     * When the screen was opened from a notification and is the only activity in its task,
     * MainActivity is started before leaving, so going back does not exit the app.
     */
    public void onBack() {
        if (isRunAppByClickNotificationFlag && isTaskRoot()) {
            Intent intent = new Intent(this.getApplication(), MainActivity.class);
            startActivity(intent);
        }
        selfBack();
    }

    /**
     * Copies the app-wide time-change value into the notification slot before the base onCreate;
     * onPause copies it back for notification launches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SpoApplication.setTimeChangeNotification(SpoApplication.getTimeChange());
        super.onCreate(savedInstanceState);
        resolveIntent(getIntent());
    }

    @Override
    public void onMyBackPressed() {
        onBack();
    }

    /**
     * A new intent only refreshes the notification flag through resolveIntent; the displayed order
     * is not reloaded.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resolveIntent(intent);
    }

    /**
     * Only for notification launches, the value saved in onCreate is restored into the app-wide
     * time-change field.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isRunAppByClickNotificationFlag) {
            SpoApplication.setTimeChange(SpoApplication.getTimeChangeNotification());
        }
    }

    /**
     * Updates the notification-launch flag only for the order-detail action and only when the
     * intent has extras. A null intent or any other action leaves the flag unchanged.
     */
    public void resolveIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();

        if (!TextUtils.isEmpty(action) && intent.getExtras() != null) {
            if (action.equals("action.notification.jp.co.syberia.order.detail")) {
                isRunAppByClickNotificationFlag = intent.getBooleanExtra("SK_RUN_BY_CLICK_NOTIFICATION_FLAG", false);
            }
        }
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_order_history_detail;
    }
}
