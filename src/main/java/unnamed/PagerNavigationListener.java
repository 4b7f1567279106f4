/*
 * Moves a ViewPager2 one page forward for direction 0, or one page back for any other value,
 * whenever matches is called, and always reports a match.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavigationListener implements ViewPredicate {
    public final int direction;
    public final Message2 holder;

    public PagerNavigationListener(Message2 holder, int direction) {
        this.direction = direction;
        this.holder = holder;
    }

    @Override
    public final boolean matches(View view) {
        switch (direction) {
            case 0: {
                // The current item is read from the passed view, but the move is applied to
                // holder.pager; for example, item 3 gives a target of 4.
                int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2)this.holder.pager;
                // The move happens only while return__2 is true; otherwise nothing changes, but
                // matches still returns true.
                if (pager.return__2) {
                    pager.try__2(nextItem, true);
                }
                break;
            }
            default: {
                int previousItem = ((ViewPager2)view).getCurrentItem() - 1;
                ViewPager2 pager = (ViewPager2)this.holder.pager;
                if (pager.return__2) {
                    pager.try__2(previousItem, true);
                }
            }
        }

        return true;
    }
}
