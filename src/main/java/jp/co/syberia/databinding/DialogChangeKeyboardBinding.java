/*
 * Holds typed references to the views of the dialog_change_keyboard layout: a RelativeLayout root,
 * a LinearLayout button row and three TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by ID and calls the private constructor only
 * once all four are found, so each instance has all its child fields set. A missing child makes
 * bind throw rather than return a partial binding.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeKeyboardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout layoutButton;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvOK;

  private DialogChangeKeyboardBinding(RelativeLayout rootView,
      LinearLayout layoutButton, TextView tvCancel, TextView tvContent,
      TextView tvOK) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogChangeKeyboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeKeyboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_change_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeKeyboardBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // checked in the order layoutButton, tvCancel, tvContent, tvOK.
    missingId: {
      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      return new DialogChangeKeyboardBinding((RelativeLayout) rootView, layoutButton, tvCancel,
          tvContent, tvOK);
    }
    // Example: if only tvContent is absent, id still holds R.id.tvContent, so the message ends
    // with its resource name in package:type/entry form, that is, with id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
