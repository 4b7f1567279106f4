/*
 * Gives an activity typed, non-null references to the views of one layout resource, so widgets are
 * reached through fields rather than repeated ID lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child, wraps the nested title view in its
 * own binding, and passes them all to the private constructor. The object holds only these final
 * references, and getRoot returns the top view for setContentView or a parent. A required view
 * absent from the tree makes bind throw a NullPointerException naming that view's resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is set exactly once and a binding either has all
 * its views or is never created.
 */
public final class ActivityPointManagementBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteDocomoBtn;

  @NonNull
  public final ConstraintLayout docomoRegisteredLayout;

  @NonNull
  public final RelativeLayout drawerListLayout;

  /**
   * Nested binding for the title area, reached through its own fields rather than as a plain View.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final Button registerDocomoBtn;

  @NonNull
  public final TextView titleDocomo;

  @NonNull
  public final TextView tvDocomo;

  @NonNull
  public final TextView tvDocomoCardInfo;

  @NonNull
  public final TextView tvDocomoUnRegister;

  @NonNull
  public final TextView txtContentNotRegistered;

  private ActivityPointManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteDocomoBtn, @NonNull ConstraintLayout docomoRegisteredLayout,
      @NonNull RelativeLayout drawerListLayout, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull DrawerLayout mDrawer, @NonNull Button registerDocomoBtn,
      @NonNull TextView titleDocomo, @NonNull TextView tvDocomo, @NonNull TextView tvDocomoCardInfo,
      @NonNull TextView tvDocomoUnRegister, @NonNull TextView txtContentNotRegistered) {
    this.rootView = rootView;
    this.deleteDocomoBtn = deleteDocomoBtn;
    this.docomoRegisteredLayout = docomoRegisteredLayout;
    this.drawerListLayout = drawerListLayout;
    this.layoutTitle = layoutTitle;
    this.mDrawer = mDrawer;
    this.registerDocomoBtn = registerDocomoBtn;
    this.titleDocomo = titleDocomo;
    this.tvDocomo = tvDocomo;
    this.tvDocomoCardInfo = tvDocomoCardInfo;
    this.tvDocomoUnRegister = tvDocomoUnRegister;
    this.txtContentNotRegistered = txtContentNotRegistered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_point_management, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the block with id still holding the ID that failed, so the lookup
    // order decides what is reported: if deleteDocomoBtn and tvDocomo are both absent, the message
    // names deleteDocomoBtn.
    missingId: {
      id = R.id.deleteDocomoBtn;
      Button deleteDocomoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocomoBtn == null) {
        break missingId;
      }

      id = R.id.docomoRegisteredLayout;
      ConstraintLayout docomoRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (docomoRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Only the nested root is checked here; LayoutTitleBinding.bind then works from that view.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.registerDocomoBtn;
      Button registerDocomoBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerDocomoBtn == null) {
        break missingId;
      }

      id = R.id.titleDocomo;
      TextView titleDocomo = ViewBindings.findChildViewById(rootView, id);
      if (titleDocomo == null) {
        break missingId;
      }

      id = R.id.tvDocomo;
      TextView tvDocomo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocomo == null) {
        break missingId;
      }

      id = R.id.tvDocomoCardInfo;
      TextView tvDocomoCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocomoCardInfo == null) {
        break missingId;
      }

      id = R.id.tvDocomoUnRegister;
      TextView tvDocomoUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvDocomoUnRegister == null) {
        break missingId;
      }

      id = R.id.txtContentNotRegistered;
      TextView txtContentNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNotRegistered == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; several arguments share a type, so a
      // swapped pair would still compile.
      return new ActivityPointManagementBinding((ConstraintLayout) rootView, deleteDocomoBtn,
          docomoRegisteredLayout, drawerListLayout, binding_layoutTitle, mDrawer, registerDocomoBtn,
          titleDocomo, tvDocomo, tvDocomoCardInfo, tvDocomoUnRegister, txtContentNotRegistered);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
