/*
 * Static pass-throughs to Context for reading a color resource and for looking up a system
 * service, or its name, by class.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHelper {
   public static int getColor(Context context, int color) {
      return context.getColor(color);
   }

   public static <T> T getSystemService(Context context, Class<T> manager) {
      return context.getSystemService(manager);
   }

   public static String getSystemServiceName(Context context, Class<?> manager) {
      return context.getSystemServiceName(manager);
   }
}
