package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.MappedByteBuffer;

import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.ui.activity.ClaimOrderActivity;
import jp.co.syberia.ui.activity.ClaimOrderConfirmActivity;
import jp.co.syberia.ui.activity.OrderFinishActivity;
import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.activity.SukipassActivity;
import jp.co.syberia.ui.fragment.MapFragment;

/**
 * Runs one of several deferred actions chosen by taskId. The payload must have the type that case
 * casts it to, or run throws ClassCastException.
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
            BaseDrawerActivity.invokeShowDialogRestartApp((BaseDrawerActivity)this.payload);
            return;
         case 1:
            ClaimOrderActivity.showBottomLayout((ClaimOrderActivity)this.payload);
            return;
         case 2:
            ((ClaimOrderConfirmActivity)this.payload).stopLoadingDialog();
            return;
         case 3:
            CallbackHolder holder = (CallbackHolder)this.payload;
            // The callback is cleared only after it returns. A second run then does nothing, but
            // if the callback throws it stays set.
            Runnable callback = holder.callback;
            if (callback != null) {
               callback.run();
               holder.callback = null;
            }

            return;
         case 4:
            FlushTarget.flush((FlushTarget)this.payload);
            return;
         case 5:
            Context context = ((FirebaseMessaging)this.payload).try__2;
            Context preferencesContext = context.getApplicationContext();
            // Uses the context itself when getApplicationContext returns null.
            if (preferencesContext == null) {
               preferencesContext = context;
            }

            // Does nothing once the proxy_notification_initialized flag is stored as true.
            if (!preferencesContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
               boolean delegationEnabled;
               try {
                  Context applicationContext = context.getApplicationContext();
                  PackageManager packageManager = applicationContext.getPackageManager();
                  if (packageManager != null) {
                     // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData is not
                     // filled in.
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                     // Delegation defaults to true when the manifest lacks the key, there is no
                     // PackageManager, or the package is not found.
                     if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                     } else {
                        delegationEnabled = true;
                     }
                  } else {
                     delegationEnabled = true;
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  delegationEnabled = true;
               }

               // The delegation task runs only on API 29 and above.
               if (Build.VERSION.SDK_INT >= 29) {
                  TaskCompletionSource source = new TaskCompletionSource();
                  new DelegationTask(context, delegationEnabled, source).run();
               } else {
                  Tasks.else__2(null);
               }
            }

            return;
         case 6:
            ((Disposable)this.payload).dispose();
            return;
         case 7:
            FontLoader loader = (FontLoader)this.payload;
            // Returns before fetching when no logger is set. finish is not called on this path.
            synchronized(loader.lock) {
               if (loader.logger == null) {
                  return;
               }
            }

            try {
               ImageRequestOptions font = loader.fetchFonts();
               int resultCode = font.index;
               if (resultCode == 2) {
                  // Only takes and releases the lock.
                  synchronized(loader.lock) {
                  }
               }

               // Any result code other than 0 is a failure and goes to the catch below.
               if (resultCode != 0) {
                  StringBuilder message = new StringBuilder();
                  message.append("fetchFonts result is not OK. (");
                  message.append(resultCode);
                  message.append(")");
                  throw new RuntimeException(message.toString());
               }

               Message2 metadataRepo;
               try {
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  Context fontContext = loader.context;
                  Typeface typeface = FontProvider.INSTANCE.buildTypeface(fontContext, new ImageRequestOptions[]{font}, 0);
                  MappedByteBuffer buffer = HttpLogger.openBuffer(loader.context, font.uri);
                  // A missing buffer or typeface fails the same way, through onFailure.
                  if (buffer != null && typeface != null) {
                     try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        metadataRepo = new Message2(typeface, ViewFinder.parseMetadata(buffer));
                     } finally {
                        Trace.endSection();
                     }
                  } else {
                     throw new RuntimeException("Unable to open file.");
                  }
               } finally {
                  Trace.endSection();
               }

               // The logger is read under the lock and may be gone by now. The result is then
               // dropped, but finish still runs.
               synchronized(loader.lock) {
                  HttpLogger resultLogger = loader.logger;
                  if (resultLogger != null) {
                     resultLogger.onSuccess(metadataRepo);
                  }
               }

               loader.finish();
            } catch (Throwable error) {
               synchronized(loader.lock) {
                  HttpLogger resultLogger = loader.logger;
                  if (resultLogger != null) {
                     resultLogger.onFailure(error);
                  }
               }

               loader.finish();
            }

            return;
         case 8:
            ((MainThreadDisposable)this.payload).onDispose();
            return;
         case 9:
            MapFragment.adjustCompassPosition((MapFragment)this.payload);
            return;
         case 10:
            OrderFinishActivity.clickCodeImage((OrderFinishActivity)this.payload);
            return;
         case 11:
            OrderHistoryDetailActivity.clickCodeImage((OrderHistoryDetailActivity)this.payload);
            return;
         case 12:
            ActivityLifecycleState lifecycleState = (ActivityLifecycleState)this.payload;
            androidx.lifecycle.for_ registry = lifecycleState.registry;
            // ON_PAUSE is sent only when nothing is resumed. ON_STOP also needs nothing started
            // and a pause already pending.
            if (lifecycleState.resumedCount == 0) {
               lifecycleState.pendingStop = true;
               registry.else__2(EventArgs.ON_PAUSE);
            }

            if (lifecycleState.startedCount == 0 && lifecycleState.pendingStop) {
               registry.else__2(EventArgs.ON_STOP);
               lifecycleState.stopDispatched = true;
            }

            return;
         case 13:
            SplashActivity.startPrivacyFlow((SplashActivity)this.payload);
            return;
         case 14:
            SukipassActivity.onPermissionResultShown((SukipassActivity)this.payload);
            return;
         // Any taskId outside 0 to 14 treats the payload as a DispatchRequest and reposts through
         // its dispatcher. That dispatcher must be a ConcurrentDispatcher.
         default:
            DispatchRequest request = (DispatchRequest)this.payload;
            Dispatcher dispatcher = request.dispatcher;
            DialogDismissListener listener = new DialogDismissListener(26, request);
            ((ConcurrentDispatcher)dispatcher).post(listener);
      }
   }
}
