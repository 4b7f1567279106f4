/*
 * Wraps the activity_sukipass_management layout, whose only exposed view is its ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up no children. bind checks the root for
 * null, casts it, and stores it.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivitySukipassManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySukipassManagementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySukipassManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySukipassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. It is added to parent only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sukipass_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySukipassManagementBinding bind(@NonNull View rootView) {
    // This check is needed because no child lookup touches rootView, and casting null succeeds in
    // Java. Without it, a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySukipassManagementBinding((ConstraintLayout) rootView);
  }
}
