/*
 * Inflates or binds the third function-list layout, a LinearLayout with five TextViews, and keeps
 * each one in a final field. Either inflate overload passes the new root to bind, which checks the
 * five children in turn and throws on the first one missing. Only a complete set reaches the
 * private constructor, so callers can use every field without null checks.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated class from folder: layout
 * Layout folder file name: layout_func_list_three
 */
public final class LayoutFuncListThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeleteUser;

  @NonNull
  public final TextView txtDesBase;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSukiyaLastInfo;

  @NonNull
  public final TextView txtTermOfService;

  @NonNull
  public static LayoutFuncListThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuncListThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root needed by bind; attaching
    // happens afterwards through addView, which throws NullPointerException when parent is null
    // and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_func_list_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after each of the five views has been found.
   */
  private LayoutFuncListThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeleteUser, @NonNull TextView txtDesBase, @NonNull TextView txtPrivacy,
      @NonNull TextView txtSukiyaLastInfo, @NonNull TextView txtTermOfService) {
    this.rootView = rootView;
    this.txtDeleteUser = txtDeleteUser;
    this.txtDesBase = txtDesBase;
    this.txtPrivacy = txtPrivacy;
    this.txtSukiyaLastInfo = txtSukiyaLastInfo;
    this.txtTermOfService = txtTermOfService;
  }

  @NonNull
  public static LayoutFuncListThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the ID of the first missing
    // view; the order is txtDeleteUser, txtDesBase, txtPrivacy, txtSukiyaLastInfo,
    // txtTermOfService. If txtPrivacy is missing, the later two are never looked up.
    missingId: {
      id = R.id.txtDeleteUser;
      TextView txtDeleteUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteUser == null) {
        break missingId;
      }

      id = R.id.txtDesBase;
      TextView txtDesBase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesBase == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSukiyaLastInfo;
      TextView txtSukiyaLastInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSukiyaLastInfo == null) {
        break missingId;
      }

      id = R.id.txtTermOfService;
      TextView txtTermOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFuncListThreeBinding((LinearLayout) rootView, txtDeleteUser, txtDesBase,
          txtPrivacy, txtSukiyaLastInfo, txtTermOfService);
    }
    // The failing ID is turned into its resource name so the NullPointerException message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
