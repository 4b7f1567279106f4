/*
 * Decides once per process whether the phenotype content provider for a URI can be used, caching
 * the answer in a volatile Optional with double-checked locking on lock. A URI with any other
 * authority returns false without touching the cache. The cached answer is true only if the
 * provider resolves to the gms package and that package is installed as a system or updated system
 * app. The provider check is skipped when the caller is that package itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

public abstract class PhenotypeAvailability {
   public static volatile Optional availabilityCache;
   public static final Object lock;

   public static boolean isPhenotypeAvailable(Context context, Uri uri) {
      String authority = uri.getAuthority();
      if (!"com.google.android.gms.phenotype".equals(authority)) {
         int length = String.valueOf(authority).length();
         StringBuilder stringbuilder = new StringBuilder(length + 91);
         return false;
      } else if (availabilityCache.isPresent()) {
         return ((Boolean)availabilityCache.get()).booleanValue();
      } 
      
      // Checked again under the lock, so only the first thread computes the answer and the others
      // reuse its result.
      synchronized (lock) {
         if (availabilityCache.isPresent()) {
            return ((Boolean)availabilityCache.get()).booleanValue();
         } else {
            boolean cached = false;

            checks: {
               if (!"com.google.android.gms".equals(context.getPackageName())) {
                  ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                  if (providerInfo == null || !"com.google.android.gms".equals(providerInfo.packageName)) {
                     // Breaking out leaves cached false, and a false result is cached just like a
                     // true one, so the checks do not run again.
                     break checks;
                  }
               }

               PackageManager packageManager = context.getPackageManager();

               ApplicationInfo applicationInfo;
               try {
                  applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
               } catch (PackageManager.NameNotFoundException e) {
                  break checks;
               }

               // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
               if ((applicationInfo.flags & 129) != 0) {
                  cached = true;
               }
            }

            availabilityCache = new CachedBoolean(cached);
         }
      }

      return ((Boolean)availabilityCache.get()).booleanValue();
   }

   static {
      availabilityCache = Absent.ABSENT;
      lock = new Object();
   }
}
