/*
 * Connects views in the activity's layout to fields of OrderActivity, and sends taps on the order
 * button to its toOrder method. The constructor looks up each view by resource id under the given
 * root view. It stores each one in the matching activity field and keeps the clickable view in a
 * field of its own. unbind reverses all of this, and it can succeed only once for each binding
 * object.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomViewPager;

import unnamed.gh0;
import unnamed.hh0;

/**
 * View bindings for OrderActivity.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets this to null, which is how a repeated unbind call is
   * detected.
   */
  public OrderActivity target;

  /**
   * The order button held as a plain View, so that unbind can still reach it to remove the click
   * listener installed here.
   */
  public View view7f0a025f;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The window's decor view becomes the lookup root, so the activity's layout must already be in
    // its window for the ids below to be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = hh0.for__3(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The order button is both a field and a click target. It is fetched once as a View, typed as
    // a Button for the field, and kept for unbinding.
    view = hh0.if__3(source, R.id.orderBtn, "field 'orderBtn' and method 'toOrder'");
    target.orderBtn = hh0.do__5(view, R.id.orderBtn, "field 'orderBtn'", Button.class);
    view7f0a025f = view;
    // The listener calls the captured final target parameter rather than this.target, so it keeps
    // working until unbind detaches it.
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.toOrder();
      }
    });
    target.tvMain = hh0.for__3(source, R.id.tvMain, "field 'tvMain'", TextView.class);
    target.tvOption = hh0.for__3(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.tvCart = hh0.for__3(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvPay = hh0.for__3(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    target.mPager = hh0.for__3(source, R.id.mPager, "field 'mPager'", CustomViewPager.class);
    target.layout2 = hh0.for__3(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.line2 = hh0.for__3(source, R.id.line2, "field 'line2'", TextView.class);
    target.line3 = hh0.for__3(source, R.id.line3, "field 'line3'", TextView.class);
    target.tvChooseGoods = hh0.for__3(source, R.id.tv_choose_goods, "field 'tvChooseGoods'", TextView.class);
    // Lookups go by layout id, not by field name: tab2 fills tabEI and tab3 fills tabTAAndTO.
    target.tabEI = hh0.for__3(source, R.id.tab2, "field 'tabEI'", RelativeLayout.class);
    target.tabTAAndTO = hh0.for__3(source, R.id.tab3, "field 'tabTAAndTO'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.orderBtn = null;
    target.tvMain = null;
    target.tvOption = null;
    target.tvCart = null;
    target.tvPay = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.mPager = null;
    target.layout2 = null;
    target.line2 = null;
    target.line3 = null;
    target.tvChooseGoods = null;
    target.tabEI = null;
    target.tabTAAndTO = null;

    // The listener is removed through the view kept in this binding, because the activity's
    // orderBtn field has already been nulled above.
    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
  }
}
