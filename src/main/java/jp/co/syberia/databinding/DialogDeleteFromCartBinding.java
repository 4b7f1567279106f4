/*
 * Inflates the dialog_delete_from_cart layout and keeps typed references to its LinearLayout root,
 * one plain divider view and three TextViews. This layout has no tvContent. The inflate overloads
 * hand the new tree to bind, which checks four IDs in order and either constructs the holder or
 * throws naming the first missing view.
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

public final class DialogDeleteFromCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public DialogDeleteFromCartBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Exposes the root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFromCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps attachment under caller control. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_delete_from_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFromCartBinding bind(@NonNull View rootView) {
    // After any break this still holds the ID that findViewById could not resolve.
    int id;
    missingId: {
      View line1;
      id = R.id.line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      TextView tvLeft;
      id = R.id.tvLeft;
      // ClassCastException if a non-TextView carries the tvLeft ID.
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

      TextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new DialogDeleteFromCartBinding((LinearLayout) rootView, line1, tvLeft, tvRight,
          tvTitle);
    }
    // The thrown message is "Missing required view with ID: " followed by the full resource name
    // of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
