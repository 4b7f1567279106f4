/*
 * Runs the cart screen for buying a pass: it shows the purchase date range passed in the Intent
 * and two remote images, and lets the user pick a registered credit card ("CC") or a PP account
 * ("PP") as the payment method. The chosen method lives in the shared DataMemory.PAYMENT_TYPE and
 * is mirrored to the persisted Constants.CARD_TYPE setting. dealGetPaymentInfo reconciles both
 * with the registered-method data after onResume refetches it. Ordering runs through a confirm
 * dialog, then onConfirmPurchaseSuki and purchaseSuki, which may first delete an expired pass card
 * before cardSettlement posts the purchase. The delete buttons go through their own confirm dialog
 * to deleteCc or deletePP, which clear that method and fall back to the other one.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityCartSukipassBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostDeleteSukipass;
import jp.co.syberia.model.request.PostPurchaseSuki;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonBuySukipass;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.PaymentUtils;

import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.BaseStringRequest;
import okhttp3.Response;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;

public class CartSukipassActivity extends BaseDrawerActivity {

    /**
     * Copy of DataMemory.CREDIT_CARD_PUSH taken in dealGetPaymentInfo; a credit card counts as
     * registered only when this is non-null and getCcNo() is non-empty.
     */
    private JsonGetCardInfoModel CARD_INFO;
    /**
     * Copy of DataMemory.PAYPAY_CARD_PUSH taken in dealGetPaymentInfo; the PP method counts as
     * registered only when getPaypayNo() is non-empty.
     */
    private JsonItemCardRegistered PAYPAY_INFO;
    /**
     * Holds the last value returned by getTypeCard: 0 for credit, 1 for PP.
     */
    private int position;
    /**
     * Becomes true once the "payment needed" dialog's action has run. After that, every path that
     * leaves no usable method shows labelPaymentError again.
     */
    private boolean isFirstClickButtonOrder = false;
    /**
     * Inflated in onCreate before super.onCreate, and handed out by getViewBinding.
     */
    private ActivityCartSukipassBinding binding;

    @Override
    public void clickBack() {
        // An open drawer takes the back action. Otherwise the screen stays open while offline: it
        // shows an error dialog and finishes only when a network is available.
        if (isDraweOpen()) closeDrawer();
        else {
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
                return;
            }
            finish();
        }
    }

    @Override
    public void dealGetPaymentInfo() {
        // Rebuilds PAYMENT_TYPE from the saved CARD_TYPE and the registered methods. With no saved
        // type and a credit number, it picks CC. A saved type starting with "CC" keeps CC while a
        // credit number exists. Otherwise any saved type falls to PP when a PP number exists, or
        // to "" when neither exists. Example: saved "CC", credit number now empty, PP number
        // present gives "PP".
        super.dealGetPaymentInfo();
        PAYPAY_INFO = DataMemory.getInstance().PAYPAY_CARD_PUSH;
        CARD_INFO = DataMemory.getInstance().CREDIT_CARD_PUSH;
        final String TYPE_CARD = SpoApplication.get(Constants.CARD_TYPE, "");
        if (TextUtils.isEmpty(TYPE_CARD) && CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
        } else if (!TextUtils.isEmpty(TYPE_CARD)) {
            if (TYPE_CARD.startsWith("CC") && CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                DataMemory.getInstance().PAYMENT_TYPE = "CC";
            } else if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                DataMemory.getInstance().PAYMENT_TYPE = "PP";
            } else {
                DataMemory.getInstance().PAYMENT_TYPE = "";
            }
        } else if (TextUtils.isEmpty(TYPE_CARD) && PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
        } else if (TextUtils.isEmpty(TYPE_CARD) && CARD_INFO == null && PAYPAY_INFO == null) {
            DataMemory.getInstance().PAYMENT_TYPE = "";
        }

        // Persists the result so the next reconciliation, getTypeCard and the radio handlers all
        // start from the same saved type.
        SpoApplication.set(Constants.CARD_TYPE, DataMemory.getInstance().PAYMENT_TYPE);
        // True whenever neither a credit number nor a PP number is present. Both rows are hidden,
        // both radios are cleared and the type is emptied. The error label appears only if an
        // order was already attempted.
        if ((PAYPAY_INFO == null && CARD_INFO == null) || ((CARD_INFO == null || TextUtils.isEmpty(CARD_INFO.getCcNo())) && (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())))) {
            binding.creditRegisteredLayout.setVisibility(View.GONE);
            binding.paypayRegisteredLayout.setVisibility(View.GONE);
            binding.rbCredit.setChecked(false);
            binding.rbPaypay.setChecked(false);
            DataMemory.getInstance().PAYMENT_TYPE = "";
            if (isFirstClickButtonOrder) {
                binding.labelPaymentError.setVisibility(View.VISIBLE);
            }
        } else {
            if (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                // Numbers that already contain "*" are shown unchanged; any other number goes
                // through AndroidUtil.formatCardCode first.
                String textCardNumber = CARD_INFO.getCcNo().contains("*") ? CARD_INFO.getCcNo() : AndroidUtil.formatCardCode(CARD_INFO.getCcNo());
                binding.creditRegisteredLayout.setVisibility(View.VISIBLE);
                binding.labelPaymentError.setVisibility(View.GONE);
                binding.tvCreditCardInfo.setText(textCardNumber);
                binding.imgCard.setImage(CARD_INFO.getCcNo());
                // getTypeCard decides which radio wins when both methods are registered. 0 checks
                // credit here, and any other value checks PP in the block below, so exactly one
                // radio ends up checked.
                if (getTypeCard() == 0) {
                    binding.rbCredit.setChecked(true);
                    binding.rbPaypay.setChecked(false);
                }
            } else {
                binding.rbCredit.setChecked(false);
                binding.creditRegisteredLayout.setVisibility(View.GONE);
            }
            if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                binding.paypayRegisteredLayout.setVisibility(View.VISIBLE);
                binding.labelPaymentError.setVisibility(View.GONE);
                binding.tvPayPayCardInfo.setText(PAYPAY_INFO.getPaypayNo());
                if (getTypeCard() != 0) {
                    binding.rbCredit.setChecked(false);
                    binding.rbPaypay.setChecked(true);
                }
            } else {
                binding.rbPaypay.setChecked(false);
                binding.paypayRegisteredLayout.setVisibility(View.GONE);
            }
        }
        // Closes the loading dialog that onResume opens before requesting this data.
        stopLoadingDialog();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Returns the binding created in onCreate.
        return binding;
    }


    @Override
    public void initWidget() {
        // The toolbar flags are set before super.initWidget runs.
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        enableHome(false);
        setCheckNetworkSuki(true);
        super.initWidget();

        Intent data = getIntent();
        // Both range strings are filled into the date_range_suki format string for tvRangeDate.
        String strDate = data.getStringExtra("key_buy_sukipass_start");
        String strDateEnd = data.getStringExtra("key_buy_sukipass_end");

        String dateRange = String.format(getString(R.string.date_range_suki), strDate, strDateEnd);
        binding.tvRangeDate.setText(dateRange);

        // Both caches are turned off, so the icon is downloaded again on every load of this
        // screen.
        RequestBuilder<Drawable> passIconRequest = Glide.with(this)
                .load("https://static.example/contents/pass/icon_pass_big.png");
        RequestListener<Drawable> passIconListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // INVISIBLE hides the broken image but keeps its space in the layout. Returning
                // false leaves Glide's own failure handling in place.
                binding.imgSukiPass.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into imgSukiPass as usual.
                return false;
            }
        };
        // listener() replaces any listeners set before, so only passIconListener is attached to
        // this request.
        passIconRequest.listener(passIconListener);
        passIconRequest
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgSukiPass);

        // Loaded the same way as the pass icon: no disk or memory cache, and the view is hidden on
        // failure.
        RequestBuilder<Drawable> helpImageRequest = Glide.with(this)
                .load("https://static.example/contents/coupon/pass_help.webp");
        RequestListener<Drawable> helpImageListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.imgSuki.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
        helpImageRequest.listener(helpImageListener);
        helpImageRequest
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgSuki);

        // Attaches this activity as the order button's listener and gives it the enabled red
        // style.
        disableOrder(false);

        // tvDetailSuki clicks are handled in onClick, which opens the detail page in
        // CommonWebActivity.
        binding.tvDetailSuki.setOnClickListener(this);
        // init text title
        binding.lyTitle.txtTitle.setText(R.string.title_cart_suki);

        // init event click payment card
        binding.rbCredit.setOnClickListener(v -> {
            // isDoubleClick debounces by view id. Both radios are then disabled for 200 ms, so a
            // quick tap on the other radio cannot run its handler in the middle of this one.
            if (!AndroidUtil.isDoubleClick(R.id.rbCredit)) {
                binding.rbCredit.setEnabled(false);
                binding.rbPaypay.setEnabled(false);

                new Handler().postDelayed(() -> {
                    binding.rbCredit.setEnabled(true);
                    binding.rbPaypay.setEnabled(true);
                }, 200);

                // A hidden credit row means no card is registered, so the tap opens
                // RegisterCreditActivity with from_type_register 1 instead of selecting anything.
                // The returning onResume refetches and rebuilds the rows.
                if (binding.creditRegisteredLayout.getVisibility() == View.GONE) {
                    Intent intent = new Intent(this, RegisterCreditActivity.class);
                    intent.putExtra("from_type_register", 1);
                    startActivity(intent);
                } else if (CARD_INFO != null && (!TextUtils.isEmpty(CARD_INFO.getCcNo()) || !TextUtils.isEmpty(CARD_INFO.getCardNo()))) {
                    DataMemory.getInstance().PAYMENT_TYPE = "CC";
                    SpoApplication.set(Constants.CARD_TYPE, "CC");
                    binding.rbCredit.setChecked(true);
                    binding.rbPaypay.setChecked(false);
                }
            }
        });

        binding.rbPaypay.setOnClickListener(v -> {
            if (!AndroidUtil.isDoubleClick(R.id.rbPaypay)) {
                binding.rbCredit.setEnabled(false);
                binding.rbPaypay.setEnabled(false);
                new Handler().postDelayed(() -> {
                    binding.rbCredit.setEnabled(true);
                    binding.rbPaypay.setEnabled(true);
                }, 200);

                // A hidden PP row means nothing is registered, so the PaymentUtils registration
                // flow starts behind a loading dialog. Only the CANCELED status closes that dialog
                // here; on PASS it stays open until the next stopLoadingDialog, such as the one at
                // the end of dealGetPaymentInfo.
                if (binding.paypayRegisteredLayout.getVisibility() == View.GONE) {
                    startLoadingDialog();
                    PaymentUtils.registerPayPay(this, (status, msg) -> {
                        switch (status) {
                            case PaymentUtils.PAY_PAY_CALLBACK_STATUS_PASS:
                                break;
                            case PaymentUtils.PAY_PAY_CALLBACK_STATUS_CANCELED:
                                stopLoadingDialog();
                                break;
                        }
                    });
                } else if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                    // Stores PP in both places, just as the credit handler stores CC, and flips
                    // the radios.
                    DataMemory.getInstance().PAYMENT_TYPE = "PP";
                    SpoApplication.set(Constants.CARD_TYPE, "PP");
                    binding.rbCredit.setChecked(false);
                    binding.rbPaypay.setChecked(true);
                }
            }
        });


        binding.deleteCreditBtn.setOnClickListener(v -> {
            // Both delete buttons are disabled together for 1000 ms, so only one delete
            // confirmation can be opened at a time.
            if (AndroidUtil.isDoubleClick(R.id.deleteCreditBtn)) return;

            binding.deleteCreditBtn.setEnabled(false);
            binding.deletePayPayBtn.setEnabled(false);
            new Handler().postDelayed(() -> {
                binding.deleteCreditBtn.setEnabled(true);
                binding.deletePayPayBtn.setEnabled(true);
            }, 1000);
            // Type 1 selects the credit card for showDeleteConfirmDialog and onDeleteConfirmed.
            showDeleteConfirmDialog(1);
        });

        binding.deletePayPayBtn.setOnClickListener(v -> {
            if (AndroidUtil.isDoubleClick(R.id.deletePayPayBtn)) return;

            binding.deleteCreditBtn.setEnabled(false);
            binding.deletePayPayBtn.setEnabled(false);
            new Handler().postDelayed(() -> {
                binding.deleteCreditBtn.setEnabled(true);
                binding.deletePayPayBtn.setEnabled(true);
            }, 1000);
            // Type 2 selects the PP method.
            showDeleteConfirmDialog(2);
        });
    }

    /**
     * Runs when the delete confirmation is accepted. 1 calls deleteCc, 2 calls deletePP, and any
     * other value does nothing.
     */
    private void onDeleteConfirmed(int type) {
        if (type == 1) {
            deleteCc();
        } else if (type == 2) {
            deletePP();
        }
    }

    private void onConfirmPurchaseSuki() {
        // The debounce key is R.id.txtRight, not the order button's id. The button is disabled
        // before the request. In this class it is re-enabled only by initWidget and by the
        // count-down dialog's cancel action.
        if (AndroidUtil.isDoubleClick(R.id.txtRight)) return;
        disableOrder(true);
        purchaseSuki();
    }

    private void focusError(View view) {
        // Runs the scroll 225 ms later on scvMain's handler instead of at once.
        binding.scvMain.postDelayed(() -> scrollToViewCenter(view), 225);
    }

    /**
     * Works out a scroll Y that puts the view's centre at the middle of the whole display height.
     * The formula is screen top plus current scrollY, minus half the display height, plus half the
     * view height. Example: top 1500, scrollY 200, display 2000, height 100 gives 1500 + 200 -
     * 1000 + 50 = 750.
     */
    private void scrollToViewCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewTop = location[1];
        int viewHeight = view.getHeight();
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int viewCenterY = viewTop + binding.scvMain.getScrollY() - screenHeight / 2;
        viewCenterY += viewHeight / 2;
        binding.scvMain.scrollTo(location[0], viewCenterY);
    }

    /**
     * Returns 0 (credit) or 1 (PP) and also stores it in position. With no saved type, a credit
     * number gives 0. A missing credit number, or a saved type not starting with "CC", gives 1.
     * Anything else gives 0. Example: saved "PP" with both methods registered gives 1.
     */
    private int getTypeCard() {
        String typeCard = SpoApplication.get(Constants.CARD_TYPE, "");
        if (TextUtils.isEmpty(typeCard) && CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo()))
            return (position = 0);
        if (CARD_INFO == null || CARD_INFO.getCcNo() == null || TextUtils.isEmpty(CARD_INFO.getCcNo()) || !typeCard.startsWith("CC"))
            return (position = 1);
        return (position = 0);
    }

    /**
     * Disabling only removes the click listener and switches to the grey style. The view itself
     * stays enabled, so taps are accepted but nothing handles them.
     */
    private void disableOrder(boolean isDisable) {
        if (isDisable) {
            binding.orderBtn.setOnClickListener(null);
            binding.orderBtn.setBackgroundResource(R.drawable.bg_border_4_color_grey_alpha_12);
            binding.orderBtn.setTextColor(getResources().getColor(R.color.disable_gray_alpha40));
        } else {
            binding.orderBtn.setOnClickListener(this);
            binding.orderBtn.setBackgroundResource(R.drawable.bg_border_4_color_red);
            binding.orderBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the two ids below are handled here afterwards.
        super.onClick(v);
        if (v.getId() == R.id.orderBtn) {
            if (!AndroidUtil.isDoubleClick(R.id.orderBtn)) {
                LogEventFirebaseUtils.logEventClick(this, getString(R.string.order_suki_btn));
                // The set-payment dialog appears only when the type is empty and both rows are
                // hidden. An empty type with a registered but unselected method still reaches the
                // purchase confirmation.
                if (DataMemory.getInstance().PAYMENT_TYPE.isEmpty() && binding.creditRegisteredLayout.getVisibility() == View.GONE && binding.paypayRegisteredLayout.getVisibility() == View.GONE) {
                    showSetPaymentDialog();
                } else {
                    showConfirmPurchaseSukiDialog();
                }
            }
        } else if (v.getId() == R.id.tv_detail_suki) {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.detail_suki_in_cart_btn));
            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://news.example/special/pass_app/index.html"));
        }
    }

    /**
     * Maps the type to the code sent in PostPurchaseSuki: CC becomes 2, PP becomes 4, and anything
     * else, including "", becomes 0.
     */
    private void purchaseSuki() {
        int payMethod;
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("CC")) {
            payMethod = 2;
        } else if (DataMemory.getInstance().PAYMENT_TYPE.equals("PP")) {
            payMethod = 4;
        } else {
            payMethod = 0;
        }

        // With no saved pass card, or one whose number and expiry are both empty, the purchase
        // goes ahead directly.
        if (DataMemory.getInstance().SUKIPASS_CARD_INFO == null ||
                (TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_INFO.getSukipassNo())
                        && TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_INFO.getSukipassExpirationDate()))) {
            cardSettlement(payMethod);
        } else {
            try {
                String sukiExpireDate = DataMemory.getInstance().SUKIPASS_CARD_INFO.getSukipassExpirationDate();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                LocalDate currentDate = LocalDate.now();
                LocalDate expirationDate = LocalDate.parse(sukiExpireDate, formatter);
                // A card expiring today is not after today, so it is kept. Only a card whose
                // yyyy/MM/dd date is already past is deleted first; deleteExistSukipassCard then
                // calls cardSettlement with the same payMethod.
                if (currentDate.isAfter(expirationDate))
                    deleteExistSukipassCard(payMethod);
                else
                    cardSettlement(payMethod);
            } catch (Exception e) {
                // Any parse failure, such as a null or differently formatted date, skips the
                // delete step and purchases directly.
                cardSettlement(payMethod);
            }
        }
    }

    private void showCountDownDialog() {
        // Clears the shared SHOW_COUNT_DOWN flag before the dialog opens. This dialog is shown
        // when the purchase call fails or returns a non-success HTTP status.
        DataMemory.getInstance().SHOW_COUNT_DOWN = false;
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(this, getString(R.string.tv_title_count_down), getString(R.string.content_count_down_suki), getString(R.string.go_to_suki_manager), getString(R.string.in_cart), 5);
        baseCommonDialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
                // When offline, OK shows an error and leaves this dialog open. Otherwise it opens
                // SukipassActivity, finishes this screen and then dismisses the dialog.
                if (!AndroidUtil.isNetworkConnected(CartSukipassActivity.this)) {
                    DialogUtils.showDialogErrorApp(CartSukipassActivity.this, getString(R.string.internet_connect_fail));
                } else {
                    Intent intent = new Intent(getBaseContext(), SukipassActivity.class);
                    startActivity(intent);
                    finish();
                    baseCommonDialog.dismiss();
                }
            }

            @Override
            public void onCancelClicked() {
                // Cancel is the only path in this class that brings the order button back after a
                // failed purchase.
                disableOrder(false);
            }
        });
        baseCommonDialog.show();
    }

    private void cardSettlement(int payMethod) {
        // When offline it returns before any request, so the order button disabled by
        // onConfirmPurchaseSuki stays disabled.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        // HOME_NEED_REFRESH is set before the request is sent, so it is set whatever the outcome.
        DataMemory.getInstance().HOME_NEED_REFRESH = true;

        startLoadingDialogWithText(false, "loading_sukipass");
        // The JSON body carries only the payMethod code worked out in purchaseSuki.
        String body = new Gson().toJson(new PostPurchaseSuki(payMethod));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.example/api/2/purchaseSukipassWithPayment", null, null);
        httpRequest.content = body;
        httpRequest.mediaType = mediaType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onError(Call request, Exception e, int id) {
                stopLoadingDialogWithText();
                // A transport failure is logged with status "null" and the exception message, then
                // the count-down dialog is offered.
                handleCallLogApi("null", e.getMessage(), "purchaseSukipassWithPayment", CartSukipassActivity.this.getClass().getSimpleName(), "");
                showCountDownDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialogWithText();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBuySukipass instance = null;
                    try {
                        instance = new Gson().fromJson(response, JsonBuySukipass.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialogWithText();
                        handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "purchaseSukipassWithPayment", CartSukipassActivity.this.getClass().getSimpleName(), response);
                        DialogUtils.showDialogErrorApp(CartSukipassActivity.this, getString(R.string.common_error_message));
                        return;
                    }

                    // Every non-zero return code is logged, including 9, even though 9 is then
                    // treated like success below.
                    if (instance.getRtnCode() != 0) {
                        handleCallLogApi(String.valueOf(instance.getRtnCode()), instance.getErrMsg(), "purchaseSukipassWithPayment", CartSukipassActivity.this.getClass().getSimpleName(), "");
                    }

                    // Codes 0 and 9 both open SukipassActivity with IS_UPDATE_SUKIPASS true and
                    // close the cart. Any other code shows the server's message and keeps the user
                    // here.
                    if (instance.getRtnCode() == 0 || instance.getRtnCode() == 9) {
                        Intent intent = new Intent(CartSukipassActivity.this, SukipassActivity.class);
                        intent.putExtra("IS_UPDATE_SUKIPASS", true);
                        startActivity(intent);
                        finish();
                    } else {
                        instance.showErrorMsg(CartSukipassActivity.this);
                    }
                } else {
                    stopLoadingDialogWithText();
                    handleCallLogApi(String.valueOf(200), "Response json format is wrong", "purchaseSukipassWithPayment", CartSukipassActivity.this.getClass().getSimpleName(), response);
                    DialogUtils.showDialogErrorApp(CartSukipassActivity.this, getString(R.string.common_error_message));
                }
            }

            @Override
            public String parseNetworkResponse(Response response, int id) throws IOException {
                // A non-success HTTP status is logged and the count-down dialog is shown. The body
                // is still read and returned either way.
                if (!response.isSuccessful()) {
                    stopLoadingDialogWithText();
                    handleCallLogApi(String.valueOf(response.code()), response.message(), "purchaseSukipassWithPayment", CartSukipassActivity.this.getClass().getSimpleName(), "");
                    showCountDownDialog();
                }
                return response.body().string();
            }
        });
    }

    /**
     * Deletes the saved pass card and, on return code 0, chains straight into cardSettlement. The
     * loading dialog opened here is not closed on that path; every other outcome closes it.
     */
    private void deleteExistSukipassCard(int paymentType) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialogWithText(false, "loading_sukipass");
        JsonGetCardInfoModel CARDINFO = DataMemory.getInstance().SUKIPASS_CARD_INFO;
        // A null pass number is sent as an empty string rather than leaving the field out.
        String sukiId = CARDINFO.getSukipassNo() != null ? CARDINFO.getSukipassNo() : "";
        String body = new Gson().toJson(new PostDeleteSukipass(sukiId));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.example/api/2/deleteSukipassCardInfo", null, null);
        httpRequest.content = body;
        httpRequest.mediaType = mediaType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel instance = null;
                    try {
                        instance = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialogWithText();
                        return;
                    }
                    if (instance.getRtnCode() != 0) {
                        stopLoadingDialogWithText();
                        instance.showErrorMsg(CartSukipassActivity.this);
                    } else {
                        // Clears the shared card info so later purchaseSuki calls go straight to
                        // settlement.
                        DataMemory.getInstance().SUKIPASS_CARD_INFO = null;
                        cardSettlement(paymentType);
                    }
                } else {
                    // A response that is not valid JSON only closes the loading dialog, with no
                    // message to the user.
                    stopLoadingDialogWithText();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                stopLoadingDialogWithText();
                handleErrorRequest(request, e, id);
            }
        });
    }

    /**
     * Removes the registered credit card on the server. An empty access code returns before the
     * loading dialog opens or any request is sent.
     */
    private void deleteCc() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }
        if (TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
            return;
        }
        startLoadingDialog();
        // PostAccessCode is built without arguments; the same kind of body is used for deletePP.
        String body = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.example/api/2/deleteCreditCardInfo", null, null);
        httpRequest.content = body;
        httpRequest.mediaType = mediaType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel instance = null;
                    try {
                        instance = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // A non-zero code shows the server message and leaves the card and selection
                    // as they were.
                    if (instance.getRtnCode() != 0) {
                        instance.showErrorMsg(CartSukipassActivity.this);
                    } else {
                        binding.rbCredit.setChecked(false);
                        binding.creditRegisteredLayout.setVisibility(View.GONE);
                        // Blanking the shared card number makes the next dealGetPaymentInfo treat
                        // credit as unregistered.
                        DataMemory.getInstance().CREDIT_CARD_PUSH.setCcNo("");
                        // Falls back to PP when a PP number exists. Otherwise the type is cleared,
                        // and the error label appears if an order was already attempted.
                        if (DataMemory.getInstance().PAYPAY_CARD_PUSH != null && !TextUtils.isEmpty(DataMemory.getInstance().PAYPAY_CARD_PUSH.getPaypayNo())) {
                            SpoApplication.set(Constants.CARD_TYPE, "PP");
                            DataMemory.getInstance().PAYMENT_TYPE = "PP";
                            binding.rbPaypay.setChecked(true);
                        } else {
                            SpoApplication.set(Constants.CARD_TYPE, "");
                            DataMemory.getInstance().PAYMENT_TYPE = "";
                            if (isFirstClickButtonOrder) {
                                binding.labelPaymentError.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    stopLoadingDialog();
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * Mirror of deleteCc for the PP method: same guards, same body, and on success a fallback to
     * credit.
     */
    private void deletePP() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }
        if (TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
            return;
        }
        startLoadingDialog();
        String body = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.example/api/2/deletePaypayInfo", null, null);
        httpRequest.content = body;
        httpRequest.mediaType = mediaType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel instance = null;
                    try {
                        instance = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    if (instance.getRtnCode() != 0) {
                        instance.showErrorMsg(CartSukipassActivity.this);
                    } else {
                        binding.rbPaypay.setChecked(false);
                        binding.paypayRegisteredLayout.setVisibility(View.GONE);
                        // Blanking the shared PP number makes the next dealGetPaymentInfo treat PP
                        // as unregistered.
                        DataMemory.getInstance().PAYPAY_CARD_PUSH.setPaypayNo("");
                        if (DataMemory.getInstance().CREDIT_CARD_PUSH != null && !TextUtils.isEmpty(DataMemory.getInstance().CREDIT_CARD_PUSH.getCcNo())) {
                            SpoApplication.set(Constants.CARD_TYPE, "CC");
                            DataMemory.getInstance().PAYMENT_TYPE = "CC";
                            binding.rbCredit.setChecked(true);
                        } else {
                            SpoApplication.set(Constants.CARD_TYPE, "");
                            DataMemory.getInstance().PAYMENT_TYPE = "";
                            if (isFirstClickButtonOrder) {
                                binding.labelPaymentError.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Closes the loading dialog for every onResponse outcome, including invalid JSON
                // and non-zero codes.
                stopLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMyBackPressed() {
        // The back action goes through clickBack, so the drawer check and the offline check apply
        // here too.
        clickBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows loading and then refetches pass and payment data on every resume, including the
        // return from card or PP registration. dealGetPaymentInfo ends with stopLoadingDialog.
        startLoadingDialog();
        getSukipassAndPaymentInfo(true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before super.onCreate runs, because getViewBinding returns this
        // field.
        binding = ActivityCartSukipassBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    private void showSetPaymentDialog() {
        // The callback marks that an order was attempted, shows the payment error label and
        // scrolls rbCredit to the middle of the screen.
        DialogUtils.showDialogContentTwoButton(this, getString(R.string.order_need_payment), getString(R.string.to_setting), getString(R.string.close_dialog), () -> {
            isFirstClickButtonOrder = true;
            binding.labelPaymentError.setVisibility(View.VISIBLE);
            focusError(binding.rbCredit);
        });
    }

    private void showConfirmPurchaseSukiDialog() {
        // Accepting this dialog leads to onConfirmPurchaseSuki, which disables ordering and starts
        // purchaseSuki.
        DialogUtils.showDialogContentTwoButton(this, getString(R.string.content_purchase_suki), getString(R.string.ok), getString(R.string.cancel), () -> onConfirmPurchaseSuki());
    }

    private void showDeleteConfirmDialog(final int type) {
        // The type (1 for credit, 2 for PP) is passed through unchanged to onDeleteConfirmed.
        DialogUtils.showDialogContentTwoButton(this, getString(R.string.is_delete_payment), getString(R.string.delete), getString(R.string.cancel), () -> onDeleteConfirmed(type));
    }
}
