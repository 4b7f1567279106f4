/*
 * Centered dialog that shows a fixed warning about changing the keyboard, with OK and Cancel
 * buttons. The host sets an OnClickOkListener. Each button calls its matching method on that
 * listener, if one is set, and then cancels the dialog. show does nothing when a fragment with the
 * same tag is already in the manager.
 */
package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import jp.co.syberia.R;
import jp.co.syberia.util.AndroidUtil;

public class ChangeKeyboardDialog extends DialogFragment {

    private TextView tvContent;
    private ChangeKeyboardDialog.OnClickOkListener onClickOkListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Animation_WindowSlideUpDown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_keyboard, container, false);
        // getDialog() is used without a null check, so this fragment must be shown as a dialog
        // through show and not embedded as a plain fragment.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        AndroidUtil.hideNavBarAndStatusBar(getDialog().getWindow());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null){
            // Sizing the window in onStart, once the dialog exists, makes it only as large as its
            // content. The Gravity.CENTER set in onCreateView keeps it centered.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvContent = view.findViewById(R.id.tvContent);

        tvContent.setText(getString(R.string.warning_change_keyboard));

        TextView tvOK, tvCancel;

        tvOK = view.findViewById(R.id.tvOK);
        tvCancel = view.findViewById(R.id.tvCancel);

        tvOK.setOnClickListener(this::handleOk);
        tvCancel.setOnClickListener(this::handleCancel);
    }

    private void handleOk(View view) {
        if (onClickOkListener != null){
            onClickOkListener.onClickOk();
        }

        if (getDialog() != null) {
            // cancel() rather than dismiss() also fires the dialog's cancel callbacks before
            // closing it.
            getDialog().cancel();
        }
    }

    private void handleCancel(View view) {
        if (onClickOkListener != null){
            onClickOkListener.onClickCancel();
        }

        if (getDialog() != null) {
            getDialog().cancel();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentManager ft = manager;
        // If a fragment with this tag is already registered, the call returns without showing
        // anything.
        if (ft.findFragmentByTag(tag) != null) {
            return;
        }
        super.show(manager, tag);
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    public interface OnClickOkListener {
        void onClickOk();
        void onClickCancel();
    }
}
