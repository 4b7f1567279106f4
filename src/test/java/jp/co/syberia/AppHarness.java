package jp.co.syberia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

import jp.co.syberia.api.ServerAddressInterceptor;
import jp.co.syberia.fcm.FCMTokenService;
import jp.co.syberia.model.request.BasePostModel;
import jp.co.syberia.model.request.PostAccessCodeAcquired;
import jp.co.syberia.model.request.PostAutoCetificate;
import jp.co.syberia.model.response.JsonAutoCertificateModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.EncryptUtils;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Runs the app as a user would under Robolectric, against the local server: starts the screens the app
 * starts, lets network answers and delayed posts arrive, and reads what a screen shows.
 */
public final class AppHarness {
    private static LocalServer server;
    private Activity current;
    /** Intents the app started for outside apps (browser links), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private Object answeredPermissions;

    /** The local server of this JVM; the app's requests go there. */
    public static synchronized LocalServer server() {
        if (server == null) {
            try {
                server = LocalServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            retrofitCallbacksOnMainThread();
        }
        // Set each time: a test class with another Robolectric setup runs in a sandbox of its own, with a
        // server of its own, and the property is one for the whole JVM.
        System.setProperty(ServerAddressInterceptor.PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * On Android, Retrofit hands its callbacks to the main thread; it tells Android by the VM name, so
     * that name is shown to it while its platform class starts.
     */
    private static void retrofitCallbacksOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static int harnesses;

    public AppHarness() {
        server();
        // A device's clock only moves on, but Robolectric starts it again for each test: without this,
        // times an earlier test left in the app's statics (e.g. the last click times) would look recent.
        ShadowSystemClock.advanceBy(Duration.ofHours(++harnesses));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants what the splash screen asks for, as a user who accepts. */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        current = started;
        return started;
    }

    public Activity current() {
        return current;
    }

    /**
     * Lets time pass on the main thread in small steps (network threads answer meanwhile) until the
     * condition holds; each activity the app starts is created and shown. False on timeout.
     */
    public boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStartedActivity();
            answerPermissionRequest();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The next intent the app starts, waited for without creating its activity; null on timeout. */
    public Intent waitForStartedIntent(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The text of the code that the image view shows, read with the given ZXing reader. */
    public static String decode(ImageView view, Reader reader) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return reader.decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Lets the main thread run for a while, following started activities. */
    public void settle(long millis) {
        waitUntil(() -> false, millis);
    }

    /** Answers the current screen's permission request as the system would: with what is granted. */
    private void answerPermissionRequest() {
        ShadowActivity.PermissionsRequest request = current == null ? null : shadowOf(current).getLastRequestedPermission();
        if (request == null || request == answeredPermissions) {
            return;
        }
        answeredPermissions = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = current.checkSelfPermission(request.requestedPermissions[i]);
        }
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void followStartedActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            return;
        }
        if (next.getComponent() == null) {
            outside.add(next);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A device that went through the splash screen before: privacy agreed, push token, uuid and
     * access code issued by the local server and stored as the app stores them.
     */
    public static void certify() {
        SpoApplication.set("pref_confirm_privacy", true);
        SpoApplication.set("fcmToken", "device-test-token");
        JsonAutoCertificateModel step1 = new Gson().fromJson(post("autoCertification", new BasePostModel()),
                JsonAutoCertificateModel.class);
        step1.saveUUID();
        JsonAutoCertificateModel step2 = new Gson().fromJson(post("autoCertification",
                new PostAutoCetificate(step1.getUuid(), "device-test-token", "device-test-token", true)),
                JsonAutoCertificateModel.class);
        step2.saveAccessCode();
        post("autoCertification", new PostAccessCodeAcquired(step2.getAccessCode()));
    }

    /** The current access code, as the app sends it. */
    public static String accessCode() {
        return EncryptUtils.getAccessCode();
    }

    /** Posts a request model (or JSON text) to the local server's main API (or to a path starting with /); the answer's JSON text. */
    public static String post(String name, Object body) {
        String json = body instanceof String ? (String) body : new Gson().toJson(body);
        Request request = new Request.Builder().url(server().baseUrl() + (name.startsWith("/") ? name : "/api/2/" + name))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@link #post} with the answer as a JSON object. */
    public static JsonObject postJson(String name, Object body) {
        return JsonParser.parseString(post(name, body)).getAsJsonObject();
    }

    /** The current screen finished: its result goes to the screen that started it, which is in front again. */
    public void returnTo(Activity caller) {
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(),
                shadowOf(current).getResultIntent());
        current = caller;
    }

    /** GETs a page of the local server as a browser would, without following a redirect: its target, else the page. */
    public static String browse(String url) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute()) {
            return response.isRedirect() ? response.header("Location") : response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A navigation of a WebView as a browser makes it: the app's WebViewClient decides, then the page loads. */
    public static void navigate(WebView web, String url) {
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /**
     * The d POINT sign-in on the current screen (RegisterDocomoActivity) as the user completes it: the
     * login page's link, then its redirect to the app; true once the screen finishes.
     */
    public boolean signInDPoint() {
        Activity signIn = current;
        WebView web = signIn.findViewById(R.id.mWeb);
        if (!waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000)) return false;
        java.util.regex.Matcher login = java.util.regex.Pattern.compile("href=\"([^\"]+)\"")
                .matcher(browse(shadowOf(web).getLastLoadedUrl()));
        if (!login.find()) return false;
        String redirect = browse(login.group(1));
        if (!redirect.startsWith(jp.co.syberia.common.Constants.REDIRECT_URI + "?code=")) return false;
        navigate(web, redirect);
        return waitUntil(signIn::isFinishing, 5000);
    }

    /** The push-token job, run as the system would run the work the splash enqueued. */
    public void runTokenJob() {
        Robolectric.setupService(FCMTokenService.class).onHandleWork(new Intent());
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of every dialog on screen now. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** A showing dialog with this text among its texts (another may have opened over it), or null. */
    public static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The texts a view tree shows, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws a view tree at phone size into a PNG file. */
    public static void screenshot(View root, File file) throws Exception {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Test setup: a PayPay account linked for the certified user, as its link page's button does. */
    public static void linkPayPay() {
        String page = browse(postJson("paypay/create-link", new jp.co.syberia.model.request.PostPayPayCreateLink())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("linkQRCodeURL").getAsString());
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        if (!link.find()) throw new IllegalStateException(page);
        browse(link.group(1));
    }

    /**
     * Test setup: a take-out order of the menu at shop 0101, paid with a linked PayPay account (billing is
     * paid for this call only, then back to unpaid); the sendOrderWithPayment answer.
     */
    public static JsonObject paidOrder(int menuId, int amount) {
        String code = "{\"accessCode\":\"" + accessCode() + "\",";
        linkPayPay();
        server().setBilling(charge -> new localserver.Billing.Result(true, "PAY-T", null));
        try {
            JsonObject cart = postJson("choicedMenuV2", code + "\"storeCode\":\"0101\",\"data\":[{\"menuId\":"
                    + menuId + ",\"amount\":" + amount + "}]}");
            return postJson("sendOrderWithPayment", code + "\"late_night_flg\":" + (cart.get("late_night_flg").getAsInt() == 2 ? 1 : 0)
                    + ",\"payment\":{\"orderId\":\"" + cart.get("orderIdTemp").getAsString()
                    + "\",\"paymentType\":\"4\"},\"order\":{\"storeCode\":\"0101\"}}");
        } finally {
            server().setBilling(null);
        }
    }

    /**
     * Forgets the taps of earlier tests: AndroidUtil's double-tap guard keeps the last tap time per view id
     * in a static table, and each test's fake clock starts at the same time, so a first tap could count as
     * a second.
     */
    public static void forgetTaps() {
        org.robolectric.util.ReflectionHelpers.<android.util.SparseArray<?>>getStaticField(
                jp.co.syberia.util.AndroidUtil.class, "lastClickTimes").clear();
    }
}
