/*
 * Fills the three view fields of an order-category row holder from a source view, and sets them
 * back to null on unbind. Each field is assigned from hh0.for__3, which is given the source, a
 * view id, a field description and the expected class. The binding keeps target until unbind and
 * can be unbound only once.
 */
package jp.co.syberia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class OrderCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderCategoryAdapter.ViewHolder target;

    public OrderCategoryAdapter$ViewHolder_ViewBinding(OrderCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCategoryName = hh0.for__3(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.tvCategoryTime = hh0.for__3(source, R.id.tv_time_category, "field 'tvCategoryTime'", TextView.class);
        target.rlCategory = hh0.for__3(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderCategoryAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.tvCategoryTime = null;
        target.rlCategory = null;
    }
}
