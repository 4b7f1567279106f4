/*
 * Binds the custom_window_info_layout tree, whose root must be a CardView, to seven typed
 * children. inflate builds the tree and hands it to bind, and bind looks each child up by id. Only
 * when all of them are present does bind pass them with the root to the constructor. The first
 * absent id ends bind with a NullPointerException that names it, so an object returned by bind has
 * every field set.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class CustomWindowInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout listCategory;

  @NonNull
  public final TextView txtOpening;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopDistance;

  @NonNull
  public final TextView txtShopName;

  public CustomWindowInfoLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imgIcon, @NonNull LinearLayout listCategory, @NonNull TextView txtOpening,
      @NonNull TextView txtShopAddress, @NonNull TextView txtShopDistance,
      @NonNull TextView txtShopName) {
    // The references are stored as given, and the constructor itself checks nothing, so only bind
    // ensures the fields are non-null.
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgIcon = imgIcon;
    this.listCategory = listCategory;
    this.txtOpening = txtOpening;
    this.txtShopAddress = txtShopAddress;
    this.txtShopDistance = txtShopDistance;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWindowInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters, while the false flag
    // keeps it from attaching, so root stays the CardView. With attachToParent set to true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.custom_window_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWindowInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // Field names are camelCase while several ids use underscores; for example, img_icon feeds
      // imgIcon. Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.listCategory;
      LinearLayout listCategory = rootView.findViewById(id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.txt_opening;
      TextView txtOpening = rootView.findViewById(id);
      if (txtOpening == null) {
        break missingId;
      }

      id = R.id.txt_shop_address;
      TextView txtShopAddress = rootView.findViewById(id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txt_shop_distance;
      TextView txtShopDistance = rootView.findViewById(id);
      if (txtShopDistance == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // The cast to CardView comes after all seven lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new CustomWindowInfoLayoutBinding((CardView) rootView, imageView2, imgIcon,
          listCategory, txtOpening, txtShopAddress, txtShopDistance, txtShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
