/*
 * Inflates or binds the QR guide layout, a ConstraintLayout holding two ImageViews, a LinearLayout
 * and two TextViews, and exposes them as final fields. Both inflate overloads pass the root to
 * bind, which finds the five children in a fixed order and builds the object only when all exist.
 * Callers get the displayed view from getRoot.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_guild_qr
 */
public final class LayoutGuildQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQr;

  /**
   * The field holds a LinearLayout; the cast in bind throws ClassCastException if the view with
   * this ID is of another type.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static LayoutGuildQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuildQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root that bind needs;
    // attaching is done separately, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_guild_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutGuildQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgQr, @NonNull LinearLayout relativeLayout1,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgQr = imgQr;
    this.relativeLayout1 = relativeLayout1;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutGuildQrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from imgClose to txtTitle, with id updated before each; a break leaves id at the
    // first missing child, so later ones are not checked.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new LayoutGuildQrBinding((ConstraintLayout) rootView, imgClose, imgQr,
          relativeLayout1, txtSubTitle, txtTitle);
    }
    // The missing ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
