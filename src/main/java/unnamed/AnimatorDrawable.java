/*
 * Base drawable whose subclasses build their own ValueAnimators in createAnimators and paint each
 * frame in drawContent with one shared white, filled, anti-aliased paint. The first start creates
 * the animators, attaches the update listeners registered through putListener, starts every
 * animator and invalidates. stop strips all update listeners from started animators and ends them,
 * so the next start attaches them again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatorDrawable extends Drawable implements Animatable {

    /**
     * Zero-size rect shared by all instances as the bounds until the first onBoundsChange.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    /**
     * Set after the first createAnimators call so that call happens at most once, even when it
     * returns null.
     */
    public boolean animatorsCreated;
    public ArrayList animators;
    /**
     * Keyed by animator; a listener is only attached in start, not when registered.
     */
    public final HashMap listeners = new HashMap();
    public int alpha = 255;
    public Rect bounds;
    public final Paint paint;

    public AnimatorDrawable() {
        bounds = EMPTY_BOUNDS;
        (paint = new Paint()).setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public abstract ArrayList createAnimators();

    public final void putListener(final ValueAnimator valueAnimator,
            final ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.listeners.put(valueAnimator, animatorUpdateListener);
    }

    public abstract void drawContent(final Canvas p0, final Paint p1);

    @Override
    public final void draw(final Canvas canvas) {
        this.drawContent(canvas, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getOpacity() {
        // -1 equals PixelFormat.TRANSLUCENT.
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Stores a copy so later edits to the caller's rect do not change the stored bounds.
        bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.bounds = bounds;
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }

    @Override
    public final boolean isRunning() {
        // Null before the first start, or when createAnimators returned null.
        if (this.animators == null) {
            return false;
        }
        // Only the first animator decides the running state
        final Iterator iterator = this.animators.iterator();
        if (iterator.hasNext()) {
            return ((ValueAnimator) iterator.next()).isRunning();
        }
        return false;
    }

    @Override
    public final void start() {
        boolean b = true;
        if (!this.animatorsCreated) {
            this.animators = this.createAnimators();
            this.animatorsCreated = true;
        }
        if (this.animators != null) {
            final Iterator iterator = this.animators.iterator();
            // The animators count as already running if the first one has started; an empty list
            // still reaches the loop, which then does nothing before invalidating.
            if (!iterator.hasNext() || !((ValueAnimator) iterator.next()).isStarted()) {
                b = false;
            }
            if (!b) {
                // Listeners are added again on each start because stop removes every update
                // listener.
                for (int i = 0; i < this.animators.size(); ++i) {
                    final ValueAnimator valueAnimator = (ValueAnimator) this.animators.get(i);
                    final ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
                            (ValueAnimator.AnimatorUpdateListener) this.listeners.get(valueAnimator);
                    if (animatorUpdateListener != null) {
                        valueAnimator.addUpdateListener(animatorUpdateListener);
                    }
                    valueAnimator.start();
                }
                this.invalidateSelf();
            }
        }
    }

    @Override
    public final void stop() {
        if (this.animators != null) {
            for (final Object next : this.animators) {
                // Only started animators are ended; end moves each one to its final value.
                if (next != null && ((ValueAnimator) next).isStarted()) {
                    ((ValueAnimator) next).removeAllUpdateListeners();
                    ((ValueAnimator) next).end();
                }
            }
        }
    }
}
