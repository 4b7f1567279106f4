/*
 * Holds typed references to the views of the checkout screen layout, so callers can use them
 * without repeated lookups. An instance comes from one of the two inflate methods, which build the
 * view tree from R.layout.activity_order_checkout and hand it to bind, or from calling bind
 * directly on a tree inflated elsewhere. bind looks up each child by resource id, casts it to the
 * declared widget type and, once every id is found, passes them all to the private constructor,
 * which stores them in final fields. The title area is kept as its own nested LayoutTitleBinding
 * rather than as a plain view. getRoot returns the outer ConstraintLayout for placing the whole
 * tree on screen.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomImageViewCard;
import jp.co.syberia.custom.CustomTextViewPayment;
import jp.co.syberia.ui.view.CustomEditText;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can work with it through getRoot alone; the class is
 * final and has no setters, so its references never change after bind builds it.
 */
public final class ActivityOrderCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type; every other reference is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbCheckInformation;

  @NonNull
  public final LinearLayout checkInformation;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout creditRegisteredLayout;

  @NonNull
  public final TextView deleteCreditBtn;

  @NonNull
  public final TextView deletePayPayBtn;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final CustomEditText edtMail;

  @NonNull
  public final CustomEditText edtPhoneNumber;

  /**
   * Typed as a project class; bind casts the found view to it, so the layout must declare this
   * class or a subclass at that id, otherwise the cast throws ClassCastException.
   */
  @NonNull
  public final CustomImageViewCard imgCard;

  @NonNull
  public final TextView labelMailError;

  @NonNull
  public final TextView labelPaymentError;

  @NonNull
  public final TextView labelPhoneError;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDpoint;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTakeOut;

  /**
   * Not a view but the binding of the included title layout, built by LayoutTitleBinding.bind on
   * the view found at R.id.ly_title; the title's children are reached through that object's own
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  /**
   * A DrawerLayout found as a descendant of the root, not the root itself; the root is the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final LinearLayout paypayRegisteredLayout;

  /**
   * Like imgCard, a project widget type reached by a cast in bind, so the layout's declared class
   * at R.id.rbCredit must match or a ClassCastException is thrown.
   */
  @NonNull
  public final CustomTextViewPayment rbCredit;

  @NonNull
  public final CustomTextViewPayment rbPaypay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setPointBtn;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditCardInfo;

  @NonNull
  public final TextView tvDateTimeOrder;

  @NonNull
  public final TextView tvInfoMenu;

  @NonNull
  public final TextView tvInfoOrder;

  @NonNull
  public final TextView tvInfoOrderMenu;

  @NonNull
  public final TextView tvModeOrder;

  @NonNull
  public final TextView tvPayPay;

  @NonNull
  public final TextView tvPayPayCardInfo;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitlePayment;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPricePayment;

  @NonNull
  public final TextView txtAcceptedCreditCards;

  @NonNull
  public final TextView txtNoteEmail;

  @NonNull
  public final TextView txtNotePayPay;

  @NonNull
  public final TextView txtNotePhone;

  private ActivityOrderCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbCheckInformation,
      @NonNull LinearLayout checkInformation, @NonNull NestedScrollView contentScroll,
      @NonNull LinearLayout creditRegisteredLayout, @NonNull TextView deleteCreditBtn,
      @NonNull TextView deletePayPayBtn, @NonNull RelativeLayout drawerListLayout,
      @NonNull CustomEditText edtMail, @NonNull CustomEditText edtPhoneNumber,
      @NonNull CustomImageViewCard imgCard, @NonNull TextView labelMailError,
      @NonNull TextView labelPaymentError, @NonNull TextView labelPhoneError,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout layoutDpoint,
      @NonNull ConstraintLayout layoutPrice, @NonNull LinearLayout layoutTakeOut,
      @NonNull LayoutTitleBinding lyTitle, @NonNull DrawerLayout mDrawer,
      @NonNull LinearLayout paypayRegisteredLayout, @NonNull CustomTextViewPayment rbCredit,
      @NonNull CustomTextViewPayment rbPaypay, @NonNull RecyclerView recyclerView,
      @NonNull TextView setPointBtn, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditCardInfo, @NonNull TextView tvDateTimeOrder,
      @NonNull TextView tvInfoMenu, @NonNull TextView tvInfoOrder,
      @NonNull TextView tvInfoOrderMenu, @NonNull TextView tvModeOrder, @NonNull TextView tvPayPay,
      @NonNull TextView tvPayPayCardInfo, @NonNull TextView tvPointInfo,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitlePayment,
      @NonNull TextView tvTitlePrice, @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPricePayment, @NonNull TextView txtAcceptedCreditCards,
      @NonNull TextView txtNoteEmail, @NonNull TextView txtNotePayPay,
      @NonNull TextView txtNotePhone) {
    // Plain assignments with no checks; the stored objects are the views inside the inflated tree
    // itself, so changes made through a field show in that tree.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbCheckInformation = cbCheckInformation;
    this.checkInformation = checkInformation;
    this.contentScroll = contentScroll;
    this.creditRegisteredLayout = creditRegisteredLayout;
    this.deleteCreditBtn = deleteCreditBtn;
    this.deletePayPayBtn = deletePayPayBtn;
    this.drawerListLayout = drawerListLayout;
    this.edtMail = edtMail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgCard = imgCard;
    this.labelMailError = labelMailError;
    this.labelPaymentError = labelPaymentError;
    this.labelPhoneError = labelPhoneError;
    this.layoutBottom = layoutBottom;
    this.layoutDpoint = layoutDpoint;
    this.layoutPrice = layoutPrice;
    this.layoutTakeOut = layoutTakeOut;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.paypayRegisteredLayout = paypayRegisteredLayout;
    this.rbCredit = rbCredit;
    this.rbPaypay = rbPaypay;
    this.recyclerView = recyclerView;
    this.setPointBtn = setPointBtn;
    this.tvCredit = tvCredit;
    this.tvCreditCardInfo = tvCreditCardInfo;
    this.tvDateTimeOrder = tvDateTimeOrder;
    this.tvInfoMenu = tvInfoMenu;
    this.tvInfoOrder = tvInfoOrder;
    this.tvInfoOrderMenu = tvInfoOrderMenu;
    this.tvModeOrder = tvModeOrder;
    this.tvPayPay = tvPayPay;
    this.tvPayPayCardInfo = tvPayPayCardInfo;
    this.tvPointInfo = tvPointInfo;
    this.tvStoreName = tvStoreName;
    this.tvTitlePayment = tvTitlePayment;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPricePayment = tvTotalPricePayment;
    this.txtAcceptedCreditCards = txtAcceptedCreditCards;
    this.txtNoteEmail = txtNoteEmail;
    this.txtNotePayPay = txtNotePayPay;
    this.txtNotePhone = txtNotePhone;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, and narrowing it here lets
   * callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and stays
   * detached; the caller must attach it itself.
   */
  @NonNull
  public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater while keeping attachment off lets the inflater build layout
   * params suited to that parent without adding the view; the view is then added by hand only when
   * asked. attachToParent true requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the layout's own root
    // rather than the parent, and bind needs that root to look the children up.
    View root = inflater.inflate(R.layout.activity_order_checkout, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so when attachToParent is true and an id is missing, the
      // exception from bind is thrown after the view is already in the parent.
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller unchanged; neither inflate method catches
    // it.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids, whether
   * it came from inflate or from an earlier inflation.
   */
  @NonNull
  public static ActivityOrderCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends up in the exception below.
    int id;
    // A labelled block, not a loop: break missingId jumps past the return straight to the error
    // code below, with id still holding the identifier of the lookup that failed. For example, if
    // R.id.edtMail is absent, the lookups from btn_continue through drawerListLayout succeed, id
    // is set to R.id.edtMail, the lookup returns null and the break leaves id naming edtMail. The
    // label and the String missingId below share a name without clashing because Java keeps labels
    // in a separate namespace.
    missingId: {
      // Each step sets id before its lookup so that whichever step breaks out, the error names the
      // right view; keep that order if a step is added or moved.
      id = R.id.btn_continue;
      // findChildViewById returns null when no descendant carries this id; casting null succeeds
      // in Java, so the null check that follows is what detects absence, while a view of another
      // type at this id throws ClassCastException here instead.
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, and the block stops at the
      // first null, so when several ids are missing only the first in this order is reported.
      id = R.id.cbCheckInformation;
      CheckBox cbCheckInformation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCheckInformation == null) {
        break missingId;
      }

      id = R.id.checkInformation;
      LinearLayout checkInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkInformation == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.creditRegisteredLayout;
      LinearLayout creditRegisteredLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.deleteCreditBtn;
      TextView deleteCreditBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCreditBtn == null) {
        break missingId;
      }

      id = R.id.deletePayPayBtn;
      TextView deletePayPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deletePayPayBtn == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.edtMail;
      CustomEditText edtMail = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      CustomEditText edtPhoneNumber = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CustomImageViewCard imgCard = (CustomImageViewCard) ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.labelMailError;
      TextView labelMailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMailError == null) {
        break missingId;
      }

      id = R.id.labelPaymentError;
      TextView labelPaymentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentError == null) {
        break missingId;
      }

      id = R.id.labelPhoneError;
      TextView labelPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneError == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_dpoint;
      LinearLayout layoutDpoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDpoint == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_take_out;
      LinearLayout layoutTakeOut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeOut == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // Fetched as a plain View because only its nested binding is kept; the null check still
      // applies, so a missing include is reported under R.id.ly_title like any other view.
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception raised inside LayoutTitleBinding.bind
      // propagates directly and does not pass through this method's break path, so its message
      // comes from that class.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.paypayRegisteredLayout;
      LinearLayout paypayRegisteredLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paypayRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.rbCredit;
      CustomTextViewPayment rbCredit = (CustomTextViewPayment) ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rbPaypay;
      CustomTextViewPayment rbPaypay = (CustomTextViewPayment) ViewBindings.findChildViewById(rootView, id);
      if (rbPaypay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setPointBtn;
      TextView setPointBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setPointBtn == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditCardInfo;
      TextView tvCreditCardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_time_order;
      TextView tvDateTimeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_info_menu;
      TextView tvInfoMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMenu == null) {
        break missingId;
      }

      id = R.id.tv_info_order;
      TextView tvInfoOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOrder == null) {
        break missingId;
      }

      id = R.id.tv_info_order_menu;
      TextView tvInfoOrderMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOrderMenu == null) {
        break missingId;
      }

      id = R.id.tv_mode_order;
      TextView tvModeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeOrder == null) {
        break missingId;
      }

      id = R.id.tvPayPay;
      TextView tvPayPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayPay == null) {
        break missingId;
      }

      id = R.id.tvPayPayCardInfo;
      TextView tvPayPayCardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayPayCardInfo == null) {
        break missingId;
      }

      id = R.id.tvPointInfo;
      TextView tvPointInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointInfo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title_payment;
      TextView tvTitlePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_payment;
      TextView tvTotalPricePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPricePayment == null) {
        break missingId;
      }

      id = R.id.txtAcceptedCreditCards;
      TextView txtAcceptedCreditCards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptedCreditCards == null) {
        break missingId;
      }

      id = R.id.txtNoteEmail;
      TextView txtNoteEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteEmail == null) {
        break missingId;
      }

      id = R.id.txtNotePayPay;
      TextView txtNotePayPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotePayPay == null) {
        break missingId;
      }

      id = R.id.txtNotePhone;
      TextView txtNotePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotePhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // here, after the lookups, so a root of another type is detected last and fails with
      // ClassCastException rather than the missing-view message. binding_lyTitle fills the lyTitle
      // slot in place of the raw include view.
      return new ActivityOrderCheckoutBinding((ConstraintLayout) rootView, btnContinue,
          cbCheckInformation, checkInformation, contentScroll, creditRegisteredLayout,
          deleteCreditBtn, deletePayPayBtn, drawerListLayout, edtMail, edtPhoneNumber, imgCard,
          labelMailError, labelPaymentError, labelPhoneError, layoutBottom, layoutDpoint,
          layoutPrice, layoutTakeOut, binding_lyTitle, mDrawer, paypayRegisteredLayout, rbCredit,
          rbPaypay, recyclerView, setPointBtn, tvCredit, tvCreditCardInfo, tvDateTimeOrder,
          tvInfoMenu, tvInfoOrder, tvInfoOrderMenu, tvModeOrder, tvPayPay, tvPayPayCardInfo,
          tvPointInfo, tvStoreName, tvTitlePayment, tvTitlePrice, tvTotalOrder, tvTotalPrice,
          tvTotalPricePayment, txtAcceptedCreditCards, txtNoteEmail, txtNotePayPay, txtNotePhone);
    }
    // Reached only through a break, so id is the failing lookup's identifier; getResourceName
    // turns the integer into its package:type/entry name, which makes the message point at the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the inflate methods and other callers need no try block; the
    // fixed prefix is joined with the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
