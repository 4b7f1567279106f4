/*
 * Fills and clears the three view fields of VersionInfoActivity as a ButterKnife Unbinder. It
 * looks each field up by id under a source view and nulls them all again in unbind().
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class VersionInfoActivity_ViewBinding implements Unbinder {
  public VersionInfoActivity target;

  public VersionInfoActivity_ViewBinding(VersionInfoActivity target) {
    // Searches the window's decor view, so the ids can be anywhere in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VersionInfoActivity_ViewBinding(VersionInfoActivity target, View source) {
    this.target = target;

    target.tvVersion = hh0.for__3(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VersionInfoActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
