/*
 * Appends two arcs to the path, each starting at 180 degrees and sweeping 90. With trackHeight 10
 * and offset 0.5, the second arc's bounds are 10 by 10.
 */
package unnamed;

public final class SemicircleDrawer extends HttpLogger {
    @Override
    public final void drawIndicator(Path2 path, float offset, float trackHeight) {
        path.arcTo(0.0F,
                trackHeight * offset,
                180.0F,
                90.0F);

        path.arcToRect(0.0F, 0.0F,
                trackHeight * 2.0F * offset,
                trackHeight * 2.0F * offset,
                180.0F,
                90.0F
        );
    }
}
