/*
 * Scans a QR code and registers the pass it names, using the text read as the pass number. Startup
 * has three parts: initWidget builds the CameraManager, onResume asks for the camera permission or
 * calls startCamera, and the camera opens in initCamera once both the permission and the preview
 * surface exist. Each decode goes to handleDecode, which sends the number to the server and then
 * either leaves the screen or calls restartScan on any failure. The expiredDialog field lets
 * handleDecode ignore codes while that dialog is showing. onPause drops the handler and closes the
 * camera, and the next onResume starts it again.
 */
package jp.co.syberia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.Result;

import java.io.IOException;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.ServerUrl;
import jp.co.syberia.databinding.ActivityCaptureBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostSetSukipass;
import jp.co.syberia.model.response.JsonHomeData;
import jp.co.syberia.model.response.JsonSetSukipass;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.zxing.camera.CameraManager;
import jp.co.syberia.zxing.decode.CaptureActivityHandler;
import jp.co.syberia.zxing.view.ViewfinderView;

import okhttp3.Call;
import okhttp3.MediaType;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;

/**
 * QR scanner, started with type 2 (drawer "Buy Sukipass" without a valid pass): reads the QR code
 * of a pass and registers that pass with setSukiPassInfo, then shows it in SukipassActivity, or the
 * expired-pass dialog when the registered pass has already expired; IS_SHOWING_DIALOG_SUKI_EXPIRED
 * opens that dialog at once. The camera preview is decoded by CaptureActivityHandler.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Request code that onRequestPermissionsResult matches before it acts on a result.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;

    // Also set by CaptureActivity_ViewBinding.
    ViewfinderView viewfinderView;
    TextView tvScanAlert;
    TextView tvScanAlertBot;
    SurfaceView surfaceView;
    ImageView imgQr;
    ConstraintLayout includeGuild;

    private ActivityCaptureBinding binding;
    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    /**
     * Whether the preview surface exists. surfaceCreated sets it and surfaceDestroyed clears it,
     * and startCamera uses it to choose between opening the camera now and waiting for
     * surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Showing the system permission prompt pauses and resumes the screen, so without this flag
     * each onResume after a refusal would ask again.
     */
    private boolean cameraPermissionAsked;
    /**
     * Kept so handleDecode can check whether the dialog is showing. Each showExpiredSukiDialog
     * call replaces it with a new dialog.
     */
    private BaseCommonDialog expiredDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getViewBinding returns this binding, so it is inflated before super.onCreate.
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        viewfinderView = binding.viewfinderView;
        tvScanAlert = binding.tvScanAlert;
        tvScanAlertBot = binding.tvScanAlertBot;
        surfaceView = binding.previewView;
        imgQr = binding.includeGuild.imgQr;
        includeGuild = binding.includeGuild.getRoot();
        binding.tvBack.setOnClickListener(view -> back());
        binding.includeGuild.imgClose.setOnClickListener(view -> close());

        cameraManager = new CameraManager(getApplicationContext());
        tvScanAlert.setText(R.string.capture_to_sukipass);
        LogEventFirebaseUtils.logEventScreen(this, getString(R.string.scan_suki_screen));
        // The dialog can open before the camera starts. Codes read while it is showing are dropped
        // in handleDecode.
        if (getIntent().getBooleanExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", false)) {
            showExpiredSukiDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume with the permission, because onPause closes the camera and
        // nulls the handler.
        if (hasCameraPermission()) {
            startCamera();
        } else if (!cameraPermissionAsked) {
            // Asked once per screen: a refusal ends the screen in onRequestPermissionsResult.
            cameraPermissionAsked = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onPause() {
        // The handler is stopped and nulled before the camera is closed. Leaving it null lets
        // initCamera open the camera again on the next resume, because initCamera returns early
        // while a handler exists.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        // If the surface never appeared, the callback added by startCamera is removed. If the
        // surface exists, the callback stays so that surfaceDestroyed still clears hasSurface.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a refusal. A
        // refusal shows an error and the screen finishes when it is closed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            DialogUtils.showDialogErrorApp(this, getString(R.string.error_permission_camera), this::finish);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A second surfaceCreated while the surface is already known does nothing. Without the
        // permission, the camera waits for startCamera from the permission result.
        if (!hasSurface) {
            hasSurface = true;
            if (hasCameraPermission()) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Called by CaptureActivityHandler with the first code read; scanning then waits until
     * restartScan.
     */
    public void handleDecode(Result result) {
        // A code read while the expired-pass dialog is up is not acted on.
        if (expiredDialog != null && expiredDialog.isShowing()) {
            restartScan();
            return;
        }
        // The beep plays before the request is sent, so it sounds even when registration later
        // fails.
        playBeep();
        registerSukipass(result.getText());
    }

    public void back() {
        finish();
    }

    /** Hides the how-to guide over the scanner. */
    public void close() {
        includeGuild.setVisibility(View.GONE);
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            // initCamera runs from surfaceCreated.
            holder.addCallback(this);
        }
    }

    private void initCamera(SurfaceHolder holder) {
        // Both surfaceCreated and startCamera may call this, and a non-null handler means the
        // camera is already open, so it is opened only once per resume.
        if (handler != null) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
        } catch (IOException e) {
            // A camera that cannot be opened ends the screen once the error dialog is closed. The
            // handler stays null, so restartScan does nothing.
            DialogUtils.showDialogErrorApp(this, getString(R.string.scan_error), this::finish);
            return;
        }
        handler = new CaptureActivityHandler(this, cameraManager);
    }

    private void restartScan() {
        if (handler != null) {
            // When paused or when the camera failed, the handler is null and no restart is sent.
            handler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    private void playBeep() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate modes get no sound.
        if (audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        // create gives null when the sound cannot be prepared.
        MediaPlayer player = MediaPlayer.create(this, R.raw.beep);
        if (player != null) {
            // The player releases itself once the beep ends. The local reference is the only one,
            // so nothing else frees it.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Registers the pass whose number was read. A failure shows a message and scanning
     * goes on once it is closed.
     */
    private void registerSukipass(String sukipassNo) {
        // For an empty read or no network, the error dialog's close resumes scanning instead of
        // leaving the screen.
        if (TextUtils.isEmpty(sukipassNo)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.dialog_scan_sukipass_error), this::restartScan);
            return;
        }
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail), this::restartScan);
            return;
        }
        startLoadingDialog();
        // The request body is the PostSetSukipass object as JSON. If the media type cannot be
        // parsed, the request's default is used.
        String content = new Gson().toJson(new PostSetSukipass(sukipassNo));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.example/api/2/" + ServerUrl.SET_SUKIPASS, null, null);
        request.content = content;
        request.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialog();
                JsonSetSukipass res = null;
                // Text that is not JSON and JSON that Gson rejects both leave res null, which
                // shows the common error and resumes scanning.
                if (AndroidUtil.isJSONValid(response)) {
                    try {
                        res = new Gson().fromJson(response, JsonSetSukipass.class);
                    } catch (JsonSyntaxException e) {
                        res = null;
                    }
                }
                if (res == null) {
                    DialogUtils.showDialogErrorApp(CaptureActivity.this, getString(R.string.common_error_message), CaptureActivity.this::restartScan);
                    return;
                }
                if (res.getRtnCode() == 10) {
                    // The forced-update dialog; scanning stays stopped.
                    res.showErrorMsg(CaptureActivity.this);
                    return;
                }
                // Any other non-zero code shows the server's errMsg, or the scan error text when
                // the server gives none, and scanning resumes after it is closed.
                if (res.getRtnCode() != 0) {
                    String message = TextUtils.isEmpty(res.getErrMsg()) ? getString(R.string.dialog_scan_sukipass_error) : res.getErrMsg();
                    DialogUtils.showDialogErrorApp(CaptureActivity.this, message, CaptureActivity.this::restartScan);
                    return;
                }
                // The home banners and the drawer read the pass again.
                DataMemory.getInstance().HOME_NEED_REFRESH = true;
                String expirationDate = res.getSukipassExpirationDate();
                // An empty expiration date counts as not expired. Such a pass goes straight to
                // SukipassActivity.
                if (!TextUtils.isEmpty(expirationDate) && DateUtils.isExpiredSukiPass(expirationDate)) {
                    showExpiredSukiDialog();
                    return;
                }
                Intent intent = new Intent(CaptureActivity.this, SukipassActivity.class);
                // The screen finishes after starting SukipassActivity, so going back does not
                // return to the scanner.
                intent.putExtra("IS_UPDATE_SUKIPASS", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                stopLoadingDialog();
                // After the shared error handling, scanning resumes. The restart is skipped if the
                // handler is gone.
                handleErrorRequest(call, e, id);
                restartScan();
            }
        });
    }

    /**
     * Register scans another pass; buy opens the pass purchase; back to home leaves for the home
     * screen.
     */
    private void showExpiredSukiDialog() {
        // The dialog has no title and no button texts of its own. Its buttons come from
        // TYPE_EXPIRED_SUKI_DIALOG and are reported through the listener below.
        expiredDialog = new BaseCommonDialog(this, "", getString(R.string.deadline_sukipass), "", "", BaseCommonDialog.TYPE_EXPIRED_SUKI_DIALOG);
        expiredDialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
            }

            @Override
            public void onClickedRegister() {
                // Keeps the scanner open so another pass can be read. When the dialog came from
                // the start extra and the camera is not running yet, this does nothing and
                // scanning begins once the camera opens.
                restartScan();
            }

            @Override
            public void onClickedBuy() {
                openBuySukipass();
            }

            @Override
            public void onClickedBackToHome() {
                Intent intent = new Intent(CaptureActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK empties the task, so this scanner closes and
                // MainActivity becomes the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        expiredDialog.show();
    }

    /**
     * Opens the purchase screen with the sale period of the home screen's Sukipass banner, as the
     * home screen does; without home data the period is left empty.
     */
    private void openBuySukipass() {
        String startDate = "";
        String endDate = "";
        if (DataMemory.getInstance().HOME_DATA != null && DataMemory.getInstance().HOME_DATA.getData() != null) {
            for (JsonHomeData data : DataMemory.getInstance().HOME_DATA.getData()) {
                // The first home entry whose content contains "sukipass" supplies the period, and
                // later matches are ignored.
                if (data.getContent().contains("sukipass")) {
                    startDate = data.getStartDate();
                    endDate = data.getEndDate();
                    break;
                }
            }
        }
        Intent intent = new Intent(this, CartSukipassActivity.class);
        // When no banner matched, both dates are "" and still go through formateDateWord.
        intent.putExtra("key_buy_sukipass_start", AndroidUtil.formateDateWord(startDate));
        intent.putExtra("key_buy_sukipass_end", AndroidUtil.formateDateWord(endDate));
        startActivity(intent);
        finish();
    }
}
