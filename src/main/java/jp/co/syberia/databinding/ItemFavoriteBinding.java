/*
 * Binds the item_favorite layout to typed fields for one favorite row: a delete image, an order
 * button, a nested RecyclerView, a name label of a custom text view type and two text views.
 * Callers can inflate the layout through either inflate method, or pass an already inflated view
 * to bind. Both paths end in bind, which looks up every child by id and throws
 * NullPointerException naming the first one that is absent. getRoot returns the RelativeLayout the
 * row was built from.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomDrawableEndTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed RelativeLayout because bind casts the passed
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final Button orderMenuBtn;

  /**
   * A nested list inside the row; the binding only holds the reference, so the caller must set its
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomDrawableEndTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Inflates with no parent, so no container applies the root's layout params from the XML; suited
   * to views the caller adds somewhere later.
   */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; parent only supplies layout
    // params, and attachment happens below under the caller's flag.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull Button orderMenuBtn, @NonNull RecyclerView recyclerView,
      @NonNull CustomDrawableEndTextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.orderMenuBtn = orderMenuBtn;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Works on any view whose layout has these ids, such as a recycled item view; the lookups run in
   * a fixed order and the first failure wins.
   */
  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.deleteImg;
      // findChildViewById searches only below rootView, so a missing id yields null rather than an
      // exception; the cast throws ClassCastException if the id belongs to a view of another type.
      ImageView deleteImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.orderMenuBtn;
      Button orderMenuBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (orderMenuBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomDrawableEndTextView tvName = (CustomDrawableEndTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemFavoriteBinding((RelativeLayout) rootView, deleteImg, orderMenuBtn,
          recyclerView, tvName, tvPrice, tvStoreName);
    }
    // Example: if deleteImg is found but orderMenuBtn is not, id still holds R.id.orderMenuBtn
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
