/*
 * Binds the views of the shop map item layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the root view and passes it to bind.
 * bind looks up every required child by ID and casts it before it calls the private constructor. A
 * constructed binding therefore always holds all thirteen child references plus the root, and a
 * layout lacking any of these IDs makes bind throw instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemShopMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CardView; it is the same object that
   * bind received as its argument.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutOpening;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final TextView txtDisable;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final AppCompatTextView txtOpening;

  @NonNull
  public final AppCompatTextView txtService;

  @NonNull
  public final AppCompatTextView txtShopAddress;

  @NonNull
  public final AppCompatTextView txtShopDistance;

  @NonNull
  public final TextView txtShopName;

  /**
   * Private, so the only way to get an instance is through bind, which supplies each argument only
   * after a non-null lookup; the constructor itself only stores references and checks nothing.
   */
  private ItemShopMapBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutOpening,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout serviceLayout,
      @NonNull AppCompatTextView txtDetail, @NonNull TextView txtDisable,
      @NonNull TextView txtNumber, @NonNull AppCompatTextView txtOpening,
      @NonNull AppCompatTextView txtService, @NonNull AppCompatTextView txtShopAddress,
      @NonNull AppCompatTextView txtShopDistance, @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.layoutOpening = layoutOpening;
    this.linearLayout = linearLayout;
    this.serviceLayout = serviceLayout;
    this.txtDetail = txtDetail;
    this.txtDisable = txtDisable;
    this.txtNumber = txtNumber;
    this.txtOpening = txtOpening;
    this.txtService = txtService;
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
  public static ItemShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot build layout params for the root, so
    // attributes that depend on a parent container are not applied until the caller attaches the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the value handed
    // to bind is the inflated layout itself rather than the parent; a non-null parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_shop_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMapBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup returns null and control breaks out
    // of the labeled block, id still names the view that was missing; lookups run in field order,
    // so the first missing ID in that order is the one reported.
    int id;
    missingId: {
      id = R.id.imageView;
      // The cast follows the declared field type, so a view of another class under this ID raises
      // ClassCastException rather than the missing-view error.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutOpening;
      LinearLayout layoutOpening = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOpening == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDisable;
      TextView txtDisable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisable == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // This ID is snake_case while the field is camel case; renaming the ID in the layout means
      // updating this reference as well.
      id = R.id.txt_opening;
      AppCompatTextView txtOpening = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOpening == null) {
        break missingId;
      }

      id = R.id.txtService;
      AppCompatTextView txtService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtShopAddress;
      AppCompatTextView txtShopAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txt_shop_distance;
      AppCompatTextView txtShopDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopDistance == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires the layout's top-level
      // element to be a CardView, otherwise a ClassCastException is thrown here.
      return new ItemShopMapBinding((CardView) rootView, imageView, layoutContainer, layoutOpening,
          linearLayout, serviceLayout, txtDetail, txtDisable, txtNumber, txtOpening, txtService,
          txtShopAddress, txtShopDistance, txtShopName);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example jp.co.syberia:id/txtShopName, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
