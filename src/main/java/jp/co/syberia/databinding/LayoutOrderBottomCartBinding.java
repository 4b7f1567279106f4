/*
 * Wraps the layout_order_bottom_cart view tree in an object whose final fields are its required
 * child views. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID and hands them all to the constructor. A missing child or a root that is not a
 * RelativeLayout makes bind throw, so it never returns a partly filled binding.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOrderBottomCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout; rlOrderBtn points to this same object, because bind passes the
   * cast root for both parameters.
   */
  public final RelativeLayout rootView;

  public final RelativeLayout bottomLayout;

  public final TextView labelTax;

  public final Button orderBtn;

  public final RelativeLayout rlOrderBtn;

  public final RelativeLayout rlTotalPrice;

  public final TextView tvPrice;

  public final TextView tvTitle;

  public LayoutOrderBottomCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView labelTax, @NonNull Button orderBtn,
      @NonNull RelativeLayout rlOrderBtn, @NonNull RelativeLayout rlTotalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.labelTax = labelTax;
    this.orderBtn = orderBtn;
    this.rlOrderBtn = rlOrderBtn;
    this.rlTotalPrice = rlTotalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBottomCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBottomCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false and is handled below. That way inflate returns
    // the layout's own root, which bind needs, rather than the parent. Passing parent still lets
    // the inflater build layout params from it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_order_bottom_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBottomCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // view not found. For example, if labelTax is absent, the lookups stop there and the message
    // ends with the resource name of R.id.labelTax.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.labelTax;
      TextView labelTax = rootView.findViewById(id);
      if (labelTax == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      Button orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rlOrderBtn. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlOrderBtn = (RelativeLayout) rootView;

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = rootView.findViewById(id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOrderBottomCartBinding((RelativeLayout) rootView, bottomLayout, labelTax,
          orderBtn, rlOrderBtn, rlTotalPrice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
