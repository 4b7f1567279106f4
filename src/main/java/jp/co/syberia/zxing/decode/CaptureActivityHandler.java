package jp.co.syberia.zxing.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import jp.co.syberia.R;
import jp.co.syberia.ui.activity.CaptureActivity;
import jp.co.syberia.zxing.camera.CameraManager;

/**
 * The scan loop of CaptureActivity, on the main thread: asks the camera for a preview frame, has
 * it decoded on a background thread and hands the first QR code found to the activity. A frame
 * without a readable code is followed by the next one. After a code is found, scanning waits for
 * restart_preview (or ends with quitSynchronously).
 */
public final class CaptureActivityHandler extends Handler {
    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /** True while frames are being asked for and decoded. */
    private boolean scanning;

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this);
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            scanning = false;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == R.id.decode_failed) {
            // No code in that frame: try the next one.
            if (scanning) {
                cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            }
        }
    }

    /** Stops the preview and the decode thread; no result reaches the activity afterwards. */
    public void quitSynchronously() {
        scanning = false;
        cameraManager.stopPreview();
        decodeHandler.obtainMessage(R.id.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (!scanning) {
            scanning = true;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Decodes preview frames on the decode thread: message.obj is the frame's luminance (one byte
     * per pixel), arg1 its width and arg2 its height.
     */
    private static final class DecodeHandler extends Handler {
        private final Handler resultHandler;
        private final QRCodeReader reader = new QRCodeReader();

        DecodeHandler(Looper looper, Handler resultHandler) {
            super(looper);
            this.resultHandler = resultHandler;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.decode) {
                Result result = decode((byte[]) message.obj, message.arg1, message.arg2);
                if (result != null) {
                    resultHandler.obtainMessage(R.id.decode_succeeded, result).sendToTarget();
                } else {
                    resultHandler.sendEmptyMessage(R.id.decode_failed);
                }
            } else if (message.what == R.id.quit) {
                Looper.myLooper().quit();
            }
        }

        private Result decode(byte[] data, int width, int height) {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                return reader.decode(bitmap);
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
