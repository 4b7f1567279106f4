/*
 * Links four buttons of the payment management screen to methods on the activity: one delete and
 * one register button for each of two payment kinds. The constructor finds each view under the
 * source root, stores it and sets a listener that forwards clicks to the target. unbind clears the
 * target and removes all four listeners, and one instance may be unbound only once.
 */
package jp.co.syberia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import jp.co.syberia.R;

import butterknife.internal.Utils;

public class PaymentManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject repeat calls.
   */
  private PaymentManagementActivity target;

  /**
   * These four View fields exist only so unbind can reach the same views to remove their
   * listeners.
   */
  private View deleteCreditBtnView;

  private View deletePayPayBtnView;

  private View registerCreditBtnView;

  private View registerPayPayBtnView;

  public PaymentManagementActivity_ViewBinding(PaymentManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentManagementActivity_ViewBinding(final PaymentManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming deleteCreditCardInfo in the message, if the layout has
    // no deleteCreditBtn.
    view = Utils.findRequiredView(source, R.id.deleteCreditBtn, "method 'deleteCreditCardInfo'");
    deleteCreditBtnView = view;
    // Debouncing drops a click that arrives while the previous one is still being handled, so one
    // double tap issues a single delete call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCreditCardInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePayPayBtn, "method 'deletePayPayInfo'");
    deletePayPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePayPayInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerCreditBtn, "method 'registerCredit'");
    registerCreditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerPayPayBtn, "method 'registerPayPay'");
    registerPayPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerPayPay();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners breaks the view-to-activity link held through the anonymous
    // listeners, which capture target.
    deleteCreditBtnView.setOnClickListener(null);
    deleteCreditBtnView = null;
    deletePayPayBtnView.setOnClickListener(null);
    deletePayPayBtnView = null;
    registerCreditBtnView.setOnClickListener(null);
    registerCreditBtnView = null;
    registerPayPayBtnView.setOnClickListener(null);
    registerPayPayBtnView = null;
  }
}
