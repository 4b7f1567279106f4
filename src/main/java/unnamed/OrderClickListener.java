package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.OrderActivity;

/**
 * Click listener of the menu screen: kind 0 the order-list button, 1 the order-list icon, any
 * other kind the finish icon of the view-only menu.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final OrderActivity activity;
    public final int kind;

    public OrderClickListener(OrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OrderActivity.dispatchOrderListClick(activity, view);
                return;
            case 1:
                OrderActivity.dispatchImOrderListClick(activity, view);
                return;
            default:
                OrderActivity.dispatchFinishClick(activity, view);
                return;
        }
    }
}
