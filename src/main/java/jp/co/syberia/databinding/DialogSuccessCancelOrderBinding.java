/*
 * Holds references to the views of the cancel-order success dialog layout: a RelativeLayout root,
 * an OK button and two text views. inflate builds the layout and passes its root to bind, and bind
 * can also be called on a root that already exists. bind looks each child up by ID and throws if
 * one is absent, so every instance has all four views set.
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

public final class DialogSuccessCancelOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvContent;

  public DialogSuccessCancelOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button okBtn,
      @NonNull TextView tvAlert, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break out of the labelled block this holds
    // the first view not found, checked in the order okBtn, tvAlert, tvContent.
    int id;
    missingId: {
      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSuccessCancelOrderBinding((RelativeLayout) rootView, okBtn, tvAlert,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSuccessCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind needs;
    // attaching is done afterwards by hand, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
