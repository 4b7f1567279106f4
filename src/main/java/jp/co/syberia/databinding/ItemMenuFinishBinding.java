/*
 * Binds the item_menu_finish layout, a RelativeLayout with coupon and price containers and seven
 * text views for an amount, a name, options, current and original prices, and coupon details.
 * inflate creates the view from the layout and passes it to bind. bind resolves nine ids in a
 * fixed order and throws NullPointerException naming the first one not found; otherwise it returns
 * a binding whose final fields hold the views.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, while layoutPrice below is a ConstraintLayout; bind casts each to its
   * own type, so the layout must match both.
   */
  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuOption;

  /**
   * tvMenuPrice and tvMenuPriceOriginal are separate views; the binding fills neither, so the
   * caller decides what price each one shows.
   */
  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvMenuPriceOriginal;

  @NonNull
  public final TextView txtPriceCoupon;

  @NonNull
  public final TextView txtTitleCoupon;

  @NonNull
  public static ItemMenuFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attachment is done by hand
   * afterwards when attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ItemMenuFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemMenuFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCoupon, @NonNull ConstraintLayout layoutPrice,
      @NonNull TextView tvAmount, @NonNull TextView tvMenuName, @NonNull TextView tvMenuOption,
      @NonNull TextView tvMenuPrice, @NonNull TextView tvMenuPriceOriginal,
      @NonNull TextView txtPriceCoupon, @NonNull TextView txtTitleCoupon) {
    this.rootView = rootView;
    this.layoutCoupon = layoutCoupon;
    this.layoutPrice = layoutPrice;
    this.tvAmount = tvAmount;
    this.tvMenuName = tvMenuName;
    this.tvMenuOption = tvMenuOption;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuPriceOriginal = tvMenuPriceOriginal;
    this.txtPriceCoupon = txtPriceCoupon;
    this.txtTitleCoupon = txtTitleCoupon;
  }

  /**
   * Accepts any view inflated from this layout; each of the nine casts throws ClassCastException
   * if the view type for that id changes in the layout.
   */
  @NonNull
  public static ItemMenuFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuOption;
      TextView tvMenuOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOption == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tvMenuPriceOriginal;
      TextView tvMenuPriceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPriceOriginal == null) {
        break missingId;
      }

      id = R.id.txtPriceCoupon;
      TextView txtPriceCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCoupon == null) {
        break missingId;
      }

      id = R.id.txtTitleCoupon;
      TextView txtTitleCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCoupon == null) {
        break missingId;
      }

      return new ItemMenuFinishBinding((RelativeLayout) rootView, layoutCoupon, layoutPrice,
          tvAmount, tvMenuName, tvMenuOption, tvMenuPrice, tvMenuPriceOriginal, txtPriceCoupon,
          txtTitleCoupon);
    }
    // Example: if tvMenuOption is absent, layoutCoupon, layoutPrice, tvAmount and tvMenuName pass,
    // id stays R.id.tvMenuOption, and the message carries its full resource name; the last four
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
