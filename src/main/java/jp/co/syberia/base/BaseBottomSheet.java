/*
 * Base bottom-sheet fragment that opens as a non-cancelable sheet held fully expanded, and gives
 * subclasses a blocking loading dialog and network error dialogs. The loading dialog is built in
 * onCreate, shown and hidden by startLoadingDialog and stopLoadingDialog, and dismissed in
 * onDestroyView. When the sheet appears, the show listener sets its height and state first, then
 * calls the onShowDialog hook.
 */
package jp.co.syberia.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

import jp.co.syberia.R;
import jp.co.syberia.util.DialogUtils;
import okhttp3.Call;


public class BaseBottomSheet extends BottomSheetDialogFragment {
    protected Dialog loadingDialog;
    /**
     * Called from the show listener, where the sheet's current height becomes the peek height;
     * with the collapsed state skipped, the sheet opens expanded and cannot be dragged.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        int windowHeight = bottomSheet.getHeight();
        behavior.setPeekHeight(windowHeight);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

    }

    /**
     * True when the fragment cannot host a dialog: it has no activity, is not added, is hidden or
     * is detached.
     */
    public boolean fragmentNotAvailableForShowDialog() {
        return (getActivity() == null || !isAdded() || !isVisible() || isDetached());
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * An IOException such as SocketTimeoutException gives the connection-failure text. Other
     * exceptions get that text too when their message contains "Socket" or "timeout"; all
     * remaining cases get the generic message. Nothing happens unless the fragment is visible.
     */
    public void handleErrorRequest(Call apiRequest, Exception e, int requestCode) {
        if (getContext() == null || !isAdded() || !isVisible() || isDetached()) return;
        stopLoadingDialog();
        String message = e.getMessage();
        if (e instanceof IOException) {
            DialogUtils.showDialogErrorApp(getContext(), getString(R.string.internet_connect_fail));
        } else if (message != null && (message.contains("Socket") || message.contains("timeout"))) {
            DialogUtils.showDialogErrorApp(getContext(), getString(R.string.internet_connect_fail));
        } else {
            DialogUtils.showDialogErrorApp(getContext(), getString(R.string.common_error_message));
        }
    }

    /**
     * Touches outside and back presses cannot close this dialog, so only stopLoadingDialog or
     * onDestroyView removes it.
     */
    public void initLoadingDialog() {
        if (getActivity() == null) return;
        loadingDialog = new Dialog(getActivity(), R.style.MyDialog);
        View layoutLoading = LayoutInflater.from(getActivity()).inflate(R.layout.loading_view, null, false);
        loadingDialog.setContentView(layoutLoading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoadingDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Touches outside and back presses do not close the sheet, so it must be dismissed from
        // code.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog dialogs = (BottomSheetDialog) dialog;
            setupFullHeight(dialogs);
            onShowDialog();
        });
        return bottomSheetDialog;
    }

    public void onShowDialog() {

    }

    public final void startLoadingDialog() {
        if (getActivity() == null || !isAdded() || !isVisible() || isDetached()) return;
        // The dialog is built here when onCreate ran without an activity and left the field null.
        if (loadingDialog == null) {
            initLoadingDialog();
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();

    }

    public final void stopLoadingDialog() {
        if (getActivity() == null || !isAdded() || !isVisible() || isDetached()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        // Dismissing before the view is torn down keeps the loading window from staying on screen
        // after the sheet is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroyView();
    }
}
