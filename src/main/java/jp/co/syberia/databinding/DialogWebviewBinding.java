/*
 * Holds typed references to the dialog_webview layout: a RelativeLayout root, an inner
 * RelativeLayout, two TextViews and a WebView. inflate builds the tree and passes its root to
 * bind. bind resolves the four children in a fixed order and calls the private constructor only
 * when all are found. A missing child raises an exception naming the first absent resource ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnConfirm;

  public final RelativeLayout rlWeb;

  public final TextView tvTitlePrivacy;

  public final WebView wbPrivacy;

  private DialogWebviewBinding(RelativeLayout rootView, TextView btnConfirm,
      RelativeLayout rlWeb, TextView tvTitlePrivacy, WebView wbPrivacy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlWeb = rlWeb;
    this.tvTitlePrivacy = tvTitlePrivacy;
    this.wbPrivacy = wbPrivacy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWebviewBinding bind(View rootView) {
    int id;
    // The resource IDs use underscores (btn_confirm, rl_web, tv_title_privacy, wb_privacy) while
    // the fields are camelCase. The lookups must track the layout's names, not the field names.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_title_privacy;
      TextView tvTitlePrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacy == null) {
        break missingId;
      }

      id = R.id.wb_privacy;
      // A view under wb_privacy that is not a WebView throws ClassCastException at this cast
      // rather than reaching the missing-view message.
      WebView wbPrivacy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbPrivacy == null) {
        break missingId;
      }

      return new DialogWebviewBinding((RelativeLayout) rootView, btnConfirm, rlWeb, tvTitlePrivacy,
          wbPrivacy);
    }
    // Example: if rl_web is absent, btn_confirm was found first, so id holds R.id.rl_web and the
    // message ends with id/rl_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
