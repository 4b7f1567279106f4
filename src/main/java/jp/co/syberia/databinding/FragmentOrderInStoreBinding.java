/*
 * Holds references to the views of the in-store order fragment layout: a RelativeLayout root, two
 * RecyclerViews (categoryList and menuList), the TextView hideEatIn and the LinearLayout
 * showEatIn. Either inflate overload funnels into bind, which looks up the four children by ID and
 * stops at the first absent one, throwing with its resource name. Otherwise bind returns an
 * instance with every field non-null.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderInStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView hideEatIn;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final LinearLayout showEatIn;

  public FragmentOrderInStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull TextView hideEatIn,
      @NonNull RecyclerView menuList, @NonNull LinearLayout showEatIn) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.hideEatIn = hideEatIn;
    this.menuList = menuList;
    this.showEatIn = showEatIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order categoryList, hideEatIn, menuList, showEatIn, and only the first
      // missing ID is reported even if several are absent.
      id = R.id.categoryList;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.hideEatIn;
      TextView hideEatIn = rootView.findViewById(id);
      if (hideEatIn == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.showEatIn;
      // findViewById searches the root and all its descendants, so showEatIn may sit at any depth
      // under the root. The view found must be a LinearLayout, or the assignment fails with a
      // ClassCastException.
      LinearLayout showEatIn = rootView.findViewById(id);
      if (showEatIn == null) {
        break missingId;
      }

      return new FragmentOrderInStoreBinding((RelativeLayout) rootView, categoryList, hideEatIn,
          menuList, showEatIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOrderInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
