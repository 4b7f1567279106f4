/*
 * Adds a final float z coordinate to a Point2f built from x and y.
 */
package unnamed;

public final class Point3F extends Point2f {
    public final float z;

    public Point3F(float x, float y, float z) {
        super(x, y);
        this.z = z;
    }
}
