/*
 * Binds the views of a form layout that has text inputs, buttons, an error area, a web view and
 * month and year labels, giving each one a typed, non-null field. Either inflate overload creates
 * the tree, optionally adds it to a parent, and calls bind. bind looks up the fourteen required
 * children in a fixed order, then hands them to the private constructor. A single missing child
 * ends the lookup and raises a NullPointerException carrying that child's resource name. Nothing
 * is cached or shared between instances; each bind call searches the given tree anew.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references only, so a binding stays tied to the one tree it was built from.
 */
public final class ActivityRegisterCreditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so any other root type raises
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText edtCardName;

  @NonNull
  public final CustomEditText edtCardNo;

  @NonNull
  public final CustomEditText edtPhoneNumber;

  @NonNull
  public final EditText edtSecurityCode;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final WebView mWeb;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final Button returnBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvFinish;

  /**
   * Declared as AppCompatTextView, so the view found under this ID must be that type or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayout webLayout;

  private ActivityRegisterCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText edtCardName, @NonNull CustomEditText edtCardNo,
      @NonNull CustomEditText edtPhoneNumber, @NonNull EditText edtSecurityCode,
      @NonNull RelativeLayout errorLayout, @NonNull WebView mWeb, @NonNull Button registerBtn,
      @NonNull Button returnBtn, @NonNull ScrollView scrollView, @NonNull TextView tvErrorContent,
      @NonNull TextView tvFinish, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.edtCardName = edtCardName;
    this.edtCardNo = edtCardNo;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSecurityCode = edtSecurityCode;
    this.errorLayout = errorLayout;
    this.mWeb = mWeb;
    this.registerBtn = registerBtn;
    this.returnBtn = returnBtn;
    this.scrollView = scrollView;
    this.tvErrorContent = tvErrorContent;
    this.tvFinish = tvFinish;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent; the attach step follows separately.
    View root = inflater.inflate(R.layout.activity_register_credit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same missing-view check applies in
    // both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out to the code after the block, where id still names the failing
    // lookup; with edtCardNo and tvYear both absent, only edtCardNo is reported.
    missingId: {
      id = R.id.edtCardName;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class here raises ClassCastException rather than returning null.
      CustomEditText edtCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edtCardNo;
      CustomEditText edtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNo == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      CustomEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtSecurityCode;
      EditText edtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSecurityCode == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      Button returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvErrorContent;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.webLayout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the arguments must follow the
      // constructor's parameter order, and many share a type.
      return new ActivityRegisterCreditBinding((RelativeLayout) rootView, edtCardName, edtCardNo,
          edtPhoneNumber, edtSecurityCode, errorLayout, mWeb, registerBtn, returnBtn, scrollView,
          tvErrorContent, tvFinish, tvMonth, tvYear, webLayout);
    }
    // Converts the numeric ID into its package:type/entry resource name so the error text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
