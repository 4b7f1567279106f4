/*
 * Picks layout size and start and end padding for an extended floating action button by an integer
 * type: type 0 uses wrap-content and the button's own padding fields, and any other type uses the
 * collapsed metrics.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabSizeSpec
{
    public final int type;
    public final ExtendedFloatingActionButton button;

    public FabSizeSpec(ExtendedFloatingActionButton fab, int defaultSize)
    {
        button = fab;
        type = defaultSize;
    }

    /**
     * A non-zero type gives a square of the collapsed size, so a collapsed size of 56 gives 56 by
     * 56, while type 0 falls out of the switch.
     */
    public final ViewGroup.LayoutParams layoutParams()
    {
        switch (type) {
        default:
            ExtendedFloatingActionButton fab = button;
            int collapsedSize = fab.getCollapsedSize();
            return new ViewGroup.LayoutParams(collapsedSize, collapsedSize);
        case 0:
            // fall through
        }
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    public final int paddingEnd()
    {
        switch (type) {
            default:
                return button.getCollapsedPadding();
            case 0:
                return button.private__2;
        }
    }

    /**
     * Mirrors paddingEnd, but reads abstract__2 instead of private__2 for type 0.
     */
    public final int paddingStart()
    {
        switch (type) {
            default:
                return button.getCollapsedPadding();
            case 0:
                return button.abstract__2;
        }
    }
}
