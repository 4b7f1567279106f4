/*
 * Gives typed access to the two buttons of a small layout whose root is a ConstraintLayout.
 * inflate loads the layout and forwards its root to bind. bind finds both buttons by id and builds
 * the binding, or throws with the missing view's resource name.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOptionSukipassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLibrary;

  @NonNull
  public final Button btnScanCode;

  public ActivityOptionSukipassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLibrary, @NonNull Button btnScanCode) {
    this.rootView = rootView;
    this.btnLibrary = btnLibrary;
    this.btnScanCode = btnScanCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionSukipassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionSukipassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation with attachToRoot false, so bind always
    // receives this layout's own root. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_option_sukipass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionSukipassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // btnLibrary is checked before btnScanCode, so when both are absent the message names
      // btnLibrary.
      id = R.id.btnLibrary;
      Button btnLibrary = rootView.findViewById(id);
      if (btnLibrary == null) {
        break missingId;
      }

      id = R.id.btnScanCode;
      Button btnScanCode = rootView.findViewById(id);
      if (btnScanCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityOptionSukipassBinding((ConstraintLayout) rootView, btnLibrary, btnScanCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
