/*
 * Inflates the dialog_home_suki layout and keeps typed references to its RelativeLayout root, two
 * Buttons and two TextViews. The inflate overloads build the tree and call bind, which resolves
 * cancelBtn, okBtn, tvAlert and tvContent in that order. bind constructs the holder when all four
 * are found and otherwise throws naming the first missing ID.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class DialogHomeSukiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvContent;

  public DialogHomeSukiBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull TextView tvAlert, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
  }

  /**
   * Overrides the View return type with RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSukiBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSukiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against the parent for its layout params only; addView attaches afterwards if asked,
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_home_suki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSukiBinding bind(@NonNull View rootView) {
    // Carries the current ID out of the labeled block so the error message can name it.
    int id;
    missingId: {
      Button cancelBtn;
      id = R.id.cancelBtn;
      // Each Button lookup throws ClassCastException if the view with that ID is not a Button.
      cancelBtn = (Button) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      Button okBtn;
      id = R.id.okBtn;
      okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      TextView tvAlert;
      id = R.id.tvAlert;
      tvAlert = (TextView) rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      TextView tvContent;
      id = R.id.tvContent;
      tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a RelativeLayout.
      return new DialogHomeSukiBinding((RelativeLayout) rootView, cancelBtn, okBtn, tvAlert,
          tvContent);
    }
    // If, say, okBtn and tvAlert are both absent, the check stops at okBtn and only that ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
