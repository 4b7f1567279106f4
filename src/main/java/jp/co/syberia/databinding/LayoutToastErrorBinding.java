/*
 * Wraps the layout_toast_error view tree, a LinearLayout root with one TextView, in an object
 * exposing both. It looks up the same toastText ID as LayoutToastBinding and differs only in the
 * layout it inflates. bind throws if that view is missing.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutToastErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView toastText;

  public LayoutToastErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so bind receives the layout root rather than
    // parent, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastErrorBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so a failed lookup always reports R.id.toastText.
    missingId: {
      id = R.id.toastText;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new LayoutToastErrorBinding((LinearLayout) rootView, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
