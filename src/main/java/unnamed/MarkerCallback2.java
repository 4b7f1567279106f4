/*
 * Extends Func without declaring any members of its own.
 */
package unnamed;

public interface MarkerCallback2 extends Func {
}
