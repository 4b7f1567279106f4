/*
 * Holds typed references to the item_date layout: a RelativeLayout root with two TextViews found
 * by id. bind stores the root as both rootView and layoutParent. It then looks up tvDate and
 * tvDisableMark in order, throwing NullPointerException naming the first one missing.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisableMark;

  private ItemDateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutParent,
      @NonNull TextView tvDate, @NonNull TextView tvDisableMark) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvDate = tvDate;
    this.tvDisableMark = tvDisableMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when a child is also missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisableMark;
      TextView tvDisableMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisableMark == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutParent.
      return new ItemDateBinding((RelativeLayout) rootView, layoutParent, tvDate, tvDisableMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
