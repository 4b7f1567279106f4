/*
 * Marker interface that adds no members to Func.
 */
package unnamed;

public abstract interface Reusable extends Func {
}
