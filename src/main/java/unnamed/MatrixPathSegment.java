/*
 * Adds a line to a point given in the path's untransformed coordinates, then reapplies the matrix,
 * reusing the inherited inverseMatrix as scratch space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class MatrixPathSegment extends PathOperation {

    public float x;
    public float y;

    @Override
    public void applyTo(Matrix matrix, Path path) {
        // draw the line in untransformed space, then transform back
        Matrix invertedMatrix = this.inverseMatrix;
        matrix.invert(invertedMatrix);
        path.transform(invertedMatrix);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
