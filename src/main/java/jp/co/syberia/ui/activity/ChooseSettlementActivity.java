/*
 * Lets the user choose which registered payment source pays for a Sukipass, then buys it through
 * an HTTP POST and moves on to SukipassActivity. initData opens a loading dialog and requests card
 * data. dealSukipassCardPushData fills the credit, CooCa and PayPay rows from models held in the
 * DataMemory singleton and closes that dialog. A choice button first deletes any stored Sukipass
 * with deleteExistSukipassCard, which on success chains into cardSettlement; with nothing stored,
 * it calls cardSettlement directly. activityVisible and redirectAfter link the purchase callback
 * to onResume and onPause, so a success that arrives while paused is acted on at the next resume.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostDeleteSukipass;
import jp.co.syberia.model.request.PostPurchaseSuki;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonBuySukipass;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

import unnamed.HttpCall;
import unnamed.HttpRequest;
import unnamed.MediaType;
import unnamed.Request;
import unnamed.Response;
import unnamed.ResponseCallback;
import unnamed.Strings;

public class ChooseSettlementActivity extends BaseDrawerActivity {
    @BindView(R.id.chooseCoocaBtn)
    public Button chooseCoocaBtn;

    @BindView(R.id.chooseCreditBtn)
    public Button chooseCreditBtn;

    @BindView(R.id.choosePayPayBtn)
    public Button choosePayPayBtn;

    @BindView(R.id.tvCreditCardInfo)
    public TextView tvCreditInfo;

    @BindView(R.id.tvCoocaCardInfo)
    public TextView tvCoocaInfo;

    @BindView(R.id.tvPayPayCardInfo)
    public TextView tvPayPayCardInfo;

    @BindView(R.id.tvCreditUnRegister)
    public TextView tvCreditUnRegister;

    @BindView(R.id.tvCoocaUnRegister)
    public TextView tvCoocaUnRegister;

    @BindView(R.id.tvPayPayUnRegister)
    public TextView tvPayPayUnRegister;

    @BindView(R.id.creditRegisteredLayout)
    public RelativeLayout creditRegisterLayout;

    @BindView(R.id.coocaRegisteredLayout)
    public RelativeLayout coocaRegisterLayout;

    @BindView(R.id.paypayRegisteredLayout)
    public RelativeLayout paypayRegisteredLayout;

    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;

    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    @BindView(R.id.llPayPayInfo)
    public LinearLayout llPayPayInfo;

    @BindView(R.id.llCreditInfo)
    public LinearLayout llCreditInfo;

    /**
     * True between onResume and onPause. The purchase callback reads it to decide whether to start
     * SukipassActivity now or defer that through redirectAfter.
     */
    public boolean activityVisible = false;

    /**
     * Set by the purchase callback when a success arrives while the screen is paused. onResume
     * then performs the pending redirect and finishes this activity.
     */
    public boolean redirectAfter = false;

    ///////////////////////////////////////////////////////////////////////////////////////////
    // override functions
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void initData() {
        super.initData();

        configTitle(titleLayout);

        configDrawer(lyDrawer);

        // All three choice buttons start usable. The click handlers disable them, so a second tap
        // cannot start another request.
        chooseCreditBtn.setEnabled(true);
        chooseCreditBtn.setClickable(true);
        chooseCoocaBtn.setEnabled(true);
        chooseCoocaBtn.setClickable(true);
        choosePayPayBtn.setEnabled(true);
        choosePayPayBtn.setClickable(true);

        // The dialog opened here is closed at the end of dealSukipassCardPushData.
        startLoadingDialog();
        getSukipassCardPushData();
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(true);
        setCheckNetworkSuki(true);
        super.initWidget();
    }

    @Override
    public void dealSukipassCardPushData() {
        super.dealSukipassCardPushData();
        // Both models must be non-null here, because each is dereferenced directly below.
        JsonGetCardInfoModel jsonData = DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM;
        JsonItemCardRegistered jsonItemCardRegistered = DataMemory.getInstance().PAYPAY_CARD_PUSH;

        //Show PayPay Info
        if (!StringUtils.isNullOrEmpty(jsonItemCardRegistered.getPaypayNo())) {
            String payPayCard = jsonItemCardRegistered.getPaypayNo();
            llPayPayInfo.setVisibility(View.VISIBLE);
            tvPayPayCardInfo.setText(payPayCard);
            tvPayPayUnRegister.setVisibility(View.GONE);
            paypayRegisteredLayout.setVisibility(View.VISIBLE);
            choosePayPayBtn.setVisibility(View.VISIBLE);
        } else {
            llPayPayInfo.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(jsonData.getCcNo())) {
            String creditAliasCode;
            // A number that already contains an asterisk is shown as stored. Any other number goes
            // through AndroidUtil.formatCardCode before the fixed label prefix is added.
            if (jsonData.getCcNo().contains("*")) {
                creditAliasCode = "クレジットカード番号: " + jsonData.getCcNo();
            } else {
                creditAliasCode = "クレジットカード番号: " + AndroidUtil.formatCardCode(jsonData.getCcNo());
            }
            llCreditInfo.setVisibility(View.VISIBLE);
            tvCreditInfo.setText(creditAliasCode);
            tvCreditUnRegister.setVisibility(View.GONE);
            creditRegisterLayout.setVisibility(View.VISIBLE);
            chooseCreditBtn.setVisibility(View.VISIBLE);
        } else {
            llCreditInfo.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(jsonData.getCardNo())) {
            String coocaAliasCode;
            if (jsonData.getCardNo().contains("*")) {
                coocaAliasCode = "CooCaカード番号: " + jsonData.getCardNo();
            } else {
                coocaAliasCode = "CooCaカード番号: " + AndroidUtil.formatCardCode(jsonData.getCardNo());
            }
            tvCoocaInfo.setText(coocaAliasCode);
            tvCoocaUnRegister.setVisibility(View.GONE);
            coocaRegisterLayout.setVisibility(View.VISIBLE);
            chooseCoocaBtn.setVisibility(View.VISIBLE);
        }

        stopLoadingDialog();
    }

    @Override
    public void onResume() {
        activityVisible = true;
        // A purchase that succeeded while the screen was paused set redirectAfter. Here the user
        // is sent to SukipassActivity and this screen finishes, before super.onResume and the
        // refetch below run.
        if (redirectAfter) {
            Intent i = new Intent(ChooseSettlementActivity.this, SukipassActivity.class);
            startActivity(i);
            finish();
        }
        super.onResume();

        // Card data is fetched again on every resume, in addition to the fetch in initData.
        getSukipassCardPushData();
    }

    @Override
    public void onPause() {
        activityVisible = false;
        super.onPause();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // action
    ///////////////////////////////////////////////////////////////////////////////////////////

    @OnClick({R.id.chooseCreditBtn})
    public void chooseCredit() {
        // Disables and dims the button first. A stored Sukipass counts as present when its number
        // or its expiry date is non-empty; it is deleted before buying with type 2. Otherwise the
        // purchase starts at once.
        disableCredit();
        if(DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM != null &&
                (!TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM.getSukipassNo())
                        || !TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM.getSukipassExpirationDate()))){
            deleteExistSukipassCard(2);
        } else {
            cardSettlement(2);
        }
    }

    @OnClick({R.id.choosePayPayBtn})
    public void choosePayPay() {
        // Same flow as chooseCredit, with type 4 and the PayPay button.
        disablePayPay();
        if (DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM != null &&
                (!TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM.getSukipassNo())
                        || !TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM.getSukipassExpirationDate()))) {
            deleteExistSukipassCard(4);
        } else {
            cardSettlement(4);
        }
    }

    @OnClick({R.id.chooseCoocaBtn})
    public void chooseCooca() {
        // Disables the button without the dimmed look that disableCredit applies. This check reads
        // SUKIPASS_CARD_PUSH, not SUKIPASS_CARD_PUSH_TEM. deleteExistSukipassCard still takes the
        // number from SUKIPASS_CARD_PUSH_TEM.
        chooseCoocaBtn.setEnabled(false);
        chooseCoocaBtn.setClickable(false);
        if(DataMemory.getInstance().SUKIPASS_CARD_PUSH != null &&
                (!TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH.getSukipassNo()) || !TextUtils.isEmpty(DataMemory.getInstance().SUKIPASS_CARD_PUSH.getSukipassExpirationDate()))){
            deleteExistSukipassCard(1);
        } else {
            cardSettlement(1);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // CUSTOM FUNCTIONS
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getContentView() {
        return R.layout.activity_choose_settlement;
    }

    private void disableCredit(){
        // The isEnabled guard makes a repeat call, such as the one from onError, do nothing once
        // the button is already disabled.
        if(chooseCreditBtn.isEnabled()){
            chooseCreditBtn.setEnabled(false);
            chooseCreditBtn.setClickable(false);
            chooseCreditBtn.setBackgroundResource(R.drawable.bg_imasugu_disable);
            chooseCreditBtn.setTextColor(getResources().getColor(R.color.black));
            chooseCreditBtn.setAlpha(0.7f);
        }
    }

    private void disablePayPay() {
        if (choosePayPayBtn.isEnabled()) {
            choosePayPayBtn.setEnabled(false);
            choosePayPayBtn.setClickable(false);
            choosePayPayBtn.setBackgroundResource(R.drawable.bg_imasugu_disable);
            choosePayPayBtn.setTextColor(getResources().getColor(R.color.black));
            choosePayPayBtn.setAlpha(0.7f);
        }
    }

    private void cardSettlement(int type) {
        // When offline, only a toast is shown, and the button disabled by the click handler stays
        // disabled.
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        // HOME_NEED_REFRESH is set before sending, so it stays set whatever the request's outcome.
        DataMemory.getInstance().HOME_NEED_REFRESH = true;
        startLoadingDialogWithText(false, "loading_sukipass");
        // The body is the Gson JSON of PostPurchaseSuki built from type: 1 from chooseCooca, 2
        // from chooseCredit, 4 from choosePayPay.
        String postBody = new Gson().toJson(new PostPurchaseSuki(type));
        final MediaType JSON = MediaType
                .parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest(
                "https://api.app-backend.example/api/2/purchaseSukipassWithPayment", null,
                null, null, postBody, JSON, 0);

        new HttpCall(httpRequest).execute(new ResponseCallback() {

            @Override
            public void onResponse(String response, int requestId) {
                // The loading dialog is closed before parsing, so every branch below runs with it
                // already hidden.
                stopLoadingDialogWithText();

                if (AndroidUtil.isJSONValid(response)) {
                    JsonBuySukipass jsonBuySukipass;
                    try {
                        jsonBuySukipass = new Gson().fromJson(
                                response,
                                JsonBuySukipass.class);
                    } catch (JsonParseException e) {
                        handleCallLogApi(String.valueOf(200),
                                Strings.builder("Parse response is wrong ").append(e.getMessage()).toString(),
                                "purchaseSukipassWithPayment",
                                ChooseSettlementActivity.this.getClass().getSimpleName(), response);
                        return;
                    }
                    // Any non-zero code is logged. Codes 0 and 9 both count as success, so a
                    // response with code 9 is logged and still redirects.
                    if (jsonBuySukipass.getRtnCode() != 0) {
                        handleCallLogApi(String.valueOf(jsonBuySukipass.getRtnCode()), jsonBuySukipass.getErrMsg(),
                                "purchaseSukipassWithPayment",
                                ChooseSettlementActivity.this.getClass().getSimpleName(), "");
                    }
                    if (jsonBuySukipass.getRtnCode() == 0
                            || jsonBuySukipass.getRtnCode() == 9) {
                        // While the screen is paused, the redirect is deferred: redirectAfter
                        // makes onResume perform it.
                        if (activityVisible) {
                            Intent i = new Intent(ChooseSettlementActivity.this, SukipassActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            redirectAfter = true;
                        }
                    } else {
                        // Any other code, for example 5, shows the server's error message and
                        // leaves the chosen button disabled.
                        jsonBuySukipass.showErrorMsg(ChooseSettlementActivity.this);
                    }

                } else {
                    handleCallLogApi(String.valueOf(200), "Response json format is wrong",
                            "purchaseSukipassWithPayment",
                            ChooseSettlementActivity.this.getClass().getSimpleName(), response);
                }
            }

            @Override
            public String parseNetworkResponse(Response response,
                                               int requestId) {
                // A non-success HTTP status is only logged. The body is still read and returned as
                // the result.
                if (!response.isSuccessful()) {
                    handleCallLogApi(String.valueOf(response.code), response.message,
                            "purchaseSukipassWithPayment",
                            ChooseSettlementActivity.this.getClass().getSimpleName(), "");
                }
                return response.body.string();
            }

            @Override
            public void onError(Request request, Exception e,
                                int requestId) {
                // After a transport failure, both the credit and PayPay buttons end up disabled,
                // whichever button started the request.
                handleErrorWithLogAPI(e, "purchaseSukipassWithPayment", ChooseSettlementActivity.this.getClass().getSimpleName());
                disableCredit();
                disablePayPay();
            }
        });
    }

    /**
     * Deletes the stored Sukipass, then on return code 0 calls cardSettlement with the same type.
     * The loading dialog opened here stays up through that chain; cardSettlement opens its own and
     * closes it on response.
     */
    private void deleteExistSukipassCard(final int type) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        startLoadingDialogWithText(false, "loading_sukipass");

        String existSukipass;
        JsonGetCardInfoModel jsonGetCardInfoModel = DataMemory.getInstance().SUKIPASS_CARD_PUSH_TEM;
        // A null number is sent as an empty string, not omitted.
        existSukipass = jsonGetCardInfoModel.getSukipassNo()!= null ? jsonGetCardInfoModel.getSukipassNo() :"";

        String postBody = new Gson().toJson(new PostDeleteSukipass(existSukipass));
        final MediaType JSON = MediaType
                .parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest(
                "https://api.app-backend.example/api/2/deleteSukipassCardInfo", null, null,
                null, postBody, JSON, 0);
        new HttpCall(httpRequest).execute(new ResponseCallback() {

            @Override
            public void onResponse(String response, int requestId) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(
                                response, JsonBaseModel.class);
                    } catch (JsonParseException e) {
                        // A parse failure only closes the dialog. Nothing is logged or shown, and
                        // the button stays disabled.
                        stopLoadingDialogWithText();
                        return;
                    }

                    if (jsonBaseModel.getRtnCode() == 0) {
                        // Clears SUKIPASS_CARD_PUSH before buying. A later chooseCooca tap then
                        // skips the delete step until that field is set again.
                        DataMemory.getInstance().SUKIPASS_CARD_PUSH = null;
                        cardSettlement(type);
                    } else {
                        stopLoadingDialogWithText();
                        jsonBaseModel.showErrorMsg(ChooseSettlementActivity.this);
                    }

                } else {
                    // A response that is not valid JSON also just closes the dialog.
                    stopLoadingDialogWithText();
                }
            }

            @Override
            public void onError(Request request, Exception e,
                                int requestId) {
                // Failures go to the inherited handleErrorRequest with the request and its id.
                handleErrorRequest(request, e, requestId);

            }
        });
    }

}
