/*
 * Passes touches that begin inside a bounds rectangle on to a delegate view, shifted into the
 * delegate's coordinates. A gesture is tracked from an ACTION_DOWN inside the hit rectangle, later
 * moves and ups go to the delegate while tracking is set, and a cancel clears it. Points inside
 * the delegate rectangle, or tracked points that left the slop area, are offset by the delegate
 * rectangle's origin; others are placed at the delegate's centre.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Expand the clickable area of a particular {@link View}.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {

    public final Rect hitRect;
    public final Rect slopRect;
    public final int touchSlop;

    public boolean tracking;

    public final Rect delegateRect;
    public final View delegateView;

    public ExpandedTouchDelegate(Rect bounds, Rect delegateBounds, View delegateView) {
        super(bounds, delegateView);
        touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        hitRect = new Rect();
        slopRect = new Rect();
        delegateRect = new Rect();
        this.hitRect.set(bounds);
        this.slopRect.set(bounds);
        // Negative insets grow the slop rectangle outward by the touch slop on every side; with
        // bounds 0,0 to 100,100 and a slop of 8 it becomes -8,-8 to 108,108.
        this.slopRect.inset(-this.touchSlop, -this.touchSlop);
        this.delegateRect.set(delegateBounds);

        this.delegateView = delegateView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean sendToDelegate = false;

        // cleared once a tracked gesture leaves the slop area
        boolean hit = true;
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // only track the initial ACTION_DOWN if it's within the hit rect
                if (this.hitRect.contains(x, y)) {
                    this.tracking = true;
                    sendToDelegate = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Moves and ups reach the delegate only after an accepted down, and hit records
                // whether the point is still within the slop area.
                sendToDelegate = this.tracking;
                if (sendToDelegate) {
                    hit = this.slopRect.contains(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = this.tracking;
                this.tracking = false;
                break;
        }

        if (sendToDelegate) {
            View delegate = this.delegateView;

            // A point outside the slop area keeps its offset position instead of being centred; x
            // 120 with a delegate left of 20 becomes 20 lower, at 100.
            if (!hit || this.delegateRect.contains(x, y))
                event.setLocation(x - this.delegateRect.left, y - this.delegateRect.top);
            else
            {
                // outside the delegate's bounds: deliver the event at the delegate's centre
                int halfWidth = delegate.getWidth() / 2;
                int halfHeight = delegate.getHeight() / 2;
                event.setLocation(halfWidth, halfHeight);
            }


            return delegate.dispatchTouchEvent(event);
        }
        return false;
    }
}
