/*
 * Binds the item_home1 layout, a FrameLayout holding one banner image. inflate creates the view
 * and hands it to bind. bind looks up the banner by id and reuses the root itself as
 * layoutContainer, so getRoot and layoutContainer return the same object.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Not a separate child: bind assigns the root here, so changes to it affect the whole item.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemHome1Binding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // There is only one lookup, so no labelled block is needed; a missing banner throws at once
    // with its resource name.
    ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner)));
    }

    // The root layout itself is the container.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    // rootView is cast to FrameLayout for both fields; a root of any other type fails with
    // ClassCastException.
    return new ItemHome1Binding((FrameLayout) rootView, banner, layoutContainer);
  }
}
