package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonShopService;

/**
 * Shows the label text of each JsonShopService in an item_label row.
 */
public class LabelAdapter extends BaseQuickAdapter<JsonShopService, LabelAdapter.ViewHolder>{

    public Context context;

    public LabelAdapter(Context context, List<JsonShopService> dataList) {
        super(R.layout.item_label, dataList);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, JsonShopService item) {
        // Null items are skipped, and the row keeps the text it already had.
        if(item == null) return;
        viewHolder.tvLabel.setText(item.getLabel());
    }

    public class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_label)
        public TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds tvLabel from itemView in the constructor, so the field is set before convert
            // uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
