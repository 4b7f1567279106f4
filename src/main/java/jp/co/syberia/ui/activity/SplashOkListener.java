package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Action 0 calls navigateToMainPageAgain and any other value calls navigateToMainPage. Both are
 * static on AutoCertificateCallback and receive the SplashActivity owner.
 */
public final class SplashOkListener implements DialogClickedListener {
    public final SplashActivity owner;
    public final int action;

    public SplashOkListener(SplashActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                AutoCertificateCallback.navigateToMainPageAgain(owner);
                return;
            }
            default: {
                AutoCertificateCallback.navigateToMainPage(owner);
                return;
            }
        }
    }
}
