/*
 * Wraps an ObjectPool3 and forwards size, type and get to it, and instances return to the shared
 * POOL when released. A locked instance only marks pendingRelease when cleared, and unlock then
 * performs the deferred clear.
 */
package unnamed;

public final class ReleasableResource implements ObjectPool3, TimeoutHolder {
    public ObjectPool3 wrapped;
    public final ObjectPool2 timeout;
    public boolean locked;
    public boolean pendingRelease;
    public static final InstancePool POOL = Preconditions2.create(
            20, new PoolFactory(2));

    public ReleasableResource() {
        timeout = new ObjectPool2();
    }

    public int getSize() {
        return wrapped.getSize();
    }

    public Class getType() {
        return wrapped.getType();
    }

    /**
     * When unlocked, the wrapped object is cleared and wrapped is set to null before this instance
     * returns to POOL. Later getSize, getType or get calls then throw a NullPointerException.
     */
    public void clear() {
        synchronized (this) {
            timeout.reset();
            pendingRelease = true;
            if (!locked) {
                wrapped.clear();
                wrapped = null;
                POOL.release(this);
            }
        }
    }

    /**
     * Throws when not locked. Because the monitor is reentrant, the deferred clear runs while the
     * lock is still held.
     */
    public void unlock() {
        synchronized (this) {
            timeout.reset();
            if (!locked) {
                throw new IllegalStateException("Already unlocked");
            }
            locked = false;

            if (pendingRelease) {
                clear();
            }
        }
    }

    public final ObjectPool2 getTimeout() {
        return timeout;
    }

    public Object get() {
        return wrapped.get();
    }
}
