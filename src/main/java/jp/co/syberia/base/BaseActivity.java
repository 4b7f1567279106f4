/*
 * Base for the app's screens. On create it sets the content from a layout id or a view binding,
 * applies system-bar insets on newer platforms, registers itself in a weak-reference stack, then
 * runs the initWidget and initData hooks. Lifecycle callbacks share state through SpoApplication:
 * onPause stamps the time and onCreate and onDestroy clear it. onResume compares that stamp with
 * the current time to decide whether to reset the cart, then shows any pending return code and
 * message once. Network helpers post JSON to API endpoints and store successful results in the
 * DataMemory singleton. They then call empty hooks that subclasses override, and send failures to
 * handleErrorRequest, which chooses an error dialog by exception type.
 */
package jp.co.syberia.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.WeakHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.DetailLog;
import jp.co.syberia.model.request.PostSetAppError;
import jp.co.syberia.model.request.PostSetCreditCard;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonGetPaymentInfo;
import jp.co.syberia.model.response.JsonListPointCardModel;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.RegisterCreditActivity;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import unnamed.ContextHelper;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import unnamed.WindowCompat;
import androidx.viewbinding.ViewBinding;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;

/**
 * Subclasses must supply getContentView. Returning 0 makes onCreate take the content view from
 * getViewBinding instead of inflating a layout id.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every screen. onStop overwrites it with whether the app process
     * is still in the foreground.
     */
    public static boolean IS_ACTIVE = true;
    public static String EXTRA_RTN_CD = "rtnCd";
    public static String EXTRA_MESSAGE = "message";
    /**
     * Created on first use by startLoadingDialog and reused afterwards. onDestroy dismisses it if
     * it is still showing.
     */
    protected Dialog loadingDialog;
    /**
     * Built once by startLoadingDialogWithText, so its text and image mode come from that first
     * call.
     */
    protected Dialog dialogLoadingImage;
    /**
     * Assigned in onCreate. The show paths of both loading dialogs require it to be non-null, so
     * neither dialog can appear before onCreate has run.
     */
    private AppCompatActivity activity;
    /**
     * Created lazily for each instance, and onCreate adds only this activity to it. Weak
     * references let an activity be collected even while its entry is still in the stack.
     */
    private Stack<WeakReference<Activity>> mActivityStack;
    /**
     * Set at the very start of onDestroy. The dialog start and stop helpers read it so they stop
     * touching dialogs once teardown has begun.
     */
    private boolean mIsDestroy;
    /**
     * Holds a color resource id, not a color value. 0 selects colorAccent in the status-bar
     * coloring branch of setStatusBarDarkMode.
     */
    private int statusBarColor;
    /**
     * Remembers the last bar view added to the decor, so the next insets pass can remove it before
     * adding a new one.
     */
    private View customStatusBarView;

    /**
     * Read by getStatusBarLightMode and setMIUIStatusBarDarkMode. The static initializer assigns
     * false when the property lookup succeeds, and the field otherwise keeps its default of false.
     */
    private static boolean isMiUi;
    /**
     * Static flag, set to true only inside the explicit status-bar coloring branches.
     */
    public static boolean hasSetStatusBarColor;

    static {
        // Looks up the hidden SystemProperties.get by reflection. Any failure, including a missing
        // class or a null result reaching compareTo, is caught and ignored. The compareTo results
        // are discarded.
        try {
            Class<?> spClz =
                Class.forName("android.os.SystemProperties");
            Object object =
                spClz.getDeclaredMethod("get", String.class).invoke(spClz, "ro.miui.ui.version.name");
            if (((String) object).compareTo("V9") < 0) {
                ((String) object).compareTo("V6");
            }
            isMiUi = false;
        } catch (Exception ex) {
            String info = ex.getMessage();
        }
    }

    /**
     * Sends one error-log entry built from the five fields to the setAppError endpoint. Both
     * callbacks are empty, so the caller never learns whether the entry was delivered or failed.
     */
    public void handleCallLogApi(String termid, String version, String mailaddress, String ms2, String systemDevices) {
        PostSetAppError appError = new PostSetAppError(termid, version, mailaddress, ms2, systemDevices);
        String json = new Gson().toJson(appError);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/setAppError", null, null);
        request.content = json;
        request.mediaType = mediaType;
        // A null content throws, so a request is never enqueued without content.
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        // MediaType.parse returns null for text it cannot parse. In that case the request falls
        // back to the helper's default media type.
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        // enqueue sends the request asynchronously. This method returns before any response
        // arrives.
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        });
    }

    /**
     * Same flow as the five-field overload, with an extra detail text passed into the
     * PostSetAppError constructor.
     */
    public void handleCallLogApi(String termid, String version, String mailaddress, String ms2, String systemDevices, String detailError) {
        PostSetAppError appError = new PostSetAppError(termid, version, mailaddress, ms2, systemDevices, detailError);
        String json = new Gson().toJson(appError);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/setAppError", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        });
    }

    /**
     * Logs a request and response JSON pair under fixed constructor strings, using the same
     * fire-and-forget flow as the other overloads.
     */
    public void handleCallLogApi(String reqJson, String resJson) {
        PostSetAppError appError = new PostSetAppError("4gToken", "registerCredit", reqJson, resJson);
        String json = new Gson().toJson(appError);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/setAppError", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        });
    }

    /**
     * Builds a structured log whose title and detail name the credit-card API and screen. The post
     * data, serialized with Gson, becomes the request JSON of the detail.
     */
    public void handleCallLogApi(PostSetCreditCard dataPost) {
        PostSetAppError appError = new PostSetAppError();
        appError.setTitle("setCreditCardInfo2");
        DetailLog detail = new DetailLog();


        detail.setApi_error("setCreditCardInfo");
        detail.setScreen_error("registerCredit");
        detail.setRequest_api_json(new Gson().toJson(dataPost));
        appError.setDetail(detail);

        String json = new Gson().toJson(appError);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/setAppError", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        });
    }

    /**
     * Each value is turned into a string and stored in the detail fields in the order shown. For
     * example, status true, code 200 and isSuccess false give code_error "true", message_error
     * "200" and api_error "false".
     */
    public void handleCallLogDT(String typeApi, boolean status, int code, boolean isSuccess) {
        PostSetAppError appError = new PostSetAppError();
        appError.setTitle(typeApi);
        DetailLog detail = new DetailLog();
        detail.setCode_error(status + "");
        detail.setMessage_error(code + "");
        detail.setApi_error(isSuccess + "");
        appError.setDetail(detail);

        String json = new Gson().toJson(appError);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/setAppError", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
            }
        });
    }

    /**
     * Returns a layout resource id, or 0 to use the root view of getViewBinding. onCreate calls it
     * more than once, so it must return the same value every time.
     */
    public abstract int getContentView();

    /**
     * Hook called by onCreate after the content is set and the activity is registered, and before
     * initData.
     */
    public void initWidget() {

    }

    /**
     * Hook called by onCreate immediately after initWidget.
     */
    public void initData() {
    }

    @Override
    public void onResume() {
        // Set before super.onResume. onPause resets it only when the whole process has left the
        // foreground.
        SpoApplication.set("isForeground", true);
        super.onResume();

        // Must run before the pending-message handling below. It reads the pause timestamp that
        // onPause wrote.
        checkCartInvalidate();
        String rtnCd = SpoApplication.getPendingRtnCd();
        String message = SpoApplication.getPendingMessage();

        if (rtnCd == null) {
            // With no pending return code nothing is shown, and the finally block below is not
            // reached, so nothing is cleared.
            return;
        }
        try {
            // A non-empty message is URL-decoded as UTF-8; an empty one is replaced by the generic
            // error text. A malformed percent escape makes decode throw, which the catch below
            // absorbs.
            String decodedMessage = !StringUtils.isNullOrEmpty(message)
                ? URLDecoder.decode(message, "utf-8")
                : BaseActivity.this.getString(R.string.common_error_message);
            // A dialog is shown unless the code is "0" with an empty message. For example, "0"
            // with text shows the decoded text, "5" with no text shows the generic error, and "0"
            // with no text shows nothing.
            if (!(("0").equals(rtnCd) && StringUtils.isNullOrEmpty(message))) {
                DialogUtils.showDialogAlertApp(BaseActivity.this, decodedMessage);
            }
        } catch (Exception ex) {
          ex.toString();
        } finally {
            // Runs whether the dialog was shown, skipped or the decode failed, so each pending
            // message is handled at most once.
            SpoApplication.clearPendingPayPayData();
        }
    }

    /**
     * Scans the running processes for one whose name equals this package and whose importance is
     * IMPORTANCE_FOREGROUND. A null process list counts as not in the foreground.
     */
    public boolean isOnForeground() {
        ActivityManager activityManager = (ActivityManager)
            getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
            activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Evaluated after super.onStop. It stays true when the user has only moved to another
        // screen of this app.
        IS_ACTIVE = isOnForeground();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any font scale other than 1 triggers getResources, which resets the configuration.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Keeps text at its designed size whatever the system font scale. A scale of 1.3 causes the
     * resources to be updated with a Configuration built by setToDefaults, whose fontScale is 1; a
     * scale of exactly 1 leaves them untouched.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Clears any leftover pause stamp, so a newly created screen does not trigger the one-hour
        // cart reset on its first onResume.
        SpoApplication.setTimeChange(null);
        activity = this;
        // A return of 0 means no layout id, so the root of the view binding becomes the content
        // view.
        if (getContentView() == 0) {
            setContentView(getViewBinding().getRoot());
        } else {
            setContentView(getContentView());
        }
        // getViewBinding is called again here. Insets attach to the view that was set as content
        // only if it returns the same binding on each call.
        if(getViewBinding()!=null){
            // When a layout id was used, the insets go to the android.R.id.content container
            // instead of a binding root.
            applyEdgeToEdge(getContentView() == 0 ? getViewBinding().getRoot() : findViewById(android.R.id.content));
        }


        // Must come before the hooks, so finishActivity can find this entry later in onDestroy.
        addActivity(this);

        initWidget();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This stamp is compared with the current time in checkCartInvalidate on the next
        // onResume.
        SpoApplication.setTimeChange(new Date());
        // Switching between this app's own screens keeps the process in the foreground, so the
        // flag is cleared only when the app truly leaves it.
        if (!isOnForeground()) {
            SpoApplication.set("isForeground", false);
        }
    }

    @Override
    public void onDestroy() {
        // Set first, so the dialog helpers called during teardown become no-ops.
        mIsDestroy = true;
        SpoApplication.setTimeChange(null);
        // Removes this activity's stack entry and calls finish. Calling finish is harmless here
        // because the activity is already being destroyed.
        finishActivity(this);

        // Dismissing before super.onDestroy stops a dialog window from outliving its activity.
        // Android reports such a window as leaked.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (dialogLoadingImage != null && dialogLoadingImage.isShowing()) {
            dialogLoadingImage.dismiss();
        }
        super.onDestroy();

    }

    /**
     * Creates the stack lazily. Adding the same activity twice stores two entries.
     */
    public void addActivity(Activity aty) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(new WeakReference<>(aty));
    }

    /**
     * Removes cleared references and every entry that is the same object as the argument, then
     * finishes the argument even if it was never in the stack. A null argument, or a stack that
     * was never created, returns without finishing anything.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        if (mActivityStack == null) return;
        Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> activityReference = iterator.next();
            Activity activityContext = activityReference.get();
            if (activityContext == null) {
                iterator.remove();
                continue;
            }
            if (activityContext == activity) {
                iterator.remove();
            }
        }
        activity.finish();
    }

    /**
     * Returns true when the DataMemory singleton is missing, its store code is null or empty, or
     * reading it throws. Otherwise it returns false.
     */
    public boolean checkDataLossStoreCode() {
        boolean isCheckDataLoss = false;
        try {
            DataMemory dataMemory = DataMemory.getInstance();
            if (dataMemory != null) {
                String storeCode = dataMemory.STORE_CODE;
                isCheckDataLoss = storeCode == null || storeCode.isEmpty();
            } else {
                isCheckDataLoss = true;
            }
        } catch (Exception ex) {
            isCheckDataLoss = true;
        }
        return isCheckDataLoss;
    }

    public boolean isDestroy() {
        return mIsDestroy;
    }


    /**
     * Builds the dialog and its indicator only on the first call. Later calls just reapply the
     * non-cancelable settings and show it again.
     */
    public final void startLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.MyDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.loading_view, null);
            AVLoadingIndicatorView loading = view.findViewById(R.id.animView);
            // start the indicator after a short delay
            loading.show();
            loadingDialog.setContentView(view);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        // Showing a dialog on a finishing or destroyed activity fails to attach its window, and
        // showing one that is already up is skipped.
        if (activity != null && !activity.isFinishing() && !isDestroy() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed; onDestroy dismisses the dialog
     * itself.
     */
    public final void stopLoadingDialog() {
        if (!isDestroy() && !isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
    }

    /**
     * The view is built only on the first call. Later calls with a different isShowImage or type
     * just reshow the dialog in its first form.
     */
    public final void startLoadingDialogWithText(boolean isShowImage, String type) {
        if (dialogLoadingImage == null) {
            dialogLoadingImage = new Dialog(this, R.style.MyDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.loading_view_text, null);
            View tvWait = view.findViewById(R.id.tv_wait);
            AVLoadingIndicatorView loading = view.findViewById(R.id.loading_default);
            ImageView imgLoading = view.findViewById(R.id.iv_loading_image);
            // Image mode hides the animated indicator and shows the image view; otherwise the
            // reverse.
            loading.setVisibility(isShowImage?View.GONE:View.VISIBLE);
            imgLoading.setVisibility(isShowImage?View.VISIBLE:View.GONE);
            android.view.ViewGroup.LayoutParams layoutParams = tvWait.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display mDisplay = getWindowManager().getDefaultDisplay();
            mDisplay.getMetrics(displayMetrics);
            // Stretches the wait text to the full display width in pixels, with 10 px of padding
            // on each side.
            layoutParams.width = displayMetrics.widthPixels;
            tvWait.setLayoutParams(layoutParams);
            ((TextView) tvWait).setPadding(10, 0, 10, 0);


            // Glide is given the application context. The image loads only when the context check
            // passes.
            if (isShowImage && AndroidUtil.isValidContextForGlide(this)) {
                Glide.with(getApplicationContext()).load(R.drawable.icon_loading_image).into(imgLoading);
            }


            // An unmatched type keeps the text from the layout. A null type throws
            // NullPointerException, because switch on a String dereferences it.
            switch (type) {
                case "loading_send_orer":
                    ((TextView) tvWait).setText(getString(R.string.text_loading_finish_order));
                    break;
                case "loading_sukipass":
                    ((TextView) tvWait).setText(getString(R.string.wait_purchase_suki));
                    break;

            }

            if (!isShowImage) {
                // start the indicator after a short delay
                loading.show();
            }
            dialogLoadingImage.setContentView(view);
        }
        dialogLoadingImage.setCanceledOnTouchOutside(false);
        dialogLoadingImage.setCancelable(false);
        if (activity != null && !isDestroy() && !isFinishing() && !dialogLoadingImage.isShowing()) {
            dialogLoadingImage.show();
        }
    }

    public final void stopLoadingDialogWithText() {
        if (!isDestroy() && !isFinishing()) {
            if (dialogLoadingImage != null && dialogLoadingImage.isShowing()) {
                dialogLoadingImage.cancel();
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it always stops the
     * plain loading dialog before showing an error.
     */
    public void handleErrorRequest(Call call, Exception e, int rCD) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        stopLoadingDialog();
        // Checked before IOException because SSLPeerUnverifiedException is a subclass of
        // IOException and would otherwise get the connection-failure text.
        if (e instanceof SSLPeerUnverifiedException) {
            // Pin_Certificate_Failed もし証明書の確認に失敗しました。
            DialogUtils.showDialogErrorApp(this, getString(R.string.pin_certificate_failed));
        } else  if (e instanceof IOException) {
            // もし通信に失敗しました。
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
        } else {
            String message = e.getMessage();
            // A case-sensitive match on "Socket" or "timeout" in the message also yields the
            // connection-failure text; everything else, including a null message, gets the generic
            // error.
            if(message != null && (message.contains("Socket") || message.contains("timeout"))){
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            }else {
                DialogUtils.showDialogErrorApp(this, getString(R.string.common_error_message));
            }

        }

    }


    @SuppressLint("InlinedApi")
    public void setStatusBarDarkMode() {
        // getStatusBarLightMode has side effects: when it returns 3 it has already set the
        // light-status-bar flags that this branch sets again.
        int flag = getStatusBarLightMode();
        if (flag == 1) {
            setMIUIStatusBarDarkMode();
        } else if (flag == 2) {
            setMeizuDarkMode(getWindow());
        } else if (flag == 3) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (flag == 4) {
            hasSetStatusBarColor = true;

            if (isSetStatusBarColor()) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(statusBarColor == 0 ? R.color.colorAccent : statusBarColor));
            }
        }
    }
    /**
     * Subclasses override this to return false to skip the status-bar coloring steps.
     */
    public boolean isSetStatusBarColor() {
        return true;
    }

    @SuppressLint("InlinedApi")
    private int getStatusBarLightMode() {
        int result;
        if (isMiUi) {
            result = 1;
        } else {
            boolean meizuFlag;
            meizuFlag = setMeizuDarkMode(getWindow());
            if (meizuFlag) {
                result = 2;
            } else {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
        }
        return result;
    }

    /**
     * Each call replaces the previously added view in the decor with one sized to the top
     * inset.
     */
    private void addCustomStatusBarView(int statusBarHeight) {
        // Removing the previous view first keeps repeated insets passes from stacking several bars
        // in the decor.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (customStatusBarView != null) {
            decorView.removeView(customStatusBarView);
        }
        View statusBarView = new View(this);
        customStatusBarView = statusBarView;
        // The height is the top system-bar inset passed in by the insets listener in
        // applyEdgeToEdge.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        );
        statusBarView.setLayoutParams(layoutParams);
        int backgroundColor = ContextHelper.getColor(this, R.color.colorPrimaryTextBlack);
        statusBarView.setBackgroundColor(backgroundColor);
        decorView.addView(statusBarView);
    }

    /**
     * Takes a color resource id, which setStatusBarDarkMode later passes to getColor.
     */
    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    @SuppressLint("PrivateApi")
    private void setMIUIStatusBarDarkMode() {
        // Reads a dark-mode flag from an MIUI-specific LayoutParams class and calls setExtraFlags
        // by reflection. Passing the flag as both value and mask turns it on. Any reflection
        // failure is swallowed.
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field =
                    layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField =
                    clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), new Object[]{darkModeFlag, darkModeFlag});
            } catch (Exception ex) {
                String info = ex.getMessage();
            }
        }
    }

    @SuppressLint("InlinedApi")
    public void setStatusBarWhiteMode() {
        // On branch 3 the visibility is set without the light-status-bar flag, which undoes the
        // flag that getStatusBarLightMode had just applied.
        int flag = getStatusBarLightMode();
        if (flag == 1) {
            setMIUIStatusBarDarkMode();
        } else if (flag == 2) {
            setMeizuDarkMode(getWindow());
        } else if (flag == 3) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (flag == 4) {
            hasSetStatusBarColor = true;
            if (isSetStatusBarColor()) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(
                    getResources().getColor(R.color.colorAccent)
                );
            }
        }
    }


    /**
     * Returns false without touching the window, so getStatusBarLightMode never chooses 2.
     */
    private static boolean setMeizuDarkMode(Window window) {
        boolean result = false;
        return result;
    }

    /**
     * Hook called after a successful point-card response has been stored in DataMemory.
     */
    public void dealDPointCardPushData() {

    }

    /**
     * Hook called after a successful Sukipass card response has been stored in DataMemory.
     */
    public void dealSukipassCardInfo() {

    }

    /**
     * Hook called when the Sukipass card request fails, returns bad JSON or returns an error code.
     */
    public void hideLayoutSukipass() {
    }

    /**
     * Hook called after a successful payment-info response. It may run twice: once directly, and
     * again when the PayPay expiry alert is dismissed.
     */
    public void dealGetPaymentInfo() {
    }

    public void getDPointCardPushData() {
        // With no network the dialog is stopped and an error is shown, and no request is sent.
        if (!AndroidUtil.isNetworkConnected(this)) {
            stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        String json = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://app.example/api/2/getPointCardInfo", null, null);
        request.content = json;
        request.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
                // On return code 0 the model is stored and the hook runs; any other code shows the
                // server's error. A Gson parse failure stops the dialog and returns early.
                if (AndroidUtil.isJSONValid(response)) {
                    JsonListPointCardModel model = null;
                    try {
                        model = new Gson().fromJson(response, JsonListPointCardModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    switch (model.getRtnCode()) {
                        case 0://success
                            DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL = model;
                            dealDPointCardPushData();
                            break;
                        default:
                            model.showErrorMsg(BaseActivity.this);
                            break;
                    }
                }
                // Reached for non-JSON responses and for both return-code branches; a parse
                // failure stops the dialog before returning.
                BaseActivity.this.stopLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                BaseActivity.this.handleErrorRequest(call, e, requestCode);
            }
        });
    }




    /***
     * check time change from onPause and onResume
     */
    private void checkCartInvalidate() {
        // Example: after a pause of 65 minutes the interval is 3,900,000 ms, which is at least
        // 3,600,000, so the cart is reset if it holds any items. A pause of 59 minutes leaves the
        // cart alone.
        Date dateChange = SpoApplication.getTimeChange();
        if (dateChange == null) {
            return;
        }
        long currentTime = new Date().getTime();
        long intervalMilliSeconds = currentTime - dateChange.getTime();
        // one hour
        if (intervalMilliSeconds >= 3600000L
            && DataMemory.getInstance().CART_DATAS != null
            && DataMemory.getInstance().CART_DATAS.getData() != null
            && DataMemory.getInstance().CART_DATAS.getData().size() > 0) {
            clearCart();
        }
    }

    private void clearCartDatas() {
        // Clears every menu selection and cart field in DataMemory, then calls
        // SpoApplication.setCartDatas.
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
        DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
        DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
        DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = false;
        SpoApplication.setCartDatas();
        // TIME_PLUS becomes 60 only when DateUtils.getCurrentDate equals the fixed string; on any
        // other day it is 30.
        boolean isChangeTimeStart = DateUtils.getCurrentDate().equals("2023/07/30");
        Constants.TIME_PLUS = isChangeTimeStart?60:30;
    }

    private void clearCart() {
        // When offline, only an error is shown. No request is sent and the local cart is kept.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        String json = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest requestAPI = new HttpRequest("https://app.example/api/2/choicedReset", null, null);
        requestAPI.content = json;
        requestAPI.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            requestAPI.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        requestAPI.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int requestCode) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel model = null;
                    try {
                        model = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // On success the local cart is cleared, and MainActivity is started with
                    // NEW_TASK and CLEAR_TASK, which removes every screen in the task, including
                    // this one. Other codes show the server message and keep the local cart.
                    switch (model.getRtnCode()) {
                        case 0://success
                        {
                            clearCartDatas();
                            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                        break;
                        default:
                            stopLoadingDialog();
                            model.showErrorMsg(BaseActivity.this);
                            break;
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                BaseActivity.this.handleErrorRequest(call, e, requestCode);
            }
        });
    }

    /***
     * Fetches the Sukipass card info and/or the registered payment info.
     * @param isSukiPass : get info sukipass
     * @param isPaymentInfo : get info customer in payment info
     */
    public void getSukipassAndPaymentInfo(boolean isSukiPass, boolean isPaymentInfo) {

        // The network check applies only to the Sukipass request. The payment-info request below
        // is sent without one.
        if (isSukiPass) {
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
                stopLoadingDialog();
                return;
            }
            // An empty access code skips the card request silently. The payment-info request still
            // goes out.
            if (!TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
                String json = new Gson().toJson(new PostAccessCode());
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                HttpRequest requestAPI = new HttpRequest("https://app.example/api/2/getMyCardInfo", null, null);
                requestAPI.content = json;
                requestAPI.mediaType = mediaType;
                if (json == null) {
                    throw new IllegalArgumentException("the content can not be null !");
                }
                if (mediaType == null) {
                    requestAPI.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
                }
                requestAPI.build().enqueue(new BaseStringRequest() {
                    @Override
                    public void onResponse(String response, int requestCode) {
                        if (AndroidUtil.isJSONValid(response)) {
                            JsonGetCardInfoModel model = null;
                            try {
                                model = new Gson().fromJson(response, JsonGetCardInfoModel.class);
                            } catch (JsonSyntaxException e) {
                                stopLoadingDialog();
                                hideLayoutSukipass();
                                return;
                            }
                            switch (model.getRtnCode()) {
                                case 0://success

                                    DataMemory.getInstance().SUKIPASS_CARD_INFO = model;
                                    dealSukipassCardInfo();
                                    break;
                                default:
                                    stopLoadingDialog();
                                    model.showErrorMsg(BaseActivity.this);
                                    hideLayoutSukipass();
                                    break;
                            }
                        } else {
                            stopLoadingDialog();
                            hideLayoutSukipass();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestCode) {
                        BaseActivity.this.handleErrorRequest(call, e, requestCode);
                        hideLayoutSukipass();
                    }
                });
            }
        }

        // paymentinfo
        if (isPaymentInfo) {
            String json = new Gson().toJson(new PostAccessCode());
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest requestAPI = new HttpRequest("https://app.example/api/2/getPaymentInfo", null, null);
            requestAPI.content = json;
            requestAPI.mediaType = mediaType;
            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                requestAPI.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            // Runs independently of the card request above, so the two responses can arrive in
            // either order.
            requestAPI.build().enqueue(new BaseStringRequest() {
                @Override
                public void onResponse(String response, int requestCode) {
                    if (AndroidUtil.isJSONValid(response)) {
                        JsonGetPaymentInfo model = null;
                        try {
                            model = new Gson().fromJson(response, JsonGetPaymentInfo.class);
                        } catch (JsonSyntaxException e) {
                            stopLoadingDialog();
                            return;
                        }
                        switch (model.getRtnCode()) {
                            case 0://success

                                // Return code 0 with a non-empty list. Null entries are skipped in
                                // both passes below.
                                if (model.getListCardRegistered() != null && model.getListCardRegistered().size() > 0) {

                                    // The last entry with payment type 2 wins. Only its card
                                    // number is copied into a new model. Without such an entry,
                                    // CREDIT_CARD_PUSH keeps its earlier value.
                                    for (int i = 0; i < model.getListCardRegistered().size(); i++) {
                                        if (model.getListCardRegistered().get(i) == null) {
                                            continue;
                                        }
                                        int paymentType = model.getListCardRegistered().get(i).getPaymentType();
                                        // 2 : credit card
                                        if (paymentType == 2) {
                                            JsonGetCardInfoModel cardInfoModel = new JsonGetCardInfoModel();
                                            cardInfoModel.setCcNo(model.getListCardRegistered().get(i).getCcNo());
                                            DataMemory.getInstance().CREDIT_CARD_PUSH = cardInfoModel;
                                        }
                                    }

                                    // The last entry with payment type 4 is stored as is.
                                    for (int i = 0; i < model.getListCardRegistered().size(); i++) {
                                        if (model.getListCardRegistered().get(i) == null) {
                                            continue;
                                        }
                                        int paymentType = model.getListCardRegistered().get(i).getPaymentType();
                                        // 4 : paypay
                                        if (paymentType == 4) {
                                            DataMemory.getInstance().PAYPAY_CARD_PUSH = model.getListCardRegistered().get(i);

                                            // An expired PayPay entry shows an alert that calls
                                            // dealGetPaymentInfo when dismissed. The direct call
                                            // after the loops runs as well.
                                            if (model.getListCardRegistered().get(i).isPaypayError()) {
                                                String message = getString(R.string.error_paypay_expire);
                                                DialogUtils.showDialogAlertApp(BaseActivity.this, message, () -> {
                                                    dealGetPaymentInfo();
                                                });
                                            }
                                        }
                                    }
                                }
                                dealGetPaymentInfo();
                                break;
                            default:
                                stopLoadingDialog();
                                model.showErrorMsg(BaseActivity.this);
                                break;
                        }
                    } else {
                        stopLoadingDialog();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int requestCode) {
                    BaseActivity.this.handleErrorRequest(call, e, requestCode);
                }
            });
        }
    }


    /**
     * By default this returns a new binding on each call, whose root is a fresh empty View.
     * Subclasses that return 0 from getContentView override it to supply their real layout.
     */
    public ViewBinding getViewBinding() {
        return () -> new View(this);
    }

    private void applyEdgeToEdge( View contentView) {
        // Does nothing below API level VANILLA_ICE_CREAM (35). Below that level the window keeps
        // fitting system windows.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.VANILLA_ICE_CREAM){
            return;
        }
        // RegisterCreditActivity keeps the default window fitting and receives no insets listener.
        if(!(this instanceof RegisterCreditActivity)){
            // Apply WindowCompat.setDecorFitsSystemWindows()
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            } else {
                // Fallback to SystemUiVisibility for older versions
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(flags);
            }

            // Apply setOnApplyWindowInsetsListener() to contentView
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (View view, WindowInsetsCompat insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                int left = systemBars.left;
                int top = systemBars.top;
                view.setPadding(left, top, systemBars.right, this instanceof MainActivity ? 0 : systemBars.bottom);
                addCustomStatusBarView(top);
                return insets;
            });
        }

    }


}
