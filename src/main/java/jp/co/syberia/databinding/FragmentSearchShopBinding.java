/*
 * Holds references to the views of the shop-search fragment layout: a LinearLayout root, an
 * EditText edt_keyword, an ImageView img_search, the RecyclerView listSearchShop and two text
 * views. bind looks up the five children by ID and leaves the labelled block at the first one
 * missing, so the error names it. inflate creates the layout and delegates to bind, so both entry
 * points either return a fully populated instance or throw.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView listSearchShop;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtShopName;

  public FragmentSearchShopBinding(@NonNull LinearLayout rootView, @NonNull EditText edtKeyword,
      @NonNull ImageView imgSearch, @NonNull RecyclerView listSearchShop,
      @NonNull TextView txtAddress, @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.edtKeyword = edtKeyword;
    this.imgSearch = imgSearch;
    this.listSearchShop = listSearchShop;
    this.txtAddress = txtAddress;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs mix two naming styles, edt_keyword and img_search alongside listSearchShop,
      // txtAddress and txtShopName. Each must match the layout's android:id exactly, or the lookup
      // returns null.
      id = R.id.edt_keyword;
      EditText edtKeyword = rootView.findViewById(id);
      if (edtKeyword == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.listSearchShop;
      RecyclerView listSearchShop = rootView.findViewById(id);
      if (listSearchShop == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      return new FragmentSearchShopBinding((LinearLayout) rootView, edtKeyword, imgSearch,
          listSearchShop, txtAddress, txtShopName);
    }
    // If getResourceName cannot resolve the ID, it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; addView afterwards
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
