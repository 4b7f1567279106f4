/*
 * Gives typed access to the views of the order-history layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and either returns a binding
 * holding them all or throws, naming the first ID it could not find. The title area is exposed as
 * a nested LayoutTitleBinding built from the included view.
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

import jp.co.syberia.R;
import jp.co.syberia.ui.view.plist.PListView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  /**
   * Holds a nested binding built from the included view rather than the raw View, so the title's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutInclude;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final PListView orderList;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it take layout params from the
    // parent without adding the view; the add, when wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_order_history_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances exist only through bind, once each view has been found.
   */
  private ActivityOrderHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull LayoutTitleBinding layoutInclude,
      @NonNull DrawerLayout mDrawer, @NonNull PListView orderList,
      @NonNull TextView tvLastUpdateTime, @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.layoutInclude = layoutInclude;
    this.mDrawer = mDrawer;
    this.orderList = orderList;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvNoHistory = tvNoHistory;
  }

  @NonNull
  public static ActivityOrderHistoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups run in this order and stop at the first miss, so with both mDrawer and orderList
    // absent the message names mDrawer only.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutInclude = LayoutTitleBinding.bind(layoutInclude);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.orderList;
      PListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; any other root throws ClassCastException here
      // even after every child was found.
      return new ActivityOrderHistoryListBinding((RelativeLayout) rootView, drawerListLayout,
          binding_layoutInclude, mDrawer, orderList, tvLastUpdateTime, tvNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
