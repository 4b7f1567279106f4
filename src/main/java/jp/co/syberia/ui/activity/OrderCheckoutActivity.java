/*
 * Runs the order checkout screen. It shows the cart total and items, lets the user pick or delete
 * a credit card or PayPay payment, shows a point card, and for the options that show the take-out
 * layout (3 and 5) collects a phone number and mail address. Confirming an order goes through one
 * of three paths. It can prompt for a payment method, or show a confirm dialog directly. For
 * pickup orders it validates the form, fetches a wait time, compares the chosen pickup time
 * against now plus that wait, and may suggest a later slot from a shop-detail lookup first. The
 * confirm dialog leads to OrderFinishActivity. State is shared with other screens through
 * DataMemory.getInstance() fields and the SpoApplication key store, mainly PAYMENT_TYPE,
 * CARD_TYPE, DATE_ORDER, TIME_ORDER_SELECT and OPTION_ORDER_SELECTED. Listener helper classes call
 * back into the private handlers through the static access methods.
 */
package jp.co.syberia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.api.ISearchRequest;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityOrderCheckoutBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.model.response.JsonListPointCardModel;
import jp.co.syberia.model.response.JsonPointCard;
import jp.co.syberia.model.response.JsonSurveyModel;
import jp.co.syberia.model.response.JsonTimeWaitPickupTO;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;
import jp.co.syberia.model.search.ShopDetail;
import jp.co.syberia.model.search.ShopDetailResponse;
import jp.co.syberia.ui.adapter.MenuCheckOutAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.PaymentUtils;
import jp.co.syberia.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseStringRequest;
import unnamed.CheckoutCallback;
import unnamed.ClickListener;
import unnamed.DelayedRunnable;
import unnamed.DialogClickListener;
import unnamed.DialogOkListener;
import unnamed.EditorActionListener;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import unnamed.ScrollRunnable;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.MediaType;

public class OrderCheckoutActivity extends BaseDrawerActivity {

