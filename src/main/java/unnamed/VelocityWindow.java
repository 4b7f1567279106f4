/*
 * Holds up to 20 position samples with matching timestamps, plus a velocity value, an index and a
 * count, all starting at zero.
 */
package unnamed;

public final class VelocityWindow {
    public final float[] positions = new float[20];
    public final long[] timestamps = new long[20];
    public float velocity = 0.0f;
    public int index = 0;
    public int count = 0;
}
