/*
 * Wires CartTakeOutActivity's views by id into its fields, searching the window's decor view
 * unless a source view is passed. It also attaches click listeners that call the activity's
 * matching methods. Five clickable views are also stored here so unbind can remove their listeners
 * after the activity's own fields are nulled. Inputs, error labels, the order button and the mode
 * texts are bound as plain references with no listener. unbind may run only once, since a second
 * call throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

import unnamed.gh0;
import unnamed.hh0;

public class CartTakeOutActivity_ViewBinding implements Unbinder {
  public CartTakeOutActivity target;

  /**
   * Each of the five view fields holds one view that got a click listener in the constructor, kept
   * for unbind to detach.
   */
  public View view7f0a009e;

  public View view7f0a02d1;

  public View view7f0a02a7;

  public View view7f0a02d2;

  public View view7f0a02a8;

  public CartTakeOutActivity_ViewBinding(CartTakeOutActivity target) {
    // Searches the decor view so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CartTakeOutActivity_ViewBinding(final CartTakeOutActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; its value is copied into the matching field before
    // the next lookup replaces it.
    View view;
    target.tvMain = hh0.for__3(source, R.id.tvMain, "field 'tvMain'", TextView.class);
    target.tvOption = hh0.for__3(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.tvCart = hh0.for__3(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvPay = hh0.for__3(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // Clickable views are found once, cast into the typed activity field, kept raw here and given
    // a listener that forwards to the method named in the message string.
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
    // The payment row calls choosePayment, a name unlike its field's.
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
    // The inputs, their error labels and the checkbox row are bound as plain fields; nothing here
    // listens to them.
    target.edtPhoneNumber = hh0.for__3(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", CustomEditText.class);
    target.labelNameError = hh0.for__3(source, R.id.labelNameError, "field 'labelNameError'", TextView.class);
    target.labelPhoneError = hh0.for__3(source, R.id.labelPhoneError, "field 'labelPhoneError'", TextView.class);
    target.labelMailError = hh0.for__3(source, R.id.labelMailError, "field 'labelMailError'", TextView.class);
    target.edtMail = hh0.for__3(source, R.id.edtMail, "field 'edtMail'", CustomEditText.class);
    // orderBtn gets no click listener here, unlike the five views stored above.
    target.orderBtn = hh0.for__3(source, R.id.orderBtn, "field 'orderBtn'", Button.class);
    target.cbCheckInformation = hh0.for__3(source, R.id.cbCheckInformation, "field 'cbCheckInformation'", CheckBox.class);
    target.checkInformation = hh0.for__3(source, R.id.checkInformation, "field 'checkInformation'", LinearLayout.class);
    target.tvStoreName = hh0.for__3(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // setPointBtn forwards to setPointBtn(), and the point row below forwards to choosePoint().
    view = hh0.if__3(source, R.id.setPointBtn, "field 'setPointBtn' and method 'setPointBtn'");
    target.setPointBtn = hh0.do__5(view, R.id.setPointBtn, "field 'setPointBtn'", Button.class);
    view7f0a02d2 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.setPointBtn();
      }
    });
    view = hh0.if__3(source, R.id.rltPointInfo, "field 'rltPointInfo' and method 'choosePoint'");
    target.rltPointInfo = hh0.do__5(view, R.id.rltPointInfo, "field 'rltPointInfo'", RelativeLayout.class);
    view7f0a02a8 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View p0) {
        target.choosePoint();
      }
    });
    target.tvPointInfo = hh0.for__3(source, R.id.tvPointInfo, "field 'tvPointInfo'", TextView.class);
    // The remaining mode, time and layout views are plain references with no listener.
    target.labelModeError = hh0.for__3(source, R.id.labelModeError, "field 'labelModeError'", TextView.class);
    target.llOrderToNichijiShitei = hh0.for__3(source, R.id.llOrderToNichijiShitei, "field 'llOrderToNichijiShitei'", LinearLayout.class);
    target.tvImasugu = hh0.for__3(source, R.id.tvImasugu, "field 'tvImasugu'", TextView.class);
    target.tvNichijiShitei = hh0.for__3(source, R.id.tvNichijiShitei, "field 'tvNichijiShitei'", TextView.class);
    target.sclvMain = hh0.for__3(source, R.id.sclvMain, "field 'sclvMain'", ScrollView.class);
    // Several ids differ from their fields: rl_order_btn fills rlOrderBtn, view_cart fills viewAdd
    // and rl_parent_content_layout fills rlParentLayout.
    target.rlOrderBtn = hh0.for__3(source, R.id.rl_order_btn, "field 'rlOrderBtn'", RelativeLayout.class);
    target.tvPrice = hh0.for__3(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlTotalPrice = hh0.for__3(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.tvTimePickupOrder = hh0.for__3(source, R.id.tv_time_pickup_order, "field 'tvTimePickupOrder'", TextView.class);
    target.viewAdd = hh0.for__3(source, R.id.view_cart, "field 'viewAdd'", LinearLayout.class);
    target.rlParentLayout = hh0.for__3(source, R.id.rl_parent_content_layout, "field 'rlParentLayout'", RelativeLayout.class);
    target.tvTypeModeCart = hh0.for__3(source, R.id.tv_type_mode_cart, "field 'tvTypeModeCart'", TextView.class);
  }

  @Override
  public void unbind() {
    CartTakeOutActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 35 activity fields the constructor set, so the activity drops every view
    // reference.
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
    target.edtPhoneNumber = null;
    target.labelNameError = null;
    target.labelPhoneError = null;
    target.labelMailError = null;
    target.edtMail = null;
    target.orderBtn = null;
    target.cbCheckInformation = null;
    target.checkInformation = null;
    target.tvStoreName = null;
    target.setPointBtn = null;
    target.rltPointInfo = null;
    target.tvPointInfo = null;
    target.labelModeError = null;
    target.llOrderToNichijiShitei = null;
    target.tvImasugu = null;
    target.tvNichijiShitei = null;
    target.sclvMain = null;
    target.rlOrderBtn = null;
    target.tvPrice = null;
    target.rlTotalPrice = null;
    target.tvTimePickupOrder = null;
    target.viewAdd = null;
    target.rlParentLayout = null;
    target.tvTypeModeCart = null;

    // Listeners are removed through the raw copies stored here, since the activity fields were
    // already nulled above; each copy is then dropped.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
  }
}
