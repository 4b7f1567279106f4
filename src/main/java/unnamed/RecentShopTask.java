/*
 * A Runnable that makes one static RecentShopFragment call, picked by taskId: 0 reports the first
 * item removed, 1 reports load-more items inserted, and any other id reports the loading item
 * removed.
 */
package unnamed;

import jp.co.syberia.ui.fragment.RecentShopFragment;

public final class RecentShopTask implements Runnable {
    public final RecentShopFragment fragment;
    public final int taskId;

    public RecentShopTask(RecentShopFragment recentShopFragment, int i) {
        this.taskId = i;
        this.fragment = recentShopFragment;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                RecentShopFragment.notifyFirstItemRemoved(fragment);
                break;
            case 1:
                RecentShopFragment.notifyLoadMoreInserted(fragment);
                break;
            default:
                RecentShopFragment.notifyLoadingItemRemoved(fragment);
                break;
        }
    }
}
