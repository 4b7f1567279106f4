/*
 * Fills the ten view fields of a recent-shop row holder from a source view, and sets them all back
 * to null on unbind. Nine fields are assigned from hh0.for__3, which is given the source, a view
 * id, a field description and the expected class. The divider field is assigned from hh0.if__3.
 * The binding keeps target until unbind, and unbind may run only once.
 */
package jp.co.syberia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class RecentShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecentShopAdapter.ViewHolder target;

    public RecentShopAdapter$ViewHolder_ViewBinding(RecentShopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtShopName = hh0.for__3(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
        target.txtShopAddress = hh0.for__3(source, R.id.txt_shop_address, "field 'txtShopAddress'", TextView.class);
        target.txtShopDistance = hh0.for__3(source, R.id.txt_shop_distance, "field 'txtShopDistance'", TextView.class);
        target.txtShopOpening = hh0.for__3(source, R.id.txt_opening, "field 'txtShopOpening'", TextView.class);
        target.llLabel = hh0.for__3(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        target.tvDisableStore = hh0.for__3(source, R.id.tv_disable_store, "field 'tvDisableStore'", TextView.class);
        target.rlContent = hh0.for__3(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.imageView2 = hh0.for__3(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        // No class argument is passed here; this field's declared type is plain View.
        target.line = hh0.if__3(source, R.id.v_line, "field 'line'");
        target.rvLabel = hh0.for__3(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecentShopAdapter.ViewHolder target = this.target;
        // The first call sets target to null just below, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null leaves the holder with no references to the row's views after
        // unbind.
        target.txtShopName = null;
        target.txtShopAddress = null;
        target.txtShopDistance = null;
        target.txtShopOpening = null;
        target.llLabel = null;
        target.tvDisableStore = null;
        target.rlContent = null;
        target.imageView2 = null;
        target.line = null;
        target.rvLabel = null;
    }
}
