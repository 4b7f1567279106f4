/*
 * Declares no members of its own and only extends Func.
 */
package unnamed;

public interface Marker extends Func {
}
