/*
 * Lazily created process-wide single instance that carries an ExecutorHolder registry.
 */
package unnamed;

public final class InstanceHolder extends AttributeReader
{
    public static volatile InstanceHolder instance;
    public final ExecutorHolder registry = new ExecutorHolder();

    public static InstanceHolder getInstance()
    {
        if (instance != null)
            return instance;

        // The second null check under the lock stops two racing threads from each creating an
        // instance, and volatile publishes it fully built.
        synchronized (InstanceHolder.class)
        {
            if (instance == null)
                instance = new InstanceHolder();
            return instance;
        }
    }
}
