package unnamed;

import android.view.View;

import jp.co.syberia.custom.CustomTextViewPayment;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.RegisterDocomoActivity;
import jp.co.syberia.ui.activity.RegisterPayPayActivity;
import jp.co.syberia.ui.activity.SplashActivity;
import jp.co.syberia.ui.adapter.ChangeFavoriteAdapter;
import jp.co.syberia.ui.adapter.FavoriteAdapter;
import jp.co.syberia.ui.bottomsheetdialog.SelectDateBottomSheetFragment;
import jp.co.syberia.ui.dialog.DialogImage;
import jp.co.syberia.ui.dialog.NoteDetailDialog;
import jp.co.syberia.ui.dialog.QRSukipassDialog;
import jp.co.syberia.ui.fragment.RecentShopFragment;

/**
 * One listener class serves many click targets. kind picks the handler, and target must be the
 * type that case casts to, or onClick throws ClassCastException.
 */
public final class ClickListenerDispatch implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                ChangeFavoriteAdapter.onOrderClick((MapViewHolder) this.target, v);
                break;
            case 1:
                CommonWebActivity.onFinishClicked((CommonWebActivity) this.target, v);
                break;
            case 2:
                CustomTextViewPayment.forwardClick((CustomTextViewPayment) this.target, v);
                break;
            case 3:
                DialogImage.onCloseButtonClick((DialogImage) this.target, v);
                break;
            case 4:
                FavoriteAdapter.onOrderClick((JsonMyMenuData) this.target, v);
                break;
            case 5:
                NoteDetailDialog.handleClick((NoteDetailDialog) this.target, v);
                break;
            case 6:
                QRSukipassDialog.handleCloseClick((QRSukipassDialog) this.target, v);
                break;
            case 7:
                RecentShopFragment.onFindStoreNearClick((RecentShopFragment) this.target, v);
                break;
            case 8:
                RegisterDocomoActivity.finishOnClick((RegisterDocomoActivity) this.target, v);
                break;
            case 9:
                RegisterPayPayActivity.finishOnClick((RegisterPayPayActivity) this.target, v);
                break;
            case 10:
                SelectDateBottomSheetFragment.onCancelButtonClick((SelectDateBottomSheetFragment) this.target, v);
                break;
            // Any kind other than 0 to 10 lands here, so target must then be a SplashActivity.
            default:
                SplashActivity.onRetryClicked((SplashActivity) this.target, v);
                break;
        }
    }

    /**
     * kind and target are fixed for the listener's lifetime. They must be paired as the switch in
     * onClick expects.
     */
    public ClickListenerDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
