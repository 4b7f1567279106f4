/*
 * Binds the item_order_history_new layout, exposing an image, a divider view and six text views
 * for store, dates, mode, price and status. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind resolves each child by id and stops at the first one missing,
 * reporting it through a NullPointerException. The object keeps only final view references and
 * needs no call order beyond creating the tree first.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderHistoryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvDateReceive;

  @NonNull
  public final TextView tvModeOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  private ItemOrderHistoryNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull View line, @NonNull TextView tvDateOrder, @NonNull TextView tvDateReceive,
      @NonNull TextView tvModeOrder, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.line = line;
    this.tvDateOrder = tvDateOrder;
    this.tvDateReceive = tvDateReceive;
    this.tvModeOrder = tvModeOrder;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout params from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the root take layout params suited to that
    // parent. The optional addView below then performs the single attachment; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labeled break skips to the error code with id still set to the view
    // just searched for. A full set of views returns from inside the block.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Layout ids in snake_case, such as tv_date_order, feed the camelCase fields; renaming an id
      // in the layout changes which R.id constant this must use.
      id = R.id.tv_date_order;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_date_receive;
      TextView tvDateReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceive == null) {
        break missingId;
      }

      id = R.id.tv_mode_order;
      TextView tvModeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type raises ClassCastException
      // even when every child was found.
      return new ItemOrderHistoryNewBinding((RelativeLayout) rootView, imageView2, line,
          tvDateOrder, tvDateReceive, tvModeOrder, tvPrice, tvStatus, tvStoreName);
    }
    // getResourceName converts the numeric id into its full "package:type/entry" name so the
    // thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
