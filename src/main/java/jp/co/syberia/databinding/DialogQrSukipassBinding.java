/*
 * Holds typed references to the dialog_qr_sukipass layout: a RelativeLayout root, an ImageView and
 * a TextClock. inflate builds the tree and passes its root to bind. bind finds the two children by
 * ID and builds the binding only when both are present. The rlLayoutRootQr field is not looked up:
 * it is the root view itself, so getRoot and rlLayoutRootQr return the same object.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQrSukipassBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imvQRSukipass;

  public final RelativeLayout rlLayoutRootQr;

  public final TextClock tvTimerClockDialog;

  private DialogQrSukipassBinding(RelativeLayout rootView,
      ImageView imvQRSukipass, RelativeLayout rlLayoutRootQr,
      TextClock tvTimerClockDialog) {
    this.rootView = rootView;
    this.imvQRSukipass = imvQRSukipass;
    this.rlLayoutRootQr = rlLayoutRootQr;
    this.tvTimerClockDialog = tvTimerClockDialog;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogQrSukipassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQrSukipassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; addView follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_qr_sukipass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQrSukipassBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imvQRSukipass;
      ImageView imvQRSukipass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvQRSukipass == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.imvQRSukipass. The root is cast directly, which
      // is why this step can never take the missing-view path.
      RelativeLayout rlLayoutRootQr = (RelativeLayout) rootView;

      id = R.id.tv_timer_clock_dialog;
      TextClock tvTimerClockDialog = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerClockDialog == null) {
        break missingId;
      }

      // rootView and rlLayoutRootQr receive the same RelativeLayout instance, so changes made
      // through either field affect the same view.
      return new DialogQrSukipassBinding((RelativeLayout) rootView, imvQRSukipass, rlLayoutRootQr,
          tvTimerClockDialog);
    }
    // Example: if tv_timer_clock_dialog is absent, id holds that ID, and the message ends with
    // id/tv_timer_clock_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
