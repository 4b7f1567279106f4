/*
 * Abstract subclass of BaseTarget that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHolder extends BaseTarget {
}
