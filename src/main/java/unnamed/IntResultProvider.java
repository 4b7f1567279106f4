/*
 * Computes an int result from the given options.
 */
package unnamed;

public interface IntResultProvider extends ProviderBase {
    int getResult(Options2 options);
}
