/*
 * Lets the user choose how an order is placed, either the radioTA option or the radioTO option,
 * optionally split into normal or DT mode. For radioTO it also collects a pickup date and time
 * before opening the menu screen. initWidget reads the intent extras and starts the menu fetch,
 * the shop-detail fetch or both. getShopDetail first loads the selectable dates and picks a
 * default, then calls itself with that date to load its time slots, which
 * updateTimeListByNowAndOpenTime trims against the clock. The choice is held as an option code in
 * optionSelectedTemp (2 and 4 for radioTA, 3 and 5 for radioTO, with 2/3 normal and 4/5 DT) and is
 * shared with other screens through the DataMemory singleton and the SpoApplication settings. On
 * continue, a cart saved under a different code first goes through a confirm-and-clear step, then
 * the late-night fee check, then navigation.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.api.ISearchRequest;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityOptionOrderBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.request.PostGetMenuInfo;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonMenuInfoModel;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;
import jp.co.syberia.model.search.ShopDetail;
import jp.co.syberia.model.search.ShopDetailResponse;
import jp.co.syberia.ui.bottomsheetdialog.SelectDateBottomSheetFragment;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.NoteDetailDialog;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import unnamed.OptionDialogListener;
import unnamed.RadioCheckListener;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewClickListener;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.MediaType;

/**
 * Receives the callbacks of both the date bottom sheet and the time bottom sheet; which sheet
 * reported is told by which callback fires.
 */
public class OptionOrderActivity extends BaseDrawerActivity implements SelectDateBottomSheetFragment.OnSelectDateCompleteListener {
    ActivityOptionOrderBinding binding;
    /**
     * Date text in the form stored in DATE_ORDER, set from the date sheet through
     * getFormattedDateInput and restored from DATE_ORDER in onResume.
     */
    private String dateInput = "";
    /**
     * Empty means no time has been chosen; for codes 3 and 5 the continue button is enabled only
     * when this is non-empty.
     */
    String timeInput = "";
    /**
     * Dates from the shop detail, kept trimmed against the current day by
     * DateUtils.getDateListAvailable; datePosition indexes into it.
     */
    private ArrayList<SelectDate> dateList = new ArrayList<>();
    private ArrayList<JsonCategory> categoriesTakeOut;
    /**
     * The slots shown in the time sheet, after filtering against the clock; onSelectTimeComplete
     * and openTime index into its formatted texts.
     */
    private ArrayList<SelectTime> timeList = new ArrayList<>();
    /**
     * Unfiltered slots as received from the server, so each refilter in
     * updateTimeListByNowAndOpenTime starts from the full list rather than an already trimmed one.
     */
    private ArrayList<SelectTime> timeListOriginal = new ArrayList<>();
    /**
     * Index of the highlighted row in the date sheet; set to -1 when the shop has no available
     * date.
     */
    private int datePosition = 0;
    /**
     * Date text for which timeList was last loaded; showDialogChooseTime reuses the list only
     * while the shown date still equals this.
     */
    private String dateHaveTimeList = "";
    /**
     * Guard for saveTodayCloseTime: while true, todayCloseTime is not recaptured.
     */
    private boolean saved = false;
    /**
     * -1 means no time row is selected; refreshTime resets it to -1.
     */
    private int timePosition = -1;
    /**
     * Closing time captured by saveTodayCloseTime; while empty, updateDateListByNow does nothing.
     */
    private String todayCloseTime = "";
    /**
     * The two loading flags let stopLoadingDialogAfterCallAllApiComplete close the loading dialog
     * only after both the menu call and the shop-detail call have ended.
     */
    private boolean isMenuTakeOutLoading = false;
    private boolean isShopDetailLoading = false;
    private boolean isModeDTEnable, isEnableOptionTA;
    /**
     * Only one chooser may open at a time: each click sets its own flag and is refused while the
     * other flag is set; the flags are cleared on selection, on cancel and when the shop-detail
     * call returns.
     */
    private boolean isButtonChooseDateClicked = false;
    private boolean isButtonChooseTimeClicked = false;
    /**
     * Lets makeTimeDefault pick a default slot only once per date; cleared whenever a new date is
     * selected or the date list is reloaded.
     */
    private boolean isRunTimeDefault = false;
    String lateNightFee;
    String feeStartTime;
    String feeEndTime;
    String feePercent;
    boolean isFromFavorite;
    private int displayOrder;
    /**
     * Option code currently chosen on this screen; it is written to the "OPTION_ORDER_SELECTED"
     * setting only once the continue flow accepts it.
     */
    int optionSelectedTemp;
    DateOrderSelect dateOrderSelectTOTemp;
    private TimeOrderSelect timeOrderSelectTOTemp;

