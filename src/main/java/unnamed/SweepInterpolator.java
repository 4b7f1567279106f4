package unnamed;

public final class SweepInterpolator {

    public SweepInterpolator() {
    }

    public static final double[] sineTable = new double[91];

    public double[] table;

    // Interpolates the x-parameter at a given input value.
    public final double interpolate(double a) {

        // Linear map: an input of startValue gives startX, and scale stretches the input range.
        return startX + (endValue - startX) * ((a - startValue) * scale);
    }

    // Interpolates the y-parameter at a given input value.
    public final double interpolateY(double a) {
        return startY + (endY - startY) * ((a - startValue) * scale);
    }

    public double radius;

    public double sine;
    public double cosine;
    public double height;
    public double speed;
    public double scale;
    public boolean reversed;

    public double baseX;
    public double baseY;
    public double startX;
    public double startValue;
    public double startY;
    public double endValue;
    public double endY;
    public double maxValue;
    public boolean inverted;
    public double extent;

    // X component of the tangent, scaled to the configured speed.
    public final double getUnitX() {
        // The tangent is scaled so its length equals speed, and reversed flips its direction.
        double derivX = radius * cosine;
        double derivY = -height * sine;
        final double m = speed / Math.hypot(derivX, derivY);
        return reversed ? -derivX * m : derivX * m;
    }

    // Y component of the tangent, scaled to the configured speed.
    public final double getUnitY() {
        double derivX = radius * cosine;
        double derivY = -height * sine;
        final double m = speed / Math.hypot(derivX, derivY);

        return reversed ? -derivY * m : derivY * m;
    }

    public final double getX() {
        // Points lie on an ellipse with half-axes radius and height around the base point.
        return baseX + radius * sine;

    }

    public final double getY() {
        return baseY + height * cosine;
    }

    // Maps the input onto a quarter turn through the lookup table.
    public final void setProgress(double va) {

        // Progress is clamped to 0..1, eased by linear lookup in table, then turned into an angle
        // from 0 to π/2. For example, with 91 entries, c = 0.5 reads table[45].
        double c = reversed ? (maxValue - va) * scale : (va - startValue) * scale;

        double p = 0.0;
        if (!(c <= 0.0)) {
            p = 1.0;
            if (!(c >= 1.0)) {
                double[] table = this.table;
                double pos = c * (table.length - 1);
                int i = (int) pos;
                double lower = table[i];
                p = (table[i + 1] - lower) * (pos - i) + lower;
            }
        }

        double angle = p * 1.5707963267948966;
        sine = Math.sin(angle);
        cosine = Math.cos(angle);

    }

}
