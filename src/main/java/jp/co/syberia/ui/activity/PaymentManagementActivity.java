/*
 * Shows the user's stored credit card and PayPay entries, lets the user register either one, and
 * deletes them through server calls. Each onResume re-enables the register buttons and calls
 * requestApi, which starts the loading dialog and calls the inherited getSukipassAndPaymentInfo.
 * The overridden dealGetPaymentInfo then draws both sections from the card models held in
 * DataMemory. Each delete button opens a confirm dialog, and its Delete action posts a
 * PostAccessCode JSON body to a delete endpoint. On success the visible section, the number in
 * DataMemory and the stored card type are updated to match what remains. A successful result from
 * the credit registration screen refreshes the data again.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityPaymentManagementBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.PaymentUtils;

import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;

public class PaymentManagementActivity extends BaseDrawerActivity {

    /**
     * Returns null once the last initialised screen has been destroyed, so callers must check
     * before use.
     */
    public static PaymentManagementActivity getInstance() {
        return instance;
    }

    /**
     * Set in initWidget to the most recently initialised screen and cleared in onDestroy while it
     * still refers to that screen.
     */
    private static PaymentManagementActivity instance;
    /**
     * Read from the launching intent in initWidget; -1 when the extra is absent, and it selects
     * how registerCredit opens the registration screen.
     */
    private int fromType = -1;
    private ActivityPaymentManagementBinding binding;


    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflating before super.onCreate means getViewBinding already returns this binding while
        // the base class's onCreate runs.
        binding = ActivityPaymentManagementBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // registerCredit and registerPayPay disable their buttons before leaving or waiting, so
        // coming back to the screen must turn them on again.
        binding.registerCreditBtn.setEnabled(true);
        binding.registerCreditBtn.setClickable(true);
        binding.registerPayPayBtn.setEnabled(true);
        binding.registerPayPayBtn.setClickable(true);
        // Reloads payment data on every resume, so changes made on other screens show up here.
        requestApi();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points at this screen, so a newer screen
        // that has already set instance is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initWidget() {
        // Set before super.initWidget so getInstance already returns this screen while the base
        // setup runs.
        instance = this;
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        super.initWidget();

        binding.lyTitle.txtTitle.setText(R.string.new_title_order_management);
        // nhan ve int check nhung den tu action nao 1 : Tich xong ve lai
        fromType = getIntent().getIntExtra("from_type_register", -1);
        binding.txtAlertDelete.setVisibility(View.GONE);

        binding.deleteCreditBtn.setOnClickListener(view -> {
            deleteCreditCardInfo();
        });

        binding.deletePayPayBtn.setOnClickListener(view -> {
            deletePayPayInfo();
        });

        binding.registerCreditBtn.setOnClickListener(view -> {
            registerCredit();
        });

        binding.registerPayPayBtn.setOnClickListener(view -> {
            registerPayPay();
        });
    }

    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        JsonGetCardInfoModel creditModel = DataMemory.getInstance().CREDIT_CARD_PUSH;
        // A non-empty number means a card is registered: the masked number and card image are
        // shown and the register button is hidden; otherwise only the register button shows.
        if (!TextUtils.isEmpty(creditModel.getCcNo())) {
            // Format the card number if it's not already masked
            String formattedCardNumber = creditModel.getCcNo().contains("*")
                    ? creditModel.getCcNo()
                    : AndroidUtil.formatCardCode(creditModel.getCcNo());

            binding.tvCreditCardInfo.setText(formattedCardNumber);
            binding.tvCreditUnRegister.setVisibility(View.GONE);
            binding.creditRegisteredLayout.setVisibility(View.VISIBLE);
            binding.registerCreditBtn.setVisibility(View.GONE);
            binding.imgCard.setImage(creditModel.getCcNo());
        } else {
            binding.registerCreditBtn.setVisibility(View.VISIBLE);
            binding.creditRegisteredLayout.setVisibility(View.GONE);
        }

        JsonItemCardRegistered payPayModel = DataMemory.getInstance().PAYPAY_CARD_PUSH;
        // The PayPay model is null-checked before its number is read, and an empty number counts
        // as not registered.
        if (payPayModel != null && !TextUtils.isEmpty(payPayModel.getPaypayNo())) {
            binding.tvPayPayCardInfo.setText(payPayModel.getPaypayNo());
            binding.rlRegisterPayPay.setVisibility(View.GONE);
            binding.paypayRegisteredLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rlRegisterPayPay.setVisibility(View.VISIBLE);
            binding.paypayRegisteredLayout.setVisibility(View.GONE);
        }

        // Hide alert delete message
        binding.txtAlertDelete.setVisibility(View.GONE);
        // Stop loading dialog
        stopLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result refreshes; cancelling registration leaves the current view and
        // any delete notice as they are.
        if (resultCode == RESULT_OK
                && (requestCode == 222
                || requestCode == 333
                || requestCode == 444)) {
            binding.txtAlertDelete.setVisibility(View.GONE);
            requestApi();

        }

    }

    /**
     * Shows the loading dialog before the fetch so dealGetPaymentInfo can close it when the data
     * arrives.
     */
    private void requestApi() {
        startLoadingDialog();
        getSukipassAndPaymentInfo(false, true);
    }

    public void deleteCreditCardInfo() {
        // The time-based double-click check is keyed by the button id; the one-second disable
        // below also blocks the other delete button.
        if (AndroidUtil.isDoubleClick(R.id.deleteCreditBtn)) return;
        // Disable buttons to prevent double click
        binding.deleteCreditBtn.setEnabled(false);
        binding.deletePayPayBtn.setEnabled(false);
        // Re-enable after a delay
        new Handler().postDelayed(PaymentManagementActivity.this::restoreDeleteButtonsAfterCredit, 1000L);
        // Type 1 maps to deleteCc in showDeleteConfirmDialog.
        showDeleteConfirmDialog(1);
    }

    public void deletePayPayInfo() {
        if (AndroidUtil.isDoubleClick(R.id.deletePayPayBtn)) return;
        // Disable buttons to prevent double click
        binding.deleteCreditBtn.setEnabled(false);
        binding.deletePayPayBtn.setEnabled(false);
        // Re-enable after a delay
        new Handler().postDelayed(PaymentManagementActivity.this::restoreDeleteButtonsAfterPayPay, 1000L);
        // Type 3 maps to deletePP in showDeleteConfirmDialog.
        showDeleteConfirmDialog(3);
    }

    public void registerCredit() {
        // Disable button to prevent double click
        binding.registerCreditBtn.setEnabled(false);
        binding.registerCreditBtn.setClickable(false);
        // With no launch type (-1), registration returns a result under request code 222, which
        // onActivityResult uses to refresh. Type 1 opens it and keeps this screen. Any other
        // value, for example 2, opens it and finishes this screen.
        if (fromType == -1) {
            Intent intent = new Intent(this, RegisterCreditActivity.class);
            intent.putExtra("from_type_register", -1);
            startActivityForResult(intent, 222);
        } else if (fromType == 1) {
            startActivity(new Intent(this, RegisterCreditActivity.class)
                    .putExtra("from_type_register", fromType));
        } else {
            startActivity(new Intent(this, RegisterCreditActivity.class)
                    .putExtra("from_type_register", fromType));
            finish();
        }
    }

    public void registerPayPay() {
        // Disable button to prevent double click
        binding.registerPayPayBtn.setEnabled(false);
        binding.registerPayPayBtn.setClickable(false);
        startLoadingDialog();
        // The button stays disabled and the loading dialog stays up until PaymentUtils calls
        // finishRegisterPayPay back.
        PaymentUtils.registerPayPay(this, this::finishRegisterPayPay);
    }

    private void finishRegisterPayPay() {
        stopLoadingDialog();
        // Re-enable button
        binding.registerPayPayBtn.setEnabled(true);
        binding.registerPayPayBtn.setClickable(true);
    }

    /**
     * The selector picks the delete call run when the user taps Delete; cancelling runs nothing,
     * and a value other than 1, 2 or 3 does nothing.
     */
    private void showDeleteConfirmDialog(int typePayment) {
        DialogUtils.showDialogContentTwoButton(this, getString(R.string.is_delete_payment), getString(R.string.delete), getString(R.string.cancel),
                () -> {
                    switch (typePayment) {
                        case 1:
                            deleteCc();
                            break;
                        case 2:
                            deleteCooca();
                            break;
                        case 3:
                            deletePP();
                            break;
                    }
                });
    }

    /**
     * Runs from a one-second delayed post in deleteCreditCardInfo and turns both delete buttons
     * back on.
     */
    private void restoreDeleteButtonsAfterCredit() {
        // Re-enable delete buttons
        binding.deleteCreditBtn.setEnabled(true);
        binding.deletePayPayBtn.setEnabled(true);
    }

    /**
     * Same as the credit version, posted from deletePayPayInfo.
     */
    private void restoreDeleteButtonsAfterPayPay() {
        // Re-enable delete buttons
        binding.deleteCreditBtn.setEnabled(true);
        binding.deletePayPayBtn.setEnabled(true);
    }

    private void deleteCc() {
        // Offline, this shows the connection error and stops any loading dialog without sending a
        // request.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }

        // With no stored access code, nothing is sent and no message is shown.
        if (TextUtils.isEmpty(EncryptUtils.getAccessCode()))
            return;

        startLoadingDialog();

        String JSONString = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://mobile-order.example/api/2/deleteCreditCardInfo", null, null);
        httpRequest.content = JSONString;
        httpRequest.mediaType = mediaType;
        if (JSONString == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            // If MediaType.parse cannot read the JSON type string, the request falls back to
            // HttpRequest.DEFAULT_MEDIA_TYPE.
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                // A response that is not valid JSON, or that fails to parse into JsonBaseModel,
                // only closes the loading dialog and shows no message.
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // A return code of 0 means success; any other code is shown to the user
                    // through showErrorMsg.
                    if (jsonBaseModel.getRtnCode() == 0) {
                        binding.tvCreditUnRegister.setVisibility(View.VISIBLE);
                        binding.creditRegisteredLayout.setVisibility(View.GONE);
                        binding.registerCreditBtn.setVisibility(View.VISIBLE);

                        binding.txtAlertDelete.setVisibility(View.VISIBLE);
                        binding.txtAlertDelete.setText(R.string.credit_card_info_has_delete);

                        // Clearing the cached number keeps a later dealGetPaymentInfo from showing
                        // the deleted card again.
                        DataMemory.getInstance().CREDIT_CARD_PUSH.setCcNo("");
                        // The stored card type falls back to whatever method remains. With a
                        // PayPay number still cached it becomes "PP"; if the PayPay model is null
                        // or its number is empty, it becomes empty. The saved setting and
                        // DataMemory.PAYMENT_TYPE are kept equal.
                        if (DataMemory.getInstance().PAYPAY_CARD_PUSH == null || TextUtils.isEmpty(DataMemory.getInstance().PAYPAY_CARD_PUSH.getPaypayNo())) {
                            SpoApplication.set(Constants.CARD_TYPE, "");
                            DataMemory.getInstance().PAYMENT_TYPE = "";
                        } else {
                            SpoApplication.set(Constants.CARD_TYPE, "PP");
                            DataMemory.getInstance().PAYMENT_TYPE = "PP";
                        }
                    } else {
                        jsonBaseModel.showErrorMsg(PaymentManagementActivity.this);
                    }
                    stopLoadingDialog();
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
     * Posts to the Cooca delete endpoint with the same access-code body and the same offline,
     * access-code and parse handling as deleteCc.
     */
    private void deleteCooca() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }

        if (TextUtils.isEmpty(EncryptUtils.getAccessCode()))
            return;

        startLoadingDialog();

        String JSONString = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://mobile-order.example/api/2/deleteCoocaCardInfo", null, null);
        httpRequest.content = JSONString;
        httpRequest.mediaType = mediaType;
        if (JSONString == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // On success this clears only the card number field through setCardNo and
                    // shows the success text in the app's message dialog; no layout is changed.
                    if (jsonBaseModel.getRtnCode() == 0) {
                        DataMemory.getInstance().CREDIT_CARD_PUSH.setCardNo("");
                        DialogUtils.showDialogErrorApp(PaymentManagementActivity.this, getString(R.string.delete_success));
                    } else {
                        jsonBaseModel.showErrorMsg(PaymentManagementActivity.this);
                    }
                    stopLoadingDialog();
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
     * Delete PayPay
     */
    private void deletePP() {
        // Same offline and access-code checks as deleteCc: offline shows an error, and an empty
        // code sends nothing.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }

        if (TextUtils.isEmpty(EncryptUtils.getAccessCode()))
            return;
        startLoadingDialog();

        String JSONString = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://mobile-order.example/api/2/deletePaypayInfo", null, null);
        httpRequest.content = JSONString;
        httpRequest.mediaType = mediaType;
        if (JSONString == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // On success the PayPay section switches to its register layout and the delete
                    // notice shows the PayPay text.
                    if (jsonBaseModel.getRtnCode() == 0) {
                        binding.rlRegisterPayPay.setVisibility(View.VISIBLE);
                        binding.paypayRegisteredLayout.setVisibility(View.GONE);

                        binding.txtAlertDelete.setVisibility(View.VISIBLE);
                        binding.txtAlertDelete.setText(R.string.paypay_info_has_delete);

                        DataMemory.getInstance().PAYPAY_CARD_PUSH.setPaypayNo("");
                        // Mirror of the credit case. If a credit number is still cached the card
                        // type becomes "CC"; if CREDIT_CARD_PUSH is null or its number is empty,
                        // it becomes empty.
                        if (DataMemory.getInstance().CREDIT_CARD_PUSH == null || TextUtils.isEmpty(DataMemory.getInstance().CREDIT_CARD_PUSH.getCcNo())) {
                            SpoApplication.set(Constants.CARD_TYPE, "");
                            DataMemory.getInstance().PAYMENT_TYPE = "";
                        } else {
                            SpoApplication.set(Constants.CARD_TYPE, "CC");
                            DataMemory.getInstance().PAYMENT_TYPE = "CC";
                        }
                    } else {
                        jsonBaseModel.showErrorMsg(PaymentManagementActivity.this);
                    }
                }
                // This sits outside the JSON check, so it closes the loading dialog after both
                // valid and invalid responses; the parse-failure path closes it earlier and
                // returns.
                stopLoadingDialog();
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // Network and HTTP failures go to the inherited handleErrorRequest with the failed
                // call, the exception and the request id.
                handleErrorRequest(request, e, id);
            }
        });
    }
}
