/*
 * Binds the view tree of the activity_cart_sukipass layout to typed final fields, so callers reach
 * each child without their own lookups. Callers use either inflate overload, which builds the tree
 * from the layout resource and passes its root to bind, or call bind directly on a tree they
 * already hold. bind looks up every required id in a fixed order and wraps the ly_title subtree in
 * its own LayoutTitleBinding. Only then does it call the private constructor, so an instance
 * exists only when every lookup succeeded.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomImageViewCard;
import jp.co.syberia.custom.CustomTextViewPayment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once by the private constructor, so each reference
 * stays fixed for the life of the binding. When the binding is built through bind, no field is
 * ever null.
 */
public final class ActivityCartSukipassBinding implements ViewBinding {
  /**
   * The root of the tree is private and is reached only through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout creditRegisteredLayout;

  public final TextView deleteCreditBtn;

  public final TextView deletePayPayBtn;

  public final RelativeLayout drawerListLayout;

  public final ImageView imOrderList;

  public final CustomImageViewCard imgCard;

  public final ShapeableImageView imgSuki;

  public final ImageView imgSukiPass;

  public final TextView labelPaymentError;

  public final TextView labelTax2;

  public final ConstraintLayout layoutBottom;

  /**
   * This field holds a nested binding, not a view. bind builds it from the view found under
   * ly_title.
   */
  public final LayoutTitleBinding lyTitle;

  public final DrawerLayout mDrawer;

  public final RelativeLayout menuLayout;

  public final Button orderBtn;

  public final LinearLayout paypayRegisteredLayout;

  public final CustomTextViewPayment rbCredit;

  public final CustomTextViewPayment rbPaypay;

  public final ScrollView scvMain;

  public final TextView tvCredit;

  public final TextView tvCreditCardInfo;

  public final AppCompatTextView tvDetailSuki;

  public final TextView tvMenuName;

  public final TextView tvOrderListTotal;

  public final TextView tvPayPay;

  public final TextView tvPayPayCardInfo;

  public final TextView tvRangeDate;

  public final TextView tvTotalPrice;

  public final TextView tvTotalPrice2;

  public final TextView tvTotalSize2;

  public final TextView txtAcceptedCreditCards;

  public final TextView txtNotePayPay;

  /**
   * This field is typed only as View, so bind accepts a view of any class under v_line_info.
   */
  public final View vLineInfo;

  /**
   * The constructor only stores its arguments, and bind is its only caller here. The argument list
   * at the end of bind must follow this parameter order exactly: swapping two arguments of the
   * same type, such as two TextViews, would still compile but wire the wrong views to the fields.
   */
  private ActivityCartSukipassBinding(RelativeLayout rootView, LinearLayout creditRegisteredLayout,
      TextView deleteCreditBtn, TextView deletePayPayBtn, RelativeLayout drawerListLayout,
      ImageView imOrderList, CustomImageViewCard imgCard, ShapeableImageView imgSuki,
      ImageView imgSukiPass, TextView labelPaymentError, TextView labelTax2,
      ConstraintLayout layoutBottom, LayoutTitleBinding lyTitle, DrawerLayout mDrawer,
      RelativeLayout menuLayout, Button orderBtn, LinearLayout paypayRegisteredLayout,
      CustomTextViewPayment rbCredit, CustomTextViewPayment rbPaypay, ScrollView scvMain,
      TextView tvCredit, TextView tvCreditCardInfo, AppCompatTextView tvDetailSuki,
      TextView tvMenuName, TextView tvOrderListTotal, TextView tvPayPay, TextView tvPayPayCardInfo,
      TextView tvRangeDate, TextView tvTotalPrice, TextView tvTotalPrice2, TextView tvTotalSize2,
      TextView txtAcceptedCreditCards, TextView txtNotePayPay, View vLineInfo) {
    this.rootView = rootView;
    this.creditRegisteredLayout = creditRegisteredLayout;
    this.deleteCreditBtn = deleteCreditBtn;
    this.deletePayPayBtn = deletePayPayBtn;
    this.drawerListLayout = drawerListLayout;
    this.imOrderList = imOrderList;
    this.imgCard = imgCard;
    this.imgSuki = imgSuki;
    this.imgSukiPass = imgSukiPass;
    this.labelPaymentError = labelPaymentError;
    this.labelTax2 = labelTax2;
    this.layoutBottom = layoutBottom;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.menuLayout = menuLayout;
    this.orderBtn = orderBtn;
    this.paypayRegisteredLayout = paypayRegisteredLayout;
    this.rbCredit = rbCredit;
    this.rbPaypay = rbPaypay;
    this.scvMain = scvMain;
    this.tvCredit = tvCredit;
    this.tvCreditCardInfo = tvCreditCardInfo;
    this.tvDetailSuki = tvDetailSuki;
    this.tvMenuName = tvMenuName;
    this.tvOrderListTotal = tvOrderListTotal;
    this.tvPayPay = tvPayPay;
    this.tvPayPayCardInfo = tvPayPayCardInfo;
    this.tvRangeDate = tvRangeDate;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalSize2 = tvTotalSize2;
    this.txtAcceptedCreditCards = txtAcceptedCreditCards;
    this.txtNotePayPay = txtNotePayPay;
    this.vLineInfo = vLineInfo;
  }

