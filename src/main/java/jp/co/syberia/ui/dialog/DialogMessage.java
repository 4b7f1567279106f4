/*
 * Shows a single message with an OK view, in one of two modes. In the normal mode, OK runs the
 * caller's OnClickOKListener if one is set, and otherwise just dismisses. In force-update mode, OK
 * opens the store page for this app's own package and leaves the dialog up. Both constructors make
 * the dialog non-cancelable with a transparent window background, so only OK acts on it.
 */
package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.syberia.R;
import jp.co.syberia.util.AndroidUtil;

public class DialogMessage extends Dialog {
    public String mMessage;
    public OnClickOKListener onClickOKListener;

    public boolean isDialogForceUpdate;

    public DialogMessage(@NonNull Context context, String message) {
        super(context);
        // Must come before setContentView, because a window refuses feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.MyDialog;
        setContentView(R.layout.dialog_message_custom);
        this.mMessage = message;
        initView(context);
    }

    private void initView(Context context) {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        TextView tvOk = (TextView) findViewById(R.id.tvOk);
        tvContent.setText(mMessage);
        tvOk.setOnClickListener(v ->{
            if(this.isDialogForceUpdate) {
                // The dialog is not dismissed here, so it is still showing when the user comes
                // back from the store.
                AndroidUtil.linkToStore(context, context.getApplicationContext().getPackageName());
            }
            else {
                // A set listener replaces the default dismiss, so the listener must close the
                // dialog itself.
                if (onClickOKListener != null) {
                    onClickOKListener.onClickOk();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnClickOKListener(OnClickOKListener onClickOKListener) {
        this.onClickOKListener = onClickOKListener;
    }

    public interface OnClickOKListener {
        void onClickOk();
    }

    /**
     * Same setup as the first constructor, with outside touches also turned off and the mode flag
     * stored before initView reads it.
     */
    public DialogMessage(@NonNull Context context, String message, boolean isDialogForceUpdate){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.MyDialog;
        setContentView(R.layout.dialog_message_custom);
        this.mMessage = message;
        this.isDialogForceUpdate = isDialogForceUpdate;
        initView(context);
    }
}
