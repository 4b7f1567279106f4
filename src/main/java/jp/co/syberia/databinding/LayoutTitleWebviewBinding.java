/*
 * Inflates or binds the web-view title bar layout, a ConstraintLayout holding four ImageViews, two
 * RelativeLayouts and a TextView, each kept in a final field. Both inflate overloads pass the new
 * root to bind, which checks the seven children in a fixed order and calls the private constructor
 * only when all are found. It has the same children as the other title layout except that it has
 * no line view.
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
 * Layout folder file name: layout_title_webview
 */
public final class LayoutTitleWebviewBinding implements ViewBinding {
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

  @NonNull
  public static LayoutTitleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root that bind casts; attaching is done
    // afterwards, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_webview, parent, false);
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
   * Only bind calls this, after all seven views have been found.
   */
  private LayoutTitleWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseNotify, @NonNull ImageView imgLogo, @NonNull ImageView imgMenu,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCloseNotify = imgCloseNotify;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutTitleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the first missing child, from
    // imgBack through txtTitle; once one is missing, the rest are not checked.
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
      // Both layout lookups cast to RelativeLayout, so a view of another type with this ID throws
      // ClassCastException.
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

      // Reached only when all seven children exist; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new LayoutTitleWebviewBinding((ConstraintLayout) rootView, imgBack, imgCloseNotify,
          imgLogo, imgMenu, layoutCenter, layoutRight, txtTitle);
    }
    // The failing ID becomes its resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
