/*
 * Inflates the dialog_duplicate_order layout and keeps typed references to its LinearLayout root,
 * two Buttons and two TextViews. The inflate overloads create the tree and pass it to bind; bind
 * resolves four IDs in sequence. bind builds the holder only when every ID is found, otherwise it
 * throws with the name of the first missing one.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogDuplicateOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogDuplicateOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * LinearLayout return type matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from the parent if one is given, but attachment happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_duplicate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateOrderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path can name the exact missing ID.
    int id;
    missingId: {
      Button btn1;
      // The field btn1 is bound to the resource btn_1, while btn2 below uses the resource btn2;
      // the two buttons follow different ID spellings.
      id = R.id.btn_1;
      // ClassCastException if the view found is not a Button.
      btn1 = (Button) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      Button btn2;
      id = R.id.btn2;
      btn2 = (Button) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      TextView tvContent;
      id = R.id.tvContent;
      tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogDuplicateOrderBinding((LinearLayout) rootView, btn1, btn2, tvContent,
          tvTitle);
    }
    // Lookups stop at the first null, so only that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
