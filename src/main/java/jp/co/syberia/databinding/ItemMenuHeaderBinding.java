/*
 * Binds the item_menu_header layout, a LinearLayout with two text views. Both inflate methods
 * forward to bind, which finds txtOverTime and then txtTitle by id and throws NullPointerException
 * naming whichever is missing first. getRoot returns the LinearLayout root.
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

public final class ItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOverTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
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

  private ItemMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOverTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtOverTime = txtOverTime;
    this.txtTitle = txtTitle;
  }

  /**
   * rootView must be a LinearLayout, or the cast on success throws ClassCastException after both
   * lookups have passed.
   */
  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtOverTime;
      TextView txtOverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemMenuHeaderBinding((LinearLayout) rootView, txtOverTime, txtTitle);
    }
    // Example: if txtOverTime exists but txtTitle does not, id holds R.id.txtTitle, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
