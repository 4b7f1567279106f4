/*
 * Wires four clickable views of the order-finish screen to no-argument methods on the activity,
 * and detaches them again in unbind. The constructor looks up each view under the source root,
 * keeps it in a field and gives it a listener that calls the target. unbind clears the target and
 * removes every listener, and it may run only once.
 */
package jp.co.syberia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import jp.co.syberia.R;

import butterknife.internal.Utils;

public class OrderFinishActivity_ViewBinding implements Unbinder {
  private OrderFinishActivity target;

  private View backBtnView;

  private View imgCodeView;

  private View addFavoriteBtnView;

  private View imgLogoView;

  public OrderFinishActivity_ViewBinding(OrderFinishActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFinishActivity_ViewBinding(final OrderFinishActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when source has no view with this id,
    // and the string goes into that message.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backToTop'");
    backBtnView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so one double tap calls backToTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCode, "method 'changeBrightness'");
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBrightness();
      }
    });
    view = Utils.findRequiredView(source, R.id.addFavoriteBtn, "method 'addFavorite'");
    addFavoriteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLogo, "method 'backToHome'");
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToHome();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFinishActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener also drops that listener's captured reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    addFavoriteBtnView.setOnClickListener(null);
    addFavoriteBtnView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
  }
}
