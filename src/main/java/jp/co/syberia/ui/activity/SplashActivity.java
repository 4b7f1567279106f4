/*
 * Splash screen that starts the app and decides when to open MainActivity. On start it queues FCM
 * token work, encrypts stored access codes that are still plain text, deletes the local database
 * when the stored version name differs, and asks for privacy consent and runtime permissions.
 * autoCertificate then acts as a state machine keyed on the stored FCM token, uuid and access
 * code. It sends autoCertification requests handled by AutoCertificateCallback, or fetches home
 * info once both uuid and code exist. The version check, an optional server cart reset and the
 * SplashHandler runnable lead to MainActivity. The package-visible flags and retryCount are shared
 * with the callback classes, which read and change them between requests.
 */
package jp.co.syberia.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.api.AccessCodeRenewalException;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivitySplashBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.fcm.FCMTokenService;
import jp.co.syberia.model.request.BasePostModel;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.request.PostAutoCetificate;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonVersionModel;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.LoadingListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;

import unnamed.BaseStringRequest;
import unnamed.ClickListenerDispatch;
import unnamed.DispatchRunnable;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import androidx.viewbinding.ViewBinding;
import unnamed.SplashDialogListener;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {

    //====== Broadcast Intent ========
    public static final String UPDATE_FCM = "jp.co.syberia.fcm_token.update";
    /**
     * Inflated in onCreate before super.onCreate runs. The callbacks use it to show the retry
     * button.
     */
    ActivitySplashBinding binding;
    //=== Permission ===
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Rebuilt by initComponent and read again, without rechecking, by onActivityResult for request
     * code 1101.
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Counts retry presses only while isRetryAccessCode is set. It is never reset in the code
     * shown.
     */
    int retryCount;
    boolean isRetryAccessCode;
    /**
     * Set by the homeInfo rtnCode 3 path. While set, autoCertificate re-certifies with the stored
     * code instead of fetching home info, and AutoCertificateCallback confirms any new code.
     * AccessCodeAcquiredCallback clears it on success.
     */
    boolean isAccessCodeInvalid = false;
    /**
     * Set together with isAccessCodeInvalid. Each handler that writes the expiry log clears it, so
     * one expiry is logged once.
     */
    boolean isExpiredAccessCode = false;
    /**
     * Starts true and is false only while a homeInfo request is in flight. toMainPage does nothing
     * until it is true again.
     */
    private boolean isGetHomeFinished = true;
    //=== Instance ==
    @SuppressLint("StaticFieldLeak")
    private static SplashActivity instance;
    //=== Broadcast Rev ==
    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // autoCertificate registers this receiver when no FCM token is stored yet. The
            // broadcast restarts certification, presumably once a token exists.
            if (action != null && action.equals(UPDATE_FCM)) {
                autoCertificate();
            }
        }
    };

    public static SplashActivity getInstance() {
        return instance;
    }

    /**
     * Built once per activity and shared by every autoCertification request, so all their replies
     * reach the same handler and the same activity.
     */
    BaseStringRequest autoCertificateCallBack = new AutoCertificateCallback(this);

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set up the splash screen before inflating the layout
        SplashScreen.installSplashScreen(this);
        // Inflating before super.onCreate means getViewBinding already returns the binding if the
        // base class asks for it during its own onCreate.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Static reference kept for getInstance. onDestroy clears it only if it still points to
        // this activity.
        instance = this;
        SpoApplication.setTimeChange(null);
        Intent intent = new Intent(instance, FCMTokenService.class);
        // Token work is queued before the rest of startup. autoCertificate waits for the token
        // through UPDATE_FCM if it is not stored yet.
        FCMTokenService.enqueueWork(instance, intent);
        encryptDataBeforeStart();
        // Once consent is stored, later launches skip the privacy dialog. Without it, the privacy
        // flow is posted with a one-second delay.
        if (SpoApplication.get("pref_confirm_privacy", false)) {
            initComponent();
        } else {
            new Handler().postDelayed(new DispatchRunnable(13, this), 1000);
        }
        // Clear data when the version is upgraded.
        clearDataOnVersionUpgrade();
        binding.retryBtn.setOnClickListener(new ClickListenerDispatch(11, this));
    }

    /**
     * Static entry points that only forward to the private handlers of the given activity.
     */
    public static void startPrivacyFlow(SplashActivity activity) {
        activity.handleShowPrivacy();
    }

    public static void onRetryClicked(SplashActivity activity, View view) {
        activity.handleRetryClick(view);
    }

    public static void resetAccessCodeAndCertify(SplashActivity activity) {
        activity.resetAccessCodeAndCertifyInternal();
    }

    public static void openStoreListing(SplashActivity activity) {
        activity.openStoreListingInternal();
    }

    //=========================================================================

    private void encryptDataBeforeStart() {
        // Each key is encrypted at most once, guarded by its own flag. An empty value is skipped
        // and its flag stays false.
        final String accessCode = SpoApplication.get("accessCode", "");
        final boolean isAccessCodeEncrypted = SpoApplication.get("KEY_IS_ACCESS_CODE_ENCRYPTED", false);
        if (!accessCode.isEmpty() && !isAccessCodeEncrypted) {
            SpoApplication.set("accessCode", EncryptUtils.encryptString(accessCode));
            SpoApplication.set("KEY_IS_ACCESS_CODE_ENCRYPTED", true);
        }
        final String oldAccessCode = SpoApplication.get("accessCodeOld", "");
        final boolean isOldAccessCodeEncrypted = SpoApplication.get("KEY_IS_OLD_ACCESS_CODE_ENCRYPTED", false);
        if (!oldAccessCode.isEmpty() && !isOldAccessCodeEncrypted) {
            SpoApplication.set("accessCodeOld", EncryptUtils.encryptString(oldAccessCode));
            SpoApplication.set("KEY_IS_OLD_ACCESS_CODE_ENCRYPTED", true);
        }
    }

    private void initComponent() {
        mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // On API 33 and higher, notification permission is also checked and added when
            // missing.
            if (Build.VERSION.SDK_INT >= 33)
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(Manifest.permission.POST_NOTIFICATIONS);
                }
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        if (!mPermissionList.isEmpty()) {
            // Request code 1111 sends the result to onRequestPermissionsResult, which certifies
            // whether or not the permissions were granted.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 1111);
        } else {
            autoCertificate();
        }
    }

    public void autoCertificate() {
        // With no network only the error dialog is shown. The listener it gets decides any retry.
        if (!AndroidUtil.isNetworkConnected(SplashActivity.this)) {
            DialogUtils.showDialogErrorApp(SplashActivity.this, getString(R.string.internet_connect_fail), new SplashDialogListener(this, 0));
            return;
        }
        if (TextUtils.isEmpty(SpoApplication.get("fcmToken", ""))) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(UPDATE_FCM);
            // Unregistering first keeps repeated calls from registering the receiver twice.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
            // With the token still empty, toMainPage's check fails, so nothing navigates and
            // startup waits for the UPDATE_FCM broadcast.
            toMainPage();
            return;
        }
        if (TextUtils.isEmpty(SpoApplication.get("uuid", ""))) {
            // No uuid means a first registration: an empty BasePostModel is posted, and
            // AutoCertificateCallback saves the uuid from the reply.
            SpoApplication.set("isFirstInstall", true);
            BasePostModel basePostModel = new BasePostModel();
            String json = new Gson().toJson(basePostModel);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
            request.content = json;
            request.mediaType = mediaType;
            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            request.build().execute(autoCertificateCallBack);
            return;
        } else if (!TextUtils.isEmpty(SpoApplication.get("uuid", ""))
                && TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
            // uuid stored but no access code. The reply is handled by AutoCertificateCallback,
            // whose access-code branch saves the code and calls this method again.
            PostAutoCetificate postAutoCetificate = new PostAutoCetificate(SpoApplication.get("uuid", ""),
                    SpoApplication.get("fcmToken", ""),
                    SpoApplication.get("fcmToken", ""), true);
            String json = new Gson().toJson(postAutoCetificate);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
            request.content = json;
            request.mediaType = mediaType;
            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            request.build().execute(autoCertificateCallBack);
            return;
        } else if (!TextUtils.isEmpty(SpoApplication.get("uuid", ""))
                && !TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
            SpoApplication.set("isFirstInstall", false);
            // With both values stored, an invalid code is re-certified. Otherwise home info is
            // fetched, and the later steps depend on its rtnCode.
            if (isAccessCodeInvalid) {
                PostAutoCetificate postAutoCetificate = new PostAutoCetificate(SpoApplication.get("uuid", ""),
                        SpoApplication.get("fcmToken", ""),
                        EncryptUtils.getAccessCode(), false);
                String json = new Gson().toJson(postAutoCetificate);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
                request.content = json;
                request.mediaType = mediaType;
                if (json == null) {
                    throw new IllegalArgumentException("the content can not be null !");
                }
                if (mediaType == null) {
                    request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
                }
                request.build().execute(autoCertificateCallBack);
            } else {
                // Cleared before the request so toMainPage cannot navigate while home data is
                // still loading.
                isGetHomeFinished = false;
                String json = new Gson().toJson(new PostAccessCode());
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                LinkedHashMap<String, String> headerParams = new LinkedHashMap<>();
                headerParams.put("X-Screen-Name", "SplashActivity");
                HttpRequest request = new HttpRequest("https://api.shop.example/api/2/homeInfo", null, headerParams);
                request.content = json;
                request.mediaType = mediaType;
                if (json == null) {
                    throw new IllegalArgumentException("the content can not be null !");
                }
                if (mediaType == null) {
                    request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
                }
                request.build().execute(new BaseStringRequest() {
                    @Override
                    public void onResponse(String json, int rtnCode) {
                        // Set on any reply, even an unparsable one, which otherwise leaves the
                        // screen without further action.
                        isGetHomeFinished = true;
                        if (AndroidUtil.isJSONValid(json)) {
                            JsonHomeModel jsonHomeModel;
                            try {
                                jsonHomeModel =
                                        new Gson().fromJson(json, JsonHomeModel.class);
                            } catch (JsonSyntaxException e) {
                                return;
                            }
                            if (jsonHomeModel.getRtnCode() == 10) {
                                jsonHomeModel.showErrorMsg(SplashActivity.this);
                            } else if (jsonHomeModel.getRtnCode() == 0) {
                                //=== Save home data to Memory
                                DataMemory.getInstance().HOME_DATA = jsonHomeModel;
                                // Home data is cached before checkVersion, which can lead straight
                                // to MainActivity.
                                checkVersion();
                            } else if (jsonHomeModel.getRtnCode() == 3) {
                                // rtnCode 3 with a blank uuid sends autoCertificate to its first
                                // branch, so a new uuid is registered. The two flags also make a
                                // later reply be confirmed with the server and make the expiry be
                                // logged.
                                SpoApplication.set("uuid", "");
                                //=== Clear all data in memory
                                DataMemory.getInstance().clearCacheData();
                                isAccessCodeInvalid = true;
                                isExpiredAccessCode = true;
                                autoCertificate();
                            } else {
                                // Any other code also registers again from scratch, but without
                                // the expiry flags.
                                SpoApplication.set("uuid", "");
                                //=== Clear all data in memory
                                DataMemory.getInstance().clearCacheData();
                                autoCertificate();
                            }
                        }
                    }

                    @Override
                    public void onError(Call volleyError, Exception error, int rtnCode) {
                        // On AccessCodeRenewalException only a dialog appears. isGetHomeFinished
                        // stays false, so toMainPage will not navigate.
                        if (error instanceof AccessCodeRenewalException) {
                            if (!AndroidUtil.isNetworkConnected(SplashActivity.this)) {
                                DialogUtils.showDialogErrorApp(SplashActivity.this, getString(R.string.internet_connect_fail));
                            } else {
                                DialogUtils.showDialogErrorApp(SplashActivity.this, getString(R.string.common_error_message));
                            }
                        } else {
                            isGetHomeFinished = true;
                            // Other errors mark loading as done and try toMainPage before the
                            // usual error handling.
                            toMainPage();
                            handleErrorRequest(volleyError, error, rtnCode);
                        }
                    }
                });
            }
        }
    }

    /**
     * Clear data when the version is upgraded.
     * Delete database old version
     * Save new current version
     */
    private void clearDataOnVersionUpgrade() {
        //get store version
        String storedVersionName = SpoApplication.get("KEY_SAVE_CURRENT_VERSION_NAME", "");
        //current version
        if (!storedVersionName.equalsIgnoreCase("2.8.6")) {
            deleteDatabase("SukiyaDb.db");
        }
        SpoApplication.set("KEY_SAVE_CURRENT_VERSION_NAME", "2.8.6");
    }

    private void resetAccessCodeAndCertifyInternal() {
        // Only the access code is blanked and the uuid is kept. The reply goes to the shared
        // handler, which saves any returned uuid or code.
        SpoApplication.set("accessCode", "");
        String json = "{}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(autoCertificateCallBack);
    }

    /**
     * Check version
     */
    final void checkVersion() {
        final String json = new Gson().toJson(new PostAccessCode());
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.shop.example/api/2/getVersionInfo", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String json, int rtnCode) {
                if (AndroidUtil.isJSONValid(json)) {
                    JsonVersionModel jsonVersionModel;
                    try {
                        jsonVersionModel =
                                new Gson().fromJson(json, JsonVersionModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (jsonVersionModel.getRtnCode() == 0) {
                        // compareVersion returns 0 for a null server version, so a missing value
                        // counts as up to date and goes to the main page.
                        if (compareVersion("2.8.6", jsonVersionModel.getVerAndroid()) >= 0) {
                            toMainPage();
                        } else {
                            dialogUpdateVersion();
                        }
                    } else {
                        jsonVersionModel.showErrorMsg(SplashActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call volleyError, Exception error, int rtnCode) {
                // Version-check failures show the retry button, which leads back to
                // autoCertificate.
                handleErrorRequest(volleyError, error, rtnCode);
                binding.retryBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    private static int compareVersion(String current, String latest) {
        if (latest == null) {
            return 0;
        }
        String[] a = current.split("\\.");
        String[] b = latest.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parseVersionPart(a[i]) : 0;
            long y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parseVersionPart(String part) {
        // Non-digits are removed before parsing, so "6-beta" gives 6 and "rc" gives 0. Digit runs
        // too long for a long raise NumberFormatException and also give 0.
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void dialogUpdateVersion() {
        final BaseCommonDialog confirmDialog = new BaseCommonDialog(SplashActivity.this, getString(R.string.dialog_update_version_title), getString(R.string.dialog_update_version_content), getString(R.string.ok), "", 2);
        // The update dialog cannot be dismissed, so startup stops here until the listener acts.
        confirmDialog.setEnableDismissDialog(false);
        confirmDialog.setListener(new SplashDialogListener(SplashActivity.this, 2));
        if (!isFinishing() && !isDestroy()) {
            confirmDialog.show();
        }
    }

    private void handleShowPrivacy() {
        // The connect dialog loops back here on OK and finishes the activity on cancel, so consent
        // is only asked while online.
        if (!AndroidUtil.isNetworkConnected(SplashActivity.this)) {
            if (!isFinishing() && !isDestroy()) {
                showDialogConnect();
            }
        } else {
            showDialogConfirmPrivacy();
        }
    }

    private void showDialogConfirmPrivacy() {
        final BaseCommonDialog confirmDialog = new BaseCommonDialog(SplashActivity.this);
        confirmDialog.setListener(new DialogClickedListener() {
            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onOkClicked() {
                // The consent is saved before initComponent, so a restart skips this dialog.
                // Cancel does nothing, and the screen stays open.
                SpoApplication.set("pref_confirm_privacy", true);
                initComponent();
            }
        });
        confirmDialog.setLoadingListener(new LoadingListener() {
            @Override
            public void onStartLoading() {
                startLoadingDialog();
            }

            @Override
            public void onStopLoading() {
                stopLoadingDialog();
            }
        });
        if (!isFinishing() && !isDestroy()) {
            confirmDialog.show();
        }
    }

    private void handleRetryClick(View view) {
        retryCertificate();
    }

    public void retryCertificate() {
        // A double click is ignored before the counter changes.
        if (AndroidUtil.isDoubleClick(R.id.retryBtn)) {
            return;
        }
        if (isRetryAccessCode) {
            retryCount++;
            // After rtnCode 1 has set isRetryAccessCode, presses one and two run autoCertificate,
            // and press three and every later one open the new-access-code dialog.
            if (retryCount >= 3) {
                showDialogNewAccessCode();
                return;
            }
        }
        autoCertificate();
    }

    private void showDialogNewAccessCode() {
        final BaseCommonDialog confirmDialog = new BaseCommonDialog(SplashActivity.this, "", getString(R.string.reset_access_code_alert), getString(R.string.yes), getString(R.string.not_agree), 3);
        confirmDialog.setListener(new SplashDialogListener(SplashActivity.this,1));
        if (!isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void openStoreListingInternal() {
        AndroidUtil.linkToStore(SplashActivity.this, getPackageName());
    }

    private void showDialogConnect() {
        final BaseCommonDialog connectDialog = new BaseCommonDialog(this, "", getString(R.string.connect_internet), getString(R.string.retry), getString(R.string.cancel), 3);
        connectDialog.setListener(new DialogClickedListener() {
            @Override
            public void onCancelClicked() {
                finish();
            }

            @Override
            public void onOkClicked() {
                handleShowPrivacy();
            }
        });
        if (!isFinishing() && !isDestroy()) {
            connectDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Certification goes ahead for request 1111 whatever the grant results.
        if (requestCode == 1111) {
            autoCertificate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1101) {
                // mPermissionList is the list left by the last initComponent and is not rebuilt
                // here.
                if (!mPermissionList.isEmpty()) {
                    ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 1111);
                } else {
                    autoCertificate();
                }
            }
        }

    }

    final void toMainPage() {
        // All four conditions must hold. If any fails, the call does nothing, and navigation waits
        // for a later call.
        if (!TextUtils.isEmpty(SpoApplication.get("uuid", ""))
                && !TextUtils.isEmpty(SpoApplication.get("fcmToken", ""))
                && !TextUtils.isEmpty(EncryptUtils.getAccessCode())
                && isGetHomeFinished) {
            //==================
            SpoApplication.getCartDatas();
            // A non-empty saved cart is first reset on the server. Otherwise MainActivity opens
            // after a two-second delay.
            if (DataMemory.getInstance().CART_DATAS != null && DataMemory.getInstance().CART_DATAS.getData() != null && DataMemory.getInstance().CART_DATAS.getData().size() > 0) {
                clearCart();
            } else {
                new Handler().postDelayed(new SplashHandler(), 2000);
            }
        }
    }

    private void clearCart() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            // Offline, the dialog has no listener and the splash does not navigate from here.
            DialogUtils.showDialogErrorApp(SplashActivity.this, getString(R.string.internet_connect_fail), null);
            return;
        }
        //=== Send to server ===
        final PostAccessCode postAccessCode = new PostAccessCode();
        new Gson().toJson(postAccessCode);
        final String json = new Gson().toJson(new PostAccessCode());
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final HttpRequest request = new HttpRequest("https://api.shop.example/api/2/choicedReset", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String json, int rtnCode) {
                if (AndroidUtil.isJSONValid(json)) {
                    JsonBaseModel baseModel;
                    try {
                        baseModel =
                                new Gson().fromJson(json, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (baseModel.getRtnCode() == 0) {
                        //=== Clear data in local card
                        clearCartDatas();
                        // Local cart data is cleared only after the server confirms the reset, and
                        // navigation follows one second later.
                        final Runnable runnable = new SplashHandler();
                        new Handler().postDelayed(runnable, 1000);
                    } else {
                        // A failure code stops the loading dialog and shows the error. The splash
                        // stays open.
                        stopLoadingDialog();
                        baseModel.showErrorMsg(SplashActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call volleyError, Exception error, int rtnCode) {
                handleErrorRequest(volleyError, error, rtnCode);
            }
        });
    }

    /**
     * Clear cart data in memory and in SpoApplication
     */
    private void clearCartDatas() {
        //=== Clear data in Memory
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
        //=== Clear data in SpoApplication
        SpoApplication.setCartDatas();
        final String today = DateUtils.getCurrentDate();
        // TIME_PLUS becomes 60 only on the one date this string matches and 30 on every other day.
        if (today.equals("2023/07/30")) {
            Constants.TIME_PLUS = 60;
        } else
            Constants.TIME_PLUS = 30;
    }

    public class SplashHandler implements Runnable {
        @Override
        public void run() {
            final Intent intent = new Intent(getApplication(), MainActivity.class);
            // Stored return code and message are passed to MainActivity as extras and then
            // blanked, so each is delivered only once.
            intent.putExtra(EXTRA_RTN_CD, SpoApplication.get(EXTRA_RTN_CD, ""));
            intent.putExtra(EXTRA_MESSAGE, SpoApplication.get(EXTRA_MESSAGE, ""));
            // Clear value
            SpoApplication.set(EXTRA_RTN_CD, "");
            SpoApplication.set(EXTRA_MESSAGE, "");
            startActivity(intent);
            // The splash is finished after starting MainActivity so it does not remain in the back
            // stack.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if a newer instance has not already replaced it.
        if (instance == this) {
            instance = null;
        }
        try {
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
                // Nulling the field stops a second unregister attempt. The catch covers a receiver
                // that was never registered, because autoCertificate registers it only when no
                // token is stored.
                updateReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            //updateReceiver not register
            e.getMessage();
        }
    }
}
