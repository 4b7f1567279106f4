/*
 * Runnable that dispatches on kind to static helpers: kinds 0 and 1 go to StoreSelectionActivity,
 * and every other kind hands target, extra and position to
 * OrderActivity.dispatchScrollTabIntoView.
 */
package unnamed

import android.widget.HorizontalScrollView
import jp.co.syberia.ui.activity.OrderActivity
import jp.co.syberia.ui.activity.StoreSelectionActivity

class ActivityRunnable(
    target: Any?,
    position: Int,
    extra: Any?,
    kind: Int
) : Runnable {


    @JvmField
    val target: Any? = target
    @JvmField
    val extra: Any? = extra
    @JvmField
    val kind: Int
    @JvmField
    val position: Int = position


    /**
     * For StoreSelectionActivity: kind 0 fits the tabs to the screen density, kind 1 opens the map
     * tab.
     */
    constructor(outer: StoreSelectionActivity, kind: Int) : this(outer, 0, null, kind)

    override fun run() {
        // target is cast separately in each branch, so a target whose class does not match its
        // kind throws ClassCastException only when run executes.
        when (kind) {
            0 -> StoreSelectionActivity.adjustTabLayout(target as StoreSelectionActivity)
            1 -> StoreSelectionActivity.selectMapPage(target as StoreSelectionActivity)
            // OrderActivity posts kind 4
            else -> OrderActivity.dispatchScrollTabIntoView(target as OrderActivity?, extra as HorizontalScrollView?, position)
        }
    }

    init {
        this.kind = kind
    }
}
