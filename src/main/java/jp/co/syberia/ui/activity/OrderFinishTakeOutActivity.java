/*
 * Shows the result of a take-out order after sending it with its payment details in one request,
 * and lets the user save the ordered items as a favorite menu. initWidget copies the store code,
 * contact details, pickup time and point-card values from the intent and DataMemory into fields.
 * initData turns the selected payment type into a code, builds the settlement and order bodies,
 * and calls callAPISendOrder. On return code 0 the response is kept in data, written to the local
 * order history by saveOrderToDB and shown by refreshUI, and the shared cart and selection state
 * in DataMemory is cleared. The favorite flow reuses the menu list that refreshUI leaves in
 * DataMemory.FAVORITE_MENUS.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.db.OrderDetailHistoryQuery;
import jp.co.syberia.db.OrderHistoryQuery;
import jp.co.syberia.model.request.PostChangeMyMenu;
import jp.co.syberia.model.request.PostRegisterMenu;
import jp.co.syberia.model.request.PostRegisterMyMenu;
import jp.co.syberia.model.request.PostSendOrderSettlement;
import jp.co.syberia.model.request.PostSendOrderTakeOut;
import jp.co.syberia.model.request.PostSendOrderTakeOutModel;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonMyMenuModel;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.model.response.JsonRegisterMyMenu;
import jp.co.syberia.model.response.JsonSendOrderErrorModel;
import jp.co.syberia.model.response.JsonSendOrderMenu;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.aa3;
import unnamed.bb3;
import unnamed.cq2;
import unnamed.dq2;
import unnamed.nf2;
import unnamed.ra3;
import unnamed.up2;

/**
 * Screen reached after the take-out cart; it sends the order on opening, so it holds the request
 * bodies between the first send and a forced resend.
 */
public class OrderFinishTakeOutActivity extends BaseActivity {
    @BindView
    public RelativeLayout titleLayout;

    @BindView
    public TextView tvOrderDateTime;
    @BindView
    public TextView tvStoreName;
    @BindView
    public TextView tvPrice;
    @BindView
    public TextView tvSeatNo;
    @BindView
    public TextView tvSpoid;
    @BindView
    public TextView tvPaymentInfo;
    @BindView
    public TextView paymentID;
    @BindView
    public TextView customerNumber;
    @BindView
    public ScrollView contentScroll;
    @BindView
    public RelativeLayout errorLayout;
    @BindView
    public TextView tvErrorContent;
    @BindView
    public TextView tvCoocaAlert;
    @BindView
    public TextView tvCustomerNoTop;
    @BindView
    public TextView tvCustomerNoTopNumber;
    @BindView
    public TextView tvLabelDT;
    /**
     * Order part of the send request; built in initData and reused unchanged when a duplicate
     * order is forced through.
     */
    public PostSendOrderTakeOut postSendOrder;
    /**
     * Settlement part of the send request; callAPISendOrder overwrites only its forced flag, so a
     * resend carries the same order id and pickup time.
     */
    public PostSendOrderSettlement orderSettlement;
    /**
     * Set in initWidget and returned by getInstance; also passed as the context for the
     * missing-store-code toast.
     */
    public static OrderFinishTakeOutActivity instance;
    /**
     * Parsed response of a successful send; refreshUI reads it, and addNewFavorite falls back to
     * its menus.
     */
    public JsonSendOrderModel data;
    public String storeCode = null;
    public String paymentType = "";
    /**
     * -1 means no point card was passed in the intent; together with an empty pointCardNo it picks
     * the shorter PostSendOrderTakeOut constructor.
     */
    public int pointType = -1;
    public String pointCardNo = "";
    /**
     * Sent to the server in place of pointCardNo, which is only tested for emptiness.
     */
    public String pointCardNoOrigin = "";
    /**
     * Read from the intent and stored under "is_show_survey" only when the order succeeds.
     */
    public boolean isShowSurvey;

    /**
     * Sent with the order and, on success, kept under "key_save_email" and "key_save_phone" by
     * saveOrderToDB.
     */
    public String phoneCustomer, mailCustomer;
    /**
     * Pickup time string from the intent, copied into both the settlement and the order body.
     */
    public String timePickupToOrder;


