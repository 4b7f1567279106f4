/*
 * Binds the item_late_night_fee layout, a ConstraintLayout with three text views for a price, a
 * tax note and a title. Both inflate methods lead into bind, which finds each child in a fixed
 * order and throws NullPointerException naming the first id it cannot find. On success the views
 * go into final fields, and getRoot returns the root layout.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLateNightFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView txtTaxIncluded;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ItemLateNightFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLateNightFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the flag decides attachment below, and passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_late_night_fee, parent, false);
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

  private ItemLateNightFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMenuPrice, @NonNull TextView txtTaxIncluded, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.tvMenuPrice = tvMenuPrice;
    this.txtTaxIncluded = txtTaxIncluded;
    this.txtTitle = txtTitle;
  }

  /**
   * Can be called on a view inflated elsewhere; the root must be a ConstraintLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ItemLateNightFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.txtTaxIncluded;
      TextView txtTaxIncluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTaxIncluded == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemLateNightFeeBinding((ConstraintLayout) rootView, tvMenuPrice, txtTaxIncluded,
          txtTitle);
    }
    // Example: with tvMenuPrice and txtTaxIncluded present and txtTitle absent, id is
    // R.id.txtTitle, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
