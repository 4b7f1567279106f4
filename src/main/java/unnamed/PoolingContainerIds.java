/*
 * Holds two int identifiers, named as tags, in mutable static fields.
 */
package unnamed;

public abstract class PoolingContainerIds {
    public static int is_pooling_container_tag = 2131362147;
    public static int pooling_container_listener_holder_tag = 2131362356;
}
