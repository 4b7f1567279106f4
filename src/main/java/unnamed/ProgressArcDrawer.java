/*
 * Holds the geometry, paints and page-selection state for drawing a progress arc. All fields are
 * public; in this class only the constructor and selectIndex write to them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ProgressArcDrawer {
    public Path arcPath;
    /**
     * Maps a selected index to mappedIndex; it must be assigned before selectIndex is called, or
     * that call throws NullPointerException.
     */
    public int[] indexMap;
    public boolean isAnimating;
    public int mappedIndex;
    public int maxIndex;
    public int pageCount;
    public float progress;
    public int selectedIndex;
    public float startOffset = 0.0f;
    public float endOffset = 0.0f;
    public float padding = 0.0f;
    public float startAngle;
    public float sweepAngle;
    public float strokeWidth = 5.0f;
    public float scale = 1.0f;
    public int alpha = 255;
    public float currentAngle;
    public final RectF arcBounds = new RectF();
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public ProgressArcDrawer() {
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        // Color 0 is fully transparent, so the background paint draws nothing until it is given
        // another color.
        this.backgroundPaint.setColor(0);
    }

    /**
     * Stores the index first and then looks it up, so an index outside indexMap throws
     * ArrayIndexOutOfBoundsException after selectedIndex has already changed.
     */
    public final void selectIndex(int index) {
        this.selectedIndex = index;
        this.mappedIndex = this.indexMap[index];
    }
}
