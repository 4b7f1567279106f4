/*
 * Shows change-set options as a single-choice list. selectedPos holds the chosen adapter position,
 * or -1 for none. Clicking a row toggles the selection, reports it to the listener and rebinds
 * every row so the check mark and border follow it. A row is dimmed, shows a status text instead
 * of its price and cannot be selected while its option is out of stock and
 * ShopUtils.canCheckOutOfStock() holds. Such a row never looks selected, even when selectedPos
 * points at it. refreshData lets the owner set the selection from outside.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemChangeSetBinding;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.ShopUtils;

public class ChangeSetAdapter extends RecyclerView.Adapter<ChangeSetAdapter.ChangeSetViewHolder> {
    private final ArrayList<JsonOptionInfo> changeSets;
    /**
     * Adapter position of the selected option; -1 means nothing is selected.
     */
    private int selectedPos;
    private OnItemChangeSetClickListener listener;

    public ChangeSetAdapter(ArrayList<JsonOptionInfo> changeSets, int selectedPos, OnItemChangeSetClickListener listener) {
        this.changeSets = changeSets;
        this.selectedPos = selectedPos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChangeSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChangeSetViewHolder(ItemChangeSetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeSetViewHolder holder, int position) {
        final JsonOptionInfo item = changeSets.get(position);
        Context context = holder.itemView.getContext();
        // Both conditions are needed: an out-of-stock option is shown and handled as normal while
        // canCheckOutOfStock() is false.
        boolean canShowOutOfStock = item.isOut_of_stock() && ShopUtils.canCheckOutOfStock();
        // Enabled and clickable state is set on every bind because holders are recycled between
        // in-stock and out-of-stock rows.
        holder.itemView.setEnabled(!canShowOutOfStock);
        holder.itemView.setClickable(!canShowOutOfStock);
        holder.binding.layoutContent.setAlpha(canShowOutOfStock ? 0.7f : 1f);
        holder.binding.txtPrice.setVisibility(canShowOutOfStock ? View.GONE : View.VISIBLE);
        holder.binding.txtStatus.setVisibility(canShowOutOfStock ? View.VISIBLE : View.GONE);
        holder.binding.txtNameMenu.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        holder.binding.txtPrice.setText(AndroidUtil.formatPriceWithPlus(item.getPrice()));
        // The check mark and stroked border need both a matching position and stock; e.g.
        // selectedPos 2 on an out-of-stock row 2 shows neither.
        holder.binding.imgChecked.setVisibility(selectedPos == position && !canShowOutOfStock ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().setBackgroundResource(selectedPos == position && !canShowOutOfStock ? R.drawable.bg_border_8_with_stroke : R.drawable.bg_border_8);

        RequestManager requestManager = Glide.with(context);
        RequestOptions options = new RequestOptions().skipMemoryCache(false)
                .placeholder(R.drawable.default_menu);
        // applyDefaultRequestOptions changes the defaults of the RequestManager that Glide.with
        // returns for this context, so the placeholder also applies to later requests made through
        // it.
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }
        RequestBuilder<Drawable> request = requestManager.load(item.getImage());
        // The separate placeholder view is hidden once the load ends, whether it succeeded or
        // failed. Returning false keeps Glide's own handling of imgMenu.
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> insert, boolean empty) {
                holder.binding.imgPlaceHolder.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> insert, DataSource dataSource, boolean isFirstResource) {
                holder.binding.imgPlaceHolder.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        request.into(holder.binding.imgMenu);

        holder.itemView.setOnClickListener(view -> toggleSelection(holder, item, view));
    }

    private void toggleSelection(ChangeSetViewHolder holder, JsonOptionInfo item, View view) {

        // Ignore click when change set was out of stock
        if (holder.binding.txtStatus.getVisibility() == View.GONE) {
            // Clicking the selected row clears it. E.g. with selectedPos 1, clicking row 1 gives
            // -1 and clicking row 3 gives 3; the listener receives this new value, including -1.
            if (selectedPos == holder.getAbsoluteAdapterPosition()) {
                selectedPos = -1;
            } else {
                selectedPos = holder.getAbsoluteAdapterPosition();
            }
            if (this.listener != null) {
                this.listener.onChangeChangeSetItemClick(item, selectedPos);
            }
            // A full rebind is needed so the previously selected row also loses its check mark and
            // border.
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return changeSets.size();
    }

    /**
     * An index outside 0 to itemCount-1, such as -1, leaves no row shown as selected.
     */
    public void refreshData(int index) {
        selectedPos = index;
        notifyDataSetChanged();
    }


    public interface OnItemChangeSetClickListener {
        void onChangeChangeSetItemClick(JsonOptionInfo item, int selectedPos);
    }

    public static class ChangeSetViewHolder extends RecyclerView.ViewHolder {
        public ItemChangeSetBinding binding;

        public ChangeSetViewHolder(ItemChangeSetBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
