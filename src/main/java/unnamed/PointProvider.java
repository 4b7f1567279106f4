/*
 * Single-method contract returning an Android PointF for a given pointCount.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF getPoint(int pointCount);

}
