/*
 * Binds a layout with a drawer, a side panel, a nested title section, a view pager and a tab bar,
 * each exposed as a typed, non-null field. Either inflate overload creates the tree and passes it
 * to bind. bind finds the five children in order, wraps the title section in a LayoutTitleBinding,
 * and builds the binding through the private constructor. The tab bar and pager are held as
 * separate fields, and nothing here connects them to each other. A missing child stops bind with a
 * NullPointerException that names its resource ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  /**
   * Nested binding built from the view with ID ly_title, so its inner widgets are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityStoreSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull LayoutTitleBinding lyTitle,
      @NonNull DrawerLayout mDrawer, @NonNull ViewPager mPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.mPager = mPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.activity_store_selection, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks to the code after the block with id still set to the ID that failed;
    // with mPager and tabLayout both absent, mPager is reported.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, before the drawer, pager and tab
      // lookups.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.mPager;
      ViewPager mPager = ViewBindings.findChildViewById(rootView, id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a RelativeLayout root or
      // throws ClassCastException.
      return new ActivityStoreSelectionBinding((RelativeLayout) rootView, drawerListLayout,
          binding_lyTitle, mDrawer, mPager, tabLayout);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
