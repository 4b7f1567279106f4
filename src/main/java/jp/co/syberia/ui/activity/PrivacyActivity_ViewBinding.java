/*
 * Binds PrivacyActivity's titleLayout and lyDrawer fields to views found under a source view and
 * nulls them in unbind, which may run only once before it throws IllegalStateException.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  /**
   * Searches the activity window's decor view, so both IDs can sit anywhere in the window.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
