package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.StoreSelectionActivity;

/**
 * Long-click listener whose index selects the handler: 3 consumes a long press on a tab of the
 * store selection screen.
 */
public final class LongClickDispatch implements View.OnLongClickListener {
    public final int index;

    public LongClickDispatch(int index) {
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (index) {
            case 3:
                return StoreSelectionActivity.consumeLongClick(view);
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
