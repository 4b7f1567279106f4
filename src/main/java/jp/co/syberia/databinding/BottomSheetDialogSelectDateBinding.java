/*
 * Binds the bottom_sheet_dialog_select_date layout. inflate builds the tree, and bind looks up
 * five children under a LinearLayout root before building the instance: a cancel TextView, the
 * layoutCancel LinearLayout, a RelativeLayout, the rvDate RecyclerView and a plain View. The first
 * missing id ends the lookups with a NullPointerException naming it. The RecyclerView is stored as
 * found; nothing here sets an adapter or layout manager on it.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogSelectDateBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; bind casts the given view to that class
   * after the five lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * A plain View: bind applies no cast, so any view class with the v_top_space id is accepted.
   */
  @NonNull
  public final View vTopSpace;

  /**
   * Private; bind calls it only after all five references passed their null checks.
   */
  private BottomSheetDialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout layoutCancel, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvDate, @NonNull View vTopSpace) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutCancel = layoutCancel;
    this.rlMain = rlMain;
    this.rvDate = rvDate;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; the root is added below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSelectDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Lookups run in this order, so with both cancel and rvDate missing the error names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rvDate;
      // The cast accepts a RecyclerView or any subclass; a view of another class with this id
      // throws ClassCastException.
      RecyclerView rvDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast comes last.
      return new BottomSheetDialogSelectDateBinding((LinearLayout) rootView, cancel, layoutCancel,
          rlMain, rvDate, vTopSpace);
    }
    // Worked example: if only v_top_space is missing, the fifth check breaks out with id equal to
    // R.id.v_top_space, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
