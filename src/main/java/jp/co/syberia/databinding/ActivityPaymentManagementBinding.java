/*
 * Gives typed access to the views of the payment-management layout: register and delete buttons,
 * info text views and layouts, a drawer with its list layout, a card image view and an included
 * title section. inflate builds the tree and passes the root to bind. bind finds each required
 * child by ID in a fixed order and either constructs the binding or throws, naming the first ID
 * not found. Because every field is checked non-null before construction, callers can show, hide
 * or fill any of these views without null checks.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomImageViewCard;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditRegisteredLayout;

  @NonNull
  public final Button deleteCreditBtn;

  @NonNull
  public final Button deletePayPayBtn;

  @NonNull
  public final RelativeLayout drawerListLayout;

  /**
   * Typed with the custom card view class, so the layout must declare that class or a subclass
   * under imgCard; otherwise the lookup fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CustomImageViewCard imgCard;

  /**
   * Nested binding built from the included title view, so its children are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  /**
   * A child found by ID, not the root; the RelativeLayout root contains it.
   */
  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final LinearLayout paypayRegisteredLayout;

  @NonNull
  public final Button registerCreditBtn;

  @NonNull
  public final Button registerPayPayBtn;

  @NonNull
  public final LinearLayout rlRegisterPayPay;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditCardInfo;

  @NonNull
  public final TextView tvCreditUnRegister;

  @NonNull
  public final TextView tvPayPay;

  @NonNull
  public final TextView tvPayPayCardInfo;

  @NonNull
  public final TextView tvPayPayUnRegister;

  @NonNull
  public final TextView txtAcceptedCreditCards;

  @NonNull
  public final TextView txtAlertDelete;

  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached and sized only by its own
    // layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent instead of the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_management, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance is created by bind after all lookups have succeeded.
   */
  private ActivityPaymentManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout creditRegisteredLayout, @NonNull Button deleteCreditBtn,
      @NonNull Button deletePayPayBtn, @NonNull RelativeLayout drawerListLayout,
      @NonNull CustomImageViewCard imgCard, @NonNull LayoutTitleBinding lyTitle,
      @NonNull DrawerLayout mDrawer, @NonNull LinearLayout paypayRegisteredLayout,
      @NonNull Button registerCreditBtn, @NonNull Button registerPayPayBtn,
      @NonNull LinearLayout rlRegisterPayPay, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditCardInfo, @NonNull TextView tvCreditUnRegister,
      @NonNull TextView tvPayPay, @NonNull TextView tvPayPayCardInfo,
      @NonNull TextView tvPayPayUnRegister, @NonNull TextView txtAcceptedCreditCards,
      @NonNull TextView txtAlertDelete) {
    this.rootView = rootView;
    this.creditRegisteredLayout = creditRegisteredLayout;
    this.deleteCreditBtn = deleteCreditBtn;
    this.deletePayPayBtn = deletePayPayBtn;
    this.drawerListLayout = drawerListLayout;
    this.imgCard = imgCard;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.paypayRegisteredLayout = paypayRegisteredLayout;
    this.registerCreditBtn = registerCreditBtn;
    this.registerPayPayBtn = registerPayPayBtn;
    this.rlRegisterPayPay = rlRegisterPayPay;
    this.tvCredit = tvCredit;
    this.tvCreditCardInfo = tvCreditCardInfo;
    this.tvCreditUnRegister = tvCreditUnRegister;
    this.tvPayPay = tvPayPay;
    this.tvPayPayCardInfo = tvPayPayCardInfo;
    this.tvPayPayUnRegister = tvPayPayUnRegister;
    this.txtAcceptedCreditCards = txtAcceptedCreditCards;
    this.txtAlertDelete = txtAlertDelete;
  }

  @NonNull
  public static ActivityPaymentManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // The order of checks decides which ID is reported: if both deleteCreditBtn and tvPayPay are
    // missing, the exception names deleteCreditBtn and the later lookups never run.
    missingId: {
      id = R.id.creditRegisteredLayout;
      // findChildViewById searches the views under rootView but not rootView itself, so an ID
      // placed on the root would count as missing.
      LinearLayout creditRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.deleteCreditBtn;
      Button deleteCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCreditBtn == null) {
        break missingId;
      }

      id = R.id.deletePayPayBtn;
      Button deletePayPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePayPayBtn == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CustomImageViewCard imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // Built as soon as the include is found; a later failed lookup discards it.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.paypayRegisteredLayout;
      LinearLayout paypayRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypayRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.registerCreditBtn;
      Button registerCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerCreditBtn == null) {
        break missingId;
      }

      id = R.id.registerPayPayBtn;
      Button registerPayPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerPayPayBtn == null) {
        break missingId;
      }

      id = R.id.rlRegisterPayPay;
      LinearLayout rlRegisterPayPay = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterPayPay == null) {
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

      id = R.id.tvCreditUnRegister;
      TextView tvCreditUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditUnRegister == null) {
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

      id = R.id.tvPayPayUnRegister;
      TextView tvPayPayUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPayUnRegister == null) {
        break missingId;
      }

      id = R.id.txtAcceptedCreditCards;
      TextView txtAcceptedCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptedCreditCards == null) {
        break missingId;
      }

      id = R.id.txtAlertDelete;
      TextView txtAlertDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDelete == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // children were found.
      return new ActivityPaymentManagementBinding((RelativeLayout) rootView, creditRegisteredLayout,
          deleteCreditBtn, deletePayPayBtn, drawerListLayout, imgCard, binding_lyTitle, mDrawer,
          paypayRegisteredLayout, registerCreditBtn, registerPayPayBtn, rlRegisterPayPay, tvCredit,
          tvCreditCardInfo, tvCreditUnRegister, tvPayPay, tvPayPayCardInfo, tvPayPayUnRegister,
          txtAcceptedCreditCards, txtAlertDelete);
    }
    // getResourceName gives the full package:id/name form, so a missing txtAlertDelete is reported
    // as the package name followed by :id/txtAlertDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
