/*
 * Makes RecyclerView smooth scrolls take a time per pixel set by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScaledSmoothScroller extends LinearSmoothScroller {

    public SpeedScaledSmoothScroller(Context context){
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics){
        // At 400 dpi this gives 0.25 ms per pixel.
        return 100.0F / displayMetrics.densityDpi;
    }
}
