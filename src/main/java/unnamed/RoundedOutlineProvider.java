/*
 * Supplies a rounded-rectangle outline covering the whole ImageFilterView. Mode 0 scales the
 * corner radius with the view's shorter side; any other mode uses the fixed value break__2.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * ImageFilterViewのOutlineProvider
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int mode;

    /**
     * The outline is taken from this stored view, not from the View that getOutline passes in.
     */
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView view, int mode) {
        super();
        this.mode = mode;

        this.view = view;

    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {

            case 0:

                    ImageFilterView imageView = this.view;
                    int width = imageView.getWidth();
                    int height = imageView.getHeight();
                    // For example, a 100×60 view with this__2 = 1 gets radius 60 × 1 / 2 = 30,
                    // which rounds the short sides into full semicircles.
                    outline.setRoundRect(0, 0, width, height, Math.min(width, height) * imageView.this__2 / 2.0F);
                break;


            default:
                    ImageFilterView filterView = this.view;
                    outline.setRoundRect(0, 0, filterView.getWidth(), filterView.getHeight(), filterView.break__2);
                break;

        }
    }
}
