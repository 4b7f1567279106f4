/*
 * Wraps the order_tab_in_store view tree, whose root is a RelativeLayout, in an object holding
 * that root and one TextView. inflate builds the tree and bind finds line2 by ID. The tab2 field
 * is the root itself rather than a separate child.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

public final class OrderTabInStoreBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Found by ID; the only lookup bind can fail on.
   */
  public final TextView line2;

  public final RelativeLayout tab2;

  public OrderTabInStoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView line2,
      @NonNull RelativeLayout tab2) {
    this.rootView = rootView;
    this.line2 = line2;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand so that bind receives the layout root; a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_tab_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabInStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // tab2 takes the root without a lookup; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      RelativeLayout tab2 = (RelativeLayout) rootView;

      return new OrderTabInStoreBinding((RelativeLayout) rootView, line2, tab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
