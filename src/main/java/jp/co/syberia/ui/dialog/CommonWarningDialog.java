/*
 * Shows a message with one button labelled by the caller; tapping it calls onOkClicked on the
 * optional listener and then dismisses. isCanCancel controls both the back key and outside
 * touches.
 */
package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.syberia.R;

public class CommonWarningDialog extends Dialog {

    public String content;

    /**
     * Read when the button is tapped, so it can be set after construction.
     */
    public DialogClickedListener listener;


    public CommonWarningDialog(@NonNull Context context, String content, String titleOkBtn, boolean isCanCancel) {
        super(context, R.style.MyDialog);
        this.content = content;
        setContentView(R.layout.dialog_waring);
        setCanceledOnTouchOutside(isCanCancel);
        setCancelable(isCanCancel);
        // The message goes into the tvTitle view; this layout has no separate title.
        TextView titleTv = (TextView) findViewById(R.id.tvTitle);
        TextView okBtn = (TextView) findViewById(R.id.tvRight);
        okBtn.setText(titleOkBtn);
        titleTv.setText(content);

        okBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOkClicked();
            }
            dismiss();
        });

    }

    public void setListener(DialogClickedListener listener) {
        this.listener = listener;
    }
}
