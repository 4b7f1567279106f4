/*
 * Inflates or binds the title bar layout, a ConstraintLayout with four ImageViews, two
 * RelativeLayouts, a TextView and a plain View, and keeps them all in final fields. Both inflate
 * overloads hand the root to bind, which searches the eight children in a fixed order and
 * constructs the object only when every one is found. Callers show getRoot and work with the bar's
 * views through the fields.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_title
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseNotify;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as View, so bind stores whatever view has this ID without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ConstraintLayout root for bind;
    // attaching is done through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after all eight references have been found.
   */
  private LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseNotify, @NonNull ImageView imgLogo, @NonNull ImageView imgMenu,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutRight,
      @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCloseNotify = imgCloseNotify;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing child; the
    // order is imgBack, imgCloseNotify, imgLogo, imgMenu, layoutCenter, layoutRight, txtTitle,
    // viewLine. For example, if imgLogo is missing, the five lookups after it never run.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseNotify;
      ImageView imgCloseNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNotify == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      // A view with this ID that is not a RelativeLayout makes the cast throw ClassCastException
      // rather than reach the null check.
      RelativeLayout layoutCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      RelativeLayout layoutRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast, unlike the other lookups, so only a missing view fails here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutTitleBinding((ConstraintLayout) rootView, imgBack, imgCloseNotify, imgLogo,
          imgMenu, layoutCenter, layoutRight, txtTitle, viewLine);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
