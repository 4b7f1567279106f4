package jp.co.syberia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import butterknife.internal.Utils;

/**
 * Binds the three holder fields to their view ids in the category item layout.
 */
public class OrderCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderCategoryAdapter.ViewHolder target;

    public OrderCategoryAdapter$ViewHolder_ViewBinding(OrderCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.tvCategoryTime = Utils.findRequiredViewAsType(source, R.id.tv_time_category, "field 'tvCategoryTime'", TextView.class);
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderCategoryAdapter.ViewHolder target = this.target;
        // Unbinding is allowed once; target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.tvCategoryTime = null;
        target.rlCategory = null;
    }
}
