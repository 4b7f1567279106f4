/*
 * apply forwards to the spline's getValue and applyInverse to its getDerivative; delegate must be
 * set before either call.
 */
package unnamed;

public final class DelegatingDoubleFunction extends DoubleMapping {

    public MonotoneSpline delegate;

    @Override
    public double apply(double arg1) {
        return this.delegate.getValue(arg1);
    }

    @Override
    public double applyInverse(double arg1) {
        return this.delegate.getDerivative(arg1);
    }
}
