/*
 * Wires CartActivity's views by id from a source view into its fields, using the window's decor
 * view by default, and attaches click listeners that call the activity's matching methods. Views
 * that get a listener are also kept in this object's own fields. That lets unbind detach their
 * listeners after it has cleared the activity's references. unbind must run only once, because a
 * second call throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.gh0;
import unnamed.hh0;

public class CartActivity_ViewBinding implements Unbinder {
  public CartActivity target;

  /**
   * Each of the six view fields keeps one view that was given a click listener in the constructor,
   * held so unbind can detach it.
   */
  public View view7f0a009e;

  public View view7f0a02d1;

  public View view7f0a02a7;

  public View view7f0a02a8;

  public View view7f0a02d2;

  public View view7f0a025f;

  /**
   * Defaults the source to the decor view, so every id is searched across the whole window.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up with no listener; only views whose message string names a method
    // get one.
    target.tvMain = hh0.for__3(source, R.id.tvMain, "field 'tvMain'", TextView.class);
    target.tvOption = hh0.for__3(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.tvCart = hh0.for__3(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvPay = hh0.for__3(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // Each clickable view is found once, cast into the typed activity field, stored raw here, then
    // given a listener that forwards the click to the method named in the message string.
    view = hh0.if__3(source, R.id.chooseBtn, "field 'chooseBtn' and method 'chooseBtn'");
    target.chooseBtn = hh0.do__5(view, R.id.chooseBtn, "field 'chooseBtn'", Button.class);
    view7f0a009e = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.chooseBtn();
      }
    });
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    view = hh0.if__3(source, R.id.setPaymentBtn, "field 'setPaymentBtn' and method 'setPaymentBtn'");
    target.setPaymentBtn = hh0.do__5(view, R.id.setPaymentBtn, "field 'setPaymentBtn'", Button.class);
    view7f0a02d1 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.setPaymentBtn();
      }
    });
    // The payment row forwards to choosePayment, a name unlike its field's.
    view = hh0.if__3(source, R.id.rltPaymentInfo, "field 'rltPaymentInfo' and method 'choosePayment'");
    target.rltPaymentInfo = hh0.do__5(view, R.id.rltPaymentInfo, "field 'rltPaymentInfo'", RelativeLayout.class);
    view7f0a02a7 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
    target.tvPaymentInfo = hh0.for__3(source, R.id.tvPaymentInfo, "field 'tvPaymentInfo'", TextView.class);
    target.cartList = hh0.for__3(source, R.id.cartList, "field 'cartList'", LinearLayout.class);
    target.tvStoreName = hh0.for__3(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    view = hh0.if__3(source, R.id.rltPointInfo, "field 'rltPointInfo' and method 'choosePoint'");
    target.rltPointInfo = hh0.do__5(view, R.id.rltPointInfo, "field 'rltPointInfo'", RelativeLayout.class);
    view7f0a02a8 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.choosePoint();
      }
    });
    view = hh0.if__3(source, R.id.setPointBtn, "field 'setPointBtn' and method 'setPointBtn'");
    target.setPointBtn = hh0.do__5(view, R.id.setPointBtn, "field 'setPointBtn'", Button.class);
    view7f0a02d2 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.setPointBtn();
      }
    });
    target.tvPointInfo = hh0.for__3(source, R.id.tvPointInfo, "field 'tvPointInfo'", TextView.class);
    target.scvMain = hh0.for__3(source, R.id.scv_main, "field 'scvMain'", ScrollView.class);
    // The rl_order_btn layout lands in the field rlScanBtn.
    target.rlScanBtn = hh0.for__3(source, R.id.rl_order_btn, "field 'rlScanBtn'", RelativeLayout.class);
    target.tvPrice = hh0.for__3(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlTotalPrice = hh0.for__3(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    // The orderBtn id fills the field scanBtn and routes clicks to scanBtn().
    view = hh0.if__3(source, R.id.orderBtn, "field 'scanBtn' and method 'scanBtn'");
    target.scanBtn = hh0.do__5(view, R.id.orderBtn, "field 'scanBtn'", Button.class);
    view7f0a025f = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.scanBtn();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Nulling target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds these views after
    // unbinding.
    target.tvMain = null;
    target.tvOption = null;
    target.tvCart = null;
    target.tvPay = null;
    target.chooseBtn = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.setPaymentBtn = null;
    target.rltPaymentInfo = null;
    target.tvPaymentInfo = null;
    target.cartList = null;
    target.tvStoreName = null;
    target.rltPointInfo = null;
    target.setPointBtn = null;
    target.tvPointInfo = null;
    target.scvMain = null;
    target.rlScanBtn = null;
    target.tvPrice = null;
    target.rlTotalPrice = null;
    target.scanBtn = null;

    // Listeners come off through the raw copies stored here, which is why they are still reachable
    // after the activity fields above were nulled; each copy is then dropped.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
  }
}
