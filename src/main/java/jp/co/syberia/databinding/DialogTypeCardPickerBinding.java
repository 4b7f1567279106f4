/*
 * Holds typed references to the dialog_type_card_picker layout: a LinearLayout root, a PickerView
 * from the top.defaults.view library, and tvCancel and tvOK TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up the three children and builds the binding only if all
 * exist; otherwise it throws, naming the first missing ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import top.defaults.view.PickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTypeCardPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PickerView listCardView;

  public final TextView tvCancel;

  public final TextView tvOK;

  private DialogTypeCardPickerBinding(LinearLayout rootView,
      PickerView listCardView, TextView tvCancel, TextView tvOK) {
    this.rootView = rootView;
    this.listCardView = listCardView;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTypeCardPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTypeCardPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_type_card_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTypeCardPickerBinding bind(View rootView) {
    int id;
    // The lookup order is listCardView, tvCancel, tvOK. Because id is set before each lookup, the
    // value left after a break identifies the failed one.
    missingId: {
      id = R.id.listCardView;
      PickerView listCardView = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a view of another type throws
      // ClassCastException.
      return new DialogTypeCardPickerBinding((LinearLayout) rootView, listCardView, tvCancel, tvOK);
    }
    // Example: without tvCancel, id is R.id.tvCancel when the block exits, and the message ends
    // with id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
