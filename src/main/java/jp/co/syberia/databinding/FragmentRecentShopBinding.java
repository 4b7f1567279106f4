/*
 * Holds typed references to the fragment_recent_shop layout: a RelativeLayout root with a Button,
 * a RecyclerView and a LinearLayout, each found by id. inflate delegates to bind. bind checks the
 * three ids in order and either returns a complete binding or throws, naming the first missing id.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentRecentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the snake_case id btn_find_store_near; the field name is its camel-case form, and
   * llFindStoreNear likewise maps to ll_find_store_near.
   */
  @NonNull
  public final Button btnFindStoreNear;

  @NonNull
  public final RecyclerView listRecentShop;

  @NonNull
  public final LinearLayout llFindStoreNear;

  private FragmentRecentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFindStoreNear, @NonNull RecyclerView listRecentShop,
      @NonNull LinearLayout llFindStoreNear) {
    this.rootView = rootView;
    this.btnFindStoreNear = btnFindStoreNear;
    this.listRecentShop = listRecentShop;
    this.llFindStoreNear = llFindStoreNear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_recent_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentShopBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here to the exception below, while a view of the wrong class
    // instead fails at its cast with ClassCastException.
    missingId: {
      id = R.id.btn_find_store_near;
      Button btnFindStoreNear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFindStoreNear == null) {
        break missingId;
      }

      id = R.id.listRecentShop;
      RecyclerView listRecentShop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecentShop == null) {
        break missingId;
      }

      id = R.id.ll_find_store_near;
      LinearLayout llFindStoreNear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFindStoreNear == null) {
        break missingId;
      }

      // The root is cast last, after every child was found, so a wrong root class is only detected
      // once all three lookups succeed.
      return new FragmentRecentShopBinding((RelativeLayout) rootView, btnFindStoreNear,
          listRecentShop, llFindStoreNear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
