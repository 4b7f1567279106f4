/*
 * Holds typed references to the item_change_favorite layout: a RelativeLayout root with a Button
 * and a TextView. inflate delegates to bind, which finds both by id in order. bind returns the
 * binding, or throws NullPointerException naming the first id it did not find.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemChangeFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button orderBtn;

  @NonNull
  public final TextView tvName;

  private ItemChangeFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull Button orderBtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.orderBtn = orderBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; otherwise the root is
    // returned unattached.
    View root = inflater.inflate(R.layout.item_change_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the exception below can name whichever view was missing
      // first; orderBtn is checked before tvName.
      id = R.id.orderBtn;
      Button orderBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a RelativeLayout.
      return new ItemChangeFavoriteBinding((RelativeLayout) rootView, orderBtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
