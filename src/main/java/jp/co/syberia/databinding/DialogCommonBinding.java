/*
 * Holds typed references to the 18 child views of the dialog_common layout, under a LinearLayout
 * root. The children are two CustomEditTexts, three ImageViews, three LinearLayouts and ten
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves every child by ID,
 * in a fixed order, before it calls the private constructor. The binding is therefore either
 * complete or never created: the first ID that cannot be found stops bind with an exception naming
 * that ID. The public fields are final, so a caller reaches the views through them, and the
 * binding cannot be changed to point at other views after construction.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomEditText edtContent;

  public final CustomEditText edtContentFake;

  public final ImageView imgAlert;

  public final ImageView imgMenu;

  public final LinearLayout layoutButton;

  public final LinearLayout layoutButtonExpired;

  public final LinearLayout orderButton;

  public final ImageView orderIcon;

  public final TextView txtBackHome;

  public final TextView txtBottom;

  public final TextView txtBuySuki;

  public final TextView txtContent;

  public final TextView txtCountDown;

  public final TextView txtLeft;

  public final TextView txtOK;

  public final TextView txtRegisterSuki;

  public final TextView txtRight;

  public final TextView txtTitle;

  /**
   * The parameters follow the same order that bind uses. Ten of them are TextViews, so swapping
   * two arguments in the call would still compile but would leave fields pointing at the wrong
   * views.
   */
  private DialogCommonBinding(LinearLayout rootView, CustomEditText edtContent,
      CustomEditText edtContentFake, ImageView imgAlert,
      ImageView imgMenu, LinearLayout layoutButton,
      LinearLayout layoutButtonExpired, LinearLayout orderButton,
      ImageView orderIcon, TextView txtBackHome, TextView txtBottom,
      TextView txtBuySuki, TextView txtContent, TextView txtCountDown,
      TextView txtLeft, TextView txtOK, TextView txtRegisterSuki,
      TextView txtRight, TextView txtTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtContentFake = edtContentFake;
    this.imgAlert = imgAlert;
    this.imgMenu = imgMenu;
    this.layoutButton = layoutButton;
    this.layoutButtonExpired = layoutButtonExpired;
    this.orderButton = orderButton;
    this.orderIcon = orderIcon;
    this.txtBackHome = txtBackHome;
    this.txtBottom = txtBottom;
    this.txtBuySuki = txtBuySuki;
    this.txtContent = txtContent;
    this.txtCountDown = txtCountDown;
    this.txtLeft = txtLeft;
    this.txtOK = txtOK;
    this.txtRegisterSuki = txtRegisterSuki;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container to resolve its layout_ attributes against, and it
   * comes back detached.
   */
  public static DialogCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommonBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when any step breaks out of this block, the code
    // after it knows which ID was missing. The 18 lookups run in order and stop at the first miss,
    // so only that first missing ID is reported even if others are also absent.
    missingId: {
      id = R.id.edtContent;
      // The cast is checked at run time: a view found under this ID that is not a CustomEditText
      // throws ClassCastException here rather than taking the null path.
      CustomEditText edtContent = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtContentFake;
      CustomEditText edtContentFake = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContentFake == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutButtonExpired;
      LinearLayout layoutButtonExpired = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonExpired == null) {
        break missingId;
      }

      id = R.id.orderButton;
      LinearLayout orderButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // The resource ID uses an underscore (order_icon) while the field is orderIcon, so renaming
      // the ID in the layout means changing this lookup, not the field name.
      id = R.id.order_icon;
      ImageView orderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.txtBackHome;
      TextView txtBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBackHome == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      TextView txtBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtBuySuki;
      TextView txtBuySuki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuySuki == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtCountDown;
      TextView txtCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      id = R.id.txtRegisterSuki;
      TextView txtRegisterSuki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSuki == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The root is cast to LinearLayout, so a
      // layout whose top element is another ViewGroup fails here with ClassCastException.
      return new DialogCommonBinding((LinearLayout) rootView, edtContent, edtContentFake, imgAlert,
          imgMenu, layoutButton, layoutButtonExpired, orderButton, orderIcon, txtBackHome, txtBottom,
          txtBuySuki, txtContent, txtCountDown, txtLeft, txtOK, txtRegisterSuki, txtRight, txtTitle);
    }
    // getResourceName turns the saved int ID back into its package:type/entry name. Example: a
    // layout without txtCountDown yields a message ending in id/txtCountDown, because the ten
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
