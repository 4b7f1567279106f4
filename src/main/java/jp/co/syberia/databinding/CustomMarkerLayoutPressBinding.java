/*
 * Binds the custom_marker_layout_press layout with the same two ids and field types as
 * CustomMarkerLayoutBinding: an ImageView ivMarker and a TextView name under a RelativeLayout
 * root. Only the inflated layout resource differs. bind throws a NullPointerException naming the
 * first id it cannot find, and a ClassCastException when a view has the wrong class.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomMarkerLayoutPressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Typed as TextView, so bind casts the found view and a non-TextView with this id throws
   * ClassCastException.
   */
  @NonNull
  public final TextView name;

  /**
   * Private; only bind calls it, after both null checks.
   */
  private CustomMarkerLayoutPressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMarker, @NonNull TextView name) {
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
  public static CustomMarkerLayoutPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates custom_marker_layout_press; parent supplies only layout parameters, and addView
    // below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_layout_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutPressBinding bind(@NonNull View rootView) {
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
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after both children were found.
      return new CustomMarkerLayoutPressBinding((RelativeLayout) rootView, ivMarker, name);
    }
    // Worked example: with ivMarker present and name absent, id is R.id.name and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
