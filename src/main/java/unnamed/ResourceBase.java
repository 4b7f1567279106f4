/*
 * Abstract base that adds nothing to AbstractModel; subclasses share its type.
 */
package unnamed;

public abstract class ResourceBase extends AbstractModel {
}
