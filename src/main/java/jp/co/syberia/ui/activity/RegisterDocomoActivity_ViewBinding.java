/*
 * Assigns a WebView, an ImageView and a TextView from the activity's layout to the activity's
 * fields, and nulls them in unbind. No clicks are wired here, so unbind only clears target and
 * these three fields.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewBindings;

public class RegisterDocomoActivity_ViewBinding implements Unbinder {
  private RegisterDocomoActivity target;

  public RegisterDocomoActivity_ViewBinding(RegisterDocomoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterDocomoActivity_ViewBinding(RegisterDocomoActivity target, View source) {
    this.target = target;

    target.mWeb = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.mWeb, "field 'mWeb'"), R.id.mWeb, "field 'mWeb'", WebView.class);
    // tvFinish is requested as an ImageView, not a TextView, so the view with this id must be an
    // image view.
    target.tvFinish = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'"), R.id.tvFinish, "field 'tvFinish'", ImageView.class);
    target.txtTitleWebView = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.txtTitleWebView, "field 'txtTitleWebView'"), R.id.txtTitleWebView, "field 'txtTitleWebView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterDocomoActivity target = this.target;
    // A repeat unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.tvFinish = null;
    target.txtTitleWebView = null;
  }
}
