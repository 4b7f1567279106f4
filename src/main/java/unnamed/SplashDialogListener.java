package unnamed;

import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * The splash screen's dialog listeners, picked by kind: 0 tries the certification again after the
 * no-network error, 1 resets the access code and certifies anew, 2 opens the store page from the
 * forced-update dialog.
 */
public final class SplashDialogListener implements DialogClickedListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashDialogListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOkClicked() {
        switch (kind) {
            case 0:
                SplashActivity.onRetryClicked(activity, null);
                return;
            case 1:
                SplashActivity.resetAccessCodeAndCertify(activity);
                return;
            default:
                SplashActivity.openStoreListing(activity);
        }
    }
}
