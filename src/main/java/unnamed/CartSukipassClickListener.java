/*
 * One listener class serves several clickable views of CartSukipassActivity. Each instance holds
 * the activity and an id, and onClick uses the id to call the matching static handler on that
 * activity.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.CartSukipassActivity;

public final class CartSukipassClickListener implements View.OnClickListener {
    public final CartSukipassActivity activity;
    public final int clickId;

    public CartSukipassClickListener(CartSukipassActivity cartSukipassActivity, int i) {
        this.clickId = i;
        this.activity = cartSukipassActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 each have their own handler; any other id, such as 3 or a negative value,
        // falls through to the lambda0 handler.
        switch (this.clickId) {
            case 0:
                CartSukipassActivity.onCreateContentView$lambda7$lambda2(this.activity, view);
                return;
            case 1:
                CartSukipassActivity.onCreateContentView$lambda7$lambda6(this.activity, view);
                return;
            case 2:
                CartSukipassActivity.onCreateContentView$lambda7$lambda1(this.activity, view);
                return;
            default:
                CartSukipassActivity.onCreateContentView$lambda7$lambda0(this.activity, view);
                return;
        }
    }
}
