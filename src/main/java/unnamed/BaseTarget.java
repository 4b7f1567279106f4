/*
 * Abstract subclass of BaseTargetBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseTarget extends BaseTargetBase {
}
