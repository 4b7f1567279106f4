/*
 * Holds references to the views of a titled dialog layout: a RelativeLayout root, an OK button, a
 * content text view and a title text view. Callers reach bind either directly with an existing
 * root or through inflate. bind checks btn_ok, tv_content_dialog and tv_title in that order, then
 * either returns a fully populated instance or throws.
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

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogWithTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvTitle;

  public DialogWithTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvContentDialog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContentDialog = tvContentDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog;
      TextView tvContentDialog = rootView.findViewById(id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a root of another type fails here with a
      // ClassCastException, after all three children were already found.
      return new DialogWithTitleBinding((RelativeLayout) rootView, btnOk, tvContentDialog, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
