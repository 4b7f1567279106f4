/*
 * Connects RegisterCreditActivity's form, error area, embedded web view, and title and drawer
 * layouts to views under a source root. It also sends clicks from four views to the activity:
 * tvYear and tvMonth call chooseYear and chooseMonth, tvFinish calls finishWeb, and registerBtn
 * calls registerCredit. Each clickable view is also kept in a field here, so unbind can detach its
 * listener after nulling the thirteen activity fields. Binding is one-shot: a second unbind throws
 * IllegalStateException.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.DebouncingListener;
import unnamed.Utils;

public class RegisterCreditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  public RegisterCreditActivity target;

  /**
   * There are four View fields, one per clickable view (tvYear, tvMonth, registerBtn, tvFinish in
   * declaration order). They let unbind reach each view after the activity's fields are cleared.
   */
  public View view7f0a03d2;

  public View view7f0a03a1;

  public View view7f0a0286;

  public View view7f0a0397;

  /**
   * Searches the whole activity window through its decor view.
   */
  public RegisterCreditActivity_ViewBinding(RegisterCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCreditActivity_ViewBinding(final RegisterCreditActivity target, View source) {
    this.target = target;

    View view;
    target.tvErrorContent = Utils.findRequiredViewAsType(source, R.id.tvErrorContent, "field 'tvErrorContent'", TextView.class);
    target.edtCardNo = Utils.findRequiredViewAsType(source, R.id.edtCardNo, "field 'edtCardNo'", EditText.class);
    // The field edtCardName is filled from the view with ID edt_card_credit_name, so renaming
    // either side must keep this pairing.
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_credit_name, "field 'edtCardName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'chooseYear'");
    // castView reuses the view already found, so tvYear and its click listener share one lookup.
    target.tvYear = Utils.castView(view, R.id.tvYear, "field 'tvYear'", TextView.class);
    view7f0a03d2 = view;
    // Each listener captures the final target, so the activity stays reachable from these views
    // until unbind detaches them.
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.chooseYear();
      }
    });
    target.edtSecurityCode = Utils.findRequiredViewAsType(source, R.id.edtSecurityCode, "field 'edtSecurityCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'chooseMonth'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    view7f0a03a1 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMonth();
      }
    });
    // errorLayout, webLayout and mWeb are plain fields with no click handling.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", LinearLayout.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'finishWeb'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.finishWeb();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    // The register button both fills a field and triggers registerCredit, unlike the field-less
    // button bound in RegisterCoocaActivity_ViewBinding.
    view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'registerCredit'");
    target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", Button.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.registerCredit();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCreditActivity target = this.target;
    // this.target is cleared before the fields, so the next call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorContent = null;
    target.edtCardNo = null;
    target.edtCardName = null;
    target.tvYear = null;
    target.edtSecurityCode = null;
    target.tvMonth = null;
    target.errorLayout = null;
    target.webLayout = null;
    target.mWeb = null;
    target.tvFinish = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.registerBtn = null;

    // Listeners are removed in a different order than they were set. That is harmless because each
    // view is cleared on its own.
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
    view7f0a03a1.setOnClickListener(null);
    view7f0a03a1 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
  }
}
