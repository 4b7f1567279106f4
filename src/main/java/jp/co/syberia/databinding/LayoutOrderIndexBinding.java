/*
 * Wraps the layout_order_index view tree in an object holding its required child views. Both
 * inflate overloads inflate the tree and pass the root to bind. bind looks up each child by ID and
 * returns a binding only if every one is found; otherwise it throws, naming the missing ID.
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

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOrderIndexBinding implements ViewBinding {
  /**
   * Root of the inflated layout; layout1 points to this same object, since bind passes the cast
   * root as both.
   */
  public final RelativeLayout rootView;

  public final LinearLayout indexLayout;

  public final RelativeLayout layout1;

  public final TextView tvCart;

  public final TextView tvMain;

  public final TextView tvOption;

  public final TextView tvPay;

  public LayoutOrderIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indexLayout, @NonNull RelativeLayout layout1,
      @NonNull TextView tvCart, @NonNull TextView tvMain, @NonNull TextView tvOption,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.layout1 = layout1;
    this.tvCart = tvCart;
    this.tvMain = tvMain;
    this.tvOption = tvOption;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root for bind, while parent
    // still supplies layout params. A true attachToParent requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_order_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if tvCart is present but tvMain is not, the message ends with the resource name of
    // R.id.tvMain.
    missingId: {
      id = R.id.indexLayout;
      LinearLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      // The root itself becomes layout1 without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvCart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      return new LayoutOrderIndexBinding((RelativeLayout) rootView, indexLayout, rootLayout, tvCart,
          tvMain, tvOption, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