    /**
     * Inflated in onCreate before super.onCreate, so every handler and getViewBinding can rely on
     * it from then on.
     */
    private ActivityOrderCheckoutBinding binding;
    /**
     * Taken from DataMemory CART_DATAS in initWidget; stays null when no cart is stored, and then
     * the totals, item list and survey defaults are left unset.
     */
    private JsonChoicedMenuModel cartData;
    private MenuCheckOutAdapter adapter;
    /**
     * Read from the "key_favorite_is_favorite" extra; it decides whether cancelling a suggested
     * time also finishes OrderActivity.
     */
    private boolean isFromFavorite = false;
    /**
     * Rebuilt on every dealDPointCardPushData call; only its first entry becomes POINT_CARD and is
     * shown.
     */
    private ArrayList<JsonPointCard> jsonPointCards = new ArrayList<>();
    /**
     * Written only by getTypeCard: 0 when credit is the selected method, 1 otherwise.
     */
    private int position;
    /**
     * Refreshed from DataMemory CREDIT_CARD_PUSH in dealGetPaymentInfo; a card counts as
     * registered only when its ccNo is non-empty.
     */
    private JsonGetCardInfoModel CARD_INFO;
    /**
     * Refreshed from DataMemory PAYPAY_CARD_PUSH in dealGetPaymentInfo; registered only when
     * getPaypayNo is non-empty.
     */
    private JsonItemCardRegistered PAYPAY_INFO;
    /**
     * Set from the first usable point card; when present its type and numbers are added as extras
     * to the OrderFinishActivity intent.
     */
    private JsonPointCard POINT_CARD;
    /**
     * From the "key_without_order_list" extra; when true, both back paths return RESULT_OK with
     * that flag instead of the base back behaviour.
     */
    private boolean isWithoutOrderList = false;
    /**
     * Read once in initWidget; saveSurveyModelNew uses it to save contact fields only for options
     * 3 and 5.
     */
    private int optionOrderSelected;
    /**
     * Also read once in initWidget; it picks the confirm path in handleConfirmOrderClick and
     * whether the overtime dialog gets a cancel button.
     */
    private int currentOptionOrder;
    /**
     * Becomes true once showPaymentError runs. After that, any refresh or delete that leaves no
     * payment method shows the payment error label again.
     */
    private boolean isFirstClickButtonOrder = false;
    /**
     * Starts from the "is_show_survey" preference and is flipped by taps on the information row.
     */
    private boolean isShowSurvey;
    /**
     * Filled only when phone validation passes, then sent to OrderFinishActivity as "user_phone".
     */
    private String phoneCustomer;
    /**
     * Filled only when mail validation passes, then sent as "user_email".
     */
    private String mailCustomer;
    /**
     * Last IME visibility seen by onRootLayout, so the bottom layout is toggled only on a change
     * and not on every layout pass.
     */
    private boolean isKeyboardShowing;

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> orderFinishActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CheckoutCallback(
                    this, 1));

    /**
     * Points at the most recently created checkout screen, or null after it is destroyed.
     */
    private static OrderCheckoutActivity instance;

    /**
     * May return null when no checkout screen is alive, so callers must check.
     */
    public static OrderCheckoutActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        // The identity check keeps an older screen's destruction from clearing a newer screen that
        // already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // Entry points used by the listener classes
    public static WindowInsetsCompat accessHandleWindowInsets(
            OrderCheckoutActivity activity, View view, WindowInsetsCompat windowInsets) {
        return activity.handleWindowInsets(view, windowInsets);
    }

    public static void accessMakeBottomLayoutVisible(OrderCheckoutActivity activity) {
        activity.makeBottomLayoutVisible();
    }

    public static void accessHandleBottomLayoutToggle(OrderCheckoutActivity activity,
                                                      boolean hide) {
        activity.handleBottomLayoutToggle(hide);
    }

    public static void accessHandleSetPointClick(OrderCheckoutActivity activity,
                                                 View view) {
        activity.handleSetPointClick(view);
    }

    public static void accessHandleConfirmOrderClick(OrderCheckoutActivity activity,
                                                     View view) {
        activity.handleConfirmOrderClick(view);
    }

    public static boolean accessHandleEmailEditorAction(OrderCheckoutActivity activity,
                                                        TextView v, int actionId,
                                                        KeyEvent event) {
        return activity.handleEmailEditorAction(v, actionId, event);
    }

    public static boolean accessHandlePhoneEditorAction(OrderCheckoutActivity activity,
                                                        TextView v, int actionId,
                                                        KeyEvent event) {
        return activity.handlePhoneEditorAction(v, actionId, event);
    }

    public static void accessHandleInformationCheckClick(
            OrderCheckoutActivity activity, View view) {
        activity.handleInformationCheckClick(view);
    }

    public static void accessEnablePaymentRadiosDelayed(OrderCheckoutActivity activity) {
        activity.enablePaymentRadiosDelayed();
    }

    public static void accessHandleCreditClick(OrderCheckoutActivity activity,
                                               View view) {
        activity.handleCreditClick(view);
    }

    public static void accessEnablePaymentRadios(OrderCheckoutActivity activity) {
        activity.enablePaymentRadios();
    }

    public static void accessHandlePayPayClick(OrderCheckoutActivity activity,
                                               View view) {
        activity.handlePayPayClick(view);
    }

    public static void accessRestoreDeleteButtonsDelayed(OrderCheckoutActivity activity) {
        activity.restoreDeleteButtonsDelayed();
    }

    public static void accessHandleDeleteCreditClick(OrderCheckoutActivity activity,
                                                     View view) {
        activity.handleDeleteCreditClick(view);
    }

    public static void accessRestoreDeleteButtons(OrderCheckoutActivity activity) {
        activity.restoreDeleteButtons();
    }

    public static void accessHandleDeletePayPayClick(OrderCheckoutActivity activity,
                                                     View view) {
        activity.handleDeletePayPayClick(view);
    }

    public static void accessHandleOvertimeOrderConfirmed(
            OrderCheckoutActivity activity) {
        activity.handleOvertimeOrderConfirmed();
    }

    public static void accessCenterViewOnScreen(OrderCheckoutActivity activity,
                                                View view) {
        activity.centerViewOnScreen(view);
    }

    public static void accessShowPaymentError(OrderCheckoutActivity activity) {
        activity.showPaymentError();
    }

    public static void accessHandleCountDownHistoryClick(
            OrderCheckoutActivity activity, BaseCommonDialog dialog) {
        activity.handleCountDownHistoryClick(dialog);
    }

    public static void accessHandleOrderFinishResult(OrderCheckoutActivity activity,
                                                     ActivityResult result) {
        activity.handleOrderFinishResult(result);
    }

    public static void accessHandleDeleteConfirmed(OrderCheckoutActivity activity,
                                                   int type) {
        activity.handleDeleteConfirmed(type);
    }

    /**
     * Each view gets its own listener object tagged with an integer; the tag tells the helper
     * class which access method to call back. Called from initData after the base setup.
     */
    private void initAction() {
        binding.setPointBtn.setOnClickListener(new ClickListener(this, 3));

        binding.btnContinue.setOnClickListener(new ClickListener(this, 4));

        // setImeOptions replaces the whole options value, so the mail field only asks the keyboard
        // for ASCII input and sets no explicit action flag.
        binding.edtMail.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII);
        binding.edtMail.setOnEditorActionListener(
                new EditorActionListener(this, 0));
        binding.edtPhoneNumber.setOnEditorActionListener(
                new EditorActionListener(this, 1));

        binding.checkInformation.setOnClickListener(new ClickListener(this, 5));

        binding.rbCredit.setOnClickListener(new ClickListener(this, 6));
        binding.rbPaypay.setOnClickListener(new ClickListener(this, 0));

        binding.deleteCreditBtn.setOnClickListener(
                new ClickListener(this, 1));
        binding.deletePayPayBtn.setOnClickListener(
                new ClickListener(this, 2));
    }

    /**
     * Has three outcomes. With the credit layout hidden (no card) it opens card registration. With
     * a card that has a ccNo or cardNo it selects credit. Otherwise it does nothing beyond the
     * temporary disable.
     */
    private void handleCreditClick(View view) {
        // The guard is keyed by this radio's id, so only a rapid repeat on the same radio is
        // dropped.
        if (AndroidUtil.isDoubleClick(R.id.rbCredit)) return;

        // Both radios are disabled before the 200 ms runnable is posted, so no second payment tap
        // can be handled in between.
        binding.rbCredit.setEnabled(false);
        binding.rbPaypay.setEnabled(false);
        new Handler().postDelayed(new DelayedRunnable(this, 4), 200);
        // dealGetPaymentInfo hides this layout whenever CARD_INFO has no ccNo, so GONE here means
        // no credit card is registered yet.
        if (binding.creditRegisteredLayout.getVisibility() == View.GONE) {
            Intent intent = new Intent(this, RegisterCreditActivity.class);
            intent.putExtra("from_type_register", 2);
            startActivity(intent);
            // This base-class flag makes the next onResume rerun dealGetPaymentInfo and
            // dealDPointCardPushData after the registration screen returns.
            isClickBtnPaymentAndDPoint = true;
        } else if (CARD_INFO != null && (!TextUtils.isEmpty(
                CARD_INFO.getCcNo()) || !TextUtils.isEmpty(
                CARD_INFO.getCardNo()))) {
            // The in-memory type and the persisted CARD_TYPE are written together, because
            // dealGetPaymentInfo and getTypeCard later decide from the persisted value.
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
            SpoApplication.set(Constants.CARD_TYPE, "CC");
            binding.rbCredit.setChecked(true);
            binding.rbPaypay.setChecked(false);
        }
    }

    private void restoreDeleteButtonsDelayed() {
        binding.deleteCreditBtn.setEnabled(true);
        binding.deletePayPayBtn.setEnabled(true);
    }

    private void handleInformationCheckClick(View view) {
        // The tap is on the row, not the box, so the new state is the inverse of the box's current
        // check; updateCheckBox then sets both check and tint.
        isShowSurvey = !binding.cbCheckInformation.isChecked();
        updateCheckBox(binding.cbCheckInformation, isShowSurvey);
    }

    private void enablePaymentRadiosDelayed() {
        binding.rbCredit.setEnabled(true);
        binding.rbPaypay.setEnabled(true);
    }

    private void enablePaymentRadios() {
        binding.rbCredit.setEnabled(true);
        binding.rbPaypay.setEnabled(true);
    }

    /**
     * Used for phone errors, the payment error and keyboard inset changes; the scroll is posted on
     * the scroll view and runs 225 ms later on the UI thread.
     */
    private void focusError(final View view) {
        binding.contentScroll.postDelayed(new ScrollRunnable(
                8, this, view), 225);
    }

    /**
     * Mirrors handleCreditClick. With the PayPay layout hidden it starts PayPay registration
     * behind a loading dialog; with a registered PayPay number it selects PayPay.
     */
    private void handlePayPayClick(View view) {
        if (AndroidUtil.isDoubleClick(R.id.rbPaypay)) return;

        binding.rbCredit.setEnabled(false);
        binding.rbPaypay.setEnabled(false);
        new Handler().postDelayed(new DelayedRunnable(this, 1), 200);

        if (binding.paypayRegisteredLayout.getVisibility() == View.GONE) {
            // The loading dialog is shown here; the CheckoutCallback passed to registerPayPay
            // receives the outcome.
            startLoadingDialog();
            PaymentUtils.registerPayPay(this, new CheckoutCallback(
                    this, 2));
        } else if (PAYPAY_INFO != null && !TextUtils.isEmpty(
                PAYPAY_INFO.getPaypayNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
            SpoApplication.set(Constants.CARD_TYPE, "PP");
            binding.rbCredit.setChecked(false);
            binding.rbPaypay.setChecked(true);
        }
    }

    private void showPaymentError() {
        // Marks that the user already met the payment error, so later payment refreshes keep
        // showing it while no method exists.
        isFirstClickButtonOrder = true;
        binding.labelPaymentError.setVisibility(View.VISIBLE);
        focusError(binding.rbCredit);
    }

    private void restoreDeleteButtons() {
        binding.deleteCreditBtn.setEnabled(true);
        binding.deletePayPayBtn.setEnabled(true);
    }

    /**
     * Pads the view so its content sits above the keyboard. For example, an IME bottom inset of
     * 900 px and a system bar inset of 48 px give 852 px of padding. A hidden keyboard gives 0.
     */
    private WindowInsetsCompat handleWindowInsets(
            View view, WindowInsetsCompat windowInsets) {
        Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        Insets systemInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars());

        boolean keyboardVisible = windowInsets.isVisible(
                WindowInsetsCompat.Type.ime());
        // The system bar height is subtracted because the IME inset already includes the
        // navigation bar area.
        int bottomPadding = keyboardVisible ?
                imeInsets.bottom - systemInsets.bottom : 0;

        view.setPadding(0, 0, 0, bottomPadding);

        // Only one field can hold focus, so at most one of these scrolls runs; the focused field
        // is brought back into view after the resize.
        if (binding.edtPhoneNumber.isFocused()) {
            focusError(binding.edtPhoneNumber);
            return windowInsets;
        }

        if (binding.edtMail.isFocused()) {
            focusError(binding.edtMail);
        }

        return windowInsets;
    }

    /**
     * Only changes of the keyboard's visibility reach handleBottomLayoutToggle.
     */
    private void onRootLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(binding.getRoot());
        // Null insets are treated as a hidden keyboard.
        boolean showing = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        if (showing != isKeyboardShowing) {
            isKeyboardShowing = showing;
            handleBottomLayoutToggle(showing);
        }
    }

    private void makeBottomLayoutVisible() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Both delete buttons are disabled and a runnable is posted for one second later, then the
     * confirm dialog opens with type 1, which handleDeleteConfirmed maps to deleteCc.
     */
    private void handleDeleteCreditClick(View view) {
        if (AndroidUtil.isDoubleClick(R.id.deleteCreditBtn)) return;

        binding.deleteCreditBtn.setEnabled(false);
        binding.deletePayPayBtn.setEnabled(false);
        new Handler().postDelayed(new DelayedRunnable(this, 3), 1000);
        showDeleteConfirmDialog(1);
    }

    /**
     * Hiding is immediate when the keyboard opens; showing waits 10 ms through a posted runnable
     * instead of happening inside the current layout pass.
     */
    private void handleBottomLayoutToggle(boolean hide) {
        if (hide) {
            binding.layoutBottom.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(new DelayedRunnable(this, 2),
                    10);
        }
    }

    /**
     * Same as the credit delete, but type 2 leads to deletePP.
     */
    private void handleDeletePayPayClick(View view) {
        if (AndroidUtil.isDoubleClick(R.id.deletePayPayBtn)) return;

        binding.deleteCreditBtn.setEnabled(false);
        binding.deletePayPayBtn.setEnabled(false);
        new Handler().postDelayed(new DelayedRunnable(this, 0), 1000);
        showDeleteConfirmDialog(2);
    }

    /**
     * The type travels with the OK listener and comes back through handleDeleteConfirmed; only 1
     * and 2 cause a deletion.
     */
    private void showDeleteConfirmDialog(final int type) {
        DialogUtils.showDialogContentTwoButton(this,
                getString(R.string.is_delete_payment),
                getString(R.string.delete), getString(R.string.cancel),
                new DialogOkListener(this, type, 3));
    }

    /**
     * Shown when confirming with no payment method at all; the callback handles the to-setting and
     * close buttons.
     */
    private void showSetPaymentDialog() {
        DialogUtils.showDialogContentTwoButton(this,
                getString(R.string.order_need_payment),
                getString(R.string.to_setting),
                getString(R.string.close_dialog), new CheckoutCallback(
                        this, 3));
    }

    /**
     * Refocuses the mail field and shows the keyboard on any editor action. On DONE it hides the
     * keyboard and clears focus. Returning false leaves the action unconsumed, so the TextView's
     * default handling still runs.
     */
    private boolean handleEmailEditorAction(TextView v, int actionId,
                                            KeyEvent event) {

        requestFocusEmail();
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    binding.edtMail.getWindowToken(), 0);
            binding.edtMail.clearFocus();
        }
        return false;
    }

    /**
     * Same handling as the mail field, applied to the phone field.
     */
    private boolean handlePhoneEditorAction(TextView v, int actionId,
                                            KeyEvent event) {

        requestFocusPhone();
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    binding.edtPhoneNumber.getWindowToken(), 0);
            binding.edtPhoneNumber.clearFocus();
        }
        return false;
    }

    private void requestFocusEmail() {
        binding.edtMail.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.edtMail,
                InputMethodManager.SHOW_IMPLICIT);
    }

    private void requestFocusPhone() {
        binding.edtPhoneNumber.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.edtPhoneNumber,
                InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * While offline the error dialog is shown and the countdown dialog stays open; otherwise it
     * opens order history and dismisses that dialog.
     */
    private void handleCountDownHistoryClick(BaseCommonDialog dialog) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this,
                    getString(R.string.internet_connect_fail));
        } else {
            startActivity(
                    new Intent(this, OrderHistoryListActivity.class));
            dialog.dismiss();
        }
    }

    /**
     * Sets the same reload flag as card registration, so point card and payment data are rebuilt
     * on return.
     */
    private void handleSetPointClick(View view) {
        startActivity(new Intent(this, PointManagementActivity.class)
                .putExtra("from_type_register", 2));
        isClickBtnPaymentAndDPoint = true;
    }

    /**
     * Order of checks: no payment method at all shows the set-payment dialog. Options 3 and 5
     * validate the form and fetch the pickup wait time. Every other option goes straight to the
     * confirm dialog. A repeated tap on the button is ignored.
     */
    private void handleConfirmOrderClick(View view) {
        LogEventFirebaseUtils.logEventClick(this,
                getString(R.string.confirm_order_btn));
        if (!AndroidUtil.isDoubleClick(binding.btnContinue.getId())) {

            // No payment method registered
            if (DataMemory.getInstance().PAYMENT_TYPE.isEmpty()
                    && binding.creditRegisteredLayout.getVisibility()
                    == View.GONE
                    && binding.paypayRegisteredLayout.getVisibility()
                    == View.GONE) {
                showSetPaymentDialog();
            } else if (currentOptionOrder == 3
                    || currentOptionOrder == 5) {
                if (isValidatedForm()) {
                    getWaitTimePickup();
                }
            } else {
                showDialogOvertimeOrder(
                        getString(R.string.comfirm_order));
            }
        }
    }

    /**
     * Requires a non-empty phone field whose trimmed text is 10 or 11 characters long and passes
     * StringUtils.isValidPhone. For example, a 9-character entry fails on length alone. Only a
     * passing value is stored in phoneCustomer.
     */
    private boolean isPhoneNumberValid() {
        if (StringUtils.isEditTextInput(binding.edtPhoneNumber)) {
            if ((binding.edtPhoneNumber.getText().toString().trim().length() != 11 && binding.edtPhoneNumber.getText().toString().trim().length() != 10) || !StringUtils.isValidPhone(
                    binding.edtPhoneNumber.getText().toString().trim())) {
                String invalidError = getString(
                        R.string.phone_message_invalid_error);
                binding.labelPhoneError.setText(invalidError);
                binding.labelPhoneError.setVisibility(View.VISIBLE);
                focusError(binding.edtPhoneNumber);
                return false;
            } else {
                phoneCustomer = binding.edtPhoneNumber.getText().toString().trim();
            }
            binding.labelPhoneError.setVisibility(View.GONE);
            return true;
        } else {
            String error = getString(R.string.phone_empty);
            binding.labelPhoneError.setText(error);
            binding.labelPhoneError.setVisibility(View.VISIBLE);
            focusError(binding.edtPhoneNumber);
            return false;
        }
    }

    private boolean isValidatedForm() {
        // The non-short-circuit & runs both validators, so phone and mail error labels are both
        // updated even when the phone check fails.
        return isPhoneNumberValid() & isMailValid();

    }

    /**
     * Scrolls so the view lands near mid-screen. For example, with scrollY 400, view top 900 on
     * screen, screen height 1600 and view height 100: targetY = 400 + 900 - 800 = 500 and centerY
     * = 500 + 50 = 550.
     */
    private void centerViewOnScreen(View view) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int viewY = viewLocation[1];
        int viewHeight = view.getHeight();
        // The height comes from the system display metrics, i.e. the whole screen and not the
        // scroll view.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int currentScrollY = binding.contentScroll.getScrollY();
        int targetY = currentScrollY + viewY - (screenHeight / 2);
        int centerY = targetY + viewHeight / 2;
        binding.contentScroll.scrollTo(viewLocation[0], centerY);
    }

    /**
     * On failure it moves focus and the keyboard to the mail field instead of scrolling, unlike
     * the phone check; only a valid address is stored in mailCustomer.
     */
    private boolean isMailValid() {
        if (StringUtils.isMailEditTextInput(binding.edtMail)) {
            if (!StringUtils.isValidEmail(
                    binding.edtMail.getText().toString())) {
                String error = getString(
                        R.string.mail_message_invalid_error);
                binding.labelMailError.setText(error);
                binding.labelMailError.setVisibility(View.VISIBLE);
                requestFocusEmail();
                return false;
            } else {
                mailCustomer = binding.edtMail.getText().toString();
            }
            binding.labelMailError.setVisibility(View.GONE);
            return true;
        } else {
            String error = getString(R.string.mail_empty);
            binding.labelMailError.setText(error);
            binding.labelMailError.setVisibility(View.VISIBLE);
            requestFocusEmail();
            return false;
        }
    }

    /**
     * Posts a JSON PostAccessCode body to the processing-time endpoint. On return code 0 it stores
     * the wait in minutes in Constants.TIME_PLUS and continues with handleContinueOrder. Other
     * codes show the server message. Invalid JSON or a parse error just stops the loading dialog
     * and ends here.
     */
    private void getWaitTimePickup() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this,
                    getString(R.string.internet_connect_fail));
            return;
        }

        String json = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse(
                "application/json; charset=utf-8");
        HttpRequest request = new HttpRequest(
                "https://order.shop.example/api/2/getProcessingTimeForLargeOrder",
                null, null);
        HttpRequest requestBuilder = request;
        requestBuilder.content = json;
        requestBuilder.mediaType = mediaType;

        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }

        if (mediaType == null) {
            requestBuilder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }

        requestBuilder.build().enqueue(new BaseStringRequest() {

            @Override
            public void onResponse(String data, int sukiyaHttpCode) {
                // The loading dialog is closed before parsing, so every response path leaves it
                // closed.
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(data)) {
                    JsonTimeWaitPickupTO to;
                    try {
                        to = new Gson().fromJson(data, JsonTimeWaitPickupTO.class);
                    } catch (JsonSyntaxException ex) {
                        return;
                    }

                    if (to.getRtnCode() == 0) {
                        // TIME_PLUS is a static shared value; handleContinueOrder, the overtime
                        // text and the time suggestion dialog all read it.
                        Constants.TIME_PLUS = to.getTimeWait();
                        handleContinueOrder();
                    } else {
                        to.showErrorMsg(OrderCheckoutActivity.this);
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e,
                                int sukiyaHttpCode) {
                handleErrorRequest(request, e, sukiyaHttpCode);
                stopLoadingDialog();
            }
        });
    }

    /**
     * Decides whether the chosen pickup time is still reachable. Both sides go through the same
     * formatter, so seconds become 00. For example, pickup 12:30 with TIME_PLUS 15 at 12:20:40
     * gives now + 16 min = 12:36, which is after 12:30. That rounds up to 12:40, still the same
     * day, so checkOpenCloseShop checks it. Nothing happens when date or time is not set.
     */
    private void handleContinueOrder() {
        if (DataMemory.getInstance().DATE_ORDER != null
                && DataMemory.getInstance().TIME_ORDER_SELECT != null) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                    "yyyy年MM月dd日 HH時mm分00");
            String dateTimeString = new StringBuilder(
                            DateUtils.timeFormatOffDB(
                                    DataMemory.getInstance().DATE_ORDER.getDateInput()))
                    .append(DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput())
                    .toString();
            LocalDateTime timeOfOrder = LocalDateTime.parse(dateTimeString,
                    formatter);

            String currentDateTimeString = formatter.format(
                    LocalDateTime.now().plusMinutes(Constants.TIME_PLUS + 1));
            LocalDateTime currentDate = LocalDateTime.parse(
                    currentDateTimeString, formatter);
            // The option is re-read from the store here, not taken from currentOptionOrder; any
            // option other than 3 or 5 goes straight to the confirm dialog.
            if (SpoApplication.get("OPTION_ORDER_SELECTED", 0)
                    != 3
                    && SpoApplication.get("OPTION_ORDER_SELECTED", 0)
                    != 5) {
                showDialogOvertimeOrder(getString(R.string.overtime_order,
                        String.valueOf(Constants.TIME_PLUS)));
            } else if (currentDate.isAfter(timeOfOrder)) {
                LocalDateTime timeOrderToSuggest;
                // Rounds up to the next ten minutes. For example, minute 43 gives 40 + 10 - 43 = 7
                // more minutes, so 50. Minute 57 adds 3 and rolls into the next hour. Minute 50
                // stays as it is.
                if (currentDate.getMinute() % 10 == 0) {
                    timeOrderToSuggest = currentDate;
                } else {
                    timeOrderToSuggest = currentDate.plus(
                            (currentDate.getMinute() / 10 * 10 + 10) - currentDate.getMinute(),
                            ChronoUnit.MINUTES);
                }
                // Same day or earlier: only shop hours need checking. A later day needs a valid
                // business date and that day's time list first.
                if (!timeOrderToSuggest.toLocalDate().isAfter(
                        timeOfOrder.toLocalDate())) {
                    checkOpenCloseShop(timeOrderToSuggest);
                } else {
                    // Nothing is shown when no date with service status "1" exists on or after the
                    // suggested day.
                    SelectDate suggestedDate = getValidDate(
                            DateUtils.getFormatDateServerString(
                                    timeOrderToSuggest));
                    if (suggestedDate != null) {
                        String suggestedFormattedDate = DateUtils.getFormatDate(
                                suggestedDate);
                        // When the suggested day itself is open, its time is kept and checked
                        // against hours; otherwise the lookup is told the shop is closed and the
                        // day's opening time is suggested.
                        if (isValidDate(timeOrderToSuggest.toLocalDate())) {
                            getSuggestTimeNextDay(
                                    suggestedFormattedDate, false,
                                    timeOrderToSuggest);
                        } else {
                            getSuggestTimeNextDay(suggestedFormattedDate,
                                    true, null);
                        }
                    }
                }
            } else {
                showDialogOvertimeOrder(getString(R.string.overtime_order,
                        String.valueOf(Constants.TIME_PLUS)));
            }
        }
    }

    /**
     * True only for an exact date match whose service status is "1"; unlike getValidDate, later
     * dates do not count.
     */
    private boolean isValidDate(LocalDate dateOrder) {
        ArrayList<SelectDate> dateList = DataMemory.getInstance().DATE_LIST;
        for (SelectDate date : dateList) {
            LocalDate dateToOrder = DateUtils.getFormatDateServer(
                    date.getDate()).toLocalDate();
            if (dateOrder.equals(dateToOrder)
                    && date.getServiceStatusTO().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the confirm dialog's OK. Pickup options 3 and 5 send contact data, survey flag,
     * pickup time and point card. They launch OrderFinishActivity only when both the date and time
     * inputs are non-empty; otherwise nothing is launched. Other options send a table marker
     * instead.
     */
    private void handleOvertimeOrderConfirmed() {
        LogEventFirebaseUtils.logEventClick(this,
                getString(R.string.click_ok_in_dialog_confirm_order));
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this,
                    getString(R.string.internet_connect_fail));
        } else if (SpoApplication.get("OPTION_ORDER_SELECTED", 0)
                == 3
                || SpoApplication.get("OPTION_ORDER_SELECTED",
                0) == 5) {
            Intent intent = new Intent(this, OrderFinishActivity.class);
            if (DataMemory.getInstance().DATE_ORDER != null
                    && !DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty()) {
                String dateInputOrder = DateUtils.timeFormatOffDB(
                        DataMemory.getInstance().DATE_ORDER.getDateInput());
                if (DataMemory.getInstance().TIME_ORDER_SELECT != null
                        && !DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput().isEmpty()) {
                    dateInputOrder = dateInputOrder + " "
                            + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
                    // The combined "date time" text is converted by DateUtils into the form sent
                    // as "time_pickup_to_order".
                    dateInputOrder = DateUtils.convertTimePickupToOrder(dateInputOrder);
                    intent.putExtra("user_phone", phoneCustomer);
                    intent.putExtra("user_email", mailCustomer);
                    intent.putExtra("check_show_survey", binding.cbCheckInformation.isChecked());
                    intent.putExtra("time_pickup_to_order", dateInputOrder);
                    if (POINT_CARD != null
                            && !TextUtils.isEmpty(POINT_CARD.getPointCardNo())) {
                        intent.putExtra("point_type", POINT_CARD.getPointType());
                        intent.putExtra("point_card_no", POINT_CARD.getPointCardNo());
                        intent.putExtra("point_card_no_origin",
                                POINT_CARD.getPointCardNoOrigin());
                    }
                    orderFinishActivityResultLauncher.launch(intent);
                }
            }
        } else {
            Intent intent = new Intent(this, OrderFinishActivity.class);
            // Option 2 sends "TO"; every other option reaching this branch sends "DT".
            String tableNo = "DT";
            if (SpoApplication.get("OPTION_ORDER_SELECTED", 0)
                    == 2) {
                tableNo = "TO";
            }
            intent.putExtra("table_no_order_to_imasugu", tableNo);
            if (POINT_CARD != null
                    && !TextUtils.isEmpty(POINT_CARD.getPointCardNo())) {
                intent.putExtra("point_type", POINT_CARD.getPointType());
                intent.putExtra("point_card_no", POINT_CARD.getPointCardNo());
                intent.putExtra("point_card_no_origin",
                        POINT_CARD.getPointCardNoOrigin());
            }
            orderFinishActivityResultLauncher.launch(intent);
        }
    }

    /**
     * Returns 0 (credit) when no type is stored but a ccNo exists, or when the stored type starts
     * with "CC" and a ccNo exists; every other case, including a missing CARD_INFO, returns 1.
     */
    private int getTypeCard() {
        String cardType = SpoApplication.get(Constants.CARD_TYPE, "");
        if (TextUtils.isEmpty(cardType) && CARD_INFO != null && !TextUtils.isEmpty(
                CARD_INFO.getCcNo())) {
            position = 0;
        } else if (CARD_INFO != null && CARD_INFO.getCcNo()
                != null && !TextUtils.isEmpty(
                CARD_INFO.getCcNo()) && cardType.startsWith("CC")) {
            position = 0;
        } else {
            position = 1;
        }
        return position;
    }

    /**
     * Called with the type from showDeleteConfirmDialog; any value other than 1 or 2 is ignored.
     */
    private void handleDeleteConfirmed(int type) {
        if (type == 1) {
            deleteCc();
        } else if (type == 2) {
            deletePP();
        }
    }

    /**
     * Only RESULT_OK shows a dialog; its text is the "MSG" extra, or an empty string when that
     * extra is missing.
     */
    private void handleOrderFinishResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            String message = result.getData().getStringExtra("MSG");
            DialogUtils.showDialogErrorApp(this,
                    TextUtils.isEmpty(message) ? "" : message);
        }
    }

    /**
     * Compares now + 30 minutes (rounded by DateUtils) against the stored close time, not the
     * suggested time. Past closing, it looks for the first valid date from tomorrow and requests
     * that day's opening time. Otherwise a suggestion before opening is moved to the opening time.
     * Then DateUtils picks a valid slot. A null slot shows nothing.
     */
    private void checkOpenCloseShop(LocalDateTime timeOrderToSuggest) {
        LocalTime timeOpenShop = DateUtils.stringToLocalTime(
                DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss",
                Locale.getDefault());
        LocalTime timeCloseShop = DateUtils.stringToLocalTime(
                DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss",
                Locale.getDefault());
        LocalTime timeOrder = DateUtils.currentDateTimePlus30rounded().toLocalTime();
        if (timeOrder.isAfter(timeCloseShop)) {
            LocalDateTime timeOrderTomorrow = DateUtils.currentDateTimePlus30rounded()
                    .plus(1, ChronoUnit.DAYS);
            String dateTomorrowOrderFormat = DateUtils.getFormatDateServerString(
                    timeOrderTomorrow);
            // getValidDate runs twice with the same input; the second call only fetches the
            // non-null item again.
            if (getValidDate(dateTomorrowOrderFormat) != null) {
                SelectDate date = getValidDate(dateTomorrowOrderFormat);
                String dateTomorrowOrder = DateUtils.getFormatDate(
                        Objects.requireNonNull(date));
                getSuggestTimeNextDay(dateTomorrowOrder, true, null);
            }
        } else {
            if (timeOrder.isBefore(timeOpenShop)) {
                timeOrderToSuggest = LocalDateTime.of(
                        timeOrderToSuggest.toLocalDate(), timeOpenShop);
            }
            LocalTime timeValid = DateUtils.getTimeValidToOrder(
                    timeOrderToSuggest.toLocalTime());
            if (timeValid != null) {
                showDialogAppendTimeOrder(
                        timeOrderToSuggest.toLocalDate().atTime(timeValid));
            }
        }
    }

    /**
     * Returns the first DATE_LIST entry with service status "1" dated on or after the given date,
     * so the list's order decides which later date wins; returns null when none match.
     */
    private SelectDate getValidDate(String date) {
        for (SelectDate item : DataMemory.getInstance().DATE_LIST) {
            LocalDateTime dateToOrder = DateUtils.getFormatDateServer(date);
            LocalDateTime dateServerValid = DateUtils.getFormatDateServer(
                    item.getDate());
            if (item.getServiceStatusTO().equals("1")
                    && (dateServerValid.equals(dateToOrder)
                    || dateServerValid.isAfter(dateToOrder))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Fetches the shop detail for the given day, which is sent as a timestamp, and replaces
     * DataMemory TIME_LIST with its time slots. If isShopClose is set it suggests that day's
     * opening time. Otherwise it stores the shop's open and close times and reruns
     * checkOpenCloseShop with timeToOrder. An empty slot list ends the flow without any dialog.
     */
    private void getSuggestTimeNextDay(String day, boolean isShopClose,
                                       LocalDateTime timeToOrder) {
        startLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("brand_id", "1");
        params.put("shop_code", DataMemory.getInstance().STORE_CODE);
        params.put("check_time", DateUtils.getTimeStamp(day));

        String uri = "https://map-api.shop.example/webapi/";
        ISearchRequest searchRequest = RetrofitClient.getInstanceSearchShop(
                uri).create(ISearchRequest.class);
        Call<ShopDetailResponse> call = searchRequest.getShopDetail(params);

        call.enqueue(new Callback<ShopDetailResponse>() {

            @Override
            public void onResponse(Call<ShopDetailResponse> call,
                                   Response<ShopDetailResponse> response) {

                stopLoadingDialog();

                if (response.isSuccessful()) {

                    ShopDetailResponse apiResponse = response.body();

                    if (apiResponse.getStatus() == 200) {

                        if (apiResponse.getShopDetailList() != null) {

                            // Only the first shop in the list is used.
                            ShopDetail shopDetail = apiResponse.getShopDetailList()
                                    .get(0);
                            if (shopDetail.getBusinessConditions().getSelectTime().isEmpty()) {
                                stopLoadingDialog();
                            } else {
                                DataMemory.getInstance().TIME_LIST
                                        = shopDetail.getBusinessConditions().getSelectTime();

                                if (isShopClose) {
                                    LocalDate dateOrder = DateUtils.stringToLocalDate(day,
                                            "yyyy年MM月dd日 (E)",
                                            Locale.JAPAN);
                                    ArrayList<SelectTime> times = DateUtils.getTimeListAvailableByNow(
                                            shopDetail.getBusinessConditions().getSelectTime(),
                                            dateOrder);
                                    // The opening time is picked from the slots still available
                                    // relative to now on that date.
                                    LocalDateTime timeOpenShop = DateUtils.timeServerToLocalDateTime(
                                            day, DateUtils.getShopOpenTime(times));
                                    showDialogAppendTimeOrder(timeOpenShop);
                                } else {
                                    // The open and close times must be stored before
                                    // checkOpenCloseShop, which reads SHOP_OPEN_TIME and
                                    // SHOP_CLOSE_TIME from DataMemory.
                                    DateUtils.setShopOpenCloseTime(
                                            shopDetail.getBusinessConditions().getSelectTime());
                                    checkOpenCloseShop(timeToOrder);
                                }
                            }
                        } else {
                            DialogUtils.showDialogErrorApp(
                                    OrderCheckoutActivity.this,
                                    getString(R.string.common_error_message));
                        }
                    } else {
                        DialogUtils.showDialogErrorApp(
                                OrderCheckoutActivity.this,
                                getString(R.string.common_error_message));
                    }
                } else {
                    DialogUtils.showDialogErrorApp(
                            OrderCheckoutActivity.this,
                            getString(R.string.common_error_message));
                }
            }

            @Override
            public void onFailure(Call<ShopDetailResponse> call, Throwable t) {
                stopLoadingDialog();
                DialogUtils.showDialogErrorApp(OrderCheckoutActivity.this,
                        getString(R.string.common_error_message));
            }

        });
    }

    /**
     * Options 2 and 4 get a dialog with a cancel button (type 7); others get type 3. The dialog is
     * skipped if the activity is finishing or destroyed, to avoid showing it on a dead window.
     */
    private void showDialogOvertimeOrder(String s) {
        boolean isShowCancel = currentOptionOrder == 2
                || currentOptionOrder == 4 ? true
                : false;
        BaseCommonDialog dialog = new BaseCommonDialog(this, "", s,
                getString(R.string.ok), getString(R.string.cancel),
                isShowCancel ? 7 : 3);
        dialog.setListener(new CheckoutCallback(this, 4));
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Offers the suggested pickup time. OK writes it into DATE_ORDER and TIME_ORDER_SELECT with
     * seconds 0, updates the label and opens the confirm dialog. Cancel closes this screen and the
     * order screens behind it. Both set "PREF_KEY_SUGGEST_TIME".
     */
    private void showDialogAppendTimeOrder(LocalDateTime localDateTime) {
        String content = getString(R.string.content_plus_time_order,
                String.valueOf(Constants.TIME_PLUS),
                DateUtils.formatDatePlusOrder(localDateTime));
        DialogUtils.showDialogContentTwoButton(this, content,
                getString(R.string.continue_payment),
                getString(R.string.go_to_option_order),
                new DialogClickedListener() {

                    @Override
                    public void onCancelClicked() {
                        SpoApplication.set("PREF_KEY_SUGGEST_TIME", true);
                        // A favorite order came without OrderActivity in between, so only the
                        // order list is closed with this screen.
                        if (isFromFavorite) {
                            finishActivity(OrderCheckoutActivity.this);
                            finishActivity(OrderListActivity.getInstance());
                        } else {
                            finishActivity(OrderCheckoutActivity.this);
                            finishActivity(OrderListActivity.getInstance());
                            finishActivity(OrderActivity.getInstance());
                        }
                    }

                    @Override
                    public void onOkClicked() {
                        SpoApplication.set("PREF_KEY_SUGGEST_TIME", true);
                        String dateInput = DateUtils.formatDateInputNewUI(
                                localDateTime.getYear(),
                                localDateTime.getMonthValue(),
                                localDateTime.getDayOfMonth());
                        DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(
                                localDateTime.getYear(),
                                localDateTime.getMonthValue(),
                                localDateTime.getDayOfMonth(), dateInput);
                        DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(
                                localDateTime.getHour(),
                                localDateTime.getMinute(),
                                0);
                        String text = DataMemory.getInstance().DATE_ORDER.getDateInput()
                                + " "
                                + DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplayWithoutFormatNew();
                        binding.tvDateTimeOrder.setText(text);
                        showDialogOvertimeOrder(
                                getString(R.string.overtime_order, String.valueOf(Constants.TIME_PLUS)));
                    }
                });
    }

    /**
     * The contact fields are saved to DataMemory before leaving, so returning to checkout shows
     * them again.
     */
    @Override
    public void clickBack() {
        saveSurveyModelNew();
        if (isWithoutOrderList) {
            getIntent().putExtra("key_without_order_list", true);
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            super.clickBack();
        }
    }

    /**
     * Builds the point card list from cards of type 0 that have a number. A number already
     * containing "*" is used as is; others go through formatDPointCardCode. With no usable card
     * the set-point button is shown instead of the info text.
     */
    @Override
    public void dealDPointCardPushData() {
        super.dealDPointCardPushData();
        JsonListPointCardModel pointCardModel = DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL;
        if (pointCardModel != null && pointCardModel.getJsonPointCards() != null
                && pointCardModel.getJsonPointCards().size() > 0) {
            binding.tvPointInfo.setVisibility(View.VISIBLE);
            binding.setPointBtn.setVisibility(View.GONE);
            jsonPointCards.clear();
            for (JsonPointCard card : pointCardModel.getJsonPointCards()) {
                String cardText;
                if (card.getPointType() == 0
                        && !TextUtils.isEmpty(card.getPointCardNo())) {
                    if (card.getPointCardNo().contains("*")) {
                        cardText = "dポイントカード " + card.getPointCardNo();
                    } else {
                        cardText = "dポイントカード "
                                + AndroidUtil.formatDPointCardCode(card.getPointCardNo());
                    }
                } else {
                    cardText = "";
                }
                if (!TextUtils.isEmpty(cardText)) {
                    jsonPointCards.add(new JsonPointCard(card.getPointType(),
                            cardText, card.getPointCardNo()));
                }
            }
            if (jsonPointCards != null && !jsonPointCards.isEmpty()
                    && !TextUtils.isEmpty(jsonPointCards.get(0).getPointCardNo())) {
                binding.tvPointInfo.setText(
                        AndroidUtil.maskString(jsonPointCards.get(0).getPointCardNo()));
                POINT_CARD = jsonPointCards.get(0);
            } else {
                binding.setPointBtn.setVisibility(View.VISIBLE);
                binding.tvPointInfo.setVisibility(View.GONE);
            }
        } else {
            binding.setPointBtn.setVisibility(View.VISIBLE);
            binding.tvPointInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the payment type from the stored CARD_TYPE and the registered cards, persists it, then
     * fills the two payment layouts. For example, stored "PP" with only a credit card gives an
     * empty type. getTypeCard then sees an empty type and a ccNo, returns 0, and the credit radio
     * is checked.
     */
    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        PAYPAY_INFO = DataMemory.getInstance().PAYPAY_CARD_PUSH;
        CARD_INFO = DataMemory.getInstance().CREDIT_CARD_PUSH;
        String cardType = SpoApplication.get(Constants.CARD_TYPE, "");
        // With no stored type, credit wins over PayPay when both exist.
        if (TextUtils.isEmpty(cardType) && CARD_INFO != null
                && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
        } else if (!TextUtils.isEmpty(cardType)) {
            if (cardType.startsWith("CC") && CARD_INFO != null
                    && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                DataMemory.getInstance().PAYMENT_TYPE = "CC";
            } else if (PAYPAY_INFO != null
                    && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                DataMemory.getInstance().PAYMENT_TYPE = "PP";
            } else {
                DataMemory.getInstance().PAYMENT_TYPE = "";
            }
        } else if (TextUtils.isEmpty(cardType) && PAYPAY_INFO != null
                && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
        } else if (TextUtils.isEmpty(cardType) && CARD_INFO == null
                && PAYPAY_INFO == null) {
            DataMemory.getInstance().PAYMENT_TYPE = "";
        }
        // The decided type is written back even when empty, so the next refresh starts from it.
        SpoApplication.set(Constants.CARD_TYPE, DataMemory.getInstance().PAYMENT_TYPE);

        // No usable card of either kind: both layouts are hidden, both radios cleared and the type
        // reset to empty.
        if ((CARD_INFO == null || TextUtils.isEmpty(CARD_INFO.getCcNo()))
                && (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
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
                // A number already containing "*" is shown as is; others are formatted by
                // formatCardCode.
                String cardNo = CARD_INFO.getCcNo().contains("*")
                        ? CARD_INFO.getCcNo()
                        : AndroidUtil.formatCardCode(CARD_INFO.getCcNo());
                binding.creditRegisteredLayout.setVisibility(View.VISIBLE);
                binding.labelPaymentError.setVisibility(View.GONE);
                binding.tvCreditCardInfo.setText(cardNo);
                binding.imgCard.setImage(CARD_INFO.getCcNo());
                if (getTypeCard() == 0) {
                    binding.rbCredit.setChecked(true);
                    binding.rbPaypay.setChecked(false);
                }
            } else {
                binding.rbCredit.setChecked(false);
                binding.creditRegisteredLayout.setVisibility(View.GONE);
            }
            if (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                binding.rbPaypay.setChecked(false);
                binding.paypayRegisteredLayout.setVisibility(View.GONE);
                // With no PayPay the method ends here, leaving the credit choice made above.
                return;
            }
            binding.paypayRegisteredLayout.setVisibility(View.VISIBLE);
            binding.labelPaymentError.setVisibility(View.GONE);
            binding.tvPayPayCardInfo.setText(PAYPAY_INFO.getPaypayNo());
            if (getTypeCard() != 0) {
                binding.rbCredit.setChecked(false);
                binding.rbPaypay.setChecked(true);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        initAction();
    }

    @Override
    public int getContentView() {
        // 0 means no layout resource; the view comes from the binding returned by getViewBinding.
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    /**
     * A lost store code restarts the app before any screen setup. The enable* flags are set before
     * super.initWidget.
     */
    @Override
    public void initWidget() {
        boolean checkDataLossStoreCode = checkDataLossStoreCode();
        if (checkDataLossStoreCode) {
            AndroidUtil.restartApp(this);
            return;
        }
        enableMenu(true);
        enableBack(true);
        enableHome(false);
        enableTitle(true);
        super.initWidget();
        isFromFavorite = getIntent().getBooleanExtra(
                "key_favorite_is_favorite", false);
        isWithoutOrderList = getIntent().getBooleanExtra(
                "key_without_order_list", false);
        isShowSurvey = SpoApplication.get("is_show_survey", false);
        binding.lyTitle.imgLogo.setVisibility(View.GONE);
        binding.lyTitle.txtTitle.setText(getString(R.string.title_toolbar_checkout));
        binding.tvStoreName.setText(!TextUtils.isEmpty(
                DataMemory.getInstance().STORE_NAME) ? DataMemory.getInstance().STORE_NAME : "");

        if (DataMemory.getInstance().CART_DATAS != null) {
            cartData = DataMemory.getInstance().CART_DATAS;
            binding.tvTotalPrice.setText(
                    AndroidUtil.formatPrice(cartData.getPrice()));
            binding.tvTotalPricePayment.setText(
                    AndroidUtil.formatPrice(cartData.getPrice()));
            binding.tvTotalOrder.setText(getString(R.string.total_order,
                    String.valueOf(cartData.getCartTotalOrder())));
        }

        optionOrderSelected = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        // Options 3 and 5 show the pickup block, the chosen date and time, and the contact fields.
        if (optionOrderSelected == 3 || optionOrderSelected == 5) {
            binding.layoutTakeOut.setVisibility(View.VISIBLE);
            binding.tvDateTimeOrder.setVisibility(View.VISIBLE);
            if (DataMemory.getInstance().DATE_ORDER != null
                    && DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                String textDateTime = DataMemory.getInstance().DATE_ORDER.getDateInput()
                        + " " + DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplayWithoutFormatNew();
                binding.tvDateTimeOrder.setText(textDateTime);
            }
            // Get data survey from db
            if (DataMemory.getInstance().SURVEY_MODEL != null) {
                JsonSurveyModel surveyModel = DataMemory.getInstance()
                        .SURVEY_MODEL;
                updateCheckBox(binding.cbCheckInformation,
                        surveyModel.isShowSurvey());
                refreshUISurvey(surveyModel);
            } else { // Get data survey from cart
                if (cartData != null) {
                    saveSurveyModelDB(cartData);
                }
            }
        } else {
            binding.layoutTakeOut.setVisibility(View.GONE);
            binding.tvDateTimeOrder.setVisibility(View.GONE);
        }
        // Options 3 and 2 share one mode label; all others use the other label.
        if (SpoApplication.get("OPTION_ORDER_SELECTED", 0)
                == 3
                || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 2) {
            binding.tvModeOrder.setText(getString(R.string.text_mode_order_normal_new));
        } else {
            binding.tvModeOrder.setText(getString(R.string.text_mode_order_dt_new));
        }
        if (cartData != null && cartData.getData() != null) {
            // A raw list so a LateNightFee row can sit beside the cart items.
            ArrayList tempList =
                    new ArrayList<>(cartData.getData());
            boolean checkLateNight = SpoApplication.get("KEY_LATE_NIGHT_FLG", 0)
                    == 1;
            // The fee row is added only when the late-night flag is 1 and both the fee and its
            // percent are non-empty.
            if (!checkLateNight) {
                // Do nothing
            } else if (cartData.getLateNightFee() == null
                    || cartData.getLateNightFee().isEmpty()) {
                // Do nothing
            } else if (cartData.getLateNightFeePercent() == null
                    || cartData.getLateNightFeePercent().isEmpty()) {
                // Do nothing
            } else {
                tempList.add(new LateNightFee(cartData.getLateNightFee(),
                        cartData.getLateNightFeePercent()));
            }
            adapter = new MenuCheckOutAdapter(tempList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setHasFixedSize(true);
        }

        currentOptionOrder = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        // Loading starts here. The point card and payment info requests are expected to fill the
        // UI through the deal* callbacks.
        // The keyboard's visibility is checked on every layout pass of the screen.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onRootLayout);
        // The loading dialog stays up until the point card and payment requests finish.
        startLoadingDialog();
        getDPointCardPushData();
        getSukipassAndPaymentInfo(false, true);

        // Logs the DT flag, selected option and favorite origin when DT log mode is on.
        if (AndroidUtil.checkLogModeDT()) {
            handleCallLogDT("画面_注文最終確認, DT error",
                    SpoApplication.get("KEY_DT", false),
                    SpoApplication.get("OPTION_ORDER_SELECTED",
                            0), isFromFavorite);
        }
    }

    /**
     * Only options 3 and 5 have contact fields. The saved model has phone, mail and survey flag
     * but no user name.
     */
    private void saveSurveyModelNew() {
        if (optionOrderSelected == 3 || optionOrderSelected == 5) {
            final String phoneCustomerNew = binding.edtPhoneNumber
                    .getText()
                    .toString()
                    .trim();
            final String mailCustomerNew = binding.edtMail.getText()
                    .toString()
                    .trim();
            JsonSurveyModel surveyModelNew = new JsonSurveyModel();
            surveyModelNew.setUserPhone(phoneCustomerNew);
            surveyModelNew.setUserEmail(mailCustomerNew);
            surveyModelNew.setShowSurvey(binding.cbCheckInformation.isChecked());
            DataMemory.getInstance().SURVEY_MODEL = surveyModelNew;
        }
    }

    /**
     * Seeds the survey from the cart. The box is checked outright when the cart has no user name,
     * otherwise it follows isShowSurvey. The fields are filled only when isShowSurvey is true.
     */
    private void saveSurveyModelDB(JsonChoicedMenuModel cartData) {
        JsonSurveyModel surveyModel = new JsonSurveyModel();
        surveyModel.setUserName(
                cartData.getUser_name() != null ? cartData.getUser_name() : "");
        surveyModel.setUserPhone(
                cartData.getUserPhone() != null ? cartData.getUserPhone() : "");
        surveyModel.setUserEmail(
                cartData.getUserEmail() != null ? cartData.getUserEmail() : "");
        DataMemory.getInstance().SURVEY_MODEL = surveyModel;

        if (cartData.getUser_name() != null && !TextUtils.isEmpty(
                cartData.getUser_name())) {
            updateCheckBox(binding.cbCheckInformation, isShowSurvey);
        } else {
            updateCheckBox(binding.cbCheckInformation, true);
        }

        if (isShowSurvey) {
            refreshUISurvey(surveyModel);
        }
    }

    /**
     * A null value leaves its field untouched; an empty one clears it.
     */
    private void refreshUISurvey(JsonSurveyModel model) {
        if (model.getUserPhone() != null) {
            String textPhone = !TextUtils.isEmpty(model.getUserPhone())
                    ? model.getUserPhone() : "";
            binding.edtPhoneNumber.setText(textPhone);
        }
        if (model.getUserEmail() != null) {
            String textMail = !TextUtils.isEmpty(model.getUserEmail())
                    ? model.getUserEmail() : "";
            binding.edtMail.setText(textMail);
        }
    }

    /**
     * Keeps the tint in step with the check: the checked and unchecked states use two different
     * color resources.
     */
    private void updateCheckBox(final CheckBox checkbox, Boolean isCheck) {
        checkbox.setChecked(isCheck);
        if (isCheck) {
            checkbox.setButtonTintList(ColorStateList.valueOf(
                    getResources().getColor(R.color.D6000F)));
        } else {
            checkbox.setButtonTintList(ColorStateList.valueOf(
                    getResources().getColor(R.color.colorCBCDD5)));
        }
    }

    /**
     * Same saving and result handling as clickBack, for the other back path.
     */
    @Override
    public void selfBack() {
        saveSurveyModelNew();
        if (isWithoutOrderList) {
            getIntent().putExtra("key_without_order_list", true);
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            super.selfBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so getViewBinding returns a non-null binding during base
        // creation.
        binding = ActivityOrderCheckoutBinding.inflate(
                getLayoutInflater());

        int openType = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        // The inset listener is set only on API 35 and above and only for options 3 and 5, the
        // screens with text fields.
        if (binding != null && Build.VERSION.SDK_INT >= 35) {
            if (openType == 3
                    || openType == 5) {
                ViewCompat.setOnApplyWindowInsetsListener(binding.contentScroll,
                        new CheckoutCallback(this, 0));
            }
        }
        super.onCreate(savedInstanceState);
        // Set after base creation, so getInstance returns null until onCreate finishes.
        instance = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payment info is requested again on every resume.
        getSukipassAndPaymentInfo(false, true);
        // The countdown dialog takes precedence and skips the reload below for this resume.
        if (DataMemory.getInstance().SHOW_COUNT_DOWN) {
            showCountDownDialog();
            return;
        }

        // Set by the registration and point buttons; it is reset after one reload so later resumes
        // do not repeat it.
        if (isClickBtnPaymentAndDPoint) {
            dealGetPaymentInfo();
            dealDPointCardPushData();
            isClickBtnPaymentAndDPoint = false;
        }
    }

    private void showCountDownDialog() {
        // Cleared before showing, so the dialog appears once per flag set.
        DataMemory.getInstance().SHOW_COUNT_DOWN = false;
        BaseCommonDialog dialog = new BaseCommonDialog(this, getString(
                R.string.tv_title_count_down), getString(
                R.string.tv_content_count_down),
                getString(R.string.go_to_list_history),
                getString(R.string.in_cart), 5);
        dialog.setListener(new DialogClickListener(3, this, dialog));
        dialog.show();
    }

    /**
     * Deletes the credit card on the server. Offline shows an error. An empty access code sends
     * nothing. On success it clears the shared ccNo, hides the card and falls back to PayPay if
     * one is registered, else to no method.
     */
    private void deleteCc() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this,
                    getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }

        String accessCode = EncryptUtils.getAccessCode();

        if (!TextUtils.isEmpty(accessCode)) {
            startLoadingDialog();
            Gson gson = new Gson();
            String json = gson.toJson(new PostAccessCode());
            MediaType mediaType = MediaType.parse(
                    "application/json; charset=utf-8");

            String url = "https://order.shop.example/api/2/deleteCreditCardInfo";
            HttpRequest requestBuilder = new HttpRequest(url,
                    null, null);
            requestBuilder.content = json;
            requestBuilder.mediaType = mediaType;

            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }

            if (mediaType == null) {
                requestBuilder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }

            requestBuilder.build().enqueue(new BaseStringRequest() {

                @Override
                public void onResponse(String data, int sukiyaHttpCode) {
                    if (AndroidUtil.isJSONValid(data)) {
                        JsonBaseModel jsonBase;
                        try {
                            jsonBase = new Gson().fromJson(data, JsonBaseModel.class);
                        } catch (JsonSyntaxException ex) {
                            stopLoadingDialog();
                            return;
                        }

                        if (jsonBase.getRtnCode() == 0) {
                            binding.rbCredit.setChecked(false);
                            binding.creditRegisteredLayout.setVisibility(
                                    View.GONE);
                            // Clearing the shared ccNo keeps later dealGetPaymentInfo refreshes
                            // from showing the deleted card.
                            DataMemory.getInstance().CREDIT_CARD_PUSH.setCcNo(
                                    "");
                            if (DataMemory.getInstance().PAYPAY_CARD_PUSH
                                    != null
                                    && !TextUtils.isEmpty(
                                    DataMemory.getInstance().PAYPAY_CARD_PUSH.getPaypayNo())) {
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
                        } else {
                            jsonBase.showErrorMsg(OrderCheckoutActivity.this);
                        }
                    }
                    // Reached after any valid or invalid JSON reply, success or server error
                    // alike.
                    stopLoadingDialog();
                }

                @Override
                public void onError(okhttp3.Call request, Exception e,
                                    int sukiyaHttpCode) {
                    handleErrorRequest(request, e, sukiyaHttpCode);
                }
            });
        }
    }

    /**
     * The mirror of deleteCc for PayPay: on success it clears the shared PayPay number and falls
     * back to credit when a ccNo is registered.
     */
    private void deletePP() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this,
                    getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }
        String accessCode = EncryptUtils.getAccessCode();

        if (!TextUtils.isEmpty(accessCode)) {
            startLoadingDialog();
            Gson gson = new Gson();
            String json = gson.toJson(new PostAccessCode());
            MediaType mediaType = MediaType.parse(
                    "application/json; charset=utf-8");

            String url = "https://order.shop.example/api/2/deletePaypayInfo";
            HttpRequest requestBuilder = new HttpRequest(url,
                    null, null);
            requestBuilder.content = json;
            requestBuilder.mediaType = mediaType;

            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }

            if (mediaType == null) {
                requestBuilder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }

            requestBuilder.build().enqueue(new BaseStringRequest() {
                @Override
                public void onResponse(String data, int sukiyaHttpCode) {
                    if (AndroidUtil.isJSONValid(data)) {
                        JsonBaseModel jsonBase;
                        try {
                            jsonBase = new Gson().fromJson(data, JsonBaseModel.class);
                        } catch (JsonSyntaxException ex) {
                            stopLoadingDialog();
                            return;
                        }

                        if (jsonBase.getRtnCode() == 0) {
                            binding.rbPaypay.setChecked(false);
                            binding.paypayRegisteredLayout.setVisibility(
                                    View.GONE);
                            // Clearing the shared PayPay number keeps later refreshes from showing
                            // it again.
                            DataMemory.getInstance().PAYPAY_CARD_PUSH.setPaypayNo(
                                    "");
                            if (DataMemory.getInstance().CREDIT_CARD_PUSH
                                    != null
                                    && !TextUtils.isEmpty(
                                    DataMemory.getInstance().CREDIT_CARD_PUSH.getCcNo())) {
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
                        } else {
                            jsonBase.showErrorMsg(OrderCheckoutActivity.this);
                        }
                    }
                    stopLoadingDialog();
                }

                @Override
                public void onError(okhttp3.Call request, Exception e,
                                    int sukiyaHttpCode) {
                    handleErrorRequest(request, e, sukiyaHttpCode);
                }
            });
        }
    }
}
