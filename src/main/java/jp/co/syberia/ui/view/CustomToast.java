/*
 * Shows custom-layout toasts through static state shared by every caller. showToast shows a
 * centered short toast built from layout_toast and skips a repeat of the last message within one
 * second. showToastError shows a bottom toast built from layout_toast_error and keeps showing it
 * again on a ten-second timer. Each path has its own toast field, and cancelToast and
 * cancelToastError each stop only their own kind.
 */
package jp.co.syberia.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;

public class CustomToast {
    public static Toast mToast;
    public static Toast mToastToShow;
    public static String lastMessage;
    public static long lastToastTime;
    public static CountDownTimer toastCountDown;

    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
    public static void cancelToastError() {
        if(mToastToShow!=null) mToastToShow.cancel();
        if(toastCountDown!=null) toastCountDown.cancel();
    }
    public static void showToast(Context context, String message) {
        if (context == null) context = SpoApplication.getInstance();
        // Replaces one or more literal backslashes followed by n with a real line break, so text
        // carrying an escaped newline displays on two lines.
        message = message.replaceAll("\\\\+n", "\n");
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_toast, null);
        TextView txt = view.findViewById(R.id.toastText);
        txt.setText(message);

        // neu tin hien thi bang tin trc -> khong hien thi tin moi cach tin cu 1s
        if (TextUtils.equals(lastMessage, message)) {
            // The time is stamped even when the toast is skipped. So the same message sent at 0,
            // 600 and 1200 ms shows only once, because each gap is 600 ms, which is not over 1000.
            if ((System.currentTimeMillis() - lastToastTime) > 1000) {
                mToast = new Toast(context);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.setView(view);
                mToast.show();
            }
        } else { // tin moi
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = new Toast(context);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(view);
            mToast.show();
        }

        lastMessage = message;
        lastToastTime = System.currentTimeMillis();
    }

  public static void showToastError(Context context, String message) {
    // Unlike showToast, a null context shows nothing here instead of falling back to the
    // application.
    if (context == null) return;
    LayoutInflater inflater = LayoutInflater.from(context);
    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_toast_error, null);
    TextView txt = view.findViewById(R.id.toastText);
    txt.setText(message);
    // Stops any earlier error toast and its timer, so only one re-show cycle runs at a time.
    cancelToastError();
    mToastToShow = new Toast(context);
    mToastToShow.setGravity(Gravity.BOTTOM, 0, 0);
    mToastToShow.setDuration(Toast.LENGTH_LONG);
    mToastToShow.setView(view);
    // The timer fires about every two seconds across ten seconds and shows the toast again on each
    // tick. This keeps it on screen for roughly that span, longer than one LENGTH_LONG toast
    // lasts.
    toastCountDown = new CountDownTimer(10000, 2 * 1000) {
      public void onTick(long millisUntilFinished) {
        try {
          if (mToastToShow.getView().isShown()) {     // true if visible
            mToastToShow.cancel();
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mToastToShow.getView().isShown()) {
              mToastToShow.cancel();
            }
          }
          mToastToShow.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      public void onFinish() {
        if (mToastToShow != null) {
          mToastToShow.cancel();
        }
      }
    };
    toastCountDown.start();
  }

    /**
     * A null context does nothing here, whereas the String overload falls back to the application
     * instance.
     */
    public static void showToast(Context context, int resId) {
        if (context != null) {
            String string = context.getResources().getString(resId);
            showToast(context, string);
        }
    }
}
