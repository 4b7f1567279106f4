/*
 * Supplies order-history rows to a list view from a list of order data. setNewDatas replaces the
 * list and addDatas appends to it; both make the list redraw. getView chooses a take-out layout
 * for take-out orders that are not cancelled and a general layout for all others, which has a
 * cancelled variant and a normal variant. A tap on a row passes that row's order to the registered
 * listener.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.util.DateUtils;

public class OrderHistoryAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * Null until setNewDatas runs. getCount treats null as an empty list, but addDatas needs a
     * list that is already set.
     */
    public ArrayList<JsonOrderListData> datas;

    public OnClickItemOrderHistoryListener onClickItemOrderHistoryListener;

    public OrderHistoryAdapter(Context context) {

        inflater = LayoutInflater.from(context);
    }

    public void setNewDatas(ArrayList<JsonOrderListData> datas) {
        // Keeps the caller's list object itself, so later addDatas calls append into that same
        // list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(ArrayList<JsonOrderListData> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Has no bounds check; i must be between 0 and getCount()-1.
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when setNewDatas replaces the list.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The view argument is overwritten by a fresh inflation on every call and the tagged
        // holders are not read back here, so each row is built from scratch.
        ViewHolder holder = null;
        TakeOutHolder takeOutHolder = null;
        final JsonOrderListData item = datas.get(i);
        // Both dates are formatted first because both branches show the order date; the pickup
        // date is used only in the take-out branch.
        String pickupDate = DateUtils.getTimePickupDate(item.getTimePickupTOrder());
        String orderDate = DateUtils.getTimeOrderTakeOut(item.getOrderDate());
        // Only take-out orders that are not cancelled get the take-out layout. Example:
        // getIsToOrder() true and isCancelled() true goes to the else branch and is shown as
        // cancelled.
        if (item.getIsToOrder() && !item.isCancelled()) {
            takeOutHolder = new TakeOutHolder();
            view = inflater.inflate(R.layout.item_order_history_take_out, null);
            takeOutHolder.tvDate = view.findViewById(R.id.tvDate);
            takeOutHolder.rootViewItemHistoryTakeOut = view.findViewById(R.id.rootViewItemHistoryTakeOut);
            takeOutHolder.infoHistoryTakeOut = view.findViewById(R.id.infoHistoryTakeOut);
            takeOutHolder.imvCancelled = view.findViewById(R.id.imvCancelled);
            takeOutHolder.tvPrice = view.findViewById(R.id.tvPrice);
            takeOutHolder.tvNameStore = view.findViewById(R.id.tvNameStore);
            takeOutHolder.tvPickupDate = view.findViewById(R.id.tvPickupDate);
            takeOutHolder.rlTimePickUp = view.findViewById(R.id.rlTimePickUp);
            view.setTag(takeOutHolder);
            takeOutHolder.tvDate.setText(orderDate);
            takeOutHolder.tvPrice.setText(item.formatTotalPrice());
            takeOutHolder.tvNameStore.setText(item.getStoreName());
            // The pickup date is shown after a fixed label prefix.
            takeOutHolder.tvPickupDate.setText("受取日時: " + pickupDate);

        } else {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_order_history, null);
            holder.tvDate = view.findViewById(R.id.tvDate);
            holder.tvDateCancelled = view.findViewById(R.id.tvDateCancelled);
            holder.tvPriceCancelled = view.findViewById(R.id.tvPriceCancelled);
            holder.llCancelled = view.findViewById(R.id.llCancelled);
            holder.imvCancelled = view.findViewById(R.id.imvCancelled);
            holder.rootCancelled = view.findViewById(R.id.rootCancelled);
            holder.llStoreName = view.findViewById(R.id.llStoreName);
            holder.tvNameStore = view.findViewById(R.id.tvNameStore);
            holder.rlInfoOrderCancelled = view.findViewById(R.id.rlInfoOrderCancelled);
            holder.rlInfoOrderTAEI = view.findViewById(R.id.rlInfoOrderTAEI);
            holder.tvDateTAEI = view.findViewById(R.id.tvDateTAEI);
            holder.tvPriceTAEI = view.findViewById(R.id.tvPriceTAEI);
            holder.tvStoreNameTAEI = view.findViewById(R.id.tvNameStoreTAEI);
            holder.tvLabelTakeout = view.findViewById(R.id.tv_label_takeout);
            view.setTag(holder);
            // A cancelled order gets a #f1f1f1 background, its block faded to 40% opacity, and the
            // cancelled icon, store-name row and cancelled info block shown; the normal info block
            // is hidden.
            if (item.isCancelled()) {
                holder.rootCancelled.setBackgroundColor(Color.parseColor("#f1f1f1"));
                holder.llCancelled.setAlpha(0.4f);
                holder.imvCancelled.setVisibility(View.VISIBLE);
                holder.llStoreName.setVisibility(View.VISIBLE);
                holder.rlInfoOrderCancelled.setVisibility(View.VISIBLE);
                holder.tvDateCancelled.setText(orderDate);
                holder.tvPriceCancelled.setText(item.formatTotalPrice());
                holder.tvNameStore.setText(item.getStoreName());
                holder.rlInfoOrderTAEI.setVisibility(View.GONE);
            } else {
                // A normal order hides the cancelled-only views and uses full opacity on white.
                // Date, price and store go into the TAEI fields, and the take-out label is hidden
                // when isEiOrder() is true.
                holder.rlInfoOrderCancelled.setVisibility(View.GONE);
                holder.rootCancelled.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.llCancelled.setAlpha(1f);
                holder.imvCancelled.setVisibility(View.GONE);
                holder.llStoreName.setVisibility(View.GONE);
                holder.tvDateTAEI.setText(orderDate);
                holder.tvPriceTAEI.setText(item.formatTotalPrice());
                holder.tvStoreNameTAEI.setText(item.getStoreName());
                holder.tvLabelTakeout.setVisibility(item.isEiOrder() ? View.GONE : View.VISIBLE);
            }
        }

        // The listener is called without a null check, so setOnClickItemOrderHistoryListener must
        // run before any row can be tapped.
        view.setOnClickListener(view1 -> {
            onClickItemOrderHistoryListener.onClick(item);
        });

        return view;
    }

    public void setOnClickItemOrderHistoryListener(OnClickItemOrderHistoryListener onClickItemOrderHistoryListener) {
        this.onClickItemOrderHistoryListener = onClickItemOrderHistoryListener;
    }

    /**
     * Holder for the general layout, which has both the cancelled and the normal variant. getView
     * attaches it to the row as its tag.
     */
    public class ViewHolder {
        public TextView tvDate;
        public TextView tvDateCancelled;
        public TextView tvPriceCancelled;
        public LinearLayout llCancelled;
        public ImageView imvCancelled;
        public LinearLayout rootCancelled;
        public LinearLayout llStoreName;
        public TextView tvNameStore;
        public TextView tvPrice;
        public RelativeLayout rlInfoOrderCancelled;
        public RelativeLayout rlInfoOrderTAEI;
        public TextView tvDateTAEI;
        public TextView tvPriceTAEI;
        public TextView tvStoreNameTAEI;
        public TextView tvLabelTakeout;

        /**
         * The constructor is private, so only the enclosing adapter creates holders.
         */
        private ViewHolder() {}
    }

    /**
     * Holder for the take-out layout used by orders that are not cancelled, attached as the row's
     * tag.
     */
    public class TakeOutHolder {
        public TextView tvDate;
        public LinearLayout rootViewItemHistoryTakeOut;
        public LinearLayout infoHistoryTakeOut;
        public ImageView imvCancelled;
        public TextView tvPrice;
        public TextView tvNameStore;
        public TextView tvPickupDate;
        public RelativeLayout rlTimePickUp;

        private TakeOutHolder() {}
    }

    /**
     * Receives the order data of the tapped row, which is the element at that position in datas.
     */
    public interface OnClickItemOrderHistoryListener {
        void onClick(JsonOrderListData orderData);
    }
}
