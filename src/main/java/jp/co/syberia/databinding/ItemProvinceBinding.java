/*
 * Binds the item_province layout, giving typed access to an inner linear container and a name text
 * view under a RelativeLayout root. inflate builds the tree, optionally attaches it, and calls
 * bind. bind finds both children by id and throws a NullPointerException naming whichever is
 * missing first.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnlItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private: only bind builds instances, after checking both children are non-null.
   */
  private ItemProvinceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lnlItem = lnlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, since attach stays false here. The addView below
    // attaches once when requested, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was absent.
    missingId: {
      id = R.id.lnlItem;
      LinearLayout lnlItem = ViewBindings.findChildViewById(rootView, id);
      if (lnlItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, throwing ClassCastException for any other root type.
      return new ItemProvinceBinding((RelativeLayout) rootView, lnlItem, tvName);
    }
    // Builds the "package:type/entry" name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
