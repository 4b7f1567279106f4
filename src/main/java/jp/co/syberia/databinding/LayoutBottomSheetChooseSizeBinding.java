/*
 * Binds the choose-size bottom sheet layout, a LinearLayout root with close, title, list, price
 * and select views, to typed final fields. Each inflate overload yields the root and passes it to
 * bind. bind looks up seven required children in field order and either builds the binding with
 * all of them or throws, naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutBottomSheetChooseSizeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a LinearLayout; it is the same view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so only bind creates instances, and it does so only after each lookup returned a
   * view; the constructor just stores references.
   */
  private LayoutBottomSheetChooseSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtPrice, @NonNull TextView txtSelect, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.txtPrice = txtPrice;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChooseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, so
    // parent-dependent attributes of the root take effect only once the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChooseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value given to bind is the inflated layout;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChooseSizeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of the block, it identifies the
    // child that was not found; the order of lookups decides which ID is reported when several are
    // absent.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast requires the view under this ID to be a RecyclerView; a different class gives
      // ClassCastException instead of the missing-view exception.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new LayoutBottomSheetChooseSizeBinding((LinearLayout) rootView, imgClose, layoutBottom,
          layoutTop, recyclerView, txtPrice, txtSelect, txtTitle);
    }
    // The numeric ID is turned into its resource name, for example jp.co.syberia:id/recyclerView,
    // so the NullPointerException message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
