/*
 * Shows shop service labels as list items, where each item's text is that service's label. The
 * superclass gets the item layout and the data list, and convert fills each ViewHolder.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonShopService;

import unnamed.lr0;
import unnamed.mr0;

public class LabelAdapter extends lr0<JsonShopService, LabelAdapter.ViewHolder>{

    public Context context;

    public LabelAdapter(Context context, List<JsonShopService> dataList) {
        super(R.layout.item_label, dataList);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, JsonShopService item) {
        // A null item returns at once and leaves the holder's previous text in place.
        if(item == null) return;
        viewHolder.tvLabel.setText(item.getLabel());
    }

    public class ViewHolder extends mr0{

        @BindView(R.id.tv_label)
        public TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife is handed this holder and its item view when the holder is created, so
            // tvLabel is filled before convert uses it.
            ButterKnife.if__3(this, itemView);
        }
    }
}
