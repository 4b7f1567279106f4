/*
 * Collects the buttons, containers and text views of one order-result layout into a single object
 * of final fields rooted at a LinearLayout. Both inflate overloads load that layout and delegate
 * to bind. bind resolves twenty-nine child views one after another and stops at the first id it
 * cannot find. Only when every lookup succeeds is the constructor called, so a binding returned by
 * bind has no null fields. Otherwise bind reports the missing id's resource name in a
 * NullPointerException.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is assigned once in the constructor and never changes. Updating the screen means
 * calling setters on these views, not replacing the references.
 */
public final class ActivityOrderFinishTakeOutBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind, and returned as-is by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addFavoriteBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView labelCustomerNumber;

  @NonNull
  public final TextView labelPaymentID;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelSeat;

  @NonNull
  public final TextView labelStoreName;

  @NonNull
  public final TextView labelTimeReceipt;

  @NonNull
  public final RelativeLayout layoutInvoice;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View linePrice;

  /**
   * Separate from tvPaymentId: this field comes from R.id.paymentID and that one from
   * R.id.tv_payment_id. Writing to one does not affect the other.
   */
  @NonNull
  public final TextView paymentID;

  /**
   * Bound from R.id.rl_id_customer and typed LinearLayout. If the layout's element for that id has
   * a different class, the assignment in bind fails at run time with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlIdCustomer;

  @NonNull
  public final TextView tvCoocaAlert;

  @NonNull
  public final TextView tvCustomerNoTop;

  @NonNull
  public final TextView tvCustomerNoTopNumber;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvLabelIdCustomer;

  @NonNull
  public final TextView tvLabelWithDt;

  @NonNull
  public final TextView tvOrderDateTime;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducedTax;

  @NonNull
  public final TextView tvSeatNo;

  @NonNull
  public final TextView tvSpoidValue;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters follow the field declaration order. Many of them share the TextView type, so
   * swapping two arguments still compiles but wires the wrong view to a field. Keep this list in
   * step with the call at the end of bind.
   */
  public ActivityOrderFinishTakeOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addFavoriteBtn, @NonNull Button backBtn, @NonNull ScrollView contentScroll,
      @NonNull TextView customerNumber, @NonNull RelativeLayout errorLayout,
      @NonNull TextView labelCustomerNumber, @NonNull TextView labelPaymentID,
      @NonNull TextView labelPrice, @NonNull TextView labelSeat, @NonNull TextView labelStoreName,
      @NonNull TextView labelTimeReceipt, @NonNull RelativeLayout layoutInvoice,
      @NonNull View linePrice, @NonNull TextView paymentID, @NonNull LinearLayout rlIdCustomer,
      @NonNull TextView tvCoocaAlert, @NonNull TextView tvCustomerNoTop,
      @NonNull TextView tvCustomerNoTopNumber, @NonNull TextView tvErrorContent,
      @NonNull TextView tvLabelIdCustomer, @NonNull TextView tvLabelWithDt,
      @NonNull TextView tvOrderDateTime, @NonNull TextView tvPaymentId,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvPrice, @NonNull TextView tvReducedTax,
      @NonNull TextView tvSeatNo, @NonNull TextView tvSpoidValue, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.addFavoriteBtn = addFavoriteBtn;
    this.backBtn = backBtn;
    this.contentScroll = contentScroll;
    this.customerNumber = customerNumber;
    this.errorLayout = errorLayout;
    this.labelCustomerNumber = labelCustomerNumber;
    this.labelPaymentID = labelPaymentID;
    this.labelPrice = labelPrice;
    this.labelSeat = labelSeat;
    this.labelStoreName = labelStoreName;
    this.labelTimeReceipt = labelTimeReceipt;
    this.layoutInvoice = layoutInvoice;
    this.linePrice = linePrice;
    this.paymentID = paymentID;
    this.rlIdCustomer = rlIdCustomer;
    this.tvCoocaAlert = tvCoocaAlert;
    this.tvCustomerNoTop = tvCustomerNoTop;
    this.tvCustomerNoTopNumber = tvCustomerNoTopNumber;
    this.tvErrorContent = tvErrorContent;
    this.tvLabelIdCustomer = tvLabelIdCustomer;
    this.tvLabelWithDt = tvLabelWithDt;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPrice = tvPrice;
    this.tvReducedTax = tvReducedTax;
    this.tvSeatNo = tvSeatNo;
    this.tvSpoidValue = tvSpoidValue;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a container and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static ActivityOrderFinishTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind always receives this
   * layout's root and not the parent. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderFinishTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_finish_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order. For example, if backBtn and tvPrice are both missing, the
   * exception names backBtn, because backBtn is looked up second and the block exits there.
   * findViewById searches the whole subtree under rootView, not just its direct children.
   */
  @NonNull
  public static ActivityOrderFinishTakeOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block past the return and falls through to the shared
    // error path.
    missingId: {
      id = R.id.addFavoriteBtn;
      Button addFavoriteBtn = rootView.findViewById(id);
      if (addFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      TextView customerNumber = rootView.findViewById(id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.labelCustomerNumber;
      TextView labelCustomerNumber = rootView.findViewById(id);
      if (labelCustomerNumber == null) {
        break missingId;
      }

      id = R.id.labelPaymentID;
      TextView labelPaymentID = rootView.findViewById(id);
      if (labelPaymentID == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = rootView.findViewById(id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelSeat;
      TextView labelSeat = rootView.findViewById(id);
      if (labelSeat == null) {
        break missingId;
      }

      id = R.id.labelStoreName;
      TextView labelStoreName = rootView.findViewById(id);
      if (labelStoreName == null) {
        break missingId;
      }

      id = R.id.labelTimeReceipt;
      TextView labelTimeReceipt = rootView.findViewById(id);
      if (labelTimeReceipt == null) {
        break missingId;
      }

      id = R.id.layoutInvoice;
      RelativeLayout layoutInvoice = rootView.findViewById(id);
      if (layoutInvoice == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, because the target type is View itself.
      id = R.id.linePrice;
      View linePrice = rootView.findViewById(id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.paymentID;
      TextView paymentID = rootView.findViewById(id);
      if (paymentID == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so searching the layout
      // for rlIdCustomer finds nothing. The same applies to tv_label_id_customer,
      // tv_label_with_dt, tv_payment_id and tv_spoid_value below.
      id = R.id.rl_id_customer;
      LinearLayout rlIdCustomer = rootView.findViewById(id);
      if (rlIdCustomer == null) {
        break missingId;
      }

      id = R.id.tvCoocaAlert;
      TextView tvCoocaAlert = rootView.findViewById(id);
      if (tvCoocaAlert == null) {
        break missingId;
      }

      id = R.id.tvCustomerNoTop;
      TextView tvCustomerNoTop = rootView.findViewById(id);
      if (tvCustomerNoTop == null) {
        break missingId;
      }

      id = R.id.tvCustomerNoTopNumber;
      TextView tvCustomerNoTopNumber = rootView.findViewById(id);
      if (tvCustomerNoTopNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorContent;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_label_id_customer;
      TextView tvLabelIdCustomer = rootView.findViewById(id);
      if (tvLabelIdCustomer == null) {
        break missingId;
      }

      id = R.id.tv_label_with_dt;
      TextView tvLabelWithDt = rootView.findViewById(id);
      if (tvLabelWithDt == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTime;
      TextView tvOrderDateTime = rootView.findViewById(id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_id;
      TextView tvPaymentId = rootView.findViewById(id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = rootView.findViewById(id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReducedTax;
      TextView tvReducedTax = rootView.findViewById(id);
      if (tvReducedTax == null) {
        break missingId;
      }

      id = R.id.tvSeatNo;
      TextView tvSeatNo = rootView.findViewById(id);
      if (tvSeatNo == null) {
        break missingId;
      }

      id = R.id.tv_spoid_value;
      TextView tvSpoidValue = rootView.findViewById(id);
      if (tvSpoidValue == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The argument order must match the
      // constructor's parameters, and the cast requires the layout's root element to be a
      // LinearLayout.
      return new ActivityOrderFinishTakeOutBinding((LinearLayout) rootView, addFavoriteBtn, backBtn,
          contentScroll, customerNumber, errorLayout, labelCustomerNumber, labelPaymentID,
          labelPrice, labelSeat, labelStoreName, labelTimeReceipt, layoutInvoice, linePrice,
          paymentID, rlIdCustomer, tvCoocaAlert, tvCustomerNoTop, tvCustomerNoTopNumber,
          tvErrorContent, tvLabelIdCustomer, tvLabelWithDt, tvOrderDateTime, tvPaymentId,
          tvPaymentInfo, tvPrice, tvReducedTax, tvSeatNo, tvSpoidValue, tvStoreName);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry name, such as jp.co.syberia:id/backBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