  /**
   * Returns the same object that bind received, typed as RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the inflater has no ViewGroup to build the root's
   * layout params from.
   */
  public static ActivityCartSukipassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCartSukipassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attachToRoot is always false. Any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cart_sukipass, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup is a generic call whose result is cast to the declared local type. A view that
   * exists under an expected id but has a different class therefore fails with ClassCastException
   * rather than with the missing-view message.
   */
  public static ActivityCartSukipassBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried in the order below. For example, if both orderBtn and tvCredit are absent,
    // orderBtn is checked first, so the message names orderBtn and tvCredit is never looked up.
    missingId: {
      id = R.id.creditRegisteredLayout;
      LinearLayout creditRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.deleteCreditBtn;
      TextView deleteCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCreditBtn == null) {
        break missingId;
      }

      id = R.id.deletePayPayBtn;
      TextView deletePayPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePayPayBtn == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.im_order_list;
      ImageView imOrderList = ViewBindings.findChildViewById(rootView, id);
      if (imOrderList == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CustomImageViewCard imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgSuki;
      ShapeableImageView imgSuki = ViewBindings.findChildViewById(rootView, id);
      if (imgSuki == null) {
        break missingId;
      }

      id = R.id.img_suki_pass;
      ImageView imgSukiPass = ViewBindings.findChildViewById(rootView, id);
      if (imgSukiPass == null) {
        break missingId;
      }

      id = R.id.labelPaymentError;
      TextView labelPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentError == null) {
        break missingId;
      }

      id = R.id.labelTax2;
      TextView labelTax2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTax2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // This view is looked up as a plain View and passed to LayoutTitleBinding.bind. That call
      // runs before the remaining lookups, so anything it throws ends this method before mDrawer
      // is checked.
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      LayoutTitleBinding bindingLyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      Button orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.paypayRegisteredLayout;
      LinearLayout paypayRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypayRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.rbCredit;
      CustomTextViewPayment rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rbPaypay;
      CustomTextViewPayment rbPaypay = ViewBindings.findChildViewById(rootView, id);
      if (rbPaypay == null) {
        break missingId;
      }

      id = R.id.scv_main;
      ScrollView scvMain = ViewBindings.findChildViewById(rootView, id);
      if (scvMain == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditCardInfo;
      TextView tvCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_suki;
      AppCompatTextView tvDetailSuki = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSuki == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_order_list_total;
      TextView tvOrderListTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTotal == null) {
        break missingId;
      }

      id = R.id.tvPayPay;
      TextView tvPayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPay == null) {
        break missingId;
      }

      id = R.id.tvPayPayCardInfo;
      TextView tvPayPayCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPayCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_range_date;
      TextView tvRangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDate == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice2;
      TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      id = R.id.tvTotalSize2;
      TextView tvTotalSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize2 == null) {
        break missingId;
      }

      id = R.id.txtAcceptedCreditCards;
      TextView txtAcceptedCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptedCreditCards == null) {
        break missingId;
      }

      id = R.id.txtNotePayPay;
      TextView txtNotePayPay = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePayPay == null) {
        break missingId;
      }

      id = R.id.v_line_info;
      View vLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLineInfo == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned non-null. The cast requires
      // the root to be a RelativeLayout; otherwise it throws ClassCastException even though all
      // children were found. The nested title binding takes the place of the raw ly_title view.
      return new ActivityCartSukipassBinding((RelativeLayout) rootView, creditRegisteredLayout,
          deleteCreditBtn, deletePayPayBtn, drawerListLayout, imOrderList, imgCard, imgSuki,
          imgSukiPass, labelPaymentError, labelTax2, layoutBottom, bindingLyTitle, mDrawer,
          menuLayout, orderBtn, paypayRegisteredLayout, rbCredit, rbPaypay, scvMain, tvCredit,
          tvCreditCardInfo, tvDetailSuki, tvMenuName, tvOrderListTotal, tvPayPay, tvPayPayCardInfo,
          tvRangeDate, tvTotalPrice, tvTotalPrice2, tvTotalSize2, txtAcceptedCreditCards,
          txtNotePayPay, vLineInfo);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName turns
    // it into the full name in the package:type/entry form that Resources uses, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view raises this same exception type. A caller can tell which view
    // was missing only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
