/*
 * Binds the item_menu layout, a ConstraintLayout with a shaped menu image, a nested content
 * layout, a price container and four text views. Both inflate methods end in bind. bind resolves
 * seven ids in a fixed order and either builds the binding or throws NullPointerException naming
 * the first id it could not find. Once built, the fields never change, and getRoot returns the
 * same ConstraintLayout that was passed in.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; bind casts to it, so the layout
   * must declare that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgMenu;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView, even though both have the
   * same type, since the lookup searches only children.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final TextView txtAverageSize;

  @NonNull
  public final TextView txtNameMenu;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  /**
   * Same as the three-argument form with no parent, so no container applies the root's layout
   * attributes from the XML.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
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

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMenu, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout layoutPrice, @NonNull TextView txtAverageSize,
      @NonNull TextView txtNameMenu, @NonNull TextView txtPrice, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.layoutContent = layoutContent;
    this.layoutPrice = layoutPrice;
    this.txtAverageSize = txtAverageSize;
    this.txtNameMenu = txtNameMenu;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
  }

  /**
   * Each lookup sets id first, so a break always reports the view being searched for; adding a
   * view means adding another step of the same form.
   */
  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgMenu;
      ShapeableImageView imgMenu = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      RelativeLayout layoutPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.txtAverageSize;
      TextView txtAverageSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSize == null) {
        break missingId;
      }

      id = R.id.txtNameMenu;
      TextView txtNameMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameMenu == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, imgMenu, layoutContent, layoutPrice,
          txtAverageSize, txtNameMenu, txtPrice, txtStatus);
    }
    // Example: if txtPrice is missing, imgMenu through txtNameMenu pass, the block stops at
    // txtPrice, txtStatus is never looked up, and the message names the txtPrice resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
