/*
 * Binds AppSettingActivity's switch and two layouts by id into its public fields. It searches the
 * window's decor view when no source view is given, and unbind nulls those same fields.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class AppSettingActivity_ViewBinding implements Unbinder {
  public AppSettingActivity target;

  public AppSettingActivity_ViewBinding(AppSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppSettingActivity_ViewBinding(AppSettingActivity target, View source) {
    this.target = target;

    target.notificationSwitch = hh0.for__3(source, R.id.notificationSwitch, "field 'notificationSwitch'", Switch.class);
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppSettingActivity target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSwitch = null;
    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
