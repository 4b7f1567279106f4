/*
 * Runs the claim form for one past order. getDataFromIntent reads the order detail from the
 * launching Intent, pre-fills the store, date, saved phone and email, and starts a settlement-info
 * request whose result feeds the claim text. During setup the prefecture list is fetched; a postal
 * code of seven or more characters triggers an address lookup that fills prefecture and district.
 * The dropdown fields open OptionStringsDialog and store the chosen index in the pos fields.
 * sendClaim validates all inputs, then either passes a PostClaimModel to ClaimOrderConfirmActivity
 * or scrolls to the first bad field. Keyboard handling pads the scroll view from window insets on
 * API VANILLA_ICE_CREAM and above, uses focus listeners below it, and hides the bottom layout
 * while the keyboard shows.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityClaimOrderBinding;
import jp.co.syberia.entity.OptionType;
import jp.co.syberia.model.request.PostClaimModel;
import jp.co.syberia.model.request.PostPaymentInfoOrder;
import jp.co.syberia.model.request.PostPostalCode;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonPaymentInfoOrderModel;
import jp.co.syberia.model.response.JsonPostalCodeModel;
import jp.co.syberia.model.response.JsonPrefecturesModel;
import jp.co.syberia.model.retrofit.IRetrofitRequest;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.ui.dialog.OptionStringsDialog;
import jp.co.syberia.ui.view.CustomEditText;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;

/**
 * Screen state is split between the view binding, the option lists with their selected positions,
 * and the two order models that getClaimModel reads when the form is sent.
 */
public class ClaimOrderActivity extends BaseDrawerActivity {

    /**
     * Key of the parcelable order detail inside the Bundle stored under EXTRA_DETAIL_ORDER; a
     * launching Intent must use both keys or detailModel stays null.
     */
    public static final String KEY_DETAIL_ORDER = "key_detail_order";
    public static final String EXTRA_DETAIL_ORDER = "extra_detail_order";
    private ActivityClaimOrderBinding binding;
    /**
     * Last keyboard visibility seen by onRootLayout; starts false, and toggleBottomLayout runs
     * only when a new reading differs from it.
     */
    private boolean isKeyboardShowing;

    /**
     * Null when the Intent has no detail Bundle or parcelable; autoFillData and getInfoPayment
     * return early then, but getClaimModel dereferences it unconditionally.
     */
    private JsonOrderHistoryDetailModel detailModel;
    /**
     * Set only after a settlement response that parses as JSON; it is kept even when its return
     * code is non-zero, and it stays null if the request never succeeds.
     */
    private JsonPaymentInfoOrderModel paymentInfoOrderModel;

    /**
     * Visit, gender, profession and age lists are filled from string arrays in createDataOption;
     * the prefecture list is filled from the network in getListPrefecture.
     */
    private ArrayList<OptionType> visitOptions;
    private ArrayList<OptionType> genderOptions;
    private ArrayList<OptionType> professionOptions;
    private ArrayList<OptionType> ageOptions;
    private ArrayList<OptionType> prefecturesOptions;

    /**
     * Starting positions passed to the option dialogs, 0 by default; they come from
     * ArrayList.indexOf, so an item that is not in its list stores -1.
     */
    private int posVisitSelect, posGenderSelect, posProfessionSelect, posAgeSelect, posPrefecture;

    /**
     * Type keys passed through showDialogOption so that onOptionSelected knows which list,
     * position and field a dialog result belongs to.
     */
    private static final String VISIT_OPTION = "visit_option";
    private static final String GENDER_OPTION = "gender_option";
    private static final String PROFESSION_OPTION = "profession_option";
    private static final String PREFECTURE_OPTION = "prefecture_option";
    private static final String AGE_OPTION = "age_option";

    /**
     * 訪問回数
     */
    private void addVisitOption() {
        visitOptions = new ArrayList<>();
        // Exactly the first eight entries are used: extra entries in R.array.visits are ignored,
        // and fewer than eight throw ArrayIndexOutOfBoundsException.
        String[] visitArr = getResources().getStringArray(R.array.visits);
        visitOptions.add(new OptionType(visitArr[0]));
        visitOptions.add(new OptionType(visitArr[1]));
        visitOptions.add(new OptionType(visitArr[2]));
        visitOptions.add(new OptionType(visitArr[3]));
        visitOptions.add(new OptionType(visitArr[4]));
        visitOptions.add(new OptionType(visitArr[5]));
        visitOptions.add(new OptionType(visitArr[6]));
        visitOptions.add(new OptionType(visitArr[7]));
    }

    /**
     * 性別
     */
    private void addGenderOption() {
        genderOptions = new ArrayList<>();
        // Takes the first four entries of R.array.genders; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] visitArr = getResources().getStringArray(R.array.genders);
        genderOptions.add(new OptionType(visitArr[0]));
        genderOptions.add(new OptionType(visitArr[1]));
        genderOptions.add(new OptionType(visitArr[2]));
        genderOptions.add(new OptionType(visitArr[3]));
    }

