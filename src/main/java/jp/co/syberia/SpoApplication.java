package jp.co.syberia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.Date;

import okhttp3.OkHttpClient;

import jp.co.syberia.api.AccessCodeRenewInterceptor;
import jp.co.syberia.api.ServerAddressInterceptor;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedMenuModel;

import unnamed.RequestCall;

/**
 * The application: the HTTP client of the request builders, settings kept in one SharedPreferences
 * file, the cart kept there across starts, the activity in front, the time marks of the last pause,
 * and a PayPay result waiting for a screen.
 */
public class SpoApplication extends Application {
    private static final String PREFS = "spo_settings";
    private static final String KEY_CART_DATAS = "KEY_CART_DATAS";

    private static SpoApplication instance;
    /** The screen last resumed, until it is destroyed; one being created (DeepLinkActivity) is not in front yet. */
    private static Activity currentActivity;
    private static Date timeChange;
    private static Date timeChangeNotification;
    private static Date timeChangeTakeOut;
    private static String pendingRtnCd;
    private static String pendingMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The client of the app's request builders: an expired access code is renewed and the
        // request retried, and the setting of ServerAddressInterceptor applies.
        RequestCall.initClient(new OkHttpClient.Builder()
                .addInterceptor(new AccessCodeRenewInterceptor())
                .addInterceptor(new ServerAddressInterceptor())
                .build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static SpoApplication getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int get(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Saves DataMemory's cart, so that it outlives the process; a null cart removes the saved one.
     */
    public static void setCartDatas() {
        JsonChoicedMenuModel cart = DataMemory.getInstance().CART_DATAS;
        set(KEY_CART_DATAS, cart == null ? "" : new Gson().toJson(cart));
    }

    /**
     * Puts the saved cart back into DataMemory and returns it (null when none is saved).
     */
    public static JsonChoicedMenuModel getCartDatas() {
        String json = get(KEY_CART_DATAS, "");
        JsonChoicedMenuModel cart = json.isEmpty() ? null : new Gson().fromJson(json, JsonChoicedMenuModel.class);
        DataMemory.getInstance().CART_DATAS = cart;
        return cart;
    }

    /**
     * The first line of the cart in DataMemory, which carries the cart's store; null for an empty cart.
     */
    public static JsonChoicedMenuData getCartDataStore() {
        JsonChoicedMenuModel cart = DataMemory.getInstance().CART_DATAS;
        if (cart == null || cart.getData() == null || cart.getData().isEmpty()) {
            return null;
        }
        return cart.getData().get(0);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Date getTimeChange() {
        return timeChange;
    }

    public static void setTimeChange(Date date) {
        timeChange = date;
    }

    public static Date getTimeChangeNotification() {
        return timeChangeNotification;
    }

    public static void setTimeChangeNotification(Date date) {
        timeChangeNotification = date;
    }

    public static void setTimeChangeTakeOut(Date date) {
        timeChangeTakeOut = date;
    }

    public static void setPendingPayPayData(String rtnCd, String message) {
        pendingRtnCd = rtnCd;
        pendingMessage = message;
    }

    public static String getPendingRtnCd() {
        return pendingRtnCd;
    }

    public static String getPendingMessage() {
        return pendingMessage;
    }

    public static void clearPendingPayPayData() {
        pendingRtnCd = null;
        pendingMessage = null;
    }
}
