/*
 * Moves a tab indicator between two tabs with sine and cosine easing, so the leading edge moves
 * fast early and the trailing edge catches up late; top and bottom bounds are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * An utility class that helps interpolating tab indicators.
 */
public final class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

    @Override
    public final void updateIndicatorForOffset(final TabLayout tabLayout, final View startTitle, final View endTitle, final float offset, Drawable tabIndicator) {
        final RectF startRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        final RectF endRect = calculateIndicatorWidthForTab(tabLayout, endTitle);

        final float mContentLeft, mContentRight;
        // Moving right, offset 0.5 gives left fraction 1 - cos(45°) ≈ 0.29 and right fraction
        // sin(45°) ≈ 0.71, so the right edge leads and the indicator stretches.
        if (startRect.left < endRect.left) {
            mContentLeft = (float) (1 - Math.cos(offset * Math.PI / 2));
            mContentRight = (float) Math.sin(offset * Math.PI / 2);
        } else {
            // Moving left the fractions swap so the left edge leads; both are 0 at offset 0 and 1
            // at offset 1, landing exactly on each tab.
            mContentLeft = (float) Math.sin(offset * Math.PI / 2);
            mContentRight = (float) (1 - Math.cos(offset * Math.PI / 2));

        }
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // Linear interpolation between the start and end edges
        tabIndicator.setBounds(
                Math.round(mContentLeft * ((int) endRect.left - (int) startRect.left)) + (int) startRect.left,
                tabIndicator.getBounds().top,
                Math.round(mContentRight * ((int) endRect.right - (int) startRect.right)) + (int) startRect.right,
                tabIndicator.getBounds().bottom);
    }

}
