/*
 * Wires PointManagementActivity's views and click handlers from a view tree and clears them again.
 * The constructor looks up seven views by ID and stores them in the activity's public fields. It
 * also attaches click listeners to two buttons, which forward to registerDocomo and
 * deleteDocomoBtn. unbind nulls those fields and detaches both listeners. Each binding can be
 * undone once: a second unbind throws.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.DebouncingListener;
import unnamed.Utils;

public class PointManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public PointManagementActivity target;

  /**
   * Keeps the register button as a plain View so unbind can still remove its listener after the
   * activity's fields are cleared.
   */
  public View view7f0a0289;

  public View view7f0a00db;

  /**
   * Uses the window's decor view as the search root, so IDs are looked up across the whole
   * activity window.
   */
  public PointManagementActivity_ViewBinding(PointManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointManagementActivity_ViewBinding(final PointManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.registerDocomoBtn, "field 'registerDocomoBtn' and method 'registerDocomo'");
    // The same view fills the field and gets the click listener, so one lookup serves both.
    target.registerDocomoBtn = Utils.castView(view, R.id.registerDocomoBtn, "field 'registerDocomoBtn'", Button.class);
    view7f0a0289 = view;
    // The anonymous listener captures target, so it keeps the activity reachable from this view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.registerDocomo();
      }
    });
    target.tvDocomoUnRegister = Utils.findRequiredViewAsType(source, R.id.tvDocomoUnRegister, "field 'tvDocomoUnRegister'", TextView.class);
    target.tvDocomoCardInfo = Utils.findRequiredViewAsType(source, R.id.tvDocomoCardInfo, "field 'tvDocomoCardInfo'", TextView.class);
    target.docomoRegisteredLayout = Utils.findRequiredViewAsType(source, R.id.docomoRegisteredLayout, "field 'docomoRegisteredLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    target.txtContentNotRegistered = Utils.findRequiredViewAsType(source, R.id.txtContentNotRegistered, "field 'txtContentNotRegistered'", TextView.class);
    // The delete button is needed only for its click, so no activity field is assigned from this
    // lookup.
    view = Utils.findRequiredView(source, R.id.deleteDocomoBtn, "method 'deleteDocomoBtn'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDocomoBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PointManagementActivity target = this.target;
    // Guards against a double unbind. Target is read into a local first because this.target is
    // cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerDocomoBtn = null;
    target.tvDocomoUnRegister = null;
    target.tvDocomoCardInfo = null;
    target.docomoRegisteredLayout = null;
    target.titleLayout = null;
    target.lyDrawer = null;
    target.txtContentNotRegistered = null;

    // Detaching each listener drops the activity reference that its anonymous listener captured.
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
