/*
 * Shows a single-choice list of sizes in a RecyclerView, keeping the chosen row as one adapter
 * position. The constructor picks the first default-flagged row that is not blocked as out of
 * stock. Binding checks and highlights that row and dims out-of-stock ones. A click that reaches
 * handleSizeClick through the static bindSizeClick reports the tapped option, moves the choice
 * there and redraws every row.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemOptionSizeBinding;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.ShopUtils;

import unnamed.ClickDispatcher;

public class OptionSizeDetailAdapter extends RecyclerView.Adapter {

    private final ArrayList<JsonOptionInfo> sizeInfo;
    private final OnItemOptionSizeClickListener listener;
    /**
     * -1 means nothing is chosen, and it stays -1 when no row qualifies as a default.
     */
    private int selectedPos = -1;

    public OptionSizeDetailAdapter(ArrayList<JsonOptionInfo> sizeInfo, OnItemOptionSizeClickListener
            listener) {
        this.sizeInfo = sizeInfo;
        this.listener = listener;
        // Only the first qualifying row is taken, and later default rows are ignored. Example:
        // defaultFlg [0, 1, 1] with row 1 out of stock picks row 2 while stock checking is on and
        // row 1 when it is off.
        for (int i = 0; i < sizeInfo.size(); i++) {
            if (sizeInfo.get(i).getDefaultFlg() == 1 && !(ShopUtils.canCheckOutOfStock() && sizeInfo.get(i).isOut_of_stock())) {
                selectedPos = i;
                break;
            }
        }
    }

    @Override
    public OptionSizeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionSizeDetailViewHolder(
                ItemOptionSizeBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionSizeDetailViewHolder viewHolder = (OptionSizeDetailViewHolder) holder;
        Context context = holder.itemView.getContext();
        JsonOption options = sizeInfo.get(position);
        if (selectedPos == position) {
            viewHolder.binding.radioButton.setChecked(true);
            viewHolder.binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.D6000F));
            viewHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(context, R.color.D6000F));
        } else {
            viewHolder.binding.radioButton.setChecked(false);
            viewHolder.binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.color2D1E13));
            viewHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(context, R.color.color2D1E13));
        }
        // Every visibility, enabled state and alpha is set in both branches, because holders are
        // reused across rows.
        if (options.isOut_of_stock() && ShopUtils.canCheckOutOfStock()) {
            viewHolder.binding.txtOutOfStock.setVisibility(View.VISIBLE);
            viewHolder.binding.txtPrice.setVisibility(View.GONE);
            //item is not enable
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
            viewHolder.binding.radioButton.setAlpha(0.7f);
            viewHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(context, R.color.color612D1E13));
        } else {
            viewHolder.binding.txtOutOfStock.setVisibility(View.GONE);
            viewHolder.binding.txtPrice.setVisibility(View.VISIBLE);
            //item is enable
            holder.itemView.setEnabled(true);
            holder.itemView.setClickable(true);
            viewHolder.binding.radioButton.setAlpha(1f);
        }

        viewHolder.binding.txtNameMenu.setText(options.getName());
        // Uses formatPriceMax5Characters, unlike the popup adapter's formatPriceWithPlus, although
        // both adapters inflate the same item layout.
        viewHolder.binding.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(options.getPrice()));

        holder.itemView.setOnClickListener(new ClickDispatcher(this, viewHolder, options, 5));
    }

    @Override
    public int getItemCount() {
        return sizeInfo.size();
    }

    public static void bindSizeClick(OptionSizeDetailAdapter instance, OptionSizeDetailViewHolder viewHolder, JsonOptionInfo options, View view) {
        instance.handleSizeClick(viewHolder, options, view);
    }

    private void handleSizeClick(OptionSizeDetailViewHolder viewHolder, JsonOptionInfo options, View view) {
        // txtOutOfStock is GONE only for rows bound as in stock, so this acts as the stock gate;
        // tapping an out-of-stock row leaves the choice unchanged. The listener is optional and is
        // told before selectedPos moves.
        if (viewHolder.binding.txtOutOfStock.getVisibility() == View.GONE) {
            if (listener != null)
                listener.onItemOptionSizeClick(options, viewHolder.getAbsoluteAdapterPosition());
            selectedPos = viewHolder.getAbsoluteAdapterPosition();
            // A full redraw clears the old radio, since its position has been overwritten and is
            // not kept for a targeted update.
            notifyDataSetChanged();
        }
    }

    public static class OptionSizeDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemOptionSizeBinding binding;

        public OptionSizeDetailViewHolder(ItemOptionSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemOptionSizeClickListener {
        void onItemOptionSizeClick(JsonOptionInfo option, int position);
    }
}
