package unnamed;

/**
 * Static defaults, resolved once during class initialisation in declaration order.
 */
public abstract class Defaults {
    public static final Spec defaultSpec;
    public static final Config defaultConfig;

    static {
        defaultSpec = Spec.DEFAULT;
        // Reading the field makes sure SharedState is initialised first.
        int flags = SharedState.flags;
        defaultConfig = Config.DEFAULT;
    }
}
