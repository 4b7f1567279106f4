/*
 * Binds the web view and finish image of this registration screen into the activity and clears
 * both in unbind. Lookups run against the source root, which by default is the window's decor
 * view, and the binding can be unbound only once.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewBindings;

public class RegisterPayPayActivity_ViewBinding implements Unbinder {
  private RegisterPayPayActivity target;

  public RegisterPayPayActivity_ViewBinding(RegisterPayPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPayPayActivity_ViewBinding(RegisterPayPayActivity target, View source) {
    this.target = target;

    target.mWeb = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.mWeb, "field 'mWeb'"), R.id.mWeb, "field 'mWeb'", WebView.class);
    // tvFinish is fetched as an ImageView even though its prefix suggests text.
    target.tvFinish = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'"), R.id.tvFinish, "field 'tvFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterPayPayActivity target = this.target;
    // A second unbind fails, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.tvFinish = null;
  }
}
