/*
 * Binds the choose-set bottom sheet layout, a LinearLayout root holding header, tab strip, pager
 * and bottom bar views, to typed final fields. inflate produces the root and passes it to bind.
 * bind resolves eleven required children in a fixed order and throws on the first one missing, so
 * a binding is never built with a null field. The tab layout and view pager are exposed side by
 * side, but nothing in this class connects them to each other.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutBottomSheetChooseSetBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot as a LinearLayout; it is the same view bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final HorizontalScrollView layoutTabContainer;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Declared as plain View, so callers get no subclass-specific methods, and bind takes it without
   * a cast, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after all eleven lookups have returned non-null
   * views; nothing is validated here.
   */
  private LayoutBottomSheetChooseSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgLoading,
      @NonNull LinearLayout layoutBottom, @NonNull HorizontalScrollView layoutTabContainer,
      @NonNull RelativeLayout layoutTop, @NonNull TabLayout tabLayout, @NonNull TextView txtPrice,
      @NonNull TextView txtSelect, @NonNull AppCompatTextView txtTitle, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLoading = imgLoading;
    this.layoutBottom = layoutBottom;
    this.layoutTabContainer = layoutTabContainer;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.txtPrice = txtPrice;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChooseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChooseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated layout, not the parent;
    // when attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChooseSetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break out of the labeled block leaves it holding the
    // ID that failed; reordering these steps changes which ID is reported when several are
    // missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The snake_case ID maps to the camel-case field; renaming the ID in the layout means
      // updating this reference too.
      id = R.id.layout_tab_container;
      HorizontalScrollView layoutTabContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTabContainer == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is needed because the field type is View; the null check still makes this child
      // required.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every child was found; the root cast requires the layout's top-level
      // element to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new LayoutBottomSheetChooseSetBinding((LinearLayout) rootView, imgClose, imgLoading,
          layoutBottom, layoutTabContainer, layoutTop, tabLayout, txtPrice, txtSelect, txtTitle,
          viewLine, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // jp.co.syberia:id/viewPager, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
