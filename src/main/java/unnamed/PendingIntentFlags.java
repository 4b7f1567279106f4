/*
 * Chooses FLAG_MUTABLE once, when the class loads. It is 33554432 on SDK 31 and above, and on SDK
 * 30 only when the codename is a single letter from S to Z; in every other case it is 0.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int FLAG_MUTABLE;

   static {
      int version = Build.VERSION.SDK_INT;
      int flag = 33554432;
      if (version < 31) {
         if (version >= 30) {
             String codename = Build.VERSION.CODENAME;

             boolean isStableRelease = (codename.length() != 1) || !(codename.charAt(0) >= 'S' && codename.charAt(0) <= 'Z');
             
             flag = isStableRelease ? 0 : 33554432;
         } else {
            flag = 0;
         }
      }

      FLAG_MUTABLE = flag;
   }
}
