/*
 * Binds the activity_claim_order view tree to typed fields. There are two nested bindings: one
 * over the layoutContent subtree and one over the layoutTitle subtree. Both inflate overloads pass
 * the inflated root to bind, which checks seven ids in a fixed order. It wraps each of the two
 * subtrees as soon as it is found and builds the binding only when nothing is missing. getRoot
 * returns that same root as a ConstraintLayout.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClaimOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnSendClaim;

  public final RelativeLayout drawerListLayout;

  public final LinearLayout layoutBottom;

  /**
   * This is a nested binding built by LayoutContentClaimBinding.bind from the view under
   * layoutContent. Its own children are reached through it, not through this class.
   */
  public final LayoutContentClaimBinding layoutContent;

  public final LayoutTitleBinding layoutTitle;

  public final DrawerLayout mDrawer;

  public final ScrollView scrollView;

  private ActivityClaimOrderBinding(ConstraintLayout rootView, TextView btnSendClaim,
      RelativeLayout drawerListLayout, LinearLayout layoutBottom,
      LayoutContentClaimBinding layoutContent, LayoutTitleBinding layoutTitle, DrawerLayout mDrawer,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSendClaim = btnSendClaim;
    this.drawerListLayout = drawerListLayout;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.mDrawer = mDrawer;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_order, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it. The
    // inflater is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimOrderBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_send_claim;
      TextView btnSendClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnSendClaim == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Each subtree is wrapped right after it is found. So LayoutContentClaimBinding.bind runs
      // before layoutTitle, mDrawer and scroll_view are looked up, and anything it throws stops
      // the remaining checks.
      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      LayoutContentClaimBinding bindingLayoutContent = LayoutContentClaimBinding.bind(layoutContent);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding bindingLayoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups succeed. The cast requires a
      // ConstraintLayout root.
      return new ActivityClaimOrderBinding((ConstraintLayout) rootView, btnSendClaim,
          drawerListLayout, layoutBottom, bindingLayoutContent, bindingLayoutTitle, mDrawer,
          scrollView);
    }
    // id holds the id that failed, and getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
