/*
 * Shows menu categories as selectable rows and highlights the chosen one by its name. A tap stores
 * the category name in the shared DataMemory singleton as CHOOSE_CATEGORY. It then asks either the
 * in-store or the take-out fragment to load that category's menu, and redraws every row so the
 * highlight follows the stored name. isInStore decides which fragment gets the request, so it must
 * be set before rows can be tapped.
 */
package jp.co.syberia.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.ui.fragment.OrderInStoreFragment;
import jp.co.syberia.ui.fragment.OrderTakeOutFragment;

import unnamed.lr0;
import unnamed.mr0;

public class OrderCategoryAdapter extends lr0<JsonCategory, OrderCategoryAdapter.ViewHolder> {

    /**
     * Defaults to true, so unless isInStore(false) is called, taps go to the in-store fragment.
     */
    public boolean isInStore = true;

    public OrderCategoryAdapter(List<JsonCategory> data) {
        super(R.layout.item_order_category, data);
    }

    public void isInStore(boolean b) {
        isInStore = b;
    }

    @Override
    public void convert(ViewHolder holder, JsonCategory item) {
        // A null or empty name shows as empty text.
        holder.tvCategoryName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        // The hours line is visible only while isTimeCateValid() is false and is hidden otherwise.
        holder.tvCategoryTime.setVisibility(item.isTimeCateValid() ? View.GONE : View.VISIBLE);
        String timeText = String.format(holder.itemView.getContext().getString(R.string.time_open_category_menu), item.getStartHoursCate(), item.getEndHoursCate());
        holder.tvCategoryTime.setText(timeText);

        holder.itemView.setOnClickListener(v -> {
            DataMemory.getInstance().CHOOSE_CATEGORY = item.getName();

            if (isInStore) {
                OrderInStoreFragment.getInstance().loadMenuDatas(item);
            } else {
                OrderTakeOutFragment.getInstance().loadMenuDatas(item);
            }

            // All rows are redrawn because the previously highlighted row must turn grey;
            // rebinding only the tapped row would leave the old row red.
            notifyDataSetChanged();
        });

        // Rows are matched by name, so every category with that name is highlighted. An empty or
        // null CHOOSE_CATEGORY leaves all rows grey.
        if (!TextUtils.isEmpty(DataMemory.getInstance().CHOOSE_CATEGORY) &&
                DataMemory.getInstance().CHOOSE_CATEGORY.equals(item.getName())) {
            holder.rlCategory.setBackgroundResource(R.drawable.bg_item_red);
            holder.tvCategoryName.setTextColor(holder.tvCategoryName.getContext().getResources().getColor(R.color.white));
            holder.tvCategoryTime.setTextColor(holder.tvCategoryTime.getContext().getResources().getColor(R.color.white));
        } else {
            holder.rlCategory.setBackgroundResource(R.drawable.bg_item_grey);
            holder.tvCategoryName.setTextColor(holder.tvCategoryName.getContext().getResources().getColor(R.color.darkText));
            holder.tvCategoryTime.setTextColor(holder.tvCategoryTime.getContext().getResources().getColor(R.color.darkText));
        }

    }

    public class ViewHolder extends mr0 {
        @BindView
        public TextView tvCategoryName;
        @BindView
        public TextView tvCategoryTime;
        @BindView
        public RelativeLayout rlCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.if__3(this, itemView);
        }
    }

}