    /**
     * Returns null until initWidget has run once.
     */
    public static OrderFinishTakeOutActivity getInstance() {
        return instance;
    }

    @Override
    public void initData() {
        super.initData();
        // With no network the method returns before any request is built, so the screen stays open
        // with nothing sent.
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        } else {
            // Runs before the payment type check, so it is called even when the method returns at
            // the empty PAYMENT_TYPE test just below.
            getSukipassAndPaymentInfo();
        }
        // An empty payment type ends the method silently: no order is sent and no error is shown.
        if (TextUtils.isEmpty(DataMemory.getInstance().PAYMENT_TYPE)) {
            return;
        }

        errorLayout.setVisibility(View.GONE);

        // payment type codes: 1 = CooCa, 2 = credit card, 4 = PayPay
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("COOCA")) {
            this.paymentType = "1";
        }
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("CC")) {
            this.paymentType = "2";
        }
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("PP")) {
            this.paymentType = "4";
        }
        // Empty string is the fallback when there is no cart or no temporary order id, so the
        // settlement is still sent with an order id set.
        String orderIdTemp = "";
        if (DataMemory.getInstance().CART_DATAS != null
                && DataMemory.getInstance().CART_DATAS.getOrderIdTemp() != null) {
            orderIdTemp = DataMemory.getInstance().CART_DATAS.getOrderIdTemp();
        }
        getAmount();
        // initData reads storeCode and the intent values stored by initWidget, so initWidget must
        // have run first; a null or empty code closes the screen with an error instead of sending.
        if (storeCode != null && !TextUtils.isEmpty(storeCode)) {
            // Only codes 1 and 2 set the flag below; any other value, including the empty default
            // when PAYMENT_TYPE matched none of the three names, takes the else branch, which
            // writes payment type 4 into the settlement.
            if (this.paymentType.equals("1") || this.paymentType.equals("2")) {
                orderSettlement = new PostSendOrderSettlement();
                orderSettlement.setOrderId(orderIdTemp);
                orderSettlement.setStoreCode(this.storeCode);
                orderSettlement.setTime_pickup_to_order(timePickupToOrder);
                orderSettlement.setSo6Flg(true);

            } else {
                orderSettlement = new PostSendOrderSettlement();
                orderSettlement.setPaymentType("4");
                orderSettlement.setSukipassPurchaseFlag("0");
                orderSettlement.setOrderId(orderIdTemp);
                orderSettlement.setTime_pickup_to_order(timePickupToOrder);
            }
            // The point card is attached only when both a type and a card number arrived; for
            // example type 2 with an empty number sends the order without point data.
            if (pointType != -1 && !TextUtils.isEmpty(pointCardNo)) {
                postSendOrder = new PostSendOrderTakeOut(storeCode, paymentType, phoneCustomer, mailCustomer, timePickupToOrder, pointType, pointCardNoOrigin);
            } else {
                postSendOrder = new PostSendOrderTakeOut(storeCode, paymentType, phoneCustomer, mailCustomer, timePickupToOrder);
            }
            callAPISendOrder(false);
        } else {
            // The toast uses the static instance, which initWidget set to this activity.
            CustomToast.showToastError(instance, getString(R.string.message_does_not_exist_store_code));
            finish();
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Publishes this activity for other screens and for the missing-store-code toast in
        // initData.
        instance = this;
        this.storeCode = DataMemory.getInstance().STORE_CODE;
        this.phoneCustomer = getIntent().getStringExtra("user_phone");
        this.mailCustomer = getIntent().getStringExtra("user_email");
        timePickupToOrder = getIntent().getStringExtra("time_pickup_to_order");

        this.isShowSurvey = getIntent().getBooleanExtra("check_show_survey", false);
        this.pointType = getIntent().getIntExtra("point_type", -1);
        this.pointCardNo = getIntent().getStringExtra("point_card_no");
        this.pointCardNoOrigin = getIntent().getStringExtra("point_card_no_origin");
        AndroidUtil.configTitle(titleLayout, this);
        // Option 5 shows the extra label; this reads OPTION_ORDER_SELECTED before a successful
        // send resets it to 0.
        boolean isSmartPass = DataMemory.getInstance().OPTION_ORDER_SELECTED == 5;
        tvLabelDT.setVisibility(isSmartPass ? View.VISIBLE : View.GONE);
    }

    /**
     * call api send order
     */
    private void callAPISendOrder(boolean forcedFlag) {
        // Sends settlement and order in one call. forcedFlag is false on the first send and true
        // only from the duplicate-order dialog. Each outcome is handled in the callbacks below,
        // which stop the loading dialog started here.
        startLoadingDialogWithText(true, "loading_send_orer");
        orderSettlement.setForcedFlag(forcedFlag);
        // The FCM token comes from SpoApplication with an empty default, so the body is built even
        // when no token was stored.
        PostSendOrderTakeOutModel model = new PostSendOrderTakeOutModel(orderSettlement, postSendOrder, SpoApplication.get("fcmToken", ""));
        Gson gson = new Gson();
        String json = gson.this__2(model);
        ra3 mediaType = ra3.for__3("application/json; charset=utf-8");
        cq2 request = new cq2("https://app.example/api/2/sendOrderWithPayment", null, null, null, json, mediaType, 0);

        new dq2(request).do__5(new up2() {
            @Override
            public void onError(aa3 request, Exception e, int id) {
                // A transport error ends the flow: the error is logged, SHOW_COUNT_DOWN is raised,
                // and this screen plus the favorite and option screens are closed.
                stopLoadingDialogWithText();
                handleCallLogApi("null", e.getMessage(), "sendOrderWithPayment", OrderFinishTakeOutActivity.this.getClass().getSimpleName(), "");
                DataMemory.getInstance().SHOW_COUNT_DOWN = true;
                finish();
                finishActivity(FavoriteManagementActivity.getInstance());
                finishActivity(OptionActivity.getInstance());
            }

            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialogWithText();
                // A body that is not valid JSON is only logged; the screen stays open without
                // order details.
                if (AndroidUtil.isJSONValid(response)) {
                    JsonSendOrderModel model1;
                    try {
                        Gson gson = new Gson();
                        model1 = gson.new__4(response, JsonSendOrderModel.class);
                    } catch (nf2 e) {
                        handleCallLogApi(String.valueOf(HttpURLConnection.HTTP_OK), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", OrderFinishTakeOutActivity.this.getClass().getSimpleName(), response);
                        return;
                    }
                    // Every non-zero code is logged before it is handled below, so codes 7, 8 and
                    // 10 are logged as well.
                    if (model1.getRtnCode() != 0) {
                        handleCallLogApi(String.valueOf(model1.getRtnCode()), model1.getErrMsg(), "sendOrderWithPayment", OrderFinishTakeOutActivity.this.getClass().getSimpleName(), "");
                    }

                    // Code 10 shows the server message and keeps this screen open without
                    // finishing it.
                    if (model1.getRtnCode() == 10) {
                        model1.showErrorMsg(OrderFinishTakeOutActivity.this);
                    } else if (model1.getRtnCode() == 7) {
                        showDialogDuplicateOrder();
                    } else if (model1.getRtnCode() == 0) {
                        // This check must come before OPTION_ORDER_SELECTED is reset to 0 further
                        // down; option 3 sets TIME_PLUS to 60 on one hard-coded day and to 30 on
                        // any other day.
                        if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3) {
                            String strCurrentDate = DateUtils.getCurrentDate();
                            if (strCurrentDate.equals("2023/07/30"))
                                Constants.TIME_PLUS = 60;
                            else
                                Constants.TIME_PLUS = 30;
                        }
                        DataMemory.getInstance().IS_OUT_OF_STOCK = false;
                        contentScroll.setVisibility(View.VISIBLE);
                        data = model1;
                        // Saved and shown before the cart is cleared; both steps read only the
                        // response, not CART_DATAS.
                        saveOrderToDB(data);
                        refreshUI();
                        DataMemory.getInstance().CHOOSE_SIZE = null;
                        DataMemory.getInstance().CHOOSE_POP = null;
                        DataMemory.getInstance().CHOOSE_OPTION = null;
                        DataMemory.getInstance().CHOOSE_CHANGE = null;
                        DataMemory.getInstance().CHOOSE_SET = null;
                        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
                        DataMemory.getInstance().MENU_ID = null;
                        DataMemory.getInstance().SELECT_MENU = null;
                        DataMemory.getInstance().CART_DATAS = null;
                        // Clearing the cart, the selections and the order option here makes the
                        // next order start from empty shared state.
                        DataMemory.getInstance().OPTION_ORDER_SELECTED = 0;
                        // set key cart cho app
                        SpoApplication.setCartDatas();
                        SpoApplication.set("is_show_survey", isShowSurvey);
                        DataMemory.getInstance().clearSurveyAndDateCacheData();
                        DataMemory.getInstance().RETURN_8_SEND_ORDER = null;
                        DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                    } else {
                        if (model1.getRtnCode() == 8) {
                            // out of stock details are kept for the previous screens
                            Gson gson1 = new Gson();
                            // The body is parsed a second time as the error model; when it is
                            // null, IS_OUT_OF_STOCK becomes false.
                            JsonSendOrderErrorModel model2 = gson1.new__4(response, JsonSendOrderErrorModel.class);
                            DataMemory.getInstance().RETURN_8_SEND_ORDER = model2;
                            DataMemory.getInstance().IS_OUT_OF_STOCK = model2 != null && model2.isOutOfStockOrder();
                            DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                        } else {
                            String errorTitle = "";
                            if (!TextUtils.isEmpty(model1.getErrTitle())) {
                                errorTitle = model1.getErrTitle() + "\n";
                            }
                            // Error text: a bullet and the current time as yyyy/M/d HH:mm, then
                            // the code line, then the title line if any, then the message. For
                            // example, code 3 with no title gives three lines: time, code 3,
                            // message.
                            String errorMsg = "・" + AndroidUtil.formateDateWord(new Date(), "yyyy/M/d HH:mm")
                                    + "\n" + "エラーコード：" + model1.getRtnCode()
                                    + "\n" + errorTitle
                                    + model1.getErrMsg();
                            model1.showErrorMsg(OrderFinishTakeOutActivity.this);
                            tvErrorContent.setText(errorMsg);
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                        // Every code other than 0, 7 and 10 closes this screen and the favorite
                        // and option screens after the error is recorded or shown.
                        finish();
                        finishActivity(FavoriteManagementActivity.getInstance());
                        finishActivity(OptionActivity.getInstance());
                    }
                } else {
                    handleCallLogApi(String.valueOf(HttpURLConnection.HTTP_OK), "Response json format is wrong", "sendOrderWithPayment", OrderFinishTakeOutActivity.this.getClass().getSimpleName(), response);
                }
            }

            @Override
            public String parseNetworkResponse(bb3 response, int id) {
                // When if__3 on the response returns false, SHOW_COUNT_DOWN is raised and the
                // values from else__2 and goto__2 are logged. The string below is returned in
                // either case.
                if (!response.if__3()) {
                    DataMemory.getInstance().SHOW_COUNT_DOWN = true;
                    handleCallLogApi(String.valueOf(response.else__2), response.goto__2, "sendOrderWithPayment", OrderFinishTakeOutActivity.this.getClass().getSimpleName(), "");
                }
                return response.catch__2.const__2();
            }
        });
    }

    /**
     * Fills the views from data, which must be the successful response set just before this call.
     * Empty text fields become empty strings or the default customer number.
     */
    @SuppressLint("SetTextI18n")
    private void refreshUI() {
        tvSeatNo.setText(TextUtils.isEmpty(data.getSeatNo()) ? "" : data.getSeatNo());
        tvPrice.setText(AndroidUtil.formatPrice(data.getPaymentPrice()));
        tvStoreName.setText(TextUtils.isEmpty(data.getShopName()) ? "" : data.getShopName());
        String time = TextUtils.isEmpty(data.getTimePickupToOrder()) ? "" : DateUtils.getTimePickupDate(data.getTimePickupToOrder());
        tvOrderDateTime.setText(time);
        // An empty payment kind hides the CooCa note and leaves the payment text as it was; a kind
        // other than 1, 2 or 4 changes neither view.
        if (!TextUtils.isEmpty(data.getPaymentKind())) {
            String paymentInfo = "";
            switch (data.getPaymentKind()) {
                // When the response has no CooCa number, the card number from CREDIT_CARD_PUSH is
                // used instead. A value containing "*" is shown unchanged; any other value goes
                // through formatCardCode before the label is added.
                case "1":
                    if (!TextUtils.isEmpty(data.getCoocaNo())) {
                        paymentInfo = data.getCoocaNo();
                    } else {
                        paymentInfo = DataMemory.getInstance().CREDIT_CARD_PUSH.getCardNo();
                    }
                    if (paymentInfo.contains("*")) {
                        paymentInfo = "CooCaカード番号: " + paymentInfo;
                    } else {
                        paymentInfo = AndroidUtil.formatCardCode(paymentInfo);
                        paymentInfo = "CooCaカード番号: " + paymentInfo;
                    }
                    tvCoocaAlert.setVisibility(View.VISIBLE);
                    tvPaymentInfo.setText(paymentInfo);
                    break;
                // Uses the same fallback and "*" rule as case 1, but with getCcNo from both
                // sources and with the CooCa note hidden.
                case "2":
                    tvCoocaAlert.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getCcNo())) {
                        paymentInfo = data.getCcNo();
                    } else {
                        paymentInfo = DataMemory.getInstance().CREDIT_CARD_PUSH.getCcNo();
                    }
                    if (paymentInfo.contains("*")) {
                        paymentInfo = "クレジットカード番号: " + paymentInfo;
                    } else {
                        paymentInfo = AndroidUtil.formatCardCode(paymentInfo);
                        paymentInfo = "クレジットカード番号: " + paymentInfo;
                    }
                    tvPaymentInfo.setText(paymentInfo);
                    break;
                case "4":
                    tvCoocaAlert.setVisibility(View.GONE);
                    paymentInfo = "PayPay（残高）";
                    tvPaymentInfo.setText(paymentInfo);
                    break;
            }
        } else {
            tvCoocaAlert.setVisibility(View.GONE);
        }

        String strPaymentID = TextUtils.isEmpty(data.getPosTransactionId()) ? "" : data.getPosTransactionId();
        // A numeric receipt number goes in the number-styled view and any other value in the plain
        // one; just one of the two is visible. Both branches show the default text when the value
        // is empty.
        boolean isNumber = AndroidUtil.isInteger(data.getReceiptNo());
        if (isNumber) {
            tvCustomerNoTopNumber.setVisibility(View.VISIBLE);
            tvCustomerNoTop.setVisibility(View.GONE);
            tvCustomerNoTopNumber.setText(TextUtils.isEmpty(data.getReceiptNo()) ? getString(R.string.customer_No_Default) : data.getReceiptNo());
        } else {
            tvCustomerNoTop.setVisibility(View.VISIBLE);
            tvCustomerNoTopNumber.setVisibility(View.GONE);
            tvCustomerNoTop.setText(TextUtils.isEmpty(data.getReceiptNo()) ? getString(R.string.customer_No_Default) : data.getReceiptNo());
        }

        tvSpoid.setText(!StringUtils.isEmptyOrNull(data.getSpoId()) ? data.getSpoId() : "");
        customerNumber.setText(TextUtils.isEmpty(data.getCustomerNo()) ? getString(R.string.customer_No_Default) : data.getCustomerNo());

        // Rebuilt on each refresh, one entry per ordered menu with its tray id and sales kind;
        // addNewFavorite sends this list as the new favorite.
        DataMemory.getInstance().FAVORITE_MENUS = new ArrayList<>();
        if (data.getMenus() != null && data.getMenus().size() > 0) {
            for (JsonSendOrderMenu menu : data.getMenus()) {
                int orderTrayIdTemp = menu.getOrderTrayIdTemp();
                int salesKind = menu.getSalesKind();
                PostRegisterMenu menu1 = new PostRegisterMenu(orderTrayIdTemp, salesKind);
                DataMemory.getInstance().FAVORITE_MENUS.add(menu1);
            }
        }
        paymentID.setText(strPaymentID);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_finish_take_out;
    }

    /**
     * Keeps the contact details for later orders, adds a summary row only if the history read
     * through the query created with false is null or empty, and always writes the detail record
     * keyed by the order id.
     */
    private void saveOrderToDB(JsonSendOrderModel data) {
        SpoApplication.set("key_save_email", mailCustomer);
        SpoApplication.set("key_save_phone", phoneCustomer);
        OrderHistoryQuery queryNoLogin = new OrderHistoryQuery(getBaseContext(), false);
        ArrayList<JsonOrderListData> listData = queryNoLogin.getAllOrder();
        // With one or more rows already present, no summary row is written, but the detail below
        // is still saved.
        if (listData == null || listData.size() == 0) {
            JsonOrderListData model = data.convertToOrderHistoryModel(true, false);
            OrderHistoryQuery query = new OrderHistoryQuery(getBaseContext(), true);
            query.insertOrUpdate(model);
        }

        JsonOrderHistoryDetailModel detailModel = data.convertToDetailHistoryModel(true, false);
        OrderDetailHistoryQuery queryDetail = new OrderDetailHistoryQuery(getBaseContext());
        queryDetail.insertOrUpdate(detailModel, data.getOrderId());
    }

    /**
     * Same cleanup as backToHomeScreen, which also brings MainActivity to its home page.
     */
    @OnClick
    public void backToTop() {
        backToHomeScreen();
    }

    /**
     * Clears the cart and selections but not OPTION_ORDER_SELECTED, then closes this screen and
     * the favorite, cart and option screens without starting MainActivity.
     */
    @OnClick
    public void backToHome() {
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        DataMemory.getInstance().CHOOSE_OPTION = null;
        DataMemory.getInstance().CHOOSE_CHANGE = null;
        DataMemory.getInstance().CHOOSE_SET = null;
        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
        DataMemory.getInstance().MENU_ID = null;
        DataMemory.getInstance().SELECT_MENU = null;
        DataMemory.getInstance().CART_DATAS = null;
        // set key cart cho app
        SpoApplication.setCartDatas();
        finish();
        finishActivity(FavoriteManagementActivity.getInstance());
        finishActivity(CartTakeOutActivity.getInstance());
        finishActivity(OptionActivity.getInstance());
    }

    /**
     * With exactly five saved favorites the user goes to the screen for changing one; with fewer,
     * or a null list, the name dialog opens.
     */
    @OnClick
    public void addFavorite() {
        JsonMyMenuModel myFavorite = DataMemory.getInstance().MY_FAVORITE;
        if (myFavorite.getMyMenus() != null && myFavorite.getMyMenus().size() == 5) {
            Intent intent = new Intent(this, ChangeFavoriteActivity.class);
            startActivity(intent);
        } else {
            showInputDialog();
        }
    }

    /**
     * The right button accepts only a non-empty name and closes the dialog only then, so an empty
     * name shows a toast and keeps the dialog open.
     */
    private void showInputDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_set_favorite_name);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        EditText edtContent = (EditText) dialog.findViewById(R.id.edtContent);
        TextView tvLeft = (TextView) dialog.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) dialog.findViewById(R.id.tvRight);

        tvLeft.setOnClickListener(v -> dialog.dismiss());

        tvRight.setOnClickListener(v -> {
            String nameFavorite = edtContent.getText().toString();
            if (!TextUtils.isEmpty(nameFavorite)) {
                addNewFavorite(nameFavorite);
                dialog.dismiss();
            } else {
                CustomToast.showToast(this, R.string.please_set_favorite_name);
            }
        });

        dialog.show();
    }

    /**
     * Registers the items of this order as a favorite menu for the current store. When
     * FAVORITE_MENUS is null or empty, the list is rebuilt from the response menus; if there are
     * none, an empty list is sent.
     */
    private void addNewFavorite(String nameFavorite) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        ArrayList<PostRegisterMenu> listMenu = DataMemory.getInstance().FAVORITE_MENUS;
        if (listMenu == null || listMenu.size() == 0) {
            listMenu = new ArrayList<>();
            if (data != null && data.getMenus() != null && data.getMenus().size() > 0) {
                for (JsonSendOrderMenu menu : data.getMenus()) {
                    PostRegisterMenu menu1 = new PostRegisterMenu(menu.getOrderTrayIdTemp(), menu.getSalesKind());
                    listMenu.add(menu1);
                }
            }
        }

        startLoadingDialog();
        Gson gsons = new Gson();
        String json = gsons.this__2(new PostRegisterMyMenu(listMenu, storeCode));
        ra3 mediaType = ra3.for__3("application/json; charset=utf-8");
        cq2 request = new cq2("https://app.example/api/2/myMenuRegistration", null, null, null, json, mediaType, 0);

        new dq2
                (request).do__5(new up2() {
                    @Override
                    public void onError(aa3 request, Exception e, int id) {
                        handleErrorRequest(request, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading dialog is stopped before parsing in both the valid and
                        // invalid JSON branches.
                        if (AndroidUtil.isJSONValid(response)) {
                            stopLoadingDialog();
                            JsonRegisterMyMenu model;
                            try {
                                Gson gson = new Gson();
                                model = gson.new__4(response, JsonRegisterMyMenu.class);
                            } catch (nf2 e) {
                                stopLoadingDialog();
                                return;
                            }

                            // On success with the same name, the finish dialog opens at once. A
                            // different name starts a second request that renames the entry by its
                            // display order.
                            if (model.getRtnCode() == 0) {
                                // the server may register the menu under another name; rename it if so
                                if (nameFavorite.equals(model.getName())) {
                                    showInputFinishDialog();
                                } else {
                                    editFavorite(model.getDisplayOrder(), nameFavorite);
                                }
                            } else {
                                model.showErrorMsg(OrderFinishTakeOutActivity.this);
                            }
                        } else {
                            stopLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Renames the favorite at displayOrder to nameFavorite and shows the finish dialog on code 0.
     * Any other code shows the server message.
     */
    private void editFavorite(int displayOrder, String nameFavorite) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        startLoadingDialog();
        Gson gsons = new Gson();
        String json = gsons.this__2(new PostChangeMyMenu(displayOrder, nameFavorite));
        ra3 mediaType = ra3.for__3("application/json; charset=utf-8");
        cq2 request = new cq2("https://app.example/api/2/changeMyMenuInfo", null, null, null, json, mediaType, 0);

        new dq2
                (request).do__5(new up2() {
                    @Override
                    public void onError(aa3 request, Exception e, int id) {
                        handleErrorRequest(request, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (AndroidUtil.isJSONValid(response)) {
                            stopLoadingDialog();
                            JsonBaseModel model;
                            try {
                                Gson gson = new Gson();
                                model = gson.new__4(response, JsonBaseModel.class);
                            } catch (nf2 e) {
                                // The loading dialog was already stopped above, so a parse failure
                                // just ends here without any message.
                                return;
                            }

                            if (model.getRtnCode() == 0) {
                                showInputFinishDialog();
                            } else {
                                model.showErrorMsg(OrderFinishTakeOutActivity.this);
                            }
                        } else {
                            stopLoadingDialog();
                        }
                    }
                });
    }

    /**
     * The single button closes the dialog and goes back to the home screen, which clears the cart
     * and selection state.
     */
    private void showInputFinishDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_input_finish);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tvLeft = (TextView) dialog.findViewById(R.id.tvLeft);
        tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
            backToHomeScreen();
        });

        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }

    /**
     * Empty on purpose: the back key does nothing here, so the screen can only be left through its
     * buttons or the dialogs.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Cannot be cancelled, so the user has to choose between the two buttons.
     */
    private void showDialogDuplicateOrder() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_duplicate_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView btn_1 = (TextView) dialog.findViewById(R.id.btn_1);
        TextView btn_2 = (TextView) dialog.findViewById(R.id.btn2);

        // Sends the same stored bodies again with the forced flag set to true.
        btn_1.setOnClickListener(v -> {
            callAPISendOrder(true);
            dialog.dismiss();
        });

        // Opens the order history and closes this screen; the cart and selections in DataMemory
        // are not cleared on this path.
        btn_2.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), OrderHistoryListActivity.class);
            startActivity(intent);
            finish();
            dialog.dismiss();
        });

        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }

    private void showDialogFake() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_send_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tvFake = (TextView) dialog.findViewById(R.id.tv_fake);
        TextView tvNoFake = (TextView) dialog.findViewById(R.id.tv_no_fake);

        tvFake.setOnClickListener(v -> {
            showDialogFakeResponse();
            dialog.dismiss();
        });

        tvNoFake.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void showDialogFakeResponse() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        EditText edtContent = (EditText) dialog.findViewById(R.id.edtContent);
        TextView tvRight = (TextView) dialog.findViewById(R.id.tvRight);
        edtContent.setHint("paste return 8 here");

        tvRight.setOnClickListener(v -> {
            String response = edtContent.getText().toString();
            if (AndroidUtil.isJSONValid(response)) {
                Gson gson = new Gson();
                JsonSendOrderErrorModel model = gson.new__4(response, JsonSendOrderErrorModel.class);
                DataMemory.getInstance().RETURN_8_SEND_ORDER = model;
                DataMemory.getInstance().IS_OUT_OF_STOCK = model != null && model.isOutOfStockOrder();
                DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                finish();
                finishActivity(FavoriteManagementActivity.getInstance());
                finishActivity(OptionActivity.getInstance());
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Clears the cart and the menu selections, saves the cart state, closes this screen and brings
     * MainActivity forward. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity rather than
     * creating a second one.
     */
    private void backToHomeScreen() {
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        DataMemory.getInstance().CHOOSE_OPTION = null;
        DataMemory.getInstance().CHOOSE_CHANGE = null;
        DataMemory.getInstance().CHOOSE_SET = null;
        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
        DataMemory.getInstance().MENU_ID = null;
        DataMemory.getInstance().SELECT_MENU = null;
        DataMemory.getInstance().CART_DATAS = null;
        // set key cart cho app
        SpoApplication.setCartDatas();
        finishActivity(this);

        Intent intentMain = new Intent(this, MainActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intentMain);
        // toHomePage is called only when MainActivity has published an instance.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().toHomePage();
        }
    }

    /**
     * Returns the cart total, or 0 when the cart or its item list is null or empty. Each line's
     * base price plus the prices of its size, popup, option, set and change-set choices is
     * multiplied by the quantity.
     */
    private int getAmount() {
        int amount = 0;
        if (DataMemory.getInstance().CART_DATAS != null
                && DataMemory.getInstance().CART_DATAS.getData() != null
                && DataMemory.getInstance().CART_DATAS.getData().size() > 0) {

            for (JsonChoicedMenuData menu : DataMemory.getInstance().CART_DATAS.getData()) {
                int _price = menu.getPrice();
                // add amount option size
                if (menu.getSize() != null && menu.getSize().size() > 0) {
                    int amountSize = 0;
                    for (int i = 0; i < menu.getSize().size(); i++) {
                        amountSize += menu.getSize().get(i).getPrice();
                    }
                    _price += amountSize;
                }

                // add amount option pop
                if (menu.getPopup() != null && menu.getPopup().size() > 0) {
                    int amountPop = 0;
                    for (int i = 0; i < menu.getPopup().size(); i++) {
                        amountPop += menu.getPopup().get(i).getPrice();
                    }
                    _price += amountPop;
                }

                // add amount option option
                if (menu.getOption() != null && menu.getOption().size() > 0) {
                    int amountOption = 0;
                    for (int i = 0; i < menu.getOption().size(); i++) {
                        amountOption += menu.getOption().get(i).getPrice();
                    }
                    _price += amountOption;
                }

                // add amount option cho menu set
                if (menu.getSet() != null && menu.getSet().size() > 0) {
                    int amountSet = 0;
                    for (int i = 0; i < menu.getSet().size(); i++) {
                        amountSet += menu.getSet().get(i).getPrice();
                    }
                    _price += amountSet;
                }

                // add amount option change set
                if (menu.getChangeSet() != null && menu.getChangeSet().size() > 0) {
                    int amountChange = 0;
                    for (int i = 0; i < menu.getChangeSet().size(); i++) {
                        amountChange += menu.getChangeSet().get(i).getPrice();
                    }
                    _price += amountChange;
                }

                // The coupon is taken off once per line, not once per unit. For example, price 500
                // with a 50 size and a 30 option, quantity 2 and coupon 100 gives
                // (500+50+30)*2-100 = 1060.
                amount = amount + (menu.getAmount() * (_price) - menu.getCouponPrice());
            }
        }
        return amount;
    }
}
