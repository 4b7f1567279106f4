/*
 * Passes a click on an option row to one of two static bind methods of OptionDetailAdapter, chosen
 * by kind. Before the call it casts the stored holder and option to the types that method takes.
 * Apart from what the constructor captured, the listener keeps no state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.adapter.OptionDetailAdapter;

/**
 * Row click listener of the option list: kind 1 a radio row (typedHolder is an
 * OptionGroupViewHolder), any other kind a checkbox row (an OptionNormalViewHolder).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final OptionDetailAdapter adapter;
    /**
     * The same kind of row as holder, held under its concrete subtype; it must fit kind, or the
     * cast in onClick throws ClassCastException at click time rather than at construction.
     */
    public final RecyclerView.ViewHolder typedHolder;
    public final RecyclerView.ViewHolder holder;
    /**
     * Declared as JsonOption, but both branches cast it to JsonOptionInfo.
     */
    public final JsonOption option;
    public final int kind;

    public OptionClickListener(OptionDetailAdapter adapter, RecyclerView.ViewHolder typedHolder,
                               RecyclerView.ViewHolder holder, JsonOption option, int kind) {
        this.adapter = adapter;
        this.typedHolder = typedHolder;
        this.holder = holder;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                OptionDetailAdapter.bindGroupClick(adapter, (OptionDetailAdapter.OptionGroupViewHolder) typedHolder,
                        holder, (JsonOptionInfo) option, view);
                return;
            default:
                OptionDetailAdapter.bindNormalClick(adapter, (OptionDetailAdapter.OptionNormalViewHolder) typedHolder,
                        holder, (JsonOptionInfo) option, view);
                return;
        }
    }
}
