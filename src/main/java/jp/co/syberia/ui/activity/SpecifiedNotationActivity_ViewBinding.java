/*
 * Fills SpecifiedNotationActivity's titleLayout and lyDrawer from views found under a source root,
 * and unbind nulls both. unbind works once and then throws IllegalStateException.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.Utils;

public class SpecifiedNotationActivity_ViewBinding implements Unbinder {
  public SpecifiedNotationActivity target;

  /**
   * Uses the window decor view as the root, so the lookups cover the full activity layout.
   */
  public SpecifiedNotationActivity_ViewBinding(SpecifiedNotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecifiedNotationActivity_ViewBinding(SpecifiedNotationActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpecifiedNotationActivity target = this.target;
    // Target doubles as the bound flag: null means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
