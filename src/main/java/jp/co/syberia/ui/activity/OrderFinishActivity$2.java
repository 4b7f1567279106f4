package jp.co.syberia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import unnamed.BaseStringRequest;
import unnamed.Response;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

/**
 * Handles sendOrderWithPayment for take-out orders, options 3 and 5. Return codes are checked in
 * the same order as in SendOrderTakeAwayCallback. On success it also saves the contact data and
 * the survey flag.
 */
class SendOrderTakeOutCallback extends BaseStringRequest {
    final OrderFinishActivity activity;

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // An HTTP error only sets SHOW_COUNT_DOWN and logs. The body is still returned and goes
        // through onResponse.
        if (!response.isSuccessful) {
            DataMemory.getInstance().SHOW_COUNT_DOWN = true;
            activity.handleCallLogApi(String.valueOf(response.code), response.message, "sendOrderWithPayment", this.getClass().getSimpleName(), "");
        }
        return response.body.string();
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
                sendOrder = (JsonSendOrderModel) new Gson().fromJson(response, JsonSendOrderModel.class);
            } catch (JsonSyntaxException e) {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), response);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnOk);
                return;
            }
            // Every non-zero code is logged once here, before it is dispatched.
            if (sendOrder.getRtnCode() != 0) {
                activity.handleCallLogApi(String.valueOf(sendOrder.getRtnCode()), sendOrder.getErrMsg(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
            }

            if (sendOrder.getRtnCode() == 10) {
                // Code 10 shows the server message and keeps this screen open.
                sendOrder.showErrorMsg(activity);
                return;
            }
            //Duplicate order
            if(sendOrder.getRtnCode() == 7) {
                // Returns so the user chooses. Continuing resends the take-out body with
                // forcedFlag true.
                activity.showDialogDuplicateOrder();
                return;
            }
            // 15 and 16 differ only in the late-night flag saved (1 or 0), which the next send
            // includes. Both close this screen and the checkout screen and leave the message for
            // the screen underneath.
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
                Constants.TIME_PLUS = 30;
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                if (activity.paymentType.equals("4")) {
                    activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                }
                // data must be set before saveOrderToDB and refreshUI, and refreshUI must run
                // before OPTION_ORDER_SELECTED becomes 2. The order is saved as a take-out order.
                activity.data = sendOrder;
                // The email and phone used for this order are saved only when it succeeds.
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
                // The value comes from the check_show_survey intent extra read in initWidget.
                SpoApplication.set("is_show_survey", activity.isShowSurvey);
                DataMemory.getInstance().clearSurveyAndDateCacheData();
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
            } else if (sendOrder.getRtnCode() == 8) {
                // Kept for the out-of-stock handling that runs after this screen and the checkout
                // screen close.
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = sendOrder;
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = true;
                DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = true;
                if (!activity.isFinishing()) {
                    activity.finishActivity(OrderFinishActivity.instance);
                    activity.finishActivity(OrderCheckoutActivity.getInstance());
                }
            } else {
                String msg = sendOrder.getErrMsg();
                // One or more literal backslashes followed by "n" become a newline. The message
                // goes back as MSG with RESULT_OK.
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
        // A failed request closes this screen and FavoriteManagementActivity with SHOW_COUNT_DOWN
        // set.
        activity.stopLoadingDialogWithText();
        activity.handleCallLogApi("null", e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
        DataMemory.getInstance().SHOW_COUNT_DOWN = true;
        activity.finish();
        activity.finishActivity(FavoriteManagementActivity.getInstance());
    }
}
