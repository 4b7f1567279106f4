/*
 * Wraps the activity_register_cooca layout and exposes its two EditText fields (edtCardNo,
 * edtPinNo), its Button, its drawer and its drawer list, all found beneath a RelativeLayout root.
 * Both inflate overloads inflate without attaching, add the root to the parent by hand only when
 * asked, and then hand the root to bind. bind resolves the five ids in order and constructs the
 * object only if all are found. Otherwise it throws, naming the first missing id.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityRegisterCoocaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final EditText edtCardNo;

  @NonNull
  public final EditText edtPinNo;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final Button registerBtn;

  /**
   * Parameters follow the same name-sorted order as the lookups in bind. edtCardNo and edtPinNo
   * share a type, so swapping them compiles but crosses the two fields.
   */
  public ActivityRegisterCoocaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull EditText edtCardNo,
      @NonNull EditText edtPinNo, @NonNull DrawerLayout mDrawer, @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.edtCardNo = edtCardNo;
    this.edtPinNo = edtPinNo;
    this.mDrawer = mDrawer;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCoocaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCoocaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_cooca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCoocaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If registerBtn were the only missing view, the four earlier lookups would succeed, and id
    // would still hold R.id.registerBtn when the break jumps to the throw below.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = rootView.findViewById(id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.edtCardNo;
      EditText edtCardNo = rootView.findViewById(id);
      if (edtCardNo == null) {
        break missingId;
      }

      id = R.id.edtPinNo;
      EditText edtPinNo = rootView.findViewById(id);
      if (edtPinNo == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = rootView.findViewById(id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // all children were found.
      return new ActivityRegisterCoocaBinding((RelativeLayout) rootView, drawerListLayout,
          edtCardNo, edtPinNo, mDrawer, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
