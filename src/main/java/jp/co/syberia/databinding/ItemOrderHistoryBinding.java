/*
 * Binds the item_order_history layout, which has a LinearLayout root, to a holder of fifteen child
 * references. Two groups of views carry names ending in Cancelled or TAEI, alongside a store-name
 * layout, a takeout label and an arrow image. Both inflate methods create the tree and delegate to
 * bind. bind resolves fourteen children by ID in a fixed order, reuses the root itself as
 * rootCancelled, and throws naming the first ID it could not find.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * Every field is final and non-null once built through bind, so an instance keeps the same view
 * references for its lifetime.
 */
public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvCancelled;

  @NonNull
  public final ImageView ivArrowTa;

  @NonNull
  public final LinearLayout llCancelled;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final RelativeLayout llStoreNameTAEI;

  @NonNull
  public final RelativeLayout rlInfoOrderCancelled;

  @NonNull
  public final RelativeLayout rlInfoOrderTAEI;

  @NonNull
  public final LinearLayout rootCancelled;

  @NonNull
  public final TextView tvDateCancelled;

  @NonNull
  public final TextView tvDateTAEI;

  @NonNull
  public final TextView tvLabelTakeout;

  @NonNull
  public final TextView tvNameStore;

  @NonNull
  public final TextView tvNameStoreTAEI;

  @NonNull
  public final TextView tvPriceCancelled;

  @NonNull
  public final TextView tvPriceTAEI;

  /**
   * Stores every reference unchecked; the presence checks live only in bind.
   */
  public ItemOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCancelled,
      @NonNull ImageView ivArrowTa, @NonNull LinearLayout llCancelled,
      @NonNull LinearLayout llStoreName, @NonNull RelativeLayout llStoreNameTAEI,
      @NonNull RelativeLayout rlInfoOrderCancelled, @NonNull RelativeLayout rlInfoOrderTAEI,
      @NonNull LinearLayout rootCancelled, @NonNull TextView tvDateCancelled,
      @NonNull TextView tvDateTAEI, @NonNull TextView tvLabelTakeout,
      @NonNull TextView tvNameStore, @NonNull TextView tvNameStoreTAEI,
      @NonNull TextView tvPriceCancelled, @NonNull TextView tvPriceTAEI) {
    this.rootView = rootView;
    this.imvCancelled = imvCancelled;
    this.ivArrowTa = ivArrowTa;
    this.llCancelled = llCancelled;
    this.llStoreName = llStoreName;
    this.llStoreNameTAEI = llStoreNameTAEI;
    this.rlInfoOrderCancelled = rlInfoOrderCancelled;
    this.rlInfoOrderTAEI = rlInfoOrderTAEI;
    this.rootCancelled = rootCancelled;
    this.tvDateCancelled = tvDateCancelled;
    this.tvDateTAEI = tvDateTAEI;
    this.tvLabelTakeout = tvLabelTakeout;
    this.tvNameStore = tvNameStore;
    this.tvNameStoreTAEI = tvNameStoreTAEI;
    this.tvPriceCancelled = tvPriceCancelled;
    this.tvPriceTAEI = tvPriceTAEI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, is returned and bound.
    // Attaching follows only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; the first absent ID stops the rest, so later views are never
      // searched once one is missing.
      id = R.id.imvCancelled;
      ImageView imvCancelled = (ImageView) rootView.findViewById(id);
      if (imvCancelled == null) {
        break missingId;
      }

      // The field ivArrowTa is filled from the resource iv_arrow_ta, and tvLabelTakeout below from
      // tv_label_takeout.
      id = R.id.iv_arrow_ta;
      ImageView ivArrowTa = (ImageView) rootView.findViewById(id);
      if (ivArrowTa == null) {
        break missingId;
      }

      id = R.id.llCancelled;
      LinearLayout llCancelled = (LinearLayout) rootView.findViewById(id);
      if (llCancelled == null) {
        break missingId;
      }

      id = R.id.llStoreName;
      LinearLayout llStoreName = (LinearLayout) rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.llStoreNameTAEI;
      RelativeLayout llStoreNameTAEI = (RelativeLayout) rootView.findViewById(id);
      if (llStoreNameTAEI == null) {
        break missingId;
      }

      id = R.id.rlInfoOrderCancelled;
      RelativeLayout rlInfoOrderCancelled = (RelativeLayout) rootView.findViewById(id);
      if (rlInfoOrderCancelled == null) {
        break missingId;
      }

      id = R.id.rlInfoOrderTAEI;
      RelativeLayout rlInfoOrderTAEI = (RelativeLayout) rootView.findViewById(id);
      if (rlInfoOrderTAEI == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is taken as rootCancelled directly, so a failure
      // on the next lookup still reports tvDateCancelled's own ID.
      LinearLayout rootCancelled = (LinearLayout) rootView;

      id = R.id.tvDateCancelled;
      TextView tvDateCancelled = (TextView) rootView.findViewById(id);
      if (tvDateCancelled == null) {
        break missingId;
      }

      id = R.id.tvDateTAEI;
      TextView tvDateTAEI = (TextView) rootView.findViewById(id);
      if (tvDateTAEI == null) {
        break missingId;
      }

      id = R.id.tv_label_takeout;
      TextView tvLabelTakeout = (TextView) rootView.findViewById(id);
      if (tvLabelTakeout == null) {
        break missingId;
      }

      id = R.id.tvNameStore;
      TextView tvNameStore = (TextView) rootView.findViewById(id);
      if (tvNameStore == null) {
        break missingId;
      }

      id = R.id.tvNameStoreTAEI;
      TextView tvNameStoreTAEI = (TextView) rootView.findViewById(id);
      if (tvNameStoreTAEI == null) {
        break missingId;
      }

      id = R.id.tvPriceCancelled;
      TextView tvPriceCancelled = (TextView) rootView.findViewById(id);
      if (tvPriceCancelled == null) {
        break missingId;
      }

      id = R.id.tvPriceTAEI;
      TextView tvPriceTAEI = (TextView) rootView.findViewById(id);
      if (tvPriceTAEI == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemOrderHistoryBinding((LinearLayout) rootView, imvCancelled, ivArrowTa,
          llCancelled, llStoreName, llStoreNameTAEI, rlInfoOrderCancelled, rlInfoOrderTAEI,
          rootCancelled, tvDateCancelled, tvDateTAEI, tvLabelTakeout, tvNameStore, tvNameStoreTAEI,
          tvPriceCancelled, tvPriceTAEI);
    }
    // For example, if rlInfoOrderTAEI is absent, the block is left right after that lookup with id
    // holding R.id.rlInfoOrderTAEI, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
