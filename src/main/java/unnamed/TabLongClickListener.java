package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.OrderActivity;

/**
 * Long-click listener of the menu screen's tabs (kind 2): drops the tab's tooltip and consumes
 * the long press.
 */
public final class TabLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public TabLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        return OrderActivity.dispatchTabLongClick(view);
    }
}
