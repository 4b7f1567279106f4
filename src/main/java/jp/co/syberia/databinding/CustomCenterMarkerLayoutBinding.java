/*
 * Binds the custom_center_marker_layout layout. bind requires a RelativeLayout root with an
 * ImageView ivMarker and a view with the id name below it, and throws a NullPointerException
 * naming the first one absent. CustomMarkerLayoutBinding uses the same two ids, but here name is
 * typed as a plain View, so its class is never checked.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomCenterMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * A plain View: bind stores it without a cast, so code that needs it as a narrower class must
   * cast it itself.
   */
  @NonNull
  public final View name;

  /**
   * Private; only bind calls it, after both null checks.
   */
  private CustomCenterMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMarker, @NonNull View name) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCenterMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCenterMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_center_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCenterMarkerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // ivMarker is checked before name, so a tree missing both reports ivMarker.
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after both children were found.
      return new CustomCenterMarkerLayoutBinding((RelativeLayout) rootView, ivMarker, name);
    }
    // Worked example: with ivMarker present and name absent, id is R.id.name and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
