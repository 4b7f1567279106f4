/*
 * Handles the server reply to the cart reset sent by OptionOrderActivity.clearCart, keeping the
 * activity and the option code being confirmed. On return code 0 it shows a success alert and
 * passes onDeleteSuccess to it. onDeleteSuccess clears the local cart data, sets the order date
 * and time for that code, saves the code, then repeats the activity's late-night fee check before
 * navigating. It reads and writes the activity's package-visible fields directly.
 */
package jp.co.syberia.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

class OptionOrderClearCartCallback extends BaseStringRequest {
    final OptionOrderActivity activity;
    /**
     * The code chosen when the clear was confirmed; it is written to "OPTION_ORDER_SELECTED" only
     * after a successful reset.
     */
    final int optionOrder;

    public OptionOrderClearCartCallback(OptionOrderActivity activity, int optionOrder) {
        this.activity = activity;
        this.optionOrder = optionOrder;
    }

    @Override
    public void onResponse(String response, int optionId) {
        // Valid JSON stops the loading dialog before parsing, and invalid JSON stops it at the
        // end; a parse failure returns with no message.
        if (AndroidUtil.isJSONValid(response)) {
            activity.stopLoadingDialog();
            JsonBaseModel model;
            try {
                model = new Gson().fromJson(response, JsonBaseModel.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            // Only return code 0 counts as success; any other code shows the server message and
            // leaves the local cart untouched.
            if (model.getRtnCode() == 0) {
                Context context = activity;
                DialogUtils.showDialogAlertApp(context, context.getString(R.string.delete_success),
                        () -> onDeleteSuccess(optionOrder));
                return;
            }
            model.showErrorMsg(activity);
            return;
        }
        activity.stopLoadingDialog();
    }

    // Entry point used by the night fee dialog listener
    public static void invokeGotoMenuScreen(OptionOrderClearCartCallback callback) {
        callback.goToMenuScreen();
    }

    private void showChooseTimeAgain() {
        activity.showDialogChooseTimeAgain();
    }

    private void goToMenuScreen() {
        activity.gotoMenuScreen();
    }

    /**
     * For radioTA codes the date text comes from DATE_ORDER, which clickedContinue set to today;
     * the time is cleared, and TIME_ORDER_SELECT becomes the current clock time. For codes 3 and 5
     * a chosen time is required, otherwise nothing more happens. The shown date and time are
     * parsed as in the activity.
     */
    private void onDeleteSuccess(int optionOrder) {
        activity.clearCartDatas();
        if (!activity.isFromFavorite) {
            activity.optionSelectedTemp = optionOrder;
        }
        if (optionOrder != 3 && optionOrder != 5) {
            activity.dateOrderSelectTOTemp = null;
            activity.binding.txtChooseDate.setText(DataMemory.getInstance().DATE_ORDER.getDateInput());
            activity.refreshTime();
            Calendar calendar = Calendar.getInstance();
            DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));
        } else {
            if (StringUtils.isNullOrEmpty(activity.timeInput)) {
                return;
            }
            String timeText = activity.binding.txtChooseTime.getText().toString();
            LocalDate date = LocalDate.parse(DateUtils.timeFormatOffDB(activity.binding.txtChooseDate.getText().toString())
                    .trim(), DateTimeFormatter.ofPattern("yyyy\u5e74MM\u6708dd\u65e5"));
            DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(date.getYear(), date.getMonthValue(),
                    date.getDayOfMonth(), activity.binding.txtChooseDate.getText().toString());
            DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(Integer.parseInt(timeText.substring(0,
                    timeText.indexOf("\u6642"))), Integer.parseInt(timeText.substring(timeText.indexOf("\u6642") + 1, timeText.indexOf("\u5206"))),
                    0);
            if (DateUtils.timeTOSelectedInValid()) {
                // An invalid time shows the choose-again dialog after 2000 ms, and the code is not
                // saved.
                new Handler().postDelayed(this::showChooseTimeAgain, 2000L);
                return;
            }
        }
        SpoApplication.set("OPTION_ORDER_SELECTED", optionOrder);
        if (ShopUtils.isLateNightFeeNotNullAndHaveLateNight(activity.lateNightFee, activity.feeStartTime, activity.feeEndTime,
                activity.feePercent)) {
            if (DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                String timeOrderSelect = DataMemory.getInstance().TIME_ORDER_SELECT.getHours() + ":"
                        + DataMemory.getInstance().TIME_ORDER_SELECT.getMinute() + ":"
                        + DataMemory.getInstance().TIME_ORDER_SELECT.getSec();
                if (DateUtils.isTimeWithinRange(activity.feeStartTime, activity.feeEndTime, timeOrderSelect)) {
                    // The cart was just cleared, so the late-night flag is set here without the
                    // empty-cart check the activity uses.
                    SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                    Context context = activity;
                    DialogUtils.showNightFeeDialog(context, context.getString(R.string.title_dialog_alert_late_night_fee),
                            activity.getString(R.string.content_dialog_alert_late_night_fee, DateUtils.getTimeNightFee(activity.feeStartTime),
                                    DateUtils.getTimeNightFee(activity.feeEndTime), activity.feePercent),
                            activity.getString(R.string.text_btn_dialog_alert_late_night_fee), new ClearCartCallbackListener(1, this));
                    return;
                }
                SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                activity.gotoMenuScreen();
            }
        } else {
            SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
            activity.gotoMenuScreen();
        }
    }

    @Override
    public void onError(Call call, Exception e, int optionId) {
        // Request errors are passed to the activity's handleErrorRequest.
        activity.handleErrorRequest(call, e, optionId);
    }
}
