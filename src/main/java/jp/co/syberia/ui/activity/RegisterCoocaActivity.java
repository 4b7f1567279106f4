/*
 * Collects a card number and PIN, validates them locally, and posts them as JSON together with the
 * stored access code. The response is parsed into JsonBaseModel, and return code 0 leads to
 * afterSuccess. afterSuccess picks how to leave the screen from the from_type_register intent
 * extra, which initWidget reads. A loading dialog is shown while the request runs and is stopped
 * on the parse and return-code failure paths. dealGetPaymentInfo stops it and closes the screen
 * after the base class has handled payment info.
 */
package jp.co.syberia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.model.request.PostSetCooca;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;

import unnamed.Call;
import unnamed.Callback;
import unnamed.JsonSyntaxException;
import unnamed.MediaType;
import unnamed.PostStringRequest;
import unnamed.RequestCall;

public class RegisterCoocaActivity extends BaseDrawerActivity {

    @BindView(R.id.edtCardNo)
    public EditText edtCardNo;
    @BindView(R.id.edtPinNo)
    public EditText edtPinNo;
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    /**
     * Stays -1 when the extra is absent. afterSuccess also acts on 1 and 2, and any other value
     * matches none of its branches.
     */
    public int fromType = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_register_cooca;
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(false);
        super.initWidget();

        configTitle(titleLayout);
        configDrawer(lyDrawer);

        fromType = getIntent().getIntExtra("from_type_register", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE also keeps the window content out of screenshots and off non-secure displays
        // while the card number and PIN are on screen.
        super.onCreate(savedInstanceState);
        // Hide screen shot in recent screen's list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @OnClick(R.id.registerBtn)
    public void registerCredit() {
        // Checks run in order, and only the first failing one shows a toast. For example, a
        // 15-character card number gives input_right_card_code before the PIN is looked at. This
        // code checks only length, so 16 or more characters of any kind pass.
        String cardNo = edtCardNo.getText().toString();
        String pin = edtPinNo.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            CustomToast.showToast(this, R.string.input_card_number);
        } else if (cardNo.length() < 16) {
            CustomToast.showToast(this, R.string.input_right_card_code);
        } else if (TextUtils.isEmpty(pin)) {
            CustomToast.showToast(this, R.string.input_pin_number);
        } else if (pin.length() < 6) {
            CustomToast.showToast(this, R.string.input_right_pin_code);
        } else if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
        } else {
            // With no stored access code, the click ends here with no toast and no request.
            if (!TextUtils.isEmpty(SpoApplication.get("accessCode", ""))) {
                startLoadingDialog();

                // The request body is the Gson JSON of the access code, card number and PIN.
                PostSetCooca dataModel = new PostSetCooca(SpoApplication.get("accessCode", ""), cardNo, pin);
                String json = new Gson().toJson(dataModel);

                new RequestCall(new PostStringRequest("https://app-api.example/api/2/setCoocaCardInfo", null, null, null, json, MediaType.parse("application/json; charset=utf-8"), 0))
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Error handling is left to the base class's handleErrorRequest.
                                handleErrorRequest(call, e, id);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A response that is not valid JSON, or JSON that Gson cannot map,
                                // only stops the dialog and shows no message.
                                if (AndroidUtil.isJSONValid(response)) {
                                    JsonBaseModel json;
                                    try {
                                        json = new Gson().fromJson(response, JsonBaseModel.class);
                                    } catch (JsonSyntaxException e) {
                                        stopLoadingDialog();
                                        return;
                                    }

                                    // Return code 0 means success. Any other code lets the model
                                    // show its own error message.
                                    if (json.getRtnCode() == 0) {
                                        afterSuccess();
                                    } else {
                                        stopLoadingDialog();
                                        json.showErrorMsg(RegisterCoocaActivity.this);
                                    }
                                } else {
                                    stopLoadingDialog();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Chooses the exit by fromType. With -1 it returns RESULT_OK to the caller and finishes. With
     * 1 it stops the dialog, requests fresh payment info, and finishes both the
     * PaymentManagementActivity instance and this screen. With 2 it only requests the info,
     * leaving both the dialog and this screen open.
     */
    private void afterSuccess() {
        if (fromType == -1) {
            stopLoadingDialog();
            setResult(RESULT_OK);
            finish();
        } else {
            if (fromType == 1) {
                stopLoadingDialog();
                getSukipassAndPaymentInfo();
                finishActivity(PaymentManagementActivity.getInstance());
                finish();
            } else if (fromType == 2) {
                getSukipassAndPaymentInfo();
            }
        }
    }

    /**
     * Runs the base handling first, then stops the loading dialog and closes this screen.
     */
    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        stopLoadingDialog();
        finish();
    }
}
