/*
 * Connects twenty-eight views of the activity's layout to fields of
 * OrderHistoryDetailPushActivity, and routes taps to three of its methods. Taps on imgCode go to
 * changeBrightness, taps on backBtn go to backToList, and taps on btn_claim go to goToClaim. The
 * constructor records the target, looks up each view by id and assigns it. It keeps every clicked
 * view in a field here. unbind nulls all twenty-eight activity fields and then removes the three
 * listeners through those kept views. A second unbind throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.gh0;
import unnamed.hh0;

/**
 * View bindings for OrderHistoryDetailPushActivity.
 */
public class OrderHistoryDetailPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is cleared at the start of unbind, and that clearing lets
   * a repeated call be rejected.
   */
  public OrderHistoryDetailPushActivity target;

  /**
   * The imgCode view, saved here so unbind can still remove its listener after nulling the
   * activity's imgCode field.
   */
  public View view7f0a016d;

  /**
   * The backBtn view. The activity has no field for it, so this reference is the only route unbind
   * has to it.
   */
  public View view7f0a0066;

  /**
   * The btn_claim view, saved for the same reason as backBtn.
   */
  public View view7f0a007d;

  public OrderHistoryDetailPushActivity_ViewBinding(OrderHistoryDetailPushActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryDetailPushActivity_ViewBinding(final OrderHistoryDetailPushActivity target,
      View source) {
    this.target = target;

    View view;
    target.llOrderDetail = hh0.for__3(source, R.id.llOrderDetail, "field 'llOrderDetail'", LinearLayout.class);
    target.tvOrderNo = hh0.for__3(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = hh0.for__3(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvShopAndType = hh0.for__3(source, R.id.tvShopAndType, "field 'tvShopAndType'", TextView.class);
    target.menuListLayout = hh0.for__3(source, R.id.menuListLayout, "field 'menuListLayout'", LinearLayout.class);
    target.tvCouponPrice = hh0.for__3(source, R.id.tvCouponPrice, "field 'tvCouponPrice'", TextView.class);
    target.tvTotalSize = hh0.for__3(source, R.id.tvTotalSize, "field 'tvTotalSize'", TextView.class);
    target.tvTotalPrice = hh0.for__3(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // A single lookup serves both the imgCode field and the click binding. The result is typed as
    // an ImageView for the field and kept as a View for cleanup.
    view = hh0.if__3(source, R.id.imgCode, "field 'imgCode' and method 'changeBrightness'");
    target.imgCode = hh0.do__5(view, R.id.imgCode, "field 'imgCode'", ImageView.class);
    view7f0a016d = view;
    // The listener refers to the final target parameter rather than this.target, so clearing
    // this.target in unbind does not affect it. Removing the listener does.
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.changeBrightness();
      }
    });
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    target.tvReducedTax = hh0.for__3(source, R.id.tvReducedTax, "field 'tvReducedTax'", TextView.class);
    target.tvCustomerNoTop = hh0.for__3(source, R.id.tvCustomerNoTop, "field 'tvCustomerNoTop'", TextView.class);
    target.tvCustomerNoTopNumber = hh0.for__3(source, R.id.tvCustomerNoTopNumber, "field 'tvCustomerNoTopNumber'", TextView.class);
    // cancelBtn gets a field but no listener here, so taps on it are not routed by this binding.
    target.cancelBtn = hh0.for__3(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    target.labelPosTransactionId = hh0.for__3(source, R.id.labelPosTransactionId, "field 'labelPosTransactionId'", TextView.class);
    target.tvPosTransactionId = hh0.for__3(source, R.id.tvPosTransactionId, "field 'tvPosTransactionId'", TextView.class);
    target.tvPaymentInfo = hh0.for__3(source, R.id.tvPaymentInfo, "field 'tvPaymentInfo'", TextView.class);
    target.layoutCustomerNo = hh0.for__3(source, R.id.layoutCustomerNo, "field 'layoutCustomerNo'", RelativeLayout.class);
    // labelCustomerNoBottom is filled here and cleared in unbind like every other field.
    target.labelCustomerNoBottom = hh0.for__3(source, R.id.labelCustomerNoBottom, "field 'labelCustomerNoBottom'", TextView.class);
    target.cancelSuccess = hh0.for__3(source, R.id.cancelSuccess, "field 'cancelSuccess'", TextView.class);
    target.imvCancelled = hh0.for__3(source, R.id.imvCancelled, "field 'imvCancelled'", ImageView.class);
    // Ids and field names do not always match. For example, tv_last_update_time goes to
    // tvLastUpdateTime, tv_spoid_value to tvSpoidValue, and tv_label_with_dt_detail to
    // tvLabelWithDT. Only the id decides which view is found.
    target.tvLastUpdateTime = hh0.for__3(source, R.id.tv_last_update_time, "field 'tvLastUpdateTime'", TextView.class);
    target.llLayoutTitle = hh0.for__3(source, R.id.ll_layout, "field 'llLayoutTitle'", LinearLayout.class);
    target.tvSpoidValue = hh0.for__3(source, R.id.tv_spoid_value, "field 'tvSpoidValue'", TextView.class);
    target.layoutNoteAfter30 = hh0.for__3(source, R.id.layoutNoteAfter30, "field 'layoutNoteAfter30'", LinearLayout.class);
    target.txtNoteBefore30 = hh0.for__3(source, R.id.txtNoteBefore30, "field 'txtNoteBefore30'", TextView.class);
    target.tvLabelWithDT = hh0.for__3(source, R.id.tv_label_with_dt_detail, "field 'tvLabelWithDT'", TextView.class);
    // The next two views are bound by method only. The local view is copied into this binding's
    // field before the following lookup replaces it.
    view = hh0.if__3(source, R.id.backBtn, "method 'backToList'");
    view7f0a0066 = view;
    view.setOnClickListener(new gh0() {
      @Override
      public void doClick(View clickedView) {
        target.backToList();
      }
    });
    view = hh0.if__3(source, R.id.btn_claim, "method 'goToClaim'");
    view7f0a007d = view;
    view.setOnClickListener(new gh0() {
      // Taps reach goToClaim through the captured target until unbind clears this listener.
      @Override
      public void doClick(View clickedView) {
        target.goToClaim();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistoryDetailPushActivity target = this.target;
    // Rejects a second unbind with IllegalStateException, so the fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity drops all
    // references to the bound views.
    target.llOrderDetail = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvShopAndType = null;
    target.menuListLayout = null;
    target.tvCouponPrice = null;
    target.tvTotalSize = null;
    target.tvTotalPrice = null;
    target.imgCode = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.tvReducedTax = null;
    target.tvCustomerNoTop = null;
    target.tvCustomerNoTopNumber = null;
    target.cancelBtn = null;
    target.labelPosTransactionId = null;
    target.tvPosTransactionId = null;
    target.tvPaymentInfo = null;
    target.layoutCustomerNo = null;
    target.labelCustomerNoBottom = null;
    target.cancelSuccess = null;
    target.imvCancelled = null;
    target.tvLastUpdateTime = null;
    target.llLayoutTitle = null;
    target.tvSpoidValue = null;
    target.layoutNoteAfter30 = null;
    target.txtNoteBefore30 = null;
    target.tvLabelWithDT = null;

    // The saved views are the only way left to reach the three clickable views. Their listeners
    // are detached, and then the references held here are dropped.
    view7f0a016d.setOnClickListener(null);
    view7f0a016d = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a007d.setOnClickListener(null);
    view7f0a007d = null;
  }
}
