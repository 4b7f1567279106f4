/*
 * Auto-scrolls a ScrollableListView while a touch drags near its edges. On down or move,
 * computeScrollDelta turns the touch position into a signed speed for each axis, stored in the
 * shared TimedCurve scrollState. If the list is not already animating and canScrollFurther allows
 * it, a TaskRunnable is started, either at once or after the tap timeout. Up and cancel call stop,
 * which records the fade-out in scrollState. onTouch returns false on every path, so the touch
 * still reaches the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScroller implements View.OnTouchListener {
    /**
     * The first scroll step waits this long, so a quick tap near an edge does not scroll.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * In every per-axis array, index 0 is horizontal and index 1 is vertical, matching the axis
     * argument of computeScrollDelta.
     */
    public final float[] acceleration;
    public final int delayMillis;
    /**
     * Defaults to false, so onTouch ignores all events until it is set.
     */
    public boolean enabled;
    public final float[] maxEdge;
    public final float[] maxVelocity;
    public final float[] minVelocity;
    public final ScrollableListView view;
    public boolean animating;
    public final float[] edgeFraction;
    public boolean pressed;
    public TaskRunnable scrollRunnable;
    public boolean scheduled;
    public final ScrollableListView listView;
    public final TimedCurve scrollState = new TimedCurve();
    public boolean started;
    public final int edgeType;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public AutoScroller(ScrollableListView view) {
        // A startTime of Long.MIN_VALUE and a fadeStart of -1 mark the curve as never started and
        // not fading.
        this.scrollState.startTime = Long.MIN_VALUE;
        this.scrollState.fadeStart = -1L;
        this.scrollState.deltaTime = 0L;
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.edgeFraction = new float[]{0.0f, 0.0f};
        this.maxEdge = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.listView = view;
        // velocity limits in pixels per millisecond, scaled by screen density
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Worked example: at density 2.0, (int)(1575*2+0.5) = 3150 px/s becomes 3.15 px/ms
        // maximum, and 630 px/s becomes 0.63 px/ms minimum.
        int i = (int) ((1575.0f * f) + 0.5f);
        float f2 = i / 1000.0f;
        this.maxVelocity[0] = f2;
        this.maxVelocity[1] = f2;
        int i2 = (int) ((315.0f * f) + 0.5f);
        float f3 = i2 / 1000.0f;
        this.minVelocity[0] = f3;
        this.minVelocity[1] = f3;
        // Type 1 uses the linear ramp inside the edge band. While animating, it also keeps full
        // strength after the touch leaves the view.
        this.edgeType = 1;
        this.maxEdge[0] = Float.MAX_VALUE;
        this.maxEdge[1] = Float.MAX_VALUE;
        // The edge band is 20% of the view size on each axis, with no cap because maxEdge stays at
        // MAX_VALUE.
        this.edgeFraction[0] = 0.2f;
        this.edgeFraction[1] = 0.2f;
        this.acceleration[0] = 1.0E-3f;
        this.acceleration[1] = 1.0E-3f;
        this.delayMillis = tapTimeout;
        this.scrollState.totalT = 500;
        // phase caps the elapsed time that stop records as fadeDuration.
        this.scrollState.phase = 500;
        this.view = view;
    }

    /**
     * Bounds f to [f2, f3], testing the upper bound first.
     */
    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    public final void stop() {
        // While the runnable is scheduled, only the animating flag is cleared and the curve is
        // left untouched.
        if (this.scheduled) {
            this.animating = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        TimedCurve state = this.scrollState;
        // Worked example: with startTime 1000, now 1800 and phase 500, elapsed is 800, so
        // fadeDuration becomes 500. A negative elapsed becomes 0.
        int i = (int) (currentAnimationTimeMillis - state.startTime);
        int i2 = state.phase;
        state.fadeDuration = i > i2 ? i2 : i < 0 ? 0 : i;
        state.plateauWeight = state.valueAt(currentAnimationTimeMillis);
        state.fadeStart = currentAnimationTimeMillis;
    }

    public final boolean canScrollFurther() {
        TimedCurve state = this.scrollState;
        // Takes the sign of the vertical speed. A speed of 0 gives 0/0 = NaN, which casts to 0 and
        // returns false.
        int abs = (int) (state.startWeight / Math.abs(state.startWeight));
        Math.abs(state.endWeight);
        if (abs == 0) {
            return false;
        }
        ScrollableListView view = this.view;
        int count = view.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = view.getChildCount();
        int firstVisiblePosition = view.getFirstVisiblePosition();
        // Downward needs items past the last visible one, or a last child whose bottom extends
        // below the view. Upward needs a first visible position above 0, or a first child whose
        // top sits above 0.
        if (abs > 0) {
            return firstVisiblePosition + childCount < count || view.getChildAt(childCount - 1).getBottom() > view.getHeight();
        }
        if (abs >= 0) {
            return false;
        }
        return firstVisiblePosition > 0 || view.getChildAt(0).getTop() < 0;
    }

    /**
     * Arguments: f is the touch coordinate, f2 the view size, f3 the list size and i the axis.
     * Example on a 1000 px view: f=100 gives a 200 px band and a near-edge scale of 0.5, the far
     * edge gives 0, and the difference is -0.5. The default AccelerateInterpolator squares 0.5 to
     * 0.25. Multiplied by 0.001*1000, the result is clamped up to the minimum speed, giving -0.63
     * at density 2.
     */
    public final float computeScrollDelta(float f, float f2, float f3, int i) {
        float f4 = this.edgeFraction[i];
        float f5 = clamp(f2 * f4, 0.0f, this.maxEdge[i]);
        float computeEdgeScale = computeEdgeScale(f, f5);
        // The far-edge distance minus the near-edge strength makes a touch near the start edge
        // negative and one near the end edge positive.
        float computeEdgeScale2 = computeEdgeScale(f2 - f, f5) - computeEdgeScale;
        float clamp;
        if (computeEdgeScale2 < 0.0f) {
            clamp = -this.interpolator.getInterpolation(-computeEdgeScale2);
        } else if (computeEdgeScale2 > 0.0f) {
            clamp = this.interpolator.getInterpolation(computeEdgeScale2);
        } else {
            return 0.0f;
        }
        clamp = clamp(clamp, -1.0f, 1.0f);
        if (clamp == 0.0f) {
            return 0.0f;
        }
        float f8 = this.acceleration[i];
        float f9 = this.minVelocity[i];
        float f10 = this.maxVelocity[i];
        float f11 = f8 * f3;
        if (clamp > 0.0f) {
            return clamp(clamp * f11, f9, f10);
        }
        return -clamp(f11 * (-clamp), f9, f10);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = enabled;
        if (!z) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            case 0:
                // ACTION_DOWN clears started, so the first step of a new gesture waits for the
                // delay.
                this.pressed = true;
                this.started = false;
                break;
            case 1:
                stop();
                return false;
            case 2:
                break;
            case 3:
                stop();
                return false;
            default:
                return false;
        }
        float computeScrollDelta = computeScrollDelta(motionEvent.getX(), (float) view.getWidth(), (float) this.listView.getWidth(), 0);
        float computeScrollDelta2 = computeScrollDelta(motionEvent.getY(), (float) view.getHeight(), (float) this.listView.getHeight(), 1);
        TimedCurve state = this.scrollState;
        // The horizontal speed goes into endWeight and the vertical one into startWeight. Only the
        // sign of startWeight decides whether scrolling starts.
        state.endWeight = computeScrollDelta;
        state.startWeight = computeScrollDelta2;
        if (!this.animating && canScrollFurther()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new TaskRunnable(1, this);
            }
            this.animating = true;
            this.scheduled = true;
            // Once started, later restarts in the same gesture run at once instead of waiting
            // again.
            if (this.started || this.delayMillis <= 0) {
                this.scrollRunnable.run();
            } else {
                ScrollableListView view2 = this.listView;
                TaskRunnable runnable = this.scrollRunnable;
                WeakHashMap weakHashMap = ViewAnimations.tags;
                view2.postOnAnimationDelayed(runnable, (long) this.delayMillis);
            }
            this.started = true;
        }
        return false;
    }

    /**
     * Turns a distance f into a strength from 0 to 1 inside a band of width f2; for example, f=50
     * and f2=200 give 0.75. A zero band or any distance at or beyond the band gives 0. With type
     * 2, only a negative f counts, giving f/-f2.
     */
    public final float computeEdgeScale(float f, float f2) {
        if (f2 == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && f < 0.0f) {
                return f / (-f2);
            }
            return 0.0f;
        } else if (f < f2) {
            if (f >= 0.0f) {
                return 1.0f - (f / f2);
            }
            return (this.animating && type == 1) ? 1.0f : 0.0f;
        } else {
            return 0.0f;
        }
    }
}
