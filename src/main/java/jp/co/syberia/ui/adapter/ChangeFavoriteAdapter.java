/*
 * Lists favorite names as plain strings with BaseQuickAdapter and the item_change_favorite layout.
 * Each row's order button passes that row's adapter position to the input dialog of the
 * ChangeFavoriteActivity instance.
 */
package jp.co.syberia.ui.adapter;

import android.view.View;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemChangeFavoriteBinding;
import jp.co.syberia.ui.activity.ChangeFavoriteActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChangeFavoriteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChangeFavoriteAdapter(List<String> data) {
        super(R.layout.item_change_favorite, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final String item) {
        ItemChangeFavoriteBinding binding = ItemChangeFavoriteBinding.bind(holder.itemView);

        binding.tvName.setText(item);
        binding.orderBtn.setOnClickListener(view -> onOrderClick(holder, view));
    }

    public static void onOrderClick(BaseViewHolder holder, View view) {
        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows above have moved.
        int pos = holder.getAbsoluteAdapterPosition();
        ChangeFavoriteActivity.getInstance().showInputDialog(pos);
    }
}
