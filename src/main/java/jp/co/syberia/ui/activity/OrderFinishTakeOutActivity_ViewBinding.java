/*
 * Connects sixteen views of the activity's layout to fields of OrderFinishTakeOutActivity, and
 * routes taps on three more views to its backToTop, addFavorite and backToHome methods. The
 * constructor fills the activity fields first. It then fetches each clickable view, saves it in a
 * field of this binding and installs a listener on it. unbind nulls the activity fields and then
 * uses the saved views to detach the three listeners. It succeeds only once for each binding
 * object.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.gh0;
import unnamed.hh0;

/**
 * View bindings for OrderFinishTakeOutActivity.
 */
public class OrderFinishTakeOutActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets this to null, so a later call can tell that the
   * bindings are already gone.
   */
  public OrderFinishTakeOutActivity target;

  /**
   * View that triggers backToTop. It has no field on the activity, so this is the only reference
   * unbind can use to detach its listener.
   */
  public View view7f0a0066;

  /**
   * View that triggers addFavorite, kept for the same reason as the one above.
   */
  public View view7f0a004c;

  /**
   * View that triggers backToHome, also kept only so that its listener can be removed.
   */
  public View view7f0a0339;

  public OrderFinishTakeOutActivity_ViewBinding(OrderFinishTakeOutActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFinishTakeOutActivity_ViewBinding(final OrderFinishTakeOutActivity target,
      View source) {
    this.target = target;

    View view;
    target.errorLayout = hh0.for__3(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.tvErrorContent = hh0.for__3(source, R.id.tvErrorContent, "field 'tvErrorContent'", TextView.class);
    target.tvSeatNo = hh0.for__3(source, R.id.tvSeatNo, "field 'tvSeatNo'", TextView.class);
    target.tvPrice = hh0.for__3(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPaymentInfo = hh0.for__3(source, R.id.tvPaymentInfo, "field 'tvPaymentInfo'", TextView.class);
    target.tvCoocaAlert = hh0.for__3(source, R.id.tvCoocaAlert, "field 'tvCoocaAlert'", TextView.class);
    target.contentScroll = hh0.for__3(source, R.id.contentScroll, "field 'contentScroll'", ScrollView.class);
    target.tvOrderDateTime = hh0.for__3(source, R.id.tvOrderDateTime, "field 'tvOrderDateTime'", TextView.class);
    target.customerNumber = hh0.for__3(source, R.id.customerNumber, "field 'customerNumber'", TextView.class);
    target.paymentID = hh0.for__3(source, R.id.paymentID, "field 'paymentID'", TextView.class);
    target.tvStoreName = hh0.for__3(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvCustomerNoTop = hh0.for__3(source, R.id.tvCustomerNoTop, "field 'tvCustomerNoTop'", TextView.class);
    target.tvCustomerNoTopNumber = hh0.for__3(source, R.id.tvCustomerNoTopNumber, "field 'tvCustomerNoTopNumber'", TextView.class);
    // The id tv_spoid_value fills tvSpoid. The lookup goes by id, so renaming the field does not
    // change which view is found.
    target.tvSpoid = hh0.for__3(source, R.id.tv_spoid_value, "field 'tvSpoid'", TextView.class);
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.tvLabelDT = hh0.for__3(source, R.id.tv_label_with_dt, "field 'tvLabelDT'", TextView.class);
    // These views are bound by method only. The local view is reused for each one, so it must be
    // copied into this binding's field before the next lookup overwrites it.
    view = hh0.if__3(source, R.id.backBtn, "method 'backToTop'");
    view7f0a0066 = view;
    // Each listener calls the constructor's target parameter, which is why that parameter is
    // declared final. This keeps a path to the activity until the listener is cleared.
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.backToTop();
      }
    });
    view = hh0.if__3(source, R.id.addFavoriteBtn, "method 'addFavorite'");
    view7f0a004c = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.addFavorite();
      }
    });
    view = hh0.if__3(source, R.id.topImg, "method 'backToHome'");
    view7f0a0339 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.backToHome();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFinishTakeOutActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.tvErrorContent = null;
    target.tvSeatNo = null;
    target.tvPrice = null;
    target.tvPaymentInfo = null;
    target.tvCoocaAlert = null;
    target.contentScroll = null;
    target.tvOrderDateTime = null;
    target.customerNumber = null;
    target.paymentID = null;
    target.tvStoreName = null;
    target.tvCustomerNoTop = null;
    target.tvCustomerNoTopNumber = null;
    target.tvSpoid = null;
    target.titleLayout = null;
    target.tvLabelDT = null;

    // Listeners are removed after the activity fields are cleared. Without the saved views there
    // would be no way to reach these three clickable views at this point.
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a004c.setOnClickListener(null);
    view7f0a004c = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
  }
}
