/*
 * Shows a single-choice list of options in a RecyclerView, with the chosen row given by the caller
 * as an adapter position. Binding checks the radio and highlights the text on the row whose
 * position equals selectedPos, and it dims and disables out-of-stock rows while stock checking is
 * on. A row click reaches handlePopupClick through the static bindPopupClick, which tells the
 * listener the tapped option and position, stores that position and redraws every row.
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

public class OptionPopupDetailAdapter extends RecyclerView.Adapter {

    private final ArrayList<JsonOptionInfo> sizeInfo;
    private final OnItemOptionPopupClickListener listener;
    /**
     * Adapter position of the chosen row; a value that matches no position, such as -1, leaves
     * every radio unchecked. Unlike in the size adapter, it comes from the caller and not from
     * default flags.
     */
    private int selectedPos;

    public OptionPopupDetailAdapter(ArrayList<JsonOptionInfo> sizeInfo,
                                    int pos,
                                    OnItemOptionPopupClickListener listener) {
        this.sizeInfo = sizeInfo;
        this.listener = listener;
        this.selectedPos = pos;
    }

    @Override
    public OptionPopupDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionPopupDetailViewHolder(
                ItemOptionSizeBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionPopupDetailViewHolder viewHolder = (OptionPopupDetailViewHolder) holder;
        Context context = holder.itemView.getContext();
        JsonOption options = sizeInfo.get(position);
        // Combines the item flag with the shop-wide setting, so an out-of-stock item still looks
        // and acts normal when stock checking is off.
        boolean outOfStock= options.isOut_of_stock() && ShopUtils.canCheckOutOfStock();
        if(selectedPos == position){
            viewHolder.binding.radioButton.setChecked(true);
            viewHolder.binding.txtPrice.setTextColor(
                    ContextCompat.getColor(context, R.color.D6000F));
            viewHolder.binding.txtNameMenu.setTextColor(
                    ContextCompat.getColor(context, R.color.D6000F));
        }else{
            viewHolder.binding.radioButton.setChecked(false);
            viewHolder.binding.txtPrice.setTextColor(
                    ContextCompat.getColor(context, R.color.color2D1E13));
            viewHolder.binding.txtNameMenu.setTextColor(
                    ContextCompat.getColor(context, R.color.color2D1E13));
        }
        // The name color chosen above is overridden with the dimmed color here; the in-stock
        // branch needs no reset because the selection block sets the name color on every bind.
        if (outOfStock) {
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
            viewHolder.binding.txtOutOfStock.setVisibility(View.VISIBLE);
            viewHolder.binding.txtPrice.setVisibility(View.GONE);
            viewHolder.binding.radioButton.setAlpha(0.7f);
            viewHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(context, R.color.color612D1E13));
        }else{
            holder.itemView.setEnabled(true);
            holder.itemView.setClickable(true);
            viewHolder.binding.txtOutOfStock.setVisibility(View.GONE);
            viewHolder.binding.txtPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.radioButton.setAlpha(1f);
        }
        viewHolder.binding.txtNameMenu.setText(options.getName());
        viewHolder.binding.txtPrice.setText(AndroidUtil.formatPriceWithPlus(options.getPrice()));
        // The dispatcher is given this adapter, the option, the holder and code 4; the size
        // adapter passes the holder before the option, with code 5.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, options, viewHolder, 4));
    }

    public static void bindPopupClick(OptionPopupDetailAdapter instance,
                                      JsonOptionInfo options,
                                      OptionPopupDetailViewHolder viewHolder,
                                      View view) {
        instance.handlePopupClick(options, viewHolder, view);
    }

    private void handlePopupClick(JsonOptionInfo options, OptionPopupDetailViewHolder viewHolder,
                                  View view) {
        // The listener is called before selectedPos changes, so during the call the adapter still
        // holds the previous choice. There is no stock test here; out-of-stock rows are kept from
        // clicking only by being disabled in bind.
        listener.onItemOptionPopupClick(
                options, viewHolder.getAbsoluteAdapterPosition());
        selectedPos = viewHolder.getAbsoluteAdapterPosition();
        // A full redraw unchecks the previously chosen row wherever it is, since its old position
        // has just been overwritten.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sizeInfo.size();
    }

    public static class OptionPopupDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemOptionSizeBinding binding;

        public OptionPopupDetailViewHolder(ItemOptionSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemOptionPopupClickListener {
        void onItemOptionPopupClick(JsonOptionInfo option, int position);
    }
}
