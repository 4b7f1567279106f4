/*
 * Draws a rounded-rectangle border whose stroke is shaded by a vertical six-stop LinearGradient,
 * each stop color passed through OnBackAnimationCallback.withAlpha together with currentColor. The
 * shader is rebuilt in draw only while invalidated is set, and bounds changes and tint color
 * changes set it. Corner size and bounds validity come from drawableState, which also decides the
 * shapes that getOutline and getPadding report. The scratch Rect, RectF and Path fields are shared
 * by these methods, and each call overwrites them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientBorderDrawable extends Drawable {
   public final Rect boundsRect = new Rect();
   public final RectF boundsF;
   /**
    * Sets the depth of the solid edge bands of the gradient and the padding inset; draw's inset
    * uses the paint's stroke width instead.
    */
   public float borderStrokeWidth;
   /**
    * Holds the tint color for the current state, starting at 0; it is combined with every gradient
    * color when the shader is built.
    */
   public int currentColor;
   public int endBorderStartColor;
   public int endColor;
   public int endStartColor;
   public int outerEndColor;
   /**
    * getConstantState returns this same object on each call.
    */
   public final GradientConstantState constantState;
   public final RectF drawRect;
   /**
    * Starts true so the first draw builds a shader; draw clears it after rebuilding, and later
    * draws reuse that shader until bounds or tint color change.
    */
   public boolean invalidated;
   public final Paint paint;
   public final Path path;
   public final RoundedRectPathBuilder pathProvider;
   public ColorStateList tint;
   public DrawableState drawableState;

   public GradientBorderDrawable(DrawableState drawableState) {
      this.pathProvider = TextPaintCompat.INSTANCE;
      this.path = new Path();
      RectF rect = new RectF();
      this.drawRect = rect;
      this.boundsF = new RectF();
      this.constantState = new GradientConstantState(this);
      this.invalidated = true;
      this.drawableState = drawableState;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG; STROKE style makes drawRoundRect outline the rectangle
      // rather than fill it.
      Paint strokePaint = new Paint(1);
      this.paint = strokePaint;
      strokePaint.setStyle(Paint.Style.STROKE);
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.invalidated) {
         this.copyBounds(this.boundsRect);
         // Gives the share of the height taken by each edge band; for example, a width of 4 on a
         // height of 100 gives 0.04.
         float edgeFraction = this.borderStrokeWidth / (float)this.boundsRect.height();
         int[] colors = new int[]{
            OnBackAnimationCallback.withAlpha(this.endStartColor, this.currentColor),
            OnBackAnimationCallback.withAlpha(this.endBorderStartColor, this.currentColor),
            OnBackAnimationCallback.withAlpha(OnBackAnimationCallback.blend(this.endBorderStartColor, 0), this.currentColor),
            OnBackAnimationCallback.withAlpha(OnBackAnimationCallback.blend(this.endColor, 0), this.currentColor),
            OnBackAnimationCallback.withAlpha(this.endColor, this.currentColor),
            OnBackAnimationCallback.withAlpha(this.outerEndColor, this.currentColor)};
         // With an edgeFraction of 0.04, the stops sit at 0, 0.04, 0.5, 0.5, 0.96 and 1; the two
         // stops at 0.5 give a hard switch between the upper and lower halves instead of a blend.
         float[] positions = new float[]{0.0F, edgeFraction, 0.5F, 0.5F, 1.0F - edgeFraction, 1.0F};
         // The gradient runs from top to bottom at x 0, and CLAMP extends the end colors past the
         // bounds.
         Shader shader = new LinearGradient(0.0F, (float)this.boundsRect.top, 0.0F, (float)this.boundsRect.bottom, colors, positions, Shader.TileMode.CLAMP);
         this.paint.setShader(shader);
         this.invalidated = false;
      }

      // The stroke is centred on the path, so insetting by half its width keeps the whole stroke
      // inside the bounds.
      float halfStroke = this.paint.getStrokeWidth() / 2.0F;
      this.copyBounds(this.boundsRect);
      RectF rect = this.drawRect;
      rect.set(this.boundsRect);
      CornerSize cornerSize = this.drawableState.cornerSize;
      Rect bounds = this.getBounds();
      RectF shapeBounds = this.boundsF;
      shapeBounds.set(bounds);
      // Caps the radius at half the width, measured before the inset; for example, a corner size
      // of 40 on a 60-wide bounds draws with a radius of 30.
      float radius = Math.min(cornerSize.getCornerSize(shapeBounds), rect.width() / 2.0F);
      DrawableState state = this.drawableState;
      shapeBounds.set(this.getBounds());
      // Nothing is drawn when drawableState rejects the bounds.
      if (state.isRectValid(shapeBounds)) {
         rect.inset(halfStroke, halfStroke);
         canvas.drawRoundRect(rect, radius, radius, this.paint);
      }
   }

   @Override
   public final ConstantState getConstantState() {
      return this.constantState;
   }

   @Override
   public final int getOpacity() {
      // The value -3 is PixelFormat.TRANSLUCENT and -2 is PixelFormat.TRANSPARENT, so a zero-width
      // border reports that it draws nothing.
      return this.borderStrokeWidth > 0.0F ? -3 : -2;
   }

   @Override
   public final void getOutline(Outline outline) {
      DrawableState state = this.drawableState;
      Rect bounds = this.getBounds();
      RectF shapeBounds = this.boundsF;
      shapeBounds.set(bounds);
      // Accepted bounds get a round rect with the uncapped corner size; otherwise a path is built
      // from the state at scale 1 and used only if it is convex, leaving the outline untouched.
      if (state.isRectValid(shapeBounds)) {
         CornerSize cornerSize = this.drawableState.cornerSize;
         shapeBounds.set(this.getBounds());
         float radius = cornerSize.getCornerSize(shapeBounds);
         outline.setRoundRect(this.getBounds(), radius);
      } else {
         this.copyBounds(this.boundsRect);
         RectF rect = this.drawRect;
         rect.set(this.boundsRect);
         DrawableState shapeState = this.drawableState;
         RoundedRectPathBuilder builder = this.pathProvider;
         Path outlinePath = this.path;
         builder.buildPath(shapeState, 1.0F, rect, null, outlinePath);
         if (outlinePath.isConvex()) {
            outline.setConvexPath(outlinePath);
         }

      }
   }

   @Override
   public final boolean getPadding(Rect padding) {
      DrawableState state = this.drawableState;
      Rect bounds = this.getBounds();
      RectF shapeBounds = this.boundsF;
      shapeBounds.set(bounds);
      if (state.isRectValid(shapeBounds)) {
         // Rounds the border width to whole pixels, so 2.5 becomes 3; rejected bounds leave the
         // passed rect unchanged, yet true is still returned.
         int inset = Math.round(this.borderStrokeWidth);
         padding.set(inset, inset, inset, inset);
      }

      return true;
   }

   @Override
   public final boolean isStateful() {
      ColorStateList tintList = this.tint;
      boolean stateful;
      if (tintList != null && tintList.isStateful()) {
         stateful = true;
      } else {
         stateful = super.isStateful();
      }

      return stateful;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      this.invalidated = true;
   }

   @Override
   public final boolean onStateChange(int[] stateSet) {
      ColorStateList tintList = this.tint;
      if (tintList != null) {
         // States that the list does not cover fall back to the current color.
         int color = tintList.getColorForState(stateSet, this.currentColor);
         int previousColor = this.currentColor;
         if (color != previousColor) {
            this.invalidated = true;
            this.currentColor = color;
         }
      }

      // Also returns true when invalidated was already set, for example by a bounds change before
      // the first draw.
      boolean changed = this.invalidated;
      if (changed) {
         this.invalidateSelf();
      }

      return changed;
   }

   @Override
   public final void setAlpha(int alpha) {
      // Alpha and the color filter go straight onto the paint, so they take effect without
      // rebuilding the shader.
      this.paint.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }
}
