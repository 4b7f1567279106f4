/*
 * Holds typed references to the item_banner layout: a FrameLayout root with two ImageViews found
 * by id. inflate delegates to bind. bind looks up banner, then bannerDefault, and throws naming
 * the first one missing. The root also fills layoutContainer.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView bannerDefault;

  /**
   * Same object as rootView; bind casts the root into it rather than searching by id.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView bannerDefault, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerDefault = bannerDefault;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent here only supplies layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner is checked first, so if both images are missing the message names banner.
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerDefault;
      ImageView bannerDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerDefault == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so missing children are reported before a wrong
      // root class fails here with ClassCastException.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new ItemBannerBinding((FrameLayout) rootView, banner, bannerDefault, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
