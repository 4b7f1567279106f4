/*
 * Wraps the activity_specified_notation layout. The only views it exposes are the RelativeLayout
 * root, the drawer and the drawer list. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind checks both ids and throws as soon
 * as one is absent, so no half-filled instance is built.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivitySpecifiedNotationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final DrawerLayout mDrawer;

  /**
   * Stores the three views as given, and performs no checks.
   */
  public ActivitySpecifiedNotationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull DrawerLayout mDrawer) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.mDrawer = mDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecifiedNotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecifiedNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_specified_notation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecifiedNotationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // drawerListLayout is checked before mDrawer, so if both are missing, only drawerListLayout is
    // named in the exception.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = rootView.findViewById(id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = rootView.findViewById(id);
      if (mDrawer == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is only cast, which fails if the layout's top
      // view is not a RelativeLayout.
      return new ActivitySpecifiedNotationBinding((RelativeLayout) rootView, drawerListLayout,
          mDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
