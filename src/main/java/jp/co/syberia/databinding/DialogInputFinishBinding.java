/*
 * Inflates the dialog_input_finish layout and keeps a typed reference to its LinearLayout root and
 * its single required child, the TextView tvLeft, by inflating through one of two overloads and
 * then binding.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogInputFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  public DialogInputFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
  }

  /**
   * Returns the root as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView attaches when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_input_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputFinishBinding bind(@NonNull View rootView) {
    // With just one lookup, a break always leaves id equal to the tvLeft ID.
    int id;
    missingId: {
      TextView tvLeft;
      id = R.id.tvLeft;
      // ClassCastException if the view with this ID is not a TextView.
      tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogInputFinishBinding((LinearLayout) rootView, tvLeft);
    }
    // The only possible failure here is a missing tvLeft, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
