/*
 * Groups static pass-throughs to View methods for saved attribute data, content capture sessions,
 * accessibility delegates and system gesture exclusion rects. Each method forwards to the View
 * method of the same name and returns its result unchanged, except clearContentCaptureSession,
 * which sets the view's session to null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ViewApi {
   public static void saveAttributeDataForStyleable(View view, Context context, int[] styleableArray, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
      view.saveAttributeDataForStyleable(context, styleableArray, attrs, typedArray, defStyleAttr, defStyleRes);
   }

   public static void clearContentCaptureSession(View view, CaptureSession captureSession) {
      view.setContentCaptureSession((ContentCaptureSession)null);
   }

   public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
      return view.getAccessibilityDelegate();
   }

   public static void setSystemGestureExclusionRects(View view, List<Rect> rects) {
      view.setSystemGestureExclusionRects(rects);
   }

   public static ContentCaptureSession getContentCaptureSession(View view) {
      return view.getContentCaptureSession();
   }

   public static List<Rect> getSystemGestureExclusionRects(View view) {
      return view.getSystemGestureExclusionRects();
   }
}
