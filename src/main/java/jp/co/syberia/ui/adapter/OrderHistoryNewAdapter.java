/*
 * Fills a ListView-style list with order history rows from a list of order records supplied later
 * through setNewDatas or addDatas. getView inflates a new row on every call, fills it from the
 * record at that position and attaches a click object carrying the record. A tap reaches
 * handleOrderClick through the static bindOrderClick, which hands the record to the listener
 * registered with setOnClickItemOrderHistoryListener; that listener must be set before rows are
 * tapped, because the handler calls it directly.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;

import unnamed.ClickDispatcher2;

public class OrderHistoryNewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until setNewDatas is called. getCount treats null as empty, but addDatas appends
     * to the list directly, so setNewDatas must come first; setNewDatas keeps the caller's list,
     * so later appends also land in that list.
     */
    private ArrayList<JsonOrderListData> datas;
    private OnClickItemOrderHistoryListener onClickItemOrderHistoryListener;

    public OrderHistoryNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, not values taken from the order records.
        return position;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final JsonOrderListData data = datas.get(position);
        // Both times are formatted up front; an empty result turns the matching titled string into
        // an empty string rather than a bare title prefix.
        String time_order_take_out = DateUtils.getTimeOrderTakeOut(data.getOrderDate());
        // timePickUp feeds the receive line for orders where getIsToOrder is true, and
        // timeOrderTitle feeds it for all others; the receive line is hidden when the chosen text
        // is empty, while tvDateOrder shows the order time without the title.
        String timePickUp = DateUtils.getTimePickupDate(data.getTimePickupTOrder());
        timePickUp = timePickUp.isEmpty() ? "" : context.getString(R.string.date_order_title_history) + timePickUp;
        String timeOrderTitle = !time_order_take_out.isEmpty()
                ? context.getString(R.string.date_order_title_history) + time_order_take_out
                : "";

        holder = new ViewHolder();
        // convertView is not reused, so each call builds a fresh row and holder; the tag is set
        // but never read back in this adapter.
        View view = inflater.inflate(R.layout.item_order_history_new, null);
        holder.tvModeOrder = view.findViewById(R.id.tv_mode_order);
        holder.tvStatus = view.findViewById(R.id.tv_status);
        holder.tvDateOrder = view.findViewById(R.id.tv_date_order);
        holder.tvStoreName = view.findViewById(R.id.tv_store_name);
        holder.tvDateReceive = view.findViewById(R.id.tv_date_receive);
        holder.tvPrice = view.findViewById(R.id.tv_price);
        view.setTag(holder);

        //set mode order
        if (data.isEiOrder()) {
            holder.tvModeOrder.setText(context.getString(R.string.tv_mode_ei));
        } else {
            // Reached only when isEiOrder is false: getIsDtOrder picks take_out_dive_thru, and
            // otherwise title_take_out is used.
            if (data.getIsDtOrder()) {
                holder.tvModeOrder.setText(context.getString(R.string.take_out_dive_thru));
            } else {
                holder.tvModeOrder.setText(context.getString(R.string.title_take_out));
            }
        }

        //set status text
        holder.tvStatus.setVisibility(data.isCancelled() ? View.VISIBLE : View.GONE);

        //set date order
        holder.tvDateOrder.setText(time_order_take_out);

        //set store name
        holder.tvStoreName.setText(context.getString(R.string.store_name_title_history) + data.getStoreName());

        //set date receive
        holder.tvDateReceive.setText(!data.getIsToOrder() ? timeOrderTitle : timePickUp);

        //set visible date receive
        holder.tvDateReceive.setVisibility(
                holder.tvDateReceive.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        //set price
        holder.tvPrice.setText(AndroidUtil.formatPrice(data.getTotalPrice()));

        //set onclick item list
        view.setOnClickListener(new ClickDispatcher2(2, this, data));
        // The click object attached above carries code 2, this adapter and this row's record.
        return view;
    }

    /**
     * Holds one row's text views; the private constructor still lets the enclosing adapter create
     * it.
     */
    public class ViewHolder {
        TextView tvModeOrder, tvStatus, tvDateOrder, tvStoreName, tvDateReceive, tvPrice;

        private ViewHolder() {}
    }

    public void addDatas(ArrayList<JsonOrderListData> datasTemp) {
        datas.addAll(datasTemp);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws; passing null leaves the list empty, because
     * getCount returns 0 for null.
     */
    public void setNewDatas(ArrayList<JsonOrderListData> datasTemp) {
        datas = datasTemp;
        notifyDataSetChanged();
    }

    public void setOnClickItemOrderHistoryListener(OnClickItemOrderHistoryListener onClickItemOrderHistoryListener) {
        this.onClickItemOrderHistoryListener = onClickItemOrderHistoryListener;
    }

    public static void bindOrderClick(OrderHistoryNewAdapter instance, JsonOrderListData data, View view) {
        instance.handleOrderClick(data, view);
    }

    private void handleOrderClick(JsonOrderListData data, View v) {
        onClickItemOrderHistoryListener.onClick(data);
    }

    public interface OnClickItemOrderHistoryListener {
        void onClick(JsonOrderListData data);
    }
}
