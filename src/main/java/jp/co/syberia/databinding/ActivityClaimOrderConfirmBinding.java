/*
 * Binds the activity_claim_order_confirm view tree to typed fields. The content subtree is wrapped
 * in a LayoutContentClaimConfirmBinding, and the subtree under layoutInclude is wrapped in a
 * LayoutTitleBinding. Both inflate overloads pass the inflated root to bind, which checks seven
 * ids in a fixed order and throws on the first one that is missing. The private constructor runs
 * only after every check has passed, so no field of a built instance is null.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClaimOrderConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnSendClaim;

  public final RelativeLayout drawerListLayout;

  /**
   * This field is typed as FrameLayout, so the view under layoutBottom in this layout must be a
   * FrameLayout or the lookup's cast fails.
   */
  public final FrameLayout layoutBottom;

  public final LayoutContentClaimConfirmBinding layoutContent;

  /**
   * This is a nested binding over the view found under layoutInclude. It is built with
   * LayoutTitleBinding.bind, just as the title fields of the other bindings are.
   */
  public final LayoutTitleBinding layoutInclude;

  public final DrawerLayout mDrawer;

  public final ScrollView scrollView;

  private ActivityClaimOrderConfirmBinding(ConstraintLayout rootView, TextView btnSendClaim,
      RelativeLayout drawerListLayout, FrameLayout layoutBottom,
      LayoutContentClaimConfirmBinding layoutContent, LayoutTitleBinding layoutInclude,
      DrawerLayout mDrawer, ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSendClaim = btnSendClaim;
    this.drawerListLayout = drawerListLayout;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutInclude = layoutInclude;
    this.mDrawer = mDrawer;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimOrderConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for building layout params. Attaching happens by
   * hand, and it needs a non-null parent whenever attachToParent is true.
   */
  public static ActivityClaimOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimOrderConfirmBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id the error message names. For example, if btn_send_claim and
    // scrollView are both absent, only btn_send_claim is reported.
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
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // This nested bind runs immediately, before layoutInclude is looked up, so anything it
      // throws ends this method first.
      LayoutContentClaimConfirmBinding bindingLayoutContent = LayoutContentClaimConfirmBinding.bind(layoutContent);

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // The title binding is built from the view under layoutInclude, and that binding is what
      // gets stored, not the raw view.
      LayoutTitleBinding bindingLayoutInclude = LayoutTitleBinding.bind(layoutInclude);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityClaimOrderConfirmBinding((ConstraintLayout) rootView, btnSendClaim,
          drawerListLayout, layoutBottom, bindingLayoutContent, bindingLayoutInclude, mDrawer,
          scrollView);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
