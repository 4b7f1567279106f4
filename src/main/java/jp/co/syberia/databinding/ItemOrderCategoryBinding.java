/*
 * Binds the item_order_category layout: the root RelativeLayout, exposed again as rlCategory, and
 * the two text views tvCategoryName and tvTimeCategory. inflate builds the tree and passes it to
 * bind. bind checks each child by ID in that order and throws, naming the first missing one.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ItemOrderCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTimeCategory;

  public ItemOrderCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategory, @NonNull TextView tvCategoryName,
      @NonNull TextView tvTimeCategory) {
    this.rootView = rootView;
    this.rlCategory = rlCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvTimeCategory = tvTimeCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, and only when attachToParent is true; a
    // null parent with true throws.
    View root = inflater.inflate(R.layout.item_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCategoryBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-view check. rlCategory and rootView refer to the same
    // view.
    RelativeLayout rlCategory = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The field tvTimeCategory is filled from the resource tv_time_category.
      id = R.id.tv_time_category;
      TextView tvTimeCategory = (TextView) rootView.findViewById(id);
      if (tvTimeCategory == null) {
        break missingId;
      }

      return new ItemOrderCategoryBinding((RelativeLayout) rootView, rlCategory, tvCategoryName,
          tvTimeCategory);
    }
    // For example, if tvCategoryName is found but tv_time_category is not, id holds
    // R.id.tv_time_category and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
