/*
 * Works out target pixel sizes for an ImageView from its layout params, its current size and its
 * padding, falling back to the screen size for wrap-content views once layout is done. The largest
 * display dimension is cached in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
    public final View view;
    public PreDrawListener resolverCallback;
    public final ArrayList callbacks = new ArrayList();

    public static Integer cachedMaxDisplayDimension;

    public ViewSizeResolver(ImageView view) {
        this.view = view;
    }

    /**
     * Tries the layout-param size first and then the view's current size, each minus padding. For
     * example, param 200 with padding 20 gives 180, while param -2 gives a negative value, so the
     * view size is tried next.
     */
    public final int getTargetDimension(int viewSize, int paramSize, int padding) {
        int targetSize = paramSize - padding;

        if (targetSize > 0) {
            return targetSize;
        }
        int fallbackSize = viewSize - padding;
        if (fallbackSize > 0) {
            return fallbackSize;
        }
        // WRAP_CONTENT on a laid-out view: fall back to the largest screen dimension
        if (!this.view.isLayoutRequested() && paramSize == -2) {
            Display display;
            int maxDisplayDimension;
            Context viewContext = this.view.getContext();

            // Computed once and reused afterwards. It takes the longer side of the default
            // display, so rotation, which swaps x and y, does not change the value.
            if (cachedMaxDisplayDimension == null) {
                WindowManager windowManager = (WindowManager) viewContext.getSystemService("window");
                ArgumentChecks.checkNotNull(windowManager, "Argument must not be null");

                display = windowManager.getDefaultDisplay();

                Point windowSize = new Point();
                display.getSize(windowSize);

                maxDisplayDimension = Math.max(windowSize.x, windowSize.y);
                cachedMaxDisplayDimension = maxDisplayDimension;
            }
            return cachedMaxDisplayDimension;
        }
        // Returns 0 when neither size is positive and the wrap-content fallback does not apply,
        // for example while a layout is still requested.
        return 0;
    }
}
