/*
 * Names three modes: no forcing, forcing a square, or forcing a rectangle.
 */
package unnamed;

public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

    private ForceMode() {
    }
}
