/*
 * Builds the loading candidate for a Url model. When a model cache is present, an equal Url
 * already held in the LRU cache is reused in place of the incoming one, and a cache miss stores
 * the incoming Url. The fetcher receives the chosen Url together with the integer value of the
 * timeout option.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CachingUrlModelLoader
    implements CandidateFactory {

    public final static Option timeout = Option.of(2500, "com.bumptech.glide.load.model.stream" +
        ".HttpGlideUrlLoader.Timeout");
    public final TaggedWrapper modelCache;

    public CachingUrlModelLoader(TaggedWrapper taggedWrapper) {
        this.modelCache = taggedWrapper;
    }

    @Override
    public final boolean accepts(Object model) {
        return true;
    }

    @Override
    public final Candidate create(Object obj, int i, int i2, Options2 options) {
        Url url = (Url) obj;
        TaggedWrapper taggedWrapper = this.modelCache;
        if (taggedWrapper != null) {
            LruCache lruCache = (ModelLruCache) taggedWrapper.value;
            // The pooled key serves only this lookup and goes back to the shared pool right after.
            // The pool is locked because other loaders may take keys from it at the same time.
            PooledKey key = PooledKey.obtain(url);
            Object cached = lruCache.get(key);
            ArrayDeque arrayDeque = PooledKey.POOL;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            Url url2 = (Url) cached;
            if (url2 == null) {
                // A fresh key is obtained here because the lookup key has already been returned to
                // the pool and may be reused elsewhere.
                lruCache.put(PooledKey.obtain(url), url);
            } else {
                url = url2;
            }
        }
        int intValue = (Integer) options.getValue(timeout);
        return new Candidate(url, new HttpFetcher(url, intValue));
    }

}
