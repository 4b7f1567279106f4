/*
 * Fetches the current Firebase Cloud Messaging registration token in background work and caches it
 * in app settings under "fcmToken". Callers queue work through enqueueWork, and onHandleWork
 * starts the asynchronous token request. storeToken takes a completed token task and writes the
 * token only if it is non-empty and differs from the cached value. A changed token sends a local
 * "fcm_token.update" broadcast, but only while SplashActivity has a live instance.
 */
package jp.co.syberia.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.ui.activity.SplashActivity;

import unnamed.DialogDismissListener;

public class FCMTokenService extends JobIntentService {

    /**
     * JobIntentService requires every piece of work queued for this service to use this same job
     * id.
     */
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, FCMTokenService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // The intent's contents are ignored; each queued job simply starts a fresh token request.
        getFirebaseToken();
    }

    private void getFirebaseToken() {
        // Fetch the token and store it once the task completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new DialogDismissListener(7, this));
    }

    public void storeToken(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            // Comparing against the cached value keeps an unchanged token from being rewritten and
            // broadcast again.
            if (!TextUtils.isEmpty(token) && !token.equals(SpoApplication.get("fcmToken", ""))) {
                SpoApplication.set("fcmToken", token);
                if (SplashActivity.getInstance() != null) {
                    Intent intent = new Intent("jp.co.syberia.fcm_token.update");
                    intent.setClass(SpoApplication.getInstance(), SPOPushReceiver.class);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            }
        }
    }

}
