/*
 * Sends Firebase Analytics events for button clicks and screen views, but only when
 * AndroidUtil.isNetworkConnected reports true and the given name is non-empty; otherwise the event
 * is silently dropped.
 */
package jp.co.syberia.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;


public class LogEventFirebaseUtils {
    public static void logEventClick(Context context, String button) {
        // Event names reach Firebase unchanged, so a button string Firebase rejects as an event
        // name is not logged.
        if (AndroidUtil.isNetworkConnected(context) && !TextUtils.isEmpty(button)) {
            Bundle bundle = new Bundle();
            bundle.putString("button", button);
            // The button text itself is used as the event name
            FirebaseAnalytics.getInstance(context).logEvent(button, bundle);
        }
    }
    public static void logEventScreen(Context context, String screenName) {
        if (AndroidUtil.isNetworkConnected(context) && !TextUtils.isEmpty(screenName)) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            // Uses Firebase's predefined screen_view event, so the name travels only as the
            // SCREEN_NAME parameter.
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
