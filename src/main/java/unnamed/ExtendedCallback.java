/*
 * Marker interface that adds no members beyond those inherited from MarkerCallback.
 */
package unnamed;

public interface ExtendedCallback extends MarkerCallback {}
