/*
 * Provides key wrappers whose equality and hash follow the wrapped key, taking instances from a
 * shared deque before allocating new ones.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
  public static final ArrayDeque<PooledKey> POOL;
  public Object key;

  static {
    POOL = new ArrayDeque<>(0);
  }

  public static PooledKey obtain(Object key) {
    PooledKey pooledKey;
    synchronized (POOL) {
      // Only the poll is locked; the polled instance has left the deque, so setting its key needs
      // no lock.
      pooledKey = POOL.poll();
    }
    if (pooledKey == null) {
      pooledKey = new PooledKey();
    }
    pooledKey.key = key;
    return pooledKey;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PooledKey)) {
      return false;
    }
    PooledKey other = (PooledKey) o;
    // A null key throws NullPointerException here and in hashCode.
    if (this.key.equals(other.key)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

}
