/*
 * Wraps the order_tab_take_out view tree, whose root is a RelativeLayout, in an object holding
 * that root and one TextView. inflate builds the tree and bind finds line3 by ID, throwing with
 * the ID's resource name if it is absent. The tab3 field is the root itself.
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

public final class OrderTabTakeOutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Found by ID; the only lookup bind can fail on, so a failure message always names R.id.line3.
   */
  public final TextView line3;

  public final RelativeLayout tab3;

  public OrderTabTakeOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView line3,
      @NonNull RelativeLayout tab3) {
    this.rootView = rootView;
    this.line3 = line3;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root for bind because attaching is done by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tab_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabTakeOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // tab3 is the root itself, not a child. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout tab3 = (RelativeLayout) rootView;

      return new OrderTabTakeOutBinding((RelativeLayout) rootView, line3, tab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
