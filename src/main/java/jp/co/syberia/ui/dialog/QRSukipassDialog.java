/*
 * Shows a QR bitmap in a dialog with a transparent, dimmed window and a clock view, and closes
 * when the surrounding layout is tapped. The bitmap goes from newInstance into the argument
 * bundle. onCreateView copies it into a field and clears it from the bundle, and onViewCreated
 * sets it on the image view. Dismissal notifies the optional close listener from onDismiss, and
 * show will not add a second copy under a tag already in use.
 */
package jp.co.syberia.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import jp.co.syberia.R;
import jp.co.syberia.databinding.DialogQrSukipassBinding;

public class QRSukipassDialog extends DialogFragment {
    public interface OnConditionDialogCloseListener {
        void onConditionDialogDismiss();
    }

    private DialogQrSukipassBinding binding;
    Activity mActivity;
    OnConditionDialogCloseListener mListener;
    private Bitmap bmQRSukipass;

    /**
     * closeDialog calls the listener itself only when getDialog() returns null; when a dialog
     * exists, dismiss() leads to onDismiss, which notifies it.
     */
    private void closeDialog(View view) {
        if (mListener != null && getDialog() == null) {
            mListener.onConditionDialogDismiss();
        }
        dismiss();
    }

    public static QRSukipassDialog newInstance(Bitmap bmQRSukipass) {
        Bundle args = new Bundle();
        args.putParcelable("bmQRSukipass", bmQRSukipass);
        QRSukipassDialog fragment = new QRSukipassDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both branches set the same HH:mm:ss pattern, so the clock shows 24-hour time with seconds in
     * either system mode. It runs again in onResume, so a setting changed while the dialog was in
     * the background is picked up.
     */
    private void setUpFormatTime() {
        if (DateFormat.is24HourFormat(getContext())) {
            binding.tvTimerClockDialog.setFormat24Hour("HH:mm:ss");
        } else {
            binding.tvTimerClockDialog.setFormat12Hour("HH:mm:ss");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogQrSukipassBinding.inflate(inflater, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animation_WindowSlideUpDown;
        getDialog().getWindow().setDimAmount(0.8f);
        mActivity = getActivity();
        if (getArguments() != null) {
            bmQRSukipass = getArguments().getParcelable("bmQRSukipass");
            // After clearing, the bitmap is held only in the field and the argument bundle no
            // longer carries it.
            getArguments().clear();
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onConditionDialogDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpFormatTime();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFormatTime();
        binding.imvQRSukipass.setImageBitmap(bmQRSukipass);
        binding.rlLayoutRootQr.setOnClickListener(this::closeDialog);
        // Setting a null listener still marks these views clickable, so taps on the QR code or the
        // clock are consumed there and do not reach the root layout that closes the dialog.
        binding.imvQRSukipass.setOnClickListener(null);
        binding.tvTimerClockDialog.setOnClickListener(null);
    }

    public void setmListener(OnConditionDialogCloseListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when a fragment with this tag is already attached, so repeated calls
        // give one dialog.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
