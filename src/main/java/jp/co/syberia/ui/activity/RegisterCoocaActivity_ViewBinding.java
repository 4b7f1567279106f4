/*
 * Binds RegisterCoocaActivity's card number and PIN inputs plus its title and drawer layouts, and
 * routes clicks on registerBtn to registerCredit. unbind reverses this once: it nulls the four
 * fields, detaches the click listener, and throws IllegalStateException if called again.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.DebouncingListener;
import unnamed.Utils;

public class RegisterCoocaActivity_ViewBinding implements Unbinder {
  public RegisterCoocaActivity target;

  /**
   * The register button is kept as a View here so unbind can remove its listener even though the
   * activity holds no field for it.
   */
  public View view7f0a0286;

  public RegisterCoocaActivity_ViewBinding(RegisterCoocaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCoocaActivity_ViewBinding(final RegisterCoocaActivity target, View source) {
    this.target = target;

    View view;
    target.edtCardNo = Utils.findRequiredViewAsType(source, R.id.edtCardNo, "field 'edtCardNo'", EditText.class);
    target.edtPinNo = Utils.findRequiredViewAsType(source, R.id.edtPinNo, "field 'edtPinNo'", EditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    // No activity field receives this button, so the lookup exists only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'registerCredit'");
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
    RegisterCoocaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardNo = null;
    target.edtPinNo = null;
    target.titleLayout = null;
    target.lyDrawer = null;

    // Removing the listener releases the anonymous listener and the activity it captured.
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
  }
}
