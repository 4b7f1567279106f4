/*
 * Inflates the dialog_delete_cart_no_title layout and keeps typed references to its LinearLayout
 * root, one plain divider view and three TextViews. Callers inflate through one of the two
 * overloads, which funnel into bind; bind can also be used alone on an existing tree. Each lookup
 * either succeeds or aborts the labeled block, so the constructor only ever receives four non-null
 * views.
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

public final class DialogDeleteCartNoTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogDeleteCartNoTitleBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Returns the root as a LinearLayout; it is the same object that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCartNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; layout params of the root come only from the layout file
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCartNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent can still supply layout params. The following
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_cart_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCartNoTitleBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so the failure path knows which ID to report.
    int id;
    missingId: {
      View line1;
      id = R.id.line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      TextView tvContent;
      id = R.id.tvContent;
      tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvLeft;
      id = R.id.tvLeft;
      tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      TextView tvRight;
      id = R.id.tvRight;
      tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // ClassCastException results here if the given root is not a LinearLayout.
      return new DialogDeleteCartNoTitleBinding((LinearLayout) rootView, line1, tvContent, tvLeft,
          tvRight);
    }
    // Reports only the first missing view in check order, e.g. line1 before tvContent when both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
