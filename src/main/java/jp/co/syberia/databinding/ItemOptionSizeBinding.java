/*
 * Gives typed access to the views of the item_option_size layout: a radio button, name, price and
 * out-of-stock text views, and an end container. The inflate overloads create the tree and hand it
 * to bind, which resolves each required child by id in a fixed order. If any child is absent, bind
 * throws a NullPointerException naming the first missing id. The instance only holds final
 * references set in the private constructor.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtNameMenu;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtPrice;

  private ItemOptionSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutEnd, @NonNull RadioButton radioButton,
      @NonNull TextView txtNameMenu, @NonNull TextView txtOutOfStock, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.layoutEnd = layoutEnd;
    this.radioButton = radioButton;
    this.txtNameMenu = txtNameMenu;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, and the explicit
    // addView below does it when asked. A true attachToParent with a null parent fails inside
    // addView.
    View root = inflater.inflate(R.layout.item_option_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup returns null and the block is left, id
    // names the missing view for the message below. Lookups run in the order shown, so the first
    // absent view in that order is the one reported.
    missingId: {
      id = R.id.layoutEnd;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtNameMenu;
      TextView txtNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMenu == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOptionSizeBinding((ConstraintLayout) rootView, layoutEnd, radioButton,
          txtNameMenu, txtOutOfStock, txtPrice);
    }
    // Produces the resource's full name, for example "package:id/txtPrice", for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
