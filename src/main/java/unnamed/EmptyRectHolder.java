/*
 * Shared single instance of ViewFinder adding no state.
 */
package unnamed;

public final class EmptyRectHolder extends ViewFinder {

	public static final EmptyRectHolder INSTANCE = new EmptyRectHolder();

}
