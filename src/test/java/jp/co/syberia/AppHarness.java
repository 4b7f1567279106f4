package jp.co.syberia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as a user would under Robolectric, against the local server: starts the screens the app
 * starts, lets network answers and delayed posts arrive, and reads what a screen shows.
 */
public final class AppHarness {
    private static LocalServer server;
    private Activity current;

    /** The local server of this JVM; the app's requests go there. */
    public static synchronized LocalServer server() {
        if (server == null) {
            try {
                server = LocalServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerAddressInterceptor.PROPERTY, server.baseUrl());
        }
        return server;
    }

    public AppHarness() {
        server();
        retrofitCallsBackOnMainThread();
        forgetTaps();
    }

    /**
     * Robolectric keeps the app's statics from test to test and starts each test's clock anew; a new
     * process remembers no taps, so AndroidUtil.isDoubleClick doesn't drop a test's first taps.
     */
    private static void forgetTaps() {
        try {
            java.lang.reflect.Field taps = AndroidUtil.class.getDeclaredField("lastClickTimes");
            taps.setAccessible(true);
            ((android.util.SparseArray<?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit picks its callback thread by the VM's name: on a device (Dalvik) callbacks run on the
     * main thread, on the JVM on OkHttp's threads. Its platform is loaded once as on a device.
     */
    private static void retrofitCallsBackOnMainThread() {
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

    /** Lets the main thread run for a while, following started activities. */
    public void settle(long millis) {
        waitUntil(() -> false, millis);
    }

    private void followStartedActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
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

    /** Posts a request model (or JSON text) to the local server's main API; the answer's JSON text. */
    public static String post(String name, Object body) {
        String json = body instanceof String ? (String) body : new Gson().toJson(body);
        Request request = new Request.Builder().url(server().baseUrl() + "/api/2/" + name)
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

    /** The push-token job, run as the system would run the work the splash enqueued. */
    public void runTokenJob() {
        Robolectric.setupService(FCMTokenService.class).onHandleWork(new Intent());
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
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
}
