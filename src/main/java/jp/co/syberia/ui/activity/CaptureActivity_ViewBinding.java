/*
 * Connects a CaptureActivity to the views of its layout: the constructor looks up six views by id,
 * casts each to the type of the matching activity field and assigns it, then attaches debounced
 * click listeners to tvBack and imgClose that call back() and close(). unbind() reverses this,
 * clearing the six fields and both listeners, and can succeed only once per instance.
 */
package jp.co.syberia.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import jp.co.syberia.R;
import jp.co.syberia.zxing.view.ViewfinderView;

import butterknife.internal.Utils;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * Holds the tvBack view that got a listener so unbind() can remove that listener later;
   * view7f0a014e plays the same role for imgClose.
   */
  private View view7f0a02f3;

  private View view7f0a014e;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // With ButterKnife's Utils a missing id or a view of another class throws
    // IllegalStateException, and fields bound before the failure stay set.
    target.viewfinderView = Utils.castView(Utils.findRequiredView(source, R.id.viewfinderView, "field 'viewfinderView'"), R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.tvScanAlert = Utils.castView(Utils.findRequiredView(source, R.id.tvScanAlert, "field 'tvScanAlert'"), R.id.tvScanAlert, "field 'tvScanAlert'", TextView.class);
    target.tvScanAlertBot = Utils.castView(Utils.findRequiredView(source, R.id.tvScanAlertBot, "field 'tvScanAlertBot'"), R.id.tvScanAlertBot, "field 'tvScanAlertBot'", TextView.class);
    target.surfaceView = Utils.castView(Utils.findRequiredView(source, R.id.preview_view, "field 'surfaceView'"), R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
    target.imgQr = Utils.castView(Utils.findRequiredView(source, R.id.imgQr, "field 'imgQr'"), R.id.imgQr, "field 'imgQr'", ImageView.class);
    target.includeGuild = Utils.castView(Utils.findRequiredView(source, R.id.includeGuild, "field 'includeGuild'"), R.id.includeGuild, "field 'includeGuild'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    view7f0a02f3 = view;
    // The listener captures the constructor's final target, not this.target, so it keeps calling
    // the activity until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'close'");
    view7f0a014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind() fail at the check above.
    this.target = null;

    target.viewfinderView = null;
    target.tvScanAlert = null;
    target.tvScanAlertBot = null;
    target.surfaceView = null;
    target.imgQr = null;
    target.includeGuild = null;

    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
  }
}
