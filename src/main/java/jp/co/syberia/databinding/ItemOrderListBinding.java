/*
 * Binds the item_order_list layout, exposing delete, minus and plus image buttons, a product
 * image, several containers, a custom name view, and text views for amount, option, stock, price
 * and coupon. The inflate overloads create the tree, attach it to a parent if asked, and pass it
 * to bind. bind resolves fifteen children by id, one after another, and throws a
 * NullPointerException naming the first id not present. Fields are final and set together in the
 * private constructor, so a returned instance always has all fifteen child views plus the root.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomDrawableEndTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout to produce it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutAmountAndPrice;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  /**
   * Declared as the project's CustomDrawableEndTextView, so the view under tv_name must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomDrawableEndTextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtPriceCoupon;

  /**
   * Typed as AppCompatTextView, so the layout must supply that class under txtTitleCoupon for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtTitleCoupon;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null before
   * calling.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layoutAmountAndPrice, @NonNull RelativeLayout layoutCoupon,
      @NonNull LinearLayout layoutInfo, @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull CustomDrawableEndTextView tvName, @NonNull TextView tvOption,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvPrice, @NonNull TextView txtPriceCoupon,
      @NonNull AppCompatTextView txtTitleCoupon) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.imgProduct = imgProduct;
    this.layoutAmountAndPrice = layoutAmountAndPrice;
    this.layoutCoupon = layoutCoupon;
    this.layoutInfo = layoutInfo;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrice = tvPrice;
    this.txtPriceCoupon = txtPriceCoupon;
    this.txtTitleCoupon = txtTitleCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params and attach stays false, so the
    // explicit addView below is the only attachment. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. Because id is
    // assigned before each search, it still holds the id of the view that was not found.
    missingId: {
      // Lookup order decides which id is reported: if both btn_delete and tv_price were absent,
      // the message names btn_delete because it is searched first.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_amount_and_price;
      LinearLayout layoutAmountAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountAndPrice == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // ViewBindings.findChildViewById is generic, so the cast to CustomDrawableEndTextView
      // happens at this assignment. A view of another type under tv_name throws ClassCastException
      // here rather than the NullPointerException used for missing ids.
      CustomDrawableEndTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceCoupon;
      TextView txtPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCoupon == null) {
        break missingId;
      }

      id = R.id.txtTitleCoupon;
      AppCompatTextView txtTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCoupon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast raises
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, btnDelete, btnMinus, btnPlus,
          imgProduct, layoutAmountAndPrice, layoutCoupon, layoutInfo, tvAmount, tvAmountTitle,
          tvName, tvOption, tvOutOfStock, tvPrice, txtPriceCoupon, txtTitleCoupon);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
