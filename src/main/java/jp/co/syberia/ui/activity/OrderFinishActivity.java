/*
 * Runs the order-completion screen: it builds a sendOrderWithPayment request from intent extras
 * and the shared DataMemory cart and store state, posts it, and lets a response callback act on
 * the returned rtnCode. On code 0 the callback stores the response in data, writes it to the local
 * order-history tables, draws the receipt through refreshUI and clears the cart selections; other
 * codes either set DataMemory flags and close this screen and the checkout screen, or show a
 * duplicate-order dialog that can resend with the forced flag. The screen also registers the
 * ordered items as a favorite through a chain of three calls and toggles screen brightness for the
 * barcode. initData depends on fields that initWidget fills from the intent.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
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

import java.io.IOException;
import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityOrderFinishBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostChangeMyMenu;
import jp.co.syberia.model.request.PostRegisterMenu;
import jp.co.syberia.model.request.PostRegisterMyMenu;
import jp.co.syberia.model.request.PostSendOrder;
import jp.co.syberia.model.request.PostSendOrderMenu;
import jp.co.syberia.model.request.PostSendOrderModel;
import jp.co.syberia.model.request.PostSendOrderSettlement;
import jp.co.syberia.model.request.PostSendOrderTakeOut;
import jp.co.syberia.model.request.PostSendOrderTakeOutModel;
import jp.co.syberia.model.response.Campaign;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonMyMenuModel;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.model.response.JsonRegisterMyMenu;
import jp.co.syberia.model.response.JsonSendOrderMenu;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.ui.adapter.CampaignBannerAdapter;
import jp.co.syberia.ui.adapter.MenuFinishAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.Base62;
import jp.co.syberia.util.DBUtils;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.GlideUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Listens for campaign banner taps. The static nested callback classes below reach back into this
 * activity's package-private fields, such as binding, data, paymentType and the customer contact
 * strings, to apply a send-order result.
 */
public class OrderFinishActivity extends BaseActivity implements CampaignBannerAdapter.OnItemClickListener {

    /**
     * Inflated in onCreate before super.onCreate runs, so getViewBinding already returns a
     * non-null binding when the base class asks for it.
     */
    ActivityOrderFinishBinding binding;

    /**
     * Set in initWidget and cleared in onDestroy. The result callbacks pass it to finishActivity
     * to close the live screen, and it may be null before initWidget or after destruction.
     */
    static OrderFinishActivity instance;
    String phoneCustomer;
    String mailCustomer;
    /**
     * The last send-order response with rtnCode 0, or null until one arrives. refreshUI, the
     * campaign click and addNewFavorite all read it, so none of them should run before a
     * successful response.
     */
    JsonSendOrderModel data;
    /**
     * Derived in initData from DataMemory.PAYMENT_TYPE: "CC" becomes "2" and "PP" becomes "4". Any
     * other value leaves it "", which the settlement switch handles like "4".
     */
    String paymentType = "";
    /**
     * True while this screen has forced the screen to maximum brightness. onPause restores the
     * saved level and onResume reapplies the maximum, so the forced level holds only while the
     * screen is visible.
     */
    private boolean maxBrightness = false;
    /**
     * currentBrightness is captured only when write-settings permission exists, and stays 0
     * otherwise until onActivityResult reads it. currentBrightnessMode is re-read on every
     * onResume.
     */
    private int currentBrightness, currentBrightnessMode;
    /**
     * Snapshot of OPTION_ORDER_SELECTED taken in initWidget. The success callbacks later store 2
     * in that preference, but this copy keeps the original value, so a duplicate-order resend
     * picks the same take-out or take-away branch as the first send.
     */
    private int currentOptionOrder;
    private String timePickupToOrder;
    /**
     * A value of -1 means no point card; point data is attached to requests only when this is not
     * -1 and pointCardNo is non-empty.
     */
    private int pointType = -1;
    private String pointCardNo = "";
    /**
     * The value actually sent in requests; pointCardNo is only tested for emptiness.
     */
    private String pointCardNoOrigin = "";
    /**
     * Copied into the "is_show_survey" preference when a take-out order succeeds.
     */
    boolean isShowSurvey;

