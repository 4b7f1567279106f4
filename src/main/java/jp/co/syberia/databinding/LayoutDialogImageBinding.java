/*
 * Inflates or binds the image dialog layout, whose root is a ScrollView, and keeps direct
 * references to its three ImageViews so callers do not search for them again. Both inflate
 * overloads end in bind, which finds each child by ID and calls the private constructor only when
 * all three are present. Callers take the view to show from getRoot.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_dialog_image
 */
public final class LayoutDialogImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public static LayoutDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which bind needs; a non-null parent still supplies layout parameters. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private LayoutDialogImageBinding(@NonNull ScrollView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgContent, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgContent = imgContent;
    this.imgLoading = imgLoading;
  }

  @NonNull
  public static LayoutDialogImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first child
    // not found, and later children are not checked. A successful lookup of all three returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ScrollView, for example a root
      // from another layout.
      return new LayoutDialogImageBinding((ScrollView) rootView, imgClose, imgContent, imgLoading);
    }
    // getResourceName turns the numeric ID into its resource name for the message, e.g. one ending
    // in id/imgContent when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
