/*
 * Gives typed, ready-to-use references to the views of the activity_order layout, so callers never
 * look children up by ID themselves. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID, wraps the two included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. If
 * any required child is absent, bind throws a NullPointerException naming that child's resource,
 * and no binding object is created. All fields are final, so each instance stays tied to the one
 * tree it was built from.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code get this layout's root through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button btnOrderList;

  public final RelativeLayout drawerListLayout;

  public final ImageView imOrderList;

  public final ConstraintLayout layoutBottom;

  public final RelativeLayout layoutIconCard;

  public final RelativeLayout layoutImgCard;

  /**
   * This is a nested binding for the included drawer layout, not a view; its children are reached
   * through the BaseLayoutDrawerBinding's own fields.
   */
  public final BaseLayoutDrawerBinding layoutInclude;

  public final HorizontalScrollView layoutTabContainer;

  public final RelativeLayout layoutTitleContainer;

  public final RelativeLayout layoutTitleOnlyView;

  /**
   * This is also a nested binding, wrapping the included title layout, so title children are
   * accessed as lyTitle's fields.
   */
  public final LayoutTitleBinding lyTitle;

  public final DrawerLayout mDrawer;

  public final RelativeLayout rlContent;

  public final TabLayout tabLayout;

  public final ImageView tvFinish;

  public final TextView tvOrderListTotal;

  public final TextView tvTotalPrice;

  public final TextView txtBadgeText;

  public final TextView txtNightFeeIncluded;

  public final TextView txtTextNote;

  public final TextView txtTitleWebView;

  /**
   * Declared as a plain View, so bind stores whatever view carries this ID without a cast.
   */
  public final View viewOverlay;

  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after every
   * lookup has returned non-null, which means no public field of a built binding is ever null.
   */
  private ActivityOrderBinding(ConstraintLayout rootView, Button btnOrderList,
      RelativeLayout drawerListLayout, ImageView imOrderList,
      ConstraintLayout layoutBottom, RelativeLayout layoutIconCard,
      RelativeLayout layoutImgCard, BaseLayoutDrawerBinding layoutInclude,
      HorizontalScrollView layoutTabContainer,
      RelativeLayout layoutTitleContainer, RelativeLayout layoutTitleOnlyView,
      LayoutTitleBinding lyTitle, DrawerLayout mDrawer,
      RelativeLayout rlContent, TabLayout tabLayout, ImageView tvFinish,
      TextView tvOrderListTotal, TextView tvTotalPrice,
      TextView txtBadgeText, TextView txtNightFeeIncluded,
      TextView txtTextNote, TextView txtTitleWebView, View viewOverlay,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.btnOrderList = btnOrderList;
    this.drawerListLayout = drawerListLayout;
    this.imOrderList = imOrderList;
    this.layoutBottom = layoutBottom;
    this.layoutIconCard = layoutIconCard;
    this.layoutImgCard = layoutImgCard;
    this.layoutInclude = layoutInclude;
    this.layoutTabContainer = layoutTabContainer;
    this.layoutTitleContainer = layoutTitleContainer;
    this.layoutTitleOnlyView = layoutTitleOnlyView;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.rlContent = rlContent;
    this.tabLayout = tabLayout;
    this.tvFinish = tvFinish;
    this.tvOrderListTotal = tvOrderListTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.txtBadgeText = txtBadgeText;
    this.txtNightFeeIncluded = txtNightFeeIncluded;
    this.txtTextNote = txtTextNote;
    this.txtTitleWebView = txtTitleWebView;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout parameters
   * from a parent.
   */
  public static ActivityOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, and attachment is done by hand below.
    // When a parent is given, it still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. The lookups search only within root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * This can also bind a view that was inflated elsewhere, as long as it is a ConstraintLayout
   * that contains every ID below.
   */
  public static ActivityOrderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still holding the ID that failed. For example,
    // if btn_order_list and drawerListLayout are found but im_order_list is not, id equals
    // R.id.im_order_list when control reaches the throw.
    missingId: {
      id = R.id.btn_order_list;
      Button btnOrderList = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOrderList == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.im_order_list;
      ImageView imOrderList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imOrderList == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutIconCard;
      RelativeLayout layoutIconCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCard == null) {
        break missingId;
      }

      id = R.id.layoutImgCard;
      RelativeLayout layoutImgCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCard == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // The included view is bound right away. An exception from that nested bind propagates out
      // of this method, and the remaining lookups are never attempted.
      BaseLayoutDrawerBinding binding_layoutInclude = BaseLayoutDrawerBinding.bind(layoutInclude);

      id = R.id.layout_tab_container;
      HorizontalScrollView layoutTabContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTabContainer == null) {
        break missingId;
      }

      id = R.id.layoutTitleContainer;
      RelativeLayout layoutTitleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.layoutTitleOnlyView;
      RelativeLayout layoutTitleOnlyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleOnlyView == null) {
        break missingId;
      }

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The title include is bound the same way as layoutInclude, so a failure inside
      // LayoutTitleBinding.bind also ends this method before mDrawer is searched.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_list_total;
      TextView tvOrderListTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      TextView txtBadgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtNightFeeIncluded;
      TextView txtNightFeeIncluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNightFeeIncluded == null) {
        break missingId;
      }

      id = R.id.txtTextNote;
      TextView txtTextNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTextNote == null) {
        break missingId;
      }

      id = R.id.txtTitleWebView;
      TextView txtTitleWebView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWebView == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This return is reached only when every lookup above succeeded. Anything that skips it
      // lands on the throw that follows the block.
      return new ActivityOrderBinding((ConstraintLayout) rootView, btnOrderList, drawerListLayout,
          imOrderList, layoutBottom, layoutIconCard, layoutImgCard, binding_layoutInclude,
          layoutTabContainer, layoutTitleContainer, layoutTitleOnlyView, binding_lyTitle, mDrawer,
          rlContent, tabLayout, tvFinish, tvOrderListTotal, tvTotalPrice, txtBadgeText,
          txtNightFeeIncluded, txtTextNote, txtTitleWebView, viewOverlay, viewPager);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown to signal that a required view is missing from the layout;
    // callers get no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
