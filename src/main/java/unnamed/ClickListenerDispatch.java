/*
 * One View.OnClickListener type shared by several screens: kind picks which static handler gets
 * the click, and target is passed along as that handler's owner.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.RegisterDocomoActivity;
import jp.co.syberia.ui.activity.RegisterPayPayActivity;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.dialog.NoteDetailDialog;

public final class ClickListenerDispatch implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public void onClick(View v) {
        // Kinds 1, 5, 8 and 9 each have their own case, and every other value goes to the splash
        // retry handler; target must be of the type that the chosen case casts to, or the click
        // throws ClassCastException.
        switch (this.kind) {
            case 1:
                CommonWebActivity.onFinishClicked((CommonWebActivity) this.target, v);
                break;
            case 5:
                NoteDetailDialog.handleClick((NoteDetailDialog) this.target, v);
                break;
            case 8:
                RegisterDocomoActivity.finishOnClick((RegisterDocomoActivity) this.target, v);
                break;
            case 9:
                RegisterPayPayActivity.finishOnClick((RegisterPayPayActivity) this.target, v);
                break;
            default:
                SplashActivity.onRetryClicked((SplashActivity) this.target, v);
                break;
        }
    }

    public ClickListenerDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
