package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.OrderCheckoutActivity;

/**
 * Scrolls the checkout screen so the given view sits in the middle of it (kind 8).
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final OrderCheckoutActivity activity;
    public final View view;

    public ScrollRunnable(int kind, OrderCheckoutActivity activity, View view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        OrderCheckoutActivity.accessCenterViewOnScreen(activity, view);
    }
}