    /**
     * 職業
     */
    private void addProfessionOption() {
        professionOptions = new ArrayList<>();
        // Takes the first eight entries of R.array.profession; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] visitArr = getResources().getStringArray(R.array.profession);
        professionOptions.add(new OptionType(visitArr[0]));
        professionOptions.add(new OptionType(visitArr[1]));
        professionOptions.add(new OptionType(visitArr[2]));
        professionOptions.add(new OptionType(visitArr[3]));
        professionOptions.add(new OptionType(visitArr[4]));
        professionOptions.add(new OptionType(visitArr[5]));
        professionOptions.add(new OptionType(visitArr[6]));
        professionOptions.add(new OptionType(visitArr[7]));
    }

    /**
     * 年齢
     */
    private void addAgeOption() {
        ageOptions = new ArrayList<>();
        // Takes the first seven entries of R.array.ages; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] visitArr = getResources().getStringArray(R.array.ages);
        ageOptions.add(new OptionType(visitArr[0]));
        ageOptions.add(new OptionType(visitArr[1]));
        ageOptions.add(new OptionType(visitArr[2]));
        ageOptions.add(new OptionType(visitArr[3]));
        ageOptions.add(new OptionType(visitArr[4]));
        ageOptions.add(new OptionType(visitArr[5]));
        ageOptions.add(new OptionType(visitArr[6]));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is inflated before super.onCreate, so getViewBinding already has a value
        // when the base class runs its creation steps.
        binding = ActivityClaimOrderBinding.inflate(getLayoutInflater());
        // On API VANILLA_ICE_CREAM and above, keyboard space and re-centering of focused fields
        // come from applyWindowInsets; older versions use the focus listeners set in initData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, this::applyWindowInsets);
        }
        super.onCreate(bundle);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        // Returns 0 instead of a layout id; the views shown are those inflated into binding.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // A view keeps only one focus listener, so whichever of these and the setViewFocusEditText
        // calls in edtListener runs later replaces the other for the phone and postal code fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.layoutContent.edtPhoneValue.setOnFocusChangeListener(this::onPhoneFocusChange);
            binding.layoutContent.edtPostalCodeValue.setOnFocusChangeListener(this::onPostalCodeFocusChange);
        }
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(true);
        enableTitle(true);

        super.initWidget();
        binding.layoutTitle.txtTitle.setText(R.string.title_claim);
        // Option lists must exist before any dropdown click can open a dialog with them.
        createDataOption();

        // Fills the form from the order detail and starts the settlement request; both do nothing
        // when the Intent holds no detail.
        getDataFromIntent();
        // Created empty before the request, so the prefecture dialog and indexOf never see null;
        // until a response arrives the dialog shows an empty list.
        prefecturesOptions = new ArrayList<>();
        getListPrefecture();

        postalCodeListener();
        edtListener();

        // The keyboard's visibility is checked on every layout pass of the screen.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onRootLayout);

        // Click listeners go on last, after the lists and the intent data have been set up.
        onEventClick();
    }

    /**
     * getList prefecture
     */
    private void getListPrefecture() {
        // Offline, only the error dialog appears and the prefecture list stays empty; nothing
        // retries later.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        // Both callbacks stop the loading dialog, whatever the result.
        startLoadingDialog();

        RetrofitClient.getInstance("https://coupons-api.example/").create(IRetrofitRequest.class)
                .getPrefectures()
                .enqueue(new Callback<JsonPrefecturesModel>() {
                    @Override
                    public void onResponse(Call<JsonPrefecturesModel> call, Response<JsonPrefecturesModel> response) {
                        stopLoadingDialog();
                        // A non-200 status in the body leaves the list empty without any dialog;
                        // only an HTTP failure or a null body shows the common error.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null && response.body().getData() != null
                                        && response.body().getData().size() > 0) {
                                    ArrayList<JsonPrefecturesModel.Data> data = response.body().getData();
                                    // Only the first Data element's prefectures are read, and they
                                    // are appended, so a second call would duplicate the entries.
                                    for (String item : data.get(0).getPrefectures()) {
                                        prefecturesOptions.add(new OptionType(item));
                                    }
                                }
                            }
                        } else {
                            DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonPrefecturesModel> call, Throwable t) {
                        stopLoadingDialog();
                        DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                    }
                });
    }

    /**
     * tự động điền dữ liệu cho người dùng
     */
    private void autoFillData() {
        if (detailModel == null) return;
        // An empty store code shows the store name alone.
        // Otherwise code and name are joined, e.g. code "123" and name "Ginza" give "（123）Ginza".
        String storeContent = detailModel.getStoreCode().isEmpty() ? detailModel.getStoreName() :
                "（" + detailModel.getStoreCode() + "）" + detailModel.getStoreName();
        binding.layoutContent.edtStoreValue.setText(storeContent);
        // Shows the model's display form of the date; getClaimModel later converts this text back
        // with formatDateApiClaim.
        String postDate = detailModel.getDateShowClaim();
        binding.layoutContent.edtDateValue.setText(postDate);

        // Phone and email come from values saved under these keys and default to empty; the email
        // also fills the confirmation field, so the two start out equal.
        String phone = SpoApplication.get("key_save_phone", "");
        String email = SpoApplication.get("key_save_email", "");
        binding.layoutContent.edtPhoneValue.setText(phone);
        binding.layoutContent.edtEmailValue.setText(email);
        binding.layoutContent.edtEmailConfirmValue.setText(email);
    }

    /**
     * lấy info để điền cho confirm
     */
    private void getInfoPayment() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        // The network check comes first, so the offline dialog can appear even when no order
        // detail exists.
        if (detailModel == null) return;
        startLoadingDialog();
        // The request body is the JSON form of a PostPaymentInfoOrder built from the order's
        // spoid.
        String jsonBody = new Gson().toJson(new PostPaymentInfoOrder(detailModel.getSpoid()));

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://moap.example/api/2/getSettlementInfo", null, null);
        request.content = jsonBody;
        request.mediaType = mediaType;
        if (jsonBody == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        // onError hands the failure to handleErrorRequest before stopping the loading dialog.
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onError(okhttp3.Call apiRequest, Exception e, int id) {
                handleErrorRequest(apiRequest, e, id);
                stopLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that is not valid JSON shows the common error, and
                // paymentInfoOrderModel keeps its previous value.
                if (!AndroidUtil.isJSONValid(response)) {
                    DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                    stopLoadingDialog();
                    return;
                }
                stopLoadingDialog();
                // If parsing fails, the common error dialog is shown and the method returns.
                try {
                    paymentInfoOrderModel = new Gson()
                            .fromJson(response, JsonPaymentInfoOrderModel.class);
                } catch (JsonSyntaxException e) {
                    DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                    return;
                }

                // A non-zero return code lets the model show its own error message, but the model
                // remains assigned and its text still goes into the claim's auto feedback.
                if (paymentInfoOrderModel.getRtnCode() != 0) {
                    paymentInfoOrderModel.showErrorMsg(ClaimOrderActivity.this);
                }
            }
        });
    }

    /**
     * create data option
     */
    private void createDataOption() {
        // Each call replaces its list with a new one, so calling this again resets the lists but
        // not the stored positions.
        addVisitOption();
        addGenderOption();
        addProfessionOption();
        addAgeOption();
    }

    /**
     * xóa bỏ focus edt
     *
     * @param edt EditText
     */
    private void clearFocus(EditText edt) {
        // Hides the keyboard using the field's window token before clearing focus, because the
        // token is read from the field itself.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
        edt.clearFocus();
    }

    /**
     * xử lý bỏ focus khi tắt bàn phím
     */
    private void clearFocusWhenHideKeyboard(CustomEditText edt) {
        // Only for CustomEditText fields: when the keyboard's key event is Back, focus is cleared
        // from the field.
        edt.setKeyImeChangeListener((keyCode, event) -> clearFocusOnBackKey(edt, keyCode, event));
    }

    /**
     * lắng nghe nhập mã bưu điện
     */
    private void postalCodeListener() {
        // Search, Done and hardware Enter are all routed to onPostalCodeEditorAction.
        binding.layoutContent.edtPostalCodeValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onPostalCodeEditorAction(v, actionId, event);
            }
        });

        binding.layoutContent.edtPostalCodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length below seven empties all four address fields, e.g. deleting one digit
                // from "1234567" leaves six characters and clears prefecture, district, street and
                // apartment.
                if (s.length() < 7) {
                    clearTextAddress();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change at seven or more characters sends a new lookup with the whole text,
                // so typing an eighth character sends a second request.
                if (s.length() > 6) {
                    getAddressWithPostalCode(binding.layoutContent.edtPostalCodeValue.getText().toString());
                }
            }
        });
    }

    /**
     * handle postal code listener
     */
    private boolean onPostalCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so the key's UP event does not trigger a second
        // lookup.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Shift+Enter returns false, leaving the event unconsumed for the field's default
            // handling.
            if (event != null && event.isShiftPressed()) {
                return false;
            }
            // The lookup repeats what the text watcher already sent for a seven-character code, so
            // Done after typing a code causes a second request.
            if (!StringUtils.isNullOrEmpty(binding.layoutContent.edtPostalCodeValue.getText().toString()) &&
                    binding.layoutContent.edtPostalCodeValue.length() > 6) {
                getAddressWithPostalCode(binding.layoutContent.edtPostalCodeValue.getText().toString());
            }
            // Focus is cleared and true returned whether or not a lookup was sent, so the action
            // is always consumed.
            clearFocus(binding.layoutContent.edtPostalCodeValue);
            return true;
        }
        return false;
    }

    /**
     * lấy địa chỉ bắt đầu với bưu điện
     */
    private void getAddressWithPostalCode(final String postalCode) {
        // Offline, no request is sent and the address fields keep whatever they held.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        startLoadingDialog();

        RetrofitClient.getInstance("https://coupons-api.example/").create(IRetrofitRequest.class)
                .getPrefecture(new PostPostalCode(postalCode))
                .enqueue(new Callback<JsonPostalCodeModel>() {
                    @Override
                    public void onResponse(Call<JsonPostalCodeModel> call, Response<JsonPostalCodeModel> response) {
                        stopLoadingDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null && response.body().getData() != null
                                        && response.body().getData().size() > 0) {
                                    // Only the first Data element is used; its city fills the
                                    // district field.
                                    String prefecture = response.body().getData().get(0).getPrefecture();
                                    String district = response.body().getData().get(0).getCity();
                                    OptionType prefectureOptionType = new OptionType(prefecture);
                                    // indexOf compares with equals, so the position matches only
                                    // if OptionType equality holds for a new instance with the
                                    // same text; otherwise, or before the list loads,
                                    // posPrefecture becomes -1.
                                    posPrefecture = prefecturesOptions.indexOf(prefectureOptionType);
                                    // A null or empty prefecture or city is shown as an empty
                                    // field rather than passed to setText.
                                    binding.layoutContent.edtPrefectureValue.setText(StringUtils.isEmptyOrNull(prefecture) ? "" : prefecture);
                                    binding.layoutContent.edtDistrictValue.setText(StringUtils.isEmptyOrNull(district) ? "" : district);
                                }
                            } else {
                                // A non-200 status clears the address without a dialog, while a
                                // 200 with empty data leaves the fields unchanged.
                                clearTextAddress();
                            }
                        } else {
                            clearTextAddress();
                            DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonPostalCodeModel> call, Throwable t) {
                        stopLoadingDialog();
                        clearTextAddress();
                        DialogUtils.showDialogErrorApp(ClaimOrderActivity.this, getString(R.string.common_error_message));
                    }
                });
    }

    /**
     * xóa bỏ tên địa chỉ
     */
    private void clearTextAddress() {
        // Street and apartment are cleared too, although a lookup fills only prefecture and
        // district, so a new postal code always requires re-entering them.
        binding.layoutContent.edtPrefectureValue.setText("");
        binding.layoutContent.edtDistrictValue.setText("");
        binding.layoutContent.edtStreetValue.setText("");
        binding.layoutContent.edtApartmentValue.setText("");
    }

    /**
     * position focus view
     *
     * @param view View
     */
    private void goToViewSmooth(final View view, final int padding) {
        // Waits 225 ms before scrolling, so the target is computed from the view positions at that
        // later moment.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollToView(view, padding);
            }
        }, 225);
    }

    /**
     * lắng nghe event của edt
     */
    @SuppressLint("ClickableViewAccessibility")
    private void edtListener() {
        binding.layoutContent.edtEmailValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.layoutContent.edtEmailConfirmValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Padding is added to the computed scroll target: positive values leave the field above
        // the screen's middle, negative values below it, e.g. 100 puts it 100 px higher and -150
        // puts it 150 px lower.
        setViewFocusEditText(binding.layoutContent.edtOrderFavoriteValue, 0, false);

        setViewFocusEditText(binding.layoutContent.edtNameFirstName, 100, false);
        setViewFocusEditText(binding.layoutContent.edtNameLastName, 0, false);
        setViewFocusEditText(binding.layoutContent.edtFuriganaFirstValue, 100, false);
        setViewFocusEditText(binding.layoutContent.edtNameFuriganaLast, 0, false);
        setViewFocusEditText(binding.layoutContent.edtEmailValue, 0, false);
        setViewFocusEditText(binding.layoutContent.edtEmailConfirmValue, 0, false);
        setViewFocusEditText(binding.layoutContent.edtPostalCodeValue, -150, false);
        setViewFocusEditText(binding.layoutContent.edtDistrictValue, 0, false);
        setViewFocusEditText(binding.layoutContent.edtStreetValue, 0, false);
        setViewFocusEditText(binding.layoutContent.edtApartmentValue, 0, false);
        setViewFocusEditText(binding.layoutContent.edtPhoneValue, -150, true);
        setViewFocusEditText(binding.layoutContent.edtContentValue, 150, true);

        // Back on the keyboard removes focus from the phone and content fields, which the other
        // fields do not do.
        clearFocusWhenHideKeyboard(binding.layoutContent.edtPhoneValue);
        clearFocusWhenHideKeyboard(binding.layoutContent.edtContentValue);

        binding.layoutContent.edtContentValue.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return onContentTouch(v, event);
            }
        });
    }

    /**
     * bắt sự kiện chọn edt focus
     */
    private void setViewFocusEditText(EditText edt, final int padding, boolean isLastPadding) {
        // Scrolls only when the view has focus, so losing focus triggers no scroll.
        edt.setOnFocusChangeListener((v, hasFocus) -> {
            if (v.hasFocus()) {
                goToViewSmooth(edt, padding);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the screen-space rectangle from getGlobalVisibleRect is
        // compared with raw coordinates, so a tap outside the focused field clears focus and hides
        // the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocus();
            if (view instanceof EditText) {
                final Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event always continues to super, so the tapped view still receives it; tapping
        // another field clears the old focus first and then focuses the new one.
        return super.dispatchTouchEvent(ev);
    }

    private static void clearFocusOnBackKey(CustomEditText EditText, int keyCode, KeyEvent event) {
        // Reads the key code from event rather than the keyCode argument, so event must not be
        // null.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            EditText.clearFocus();
        }
    }

    private boolean onContentTouch(View v, MotionEvent event) {
        // While the content field has focus, its parent is told not to intercept touches so the
        // field can scroll its own text; returning false keeps the field's normal touch handling.
        if (binding.layoutContent.edtContentValue.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
        return false;
    }

    /**
     * đềy view tới giữa màn
     *
     * @param view View
     */
    private void centerViewOnScreen(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        // Worked example: screen height 2000, view top at 1500 on screen, height 100 and current
        // scroll 300 give 300 + 1500 - 1000 + 50 - 40 = 810, which leaves the view's center 40 px
        // below the screen's middle.
        int viewY = locations[1];
        int viewHeight = view.getHeight();
        // Uses the full display height in pixels and screen coordinates, so any system bars count
        // as part of the screen.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int scrollY = binding.scrollView.getScrollY() + viewY;
        int centerY = (screenHeight / 2);
        int finalScrollY = scrollY - centerY + viewHeight / 2 - 40;
        // Jumps at once, unlike smoothScrollToView which animates.
        binding.scrollView.scrollTo(0, finalScrollY);
    }

    private void smoothScrollToView(View view, int padding) {
        // Lấy vị trí của view trên màn hình
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int viewY = locations[1]; // vị trí y của view trên màn hình

        // Tính toán vị trí y lý tưởng để đẩy view vào giữa màn hình
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels; // chiều cao của màn hình
        int currentScrollY = binding.scrollView.getScrollY(); // vị trí cuộn hiện tại của ScrollView
        // Worked example: scroll 300, view top 1500, screen 2000 and height 100 give 300 + 1500 -
        // 1000 + 50 = 850, which places the view's center on the screen's middle before padding is
        // added.
        int targetScrollY = currentScrollY + viewY - (screenHeight / 2) + view.getHeight() / 2; // Tính toán vị trí Y lý tưởng để đẩy view vào giữa màn hình

        // Đẩy view vào giữa màn hình với hiệu ứng mịn
        binding.scrollView.smoothScrollTo(locations[0], targetScrollY + padding);
    }

    /**
     * validate name
     */
    private boolean validateName() {
        // Each of the four name fields is checked on its own, so every empty field gets its error
        // style and text in one pass instead of stopping at the first failure.
        boolean isFirstCheck, isLastCheck, isFuriganaFirstCheck, isFuriganaLastCheck;
        if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameFirstName)) {
            binding.layoutContent.edtNameFirstName.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleFirstName.getText()), binding.layoutContent.tvErrorFirstName);
            isFirstCheck = false;
        } else {
            binding.layoutContent.tvErrorFirstName.setVisibility(View.GONE);
            binding.layoutContent.edtNameFirstName.setBackgroundResource(R.drawable.border_gray_new);
            isFirstCheck = true;
        }

        if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameLastName)) {
            binding.layoutContent.edtNameLastName.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleLastName.getText()), binding.layoutContent.tvErrorLastName);
            isLastCheck = false;
        } else {
            binding.layoutContent.edtNameLastName.setBackgroundResource(R.drawable.border_gray_new);
            binding.layoutContent.tvErrorLastName.setVisibility(View.GONE);
            isLastCheck = true;
        }

        if (!StringUtils.isEditTextInput(binding.layoutContent.edtFuriganaFirstValue)) {
            binding.layoutContent.edtFuriganaFirstValue.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleFuriganaFirst.getText()), binding.layoutContent.tvErrorFuriganaFirst);
            isFuriganaFirstCheck = false;
        } else {
            binding.layoutContent.edtFuriganaFirstValue.setBackgroundResource(R.drawable.border_gray_new);
            binding.layoutContent.tvErrorFuriganaFirst.setVisibility(View.GONE);
            isFuriganaFirstCheck = true;
        }

        if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameFuriganaLast)) {
            binding.layoutContent.edtNameFuriganaLast.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleFuriganaLast.getText()), binding.layoutContent.tvErrorFuriganaLast);
            isFuriganaLastCheck = false;
        } else {
            binding.layoutContent.edtNameFuriganaLast.setBackgroundResource(R.drawable.border_gray_new);
            binding.layoutContent.tvErrorFuriganaLast.setVisibility(View.GONE);
            isFuriganaLastCheck = true;
        }

        return isFirstCheck && isLastCheck && isFuriganaFirstCheck && isFuriganaLastCheck;
    }


    /**
     * validate email
     */
    private boolean validateEmail() {
        boolean isEmailCheck;

        // Two error texts exist: a generic required message when the field is empty, and a format
        // message when text is present but isValidEmail rejects it.
        if (!StringUtils.isMailEditTextInput(binding.layoutContent.edtEmailValue)) {
            binding.layoutContent.edtEmailValue.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleEmail.getText()), binding.layoutContent.tvErrorEmail);
            isEmailCheck = false;
        } else {
            if (!StringUtils.isValidEmail(binding.layoutContent.edtEmailValue.getText().toString())) {
                binding.layoutContent.edtEmailValue.setBackgroundResource(R.drawable.bg_required_error);
                showErrorText(getString(R.string.mail_message_invalid_error_claim), binding.layoutContent.tvErrorEmail);
                isEmailCheck = false;
            } else {
                binding.layoutContent.edtEmailValue.setBackgroundResource(R.drawable.border_gray_new);
                binding.layoutContent.tvErrorEmail.setVisibility(View.GONE);
                isEmailCheck = true;
            }
        }

        return isEmailCheck;
    }

    /**
     * validate confirm email
     */
    private boolean validateConfirmEmail() {
        boolean isEmailConfirmCheck;

        if (!StringUtils.isMailEditTextInput(binding.layoutContent.edtEmailConfirmValue)) {
            binding.layoutContent.edtEmailConfirmValue.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleEmailConfirm.getText()), binding.layoutContent.tvErrorConfirmEmail);
            isEmailConfirmCheck = false;
        } else {
            if (!StringUtils.isValidEmail(binding.layoutContent.edtEmailConfirmValue.getText().toString())) {
                binding.layoutContent.edtEmailConfirmValue.setBackgroundResource(R.drawable.bg_required_error);
                showErrorText(getString(R.string.confirm_mail_message_invalid_error_claim), binding.layoutContent.tvErrorConfirmEmail);
                isEmailConfirmCheck = false;
            } else {
                if (!binding.layoutContent.edtEmailValue.getText().toString().equals(binding.layoutContent.edtEmailConfirmValue.getText().toString())) {
                    binding.layoutContent.edtEmailConfirmValue.setBackgroundResource(R.drawable.bg_required_error);
                    showErrorText(getString(R.string.mail_message_not_same_error_claim), binding.layoutContent.tvErrorConfirmEmail);
                    isEmailConfirmCheck = false;
                } else {
                    binding.layoutContent.edtEmailConfirmValue.setBackgroundResource(R.drawable.border_gray_new);
                    binding.layoutContent.tvErrorConfirmEmail.setVisibility(View.GONE);
                    isEmailConfirmCheck = true;
                }
            }
        }

        return isEmailConfirmCheck;
    }

    /**
     * validate phone
     */
    private boolean validatePhone() {
        boolean isPhoneCheck;

        // An empty phone field passes without touching its error text or background; a filled one
        // must be 10 or 11 characters after trimming and pass isValidPhone, e.g. "0312345678" has
        // 10.
        if (StringUtils.isEditTextInput(binding.layoutContent.edtPhoneValue)) {
            if ((binding.layoutContent.edtPhoneValue.getText().toString().trim().length() != 11
                    && binding.layoutContent.edtPhoneValue.getText().toString().trim().length() != 10)
                    || !StringUtils.isValidPhone(binding.layoutContent.edtPhoneValue.getText().toString().trim())) {
                binding.layoutContent.edtPhoneValue.setBackgroundResource(R.drawable.bg_required_error);
                showErrorText(getString(R.string.phone_message_invalid_error_claim), binding.layoutContent.tvErrorPhone);
                isPhoneCheck = false;
            } else {
                binding.layoutContent.tvErrorPhone.setVisibility(View.GONE);
                binding.layoutContent.edtPhoneValue.setBackgroundResource(R.drawable.border_gray_new);
                isPhoneCheck = true;
            }
        } else {
            isPhoneCheck = true;
        }

        return isPhoneCheck;
    }

    private boolean validateContent() {
        boolean isContentCheck;

        // The content text is required; any input that isEditTextInput accepts passes.
        if (!StringUtils.isEditTextInput(binding.layoutContent.edtContentValue)) {
            binding.layoutContent.edtContentValue.setBackgroundResource(R.drawable.bg_required_error);
            showErrorText(getString(R.string.common_error_claim, binding.layoutContent.tvTitleContent.getText()), binding.layoutContent.tvErrorContent);
            isContentCheck = false;
        } else {
            binding.layoutContent.edtContentValue.setBackgroundResource(R.drawable.border_gray_new);
            binding.layoutContent.tvErrorContent.setVisibility(View.GONE);
            isContentCheck = true;
        }

        return isContentCheck;
    }

    /**
     * hiển thị text sau khi validate
     *
     * @param text          lỗi
     * @param textViewError TextView
     */
    private void showErrorText(String text, TextView textViewError) {
        textViewError.setText(text);
        textViewError.setVisibility(View.VISIBLE);
    }

    /**
     * detailModel is dereferenced here, so it must already be set when this runs; a missing
     * paymentInfoOrderModel gives empty payment info text.
     */
    private PostClaimModel getClaimModel() {
        // Values are copied as displayed text; for example the prefecture id receives the
        // prefecture's name, not posPrefecture, and frequencyOther is always empty.
        PostClaimModel postClaimModel = new PostClaimModel();
        postClaimModel.setShopName(binding.layoutContent.edtStoreValue.getText().toString());
        postClaimModel.setCameAt(detailModel.formatDateApiClaim(binding.layoutContent.edtDateValue.getText().toString()));
        postClaimModel.setFrequency(binding.layoutContent.edtTotalVisitValue.getText().toString());
        postClaimModel.setFrequencyOther("");
        postClaimModel.setFavoriteMenu(binding.layoutContent.edtOrderFavoriteValue.getText().toString());
        postClaimModel.setGender(binding.layoutContent.edtGenderValue.getText().toString());
        postClaimModel.setJob(binding.layoutContent.edtProfessionValue.getText().toString());
        postClaimModel.setAge(binding.layoutContent.edtAgeValue.getText().toString());
        postClaimModel.setFirstName(binding.layoutContent.edtNameFirstName.getText().toString());
        postClaimModel.setLastname(binding.layoutContent.edtNameLastName.getText().toString());
        postClaimModel.setFirstFurigana(binding.layoutContent.edtFuriganaFirstValue.getText().toString());
        postClaimModel.setLastFurigana(binding.layoutContent.edtNameFuriganaLast.getText().toString());
        postClaimModel.setMail(binding.layoutContent.edtEmailValue.getText().toString());
        postClaimModel.setMailConfirm(binding.layoutContent.edtEmailConfirmValue.getText().toString());
        postClaimModel.setZipCode(binding.layoutContent.edtPostalCodeValue.getText().toString());
        postClaimModel.setPrefectureId(binding.layoutContent.edtPrefectureValue.getText().toString());
        postClaimModel.setCity(binding.layoutContent.edtDistrictValue.getText().toString());
        postClaimModel.setAddress(binding.layoutContent.edtStreetValue.getText().toString());
        postClaimModel.setBuilding(binding.layoutContent.edtApartmentValue.getText().toString());
        postClaimModel.setPhoneNumber(binding.layoutContent.edtPhoneValue.getText().toString());
        postClaimModel.setFeedback(binding.layoutContent.edtContentValue.getText().toString());

        // gán vào feedback
        String infoDetailOrder = detailModel.toString(getBaseContext());
        String infoPaymentOrder = paymentInfoOrderModel == null ? "" : paymentInfoOrderModel.toString();
        postClaimModel.setAutoFeedback(infoDetailOrder + "\n" + infoPaymentOrder);

        return postClaimModel;
    }

    /**
     * điều hướng người dùng đến phần bỏ trống
     */
    private void requestFocusError() {
        // Re-runs the validators only to pick a target, which also re-applies their error styles;
        // only the first failing field in form order gets scrolled to, and it is not focused.
        if (!validateName()) {
            if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameFirstName)) {
                goToViewSmooth(binding.layoutContent.edtNameFirstName, 0);
            } else if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameLastName)) {
                goToViewSmooth(binding.layoutContent.edtNameLastName, 0);
            } else if (!StringUtils.isEditTextInput(binding.layoutContent.edtFuriganaFirstValue)) {
                goToViewSmooth(binding.layoutContent.edtFuriganaFirstValue, 0);
            } else if (!StringUtils.isEditTextInput(binding.layoutContent.edtNameFuriganaLast)) {
                goToViewSmooth(binding.layoutContent.edtNameFuriganaLast, 0);
            }
        } else {
            if (!validateEmail()) {
                goToViewSmooth(binding.layoutContent.edtEmailValue, 0);
            } else if (!validateConfirmEmail()) {
                goToViewSmooth(binding.layoutContent.edtEmailConfirmValue, 0);
            } else if (!validatePhone()) {
                goToViewSmooth(binding.layoutContent.edtPhoneValue, 0);
            } else if (!validateContent()) {
                goToViewSmooth(binding.layoutContent.edtContentValue, 0);
            }
        }
    }

    /**
     * update date detail order, payment
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getBundleExtra(EXTRA_DETAIL_ORDER);
            if (args != null) {
                // A Bundle without this parcelable leaves detailModel null, so autoFillData and
                // getInfoPayment do nothing.
                detailModel = args.getParcelable(KEY_DETAIL_ORDER);
                autoFillData();
                // xong mới gọi tới cái này để lấy info payment
                getInfoPayment();
            }
        }
    }

    /**
     * hiển thị dialog chọn option
     *
     * @param optionTypes ArrayList<OptionType>
     * @param pos         vị trí bắt đầu
     * @param type        loại option
     */
    private void showDialogOption(ArrayList<OptionType> optionTypes, int pos, String type) {
        // pos is the list index to start from and can be -1 after a failed indexOf; the fragment
        // is shown with an empty tag.
        OptionStringsDialog optionStringsDialog = new OptionStringsDialog(optionTypes, pos);
        optionStringsDialog.show(getSupportFragmentManager(), "");
        optionStringsDialog.setOnDoneListener(optionType -> onOptionSelected(type, optionType));
    }

    public void selectOptionVisit() {
        // Padding -100 leaves the field 100 px below the screen's middle while the dialog opens.
        goToViewSmooth(binding.layoutContent.edtTotalVisitValue, -100);
        showDialogOption(visitOptions, posVisitSelect, VISIT_OPTION);
    }

    public void selectOptionGender() {
        goToViewSmooth(binding.layoutContent.edtGenderValue, -100);
        showDialogOption(genderOptions, posGenderSelect, GENDER_OPTION);
    }

    public void selectOptionProfession() {
        goToViewSmooth(binding.layoutContent.edtProfessionValue, -100);
        showDialogOption(professionOptions, posProfessionSelect, PROFESSION_OPTION);
    }

    public void selectOptionAge() {
        goToViewSmooth(binding.layoutContent.edtAgeValue, -100);
        showDialogOption(ageOptions, posAgeSelect, AGE_OPTION);
    }


    public void selectOptionPrefecture() {
        goToViewSmooth(binding.layoutContent.edtPrefectureValue, -100);
        showDialogOption(prefecturesOptions, posPrefecture, PREFECTURE_OPTION);
    }

    public void sendClaim() {
        // Single & evaluates all five validators, so every field's error display is refreshed even
        // after an earlier failure; && would stop at the first false.
        if (validateName() & validateEmail() & validateConfirmEmail() & validatePhone()
                & validateContent()) {
            Intent intent = new Intent(ClaimOrderActivity.this, ClaimOrderConfirmActivity.class);
            Bundle bundle = new Bundle();
            // The confirm screen must read the same keys: the claim under "key_claim_order", the
            // displayed date under "key_date_ui_claim", both inside the "extra_claim_order"
            // Bundle.
            bundle.putParcelable("key_claim_order", getClaimModel());
            bundle.putString("key_date_ui_claim", binding.layoutContent.edtDateValue.getText().toString());
            intent.putExtra("extra_claim_order", bundle);
            startActivity(intent);
        } else {
            requestFocusError();
        }
    }

    private void onGenderClick(View view) {
        selectOptionGender();
    }

    private void onAgeClick(View view) {
        selectOptionAge();
    }

    private void onPrefectureClick(View view) {
        selectOptionPrefecture();
    }

    private void onProfessionClick(View view) {
        selectOptionProfession();
    }

    private void onVisitClick(View view) {
        selectOptionVisit();
    }

    private void onSendClaimClick(View view) {
        sendClaim();
    }

    private void onOptionSelected(String title, OptionType optionType) {
        // The type key picks the list and field; the position is recovered with indexOf on the
        // returned OptionType, and an unknown key changes nothing.
        switch (title) {
            case GENDER_OPTION:
                posGenderSelect = genderOptions.indexOf(optionType);
                binding.layoutContent.edtGenderValue.setText(optionType.getText());
                break;
            case AGE_OPTION:
                posAgeSelect = ageOptions.indexOf(optionType);
                binding.layoutContent.edtAgeValue.setText(optionType.getText());
                break;
            case VISIT_OPTION:
                posVisitSelect = visitOptions.indexOf(optionType);
                binding.layoutContent.edtTotalVisitValue.setText(optionType.getText());
                break;
            case PROFESSION_OPTION:
                posProfessionSelect = professionOptions.indexOf(optionType);
                binding.layoutContent.edtProfessionValue.setText(optionType.getText());
                break;
            case PREFECTURE_OPTION:
                posPrefecture = prefecturesOptions.indexOf(optionType);
                binding.layoutContent.edtPrefectureValue.setText(optionType.getText());
                break;
            default:
                break;
        }
    }

    private void onEventClick() {
        // Dropdown-style fields open option dialogs on click, and the send button runs validation.
        binding.layoutContent.edtTotalVisitValue.setOnClickListener(this::onVisitClick);
        binding.layoutContent.edtGenderValue.setOnClickListener(this::onGenderClick);
        binding.layoutContent.edtProfessionValue.setOnClickListener(this::onProfessionClick);
        binding.layoutContent.edtAgeValue.setOnClickListener(this::onAgeClick);
        binding.layoutContent.edtPrefectureValue.setOnClickListener(this::onPrefectureClick);
        binding.btnSendClaim.setOnClickListener(this::onSendClaimClick);
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat state) {
        // Bottom padding is the keyboard inset minus the system bars' inset while
        // state.isVisible(8) holds, else 0, e.g. a keyboard inset of 900 and a navigation bar of
        // 60 give 840.
        Insets imeInsets = state.getInsets(WindowInsetsCompat.Type.ime());
        Insets systemInsets = state.getInsets(WindowInsetsCompat.Type.systemBars());

        // Tính toán BOTTOM_PAD là sự khác biệt giữa bàn phím (imeInsets) và navigation bar (systemInsets)
        int bottomPad = state.isVisible(8)
                ? imeInsets.bottom - systemInsets.bottom
                : 0;

        view.setPadding(0, 0, 0, bottomPad);

        // Only the first focused field in this order is re-centered, and it happens again on every
        // inset dispatch while it keeps focus.
        if (binding.layoutContent.edtPostalCodeValue.isFocused()) {
            focusError(binding.layoutContent.edtPostalCodeValue);
        } else if (binding.layoutContent.edtPrefectureValue.isFocused()) {
            focusError(binding.layoutContent.edtPrefectureValue);
        } else if (binding.layoutContent.edtDistrictValue.isFocused()) {
            focusError(binding.layoutContent.edtDistrictValue);
        } else if (binding.layoutContent.edtStreetValue.isFocused()) {
            focusError(binding.layoutContent.edtStreetValue);
        } else if (binding.layoutContent.edtApartmentValue.isFocused()) {
            focusError(binding.layoutContent.edtApartmentValue);
        } else if (binding.layoutContent.edtPhoneValue.isFocused()) {
            focusError(binding.layoutContent.edtPhoneValue);
        } else if (binding.layoutContent.edtContentValue.isFocused()) {
            focusError(binding.layoutContent.edtContentValue);
        }

        // Returning the insets unchanged leaves them unconsumed for any later listeners or
        // children.
        return state;
    }

    /**
     * Only changes of the keyboard's visibility reach toggleBottomLayout.
     */
    private void onRootLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(binding.getRoot());
        // Missing root insets count as a hidden keyboard.
        boolean showing = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        if (showing != isKeyboardShowing) {
            isKeyboardShowing = showing;
            toggleBottomLayout(showing);
        }
    }

    private void toggleBottomLayout(boolean isKeyboardShowing) {
        if (isKeyboardShowing) {
            binding.layoutBottom.setVisibility(View.GONE);
        } else {
            // The bottom layout hides at once when the keyboard appears but reappears 10 ms after
            // it is gone, through a Handler on the current thread's looper.
            new Handler().postDelayed(this::showBottomLayout, 10);
        }
    }

    private void showBottomLayout() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    private void onPhoneFocusChange(View view, boolean hasFocus) {
        // Runs on gaining and on losing focus, since hasFocus is ignored.
        focusError(view);
    }

    private void onPostalCodeFocusChange(View view, boolean hasFocus) {
        focusError(view);
    }

    private void focusError(View view) {
        // Centers the view with an instant jump 225 ms later, using centerViewOnScreen's 40 px
        // offset.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                centerViewOnScreen(view);
            }
        }, 225);
    }
}
