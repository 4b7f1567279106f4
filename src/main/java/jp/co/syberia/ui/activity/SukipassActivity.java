/*
 * Shows the user's Sukipass card: its masked number, a QR code of the card code, a live clock and
 * buttons to copy, delete, hand over or read details. Each resume shows the loading dialog and
 * calls getSukipassAndPaymentInfo, and dealSukipassCardInfo then copies the card fields from
 * DataMemory into the screen. Deletion goes through a confirm dialog, then a JSON POST, then a
 * refetch whose result is skipped through isFromDelete. While the QR dialog is visible the screen
 * is pushed to maximum brightness, and the saved brightness and mode are restored on pause or when
 * handleQRDialogShown runs.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivitySukipassListBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostDeleteSukipass;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.ui.dialog.DialogImage;
import jp.co.syberia.ui.dialog.QRSukipassDialog;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.BarcodeFormat;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import unnamed.SukipassDialogListener;
import androidx.viewbinding.ViewBinding;
import okhttp3.Call;

public class SukipassActivity extends BaseDrawerActivity {
    /**
     * A card code of this length or longer shows seven leading characters before the mask. A
     * shorter code shows six.
     */
    private static final int CARD_CODE_COUNT = 47;
    private String cardCode;
    private ActivitySukipassListBinding binding;
    private String cardDate;
    /**
     * Set by a successful delete so that the next dealSukipassCardInfo leaves the hidden layout as
     * it is. That call clears the flag again.
     */
    private boolean isFromDelete = false;
    /**
     * The brightness read before the QR dialog raises it, used for restoring later. It is only
     * read when write-settings permission is held, so it stays 0 otherwise.
     */
    private int currentBrightness;
    /**
     * The system brightness mode read in onResume. It stays 0 if the setting is missing.
     */
    private int mode = 0;
    private QRSukipassDialog qrSukipassDialog = null;
    private Bitmap bmQRSukipass;
    /**
     * The height of llContentSuki, recorded once at the first non-zero measurement in refreshUI.
     */
    private int heightLayout;

    /**
     * Returns the side length of the square QR bitmap: the screen width in dp, truncated, minus 36
     * dp of margin, converted back through dp2px. For example, 1080 px at density 2.625 gives 411
     * dp, and 375 dp is passed to dp2px.
     */
    private int getCodeWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AndroidUtil.dp2px(this, widthDp - 36);
    }

    /**
     * Returns 0 because the layout comes from the view binding inflated in onCreate, not from a
     * resource id.
     */
    @Override
    public int getContentView() {
        return 0;
    }

    /**
     * Switches the screen to its "card deleted" state by hiding every card view and showing only
     * the deletion alert.
     */
    private void hideLayout() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.llInfoSukipass.setVisibility(View.GONE);
        binding.llSuggestTapQR.setVisibility(View.GONE);
        binding.tvTimerClock.setVisibility(View.GONE);
        binding.tvDetailSuki.setVisibility(View.GONE);
        binding.txtAlertSukiDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes the card on the server. There is no request without a network connection, and the
     * loading dialog then stays closed. On success the loading dialog is left open for the refetch
     * and is stopped later in dealSukipassCardInfo.
     */
    private void performDeleteSukipass() {
        if (!AndroidUtil.isNetworkConnected(SukipassActivity.this)) {
            DialogUtils.showDialogErrorApp(SukipassActivity.this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialog();

        String content = new Gson().toJson(new PostDeleteSukipass(cardCode));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/deleteSukipassCardInfo", null, null);
        request.content = content;
        request.mediaType = mediaType;
        // The check runs after content has been assigned, so it guards the request that is already
        // built.
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        // fall back to the default media type when none could be parsed
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        // The callbacks below touch the activity's views and dialogs, and getIntent() is read
        // inside them.
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int statusCode) {
                // A response that is not valid JSON, or that fails to parse, only closes the
                // loading dialog and shows the user no message.
                if (!AndroidUtil.isJSONValid(response)) {
                    stopLoadingDialog();
                    return;
                }
                JsonBaseModel res;
                try {
                    res = new Gson().fromJson(response, JsonBaseModel.class);
                } catch (JsonSyntaxException parseEx) {
                    stopLoadingDialog();
                    return;
                }
                // A return code of 0 means success. Any other code shows the server's error
                // message through the response model.
                if (res.getRtnCode() == 0) {
                    getIntent().putExtra("IS_UPDATE_SUKIPASS", true);
                    isFromDelete = true;
                    // isFromDelete is set before this refetch so that its result does not redraw
                    // the card that was just deleted. hideLayout then shows the deletion alert,
                    // and HOME_NEED_REFRESH marks the home screen for a reload.
                    getSukipassAndPaymentInfo(true, false);
                    hideLayout();
                    DataMemory.getInstance().HOME_NEED_REFRESH = true;
                } else {
                    stopLoadingDialog();
                    res.showErrorMsg(SukipassActivity.this);
                }
            }

            @Override
            public void onError(Call request, Exception error, int statusCode) {
                SukipassActivity.this.handleErrorRequest(request, error, statusCode);
            }
        });
    }

    /**
     * A static entry point so that code holding only the activity reference can start the delete
     * after confirmation.
     */
    public static void confirmDeleteSukipass(SukipassActivity outer) {
        outer.performDeleteSukipass();
    }

    @SuppressLint("SetTextI18n")
    private void refreshUI(String discount) {
        if (!StringUtils.isNullOrEmpty(cardCode)) {
            // For example, a 47-character code shows its first 7 characters followed by "****",
            // and a 20-character code shows its first 6.
            if (cardCode.length() >= CARD_CODE_COUNT) {
                binding.tvCardNo.setText(cardCode.substring(0, 7) + "****");
            } else {
                // This branch reads six characters, so any non-empty code must be at least six
                // characters long.
                binding.tvCardNo.setText(cardCode.substring(0, 6) + "****");
            }
        }
        // is have card sukipass
        if (DateUtils.convertDateSukipass(cardDate) == null || StringUtils.isNullOrEmpty(cardCode)) {
            // If the expiry date does not convert or there is no code, the QR views are hidden.
            // The other card views keep their current visibility.
            binding.llSuggestTapQR.setVisibility(View.GONE);
            binding.imvCodeSukipass.setVisibility(View.INVISIBLE);
            binding.tvTimerClock.setVisibility(View.GONE);
        } else {
            binding.tvTimerClock.setVisibility(View.VISIBLE);
            binding.tvDetailSuki.setVisibility(View.VISIBLE);
            binding.txtAlertSukiDelete.setVisibility(View.GONE);
            binding.imvCodeSukipass.setVisibility(View.VISIBLE);
            binding.llSuggestTapQR.setVisibility(View.VISIBLE);
            binding.llInfoSukipass.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // The bitmap is square, with both sides taken from getCodeWidth. It is rebuilt on
            // every refresh.
            bmQRSukipass = AndroidUtil.encodeAsBitmapSukipass(cardCode, BarcodeFormat.QR_CODE, getCodeWidth(), getCodeWidth());
            binding.imvCodeSukipass.setImageBitmap(bmQRSukipass);
            // A height of 0 means the layout is not measured yet, so the next refresh tries again.
            if (heightLayout == 0) {
                heightLayout = binding.llContentSuki.getHeight();
            }
        }
        // Delete is offered only when a card code exists, whatever the expiry date says.
        if (StringUtils.isNullOrEmpty(cardCode)) {
            binding.deleteBtn.setVisibility(View.GONE);
        } else {
            binding.deleteBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dealSukipassCardInfo() {
        super.dealSukipassCardInfo();
        // When the call follows a delete, the refetched data is ignored and the flag is reset.
        // This keeps the deletion alert on screen for exactly one fetch.
        if (!isFromDelete) {
            JsonGetCardInfoModel getCardInfoModel = DataMemory.getInstance().SUKIPASS_CARD_INFO;
            // Null fields from the server become empty strings, so refreshUI treats them as "no
            // card".
            cardCode = getCardInfoModel.getSukipassNo() != null ? getCardInfoModel.getSukipassNo() : "";
            cardDate = getCardInfoModel.getSukipassExpirationDate() != null ? getCardInfoModel.getSukipassExpirationDate() : "";
            refreshUI(getCardInfoModel.getDiscountAmount());
        } else {
            isFromDelete = false;
        }
        // Runs on both paths, which closes the loading dialog opened by onResume or
        // performDeleteSukipass.
        stopLoadingDialog();
    }

    public void copyCardCode() {
        if (!TextUtils.isEmpty(cardCode)) {
            boolean isSuccess = AndroidUtil.copyToClipboard(SukipassActivity.this, "cardCode", cardCode);
            // The confirmation reuses the error-dialog helper to show the copy message. Nothing is
            // shown if the copy fails.
            if (isSuccess) {
                DialogUtils.showDialogErrorApp(SukipassActivity.this, getString(R.string.copy_sukipass_code));
            }
        }
    }

    public void deleteSukipass() {
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.delete_suki_btn));
        // The confirm dialog gets a SukipassDialogListener bound to this activity.
        DialogUtils.showDialogContentTwoButton(this,
                getString(R.string.is_delete_from_cart), getString(R.string.delete),
                getString(R.string.cancel), new SukipassDialogListener(this));
    }

    /**
     * Opens the Sukipass detail page in CommonWebActivity, passing the address in the "url" extra.
     */
    public void detailSukipass() {
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.detail_suki_in_management_btn));
        Intent intent = new Intent(SukipassActivity.this, CommonWebActivity.class);
        intent.putExtra("url", "https://news.example/special/sukipass_app/index.html");
        startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void hideLayoutSukipass() {
        super.hideLayoutSukipass();
        hideLayout();
    }

    /**
     * The enable flags are set before super.initWidget(), which runs after them.
     */
    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        enableHome(false);
        super.initWidget();
        // Brightness can only be read back later if write permission is held now. Otherwise
        // currentBrightness keeps 0.
        if (AndroidUtil.checkSystemWritePermission(this)) {
            currentBrightness = (int) AndroidUtil.getBrightness(this);
        }
        binding.llInfoSukipass.setOnClickListener(view -> handleQRClick(view));
        binding.layoutTitle.txtTitle.setText(R.string.sukipass_list);
        // Double taps on the handover button are filtered by its view id, so only one image dialog
        // opens.
        binding.btnHandover.setOnClickListener(view -> {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.handover_suki_btn));
            if (!AndroidUtil.isDoubleClick(binding.btnHandover.getId())) {
                final DialogImage dialogImage = new DialogImage(this);
                dialogImage.show();
            }
        });
        // The timestamp makes the URL, and so Glide's cache key, new on every call, so the
        // background image is fetched fresh.
        String imgUrl = "https://cdn.example/JP/SK/SPOCONTENTS/app/Sukipass.webp?t=" + System.currentTimeMillis();
        RequestBuilder<Drawable> imageRequest = Glide.with(this)
                .load(imgUrl);
        imageRequest.addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on with its own
                        // handling and set the image into the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
        imageRequest.into(binding.imgBackground);

        binding.tvDetailSuki.setOnClickListener(view -> {
            detailSukipass();
        });
        binding.deleteBtn.setOnClickListener(view -> deleteSukipass());
        binding.btnCopy.setOnClickListener(view -> copyCardCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 1111 with write permission now granted, the current brightness is saved,
        // and after 500 ms the screen goes to full brightness and the QR dialog opens.
        if (requestCode == 1111) {
            if (AndroidUtil.checkSystemWritePermission(this)) {
                currentBrightness = (int) AndroidUtil.getBrightness(this);
                new Handler().postDelayed(() -> {
                    AndroidUtil.setBrightnessLevel(SukipassActivity.this, AndroidUtil.getMaximumScreenBrightnessSetting());
                    showQRSukipassDialog();
                }, 500);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because getViewBinding returns this field.
        binding = ActivitySukipassListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Brightness and mode are restored only while the QR dialog is showing and permission is
        // held.
        if (qrSukipassDialog != null && qrSukipassDialog.isVisible()) {
            if (AndroidUtil.checkSystemWritePermission(this)) {
                AndroidUtil.setBrightnessLevel(this, currentBrightness, mode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoadingDialog();
        // This refetch runs on every resume, so the card reflects server changes made while the
        // activity was in the background.
        getSukipassAndPaymentInfo(true, false);
        setUpFormatTime();
        try {
            // If the setting is missing, mode keeps its previous value. The exception is otherwise
            // ignored.
            mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        // Returning to the activity with the QR dialog still open raises brightness to maximum
        // again, reversing onPause.
        if (qrSukipassDialog != null && qrSukipassDialog.isVisible()) {
            if (AndroidUtil.checkSystemWritePermission(this)) {
                AndroidUtil.setBrightnessLevel(this, AndroidUtil.getMaximumScreenBrightnessSetting());
            }
        }
    }

    private void setUpFormatTime() {
        // Both branches set the same "HH:mm:ss" pattern, so the clock shows 24-hour time in either
        // system mode.
        if (android.text.format.DateFormat.is24HourFormat(this)) {
            binding.tvTimerClock.setFormat24Hour("HH:mm:ss");
        } else {
            binding.tvTimerClock.setFormat12Hour("HH:mm:ss");
        }
    }

    /**
     * The clock is hidden even when there is no code and no dialog opens. handleQRDialogShown
     * shows it again.
     */
    private void showQRSukipassDialog() {
        // show dialog qr sukipass
        binding.tvTimerClock.setVisibility(View.GONE);
        // The dialog gets its own bitmap from encodeAsBitmapToDiglog at the getCodeWidth size. Its
        // listener is a fresh SukipassDialogListener.
        if (!TextUtils.isEmpty(cardCode)) {
            qrSukipassDialog = QRSukipassDialog.newInstance(
                    AndroidUtil.encodeAsBitmapToDiglog(cardCode, BarcodeFormat.QR_CODE, getCodeWidth(), getCodeWidth()));
            qrSukipassDialog.setCancelable(true);
            qrSukipassDialog.setmListener(new SukipassDialogListener(this));
            qrSukipassDialog.show(getSupportFragmentManager(), "qrSukipassDialog");
        }
    }

    /**
     * These static bridges let a holder of the activity reference invoke the private handlers
     * below.
     */
    public static void onCopyClick(SukipassActivity outer, android.view.View view) {
        outer.handleCopyClick(view);
    }

    public static void onDeleteClick(SukipassActivity outer, android.view.View view) {
        outer.handleDeleteClick(view);
    }

    public static void onHandoverClick(SukipassActivity outer, android.view.View view) {
        outer.handleHandoverClick(view);
    }

    public static void onQRClick(SukipassActivity outer, android.view.View view) {
        outer.handleQRClick(view);
    }

    public static void onDetailClick(SukipassActivity outer, android.view.View view) {
        outer.handleDetailClick(view);
    }

    public static void onQRDialogShown(SukipassActivity outer) {
        outer.handleQRDialogShown();
    }

    public static void onPermissionResultShown(SukipassActivity outer) {
        outer.handlePermissionResult();
    }
    private void handleCopyClick(android.view.View view) {
        copyCardCode();
    }
    private void handleDeleteClick(android.view.View view) {
        deleteSukipass();
    }
    /**
     * Repeats the handover logic in initWidget, including the double-click guard.
     */
    private void handleHandoverClick(android.view.View view) {
        LogEventFirebaseUtils.logEventClick(this, getString(R.string.handover_suki_btn));
        if (!AndroidUtil.isDoubleClick(binding.btnHandover.getId())) {
            final DialogImage dialogImage = new DialogImage(this);
            dialogImage.show();
        }
    }
    /**
     * Without write permission the user is sent to the system permission screen, and the QR dialog
     * does not open.
     */
    private void handleQRClick(android.view.View view) {
        if (AndroidUtil.checkSystemWritePermission(this)) {
            AndroidUtil.setBrightnessLevel(SukipassActivity.this, AndroidUtil.getMaximumScreenBrightnessSetting());
            showQRSukipassDialog();
        } else {
            AndroidUtil.openAndroidPermissionsMenu(this);
        }
    }
    private void handleDetailClick(android.view.View view) {
        detailSukipass();
    }
    /**
     * Restores the clock and the brightness and mode saved before the QR dialog opened.
     */
    private void handleQRDialogShown() {
        setUpFormatTime();
        binding.tvTimerClock.setVisibility(View.VISIBLE);
        AndroidUtil.setBrightnessLevel(this, currentBrightness, mode);
    }
    /**
     * Unlike onActivityResult, this raises brightness and opens the dialog at once, with no delay
     * and no permission check.
     */
    private void handlePermissionResult() {
        AndroidUtil.setBrightnessLevel(SukipassActivity.this, AndroidUtil.getMaximumScreenBrightnessSetting());
        showQRSukipassDialog();
    }
}
