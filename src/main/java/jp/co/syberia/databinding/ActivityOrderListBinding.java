/*
 * Gives typed access to the views of the order-list layout: buttons, price and coupon text views,
 * a RecyclerView and an included title section. inflate builds the tree from the layout resource
 * and hands the root to bind. bind searches for each required child in a fixed order and either
 * constructs the binding or throws, naming the first ID it could not find. Callers then read the
 * public fields directly; the object keeps no other state and does no work after construction.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * This is the root passed to bind and is returned by getRoot; it is distinct from the
   * constraintLayout field, which is a child found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imOrerList;

  @NonNull
  public final LinearLayout layout3Button;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContainerTitle;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutTotalPrice;

  /**
   * Nested binding for the included title view; its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView txtNightFeeIncluded;

  @NonNull
  public final TextView txtPriceCoupon;

  @NonNull
  public final AppCompatTextView txtTitleCoupon;

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because passing true would make inflate return parent instead of the
    // new layout, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnContinue, @NonNull Button btnDeleteAll,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imOrerList,
      @NonNull LinearLayout layout3Button, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout layoutContainerTitle, @NonNull RelativeLayout layoutCoupon,
      @NonNull ConstraintLayout layoutTotalPrice, @NonNull LayoutTitleBinding lyTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvTax, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalTitle, @NonNull TextView txtNightFeeIncluded,
      @NonNull TextView txtPriceCoupon, @NonNull AppCompatTextView txtTitleCoupon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnDeleteAll = btnDeleteAll;
    this.constraintLayout = constraintLayout;
    this.imOrerList = imOrerList;
    this.layout3Button = layout3Button;
    this.layoutBottom = layoutBottom;
    this.layoutContainerTitle = layoutContainerTitle;
    this.layoutCoupon = layoutCoupon;
    this.layoutTotalPrice = layoutTotalPrice;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTax = tvTax;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.txtNightFeeIncluded = txtNightFeeIncluded;
    this.txtPriceCoupon = txtPriceCoupon;
    this.txtTitleCoupon = txtTitleCoupon;
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // IDs use the layout's names, which can differ from the field names: a missing close button is
    // reported as the package name followed by :id/btn_close, not btnClose.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so a view that exists under this ID but is not a Button
      // fails with ClassCastException at this assignment instead of breaking out.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.im_orer_list;
      ImageView imOrerList = ViewBindings.findChildViewById(rootView, id);
      if (imOrerList == null) {
        break missingId;
      }

      id = R.id.layout_3_button;
      LinearLayout layout3Button = ViewBindings.findChildViewById(rootView, id);
      if (layout3Button == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutContainerTitle;
      RelativeLayout layoutContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerTitle == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      ConstraintLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // Bound as soon as the include is found; if any later lookup fails, this nested binding is
      // discarded along with the other partial results.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtNightFeeIncluded;
      TextView txtNightFeeIncluded = ViewBindings.findChildViewById(rootView, id);
      if (txtNightFeeIncluded == null) {
        break missingId;
      }

      id = R.id.txtPriceCoupon;
      TextView txtPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCoupon == null) {
        break missingId;
      }

      id = R.id.txtTitleCoupon;
      // Typed as AppCompatTextView, so the view under this ID must be that class or a subclass,
      // unlike the plain TextView lookups above.
      AppCompatTextView txtTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCoupon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          btnDeleteAll, constraintLayout, imOrerList, layout3Button, layoutBottom,
          layoutContainerTitle, layoutCoupon, layoutTotalPrice, binding_lyTitle, recyclerView,
          tvErrorMessage, tvScreenTitle, tvTax, tvTotalPrice, tvTotalTitle, txtNightFeeIncluded,
          txtPriceCoupon, txtTitleCoupon);
    }
    // id still holds the ID assigned just before the break, so the message names exactly the
    // lookup that returned null; for example, a missing tv_tax stops the search before
    // tv_total_price is ever tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
