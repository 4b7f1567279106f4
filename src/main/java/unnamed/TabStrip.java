/*
 * LinearLayout that holds a TabLayout's tab views and draws the layout's shared indicator
 * drawable. draw sets the indicator's vertical edges from the layout's gravity mode.
 * updateIndicator, setIndicatorPositionFromTabs and the animator's listener set its horizontal
 * edges from the tab views. onLayout either snaps the indicator or re-targets a running animation.
 * onMeasure gives tabs equal widths when they fit an exact width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.for_;

import java.util.WeakHashMap;

public final class TabStrip extends LinearLayout {
    public float selectionOffset;
    public ValueAnimator indicatorAnimator;
    /**
     * -1 means no tab is selected.
     */
    public int selectedPosition = -1;
    public final TabLayout tabLayout;

    public TabStrip(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // Turns drawing on for this ViewGroup so draw runs and the indicator appears.
        setWillNotDraw(false);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        int width;
        int height;
        TabLayout tabLayout = this.tabLayout;
        Drawable drawable = tabLayout.super__2;
        // A negative bounds height falls back to the drawable's intrinsic height.
        int height2 = drawable.getBounds().height();
        if (height2 < 0) {
            height2 = tabLayout.super__2.getIntrinsicHeight();
        }
        // width holds the top edge of the indicator, height its bottom edge
        switch (tabLayout.package__2) {
            case 0:
                // Example: with a view height of 48 and an indicator of 2, mode 0 gives 46 to 48
                // (bottom), mode 1 gives 23 to 25 (centred), mode 2 gives 0 to 2 (top), and mode 3
                // fills 0 to 48.
                width = getHeight() - height2;
                height = getHeight();
                break;
            case 1:
                width = (getHeight() - height2) / 2;
                height = (getHeight() + height2) / 2;
                break;
            case 2:
                width = 0;
                height = height2;
                break;
            case 3:
                width = 0;
                height = getHeight();
                break;
            default:
                width = 0;
                height = 0;
                break;
        }
        // A zero-width indicator, such as the -1 to -1 bounds set in setIndicatorPositionFromTabs,
        // is skipped.
        if (tabLayout.super__2.getBounds().width() > 0) {
            Rect rect = drawable.getBounds();
            drawable.setBounds(rect.left, width, rect.right, height);
            if (tabLayout.throw__2 != 0) {
                DrawableTinter.tint(drawable, tabLayout.throw__2);
            }
            // The indicator is drawn before super.draw, so the tab children paint over it.
            drawable.draw(canvas);
        }
        super.draw(canvas);
    }

    /**
     * Snaps the indicator horizontally to the selected child's bounds and keeps its current top
     * and bottom.
     */
    public final void updateIndicator() {
        TabLayout tabLayout = this.tabLayout;
        View selectedTab = getChildAt(this.selectedPosition);
        Drawable drawable = tabLayout.super__2;
        Rect bounds = drawable.getBounds();
        RectF tabBounds = for_.for__2(tabLayout, selectedTab);
        drawable.setBounds((int) tabBounds.left, bounds.top, (int) tabBounds.right, bounds.bottom);
    }

    /**
     * With no measurable tab, the indicator's left and right are both -1 so draw hides it;
     * otherwise the layout's interpolator places it between view and view2 at fraction f.
     */
    public final void setIndicatorPositionFromTabs(View view, View view2, float f) {
        TabLayout tabLayout = this.tabLayout;
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = tabLayout.super__2;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.super__2.getBounds().bottom);
        } else {
            tabLayout.interface__2.new__2(tabLayout, view, view2, f, tabLayout.super__2);
        }
        WeakHashMap weakHashMap = ViewAnimations.viewMap;
        postInvalidateOnAnimation();
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.indicatorAnimator;
        // While an animation is running, the running animator gets a listener rebuilt from the
        // freshly laid-out child views, so it heads to the new positions instead of stale ones.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            updateIndicator();
        } else {
            animateIndicatorToPosition(this.selectedPosition, -1, false);
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // 1073741824 is MeasureSpec.EXACTLY; the equal-width pass runs only for an exact width.
        if (View.MeasureSpec.getMode(i) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.extends__2 == 1 || tabLayout.private__2 == 2) {
            int childCount = getChildCount();
            int childMeasuredWidth = 0;
            for (int i3 = 0; i3 < childCount; i3++) {
                View child = getChildAt(i3);
                if (child.getVisibility() == 0) {
                    // Only visible children set the widest width, but all children count in the
                    // fit test below.
                    childMeasuredWidth = Math.max(childMeasuredWidth, child.getMeasuredWidth());
                }
            }
            if (childMeasuredWidth <= 0) {
                return;
            }
            int padding = (int) HttpLogger.dpToPx(getContext(), 16);
            boolean z = true;
            // Example: 3 tabs with the widest at 100 need 300, which fits a measured width of 400
            // if twice the converted padding is at most 100. Otherwise the layout's mode is set to
            // 0 and the layout updates.
            if (childMeasuredWidth * childCount <= getMeasuredWidth() - (padding * 2)) {
                z = false;
                for (int i4 = 0; i4 < childCount; i4++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i4).getLayoutParams();
                    if (layoutParams.width != childMeasuredWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = childMeasuredWidth;
                        layoutParams.weight = 0.0f;
                        z = true;
                    }
                }
            } else {
                tabLayout.extends__2 = 0;
                tabLayout.throw__2(false);
            }
            // Children are measured again only if a layout param changed, or when the fit test
            // failed.
            if (z) {
                super.onMeasure(i, i2);
            }
        }
    }

    /**
     * A null target snaps the indicator. z false reuses indicatorAnimator, which must already
     * exist, and only swaps its listener. z true starts a new 0 to 1 animator lasting i2 ms that
     * reports position i when it ends.
     */
    public final void animateIndicatorToPosition(final int i, int i2, final boolean z) {
        final View childAt = getChildAt(this.selectedPosition);
        final View childAt2 = getChildAt(i);
        if (childAt2 == null) {
            updateIndicator();
            return;
        }
        IndicatorUpdateListener listener = new IndicatorUpdateListener(this, childAt, childAt2);
        if (!z) {
            ValueAnimator valueAnimator = this.indicatorAnimator;
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.addUpdateListener(listener);
            return;
        }
        ValueAnimator valueAnimator2 = new ValueAnimator();
        this.indicatorAnimator = valueAnimator2;
        valueAnimator2.setInterpolator(Interpolators.defaultInterpolator);
        valueAnimator2.setDuration(i2);
        valueAnimator2.setFloatValues(0.0f, 1.0f);
        valueAnimator2.addUpdateListener(listener);
        valueAnimator2.addListener(new IndicatorAnimatorListener(this, i));
        valueAnimator2.start();
    }
}
