/*
 * Binds the activity_version_info layout. inflate builds the tree and passes its root to bind,
 * which looks up drawerListLayout, mDrawer and tvVersion by id and stores them with the root in
 * final fields. The root must be a RelativeLayout, and the first absent id stops bind with a
 * NullPointerException that names it.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityVersionInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final TextView tvVersion;

  public ActivityVersionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull DrawerLayout mDrawer,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.mDrawer = mDrawer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters. Attaching is done by hand
    // below, so the returned view is the inflated root, and a null parent with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.activity_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the missing view.
    int id;
    // Lookups run in field order, so if both mDrawer and tvVersion are missing, the error names
    // mDrawer.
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

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after the three children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVersionInfoBinding((RelativeLayout) rootView, drawerListLayout, mDrawer,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
