package unnamed;

import jp.co.syberia.ui.activity.OrderActivity;

/**
 * Deferred steps of the menu screen, picked by kind: 0 and 4 re-enable the order-list buttons a
 * second after a tap (0 after the button, 4 after the icon), 1 loads the categories off the main
 * thread, 2 sets up the tabs on the main thread, 3 closes the loading dialog when there are no
 * categories.
 */
public final class OrderActivityTask implements Runnable {
    public final OrderActivity activity;
    public final int kind;

    public OrderActivityTask(OrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OrderActivity.dispatchReenableOrderButtonsAfterDelay(activity);
                return;
            case 1:
                OrderActivity.dispatchLoadCategories(activity);
                return;
            case 2:
                OrderActivity.dispatchSetupTabs(activity);
                return;
            case 3:
                activity.fetchMode();
                return;
            default:
                OrderActivity.dispatchReenableOrderButtons(activity);
                return;
        }
    }
}
