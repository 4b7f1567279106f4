package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

// Animates a value on the owner's drawable from its current value to a computed target.
public abstract class AnimatorBinder
  extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final ElevationAnimationHost owner;

    public float startValue;

    public float endValue;

    public boolean started;

    public AnimatorBinder(ElevationAnimationHost owner) {
      this.owner = owner;
    }

    /**
     * Computes and returns the target value.
     */
    public abstract float computeValue();

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
      // The start is read on the first frame, not at construction, so it reflects the elevation
      // when the animation begins.
      if (!started) {
        DrawableWrapper drawable = owner.drawable;
        startValue = (drawable == null) ? 0 : drawable.state.elevation;
        endValue = computeValue();
        started = true;
      }
      float animatedFraction = animator.getAnimatedFraction();
      float diff = endValue - startValue;
      // Truncated to a whole number. Start 2, end 8 at fraction 0.3 gives 3.8, which becomes 3.
      float current = (int) (startValue + animatedFraction * diff);
      // Apply the interpolated value if a drawable is attached.
      DrawableWrapper drawable = owner.drawable;
      if (drawable != null) {
        drawable.setElevation(current);
      }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
      // Snaps to the truncated end even if the last frame fell short.
      float value = (int) endValue;
      RotationWatcher watcher = owner;
      if (watcher.drawable != null) {
        watcher.drawable.setElevation(value);
      }
      // Cleared so the next run captures a fresh start value.
      started = false;
    }

}