    /**
     * Used only in the favorite branch of gotoMenuScreen, to open OrderListActivity.
     */
    private final ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new OptionDialogListener(this, 2));

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void initWidget() {
        // When checkDataLossStoreCode reports true, the app is restarted and none of the setup
        // below runs.
        if (checkDataLossStoreCode()) {
            AndroidUtil.restartApp(getApplication());
            return;
        }
        enableBack(true);
        enableMenu(true);
        enableHome(false);
        enableTitle(true);
        super.initWidget();

        if (getIntent() != null) {
            isModeDTEnable = getIntent().getBooleanExtra("extra_key_show_mode_dt", false);
            isEnableOptionTA = getIntent().getBooleanExtra("extra_key_show_ta", false);
            // The four late-night fee settings are read once here and later passed to ShopUtils
            // and DateUtils for the note text and the fee check on continue; the fee value falls
            // back to "0".
            lateNightFee = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE", "0");
            feeStartTime = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
            feeEndTime = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
            feePercent = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
            isFromFavorite = getIntent().getBooleanExtra("key_favorite_is_favorite", false);
            // In the favorite flow the content is shown at once, and the saved option code becomes
            // the favorite's sales kind, or the default mode when the extra is absent.
            if (isFromFavorite) {
                binding.llContent.setVisibility(View.VISIBLE);
                int salesKand = getIntent().getIntExtra("key_favorite_sales_kind", getDefaultMode());
                SpoApplication.set("OPTION_ORDER_SELECTED", salesKand);
            }
            String nameShop = getIntent().getStringExtra("key_name_shop");
            if (!StringUtils.isNullOrEmpty(nameShop)) {
                binding.txtShopName.setText(nameShop);
            }
            // -1 when the extra is absent; forwarded unchanged to OrderListActivity in
            // gotoMenuScreen.
            displayOrder = getIntent().getIntExtra("key_favorite_display_order", -1);
            // The late-night note is visible only when ShopUtils reports a configured late-night
            // fee.
            binding.txtNoteLateNight.setVisibility(ShopUtils.isLateNightFeeNotNullAndHaveLateNight(lateNightFee, feeStartTime, feeEndTime, feePercent) ? View.VISIBLE : View.GONE);
            binding.txtNoteLateNight.setText(ShopUtils.handleGetStartEndTimeAndFeePercent(this));
        }
        // The DT title and the order-mode radio group are shown only when the DT extra is set;
        // checkModeIsSelected and both radio handlers also branch on isModeDTEnable.
        if (isModeDTEnable) {
            binding.txtTitleModeDT.setVisibility(View.VISIBLE);
            binding.radioGroupTypeOrder.setVisibility(View.VISIBLE);
        } else {
            binding.txtTitleModeDT.setVisibility(View.GONE);
            binding.radioGroupTypeOrder.setVisibility(View.GONE);
        }

        // With no cart, or in the favorite flow, the saved code is reset to the default mode: 2
        // when radioTA is allowed, 3 otherwise.
        if (DataMemory.getInstance().CART_DATAS == null || isFromFavorite) {
            SpoApplication.set("OPTION_ORDER_SELECTED", getDefaultMode());
        }

        // Outside the favorite flow the menu is fetched first, and its callback goes on to
        // getShopDetail; favorites go straight to the shop detail with an empty date, which loads
        // the date list.
        if (!isFromFavorite) {
            getMenuTakeOut();
        } else {
            //get SHOP DETAIL
            getShopDetail("", false);
        }

        // Starts from the saved code, or 0 when none is saved; checkModeIsSelected ignores 0, so
        // no option is pre-checked.
        optionSelectedTemp = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        binding.lyTitle.txtTitle.setText(R.string.please_select_date_time);
        handleLogicClickView();
    }

    /**
     * An empty date only clears the click flag. Otherwise the time is cleared, because slots
     * depend on the date, and the new date is stored both in the temp field and in DATE_ORDER.
     * makeTimeDefault is re-armed and the slots are fetched for the new date, without opening the
     * time sheet.
     */
    @Override
    public void onSelectDateComplete(String date, int position) {
        if (!date.isEmpty()) {
            binding.txtChooseDate.setText(date);
            dateInput = DateUtils.getFormattedDateInput(date);
            refreshTime();
            datePosition = position;

            // timeFormatOffDB and trim reduce the display text to the year-month-day pattern
            // before it is parsed.
            LocalDate localDate = DateUtils.stringToLocalDate(DateUtils.timeFormatOffDB(dateInput).trim(), "yyyy\u5e74MM\u6708dd\u65e5", Locale.getDefault());
            dateOrderSelectTOTemp = new DateOrderSelect(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(), dateInput);
            // A second DateOrderSelect is built so that the temp field and the shared DATE_ORDER
            // are separate objects.
            DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(), dateInput);
            isRunTimeDefault = false;
            getShopDetail(date, false);
        }
        isButtonChooseDateClicked = false;
    }

    /**
     * After both setUpContinueButton calls, the button is enabled when a time is set and, in DT
     * mode, one of the order-mode radios is also checked; isTimeValid also shows or hides the time
     * error label.
     */
    @Override
    public void onSelectTimeComplete(String time, int position) {
        if (!time.isEmpty()) {
            binding.txtChooseTime.setText(time);
            timeInput = time;
            setUpContinueButton(isTimeValid());
            timePosition = position;
            setUpContinueButton(isModeDTEnable ? (isTimeValid() && (binding.radioOrderNormal.isChecked() || binding.radioOrderDT.isChecked())) : isTimeValid());
            // The display text is parsed with the same hour-minute pattern used by
            // makeTimeDefault, and seconds are stored as 0.
            LocalTime localTime = DateUtils.stringToLocalTime(timeInput, "HH\u6642mm\u5206", Locale.getDefault());
            timeOrderSelectTOTemp = new TimeOrderSelect(localTime.getHour(), localTime.getMinute(), 0);
            DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(localTime.getHour(), localTime.getMinute(), 0);
        }
        isButtonChooseTimeClicked = false;
    }

    /**
     * Cancelling a sheet clears only that sheet's flag, so the other chooser can be opened again.
     */
    @Override
    public void onCancelDialogSelectDateClick(boolean isDate) {
        if (isDate) {
            isButtonChooseDateClicked = false;
        } else {
            isButtonChooseTimeClicked = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getViewBinding already returns it if
        // the base class asks for it there.
        binding = ActivityOptionOrderBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When radioTA is not allowed, a radioTA code (2 or 4) is replaced by 3 here.
        if (!isEnableOptionTA) {
            if (optionSelectedTemp == 2 || optionSelectedTemp == 4) {
                optionSelectedTemp = 3;
            }
        }
        if (isEnableOptionTA) {
            enableView(binding.radioTA);
        } else {
            disableView(binding.radioTA);
        }
        // radioTA is unchecked here; checkModeIsSelected in onResume checks it again when the code
        // still calls for it.
        binding.radioTA.setChecked(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The date and time are restored from DataMemory only while the time block is visible,
        // which happens only for codes 3 and 5.
        if (binding.layoutBlockChooseTime.getVisibility() == View.VISIBLE && DataMemory.getInstance().DATE_ORDER != null) {
            if (!StringUtils.isNullOrEmpty(DataMemory.getInstance().DATE_ORDER.getDateInput())) {
                // saved becomes the inverse of the suggest-time setting, so when that setting is
                // true the close time is recaptured by saveTodayCloseTime, which then sets the
                // setting back to false.
                saved = !SpoApplication.get("PREF_KEY_SUGGEST_TIME", false);
                saveTodayCloseTime();
                updateDateListByNow();
                dateInput = DataMemory.getInstance().DATE_ORDER.getDateInput();
                binding.txtChooseDate.setText(dateInput);
            }
            // The time is restored only when one was already chosen on this screen.
            if (!StringUtils.isNullOrEmpty(timeInput) && DataMemory.getInstance().TIME_ORDER_SELECT != null && !StringUtils.isNullOrEmpty(DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplay())) {
                timeInput = DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplay();
                binding.txtChooseTime.setText(timeInput);
            }
        }
        // Without radioTA each radioTA code moves to the radioTO code of the same mode: 2 becomes
        // 3 and 4 becomes 5.
        if (!isEnableOptionTA) {
            if (optionSelectedTemp == 2 || optionSelectedTemp == 4) {
                if (optionSelectedTemp == 2) {
                    optionSelectedTemp = 3;
                } else if (optionSelectedTemp == 4) {
                    optionSelectedTemp = 5;
                }
            }
        }
        checkModeIsSelected(optionSelectedTemp);
        // RESET_DATE_IF_NOT_TO is consumed once: for any code other than 3 or 5 the date list is
        // reloaded from scratch, and the flag is cleared either way.
        if (DataMemory.getInstance().RESET_DATE_IF_NOT_TO) {
            if (optionSelectedTemp != 3 && optionSelectedTemp != 5) {
                isRunTimeDefault = false;
                getShopDetail("", false);
            }
        }
        DataMemory.getInstance().RESET_DATE_IF_NOT_TO = false;
        // isBackCartTakeOut is a one-shot flag reset on every resume; only when it is false, in
        // the favorite flow with no cart, is TIME_PLUS set back to 30.
        if (!isBackCartTakeOut) {
            if (isFromFavorite) {
                if (DataMemory.getInstance().CART_DATAS == null) {
                    Constants.TIME_PLUS = 30;
                }
            }
        }
        isBackCartTakeOut = false;
    }

    /**
     * Applies an option code to the radios, the time block and the continue button. With DT mode,
     * codes 2 to 5 are handled; without it, only 2 and 3. Codes 2 and 4 do nothing unless radioTA
     * is allowed, and any other value leaves the view unchanged. For 3 and 5 the button is enabled
     * only once a time has been chosen.
     */
    private void checkModeIsSelected(int optionSelectedTemp) {
        if (isModeDTEnable) {
            switch (optionSelectedTemp) {
                case 2:
                    if (isEnableOptionTA) {
                        binding.radioTA.setChecked(true);
                        binding.radioOrderNormal.setChecked(true);
                        enableChooseTime(false);
                        setUpContinueButton(true);
                    }
                    break;
                case 3:
                    binding.radioTO.setChecked(true);
                    binding.radioOrderNormal.setChecked(true);
                    enableChooseTime(true);
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    break;
                case 4:
                    if (isEnableOptionTA) {
                        binding.radioTA.setChecked(true);
                        binding.radioOrderDT.setChecked(true);
                        enableChooseTime(false);
                        setUpContinueButton(true);
                    }
                    break;
                case 5:
                    binding.radioTO.setChecked(true);
                    binding.radioOrderDT.setChecked(true);
                    enableChooseTime(true);
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    break;
            }
        } else {
            switch (optionSelectedTemp) {
                case 2:
                    if (isEnableOptionTA) {
                        binding.radioTA.setChecked(true);
                        enableChooseTime(false);
                        setUpContinueButton(true);
                    }
                    break;
                case 3:
                    binding.radioTO.setChecked(true);
                    enableChooseTime(true);
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    break;
            }
        }
    }

    /**
     * Clickable and enabled are set together, and both the tint and the text colour are switched,
     * so the button looks disabled whenever it cannot be pressed.
     */
    private void setUpContinueButton(boolean isContinue) {
        binding.btnContinue.setClickable(isContinue);
        binding.btnContinue.setEnabled(isContinue);
        binding.btnContinue.setBackgroundTintList(isContinue ? ContextCompat.getColorStateList(OptionOrderActivity.this, R.color.D6000F) : ContextCompat.getColorStateList(OptionOrderActivity.this, R.color.color1F2D1E13));
        binding.btnContinue.setTextColor(isContinue ? ContextCompat.getColorStateList(OptionOrderActivity.this, R.color.white) : ContextCompat.getColorStateList(OptionOrderActivity.this, R.color.color612D1E13));
    }

    /**
     * The category list is recreated before the call, so a failed call leaves it empty, and
     * gotoMenuScreen then passes an empty list on. Without a network only the error dialog is
     * shown, and no shop detail is fetched.
     */
    private void getMenuTakeOut() {
        categoriesTakeOut = new ArrayList<>();
        if (!AndroidUtil.isNetworkConnected(OptionOrderActivity.this)) {
            DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.internet_connect_fail));
        } else {
            startLoadingDialog();
            isMenuTakeOutLoading = true;
            PostGetMenuInfo postGetMenuInfo = new PostGetMenuInfo(DataMemory.getInstance().STORE_CODE, 2);
            String content = new Gson().toJson(postGetMenuInfo);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest request = new HttpRequest("https://api.order.example/api/2/getMenuInfoV2", null, null);
            request.content = content;
            request.mediaType = mediaType;
            if (content == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            // Every path of this callback except a JSON parse failure goes on to getShopDetail, so
            // the date list is loaded once the menu call has ended.
            request.build().execute(new BaseStringRequest() {
                @Override
                public void onError(okhttp3.Call y, Exception e, int optionId) {
                    handleErrorRequest(y, e, optionId);
                    // The menu flag is cleared before stopLoadingDialogAfterCallAllApiComplete so
                    // the dialog can close, and getShopDetail then starts its own loading.
                    isMenuTakeOutLoading = false;
                    stopLoadingDialogAfterCallAllApiComplete();
                    binding.llContent.setVisibility(View.VISIBLE);
                    getShopDetail("", false);
                }

                @Override
                public void onResponse(String response, int optionId) {
                    binding.llContent.setVisibility(View.VISIBLE);
                    if (AndroidUtil.isJSONValid(response)) {
                        JsonMenuInfoModel model;
                        try {
                            model = new Gson().fromJson(response, JsonMenuInfoModel.class);
                        } catch (JsonSyntaxException e) {
                            isMenuTakeOutLoading = false;
                            stopLoadingDialogAfterCallAllApiComplete();
                            return;
                        }
                        // Only return code 0 adds the categories; any other code shows the server
                        // message and leaves the list empty.
                        if (model.getRtnCode() == 0) {
                            if (model.getData() != null && model.getData().getCategories() != null) {
                                categoriesTakeOut.addAll(model.getData().getCategories());
                            }
                        } else {
                            model.showErrorMsg(OptionOrderActivity.this);
                        }
                    }
                    isMenuTakeOutLoading = false;
                    // getShopDetail is called before stopLoadingDialogAfterCallAllApiComplete so
                    // that isShopDetailLoading is already true and the loading dialog stays up
                    // across the hand-off.
                    getShopDetail("", false);
                    stopLoadingDialogAfterCallAllApiComplete();
                }
            });
        }
    }

    /**
     * Besides disabling the view, this replaces its background and applies the grey tint.
     */
    private void disableView(View view) {
        view.setEnabled(false);
        view.setBackgroundResource(R.drawable.bg_border_4);
        view.setBackgroundTintList(ContextCompat.getColorStateList(OptionOrderActivity.this, R.color.color1F2D1E13));
    }

    /**
     * Changes only the enabled state; the background set by disableView stays in place.
     */
    private void enableView(View view) {
        view.setEnabled(true);
    }

    /**
     * The time block is hidden for radioTA codes and shown for radioTO codes; onResume checks this
     * visibility to decide whether to restore the date and time.
     */
    private void enableChooseTime(boolean isEnable) {
        binding.layoutBlockChooseTime.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    private void handleLogicClickView() {
        // Each click listener gets this activity and a distinct index from 0 to 3.
        binding.tvNoteDetails.setOnClickListener(new ViewClickListener(this, 0));
        binding.txtChooseDate.setOnClickListener(new ViewClickListener(this, 1));
        binding.txtChooseTime.setOnClickListener(new ViewClickListener(this, 2));
        binding.btnContinue.setOnClickListener(new ViewClickListener(this, 3));
        handleEventRadioButton();
        if (isEnableOptionTA) {
            enableView(binding.radioTA);
        } else {
            disableView(binding.radioTA);
        }
    }

    private void handleEventRadioButton() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        binding.radioGroupTypeOrder.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
    }

    /**
     * Maps a tap on the first radio group to an option code. radioTA hides the time block, always
     * enables continue and gives 2, or 4 when DT is checked in DT mode. radioTO shows the block,
     * enables continue only once a time is set, and gives 3, or 5 with DT. In DT mode with neither
     * order-mode radio checked, the code is left unchanged.
     */
    private void onTypeOrderChecked(RadioGroup group, int id) {
        if (id == R.id.radioTA) {
            binding.radioTA.setChecked(true);
            enableChooseTime(false);
            if (!isModeDTEnable) {
                setUpContinueButton(true);
                optionSelectedTemp = 2;
                return;
            }
            if (binding.radioOrderDT.isChecked()) {
                setUpContinueButton(true);
                optionSelectedTemp = 4;
                return;
            }
            if (binding.radioOrderNormal.isChecked()) {
                setUpContinueButton(true);
                optionSelectedTemp = 2;
                return;
            }
            return;
        }
        if (id == R.id.radioTO) {
            binding.radioTO.setChecked(true);
            enableChooseTime(true);
            if (isModeDTEnable) {
                if (binding.radioOrderDT.isChecked()) {
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    optionSelectedTemp = 5;
                    return;
                }
                if (binding.radioOrderNormal.isChecked()) {
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    optionSelectedTemp = 3;
                    return;
                }
                return;
            }
            setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
            optionSelectedTemp = 3;
        }
    }

    /**
     * Mirror of onTypeOrderChecked for the order-mode group: normal gives 2 or 3 and DT gives 4 or
     * 5, depending on whether radioTA or radioTO is checked. With neither checked, the code is
     * unchanged.
     */
    private void onOrderModeChecked(RadioGroup group, int id) {
        if (id == R.id.radioOrderNormal) {
            binding.radioOrderNormal.setChecked(true);
            if (binding.radioTA.isChecked()) {
                setUpContinueButton(true);
                optionSelectedTemp = 2;
                return;
            } else {
                if (binding.radioTO.isChecked()) {
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    optionSelectedTemp = 3;
                    return;
                }
                return;
            }
        }
        if (id == R.id.radioOrderDT) {
            binding.radioOrderDT.setChecked(true);
            if (binding.radioTA.isChecked()) {
                setUpContinueButton(true);
                optionSelectedTemp = 4;
                return;
            } else {
                if (binding.radioTO.isChecked()) {
                    setUpContinueButton(!StringUtils.isNullOrEmpty(timeInput));
                    optionSelectedTemp = 5;
                    return;
                }
                return;
            }
        }
    }


    private void onNoteDetailsClicked(View view) {
        // Taps repeated too quickly are ignored so that only one dialog opens.
        if (AndroidUtil.isDoubleClick(binding.tvNoteDetails.getId())) {
            return;
        }

        NoteDetailDialog customDialog = new NoteDetailDialog(OptionOrderActivity.this);
        customDialog.show();
    }


    private void onChooseDateClicked(View view) {
        if (AndroidUtil.isDoubleClick(R.id.txtChooseDate)) {
            return;
        }
        // The date sheet is refused while the time chooser is in progress, so at most one sheet or
        // shop-detail request is active.
        if (isButtonChooseTimeClicked) {
            return;
        }
        isButtonChooseDateClicked = true;
        showDialogChooseDate();
    }

    private void onChooseTimeClicked(View view) {
        if (AndroidUtil.isDoubleClick(R.id.txtChooseTime)) {
            return;
        }
        if (isButtonChooseDateClicked) {
            return;
        }
        isButtonChooseTimeClicked = true;
        showDialogChooseTime();
    }

    private void onContinueClicked(View view) {
        if (AndroidUtil.isDoubleClick(R.id.btn_continue)) {
            return;
        }
        clickedContinue();
    }

    // Entry points used by the listener classes created in this activity
    public static void invokeContinueClicked(OptionOrderActivity activity, View view) {
        activity.onContinueClicked(view);
    }

    public static void invokeOrderModeChecked(OptionOrderActivity activity, RadioGroup group, int id) {
        activity.onOrderModeChecked(group, id);
    }

    public static void invokeNoteDetailsClicked(OptionOrderActivity activity, View view) {
        activity.onNoteDetailsClicked(view);
    }

    public static void invokeChooseTimeClicked(OptionOrderActivity activity, View view) {
        activity.onChooseTimeClicked(view);
    }

    public static void invokeGotoMenuScreen(OptionOrderActivity activity) {
        activity.gotoMenuScreen();
    }

    public static void invokeTypeOrderChecked(OptionOrderActivity activity, RadioGroup group, int id) {
        activity.onTypeOrderChecked(group, id);
    }

    public static void invokeChooseDateClicked(OptionOrderActivity activity, View view) {
        activity.onChooseDateClicked(view);
    }

    public static void invokeDeleteResult(OptionOrderActivity activity, ActivityResult result) {
        activity.onDeleteResult(result);
    }

    /**
     * When a time is already chosen, its index is looked up in the current formatted slots. If the
     * slot is no longer present, for example after a refilter against the clock, the first slot is
     * selected through onSelectTimeComplete, which also updates DataMemory. With no time chosen,
     * timePosition keeps its value, which is -1 after refreshTime.
     */
    private void openTime() {
        if (!timeInput.isEmpty()) {
            ArrayList<String> timeList = DateUtils.getFormatTimeList(this.timeList);
            timePosition = timeList.indexOf(timeInput);
            if (timePosition == -1) {
                onSelectTimeComplete(timeList.get(0), timePosition = 0);
            }
        }
        SelectDateBottomSheetFragment bottomSheetFragment = new SelectDateBottomSheetFragment(null, timeList, timePosition, this);
        Bundle bundle = new Bundle();
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Runs once per date and only when slots exist: it selects the slot whose text matches 09:00
     * in the hour-minute display pattern, otherwise the first slot, through onSelectTimeComplete.
     */
    private void makeTimeDefault() {
        if (!timeList.isEmpty() && !isRunTimeDefault) {
            ArrayList<String> timeList = DateUtils.getFormatTimeList(this.timeList);
            int indexOf = timeList.indexOf("09\u664200\u5206");
            if (indexOf >= 0) {
                onSelectTimeComplete(timeList.get(indexOf), indexOf);
            } else {
                onSelectTimeComplete(timeList.get(0), 0);
            }
            isRunTimeDefault = true;
        }
    }

    /**
     * Clears the time on screen, in the fields and in the DataMemory time cache. For codes 3 and 5
     * continue is disabled, since a pickup time is then required again.
     */
    final void refreshTime() {
        binding.txtChooseTime.setText("");
        binding.txtChooseTime.setHint(getString(R.string.choose_time_default));
        timeInput = "";
        timePosition = -1;
        timeOrderSelectTOTemp = null;
        DataMemory.getInstance().clearTimeCacheData();
        if (optionSelectedTemp == 3 || optionSelectedTemp == 5) {
            setUpContinueButton(false);
        }
    }

    /**
     * Clearing the date also clears the time through refreshTime, because slots are loaded per
     * date.
     */
    private void refreshDate(String date) {
        binding.txtChooseDate.setText(date);
        SpoApplication.setTimeChangeTakeOut(null);
        DataMemory.getInstance().clearDateCacheData();
        refreshTime();
    }

    /**
     * Rechecks dateList against the clock using the captured close time. When the
     * currentDateTimePlus30rounded date is the selected date or the next available date, and that
     * time is after closing, the list is trimmed from tomorrow and the position moves to the next
     * available date. For example, at 21:30 on the selected day with a close time of 21:00, that
     * day is dropped. Otherwise the list is trimmed from today and the selected date stays
     * highlighted.
     */
    private void updateDateListByNow() {
        if (todayCloseTime.isEmpty()) {
            return;
        }
        LocalDate dateTimeSelect = DateUtils.stringToLocalDate(binding.txtChooseDate.getText().toString(), "yyyy\u5e74MM\u6708dd\u65e5 (E)", Locale.JAPAN);
        LocalTime timeTodayClose = DateUtils.stringToLocalTime(todayCloseTime, "HH\u6642mm\u5206ss", Locale.getDefault());
        String dateAvlStr = getNextDateAvailable(binding.txtChooseDate.getText().toString());
        LocalDate dateNextAvl = DateUtils.stringToLocalDate(dateAvlStr, "yyyy\u5e74MM\u6708dd\u65e5 (E)", Locale.JAPAN);
        if ((DateUtils.currentDateTimePlus30rounded().toLocalDate().equals(dateTimeSelect) || DateUtils.currentDateTimePlus30rounded().toLocalDate().equals(dateNextAvl)) && DateUtils.currentDateTimePlus30rounded().toLocalTime().isAfter(timeTodayClose)) {
            // Add one day to the current date
            LocalDate incrementedDate = DateUtils.currentDateTimePlus30rounded().toLocalDate().plus(1L, ChronoUnit.DAYS);
            updateCurrentDateListAvailable(dateAvlStr, incrementedDate);
        } else {
            updateCurrentDateListAvailable(binding.txtChooseDate.getText().toString(), DateUtils.currentDateTimePlus30rounded().toLocalDate());
        }
    }

    /**
     * TIME_PLUS is set back to 30 outside the favorite flow when there is no cart, before the date
     * list is recomputed.
     */
    private void showDialogChooseDate() {
        if (DataMemory.getInstance().CART_DATAS == null) {
            if (!isFromFavorite) {
                Constants.TIME_PLUS = 30;
            }
        }
        updateDateListByNow();
        openDate();
    }

    private void showDialogChooseTime() {
        if (DataMemory.getInstance().CART_DATAS == null) {
            if (!isFromFavorite) {
                Constants.TIME_PLUS = 30;
            }
        }
        // The cached slots are reused only for the same date text and a non-empty list. Otherwise
        // they are fetched with isClickedChooseTime true, which opens the sheet after loading.
        if (binding.txtChooseDate.getText().toString().equals(dateHaveTimeList) && !timeList.isEmpty()) {
            updateTimeListByNowAndOpenTime(dateHaveTimeList, true);
        } else {
            getShopDetail(binding.txtChooseDate.getText().toString(), true);
        }
    }

    private void openDate() {
        SelectDateBottomSheetFragment bottomSheetFragment = new SelectDateBottomSheetFragment(dateList, null, datePosition, this);
        Bundle bundle = new Bundle();
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Works in two modes. With an empty date it loads and trims dateList, picks the default date
     * and calls itself with that date. With a date it sends it as check_time and loads that day's
     * slots. isClickedChooseTime decides which click flag is cleared and whether the time sheet
     * opens afterwards. The chain initWidget, empty date, default date,
     * updateTimeListByNowAndOpenTime may call this once more for the next available date.
     */
    private void getShopDetail(String dateInput, boolean isClickedChooseTime) {
        // if dateInput.isEmpty() => get shop for start check defaultDate & save dateList
        startLoadingDialog();
        isShopDetailLoading = true;
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("brand_id", "1");
        mapParams.put("shop_code", DataMemory.getInstance().STORE_CODE);

        if (!dateInput.isEmpty()) {
            mapParams.put("check_time", DateUtils.getTimeStamp(dateInput));
        }

        RetrofitClient.getInstanceSearchShop("https://map.order.example/webapi/").create(ISearchRequest.class).getShopDetail(mapParams).enqueue(new Callback<ShopDetailResponse>() {
            @Override
            public void onResponse(Call<ShopDetailResponse> call, Response<ShopDetailResponse> response) {
                // The click flag is cleared on any response, successful or not.
                if (isClickedChooseTime) {
                    isButtonChooseTimeClicked = false;
                } else {
                    isButtonChooseDateClicked = false;
                }
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getShopDetailList() != null) {
                            //success
                            ShopDetail shopDetail = response.body().getShopDetailList().get(0);
                            if (dateInput.isEmpty() && !isClickedChooseTime) { // => get shop for start check defaultDate & save dateList
                                if (shopDetail.getBusinessConditions().getSelectDate() != null && !shopDetail.getBusinessConditions().getSelectDate().isEmpty()) {
                                    // The selectable dates are trimmed against the
                                    // currentDateTimePlus30rounded date and published as
                                    // DataMemory.DATE_LIST.
                                    dateList = DateUtils.getDateListAvailable(shopDetail.getBusinessConditions().getSelectDate(), (DateUtils.currentDateTimePlus30rounded().toLocalDate()));
                                    DataMemory.getInstance().DATE_LIST = dateList;
                                    // getDateDefault also sets datePosition and resets the shown
                                    // date and time.
                                    String dateDefault = getDateDefault();
                                    if (!dateDefault.isEmpty()) {
                                        getShopDetail(dateDefault, false);
                                    } else {
                                        // With no available date, no slots are loaded, and the
                                        // loading ends here with position -1.
                                        datePosition = -1;
                                        isShopDetailLoading = false;
                                        stopLoadingDialogAfterCallAllApiComplete();
                                    }
                                } else {
                                    isShopDetailLoading = false;
                                    stopLoadingDialogAfterCallAllApiComplete();
                                }
                            } else { // chọn ngày (Xử lý lấy time)
                                // This outer else runs with an empty date only when
                                // isClickedChooseTime is true, so no_date_error means the time
                                // chooser was tapped before any date was shown.
                                if (!dateInput.isEmpty()) {
                                    if (shopDetail.getBusinessConditions().getSelectTime() != null && !shopDetail.getBusinessConditions().getSelectTime().isEmpty()) {
                                        // Both fields receive the server list here; timeList is
                                        // later replaced with the filtered list from
                                        // getTimeListAvailableByNow, while timeListOriginal keeps
                                        // the full set.
                                        timeList = shopDetail.getBusinessConditions().getSelectTime();
                                        timeListOriginal = shopDetail.getBusinessConditions().getSelectTime();
                                        //saveDatas
                                        DataMemory.getInstance().TIME_LIST = timeList;
                                        // setShopOpenCloseTime runs before saveTodayCloseTime,
                                        // which copies DataMemory.SHOP_CLOSE_TIME into
                                        // todayCloseTime.
                                        DateUtils.setShopOpenCloseTime(timeList);
                                        saveTodayCloseTime();
                                        // The loading flag stays set here;
                                        // updateTimeListByNowAndOpenTime clears it on its own
                                        // paths.
                                        updateTimeListByNowAndOpenTime(dateInput, isClickedChooseTime);
                                    } else {
                                        DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.error_choose_over_time));
                                        isShopDetailLoading = false;
                                        stopLoadingDialogAfterCallAllApiComplete();
                                    }
                                } else {
                                    DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.no_date_error));
                                    isShopDetailLoading = false;
                                    stopLoadingDialogAfterCallAllApiComplete();
                                }
                            }
                        } else {

                            isShopDetailLoading = false;
                            stopLoadingDialogAfterCallAllApiComplete();
                            DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.common_error_message));
                        }
                    } else {
                        DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.common_error_message));
                        isShopDetailLoading = false;
                        stopLoadingDialogAfterCallAllApiComplete();
                    }
                } else {
                    isShopDetailLoading = false;
                    stopLoadingDialogAfterCallAllApiComplete();
                    DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.common_error_message));
                }
            }

            @Override
            public void onFailure(Call<ShopDetailResponse> call, Throwable t) {
                isShopDetailLoading = false;
                stopLoadingDialogAfterCallAllApiComplete();
                DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.common_error_message));
                if (isClickedChooseTime) {
                    isButtonChooseTimeClicked = false;
                } else {
                    isButtonChooseDateClicked = false;
                }
            }
        });
    }

    /**
     * Returns the first date whose getServiceStatusTO is "1", sets datePosition to it and resets
     * the shown date and time. For example, statuses "0", "1", "1" give index 1. It returns "" and
     * leaves datePosition unchanged when no date qualifies.
     */
    private String getDateDefault() {
        for (int i = 0; i < dateList.size(); i++) {
            SelectDate selectDate = dateList.get(i);
            if (selectDate.getServiceStatusTO().equals("1")) {
                datePosition = i;
                String formattedDate = DateUtils.getFormatDate(dateList.get(datePosition));
                refreshDate(formattedDate);
                return formattedDate;
            }
        }
        return "";
    }

    /**
     * The loading dialog closes only when neither the menu call nor the shop-detail call is still
     * running.
     */
    private void stopLoadingDialogAfterCallAllApiComplete() {
        if (!isMenuTakeOutLoading && !isShopDetailLoading) {
            stopLoadingDialog();
        }
    }

    /**
     * Records the date as the one that owns timeList. If that date is today, by the
     * currentDateTimePlus30rounded time, and that time is past SHOP_CLOSE_TIME: a tap shows the
     * over-time error, while an automatic load moves to the next available date and fetches its
     * slots. Otherwise the full slot list is filtered against the clock. An empty result shows the
     * error; a non-empty one becomes timeList, gets a default time and, on a tap, opens the sheet.
     */
    private void updateTimeListByNowAndOpenTime(String dateSelect, boolean isClickedChooseTime) {
        dateHaveTimeList = dateSelect;
        LocalDate dateTimeSelect = DateUtils.stringToLocalDate(dateHaveTimeList, "yyyy\u5e74MM\u6708dd\u65e5 (E)", Locale.JAPAN);
        LocalTime timeTodayClose = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH\u6642mm\u5206ss", Locale.getDefault());
        if (dateTimeSelect != null && timeTodayClose != null) {
            if (DateUtils.currentDateTimePlus30rounded().toLocalDate().equals(dateTimeSelect) && DateUtils.currentDateTimePlus30rounded().toLocalTime().isAfter(timeTodayClose)) {
                if (isClickedChooseTime) {
                    // Resetting saved forces saveTodayCloseTime to recapture the close time.
                    saved = false;
                    saveTodayCloseTime();
                    isShopDetailLoading = false;
                    stopLoadingDialogAfterCallAllApiComplete();
                    DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.error_choose_over_time));
                    isButtonChooseTimeClicked = false;
                } else {
                    String dateNextStr = getNextDateAvailable(dateHaveTimeList);
                    // The date list is trimmed from the day after the selected date, and the
                    // position moves to the next available date; an empty next date ends the chain
                    // without fetching.
                    updateCurrentDateListAvailable(dateNextStr, dateTimeSelect.plusDays(1));
                    refreshDate(dateNextStr);
                    if (!dateNextStr.isEmpty()) {
                        getShopDetail(dateNextStr, false);
                    } else {
                        isShopDetailLoading = false;
                        stopLoadingDialogAfterCallAllApiComplete();
                    }
                }
            } else {
                ArrayList<SelectTime> timeListAvailable = DateUtils.getTimeListAvailableByNow(timeListOriginal, dateTimeSelect);
                if (timeListAvailable.isEmpty()) {
                    DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.error_choose_over_time));
                    if (isClickedChooseTime) {
                        isButtonChooseTimeClicked = false;
                    } else {
                        isButtonChooseDateClicked = false;
                    }
                } else {
                    timeList = timeListAvailable;
                    makeTimeDefault();
                    if (isClickedChooseTime) {
                        openTime();
                    }
                }
                isShopDetailLoading = false;
                stopLoadingDialogAfterCallAllApiComplete();
            }
        } else {
            DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.common_error_message), new OptionDialogListener(this, 0));
        }

    }

    /**
     * Scans dateList from the start and returns the first date with status "1" whose text differs
     * from the given one, so the result is the earliest other available date, not necessarily a
     * later one; it returns "" when there is none.
     */
    private String getNextDateAvailable(String dateCurrent) {
        for (SelectDate selectDate : dateList) {
            String formatDate = DateUtils.getFormatDate(selectDate);
            if (selectDate.getServiceStatusTO().equals("1") && !formatDate.equals(dateCurrent)) { // "1": available, and not the given date
                return formatDate;
            }
        }
        return "";
    }

    /**
     * The position is found by matching formatted date texts, so it is -1 when the given text is
     * not in the trimmed list.
     */
    private void updateCurrentDateListAvailable(String currentDateString, LocalDate currentDate) {
        // Update dateList (fillter date idét < currentDate hiện tại)
        dateList = DateUtils.getDateListAvailable(dateList, currentDate);
        datePosition = DateUtils.getFormatDateList(dateList).indexOf(currentDateString);
    }

    /**
     * Captures the close time only while saved is false, then sets the suggest-time setting to
     * false, so the next onResume computes saved as true and skips the recapture.
     */
    private void saveTodayCloseTime() {
        if (!saved) {
            todayCloseTime = DataMemory.getInstance().SHOP_CLOSE_TIME;
            saved = true;
            SpoApplication.set("PREF_KEY_SUGGEST_TIME", false);
        }
    }

    final void showDialogChooseTimeAgain() {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(this, "", getString(R.string.dialog_content_choose_time_again), getString(R.string.ok), "", 2);
        baseCommonDialog.show();
    }


    /**
     * For radioTA codes the order date and time become today and the current clock time, including
     * seconds, because no pickup time is chosen for them; then the cart check runs for the current
     * code.
     */
    private void clickedContinue() {
        if (optionSelectedTemp != 3 && optionSelectedTemp != 5) {
            LocalDate today = LocalDate.now();
            dateInput = DateUtils.formatDateInputNewUI(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
            DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), dateInput);
            setUpContinueButton(true);
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY); // Lấy giờ (24-hour format)
            int minute = calendar.get(Calendar.MINUTE); // Lấy phút
            int second = calendar.get(Calendar.SECOND); // Lấy giây
            DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(hour, minute, second);
        }
        showConfirmClearCartDialog(optionSelectedTemp);
    }

    /**
     * Sends the reset request with an empty access-code body; OptionOrderClearCartCallback handles
     * the reply with the code being confirmed. Without a network only an error is shown and the
     * cart is kept.
     */
    private void clearCart(int optsel) {
        if (AndroidUtil.isNetworkConnected(this)) {
            startLoadingDialog();
            String content = new Gson().toJson(new PostAccessCode());
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest request = new HttpRequest("https://api.order.example/api/2/choicedReset", null, null);
            request.content = content;
            request.mediaType = mediaType;
            if (content == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            request.build().execute(new OptionOrderClearCartCallback(this, optsel));
        } else {
            DialogUtils.showDialogErrorApp(OptionOrderActivity.this, getString(R.string.internet_connect_fail));
        }
    }

    /**
     * The delete result is passed back to the caller only when the result extra is present; -1
     * means absent, and then nothing happens.
     */
    private void onDeleteResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            int request_delete_result = intent.getIntExtra("request_delete_result", -1);
            if (request_delete_result != -1) {
                intent.putExtra("request_delete_result", request_delete_result);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * In the favorite flow the order mode is forced to MODE_NORMAL and OrderListActivity is opened
     * through the launcher with the favorite extras. Otherwise the categories loaded by
     * getMenuTakeOut are stored as JSON in the "extra_key_category" setting, not as an intent
     * extra, and OrderActivity is started.
     */
    final void gotoMenuScreen() {
        if (isFromFavorite) {
            DataMemory.getInstance().MODE_ORDER = Constants.MODE_NORMAL;
            Intent intent = new Intent(OptionOrderActivity.this, OrderListActivity.class);
            intent.putExtra("key_favorite_is_favorite", true);
            intent.putExtra("key_favorite_display_order", displayOrder);
            someActivityResultLauncher.launch(intent);
        } else {
            SpoApplication.set("extra_key_is_view_only", false);
            Intent intent = new Intent(OptionOrderActivity.this, OrderActivity.class);
            Gson gson = new Gson();
            String ListCategories = gson.toJson(categoriesTakeOut);
            SpoApplication.set("extra_key_category", ListCategories);
            startActivity(intent);
        }
    }

    /**
     * Nulls or zeroes every cart and menu selection field in DataMemory, including the send-order
     * state, then calls SpoApplication.setCartDatas once CART_DATAS is already null.
     */
    final void clearCartDatas() {
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        DataMemory.getInstance().CHOOSE_OPTION = null;
        DataMemory.getInstance().CHOOSE_CHANGE = null;
        DataMemory.getInstance().CHOOSE_SET = null;
        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
        DataMemory.getInstance().MENU_ID = null;
        DataMemory.getInstance().MENU_PRICE = 0;
        DataMemory.getInstance().SELECT_MENU = null;
        DataMemory.getInstance().CART_DATAS = null;
        DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = false;
        DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
        DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
        SpoApplication.setCartDatas();
    }

    /**
     * 2 when radioTA is allowed, otherwise 3.
     */
    private int getDefaultMode() {
        return isEnableOptionTA ? 2 : 3;
    }

    /**
     * Besides returning whether a time is set, this shows or hides the time error label.
     */
    private boolean isTimeValid() {
        if (!TextUtils.isEmpty(timeInput)) {
            binding.labelTimeError.setVisibility(View.GONE);
            return true;
        } else {
            binding.labelTimeError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void showConfirmClearCartDialog(int optsel) {
        // The cart is reloaded through SpoApplication.getCartDatas first, so the CART_DATAS check
        // below sees the saved cart.
        SpoApplication.getCartDatas();
        // A cart that exists under a different saved code must be cleared first: OK clears it on
        // the server, and Cancel puts the saved code back on screen. When radioTA is not allowed,
        // Cancel maps 2 to 3 and 4 to 5 and leaves optionSelectedTemp unchanged.
        if (DataMemory.getInstance().CART_DATAS != null && SpoApplication.get("OPTION_ORDER_SELECTED", 0) != optsel) {
            BaseCommonDialog baseCommonDialog = new BaseCommonDialog(OptionOrderActivity.this,
                    getString(R.string.dialog_not_allow_title_in_option_order), getString(R.string.dialog_clear_cart_option_order),
                    getString(R.string.dialog_not_allow_right), getString(R.string.dialog_not_allow_left), 1);
            baseCommonDialog.setListener(new DialogClickedListener() {
                @Override
                public void onOkClicked() {
                    clearCart(optsel);
                }

                @Override
                public void onCancelClicked() {
                    if (isEnableOptionTA) {
                        optionSelectedTemp = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
                        checkModeIsSelected(optionSelectedTemp);
                    } else {
                        switch (SpoApplication.get("OPTION_ORDER_SELECTED", 0)) {
                            case 2:
                                checkModeIsSelected(3);
                                break;
                            case 4:
                                checkModeIsSelected(5);
                                break;
                            default:
                                checkModeIsSelected(SpoApplication.get("OPTION_ORDER_SELECTED", 0));
                                break;
                        }
                    }
                }
            });
            baseCommonDialog.show();
        } else {
            // No conflicting cart. Outside the favorite flow the code becomes the current one, and
            // a change of code discards the pending send-order state.
            if (!isFromFavorite) {
                optionSelectedTemp = optsel;
            }
            if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) != optsel) {
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = false;
            }
            // Codes 3 and 5 need a chosen time, otherwise nothing happens. The shown date and time
            // are parsed into DATE_ORDER and TIME_ORDER_SELECT; if timeTOSelectedInValid reports
            // them invalid, the user is asked to choose again and the code is not saved.
            if (optionSelectedTemp == 3 || optionSelectedTemp == 5) {
                if (!StringUtils.isNullOrEmpty(timeInput)) {
                    String horus = binding.txtChooseTime.getText().toString();
                    LocalDate localDate = LocalDate.parse(DateUtils.timeFormatOffDB(binding.txtChooseDate.getText().toString()).trim(), DateTimeFormatter.ofPattern("yyyy\u5e74MM\u6708dd\u65e5"));

                    DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(), binding.txtChooseDate.getText().toString());
                    // The hour is the number before the hour marker and the minute the number
                    // between the hour and minute markers; for example, a text with 18 and 45
                    // gives TimeOrderSelect(18, 45, 0).
                    DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(Integer.parseInt(horus.substring(0, horus.indexOf("\u6642"))), Integer.parseInt(horus.substring(horus.indexOf("\u6642") + 1, horus.indexOf("\u5206"))), 0);
                    //check : time không hợp lệ
                    if (DateUtils.timeTOSelectedInValid()) {
                        showDialogChooseTimeAgain();
                    } else {
                        SpoApplication.set("OPTION_ORDER_SELECTED", optsel);
                        if (ShopUtils.isLateNightFeeNotNullAndHaveLateNight(lateNightFee, feeStartTime, feeEndTime, feePercent)) {
                            if (DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                                // Hours, minutes and seconds are joined with colons and checked
                                // against the fee start and end times.
                                String timeOrderSelect = DataMemory.getInstance().TIME_ORDER_SELECT.getHours() + ":" + DataMemory.getInstance().TIME_ORDER_SELECT.getMinute() + ":" + DataMemory.getInstance().TIME_ORDER_SELECT.getSec();
                                if (DateUtils.isTimeWithinRange(feeStartTime, feeEndTime, timeOrderSelect)) {
                                    // KEY_LATE_NIGHT_FLG is written only when the cart is absent
                                    // or empty, so an existing cart keeps its flag.
                                    if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                                    }
                                    // On this path gotoMenuScreen is not called directly; the fee
                                    // dialog gets an OptionDialogListener with index 1.
                                    DialogUtils.showNightFeeDialog(OptionOrderActivity.this, getString(R.string.title_dialog_alert_late_night_fee),
                                            getString(R.string.content_dialog_alert_late_night_fee, DateUtils.getTimeNightFee(feeStartTime),
                                                    DateUtils.getTimeNightFee(feeEndTime), feePercent),
                                            getString(R.string.text_btn_dialog_alert_late_night_fee), new OptionDialogListener(OptionOrderActivity.this, 1));
                                } else {
                                    if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                                    }
                                    gotoMenuScreen();
                                }
                            }
                        } else {
                            if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                                SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                            }
                            gotoMenuScreen();
                        }
                    }
                }
            } else {
                SpoApplication.set("OPTION_ORDER_SELECTED", optsel);
                if (ShopUtils.isLateNightFeeNotNullAndHaveLateNight(lateNightFee, feeStartTime, feeEndTime, feePercent)) {
                    // For these codes clickedContinue has just filled TIME_ORDER_SELECT with the
                    // current clock time, so the fee check uses the time of the tap.
                    if (DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                        String timeOrderSelect = DataMemory.getInstance().TIME_ORDER_SELECT.getHours() + ":" + DataMemory.getInstance().TIME_ORDER_SELECT.getMinute() + ":" + DataMemory.getInstance().TIME_ORDER_SELECT.getSec();
                        if (DateUtils.isTimeWithinRange(feeStartTime, feeEndTime, timeOrderSelect)) {
                            if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                                SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                            }
                            DialogUtils.showNightFeeDialog(OptionOrderActivity.this, getString(R.string.title_dialog_alert_late_night_fee), getString(R.string.content_dialog_alert_late_night_fee, DateUtils.getTimeNightFee(feeStartTime), DateUtils.getTimeNightFee(feeEndTime), feePercent),
                                    getString(R.string.text_btn_dialog_alert_late_night_fee), new OptionDialogListener(OptionOrderActivity.this, 1));
                        } else {
                            if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                                SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                            }
                            gotoMenuScreen();
                        }
                    }
                } else {
                    if (DataMemory.getInstance().CART_DATAS == null || DataMemory.getInstance().CART_DATAS.getData().isEmpty()) {
                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                    }
                    gotoMenuScreen();
                }
            }
        }
    }
}
