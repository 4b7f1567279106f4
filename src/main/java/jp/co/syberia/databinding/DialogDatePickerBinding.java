/*
 * Holds typed references to the dialog_date_picker layout: a LinearLayout root, two LinearLayouts
 * named cancel and done, and a DateTimePickerView from the top.defaults.view library. inflate
 * creates the tree and hands the root to bind. bind resolves the three children in order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.syberia.R;

import top.defaults.view.DateTimePickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cancel;

  public final DateTimePickerView datePickerView;

  public final LinearLayout done;

  private DialogDatePickerBinding(LinearLayout rootView, LinearLayout cancel,
      DateTimePickerView datePickerView, LinearLayout done) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePickerView = datePickerView;
    this.done = done;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot is false; when
    // attachToParent is true, the root is added below instead, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDatePickerBinding bind(View rootView) {
    int id;
    // The order of lookups is cancel, datePickerView, done. Because id is set before each lookup,
    // a break leaves it holding the ID of the first one that returned null.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.datePickerView;
      DateTimePickerView datePickerView = (DateTimePickerView) ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new DialogDatePickerBinding((LinearLayout) rootView, cancel, datePickerView, done);
    }
    // Example: a layout lacking datePickerView passes the cancel check, then breaks with id equal
    // to R.id.datePickerView, so the message ends with id/datePickerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
