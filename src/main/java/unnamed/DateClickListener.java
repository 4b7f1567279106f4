/*
 * Sends a click on a date row to one of two static SelectDateAdapter handlers. It passes along the
 * clicked view and the adapter, view holder and date captured at construction.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.adapter.SelectDateAdapter;

public final class DateClickListener implements View.OnClickListener {
    /**
     * All four fields are fixed here, so one listener instance belongs to exactly one row and
     * date.
     */
    public DateClickListener(SelectDateAdapter adapter, SelectDateAdapter.SelectDateViewHolder holder, String date, int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        // position only selects the handler: 0 calls onDateItemClick, and any other value,
        // negatives included, calls onDateCheckClick.
        switch(this.position) {
            case 0:
                SelectDateAdapter.SelectDateViewHolder clickedHolder = this.holder;
                String clickedDate = this.date;
                SelectDateAdapter.onDateItemClick(this.adapter, clickedHolder, clickedDate, view);
                break;
            default:
                SelectDateAdapter.SelectDateViewHolder otherHolder = this.holder;
                String otherDate = this.date;
                SelectDateAdapter.onDateCheckClick(this.adapter, otherHolder, otherDate, view);
        }
    }

    public final int position;
    public final SelectDateAdapter adapter;
    public final SelectDateAdapter.SelectDateViewHolder holder;
    public final String date;
}
