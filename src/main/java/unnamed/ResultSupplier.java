/*
 * Single-method contract: apply() takes no arguments and yields an ActivityRegistry.
 */
package unnamed;

public interface ResultSupplier {
    ActivityRegistry apply();
}
