/*
 * Holds two untyped values whose meaning depends on the constructor used. Each callback casts them
 * back, so it works only on an instance built for it. The ViewPager constructor serves
 * onApplyWindowInsets. The Object pair serves logEvent (service, callback) and onComplete (helper,
 * completion source). The remaining constructors store a concurrent map with a reference queue, or
 * an owner with a set.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskHelper implements EventInsetsListener, OnCompleteListener, ActivityCallbackHolder {
   public final Object primary;
   public final Object secondary;

   public TaskHelper(LocationHolder holder, LocationRegistration registration, int unused) {
      this.primary = holder;
      this.secondary = registration;
   }

   public TaskHelper(Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public TaskHelper() {
      ConcurrentHashMap map = new ConcurrentHashMap(16, 0.75F, 10);
      this.secondary = map;
      ReferenceQueue queue = new ReferenceQueue();
      this.primary = queue;
   }

   public TaskHelper(BitmapDescriptorImpl descriptor, MapOwner owner) {
      this.primary = owner;
      descriptor.addCallback(new StateCallback(0, this));
      HashSet set = new HashSet();
      this.secondary = set;
   }

   public TaskHelper(ViewPager pager) {
      this.primary = pager;
      Rect rect = new Rect();
      this.secondary = rect;
   }

   @Override
   public SessionState onApplyWindowInsets(View view, SessionState state) {
      ViewGroup pager = (ViewPager)this.primary;
      SessionState applied = ViewAnimations.dispatchApplyWindowInsets(view, state);
      // Insets already consumed by the pager's own dispatch are returned unchanged.
      if (applied.insets.isConsumed()) {
         return applied;
      } else {
         // Each side starts at the applied inset and shrinks to the smallest value any child
         // leaves after its own dispatch; the reused Rect holds these running minimums.
         Rect rect = (Rect)this.secondary;
         rect.left = applied.getLeft();
         rect.top = applied.getTop();
         rect.right = applied.getRight();
         rect.bottom = applied.getBottom();
         int childCount = pager.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            SessionState childState = ViewAnimations.consumeChildInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childState.getLeft(), rect.left);
            rect.top = Math.min(childState.getTop(), rect.top);
            rect.right = Math.min(childState.getRight(), rect.right);
            rect.bottom = Math.min(childState.getBottom(), rect.bottom);
         }

         return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
      }
   }

   @Override
   public void logEvent(long timestamp, Bundle params, String name, String origin) {
      try {
         // Keeps the checked catch below legal for the undeclared remote failure
         if (false) {
            throw (RemoteException) null;
         }
         ((RemoteCallback)this.secondary).notifyEvent(timestamp, params, name, origin);
      } catch (RemoteException e) {
         // A failing remote listener is logged on the runtime's error channel instead of rethrown;
         // without a runtime the error is dropped.
         MeasurementRuntime runtime = ((AppMeasurementDynamiteService)this.primary).case__2;
         if (runtime != null) {
            MeasurementLogger logger = runtime.logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.errorChannel.log(e, "Event interceptor threw exception");
         }
      }
   }

   /**
    * On completion, the stored completion source is removed as a key from the helper's
    * pendingListeners map.
    */
   @Override
   public void onComplete(Task task) {
      ((Map)((LocationHelper)this.primary).pendingListeners).remove((TaskCompletionSource)this.secondary);
   }
}
