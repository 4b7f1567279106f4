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
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import com.google.gson.JsonSyntaxException;

/**
 * Applies a pasted take-out response as if the server had returned it. There are no branches for
 * codes 15 and 16, so those reach the final else and close the screen with the error message.
 */
class FakeTakeOutResponseListener implements DialogClickedListener {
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
        // Text that is not valid JSON shows the common error, and confirming it closes this screen
        // and FavoriteManagementActivity.
        if (AndroidUtil.isJSONValid(str)) {
            JsonSendOrderModel sendOrder;
            try {
                sendOrder = (JsonSendOrderModel) new Gson().fromJson(str, JsonSendOrderModel.class);

            } catch (JsonSyntaxException e) {
                activity.stopLoadingDialogWithText();
                activity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "sendOrderWithPayment", this.getClass().getSimpleName(), str);
                DialogUtils.showDialogErrorApp(activity , activity.getString(R.string.common_error_message),
                        this::finishOnOk);
                return;
            }
            // Every non-zero code is logged before it is dispatched.
            if (sendOrder.getRtnCode() != 0) {
                activity.handleCallLogApi(String.valueOf(sendOrder.getRtnCode()), sendOrder.getErrMsg(), "sendOrderWithPayment", this.getClass().getSimpleName(), "");
            }
            if (sendOrder.getRtnCode() == 10) {
                sendOrder.showErrorMsg(activity);
                return;
            }
            //duplicate order
            if(sendOrder.getRtnCode() == 7) {
                // No return is needed here, because the else-if chain below skips every other
                // branch.
                activity.showDialogDuplicateOrder();
            }
            else if (sendOrder.getRtnCode() == 0) {
                Constants.TIME_PLUS = 30;
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                if (activity.paymentType.equals("4")) {
                    activity.binding.txtTitleOrderCardNo.setVisibility(View.GONE);
                }
                // data must be set before saveOrderToDB and refreshUI, and refreshUI must run
                // before OPTION_ORDER_SELECTED becomes 2.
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
                // One or more literal backslashes followed by "n" become a newline before the
                // message is returned as MSG.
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
