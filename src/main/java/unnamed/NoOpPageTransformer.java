/*
 * ViewPager page transformer that leaves every page unchanged at any scroll position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager.PageTransformer;

public final class NoOpPageTransformer implements PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
    }
}
