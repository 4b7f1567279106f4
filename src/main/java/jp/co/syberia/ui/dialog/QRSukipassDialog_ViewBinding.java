/*
 * Looks up three views under the given root view by resource id, casts each to its widget type and
 * stores it in a field of the QRSukipassDialog. unbind later nulls those fields and detaches the
 * dialog. The binding is therefore used once: construct it, then unbind at most once.
 */
package jp.co.syberia.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewLookup;

public class QRSukipassDialog_ViewBinding implements Unbinder {
  private QRSukipassDialog target;

  public QRSukipassDialog_ViewBinding(QRSukipassDialog target, View source) {
    this.target = target;

    target.imvQRSukipass = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.imvQRSukipass, "field 'imvQRSukipass'"), R.id.imvQRSukipass, "field 'imvQRSukipass'", ImageView.class);
    target.tvTimerClockDialog = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.tv_timer_clock_dialog, "field 'tvTimerClockDialog'"), R.id.tv_timer_clock_dialog, "field 'tvTimerClockDialog'", TextClock.class);
    target.layoutRootQr = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.rl_layout_root_qr, "field 'layoutRootQr'"), R.id.rl_layout_root_qr, "field 'layoutRootQr'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QRSukipassDialog target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvQRSukipass = null;
    target.tvTimerClockDialog = null;
    target.layoutRootQr = null;
  }
}
