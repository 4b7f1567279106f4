/*
 * Passes Glide lifecycle callbacks (start, stop and destroy) on to a set of Target objects held by
 * weak keys, so a target that becomes otherwise unreachable can drop out without being removed.
 * Each callback walks the list that ApiUtils.filterNonNull builds from the set.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverGroup implements LifecycleListener {
   public final Set listeners;

   public ObserverGroup() {
      // Backed by a WeakHashMap, so the set does not keep its entries alive, fixes no iteration
      // order, and holds equal entries only once.
      this.listeners = Collections.newSetFromMap(new WeakHashMap());
   }

   @Override
   public final void onStop() {
      // Loops over the list from filterNonNull, not the set itself. Each entry is cast to
      // Target, so only such objects may be added.
      ArrayList snapshot = ApiUtils.filterNonNull(this.listeners);
      int size = snapshot.size();
      int i = 0;

      while(i < size) {
         Object listener = snapshot.get(i);
         i++;
         ((Target)listener).onStop();
      }

   }

   @Override
   public final void onDestroy() {
      // Same pass as onStop; the size is read once, so the loop covers exactly the entries in the
      // list when it was built.
      ArrayList snapshot = ApiUtils.filterNonNull(this.listeners);
      int size = snapshot.size();
      int i = 0;

      while(i < size) {
         Object listener = snapshot.get(i);
         i++;
         ((Target)listener).onDestroy();
      }

   }

   @Override
   public final void onStart() {
      // The listeners are started in the order the list holds them, which follows the set's
      // iteration order.
      ArrayList snapshot = ApiUtils.filterNonNull(this.listeners);
      int size = snapshot.size();
      int i = 0;

      while(i < size) {
         Object listener = snapshot.get(i);
         i++;
         ((Target)listener).onStart();
      }

   }
}
