/*
 * Fills four view fields of the order-history activity from a root view and nulls them again in
 * unbind. Each field is set by ViewBindings.findRequiredView followed by castView to PListView or
 * TextView. No listeners are installed, so unbind only resets target and these fields.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.plist.PListView;

import unnamed.ViewBindings;

public class OrderHistoryListActivity_ViewBinding implements Unbinder {
  private OrderHistoryListActivity target;

  public OrderHistoryListActivity_ViewBinding(OrderHistoryListActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryListActivity_ViewBinding(OrderHistoryListActivity target, View source) {
    this.target = target;

    target.orderList = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.orderList, "field 'orderList'"), R.id.orderList, "field 'orderList'", PListView.class);
    target.tvNoHistory = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tvNoHistory, "field 'tvNoHistory'"), R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    // The resource id here is tv_last_update_time, so it differs from the field name
    // tvLastUpdateTime.
    target.tvLastUpdateTime = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tv_last_update_time, "field 'tvLastUpdateTime'"), R.id.tv_last_update_time, "field 'tvLastUpdateTime'", TextView.class);
    target.txtTitle = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryListActivity target = this.target;
    // Rejects a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.tvNoHistory = null;
    target.tvLastUpdateTime = null;
    target.txtTitle = null;
  }
}
