/*
 * Wraps View methods that may be absent at runtime: each call is tried while its static flag is
 * true, and a NoSuchMethodError clears that flag so that later calls skip it silently. The flags
 * are shared by all instances, start true, and are never set back to true.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewCompatImpl extends ParcelReader {
   public static boolean setLeftTopRightBottomSupported = true;
   public static boolean setTransitionVisibilitySupported = true;
   public static boolean setAnimationMatrixSupported = true;
   public static boolean transformMatrixToGlobalSupported = true;
   public static boolean transformMatrixToLocalSupported = true;

   @Override
   public void setViewVisibility(int visibility, View view) {
      // On API 28 exactly, visibility goes to the ParcelReader implementation instead of
      // ViewUtils.setTransitionVisibility, and the flag is neither read nor changed.
      if (Build.VERSION.SDK_INT == 28) {
         super.setViewVisibility(visibility, view);
      } else if (setTransitionVisibilitySupported) {
         try {
            ViewUtils.setTransitionVisibility(visibility, view);
         } catch (NoSuchMethodError e) {
            // Once this is cleared, visibility changes on other API levels are dropped with no
            // fallback to the superclass.
            setTransitionVisibilitySupported = false;
         }
      }

   }

   public void setAnimationMatrixCompat(View view, Matrix matrix) {
      if (setAnimationMatrixSupported) {
         try {
            view.setAnimationMatrix(matrix);
         } catch (NoSuchMethodError e) {
            setAnimationMatrixSupported = false;
         }
      }

   }

   public void setLeftTopRightBottomCompat(View view, int left, int top, int right, int bottom) {
      if (setLeftTopRightBottomSupported) {
         try {
            view.setLeftTopRightBottom(left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            setLeftTopRightBottomSupported = false;
         }
      }

   }

   public void transformMatrixToGlobalCompat(View view, Matrix matrix) {
      if (transformMatrixToGlobalSupported) {
         try {
            view.transformMatrixToGlobal(matrix);
         } catch (NoSuchMethodError e) {
            transformMatrixToGlobalSupported = false;
         }
      }

   }

   public void transformMatrixToLocalCompat(View view, Matrix matrix) {
      if (transformMatrixToLocalSupported) {
         try {
            view.transformMatrixToLocal(matrix);
         } catch (NoSuchMethodError e) {
            transformMatrixToLocalSupported = false;
         }
      }

   }
}
