/*
 * Single click listener that sends a view click to one of two adapter handlers, chosen by the kind
 * code fixed at construction. The target, first and second objects are stored untyped and cast
 * only when a click arrives, so their runtime types must match what that kind expects; any kind
 * other than 4 or 5 ignores the click.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.adapter.OptionPopupDetailAdapter;
import jp.co.syberia.ui.adapter.OptionSizeDetailAdapter;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public ClickDispatcher(final Object target, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 4:
                OptionPopupDetailAdapter.bindPopupClick((OptionPopupDetailAdapter)this.target, (JsonOptionInfo) this.first, (OptionPopupDetailAdapter.OptionPopupDetailViewHolder) this.second, view);
                break;
            case 5:
                // Kind 5 takes the view holder as first and the option info as second, the reverse
                // of kind 4.
                OptionSizeDetailAdapter.bindSizeClick((OptionSizeDetailAdapter)this.target, (OptionSizeDetailAdapter.OptionSizeDetailViewHolder) this.first, (JsonOptionInfo) this.second, view);
                break;
        }
    }
}
