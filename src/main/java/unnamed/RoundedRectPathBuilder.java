/*
 * Builds the outline of a shape inside a rectangle from four corner pieces, one at each rectangle
 * corner going clockwise from top-right, joined by four connecting segments. A first pass computes
 * two matrices per corner: one moves and rotates the piece into place, the other is anchored where
 * that piece ends. A second pass appends each piece and the segment leading to the next corner,
 * optionally recording the same operations for a shadow renderer. Segments that reach outside the
 * rectangle go into a separate path that is unioned in at the end. Scratch paths and arrays are
 * instance fields, so one builder must not run two builds at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundedRectPathBuilder {
    public final boolean clipEnabled;
    /**
     * Per-corner pieces from the corner treatments, with their placement matrices and the matrices
     * anchored at each piece's end.
     */
    public final Path2[] edges = new Path2[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] transforms = new Matrix[4];
    public final PointF point = new PointF();
    public final Path edgePath = new Path();
    public final Path clipPath = new Path();
    public final Path2 tempEdge = new Path2();
    /**
     * Two scratch points: tempPoints for the current corner and tempPoint for the next one, so
     * both can be mapped at the same time.
     */
    public final float[] tempPoints = new float[2];
    public final float[] tempPoint = new float[2];
    public final Path cornerPath = new Path();
    public final Path opPath = new Path();

    public RoundedRectPathBuilder() {
        this.clipEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new Path2();
            this.edgeMatrices[i] = new Matrix();
            this.transforms[i] = new Matrix();
        }
    }

    /**
     * destination receives the outline. alpha is forwarded to both the corner and segment
     * builders. shadowRenderer, when non-null, also collects per-corner and per-segment operation
     * lists.
     */
    public final void buildPath(DrawableState bounds, float alpha, RectF path, TaggedWrapper shadowRenderer, Path destination) {
        destination.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        // clipPath is the bounding rectangle, used to cut away the parts of diverted segments that
        // lie inside it.
        this.clipPath.addRect(path, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            // Indices 1, 2 and 3 select right, bottom and left treatments; index 0 falls through
            // to top.
            EdgeTreatment edgeTreatment = i != 1 ? i != 2 ? i != 3 ? bounds.topEdge : bounds.leftEdge : bounds.bottomEdge : bounds.rightEdge;
            HttpLogger cornerTreatment = i != 1 ? i != 2 ? i != 3 ? bounds.topCorner : bounds.leftCorner : bounds.bottomCorner : bounds.rightCorner;
            Path2 path2 = this.edges[i];
            cornerTreatment.getClass();
            cornerTreatment.getCornerPath(path2, alpha, edgeTreatment.getEdgeLength(path));
            // Rotation grows by a quarter turn per corner: 90, 180, 270 and 360 degrees for
            // indices 0 to 3, turning each piece to face its corner.
            float radius = (i + 1) * 90;
            this.edgeMatrices[i].reset();
            this.point.set(path.right, path.top);
            if (i == 1) {
                this.point.set(path.right, path.bottom);
            } else if (i == 2) {
                this.point.set(path.left, path.bottom);
            } else if (i == 3) {
                this.point.set(path.left, path.top);
            }
            // setTranslate followed by preRotate rotates points about the origin first and then
            // moves them to the corner.
            this.edgeMatrices[i].setTranslate(this.point.x, this.point.y);
            this.edgeMatrices[i].preRotate(radius);
            Path2 endEdge = this.edges[i];
            float[] points = this.tempPoints;
            points[0] = endEdge.endX;
            points[1] = endEdge.endY;
            this.edgeMatrices[i].mapPoints(points);
            this.transforms[i].reset();
            // transforms[i] starts where corner piece i ends, in rectangle coordinates, with the
            // same rotation, so the segment after that piece continues from there.
            this.transforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.transforms[i].preRotate(radius);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            Path2 startEdge = this.edges[i2];
            float[] startPoints = this.tempPoints;
            startPoints[0] = startEdge.startX;
            startPoints[1] = startEdge.startY;
            this.edgeMatrices[i2].mapPoints(startPoints);
            if (i2 == 0) {
                float[] movePoints = this.tempPoints;
                // The first corner starts a new contour; later corners connect to the previous
                // segment's end with a straight line.
                destination.moveTo(movePoints[0], movePoints[1]);
            } else {
                float[] linePoints = this.tempPoints;
                destination.lineTo(linePoints[0], linePoints[1]);
            }
            this.edges[i2].applyToPath(this.edgeMatrices[i2], destination);
            if (shadowRenderer != null) {
                Path2 edge = this.edges[i2];
                Matrix matrix = this.edgeMatrices[i2];
                DrawableWrapper drawableWrapper = (DrawableWrapper) shadowRenderer.value;
                drawableWrapper.operationFlags.set(i2, false);
                ShapeOperation[] inner = drawableWrapper.edgeOperations;
                edge.addOperation(edge.angle);
                // Operations and matrix are copied, so later builds that reuse edges do not alter
                // what the shadow renderer stored; flag bit i2 is cleared for this corner slot.
                inner[i2] = new ShapeOperationList(new ArrayList(edge.operations), new Matrix(matrix));
            }
            int nextInsetTypeIndex = (i2 + 1) % 4;
            Path2 currentEdge = this.edges[i2];
            float[] endPoints = this.tempPoints;
            endPoints[0] = currentEdge.endX;
            endPoints[1] = currentEdge.endY;
            this.edgeMatrices[i2].mapPoints(endPoints);
            Path2 nextEdge = this.edges[nextInsetTypeIndex];
            float[] shadowRendererForTest = this.tempPoint;
            shadowRendererForTest[0] = nextEdge.startX;
            shadowRendererForTest[1] = nextEdge.startY;
            this.edgeMatrices[nextInsetTypeIndex].mapPoints(shadowRendererForTest);
            // offsetX is the straight-line gap between this corner's end and the next corner's
            // start, both in rectangle coordinates.
            float offsetX = (float) Math.hypot(this.tempPoints[0] - this.tempPoint[0], this.tempPoints[1] - this.tempPoint[1]);
            Path2 offsetY = this.edges[i2];
            float[] edgeEndPoints = this.tempPoints;
            edgeEndPoints[0] = offsetY.endX;
            edgeEndPoints[1] = offsetY.endY;
            this.edgeMatrices[i2].mapPoints(edgeEndPoints);
            // For corners 1 and 3 the distance is measured horizontally from the centre, for 0 and
            // 2 vertically; for example, a rectangle spanning x 0..100 with the end at x=100 gives
            // 50.
            float hypot = i2 == 1 || i2 == 3 ? Math.abs(path.centerX() - this.tempPoints[0]) : Math.abs(path.centerY() - this.tempPoints[1]);
            // Shortened by 0.001 and clamped at zero, so the segment stays just short of the next
            // corner's start.
            float offsetY2 = Math.max(offsetX - 0.001f, 0.0f);
            this.tempEdge.addArc(0.0f, 0.0f, 270.0f, 0.0f);
            EdgeShape edgeShape = i2 != 1 ? i2 != 2 ? i2 != 3 ? bounds.topCornerTag : bounds.leftCornerTag : bounds.bottomCornerTag : bounds.rightCornerTag;
            edgeShape.drawPoint(offsetY2, hypot, alpha, this.tempEdge);
            this.cornerPath.reset();
            this.tempEdge.applyToPath(this.transforms[i2], this.cornerPath);
            // With clipping on, a segment that is tagged or overlaps this or the next corner piece
            // is drawn into edgePath as its own contour rather than into the main outline.
            if (this.clipEnabled && (edgeShape.isTypeTag() || hasIntersection(this.cornerPath, i2) || hasIntersection(this.cornerPath, nextInsetTypeIndex))) {
                this.cornerPath.op(this.cornerPath, this.clipPath, Path.Op.DIFFERENCE);
                float[] cornerPoints = this.tempPoints;
                cornerPoints[0] = this.tempEdge.startX;
                cornerPoints[1] = this.tempEdge.startY;
                this.transforms[i2].mapPoints(cornerPoints);
                Path outlinePath = this.edgePath;
                float[] startCornerPoints = this.tempPoints;
                outlinePath.moveTo(startCornerPoints[0], startCornerPoints[1]);
                this.tempEdge.applyToPath(this.transforms[i2], this.edgePath);
            } else {
                this.tempEdge.applyToPath(this.transforms[i2], destination);
            }
            if (shadowRenderer != null) {
                Matrix matrix2 = this.transforms[i2];
                DrawableWrapper drawableWrapper2 = (DrawableWrapper) shadowRenderer.value;
                // Segment slots use flag bits 4 to 7, after the four corner-piece slots.
                drawableWrapper2.operationFlags.set(i2 + 4, false);
                ShapeOperation[] inner2 = drawableWrapper2.cornerOperations;
                Path2 tempEdge = this.tempEdge;
                tempEdge.addOperation(tempEdge.angle);
                inner2[i2] = new ShapeOperationList(new ArrayList(tempEdge.operations), new Matrix(matrix2));
            }
        }
        destination.close();
        this.edgePath.close();
        // edgePath is merged only when some segment was diverted into it; otherwise the union step
        // is skipped.
        if (!this.edgePath.isEmpty()) {
            destination.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Places corner piece i into opPath, intersects the given path with it in place, and returns
     * true when the intersection's bounds are non-empty. The caller's path is left holding the
     * intersection.
     */
    public final boolean hasIntersection(Path path, int i) {
        this.opPath.reset();
        this.edges[i].applyToPath(this.edgeMatrices[i], this.opPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.opPath.computeBounds(bounds, true);
        path.op(this.opPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
