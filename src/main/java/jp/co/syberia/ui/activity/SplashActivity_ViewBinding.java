/*
 * Binds the splash screen's retry button both as a field and as a click target, and undoes both in
 * unbind. One lookup serves both uses: the view is cast into target.retryBtn and is also kept in
 * retryBtnView so its listener can be removed later.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.ClickListener;

import jp.co.syberia.R;

import unnamed.ViewBindings;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View retryBtnView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = ViewBindings.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'retryCertificate'");
    target.retryBtn = ViewBindings.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    retryBtnView = view;
    // ClickListener forwards each click on the button to retryCertificate on the activity.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryCertificate();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled before the listener is removed; retryBtnView still points to the same
    // view.
    target.retryBtn = null;

    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
