/*
 * Binds the base_activity_drawer layout. bind finds three children under a RelativeLayout root and
 * turns the container child into a BaseLayoutDrawerBinding, whose own bind checks that child's ids
 * before this method goes on to drawerListLayout and mDrawer. A missing id at either level throws
 * a NullPointerException naming it. A returned instance therefore has every field set, the nested
 * ones included.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the container view; that view must be a LinearLayout, because
   * BaseLayoutDrawerBinding.bind casts its root to that class.
   */
  @NonNull
  public final BaseLayoutDrawerBinding container;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final DrawerLayout mDrawer;

  private BaseActivityDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseLayoutDrawerBinding container, @NonNull RelativeLayout drawerListLayout,
      @NonNull DrawerLayout mDrawer) {
    this.rootView = rootView;
    this.container = container;
    this.drawerListLayout = drawerListLayout;
    this.mDrawer = mDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Runs before drawerListLayout and mDrawer are looked up, so an id missing inside the
      // container is reported ahead of those two.
      BaseLayoutDrawerBinding binding_container = BaseLayoutDrawerBinding.bind(container);

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast happens only after all three children were
      // found.
      return new BaseActivityDrawerBinding((RelativeLayout) rootView, binding_container,
          drawerListLayout, mDrawer);
    }
    // Worked example: when container and drawerListLayout are found but mDrawer is not, id is
    // R.id.mDrawer here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
