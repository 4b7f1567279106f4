package jp.co.syberia.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the device camera behind the QR scanner (the camera driver the scanner opens on
 * its preview surface): there is no lens here. A run hands it the picture the camera sees with
 * setFrame; while the preview runs, each requestPreviewFrame is answered, one frame time later,
 * with that picture's luminance (one byte per pixel, row by row, like the Y plane of a camera
 * preview frame) as message.obj, its width as arg1 and its height as arg2. With no picture the
 * request waits until one is given, as a camera that has not delivered a frame yet.
 */
public final class CameraManager {
    /** About 15 frames a second. */
    private static final long FRAME_INTERVAL_MS = 66L;
    private static final Object LOCK = new Object();
    private static CameraManager current;
    private static Bitmap frame;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean open;
    private boolean previewing;
    private Handler frameHandler;
    private int frameMessage;

    public CameraManager(Context context) {
    }

    /** Sets the picture in front of the camera (null: nothing); a waiting frame request gets it. */
    public static void setFrame(Bitmap picture) {
        CameraManager camera;
        synchronized (LOCK) {
            frame = picture;
            camera = current;
        }
        if (camera != null) {
            camera.mainHandler.post(camera::deliverPendingFrame);
        }
    }

    /** Opens the camera on the preview surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no preview surface");
        }
        synchronized (LOCK) {
            current = this;
        }
        open = true;
    }

    public void startPreview() {
        if (open) {
            previewing = true;
        }
    }

    /** Stops the preview; a waiting frame request is dropped. */
    public void stopPreview() {
        previewing = false;
        frameHandler = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void closeDriver() {
        stopPreview();
        open = false;
        synchronized (LOCK) {
            if (current == this) {
                current = null;
            }
        }
    }

    /** Asks for the next preview frame, delivered to handler as a message with the given what. */
    public void requestPreviewFrame(Handler handler, int message) {
        if (!previewing) {
            return;
        }
        frameHandler = handler;
        frameMessage = message;
        mainHandler.postDelayed(this::deliverPendingFrame, FRAME_INTERVAL_MS);
    }

    private void deliverPendingFrame() {
        Bitmap picture;
        synchronized (LOCK) {
            picture = frame;
        }
        Handler handler = frameHandler;
        if (!previewing || handler == null || picture == null) {
            return;
        }
        frameHandler = null;
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            luminance[i] = (byte) ((r + 2 * g + b) / 4);
        }
        handler.obtainMessage(frameMessage, width, height, luminance).sendToTarget();
    }
}
