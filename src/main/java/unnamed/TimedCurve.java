/*
 * Produces a time-based weight: a ramp up to 0.5 starting at startTime, then a fade segment once
 * fadeStart is set.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class TimedCurve {
    public float startWeight;
    public float endWeight;
    public float plateauWeight;
    public int phase;
    public long startTime;
    public long fadeStart;
    public int totalDuration;
    public int fadeDuration;
    public long lastTime;

    /**
     * Before startTime the result is 0, and a negative fadeStart keeps the first ramp. After
     * fadeStart the value rises from 1 - endWeight to 1 over fadeDuration. With endWeight 0.4,
     * halfway gives 0.5 * 0.4 + 0.6 = 0.8.
     */
    public final float valueAt(long time) {
        if (time < startTime) {
            return 0;
        }
        if (fadeStart < 0 || time < fadeStart) {
            float t = MathUtils.clamp((float) (time - startTime) / (float) totalDuration, 0f, 1f);
            return t * 0.5f;
        }
        float t = MathUtils.clamp((float) (time - fadeStart) / (float) fadeDuration, 0f, 1f);
        return t * endWeight + (1f - endWeight);
    }
}
