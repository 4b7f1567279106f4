/*
 * Drives a frame-by-frame animation. Each frame is requested through an image request builder into
 * a FrameTarget bound to a main-looper Handler, and onFrameReady receives the result. That method
 * swaps the displayed frame, refreshes every registered AnimatedFrameDrawable, updates their loop
 * counts and then calls scheduleNextFrame again, so the two methods form a loop. The loop advances
 * only while running is true and no load is in flight. setFrameTransformation must have supplied a
 * non-null first frame, which the constructor does.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * フレームアニメーションを管理
 */
public final class FrameAnimationLoader {
    public final BitmapCache bitmapPool;
    public final FrameDecoder frameSequence;
    public final ImageRequestManager requestManager;
    public GlideRequestBuilder requestBuilder;
    public final Handler mainHandler;
    public boolean running;
    public boolean loadPending;
    /**
     * Holds FrameCallback entries; onFrameReady casts each one to AnimatedFrameDrawable.
     */
    public final ArrayList callbacks;
    public FrameTarget displayedFrame; //  現在表示中のフレーム
    public FrameTarget nextRequest; //  次リクエスト
    /**
     * A frame that arrived while running was false, kept so the next scheduleNextFrame delivers it
     * without a new load.
     */
    public FrameTarget pendingFrame;
    public boolean immediate;
    /**
     * Starting bitmap; it goes back to bitmapPool when the first decoded frame with an image is
     * shown.
     */
    public Bitmap firstFrame;

    public FrameAnimationLoader(com.bumptech.glide.for_ glide, FrameDecoder frameSequence, int width, int height, Bitmap bitmap) {
        BitmapCache pool = glide.new__2;
        ContextWrapper context = glide.case__2;
        ImageRequestManager manager = com.bumptech.glide.for_.case__2(context.getBaseContext());
        ImageRequestManager builderManager = com.bumptech.glide.for_.case__2(context.getBaseContext());
        // Frames are loaded with cache strategy NEVER, memory cache skipped and the size forced to
        // width × height, so each frame is decoded fresh at the frame size.
        GlideRequestBuilder builder = (new GlideRequestBuilder(builderManager.glide, builderManager, Bitmap.class, builderManager.context)).apply(ImageRequestManager.bitmapOptions).apply(((LoadOptions) ((LoadOptions) ((LoadOptions) (new LoadOptions()).cacheStrategy(CacheStrategy.NEVER)).useAnimationPool()).skipMemoryCache(true)).overrideSize(width, height));
        this.callbacks = new ArrayList<>();
        this.requestManager = manager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(0, this));
        this.bitmapPool = pool;
        this.mainHandler = handler;
        this.requestBuilder = builder;
        this.frameSequence = frameSequence;
        this.setFrameTransformation(UnitTransformation.INSTANCE, bitmap);
    }

    public final void scheduleNextFrame() {
        // The loadPending check keeps at most one frame request in flight.
        if (this.running && this.loadPending == false) {
            FrameTarget pending = this.pendingFrame;
            if (pending != null) {
                this.pendingFrame = null;
                this.onFrameReady(pending);
            } else {
                this.loadPending = true;
                FrameDecoder decoder = frameSequence;
                FrameHeader header = decoder.header;
                int frameCount = header.frameCount;
                int frameIndex;
                int delay;
                // 現在のフレームの表示時間を取得
                if (frameCount > 0 && (frameIndex = decoder.frameIndex) >= 0) {
                    // A frameIndex at or past frameCount gives -1, so the next frame is due one
                    // millisecond early rather than after a real delay.
                    delay = frameIndex >= 0 && frameIndex < frameCount ? ((FrameInfo) header.frames.get(frameIndex)).delay : -1;
                } else {
                    delay = 0;
                }

                long targetTime = SystemClock.uptimeMillis() + delay;
                // Advances and wraps the decoder's index. For example, with 3 frames and index 2,
                // the delay of frame 2 is used and the index becomes (2+1)%3 = 0.
                int nextIndex = decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.frameCount;
                this.nextRequest = new FrameTarget(this.mainHandler, nextIndex, targetTime);
                GlideRequestBuilder builder = this.requestBuilder;
                // The random signature gives each request a new cache key, so a repeated index is
                // never served from an earlier load.
                UriDataFetcher signature = new UriDataFetcher(Math.random());
                builder =
                        builder.apply((LoadOptions) new LoadOptions().signature(signature));
                builder.model = decoder;
                builder.modelSet = true;
                builder.into(this.nextRequest, builder, TaskExecutors.DEFAULT);
            }
        }
    }

    public int bitmapSize;
    public int frameWidth;
    public int frameHeight;

    public final void onFrameReady(FrameTarget frame) {
        // Cleared first so that the scheduleNextFrame call at the end can start the next load.
        this.loadPending = false;
        if (this.immediate) {
            // In immediate mode the frame is handed straight to the handler as message 2 and not
            // displayed here.
            this.mainHandler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.running) {
            this.pendingFrame = frame;
        } else {
            if (frame.image != null) {
                if (this.firstFrame != null) {
                    this.bitmapPool.put(this.firstFrame);
                    this.firstFrame = null;
                }

                FrameTarget previous = this.displayedFrame;
                this.displayedFrame = frame;
                ArrayList callbackList = this.callbacks;

                // Walks the callbacks from last to first.
                for (int i = callbackList.size() - 1; i >= 0; i--) {
                    AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) ((FrameCallback) callbackList.get(i));
                    Drawable.Callback callback;
                    // 最上位のコールバックまで辿る
                    for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                    }

                    // With no non-Drawable host at the top of the callback chain, the drawable is
                    // stopped.
                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        FrameAnimationLoader loader = (FrameAnimationLoader) (drawable.state.frameLoader);
                        FrameTarget current = loader.displayedFrame;
                        int currentIndex;
                        if (current != null) {
                            currentIndex = current.index;
                        } else {
                            currentIndex = -1;
                        }

                        // A loop completes when the shown index equals the last index. For
                        // example, with 10 frames, index 9 adds one to loopCount, and a
                        // maxLoopCount of 2 stops the drawable after the second pass; -1 means no
                        // limit.
                        if (currentIndex == loader.frameSequence.header.frameCount - 1) {
                            drawable.loopCount = drawable.loopCount + 1;
                        }

                        int maxLoopCount = drawable.maxLoopCount;
                        if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                            drawable.stop();
                        }
                    }
                }

                if (previous != null) {
                    // Hands the frame that was just replaced to the handler as message 2.
                    this.mainHandler.obtainMessage(2, previous).sendToTarget();
                }
            }

            // Runs even when the frame had no image, so a failed frame does not stop the loop.
            this.scheduleNextFrame();
        }
    }

    public final void setFrameTransformation(ContextTransformation transformation, Bitmap firstFrame) {
        Preconditions2.checkNotNull(transformation, "Argument must not be null");
        Preconditions2.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new LoadOptions().transform(transformation, true));
        // bitmapSize, frameWidth and frameHeight are all taken from the first frame.
        this.bitmapSize = ApiUtils.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
