/*
 * Binds the base_layout_drawer layout, which has a LinearLayout root, to ten fields. bind looks up
 * each id below the root and passes five of the found views to nested bindings: one
 * LayoutFuncListFirstBinding, three LayoutItemSwitchDrawerBinding and one
 * LayoutFuncListThreeBinding. It stops at the first id it cannot find.
 * BaseActivityDrawerBinding.bind calls this bind on its container child, so every check here also
 * runs whenever that outer binding is built.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseLayoutDrawerBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout; bind casts to that class only after all
   * ten children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFuncListFirstBinding first;

  @NonNull
  public final ImageView imgClose;

  /**
   * One of three fields of the same LayoutItemSwitchDrawerBinding class, each built from a
   * different view (layoutCameraFunc, layoutLocationIntelligence, layoutPushNotify), so callers
   * pick the row by field rather than by type.
   */
  @NonNull
  public final LayoutItemSwitchDrawerBinding layoutCameraFunc;

  @NonNull
  public final LayoutItemSwitchDrawerBinding layoutLocationIntelligence;

  @NonNull
  public final LayoutItemSwitchDrawerBinding layoutPushNotify;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutFuncListThreeBinding three;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtVerApp;

  /**
   * A plain View: bind stores it without a cast, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLeft;

  /**
   * Private; bind is the only caller and passes each value after its null check, nested bindings
   * included.
   */
  private BaseLayoutDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFuncListFirstBinding first, @NonNull ImageView imgClose,
      @NonNull LayoutItemSwitchDrawerBinding layoutCameraFunc,
      @NonNull LayoutItemSwitchDrawerBinding layoutLocationIntelligence,
      @NonNull LayoutItemSwitchDrawerBinding layoutPushNotify, @NonNull ScrollView scrollView,
      @NonNull LayoutFuncListThreeBinding three, @NonNull TextView txtShareApp,
      @NonNull TextView txtVerApp, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.first = first;
    this.imgClose = imgClose;
    this.layoutCameraFunc = layoutCameraFunc;
    this.layoutLocationIntelligence = layoutLocationIntelligence;
    this.layoutPushNotify = layoutPushNotify;
    this.scrollView = scrollView;
    this.three = three;
    this.txtShareApp = txtShareApp;
    this.txtVerApp = txtVerApp;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout parameters; addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The order of the lookups decides which id is reported when several are missing: first is
    // checked before imgClose, so a tree lacking both reports first.
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside LayoutFuncListFirstBinding.bind surfaces before
      // imgClose or any later id is looked up.
      LayoutFuncListFirstBinding binding_first = LayoutFuncListFirstBinding.bind(first);

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutCameraFunc;
      View layoutCameraFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraFunc == null) {
        break missingId;
      }
      // Each switch row is bound from its own found view; a failure in one of these three binds
      // stops the method before the following ids are checked.
      LayoutItemSwitchDrawerBinding binding_layoutCameraFunc = LayoutItemSwitchDrawerBinding.bind(layoutCameraFunc);

      id = R.id.layoutLocationIntelligence;
      View layoutLocationIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationIntelligence == null) {
        break missingId;
      }
      LayoutItemSwitchDrawerBinding binding_layoutLocationIntelligence = LayoutItemSwitchDrawerBinding.bind(layoutLocationIntelligence);

      id = R.id.layoutPushNotify;
      View layoutPushNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushNotify == null) {
        break missingId;
      }
      LayoutItemSwitchDrawerBinding binding_layoutPushNotify = LayoutItemSwitchDrawerBinding.bind(layoutPushNotify);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      LayoutFuncListThreeBinding binding_three = LayoutFuncListThreeBinding.bind(three);

      id = R.id.txtShareApp;
      TextView txtShareApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareApp == null) {
        break missingId;
      }

      id = R.id.txtVerApp;
      TextView txtVerApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerApp == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      // Only a null check, with no cast, matching the plain View field.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; five of the arguments are the nested bindings
      // built above, not the raw views.
      return new BaseLayoutDrawerBinding((LinearLayout) rootView, binding_first, imgClose,
          binding_layoutCameraFunc, binding_layoutLocationIntelligence, binding_layoutPushNotify,
          scrollView, binding_three, txtShareApp, txtVerApp, viewLeft);
    }
    // Worked example: if every view up to txtShareApp exists but txtVerApp does not, id is
    // R.id.txtVerApp here and the message names it through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
