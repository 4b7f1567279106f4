/*
 * Binds the item_order_favorite layout: a RelativeLayout root holding the LinearLayout
 * llStoreName, the button orderMenuBtn and four text views. Inflating passes the new tree to bind,
 * which looks up the six children by ID in declaration order. The first null result aborts with an
 * exception naming that ID, so no binding is ever built with a missing view.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * Fields are final, so an instance always refers to the views it was built with.
 */
public final class ItemOrderFavoriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final Button orderMenuBtn;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Stores the references without checks; only bind verifies that each view is present.
   */
  public ItemOrderFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStoreName, @NonNull Button orderMenuBtn,
      @NonNull TextView tvMenuInfo, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llStoreName = llStoreName;
    this.orderMenuBtn = orderMenuBtn;
    this.tvMenuInfo = tvMenuInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned and handed to bind; adding it to parent
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llStoreName;
      // The cast is to LinearLayout. If a view with this ID exists but is another type,
      // ClassCastException is thrown instead of the missing-view error.
      LinearLayout llStoreName = (LinearLayout) rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.orderMenuBtn;
      Button orderMenuBtn = (Button) rootView.findViewById(id);
      if (orderMenuBtn == null) {
        break missingId;
      }

      id = R.id.tvMenuInfo;
      TextView tvMenuInfo = (TextView) rootView.findViewById(id);
      if (tvMenuInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemOrderFavoriteBinding((RelativeLayout) rootView, llStoreName, orderMenuBtn,
          tvMenuInfo, tvName, tvPrice, tvStoreName);
    }
    // If, say, tvPrice is absent, id still holds R.id.tvPrice here, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
