package unnamed;

import java.io.Serializable;

/**
 * Reading this object back yields ResolvedSingleton.INSTANCE instead of a new proxy, so identity
 * checks still hold.
 */
public final class SingletonSerialProxy implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SingletonSerialProxy INSTANCE = new SingletonSerialProxy();

    // Deserializes to the shared singleton it stands for
    private final Object readResolve() {
        return ResolvedSingleton.INSTANCE;
    }
}
