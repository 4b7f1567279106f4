/*
 * Holds typed references to the views of the item_cart layout so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which pass the new root to bind, or call bind directly on a view tree they already have. bind
 * looks up each child by resource ID in a fixed order and constructs the binding only once all
 * twenty-one are found. Otherwise it throws, naming the first ID it could not find. The root must
 * be a RelativeLayout, because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps referring to the same
 * views it was built with.
 */
public final class ItemCartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView imgOutOfStockCart;

  @NonNull
  public final TextView labelTax1;

  @NonNull
  public final TextView labelTax2;

  @NonNull
  public final View linePrice;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout rltCoupon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoAlert;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuOption;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvTotalPrice1;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final TextView tvTotalSize1;

  @NonNull
  public final TextView tvTotalSize2;

  @NonNull
  public final View vLineInfo;

  /**
   * Stores each view as given without checking it; bind is what guarantees that none are null, so
   * code calling this constructor directly must keep that guarantee itself.
   */
  public ItemCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponImg,
      @NonNull RelativeLayout couponLayout, @NonNull Button deleteBtn,
      @NonNull ImageView imgOutOfStockCart, @NonNull TextView labelTax1,
      @NonNull TextView labelTax2, @NonNull View linePrice, @NonNull RelativeLayout menuLayout,
      @NonNull RelativeLayout rltCoupon, @NonNull TextView tvAmount,
      @NonNull TextView tvAutoAlert, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvMenuName, @NonNull TextView tvMenuOption,
      @NonNull TextView tvMenuPrice, @NonNull TextView tvTimeOrder,
      @NonNull TextView tvTotalPrice1, @NonNull TextView tvTotalPrice2,
      @NonNull TextView tvTotalSize1, @NonNull TextView tvTotalSize2, @NonNull View vLineInfo) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.deleteBtn = deleteBtn;
    this.imgOutOfStockCart = imgOutOfStockCart;
    this.labelTax1 = labelTax1;
    this.labelTax2 = labelTax2;
    this.linePrice = linePrice;
    this.menuLayout = menuLayout;
    this.rltCoupon = rltCoupon;
    this.tvAmount = tvAmount;
    this.tvAutoAlert = tvAutoAlert;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMenuName = tvMenuName;
    this.tvMenuOption = tvMenuOption;
    this.tvMenuPrice = tvMenuPrice;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTotalPrice1 = tvTotalPrice1;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalSize1 = tvTotalSize1;
    this.tvTotalSize2 = tvTotalSize2;
    this.vLineInfo = vLineInfo;
  }

  /**
   * Satisfies ViewBinding by handing callers the view to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
   * not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without attaching yet. Attaching separately means bind always receives the layout's
    // own root, never the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; null with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on a null result. The block ends in a return, so the
    // code after it is reached only through such a break.
    missingId: {
      id = R.id.couponImg;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found; if several views share an ID, the first one met in the traversal is used.
      ImageView couponImg = (ImageView) rootView.findViewById(id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = (RelativeLayout) rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = (Button) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_out_of_stock_cart;
      ImageView imgOutOfStockCart = (ImageView) rootView.findViewById(id);
      if (imgOutOfStockCart == null) {
        break missingId;
      }

      id = R.id.labelTax1;
      TextView labelTax1 = (TextView) rootView.findViewById(id);
      if (labelTax1 == null) {
        break missingId;
      }

      id = R.id.labelTax2;
      TextView labelTax2 = (TextView) rootView.findViewById(id);
      if (labelTax2 == null) {
        break missingId;
      }

      id = R.id.linePrice;
      // linePrice and vLineInfo are kept as plain View, so any view type under these IDs is
      // accepted. The other lookups cast and throw ClassCastException if the view found is of an
      // incompatible type.
      View linePrice = rootView.findViewById(id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      RelativeLayout menuLayout = (RelativeLayout) rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.rltCoupon;
      RelativeLayout rltCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rltCoupon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAutoAlert;
      TextView tvAutoAlert = (TextView) rootView.findViewById(id);
      if (tvAutoAlert == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = (TextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuOption;
      TextView tvMenuOption = (TextView) rootView.findViewById(id);
      if (tvMenuOption == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = (TextView) rootView.findViewById(id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeOrder;
      TextView tvTimeOrder = (TextView) rootView.findViewById(id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice1;
      TextView tvTotalPrice1 = (TextView) rootView.findViewById(id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice2;
      TextView tvTotalPrice2 = (TextView) rootView.findViewById(id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      id = R.id.tvTotalSize1;
      TextView tvTotalSize1 = (TextView) rootView.findViewById(id);
      if (tvTotalSize1 == null) {
        break missingId;
      }

      id = R.id.tvTotalSize2;
      TextView tvTotalSize2 = (TextView) rootView.findViewById(id);
      if (tvTotalSize2 == null) {
        break missingId;
      }

      id = R.id.v_line_info;
      View vLineInfo = rootView.findViewById(id);
      if (vLineInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemCartBinding((RelativeLayout) rootView, couponImg, couponLayout, deleteBtn,
          imgOutOfStockCart, labelTax1, labelTax2, linePrice, menuLayout, rltCoupon, tvAmount,
          tvAutoAlert, tvCouponPrice, tvMenuName, tvMenuOption, tvMenuPrice, tvTimeOrder,
          tvTotalPrice1, tvTotalPrice2, tvTotalSize1, tvTotalSize2, vLineInfo);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry. For
    // example, if deleteBtn is absent, id still holds R.id.deleteBtn and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException; no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
