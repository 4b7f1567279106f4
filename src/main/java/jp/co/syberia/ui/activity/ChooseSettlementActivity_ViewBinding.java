/*
 * Binds ChooseSettlementActivity's view fields and click handlers to a view tree, and releases
 * them again. The constructor finds each view by id in the source view, stores it in the matching
 * activity field, and wires the three choice buttons to chooseCooca, chooseCredit and
 * choosePayPay. unbind nulls the same sixteen fields and detaches those three listeners. A binding
 * can be released once; a second unbind throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class ChooseSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  public ChooseSettlementActivity target;

  /**
   * The three button views are kept here so unbind can remove their click listeners after the
   * activity's own button fields have been nulled.
   */
  public View coocaBtnView;

  public View creditBtnView;

  public View payPayBtnView;

  public ChooseSettlementActivity_ViewBinding(ChooseSettlementActivity target) {
    // Binds against the activity window's decor view, so every id looked up below must exist in
    // the content set on that window.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSettlementActivity_ViewBinding(final ChooseSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCreditUnRegister = ViewFinder.findViewAsType(source, R.id.tvCreditUnRegister, "field 'tvCreditUnRegister'", TextView.class);
    target.tvCoocaUnRegister = ViewFinder.findViewAsType(source, R.id.tvCoocaUnRegister, "field 'tvCoocaUnRegister'", TextView.class);
    target.tvPayPayUnRegister = ViewFinder.findViewAsType(source, R.id.tvPayPayUnRegister, "field 'tvPayPayUnRegister'", TextView.class);
    target.creditRegisterLayout = ViewFinder.findViewAsType(source, R.id.creditRegisteredLayout, "field 'creditRegisterLayout'", RelativeLayout.class);
    target.coocaRegisterLayout = ViewFinder.findViewAsType(source, R.id.coocaRegisteredLayout, "field 'coocaRegisterLayout'", RelativeLayout.class);
    target.paypayRegisteredLayout = ViewFinder.findViewAsType(source, R.id.paypayRegisteredLayout, "field 'paypayRegisteredLayout'", RelativeLayout.class);
    target.tvCreditInfo = ViewFinder.findViewAsType(source, R.id.tvCreditCardInfo, "field 'tvCreditInfo'", TextView.class);
    target.tvCoocaInfo = ViewFinder.findViewAsType(source, R.id.tvCoocaCardInfo, "field 'tvCoocaInfo'", TextView.class);
    target.tvPayPayCardInfo = ViewFinder.findViewAsType(source, R.id.tvPayPayCardInfo, "field 'tvPayPayCardInfo'", TextView.class);
    // The buttons are fetched with findRequiredView and then cast, because both a field and a
    // click method depend on them; the message string names both.
    view = ViewFinder.findRequiredView(source, R.id.chooseCoocaBtn, "field 'chooseCoocaBtn' and method 'chooseCooca'");
    target.chooseCoocaBtn = ViewFinder.castView(view, R.id.chooseCoocaBtn, "field 'chooseCoocaBtn'", Button.class);
    coocaBtnView = view;
    // Each listener calls the activity's handler directly, so the handler's disable-first logic is
    // the only guard against repeated taps.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCooca();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.chooseCreditBtn, "field 'chooseCreditBtn' and method 'chooseCredit'");
    target.chooseCreditBtn = ViewFinder.castView(view, R.id.chooseCreditBtn, "field 'chooseCreditBtn'", Button.class);
    creditBtnView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCredit();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.choosePayPayBtn, "field 'choosePayPayBtn' and method 'choosePayPay'");
    target.choosePayPayBtn = ViewFinder.castView(view, R.id.choosePayPayBtn, "field 'choosePayPayBtn'", Button.class);
    payPayBtnView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayPay();
      }
    });
    // The remaining layouts are looked up after the buttons; lookup order has no effect on the
    // result.
    target.titleLayout = ViewFinder.findViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = ViewFinder.findViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    target.llPayPayInfo = ViewFinder.findViewAsType(source, R.id.llPayPayInfo, "field 'llPayPayInfo'", LinearLayout.class);
    target.llCreditInfo = ViewFinder.findViewAsType(source, R.id.llCreditInfo, "field 'llCreditInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSettlementActivity target = this.target;
    // Throws IllegalStateException on a second call, instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.tvCreditUnRegister = null;
    target.tvCoocaUnRegister = null;
    target.tvPayPayUnRegister = null;
    target.creditRegisterLayout = null;
    target.coocaRegisterLayout = null;
    target.paypayRegisteredLayout = null;
    target.tvCreditInfo = null;
    target.tvCoocaInfo = null;
    target.tvPayPayCardInfo = null;
    target.chooseCoocaBtn = null;
    target.chooseCreditBtn = null;
    target.choosePayPayBtn = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.llPayPayInfo = null;
    target.llCreditInfo = null;

    // The stored views are needed here, because target's button fields were already set to null
    // above.
    coocaBtnView.setOnClickListener(null);
    coocaBtnView = null;
    creditBtnView.setOnClickListener(null);
    creditBtnView = null;
    payPayBtnView.setOnClickListener(null);
    payPayBtnView = null;
  }
}