    /**
     * Returns the live screen or null; callers must handle null.
     */
    public static OrderFinishActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points at this activity, so destroying an
        // older screen cannot wipe the reference registered by a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Built once in initData and reused by every send. A duplicate-order resend changes only the
     * forced flag on orderSettlement and posts the same objects again.
     */
    private PostSendOrderTakeOut postSendOrderTO;
    private PostSendOrderSettlement orderSettlement;
    private PostSendOrder postSendOrder;
    /**
     * storeCode first comes from the intent in initWidget, then initData overwrites it with
     * DataMemory.STORE_CODE; addNewFavorite sends whichever value is left.
     */
    private String storeCode, tableCode, tableNo;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must come before super.onCreate so the binding exists if the base class inflates the
        // view through getViewBinding during its own onCreate.
        binding = ActivityOrderFinishBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
    }

    @Override
    public void initWidget() {
        // When checkDataLossStoreCode reports lost state, the app restarts and the method returns
        // before instance is set or any extra is read.
        if (checkDataLossStoreCode()) {
            AndroidUtil.restartApp(OrderFinishActivity.this);
            return;
        }
        super.initWidget();
        instance = this;
        storeCode = getIntent().getStringExtra("storeCode");
        tableCode = getIntent().getStringExtra("tableCode");
        pointType = getIntent().getIntExtra("point_type", -1);
        pointCardNo = getIntent().getStringExtra("point_card_no");
        pointCardNoOrigin = getIntent().getStringExtra("point_card_no_origin");
        tableNo = getIntent().getStringExtra("table_no_order_to_imasugu");
        phoneCustomer = getIntent().getStringExtra("user_phone");
        mailCustomer = getIntent().getStringExtra("user_email");
        timePickupToOrder = getIntent().getStringExtra("time_pickup_to_order");
        isShowSurvey = getIntent().getBooleanExtra("check_show_survey", false);
        // Option values 4 and 5 pick the DT guide layout, title text and images. saveOrderToDB
        // also stores this flag on the history record.
        isModeDT = SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 4
                || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5;
        if (isModeDT) {
            binding.layoutGuideDT.setVisibility(View.VISIBLE);
            binding.layoutGuideNormal.setVisibility(View.GONE);
            loadImageDT();
            binding.txtModeOrder.setText(R.string.text_mode_order_dt_new);
            binding.txtTitleGuild.setText(getString(R.string.how_to_pick_up_drive_thru));
        }else {
            binding.layoutGuideDT.setVisibility(View.GONE);
            binding.layoutGuideNormal.setVisibility(View.VISIBLE);
            loadImageNormal();
        }
        binding.layoutTitle.imgBack.setVisibility(View.GONE);
        binding.layoutTitle.imgLogo.setVisibility(View.GONE);
        binding.layoutTitle.imgMenu.setVisibility(View.GONE);
        binding.layoutTitle.txtTitle.setVisibility(View.VISIBLE);
        binding.layoutTitle.txtTitle.setText(R.string.title_toolbar_finish);
        // Taps on the guide header collapse or expand the guide content; see toggleGuideFromClick.
        binding.layoutGuideTitle.setOnClickListener(view -> toggleGuideFromClick(view));

        currentOptionOrder = SpoApplication.get("OPTION_ORDER_SELECTED", 0);

        // Without write-settings permission the current level is not read here. changeBrightness
        // then sends the user to the settings screen first, and onActivityResult captures the
        // level on return.
        if (AndroidUtil.checkSystemWritePermission(this)) {
            currentBrightness = (int)AndroidUtil.getBrightness(this);
        }

        binding.backBtn.setOnClickListener(view -> backToTopFromClick(view));

        binding.imgCode.setOnClickListener(view -> changeBrightnessFromClick(view));

        binding.addFavoriteBtn.setOnClickListener(view -> addFavoriteFromClick(view));

        // The logo is hidden a few lines above, so this listener only fires if the logo is made
        // visible again.
        binding.layoutTitle.imgLogo.setOnClickListener(view -> backToHomeFromClick(view));
    }

    private boolean isModeDT = false;

    @Override
    public void initData() {
        super.initData();
        // With no network, the error dialog's close action finishes this screen and the favorites
        // screen, and no order is sent.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail), this::finishAndCloseFavorites);
            return;
        }
        getSukipassAndPaymentInfo(false, true);
        // When no payment type is stored, the method stops here: no request is built, nothing is
        // sent, and errorLayout is not hidden.
        if (TextUtils.isEmpty(DataMemory.getInstance().PAYMENT_TYPE)) return;

        binding.errorLayout.setVisibility(View.GONE);
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("CC")) {
            paymentType = "2";
        }
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("PP")) {
            paymentType = "4";
        }

        // orderIdTemp falls back to "" when there is no cart or the cart has no temporary order
        // id; the settlement is built with "" in that case.
        SpoApplication.getCartDatas();

        String orderIdTemp = "";
        if (DataMemory.getInstance().CART_DATAS != null && DataMemory.getInstance().CART_DATAS.getOrderIdTemp() != null) {
            orderIdTemp = DataMemory.getInstance().CART_DATAS.getOrderIdTemp();
        }

        storeCode = DataMemory.getInstance().STORE_CODE;
        // An empty store code is accepted only when tableNo is "TO" or "DT"; every other case
        // shows the missing-store error and closes the screen. In the accepted case the intent's
        // storeCode is used, and if that is also empty the method returns silently with nothing
        // sent.
        if ((storeCode == null || TextUtils.isEmpty(storeCode))) {
            if (tableNo == null || TextUtils.isEmpty(tableNo) || (!tableNo.equals("TO") && !tableNo.equals("DT"))) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.message_does_not_exist_store_code));
                finish();
                return;
            }
            storeCode = getIntent().getStringExtra("storeCode");
            if (storeCode == null || TextUtils.isEmpty(storeCode)) {
                return;
            }
            // Example: paymentType "2" builds a settlement with order id, store code and So6Flg
            // set. "4" or "" builds one with payment type "4", sukipass purchase flag "0" and the
            // order id, but no store code in this branch.
            switch (paymentType) {
                case "1":
                case "2":
                    orderSettlement = new PostSendOrderSettlement();
                    orderSettlement.setOrderId(orderIdTemp);
                    orderSettlement.setStoreCode(storeCode);
                    orderSettlement.setSo6Flg(true);
                    break;
                case "4":
                default:
                    orderSettlement = new PostSendOrderSettlement();
                    orderSettlement.setPaymentType("4");
                    orderSettlement.setSukipassPurchaseFlag("0");
                    orderSettlement.setOrderId(orderIdTemp);
                    break;
            }
            ArrayList<PostSendOrderMenu> orders = new ArrayList<>();
            // The table value is tableCode, or tableNo when tableCode is empty, for example "TO".
            // The order menu list is always sent empty here.
            if (pointType != -1 && !TextUtils.isEmpty(pointCardNo)) {
                postSendOrder = new PostSendOrder(paymentType, storeCode, TextUtils.isEmpty(tableCode) ? tableNo : tableCode, orders, pointType, pointCardNoOrigin);
            } else {
                postSendOrder = new PostSendOrder(paymentType, storeCode, TextUtils.isEmpty(tableCode) ? tableNo : tableCode, orders);
            }

            // When the store code came from the intent, the order always goes through the
            // take-away model and callback, whatever option is selected.
            callAPISendOrderTA(false);
        } else {
            switch (paymentType) {
                case "1":
                case "2":
                    orderSettlement = new PostSendOrderSettlement();
                    orderSettlement.setOrderId(orderIdTemp);
                    orderSettlement.setStoreCode(storeCode);
                    // Only options 3 and 5 carry the pickup time extra on the settlement.
                    switch (currentOptionOrder) {
                        case 3:
                        case 5:
                            orderSettlement.setTime_pickup_to_order(timePickupToOrder);
                            break;
                    }
                    orderSettlement.setSo6Flg(true);
                    break;
                case "4":
                default:
                    orderSettlement = new PostSendOrderSettlement();
                    orderSettlement.setOrderId(orderIdTemp);
                    switch (currentOptionOrder) {
                        case 3:
                        case 5:
                            orderSettlement.setTime_pickup_to_order(timePickupToOrder);
                            break;
                    }
                    orderSettlement.setPaymentType("4");
                    orderSettlement.setSukipassPurchaseFlag("0");
                    break;
            }

            ArrayList<PostSendOrderMenu> orders = new ArrayList<>();
            if (pointType != -1 && !TextUtils.isEmpty(pointCardNo)) {
                postSendOrder = new PostSendOrder(paymentType, storeCode, TextUtils.isEmpty(tableCode) ? tableNo : tableCode, orders, pointType, pointCardNoOrigin);
            } else {
                postSendOrder = new PostSendOrder(paymentType, storeCode, TextUtils.isEmpty(tableCode) ? tableNo : tableCode, orders);
            }
            // Built in every branch that has a store code, but only callAPISendOrderTO sends it.
            if (pointType != -1 && !TextUtils.isEmpty(pointCardNo)) {
                postSendOrderTO = new PostSendOrderTakeOut(storeCode, paymentType, phoneCustomer, mailCustomer, timePickupToOrder, pointType, pointCardNoOrigin);
            } else {
                postSendOrderTO = new PostSendOrderTakeOut(storeCode, paymentType, phoneCustomer, mailCustomer, timePickupToOrder);
            }
            // Options 3 and 5 post the take-out model, which carries phone, mail and pickup time.
            // Every other option posts the plain order model. Both go to the same endpoint but are
            // handled by different callbacks.
            switch (currentOptionOrder) {
                case 3:
                case 5:
                    callAPISendOrderTO(false);
                    break;
                default:
                    callAPISendOrderTA(false);
                    break;
            }
        }
    }

    /**
     * Used as the close action of the no-network dialog, so the favorites screen underneath is
     * closed as well.
     */
    private void finishAndCloseFavorites() {
        finish();
        finishActivity(FavoriteManagementActivity.getInstance());
    }

    /**
     * Shows the loading dialog, stamps the forced flag on the shared settlement, then wraps
     * settlement and take-out order together with the FCM token and late-night flag preferences.
     * The wrapper is serialized with Gson and posted asynchronously. SendOrderTakeOutCallback, or
     * showDialogDuplicateOrder for a resend, handles the rest.
     */
    private void callAPISendOrderTO(boolean forcedFlag) {
        startLoadingDialogWithText(true, "loading_send_orer");
        orderSettlement.setForcedFlag(forcedFlag);
        // KEY_LATE_NIGHT_FLG is read fresh on every send, so it carries whatever value a previous
        // response with code 15 (1) or 16 (0) stored, defaulting to 0.
        PostSendOrderTakeOutModel request = new PostSendOrderTakeOutModel(orderSettlement, postSendOrderTO, SpoApplication.get("fcmToken", ""), SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
        String content = new Gson().toJson(request);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/sendOrderWithPayment", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new SendOrderTakeOutCallback(this));
    }

    /**
     * Same steps as callAPISendOrderTO, but with the plain order and the take-away callback. The
     * loading dialog started here is closed by refreshUI on success or by the callback's error
     * paths.
     */
    private void callAPISendOrderTA(boolean forcedFlag) {
        startLoadingDialogWithText(true, "loading_send_orer");
        orderSettlement.setForcedFlag(forcedFlag);
        PostSendOrderModel request = new PostSendOrderModel(orderSettlement, postSendOrder, SpoApplication.get("fcmToken", ""), SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
        String content = new Gson().toJson(request);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/sendOrderWithPayment", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new SendOrderTakeAwayCallback(this));
    }

    /**
     * Computes the barcode width as screen width in dp minus 18 dp on each side, passed through
     * dp2px. Example: 1080 px at density 3 is 360 dp, minus 36 leaves 324 dp. The int cast
     * truncates a fractional width such as 392.7 to 392 first.
     */
    private int getCodeWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float density  = displayMetrics.density;
        float dpWidth  = displayMetrics.widthPixels / density;

        int padding = 18;
        int codeWidth = AndroidUtil.dp2px(this, (int) dpWidth - padding * 2);

        return codeWidth;
    }

    private final int MULTIPLE_SIZE = 4, MULTIPLE_SIZE_PADDING = 2;
    @SuppressLint("SetTextI18n")
    final void refreshUI() {
        binding.tvCustomerNo.setPadding(0, 8, 0, 8);
        binding.tvSpoidValue.setText(StringUtils.isEmptyOrNull(data.getSpoId()) ? "" : data.getSpoId());
        binding.customerNumber.setText(TextUtils.isEmpty(data.getCustomerNo()) ? "" : data.getCustomerNo());
        showViewDependOnModes();
        binding.tvStoreName.setText(TextUtils.isEmpty(data.getShopName()) ? "" : data.getShopName());
        binding.tvSeatNo.setText(TextUtils.isEmpty(data.getSeatNo()) ? "" : data.getSeatNo());
        if (!TextUtils.isEmpty(data.getPaymentKind())) {
            // Only kinds "2" and "4" write payment text; "1", "3" and unknown kinds leave
            // tvPaymentInfo as it was.
            switch (data.getPaymentKind()) {
                case "1":
                    break;
                case "2":
                    // When the response has no card number, the one held in
                    // DataMemory.CREDIT_CARD_PUSH is shown instead.
                    String paymentInfo = TextUtils.isEmpty(data.getCcNo()) ? DataMemory.getInstance().CREDIT_CARD_PUSH.getCcNo() : data.getCcNo();
                    // A number that already contains "*" is treated as masked and shown as given;
                    // any other number is passed through formatCardCode.
                    if (!paymentInfo.contains("*")) {
                        paymentInfo = AndroidUtil.formatCardCode(paymentInfo);
                    }
                    binding.tvPaymentInfo.setText(paymentInfo);
                    break;
                case "3":
                    break;
                case "4":
                    binding.tvPaymentInfo.setText(R.string.choose_paypay_card);
                    break;
            }
        }

        binding.tvSpoidBelow.setText(StringUtils.isEmptyOrNull(data.getSpoId()) ? "" : data.getSpoId());

        binding.contentScroll.setVisibility(View.VISIBLE);
        stopLoadingDialogWithText();
        // Replaced on every refresh with one entry per ordered menu (tray id and sales kind), so a
        // later addNewFavorite registers exactly this order's items.
        DataMemory.getInstance().FAVORITE_MENUS = new ArrayList<>();
        if (data.getMenus() != null && data.getMenus().size() > 0) {
            for (JsonSendOrderMenu menu : data.getMenus()) {
                PostRegisterMenu postModel = new PostRegisterMenu(menu.getOrderTrayIdTemp(), menu.getSalesKind());
                DataMemory.getInstance().FAVORITE_MENUS.add(postModel);
            }
        }
        // The adapter list mixes JsonSendOrderMenu items with at most one trailing LateNightFee
        // row, which is why its element type is Object.
        ArrayList<Object> menusWithLateNightFee = new ArrayList<>(data.getMenus());
        // The fee row is added only when the late-night flag is 1 and both the fee and percent
        // strings are non-empty; a flag of 1 with either string missing shows no row.
        if (data.getLate_night_flg() == 1
                && data.getLate_night_fee() != null && !data.getLate_night_fee().isEmpty()
                && data.getLatenight_fee_percent() != null && !data.getLatenight_fee_percent().isEmpty()) {
            menusWithLateNightFee.add(new LateNightFee(data.getLate_night_fee(), data.getLatenight_fee_percent()));
        }
        MenuFinishAdapter menuFinishAdapter = new MenuFinishAdapter(menusWithLateNightFee);
        binding.recyclerView.setAdapter(menuFinishAdapter);
        binding.recyclerView.setHasFixedSize(true);

        binding.tvTotalPrice.setText(AndroidUtil.formatPrice(data.getPrice()));
        int totalMenu = 0;
        // The total counts units, not lines. Example: two menus with amounts 2 and 1 give 3.
        for (JsonSendOrderMenu menu : data.getMenus()) {
            totalMenu += menu.getAmount();
        }
        binding.tvTotalOrder.setText(getString(R.string.total_order, String.valueOf(totalMenu)));

        // Banners appear only for a non-empty campaign list; otherwise rVBanner keeps its layout
        // visibility.
        if (data.getCampaigns() != null && !data.getCampaigns().isEmpty()) {
            binding.rVBanner.setVisibility(View.VISIBLE);
            CampaignBannerAdapter adapter = new CampaignBannerAdapter(data.getCampaigns(), this);
            binding.rVBanner.setAdapter(adapter);

        }
    }

    /**
     * Chooses between the barcode layout and the SPO-id layout. Missing transaction ids become ""
     * so the length checks below never see null.
     */
    private void showViewDependOnModes() {
        String posTransactionId;
        if(!TextUtils.isEmpty(data.getPosTransactionId())) {
            posTransactionId = data.getPosTransactionId();
        } else {
            posTransactionId = "";
        }

        String posTransactionId62;
        if(!TextUtils.isEmpty(data.getPosTransactionId62())) {
            posTransactionId62 = data.getPosTransactionId62();
        } else {
            posTransactionId62 = "";
        }

        Typeface NotoSansBold = ResourcesCompat.getFont(this, R.font.noto_sans_cjkjp_bold);
        ResourcesCompat.getFont(this, R.font.noto_sans_cjkjp_regular);

        // Read from preferences rather than currentOptionOrder. The success callbacks call
        // refreshUI before they store 2 in this preference, so this still sees the option the
        // order was placed under.
        int optionOrder = SpoApplication.get("OPTION_ORDER_SELECTED", 0);

        // Orders with option 2 or 4 show the pickup barcode
        if (optionOrder == 2 || optionOrder == 4) {

            binding.tvChangeBrightness.setVisibility(View.VISIBLE);
            binding.imgCode.setVisibility(View.VISIBLE);
            binding.titleCodeStr.setVisibility(View.VISIBLE);
            binding.tvCodeStr.setVisibility(View.VISIBLE);
            binding.titleSpoidBelow.setVisibility(View.GONE);
            binding.tvSpoidBelow.setVisibility(View.GONE);

            binding.tvCustomerNo.setTypeface(NotoSansBold);
            binding.tvCustomerNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
            binding.tvCustomerNo.setText(TextUtils.isEmpty(data.getCustomerNo()) ? "" : data.getCustomerNo());

            // Barcode source in priority order: the base-62 id as given, unless it is empty or
            // equals "dummy" ignoring case and surrounding spaces; then a 26-character id cut to
            // its first 25 characters and converted by Base62.convertBarCode; then a 25-character
            // id converted as is. Any other length leaves imgCode without a new image.
            if (!TextUtils.isEmpty(posTransactionId62) && !posTransactionId62.trim().equalsIgnoreCase("dummy")) {
                int width = getCodeWidth();
                Bitmap bitmap = AndroidUtil.creatBarcode(posTransactionId62, width, AndroidUtil.dp2px(this, 68.0F));
                binding.imgCode.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(posTransactionId) && posTransactionId.length() == 26) {
                String barcodeId = posTransactionId.substring(0, 25);
                int width = getCodeWidth();
                Bitmap bitmap = AndroidUtil.creatBarcode(Base62.convertBarCode(barcodeId), width, AndroidUtil.dp2px(this, 68.0F));
                binding.imgCode.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(posTransactionId) && (posTransactionId.length() == 25)) {
                int width = getCodeWidth();
                Bitmap bitmap = AndroidUtil.creatBarcode(Base62.convertBarCode(posTransactionId), width, AndroidUtil.dp2px(this, 68.0F));
                binding.imgCode.setImageBitmap(bitmap);
            }

            // The text under the barcode always shows the formatted full transaction id, whichever
            // source produced the image.
            binding.tvCodeStr.setText(StringUtils.formatPosTransactionId(posTransactionId));


            String orderTime = "";
            if(!TextUtils.isEmpty(data.getPosOrderDatetime())) {
                orderTime = data.getPosOrderDatetime();
            }

            // Requires at least 12 characters and reshapes the first 12 as 4-2-2 space 2:2. For
            // example "abcdefghijkl" becomes "abcd-ef-gh ij:kl"; characters after the twelfth are
            // dropped.
            if (!TextUtils.isEmpty(orderTime)) {
                String temp ="";
                temp = orderTime.substring(0, 4);
                temp += "-" + orderTime.substring(4, 6);
                temp += "-" + orderTime.substring(6, 8);
                temp += " " + orderTime.substring(8, 10);
                temp += ":" + orderTime.substring(10, 12);
                orderTime = temp;
            }

            // Receives "" when the response had no POS order datetime.
            binding.tvOrderDateTime.setText(DateUtils.getoldDateStr(orderTime));
        } else {
            // For every option other than 2 and 4, the barcode views are hidden, the SPO id is
            // shown below, and the date line shows the pickup time converted by DateUtils, or ""
            // when there is none.
            binding.tvChangeBrightness.setVisibility(View.GONE);
            binding.imgCode.setVisibility(View.GONE);
            binding.titleCodeStr.setVisibility(View.GONE);
            binding.tvCodeStr.setVisibility(View.GONE);
            binding.titleSpoidBelow.setVisibility(View.VISIBLE);
            binding.tvSpoidBelow.setVisibility(View.VISIBLE);

            binding.tvCustomerNo.setTypeface(NotoSansBold);
            binding.tvCustomerNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
            binding.tvCustomerNo.setText(TextUtils.isEmpty(data.getCustomerNo()) ? "" : data.getCustomerNo());
            binding.tvSpoidBelow.setText(TextUtils.isEmpty(data.getSpoId()) ? "" : data.getSpoId());

            String orderTime = "";
            if(!TextUtils.isEmpty(data.getTimePickupToOrder())) {
                orderTime = DateUtils.getTimePickupDate(data.getTimePickupToOrder());
            }
            binding.tvOrderDateTime.setText(orderTime);
        }
    }

    /**
     * Clears every menu-selection field and the cart in DataMemory, persists the empty cart, then
     * closes this screen. MainActivity is started with SINGLE_TOP and CLEAR_TOP, so an existing
     * MainActivity in the task is brought forward and the activities above it are removed.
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
        SpoApplication.setCartDatas();
        finishActivity(this);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Performs the same clearing as backToHomeScreen, but finishes this screen and the favorites
     * screen instead of launching MainActivity.
     */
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
        SpoApplication.setCartDatas();
        finish();
        finishActivity(FavoriteManagementActivity.getInstance());
    }

    /**
     * Wired to backBtn; delegates to backToHomeScreen so the cart is cleared before returning to
     * the main screen.
     */
    public void backToTop() {
        backToHomeScreen();
    }

    /**
     * Each tap toggles: the first raises brightness to the maximum, the second restores the saved
     * level and mode. Without write-settings permission it opens the system settings page instead,
     * and onActivityResult retries the tap after the user returns.
     */
    public void changeBrightness() {
        if (AndroidUtil.checkSystemWritePermission(this)) {
            if (!maxBrightness) {
                AndroidUtil.setBrightnessLevel(this, AndroidUtil.getMaximumScreenBrightnessSetting());
            } else {
                AndroidUtil.setBrightnessLevel(this, currentBrightness, currentBrightnessMode);
            }
            maxBrightness = !maxBrightness;
        } else {
            openAndroidPermissionsMenu();
        }
    }

    /**
     * Starts the favorite flow by asking getMyMenuInfo for the saved menus. Invalid JSON and parse
     * failures end silently, a non-zero rtnCode or null list shows the server error, and network
     * errors go to handleErrorRequest.
     */
    public void addFavorite() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.add_fav_btn));
        String content = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/getMyMenuInfo", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonMyMenuModel jsonMyMenuModel;
                    try {
                        jsonMyMenuModel = new Gson().fromJson(response, JsonMyMenuModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }

                    if (jsonMyMenuModel.getRtnCode() == 0 && jsonMyMenuModel.getMyMenus() != null) {
                        // Exactly five saved menus sends the user to ChangeFavoriteActivity with
                        // the list as JSON. Any other count, including zero, opens the naming
                        // dialog.
                        if (jsonMyMenuModel.getMyMenus().size() == 5) {
                            Intent i = new Intent(OrderFinishActivity.this, ChangeFavoriteActivity.class);
                            i.putExtra("KEY_MY_MENU", new Gson().toJson(jsonMyMenuModel));
                            startActivity(i);
                        } else {
                            showInputDialog();
                        }
                    } else {
                        jsonMyMenuModel.showErrorMsg(OrderFinishActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    /**
     * The click wrappers ignore the view and call the matching public action, so those actions can
     * also be called directly.
     */
    private void backToHomeFromClick(View view) {
        backToHome();
    }

    private void addFavoriteFromClick(View view) {
        addFavorite();
    }

    private void changeBrightnessFromClick(View view) {
        changeBrightness();
    }

    private void backToTopFromClick(View view) {
        backToTop();
    }

    /**
     * Starts false with the guide expanded. The first tap collapses it and turns the arrow to 90
     * degrees; the next tap expands it and turns the arrow to -90.
     */
    private boolean isCollapse = false;
    private void toggleGuideFromClick(View view) {
        if (isCollapse) {
            // Expand
            binding.imgArrowGuide.setRotation(-90);
            AndroidUtil.expand(binding.layoutGuideContent);
        } else {
            // Collapse
            binding.imgArrowGuide.setRotation(90);
            AndroidUtil.collapse(binding.layoutGuideContent);
        }

        isCollapse = !isCollapse;
    }

    private void loadImageDT() {
        // Passes a remote image address together with a bundled drawable for the same guide step.
        GlideUtils.loadImage(this, "https://content.example/app/DT/DT_img.png", binding.imgGuideDT, R.drawable.img_dt_step_guide);
    }

    private void loadImageNormal() {
        GlideUtils.loadImage(this, "https://content.example/app/TO/to_step1.png", binding.imgGuide1, R.drawable.img_guild_1);
        GlideUtils.loadImage(this, "https://content.example/app/TO/to_step2.png", binding.imgGuide2, R.drawable.img_guild_2);
        GlideUtils.loadImage(this, "https://content.example/app/TO/to_step3.png", binding.imgGuide3, R.drawable.img_guild_3);
    }

    /**
     * Sets the take-out and DT flags on the response before the conversions below so both history
     * models carry them. A list row is inserted only when DBUtils reports the history table empty;
     * the detail row is always saved under the response's order id.
     */
    final void saveOrderToDB(JsonSendOrderModel sendOrderModel, boolean isTakeOutOrder) {
        sendOrderModel.setToOrder(isTakeOutOrder);
        sendOrderModel.setDTOrder(isModeDT);

        if(DBUtils.isTableHistoryEmpty(this)) {
            JsonOrderListData jsonOrderListData = sendOrderModel.convertToOrderHistoryModel();
            DBUtils.insertOrderFinish(this, sendOrderModel.getOrderId(), jsonOrderListData);
        }
        JsonOrderHistoryDetailModel jsonOrderHistoryDetailModel = sendOrderModel.convertToDetailHistoryModel();
        DBUtils.saveOrderDetail(this, sendOrderModel.getOrderId(), jsonOrderHistoryDetailModel);
    }

    /**
     * The dialog stays open when the entered name is empty and shows an error over it. A non-empty
     * name starts addNewFavorite and then closes the dialog.
     */
    private void showInputDialog() {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(this, getString(R.string.please_set_favorite_name), "",
                getString(R.string.register), getString(R.string.cancel), 4);
        baseCommonDialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {

            }

            @Override
            public void onOkClickedDialogInput(String text) {
                if (!TextUtils.isEmpty(text)) {
                    addNewFavorite(text);
                    baseCommonDialog.dismiss();
                } else {
                    DialogUtils.showDialogErrorApp(OrderFinishActivity.this, getString(R.string.please_set_favorite_name));
                }
            }
        });
        baseCommonDialog.show();
    }

    /**
     * Registers this order's menus as a favorite. It uses FAVORITE_MENUS from refreshUI, or
     * rebuilds the list from data when that is null or empty. On rtnCode 0, a returned name equal
     * to the entered one finishes the flow; a different name triggers editFavorite with the
     * returned display order to rename the entry.
     */
    private void addNewFavorite(final String name) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        ArrayList<PostRegisterMenu> registerMenus = DataMemory.getInstance().FAVORITE_MENUS;
        if (registerMenus == null || registerMenus.size() == 0) {
            registerMenus = new ArrayList<>();
            if (data != null && data.getMenus() != null && data.getMenus().size() > 0) {
                for (JsonSendOrderMenu menu : data.getMenus()) {
                    PostRegisterMenu postModel = new PostRegisterMenu(menu.getOrderTrayIdTemp(), menu.getSalesKind());
                    registerMenus.add(postModel);
                }
            }
        }

        PostRegisterMyMenu registerMyMenu = new PostRegisterMyMenu(registerMenus, storeCode);

        startLoadingDialog();

        String content = new Gson().toJson(registerMyMenu);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/myMenuRegistration", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    // The loading dialog is closed before parsing, so a parse failure returns with
                    // no dialog left showing.
                    stopLoadingDialog();
                    JsonRegisterMyMenu registerMyMenuResponse;
                    try {
                        registerMyMenuResponse = new Gson().fromJson(response, JsonRegisterMyMenu.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (registerMyMenuResponse.getRtnCode() == 0) {
                        if (name.equals(registerMyMenuResponse.getName())) {
                            showInputFinishDialog();
                        } else {
                            editFavorite(registerMyMenuResponse.getDisplayOrder(), name);
                        }
                    } else {
                        registerMyMenuResponse.showErrorMsg(OrderFinishActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    /**
     * Renames the favorite at displayOrder to name through changeMyMenuInfo. A success shows the
     * completion dialog, and a non-zero rtnCode shows the server error.
     */
    private void editFavorite(int displayOrder, final String name) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        startLoadingDialog();

        String content = new Gson().toJson(new PostChangeMyMenu(displayOrder, name));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/changeMyMenuInfo", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    stopLoadingDialog();
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (jsonBaseModel.getRtnCode() == 0) {
                        showInputFinishDialog();
                    } else {
                        jsonBaseModel.showErrorMsg(OrderFinishActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    private void showInputFinishDialog() {
        // The dialog's only button runs backToHomeScreen, which clears the cart and returns to
        // MainActivity.
        DialogUtils.showDialogTitleContentOneButton(OrderFinishActivity.this, getString(R.string.register_finish), getString(R.string.register_finish_content), getString(R.string.back_to_top_from_finish), this::backToHomeScreen);
    }

    private void openAndroidPermissionsMenu() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Request code 1111 is matched in onActivityResult to resume the brightness tap.
        startActivityForResult(intent, 1111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            if (AndroidUtil.checkSystemWritePermission(this)) {
                currentBrightness = (int)AndroidUtil.getBrightness(this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        clickCodeAfterPermission();
                    }
                }, 500);
            }
        }
    }

    private void clickCodeAfterPermission() {
        //auto click after get permission
        binding.imgCode.performClick();
    }

    /**
     * Leaving the screen while brightness is maximized puts the saved level and mode back, so the
     * change does not outlast the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (maxBrightness && AndroidUtil.checkSystemWritePermission(this)) {
            AndroidUtil.setBrightnessLevel(this, currentBrightness, currentBrightnessMode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If the setting is missing, the mode keeps its previous value, which starts at 0.
            currentBrightnessMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        if (maxBrightness && AndroidUtil.checkSystemWritePermission(this)) {
            AndroidUtil.setBrightnessLevel(this, AndroidUtil.getMaximumScreenBrightnessSetting());
        }
    }

    /**
     * The back key is consumed with no action; the screen is left only through its buttons,
     * dialogs or result callbacks.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onItemCampaignClickListener(Campaign campaign) {
        AndroidUtil.openBrowser(this, campaign.getUrlOpenBrowser(data.getSpoId()));
    }

    /**
     * Shown for rtnCode 7. Continuing resends the same requests with the forced flag set, choosing
     * take-out or take-away by currentOptionOrder. The other button opens the order history list
     * and closes this screen.
     */
    final void showDialogDuplicateOrder() {
        BaseCommonDialog dialog = new BaseCommonDialog(this,
                getString(R.string.title_duplicate_order),
                getString(R.string.content_duplicate_order),
                getString(R.string.continue_order),
                getString(R.string.go_history_order),
                6
        );

        dialog.setListener(
                new DialogClickedListener() {
                    @Override
                    public void onOkClicked() {
                        switch (currentOptionOrder) {
                            case 3:
                            case 5:
                                callAPISendOrderTO(true);
                                break;
                            default:
                                callAPISendOrderTA(true);
                                break;
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        startActivity(new Intent(getBaseContext(), OrderHistoryListActivity.class));
                        finish();
                    }
                });
        dialog.show();

    }

    // Handle Show Dialog Fake Response
    private void showDialogFakeResponse() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        final EditText edtContent = dialog.findViewById(R.id.edtContent);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        edtContent.setHint("paste response return 8 here");

        tvRight.setOnClickListener(view -> handleFakeResponse(edtContent, dialog, view));

        tvCancel.setOnClickListener(v -> sendOrderFromFakeDialog(dialog, v));

        dialog.show();
    }

    /**
     * Routes text typed into a DialogUtils dialog through the take-out result handling.
     */
    private void showDialogFakeResponseTO() {
        DialogUtils.showDialogFake(this, new FakeTakeOutResponseListener(this));
    }

    // Handle Show Dialog Fake Response
    private void showDialogFakeResponseTA() {
        // Routes typed text through the take-away result handling.
        DialogUtils.showDialogFake(this, new FakeTakeAwayResponseListener(this));
    }

    /**
     * Empty input does nothing and leaves the dialog open. Valid JSON that parses is stored as an
     * rtnCode 8 result whatever rtnCode it contains: the out-of-stock flags are set and this
     * screen and the checkout screen close. Valid JSON that fails to parse is logged and leaves
     * the dialog open. Invalid JSON only closes the dialog.
     */
    private void handleFakeResponse(EditText edtContent, Dialog dialog, View view) {
        String msgData = edtContent.getText().toString();
        if (!msgData.isEmpty()) {
            if (AndroidUtil.isJSONValid(msgData)) {
                JsonSendOrderModel jsonSendOrder;
                try {
                    jsonSendOrder = new Gson().fromJson(msgData, JsonSendOrderModel.class);

                } catch (JsonSyntaxException e) {
                    handleCallLogApi(String.valueOf(200), "Parse response is wrong " +e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), msgData);
                    return;
                }
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = jsonSendOrder;
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                if (!isFinishing()) {
                    finishActivity(instance);
                    finishActivity(OrderCheckoutActivity.getInstance());
                }
            }

            dialog.dismiss();
        }
    }

    /**
     * Sends the order normally with the forced flag off, then closes the dialog.
     */
    private void sendOrderFromFakeDialog(Dialog dialog, View view) {
        switch (currentOptionOrder) {
            case 3:
            case 5:
                callAPISendOrderTO(false);
                break;
            default:
                callAPISendOrderTA(false);
                break;
        }
        dialog.dismiss();
    }

    /**
     * Handles the take-away sendOrderWithPayment response for the activity it was given. It logs
     * non-zero codes and dispatches on rtnCode. Parse and format failures close the loading dialog
     * and show an error whose button closes this screen and the favorites screen.
     */
    static class SendOrderTakeAwayCallback extends BaseStringRequest {
        final OrderFinishActivity activity;

        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            if (!response.isSuccessful()) {
                DataMemory.getInstance().SHOW_COUNT_DOWN = true;
                activity.handleCallLogApi(String.valueOf(response.code()), response.message(), "sendOrderWithPayment", activity.getClass().getSimpleName(), "");
            }
            return response.body().string();
        }

        private void finishOnOk() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        private void finishOnCancel() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        public SendOrderTakeAwayCallback(OrderFinishActivity orderFinishActivity) {
            this.activity = orderFinishActivity;
        }

        @Override
        public void onResponse(String response, int id) {
            if (AndroidUtil.isJSONValid(response)) {
                JsonSendOrderModel sendOrder;
                try {
                    sendOrder = new Gson().fromJson(response, JsonSendOrderModel.class);
                } catch (JsonSyntaxException e) {
                    activity.stopLoadingDialogWithText();
                    activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", activity.getClass().getSimpleName(), response);
                    DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                            this::finishOnOk);
                    return;
                }
                // Every non-zero code is logged first, so codes 10 and 7, which return early, are
                // logged as well.
                if (sendOrder.getRtnCode() != 0) {
                    activity.handleCallLogApi(String.valueOf(sendOrder.getRtnCode()), sendOrder.getErrMsg(), "sendOrderWithPayment", activity.getClass().getSimpleName(), "");
                }

                // Code 10 only shows the server's error message; the screen stays open.
                if (sendOrder.getRtnCode() == 10) {
                    sendOrder.showErrorMsg(activity);
                    return;
                }
                //Duplicate order
                if(sendOrder.getRtnCode() == 7) {
                    activity.showDialogDuplicateOrder();
                    return;
                }
                // Codes 15 and 16 differ only in the late-night flag they store (1 or 0). Both set
                // NEEDS_CALL_LATE_NIGHT_FEE, keep the error title and message in DataMemory, and
                // close this screen and the checkout screen.
                if (sendOrder.getRtnCode() == 15) {
                    SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                    DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE = true;
                    DataMemory.getInstance().ERROR_TITLE = sendOrder.getErrTitle();
                    DataMemory.getInstance().ERROR_MSG = sendOrder.getErrMsg();
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else if (sendOrder.getRtnCode() == 16) {
                    SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                    DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE = true;
                    DataMemory.getInstance().ERROR_TITLE = sendOrder.getErrTitle();
                    DataMemory.getInstance().ERROR_MSG = sendOrder.getErrMsg();
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else if (sendOrder.getRtnCode() == 0) {
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                    if (activity.paymentType.equals("4")) {
                        activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                    }
                    // data must be set before saveOrderToDB and refreshUI, which both read it.
                    // OPTION_ORDER_SELECTED is reset to 2 only after refreshUI, so the receipt
                    // layout reflects the option the order used.
                    activity.data = sendOrder;
                    activity.saveOrderToDB(sendOrder, false);
                    activity.refreshUI();
                    DataMemory.getInstance().CHOOSE_SIZE = null;
                    DataMemory.getInstance().CHOOSE_POP = null;
                    DataMemory.getInstance().CHOOSE_OPTION = null;
                    DataMemory.getInstance().CHOOSE_CHANGE = null;
                    DataMemory.getInstance().CHOOSE_SET = null;
                    DataMemory.getInstance().CURRENT_MENU_COUPON = null;
                    DataMemory.getInstance().MENU_ID = null;
                    DataMemory.getInstance().SELECT_MENU = null;
                    DataMemory.getInstance().CART_DATAS = null;
                    SpoApplication.set("OPTION_ORDER_SELECTED", 2);
                    SpoApplication.setCartDatas();
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                    Constants.TIME_PLUS = 30;
                } else if (sendOrder.getRtnCode() == 8) {
                    // Code 8 keeps the whole response in DataMemory with the out-of-stock flags
                    // set, then closes this screen and the checkout screen.
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = sendOrder;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                    DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else {
                    String msg = sendOrder.getErrMsg();
                    // Turns one or more literal backslashes followed by n into a newline. For
                    // example, text containing backslash-n, or two backslashes then n, both become
                    // a single line break. The message is returned as the activity result under
                    // "MSG".
                    msg = msg.replaceAll("\\\\+n", "\n");
                    Intent intent = new Intent();
                    intent.putExtra("MSG", msg);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finishActivity(OrderFinishActivity.instance);
                }
            } else {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Response json format is wrong", "sendOrderWithPayment", activity.getClass().getSimpleName(), response);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnCancel);
            }
        }

        @Override
        public void onError(Call request, Exception e, int id) {
            activity.stopLoadingDialogWithText();
            activity.handleCallLogApi("null", e.getMessage(), "sendOrderWithPayment", activity.getClass().getSimpleName(), "");
            DataMemory.getInstance().SHOW_COUNT_DOWN = true;
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }
    }

    /**
     * Take-out counterpart of SendOrderTakeAwayCallback with the same rtnCode dispatch. On success
     * it also saves the customer mail and phone to preferences, records the order as take-out,
     * stores the survey flag and clears the survey and date caches. Its log calls pass the
     * callback's own class name rather than the activity's.
     */
    static class SendOrderTakeOutCallback extends BaseStringRequest {
        final OrderFinishActivity activity;

        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            if (!response.isSuccessful()) {
                DataMemory.getInstance().SHOW_COUNT_DOWN = true;
                activity.handleCallLogApi(String.valueOf(response.code()), response.message(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
            }
            return response.body().string();
        }

        private void finishOnOk() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        private void finishOnCancel() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        public SendOrderTakeOutCallback(OrderFinishActivity orderFinishActivity) {
            this.activity = orderFinishActivity;
        }

        @Override
        public void onResponse(String response, int id) {
            if (AndroidUtil.isJSONValid(response)) {
                JsonSendOrderModel sendOrder;
                try {
                    sendOrder = new Gson().fromJson(response, JsonSendOrderModel.class);
                } catch (JsonSyntaxException e) {
                    activity.stopLoadingDialogWithText();
                    activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), response);
                    DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                            this::finishOnOk);
                    return;
                }
                if (sendOrder.getRtnCode() != 0) {
                    activity.handleCallLogApi(String.valueOf(sendOrder.getRtnCode()), sendOrder.getErrMsg(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
                }

                if (sendOrder.getRtnCode() == 10) {
                    sendOrder.showErrorMsg(activity);
                    return;
                }
                //Duplicate order
                if(sendOrder.getRtnCode() == 7) {
                    activity.showDialogDuplicateOrder();
                    return;
                }
                if (sendOrder.getRtnCode() == 15) {
                    SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                    DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE = true;
                    DataMemory.getInstance().ERROR_TITLE = sendOrder.getErrTitle();
                    DataMemory.getInstance().ERROR_MSG = sendOrder.getErrMsg();
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else if (sendOrder.getRtnCode() == 16) {
                    SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                    DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE = true;
                    DataMemory.getInstance().ERROR_TITLE = sendOrder.getErrTitle();
                    DataMemory.getInstance().ERROR_MSG = sendOrder.getErrMsg();
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                }
                else if (sendOrder.getRtnCode() == 0) {
                    // TIME_PLUS is set to 30 before the other success steps here, whereas the
                    // take-away callback sets it last.
                    Constants.TIME_PLUS = 30;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                    if (activity.paymentType.equals("4")) {
                        activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                    }
                    activity.data = sendOrder;
                    SpoApplication.set("key_save_email", activity.mailCustomer);
                    SpoApplication.set("key_save_phone", activity.phoneCustomer);
                    activity.saveOrderToDB(sendOrder, true);
                    activity.refreshUI();
                    DataMemory.getInstance().CHOOSE_SIZE = null;
                    DataMemory.getInstance().CHOOSE_POP = null;
                    DataMemory.getInstance().CHOOSE_OPTION = null;
                    DataMemory.getInstance().CHOOSE_CHANGE = null;
                    DataMemory.getInstance().CHOOSE_SET = null;
                    DataMemory.getInstance().CURRENT_MENU_COUPON = null;
                    DataMemory.getInstance().MENU_ID = null;
                    DataMemory.getInstance().SELECT_MENU = null;
                    DataMemory.getInstance().CART_DATAS = null;
                    SpoApplication.set("OPTION_ORDER_SELECTED", 2);
                    SpoApplication.setCartDatas();
                    // The survey flag from the intent is stored only on take-out success.
                    SpoApplication.set("is_show_survey", activity.isShowSurvey);
                    DataMemory.getInstance().clearSurveyAndDateCacheData();
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                } else if (sendOrder.getRtnCode() == 8) {
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = sendOrder;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                    DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else {
                    String msg = sendOrder.getErrMsg();
                    msg = msg.replaceAll("\\\\+n", "\n");
                    Intent intent = new Intent();
                    intent.putExtra("MSG", msg);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finishActivity(OrderFinishActivity.instance);
                }
            } else {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Response json format is wrong", "sendOrderWithPayment", activity.getClass().getSimpleName(), response);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnCancel);
            }
        }

        @Override
        public void onError(Call request, Exception e, int id) {
            activity.stopLoadingDialogWithText();
            activity.handleCallLogApi("null", e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
            DataMemory.getInstance().SHOW_COUNT_DOWN = true;
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }
    }

    /**
     * Applies the take-out result handling to text entered in a DialogUtils input dialog. Input
     * arrives through onOkClickedDialogInput; onOkClicked does nothing. It has no branches for
     * codes 15 and 16, so those fall through to the final branch and return the error message as
     * the activity result.
     */
    static class FakeTakeOutResponseListener implements DialogClickedListener {
        final OrderFinishActivity activity;

        public FakeTakeOutResponseListener(OrderFinishActivity orderFinishActivity) {
            this.activity = orderFinishActivity;
        }

        @Override
        public void onOkClicked() {

        }

        private void finishOnOk() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        private void finishOnCancel() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        @Override
        public void onOkClickedDialogInput(String str) {
            if (AndroidUtil.isJSONValid(str)) {
                JsonSendOrderModel sendOrder;
                try {
                    sendOrder = new Gson().fromJson(str, JsonSendOrderModel.class);

                } catch (JsonSyntaxException e) {
                    activity.stopLoadingDialogWithText();
                    activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), str);
                    DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                            this::finishOnOk);
                    return;
                }
                if (sendOrder.getRtnCode() != 0) {
                    activity.handleCallLogApi(String.valueOf(sendOrder.getRtnCode()), sendOrder.getErrMsg(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
                }
                if (sendOrder.getRtnCode() == 10) {
                    sendOrder.showErrorMsg(activity);
                    return;
                }
                //duplicate order
                if(sendOrder.getRtnCode() == 7) {
                    activity.showDialogDuplicateOrder();
                }
                else if (sendOrder.getRtnCode() == 0) {
                    Constants.TIME_PLUS = 30;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                    if (activity.paymentType.equals("4")) {
                        activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                    }
                    activity.data = sendOrder;
                    SpoApplication.set("key_save_email", activity.mailCustomer);
                    SpoApplication.set("key_save_phone", activity.phoneCustomer);
                    activity.saveOrderToDB(sendOrder, true);
                    activity.refreshUI();
                    DataMemory.getInstance().CHOOSE_SIZE = null;
                    DataMemory.getInstance().CHOOSE_POP = null;
                    DataMemory.getInstance().CHOOSE_OPTION = null;
                    DataMemory.getInstance().CHOOSE_CHANGE = null;
                    DataMemory.getInstance().CHOOSE_SET = null;
                    DataMemory.getInstance().CURRENT_MENU_COUPON = null;
                    DataMemory.getInstance().MENU_ID = null;
                    DataMemory.getInstance().SELECT_MENU = null;
                    DataMemory.getInstance().CART_DATAS = null;
                    SpoApplication.set("OPTION_ORDER_SELECTED", 2);
                    SpoApplication.setCartDatas();
                    SpoApplication.set("is_show_survey", activity.isShowSurvey);
                    DataMemory.getInstance().clearSurveyAndDateCacheData();
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                } else if (sendOrder.getRtnCode() == 8) {
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = sendOrder;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                    DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else {
                    String msg = sendOrder.getErrMsg();
                    msg = msg.replaceAll("\\\\+n", "\n");
                    Intent intent = new Intent();
                    intent.putExtra("MSG", msg);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finishActivity(OrderFinishActivity.instance);
                }
            } else {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Response json format is wrong", "sendOrderWithPayment", activity.getClass().getSimpleName(), str);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnCancel);
            }
        }
    }

    /**
     * Take-away version of the typed-input handler. It matches FakeTakeOutResponseListener except
     * that success records a non-take-out order and leaves the stored contact details and survey
     * data untouched.
     */
    static class FakeTakeAwayResponseListener implements DialogClickedListener {
        final OrderFinishActivity activity;

        public FakeTakeAwayResponseListener(OrderFinishActivity orderFinishActivity) {
            this.activity = orderFinishActivity;
        }

        private void finishOnCancel() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        @Override
        public void onOkClicked() {

        }

        private void finishOnOk() {
            activity.finish();
            activity.finishActivity(FavoriteManagementActivity.getInstance());
        }

        @Override
        public void onOkClickedDialogInput(String response) {


            if (AndroidUtil.isJSONValid(response)) {
                JsonSendOrderModel jsonSendOrder;
                try {
                    jsonSendOrder = new Gson().fromJson(response, JsonSendOrderModel.class);
                } catch (JsonSyntaxException e) {
                    activity.stopLoadingDialogWithText();
                    activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", activity.getClass().getSimpleName(), response);
                    DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                            this::finishOnOk);
                    return;
                }
                // Codes 15 and 16 have no branch here and reach the final else, which returns the
                // error message as the activity result.
                if (jsonSendOrder.getRtnCode() != 0) {
                    activity.handleCallLogApi(String.valueOf(jsonSendOrder.getRtnCode()), jsonSendOrder.getErrMsg(), "sendOrderWithPayment", activity.getClass().getSimpleName(), "");
                }

                if (jsonSendOrder.getRtnCode() == 10) {
                    jsonSendOrder.showErrorMsg(activity);
                    return;
                }
                //duplicate order
                if(jsonSendOrder.getRtnCode() == 7) {
                    activity.showDialogDuplicateOrder();
                }
                else if (jsonSendOrder.getRtnCode() == 0) {
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                    if (activity.paymentType.equals("4")) {
                        activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                    }
                    activity.data = jsonSendOrder;
                    activity.saveOrderToDB(jsonSendOrder, false);
                    activity.refreshUI();
                    DataMemory.getInstance().CHOOSE_SIZE = null;
                    DataMemory.getInstance().CHOOSE_POP = null;
                    DataMemory.getInstance().CHOOSE_OPTION = null;
                    DataMemory.getInstance().CHOOSE_CHANGE = null;
                    DataMemory.getInstance().CHOOSE_SET = null;
                    DataMemory.getInstance().CURRENT_MENU_COUPON = null;
                    DataMemory.getInstance().MENU_ID = null;
                    DataMemory.getInstance().SELECT_MENU = null;
                    DataMemory.getInstance().CART_DATAS = null;
                    SpoApplication.set("OPTION_ORDER_SELECTED", 2);
                    SpoApplication.setCartDatas();
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                    Constants.TIME_PLUS = 30;
                } else if (jsonSendOrder.getRtnCode() == 8) {
                    DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = jsonSendOrder;
                    DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                    DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                    if (!activity.isFinishing()) {
                        activity.finishActivity(OrderFinishActivity.instance);
                        activity.finishActivity(OrderCheckoutActivity.getInstance());
                    }
                } else {
                    String msg = jsonSendOrder.getErrMsg();
                    msg = msg.replaceAll("\\\\+n", "\n");
                    Intent intent = new Intent();
                    intent.putExtra("MSG", msg);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finishActivity(OrderFinishActivity.instance);
                }
            } else {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Response json format is wrong", "sendOrderWithPayment", activity.getClass().getSimpleName(), response);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnCancel);
            }
        }
    }
}
