/*
 * Binds the activity_change_favorite view tree, whose root is a ConstraintLayout, to three child
 * views and one nested title binding. Callers use either inflate overload or call bind on an
 * existing tree; both paths end in bind. bind checks each id in turn and builds the binding only
 * if all of them are present.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangeFavoriteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout drawerListLayout;

  public final RecyclerView fList;

  /**
   * This is a nested binding built by LayoutTitleBinding.bind from the view under layoutTitle, not
   * a view itself.
   */
  public final LayoutTitleBinding layoutTitle;

  public final DrawerLayout mDrawer;

  private ActivityChangeFavoriteBinding(ConstraintLayout rootView, RelativeLayout drawerListLayout,
      RecyclerView fList, LayoutTitleBinding layoutTitle, DrawerLayout mDrawer) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.fList = fList;
    this.layoutTitle = layoutTitle;
    this.mDrawer = mDrawer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeFavoriteBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several views are missing, only the first one in this order is reported. For example, if
    // fList and mDrawer are both absent, the message names fList.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.fList;
      RecyclerView fList = ViewBindings.findChildViewById(rootView, id);
      if (fList == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before mDrawer is looked up, so anything it throws stops this method
      // first.
      LayoutTitleBinding bindingLayoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityChangeFavoriteBinding((ConstraintLayout) rootView, drawerListLayout, fList,
          bindingLayoutTitle, mDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
