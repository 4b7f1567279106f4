/*
 * Binds a BaseHolder to an AppMeasurementHost, adding nothing to the base constructor.
 */
package unnamed;

public final class ProxyHolder extends BaseHolder {
    public ProxyHolder(AppMeasurementHost host) {
        super(host);
    }

}
