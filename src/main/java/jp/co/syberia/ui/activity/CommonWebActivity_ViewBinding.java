/*
 * Binds CommonWebActivity's WebView and title TextView to its fields and wires a debounced click
 * on tvFinish to finishWeb(); unbind() undoes both and throws IllegalStateException if the
 * bindings were already cleared.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import jp.co.syberia.R;

import unnamed.Utils;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View view7f0a0304;

  /**
   * Searches the decor view, so the activity's layout must be set first.
   */
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWeb = Utils.castView(Utils.findRequiredView(source, R.id.mWeb, "field 'mWeb'"), R.id.mWeb, "field 'mWeb'", WebView.class);
    target.txtTitleWebView = Utils.castView(Utils.findRequiredView(source, R.id.txtTitleWebView, "field 'txtTitleWebView'"), R.id.txtTitleWebView, "field 'txtTitleWebView'", TextView.class);
    // tvFinish has no activity field; only its listener is bound, kept in view7f0a0304 for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'finishWeb'");
    view7f0a0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishWeb();
      }
    });
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.txtTitleWebView = null;

    // Removed explicitly since the listener captured target and would still call finishWeb() on
    // it.
    view7f0a0304.setOnClickListener(null);
    view7f0a0304 = null;
  }
}
