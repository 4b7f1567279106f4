/*
 * Extends NestedScrollHost with a nested-scroll callback that takes consumed and unconsumed
 * distances, a type and an int array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollHost {
    public abstract void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
