/*
 * Holds typed references to the item_change_set layout: a RelativeLayout root with three
 * ImageViews, a nested RelativeLayout and three TextViews, all found by id. inflate builds the
 * tree and delegates to bind. bind looks the seven views up in field order and either returns a
 * complete binding or throws NullPointerException naming the first missing id. Unlike the layouts
 * that store their root in a field, layoutContent here is a separate child, not the root.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemChangeSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlaceHolder;

  /**
   * Looked up by its own id, so it is a descendant of the root and distinct from rootView.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView txtNameMenu;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  private ItemChangeSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChecked,
      @NonNull ImageView imgMenu, @NonNull ImageView imgPlaceHolder,
      @NonNull RelativeLayout layoutContent, @NonNull TextView txtNameMenu,
      @NonNull TextView txtPrice, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgMenu = imgMenu;
    this.imgPlaceHolder = imgPlaceHolder;
    this.layoutContent = layoutContent;
    this.txtNameMenu = txtNameMenu;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, not the
    // parent; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.item_change_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSetBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and a break from any of them leaves id on that view's id; for
    // example, if imgMenu and txtPrice are both absent, bind stops at imgMenu and only that name
    // is reported.
    missingId: {
      id = R.id.imgChecked;
      // A view with this id that is not an ImageView fails here with ClassCastException instead of
      // producing the missing-id message.
      ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // Reached only after all seven views were found; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemChangeSetBinding((RelativeLayout) rootView, imgChecked, imgMenu,
          imgPlaceHolder, layoutContent, txtNameMenu, txtPrice, txtStatus);
    }
    // The message names the id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
