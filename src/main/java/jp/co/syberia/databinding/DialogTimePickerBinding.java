/*
 * Holds typed references to the dialog_time_picker layout: a LinearLayout root, cancel and done
 * LinearLayouts, and two PickerViews for hours and minutes from the top.defaults.view library.
 * inflate builds the tree and hands the root to bind. bind resolves the four children in a fixed
 * order and constructs the binding only if every one is found. Otherwise it throws with the
 * resource name of the first missing ID, so a binding never has null fields.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.syberia.R;

import top.defaults.view.PickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cancel;

  public final LinearLayout done;

  public final PickerView hoursView;

  public final PickerView minuteView;

  private DialogTimePickerBinding(LinearLayout rootView, LinearLayout cancel,
      LinearLayout done, PickerView hoursView, PickerView minuteView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.hoursView = hoursView;
    this.minuteView = minuteView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTimePickerBinding bind(View rootView) {
    int id;
    // Lookups run cancel, done, hoursView, minuteView. Each one assigns id first, so a break
    // carries out the ID that failed.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.hoursView;
      PickerView hoursView = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.minuteView;
      PickerView minuteView = (PickerView) ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      // hoursView and minuteView share a type, as do cancel and done, so swapping either pair in
      // this call would compile but bind the wrong views.
      return new DialogTimePickerBinding((LinearLayout) rootView, cancel, done, hoursView,
          minuteView);
    }
    // Example: a layout lacking minuteView passes the first three checks, so the message ends with
    // id/minuteView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
