/*
 * Inflates or binds the first function-list layout, a LinearLayout holding nine TextViews, and
 * exposes each as a final public field. The inflate overloads hand the inflated root to bind,
 * which looks up the nine children in a fixed order and calls the private constructor only when
 * every one exists. The finished object gives callers the root through getRoot and the text views
 * through its fields, with no further lookups.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_func_list_first
 */
public final class LayoutFuncListFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the eight text fields after it, this is set once in the constructor and never reassigned,
   * so it always points at the view found when the binding was made.
   */
  @NonNull
  public final TextView txtBuySuki;

  @NonNull
  public final TextView txtChangePaymentMethod;

  @NonNull
  public final TextView txtChangePointCard;

  @NonNull
  public final TextView txtFavouriteList;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtOrderHistory;

  @NonNull
  public final TextView txtOrderWithApp;

  @NonNull
  public final TextView txtStoreSearch;

  @NonNull
  public static LayoutFuncListFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is left unattached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuncListFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind receives the
    // LinearLayout root; the parent, when given, only supplies layout parameters. Adding the view
    // by hand afterwards lets attachToParent still attach it, but a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_func_list_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance, which means all nine fields have passed
   * its null checks.
   */
  private LayoutFuncListFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBuySuki,
      @NonNull TextView txtChangePaymentMethod, @NonNull TextView txtChangePointCard,
      @NonNull TextView txtFavouriteList, @NonNull TextView txtHome, @NonNull TextView txtMenu,
      @NonNull TextView txtOrderHistory, @NonNull TextView txtOrderWithApp,
      @NonNull TextView txtStoreSearch) {
    this.rootView = rootView;
    this.txtBuySuki = txtBuySuki;
    this.txtChangePaymentMethod = txtChangePaymentMethod;
    this.txtChangePointCard = txtChangePointCard;
    this.txtFavouriteList = txtFavouriteList;
    this.txtHome = txtHome;
    this.txtMenu = txtMenu;
    this.txtOrderHistory = txtOrderHistory;
    this.txtOrderWithApp = txtOrderWithApp;
    this.txtStoreSearch = txtStoreSearch;
  }

  @NonNull
  public static LayoutFuncListFirstBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order from txtBuySuki to txtStoreSearch, and id is updated
    // before each one. When several views are missing, only the first is reported: if txtHome and
    // txtMenu are both absent, the message names txtHome.
    missingId: {
      id = R.id.txtBuySuki;
      TextView txtBuySuki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuySuki == null) {
        break missingId;
      }

      id = R.id.txtChangePaymentMethod;
      TextView txtChangePaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtChangePointCard;
      TextView txtChangePointCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePointCard == null) {
        break missingId;
      }

      id = R.id.txtFavouriteList;
      TextView txtFavouriteList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFavouriteList == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txtOrderHistory;
      TextView txtOrderHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistory == null) {
        break missingId;
      }

      id = R.id.txtOrderWithApp;
      TextView txtOrderWithApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderWithApp == null) {
        break missingId;
      }

      id = R.id.txtStoreSearch;
      TextView txtStoreSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStoreSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutFuncListFirstBinding((LinearLayout) rootView, txtBuySuki,
          txtChangePaymentMethod, txtChangePointCard, txtFavouriteList, txtHome, txtMenu,
          txtOrderHistory, txtOrderWithApp, txtStoreSearch);
    }
    // The ID left in id by the failing step becomes its resource name, so the exception says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
