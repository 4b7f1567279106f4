/*
 * Inflates or binds a drawer row layout whose RelativeLayout root holds a SwitchCompat and a
 * TextView, keeping both in final fields. The inflate overloads pass the root to bind, which finds
 * the switch first and the text second and throws naming the first one missing. A complete pair
 * goes to the private constructor, and getRoot returns the row view.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_item_switch_drawer
 */
public final class LayoutItemSwitchDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public static LayoutItemSwitchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSwitchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back for bind; attaching is done
    // afterwards, and parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_switch_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutItemSwitchDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.txtContent = txtContent;
  }

  @NonNull
  public static LayoutItemSwitchDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the missing view; when both are
    // absent, switchCompat is the one reported.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new LayoutItemSwitchDrawerBinding((RelativeLayout) rootView, switchCompat,
          txtContent);
    }
    // Converts the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
