/*
 * Adapts three loading strategies to SourceDecoder, chosen by kind: 0 delegates to another decoder
 * and wraps the result with Resources, 1 loads drawables from android.resource URIs and converts
 * them to the requested size, and any other kind decodes an InputStream through an
 * ImageDownscaler. loader and context hold different types for each kind and are cast on each
 * call, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ModelLoaderAdapter implements SourceDecoder {

    public final int kind;
    public final Object loader;
    public final Object context;

    @Override
    public boolean handles(Object model, Options2 options) throws IOException {
        switch (this.kind) {
            case 0:
                return ((SourceDecoder)this.loader).handles(model, options);
            case 1:
                // The model must be a Uri here, or the cast fails.
                return "android.resource".equals(((Uri)model).getScheme());
            default:
                // The stream decoder accepts any model.
                return true;
        }
    }

    @Override
    public ObjectPool buildLoadData(Object model, int width, int height, Options2 options) throws IOException {
        switch (this.kind) {
            case 0:
                ObjectPool resource = ((SourceDecoder)this.loader).buildLoadData(model, width, height, options);
                Resources resources = (Resources) context;
                // A null result from the wrapped decoder is passed on instead of being wrapped.
                return (resource == null) ? null : new LazyDrawableResult(resources, resource);
            case 1:
                Uri uri = (Uri)model;
                ObjectPool resource2 = ((DrawableUriLoader)this.loader).load(uri);
                LazyDrawableResult drawableResource = null;

                if (resource2 != null) {
                    Drawable drawable = (Drawable) ((DrawableResult) resource2).get();
                    // The loaded drawable is converted at the requested width and height, using
                    // the BitmapCache held in context; a null load returns null.
                    drawableResource = ParcelReader.convert((BitmapCache) this.context, drawable, width, height);
                }

                return drawableResource;
            default:
                InputStream inputStream = (InputStream) model;
                RecyclableStream bufferedInputStream;
                boolean reset = false;
                if (inputStream instanceof RecyclableStream) {
                    bufferedInputStream = (RecyclableStream) inputStream;
                } else {
                    // the wrapper created here is released after decoding
                    reset = true;
                    bufferedInputStream = new RecyclableStream(inputStream, (RequestBuilderConfig) this.context);
                }

                // PassthroughStream objects are reused through a shared static pool, and every
                // poll and offer locks that pool so concurrent decodes cannot corrupt the deque.
                ArrayDeque local = PassthroughStream.POOL;
                PassthroughStream obtained;
                synchronized (local) {
                    obtained = (PassthroughStream) local.poll();
                }

                if (obtained == null) {
                    obtained = new PassthroughStream();
                }

                obtained.wrapped = bufferedInputStream;
                MarkLimitedStream markLimitedStream = new MarkLimitedStream(obtained);
                MultiTypeHolder callbacks = new MultiTypeHolder(bufferedInputStream, obtained, 28, false);

                try {
                    ImageDownscaler downscaler = (ImageDownscaler) this.loader;
                    return downscaler.decode(new ObjectPool3(markLimitedStream, downscaler.parsers, downscaler.bufferPool), width, height, options, callbacks);
                } finally {
                    // Clearing the pooled stream before returning it means the next user sees
                    // neither this decode's stream nor a stale exception; this runs even when
                    // decode throws.
                    obtained.exception = null;
                    obtained.wrapped = null;
                    synchronized (local) {
                        local.offer(obtained);
                    }

                    // Only a wrapper created here is released; a RecyclableStream that the caller
                    // passed in stays with the caller.
                    if (reset) {
                        bufferedInputStream.release();
                    }
                }
        }
    }

    /**
     * Shortcut for kind 0, where context is the Resources used to wrap the delegate's result.
     */
    public ModelLoaderAdapter(Resources context, SourceDecoder loader) {
        this.kind = 0;
        this.context = context;
        this.loader = loader;
    }

    public ModelLoaderAdapter(int kind, Object loader, Object context) {
        this.kind = kind;
        this.loader = loader;
        this.context = context;
    }
}
