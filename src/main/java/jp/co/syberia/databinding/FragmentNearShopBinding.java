/*
 * Holds references to the views of the near-shop fragment layout: a RelativeLayout root, the
 * LinearLayout layout_near_no_location, the RecyclerView listNearShop and two text views. inflate
 * produces the root, and bind resolves the four children by ID in declaration order, throwing on
 * the first one absent. A returned instance therefore carries all five views, and getRoot hands
 * back the same root that bind received.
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

public final class FragmentNearShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNearNoLocation;

  @NonNull
  public final RecyclerView listNearShop;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public FragmentNearShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNearNoLocation, @NonNull RecyclerView listNearShop,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.layoutNearNoLocation = layoutNearNoLocation;
    this.listNearShop = listNearShop;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearShopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below while id
    // still holds the ID that failed; for example, a missing textView2 leaves id at
    // R.id.textView2.
    missingId: {
      id = R.id.layout_near_no_location;
      LinearLayout layoutNearNoLocation = rootView.findViewById(id);
      if (layoutNearNoLocation == null) {
        break missingId;
      }

      id = R.id.listNearShop;
      RecyclerView listNearShop = rootView.findViewById(id);
      if (listNearShop == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout must match the layout's outermost element, otherwise a
      // ClassCastException is thrown here.
      return new FragmentNearShopBinding((RelativeLayout) rootView, layoutNearNoLocation,
          listNearShop, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNearShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attachment
    // then follows only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_near_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
