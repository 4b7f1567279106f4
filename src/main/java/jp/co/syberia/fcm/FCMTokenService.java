package jp.co.syberia.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.ui.activity.SplashActivity;

import unnamed.DialogDismissListener;
import unnamed.FirebaseAppHolder;
import unnamed.IndexedRunnable;

/**
 * Background job that fetches the current FCM token and keeps the saved copy current.
 */
public class FCMTokenService extends JobIntentService {

    /**
     * JobIntentService needs the same job ID for every enqueue of this class.
     */
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, FCMTokenService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        getFirebaseToken();
    }

    private void getFirebaseToken() {
        Store store = FirebaseMessaging.final__2;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseAppHolder.getContext());
        }
        // Fetch the token on the messaging executor and store it once the task completes.
        TaskCompletionSource source = new TaskCompletionSource<>();
        messaging.this__2.execute(new IndexedRunnable(5, messaging, source));
        source.for__2.new__2(new DialogDismissListener(7, this));
    }

    private void storeToken(Task task) {
        if (task.public__2()) {
            String token = (String) task.throw__2();
            // Empty tokens and tokens equal to the saved "fcmToken" are ignored, so the update
            // broadcast fires only on a real change, and only while a SplashActivity instance
            // exists.
            if (!TextUtils.isEmpty(token) && !token.equals(SpoApplication.get("fcmToken", ""))) {
                SpoApplication.set("fcmToken", token);
                if (SplashActivity.getInstance() != null) {
                    Intent intent = new Intent("jp.co.syberia.fcm_token.update");
                    intent.setClass(SpoApplication.getInstance(), SPOPushReceiver.class);
                    FCMTokenService.this.sendBroadcast(intent);
                }
            }
        }
    }

}
