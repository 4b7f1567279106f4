/*
 * Interpolates a multi-dimensional curve through knots xs with values ys, using cubic Hermite
 * segments whose knot tangents the constructor limits in the Fritsch-Carlson way. Tangents are
 * computed once in the constructor. getValue and getDerivative work on the first dimension only,
 * while getDerivatives, interpolate and interpolateFloat fill every dimension into a caller's
 * array. Outside the knot range, values extend linearly along the end derivative, and interpolate
 * and interpolateFloat reuse the scratch buffer for that derivative.
 */
package unnamed;

public final class MonotoneSpline extends MapUtils
{
    /**
     * One row per knot, each row holding dim values, with as many rows as xs has entries.
     */
    public final double[][] ys;
    public final double[] xs;
    /**
     * Per-knot slope in y per unit x for each dimension, after the monotonicity limit.
     */
    public final double[][] tangents;
    /**
     * Buffer of length dim, overwritten by every out-of-range interpolate or interpolateFloat
     * call, so extrapolation allocates nothing.
     */
    public final double[] scratch;

    /**
     * Needs at least two knots with strictly increasing xs, because slopes[n - 2] is read and each
     * dx is a divisor. Example with one dimension, xs {0,1,2} and ys {0,1,3}: the slopes are 1 and
     * 2 and the tangents 1, 1.5 and 2, and both ratio pairs stay inside radius 3, so they are
     * kept.
     */
    public MonotoneSpline(double[] xs, double[][] ys)
    {
        int n = xs.length;
        int dim = ys[0].length;

        this.scratch = new double[dim];

        double[][] slopes = new double[n - 1][dim];
        double[][] tangents = new double[n][dim];

        for (int d = 0; d < dim; d++)
        {
            for (int i = 0; i < n - 1; i++)
            {
                double dx = xs[i + 1] - xs[i];
                double slope = (ys[i + 1][d] - ys[i][d]) / dx;
                slopes[i][d] = slope;
                // The first knot takes the one-sided slope, and interior knots average their two
                // neighbouring secants.
                if (i == 0)
                    tangents[i][d] = slope;
                else
                    tangents[i][d] = 0.5 * (slopes[i - 1][d] + slopes[i][d]);
            }
            tangents[n - 1][d] = slopes[n - 2][d];
        }

        // Fritsch-Carlson monotonicity fix
        for (int i = 0; i < n - 1; i++)
        {
            for (int d = 0; d < dim; d++)
            {
                double slope = slopes[i][d];
                // A flat segment forces both of its end tangents to zero, so the curve cannot
                // overshoot between equal values.
                if (slope == 0.0)
                {
                    tangents[i][d] = 0.0;
                    tangents[i + 1][d] = 0.0;
                }
                else
                {
                    double a = tangents[i][d] / slope;
                    double b = tangents[i + 1][d] / slope;
                    double h = Math.hypot(a, b);
                    // When the tangent-to-secant ratios fall outside the circle of radius 3, both
                    // are scaled back onto it. Example: slope 1 with tangents 3 and 3 gives h ≈
                    // 4.24 and t ≈ 0.707, so each tangent becomes about 2.12.
                    if (h > 3.0)
                    {
                        double t = 3.0 / h;
                        tangents[i][d] = t * a * slopes[i][d];
                        tangents[i + 1][d] = t * b * slopes[i][d];
                    }
                }
            }
        }

        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    /**
     * Cubic Hermite value at fraction t in [0,1] of a segment of width h. The tangents are per
     * unit x, so they are multiplied by h. t = 0 gives y0 and t = 1 gives y1.
     */
    public static double hermite(double h, double t, double y0, double y1, double dy0, double dy1)
    {
        double t2 = t * t;
        double t3 = t2 * t;
        double threeT2 = 3.0 * t2;
        double hDy1 = h * dy1;
        double hDy0 = h * dy0;
        return hDy0 * t + (t3 * hDy0 + (hDy1 * t3 + (t3 * 2.0 * y0 + (threeT2 * y1 + -2.0 * t3 * y1) - threeT2 * y0 + y0))
                - hDy1 * t2 - h * 2.0 * dy0 * t2);
    }

    /**
     * Derivative of hermite with respect to t, not x, so callers divide by h. At t = 0 it equals h
     * * dy0, and dividing by h returns the knot tangent.
     */
    public static double hermiteDerivative(double h, double t, double y0, double y1, double dy0, double dy1)
    {
        double t2 = t * t;
        double sixT = t * 6.0;
        double threeH = 3.0 * h;
        return h * dy0 + (threeH * dy0 * t2 + (threeH * dy1 * t2 + (6.0 * t2 * y0 + (sixT * y1 + -6.0 * t2 * y1) - sixT * y0))
                - 2.0 * h * dy1 * t - 4.0 * h * dy0 * t);
    }

    @Override
    public final double getValue(double x)
    {
        int n = xs.length;

        // Left of the first knot, the value extends along a straight line with the end slope. The
        // right end does the same below.
        if (x <= xs[0])
        {
            double dim0 = ys[0][0];
            return dim0 + getDerivative(xs[0]) * (x - xs[0]);
        }
        else if (x >= xs[n - 1])
        {
            double dim0 = ys[n - 1][0];
            return dim0 + getDerivative(xs[n - 1]) * (x - xs[n - 1]);
        }

        // Takes the first segment whose right end exceeds x. An exact knot hit returns the stored
        // value directly.
        for (int i = 0; i < n - 1; i++)
        {
            if (x == xs[i])
                return ys[i][0];
            if (x < xs[i + 1])
            {
                double h = xs[i + 1] - xs[i];
                double p = (x - xs[i]) / h;
                return hermite(h, p, ys[i][0], ys[i + 1][0], tangents[i][0], tangents[i + 1][0]);
            }
        }

        // Reached only for NaN x, because every comparison above fails for it.
        return 0.0;
    }

    @Override
    public final double getDerivative(double x)
    {
        // Because of this clamping, x outside the range gets the end derivative. An interior knot
        // matches x <= xs[i + 1] first, so it is evaluated on its left segment at p = 1.
        if (x < xs[0])
            x = xs[0];
        else if (x >= xs[xs.length - 1])
            x = xs[xs.length - 1];

        int n = xs.length;
        for (int i = 0; i < n - 1; i++)
        {
            if (x <= xs[i + 1])
            {
                double h = xs[i + 1] - xs[i];
                double p = (x - xs[i]) / h;
                double dy = hermiteDerivative(h, p, ys[i][0], ys[i + 1][0], tangents[i][0], tangents[i + 1][0]);
                return dy / h;
            }
        }

        return 0.0;
    }

    @Override
    public final void getDerivatives(double x, double[] out)
    {
        // out must hold at least dim entries. For NaN x no segment matches, and out is left
        // unchanged.
        if (x <= xs[0])
            x = xs[0];
        else if (x >= xs[xs.length - 1])
            x = xs[xs.length - 1];

        int n = xs.length;
        int dim = ys[0].length;

        for (int i = 0; i < n - 1; i++)
        {
            if (x <= xs[i + 1])
            {
                double h = xs[i + 1] - xs[i];
                double p = (x - xs[i]) / h;
                for (int d = 0; d < dim; d++)
                {
                    double dy = hermiteDerivative(h, p, ys[i][d], ys[i + 1][d], tangents[i][d], tangents[i + 1][d]);
                    out[d] = dy / h;
                }
                return;
            }
        }
    }

    @Override
    public final void interpolate(double x, double[] out)
    {
        int n = xs.length;
        int dim = ys[0].length;

        // Extrapolation fills scratch with every end derivative, then extends each dimension
        // linearly from the end knot.
        if (x <= xs[0])
        {
            getDerivatives(xs[0], scratch);
            for (int d = 0; d < dim; d++)
                out[d] = ys[0][d] + scratch[d] * (x - xs[0]);
            return;
        }

        if (x >= xs[n - 1])
        {
            getDerivatives(xs[n - 1], scratch);
            for (int d = 0; d < dim; d++)
                out[d] = ys[n - 1][d] + scratch[d] * (x - xs[n - 1]);
            return;
        }

        for (int i = 0; i < n - 1; i++)
        {
            // The segment starting at this knot is then evaluated at p = 0, which also yields
            // ys[i], so the result is the same.
            if (x == xs[i])
                for (int d = 0; d < dim; d++)
                    out[d] = ys[i][d];
            if (x < xs[i + 1])
            {
                double h = xs[i + 1] - xs[i];
                double p = (x - xs[i]) / h;
                for (int d = 0; d < dim; d++)
                    out[d] = hermite(h, p, ys[i][d], ys[i + 1][d], tangents[i][d], tangents[i + 1][d]);
                return;
            }
        }
    }

    /**
     * Follows the same path as interpolate, narrowing each result to float only after the double
     * computation.
     */
    @Override
    public final void interpolateFloat(double x, float[] out)
    {
        int n = xs.length;
        int dim = ys[0].length;

        if (x <= xs[0])
        {
            getDerivatives(xs[0], scratch);
            for (int d = 0; d < dim; d++)
                out[d] = (float) (ys[0][d] + scratch[d] * (x - xs[0]));
            return;
        }

        if (x >= xs[n - 1])
        {
            getDerivatives(xs[n - 1], scratch);
            for (int d = 0; d < dim; d++)
                out[d] = (float) (ys[n - 1][d] + scratch[d] * (x - xs[n - 1]));
            return;
        }

        for (int i = 0; i < n - 1; i++)
        {
            if (x == xs[i])
                for (int d = 0; d < dim; d++)
                    out[d] = (float) ys[i][d];
            if (x < xs[i + 1])
            {
                double h = xs[i + 1] - xs[i];
                double p = (x - xs[i]) / h;
                for (int d = 0; d < dim; d++)
                {
                    double y0 = ys[i][d];
                    double y1 = ys[i + 1][d];
                    double dy0 = tangents[i][d];
                    double dy1 = tangents[i + 1][d];
                    out[d] = (float) hermite(h, p, y0, y1, dy0, dy1);
                }
                return;
            }
        }
    }

    /**
     * Returns the stored knot array itself, so writing to it changes the spline.
     */
    @Override
    public final double[] getXs()
    {
        return xs;
    }
}
