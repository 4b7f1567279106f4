package jp.co.syberia.ui.adapter;

import android.view.View;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemChangeFavoriteBinding;
import jp.co.syberia.ui.activity.ChangeFavoriteActivity;

import unnamed.LoadMoreAdapter;
import unnamed.MapViewHolder;

public class ChangeFavoriteAdapter extends LoadMoreAdapter<String, MapViewHolder> {

    public ChangeFavoriteAdapter(List<String> data) {
        super(data, R.layout.item_change_favorite);
    }

    @Override
    public void convert(final MapViewHolder holder, final String item) {
        ItemChangeFavoriteBinding binding = ItemChangeFavoriteBinding.bind(holder.itemView);

        binding.tvName.setText(item);
        binding.orderBtn.setOnClickListener(view -> openInputDialog(holder, view));
    }

    /**
     * The position is read when the button is clicked, not captured at bind time, so it follows
     * rows that have moved since binding.
     */
    private static void openInputDialog(MapViewHolder holder, View view) {
        int pos = holder.getAbsoluteAdapterPosition();
        ChangeFavoriteActivity.getInstance().showInputDialog(pos);
    }
}
