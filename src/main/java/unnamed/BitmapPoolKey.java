/*
 * Key for pooled bitmaps made of a size and a config, used as a map key through equals and
 * hashCode. Calling release hands the key back to the pool given at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Poolable {
    public Bitmap.Config config;
    public final BitmapPool pool;
    public int size;

    public BitmapPoolKey(final BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean isKey = o instanceof BitmapPoolKey;
        boolean matches = false;
        if (!isKey) {
            return false;
        }
        final BitmapPoolKey bitmapPoolKey = (BitmapPoolKey)o;
        final int size = this.size;
        final int size2 = bitmapPoolKey.size;
        if (size != size2) {
            return false;
        }
        final Bitmap.Config config = this.config;
        if (ApiUtils.equalsNullSafe(config, bitmapPoolKey.config)) {
            matches = true;
        }
        return matches;
    }

    @Override
    public final void release() {
        // Passes this key back to the pool it was built with.
        this.pool.put(this);
    }

    @Override
    public final String toString() {
        return BitmapDescription.describe(this.size, this.config);
    }

    @Override
    public final int hashCode() {
        final int size = this.size;
        int hashCode = 0;
        // The hash is size times 31 plus the config hash, and a null config adds 0; for example,
        // size 4 with a null config gives 124.
        final int n = size * 31;
        final Bitmap.Config config = this.config;
        if (config != null) {
            hashCode = config.hashCode();
        }
        return n + hashCode;
    }
}
