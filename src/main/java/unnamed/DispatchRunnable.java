package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.ui.activity.ClaimOrderConfirmActivity;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.activity.SukipassActivity;

/**
 * Runs one of several deferred actions chosen by taskId. The payload must have the type that case
 * casts it to, or run throws ClassCastException. Any other taskId does nothing.
 */
public final class DispatchRunnable implements Runnable {
   public final int taskId;
   public final Object payload;

   public DispatchRunnable(int taskId, Object payload) {
      this.taskId = taskId;
      this.payload = payload;
   }

   // Runs the action selected by taskId on the payload.
   @Override
   public final void run() {
      switch(this.taskId) {
         case 0:
            BaseDrawerActivity.dispatchShowDialogRestartApp((BaseDrawerActivity)this.payload);
            return;
         case 2:
            ((ClaimOrderConfirmActivity)this.payload).stopLoadingDialog();
            return;
         case 6:
            ((Disposable)this.payload).dispose();
            return;
         case 13:
            SplashActivity.startPrivacyFlow((SplashActivity)this.payload);
            return;
         case 14:
            SukipassActivity.onPermissionResultShown((SukipassActivity)this.payload);
            return;
      }
   }
}
