/*
 * Holds typed references to the views of the activity_order_history_detail layout so callers reach
 * each view without repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the lyTitle child in its own LayoutTitleBinding,
 * and passes every result to the private constructor. After construction the fields never change,
 * and getRoot returns the ConstraintLayout that bind received. If any required child is absent,
 * bind throws a NullPointerException naming the resource of the first id not found, so a partly
 * filled binding is never returned.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose one required method is getRoot. All public fields are final and
 * set once by the private constructor, so a binding keeps pointing at the same view objects for
 * its whole life, even if those views are later changed or removed from the hierarchy.
 */
public final class ActivityOrderHistoryDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; it is the same
   * object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under its matching id during bind. Every one is
   * non-null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final ImageView imgArrowGuide;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgGuide1;

  @NonNull
  public final ImageView imgGuide2;

  @NonNull
  public final ImageView imgGuide3;

  @NonNull
  public final ImageView imgGuideDT;

  @NonNull
  public final TextView labelCustomer;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutGuide1;

  @NonNull
  public final RelativeLayout layoutGuide2;

  @NonNull
  public final RelativeLayout layoutGuide3;

  @NonNull
  public final LinearLayout layoutGuideContent;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout and RelativeLayout guide containers around
   * it, and bind's cast for this id follows that type.
   */
  @NonNull
  public final ConstraintLayout layoutGuideDT;

  @NonNull
  public final LinearLayout layoutGuideNormal;

  @NonNull
  public final LinearLayout layoutGuideTitle;

  @NonNull
  public final LinearLayout layoutNoteAfter30;

  /**
   * Declared as plain View, so bind stores it without a cast and callers get only generic View
   * methods on it.
   */
  @NonNull
  public final View linePrice;

  @NonNull
  public final LinearLayout llOrderDetail;

  /**
   * Holds a LayoutTitleBinding rather than a view. bind finds the child under this id and wraps
   * it, so the included layout's own children are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  /**
   * Typed as DrawerLayout, so its DrawerLayout methods are available without a cast;
   * drawerListLayout is stored separately as a RelativeLayout.
   */
  @NonNull
  public final DrawerLayout mDrawer;

  /**
   * rVBanner and recyclerView are stored exactly as found. No adapter or layout manager is set
   * here, so the caller must attach both before either shows items.
   */
  @NonNull
  public final RecyclerView rVBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlIdCustomer;

  @NonNull
  public final TextView titleCodeStr;

  @NonNull
  public final TextView tvCancelSuccess;

  @NonNull
  public final TextView tvCodeStr;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvDateTimeOrder;

  @NonNull
  public final TextView tvGuideReceiveProduct;

  @NonNull
  public final TextView tvInfoOrder;

  @NonNull
  public final TextView tvInfoReceipt;

  @NonNull
  public final TextView tvLabelWithDtDetail;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvModeOrder;

  @NonNull
  public final TextView tvNameShopAndType;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvReducedTax;

  @NonNull
  public final TextView tvSeatNo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpoIdVal;

  @NonNull
  public final TextView tvTitleDateTimeOrder;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView txtContentImgGuide1;

  @NonNull
  public final TextView txtContentImgGuide2;

  @NonNull
  public final TextView txtContentImgGuide3;

  @NonNull
  public final TextView txtNoteBefore30;

  @NonNull
  public final TextView txtPriceCoupon;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The one text field typed as AppCompatTextView. bind casts to that class, so the layout must
   * supply that type or a subclass under this id.
   */
  @NonNull
  public final AppCompatTextView txtTitleCoupon;

  @NonNull
  public final TextView txtTitleGuild;

  @NonNull
  public final TextView txtTitleOrderCardNo;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already known to be non-null; it copies each one into the matching field and does nothing
   * else.
   */
  private ActivityOrderHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull TextView btnClaim, @NonNull ImageView btnRefresh,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout drawerListLayout,
      @NonNull ImageView imgArrowGuide, @NonNull ImageView imgCode, @NonNull ImageView imgGuide1,
      @NonNull ImageView imgGuide2, @NonNull ImageView imgGuide3, @NonNull ImageView imgGuideDT,
      @NonNull TextView labelCustomer, @NonNull RelativeLayout layoutCoupon,
      @NonNull RelativeLayout layoutGuide1, @NonNull RelativeLayout layoutGuide2,
      @NonNull RelativeLayout layoutGuide3, @NonNull LinearLayout layoutGuideContent,
      @NonNull ConstraintLayout layoutGuideDT, @NonNull LinearLayout layoutGuideNormal,
      @NonNull LinearLayout layoutGuideTitle, @NonNull LinearLayout layoutNoteAfter30,
      @NonNull View linePrice, @NonNull LinearLayout llOrderDetail, @NonNull LayoutTitleBinding lyTitle,
      @NonNull DrawerLayout mDrawer, @NonNull RecyclerView rVBanner, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlIdCustomer, @NonNull TextView titleCodeStr,
      @NonNull TextView tvCancelSuccess, @NonNull TextView tvCodeStr, @NonNull TextView tvCustomerNo,
      @NonNull TextView tvDateTimeOrder, @NonNull TextView tvGuideReceiveProduct,
      @NonNull TextView tvInfoOrder, @NonNull TextView tvInfoReceipt,
      @NonNull TextView tvLabelWithDtDetail, @NonNull TextView tvLastUpdateTime,
      @NonNull TextView tvModeOrder, @NonNull TextView tvNameShopAndType, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvReducedTax, @NonNull TextView tvSeatNo,
      @NonNull TextView tvShopName, @NonNull TextView tvSpoIdVal,
      @NonNull TextView tvTitleDateTimeOrder, @NonNull TextView tvTotalOrder,
      @NonNull TextView tvTotalPrice, @NonNull TextView txtContentImgGuide1,
      @NonNull TextView txtContentImgGuide2, @NonNull TextView txtContentImgGuide3,
      @NonNull TextView txtNoteBefore30, @NonNull TextView txtPriceCoupon, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle1, @NonNull AppCompatTextView txtTitleCoupon,
      @NonNull TextView txtTitleGuild, @NonNull TextView txtTitleOrderCardNo) {
    // The parameter order must match the argument order in bind's return statement exactly. Many
    // neighbouring parameters share the type TextView, so swapping two would still compile but
    // would put the wrong view in a field.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnClaim = btnClaim;
    this.btnRefresh = btnRefresh;
    this.cancelBtn = cancelBtn;
    this.drawerListLayout = drawerListLayout;
    this.imgArrowGuide = imgArrowGuide;
    this.imgCode = imgCode;
    this.imgGuide1 = imgGuide1;
    this.imgGuide2 = imgGuide2;
    this.imgGuide3 = imgGuide3;
    this.imgGuideDT = imgGuideDT;
    this.labelCustomer = labelCustomer;
    this.layoutCoupon = layoutCoupon;
    this.layoutGuide1 = layoutGuide1;
    this.layoutGuide2 = layoutGuide2;
    this.layoutGuide3 = layoutGuide3;
    this.layoutGuideContent = layoutGuideContent;
    this.layoutGuideDT = layoutGuideDT;
    this.layoutGuideNormal = layoutGuideNormal;
    this.layoutGuideTitle = layoutGuideTitle;
    this.layoutNoteAfter30 = layoutNoteAfter30;
    this.linePrice = linePrice;
    this.llOrderDetail = llOrderDetail;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.rVBanner = rVBanner;
    this.recyclerView = recyclerView;
    this.rlIdCustomer = rlIdCustomer;
    this.titleCodeStr = titleCodeStr;
    this.tvCancelSuccess = tvCancelSuccess;
    this.tvCodeStr = tvCodeStr;
    this.tvCustomerNo = tvCustomerNo;
    this.tvDateTimeOrder = tvDateTimeOrder;
    this.tvGuideReceiveProduct = tvGuideReceiveProduct;
    this.tvInfoOrder = tvInfoOrder;
    this.tvInfoReceipt = tvInfoReceipt;
    this.tvLabelWithDtDetail = tvLabelWithDtDetail;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvModeOrder = tvModeOrder;
    this.tvNameShopAndType = tvNameShopAndType;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvReducedTax = tvReducedTax;
    this.tvSeatNo = tvSeatNo;
    this.tvShopName = tvShopName;
    this.tvSpoIdVal = tvSpoIdVal;
    this.tvTitleDateTimeOrder = tvTitleDateTimeOrder;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.txtContentImgGuide1 = txtContentImgGuide1;
    this.txtContentImgGuide2 = txtContentImgGuide2;
    this.txtContentImgGuide3 = txtContentImgGuide3;
    this.txtNoteBefore30 = txtNoteBefore30;
    this.txtPriceCoupon = txtPriceCoupon;
    this.txtStatus = txtStatus;
    this.txtTitle1 = txtTitle1;
    this.txtTitleCoupon = txtTitleCoupon;
    this.txtTitleGuild = txtTitleGuild;
    this.txtTitleOrderCardNo = txtTitleOrderCardNo;
  }

  /**
   * Returns the stored root without any lookup, so calling it repeatedly costs nothing. It is the
   * same ConstraintLayout that was passed to bind, whether that view came from inflate or from a
   * tree the caller already had.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent and no attachment, so the root gets no layout parameters
   * from a parent and stands alone until the caller places it somewhere.
   */
  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the null parent is acceptable only because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes LayoutInflater return the layout's own root
    // instead of parent, and bind needs that root. When parent is given, it is still used to build
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_order_history_detail, parent, false);
    // Attachment is done by hand after inflation, so the view added to parent and the view bound
    // below are the same object.
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout parameters
      // produced during inflation.
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, the exception from bind surfaces here, by which
    // time the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already created, not only one from inflate. The final return casts
   * rootView to ConstraintLayout, so rootView must be one. Children are searched with
   * ViewBindings.findChildViewById, which returns null when no child carries the id.
   */
  @NonNull
  public static ActivityOrderHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the search with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the code after the block with id
    // still set to the failing resource id, skipping the return. Only when every lookup succeeds
    // does control leave through the return inside the block.
    missingId: {
      // id is assigned before each lookup instead of being passed inline, so that after a break it
      // names exactly the view that was not found. For example, if btn_refresh is absent, the two
      // earlier lookups succeed, id then holds R.id.btn_refresh, and the thrown message names that
      // resource.
      id = R.id.backBtn;
      // The cast applies the type the field declares. A view of another class under this id throws
      // ClassCastException here, not the NullPointerException below.
      TextView backBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        // break leaves the labeled block at once, so no further lookups run and no binding object
        // is created.
        break missingId;
      }

      // Lookups run in a fixed order, and that order matters only for which id is reported when
      // several are missing. If both btn_claim and tvSeatNo were absent, the search stops at
      // btn_claim and tvSeatNo is never tried.
      id = R.id.btn_claim;
      TextView btnClaim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowGuide;
      ImageView imgArrowGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrowGuide == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_guide_1;
      ImageView imgGuide1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuide1 == null) {
        break missingId;
      }

      id = R.id.img_guide_2;
      ImageView imgGuide2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuide2 == null) {
        break missingId;
      }

      id = R.id.img_guide_3;
      ImageView imgGuide3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuide3 == null) {
        break missingId;
      }

      id = R.id.imgGuideDT;
      ImageView imgGuideDT = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuideDT == null) {
        break missingId;
      }

      id = R.id.labelCustomer;
      TextView labelCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCustomer == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_guide_1;
      RelativeLayout layoutGuide1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide1 == null) {
        break missingId;
      }

      id = R.id.layout_guide_2;
      RelativeLayout layoutGuide2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide2 == null) {
        break missingId;
      }

      id = R.id.layout_guide_3;
      RelativeLayout layoutGuide3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide3 == null) {
        break missingId;
      }

      id = R.id.layoutGuideContent;
      LinearLayout layoutGuideContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideContent == null) {
        break missingId;
      }

      id = R.id.layoutGuideDT;
      ConstraintLayout layoutGuideDT = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideDT == null) {
        break missingId;
      }

      id = R.id.layout_guide_normal;
      LinearLayout layoutGuideNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideNormal == null) {
        break missingId;
      }

      id = R.id.layout_guide_title;
      LinearLayout layoutGuideTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideTitle == null) {
        break missingId;
      }

      id = R.id.layoutNoteAfter30;
      LinearLayout layoutNoteAfter30 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteAfter30 == null) {
        break missingId;
      }

      id = R.id.linePrice;
      // The result is kept as View, so, unlike the lookups around it, no cast is applied and any
      // view class is accepted under this id.
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      // Fetched as a plain View first, so its presence is checked like the others before it is
      // handed to LayoutTitleBinding.bind.
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups run. The local name
      // binding_lyTitle keeps it apart from the raw view lyTitle, and only the binding is passed
      // to the constructor.
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.rVBanner;
      RecyclerView rVBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rVBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_id_customer;
      LinearLayout rlIdCustomer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIdCustomer == null) {
        break missingId;
      }

      id = R.id.title_code_str;
      TextView titleCodeStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCodeStr == null) {
        break missingId;
      }

      id = R.id.tv_cancel_success;
      TextView tvCancelSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSuccess == null) {
        break missingId;
      }

      id = R.id.tvCodeStr;
      TextView tvCodeStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeStr == null) {
        break missingId;
      }

      id = R.id.tvCustomerNo;
      TextView tvCustomerNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNo == null) {
        break missingId;
      }

      id = R.id.tvDateTimeOrder;
      TextView tvDateTimeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_guide_receive_product;
      TextView tvGuideReceiveProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideReceiveProduct == null) {
        break missingId;
      }

      id = R.id.tv_info_order;
      TextView tvInfoOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOrder == null) {
        break missingId;
      }

      id = R.id.tv_info_receipt;
      TextView tvInfoReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoReceipt == null) {
        break missingId;
      }

      id = R.id.tv_label_with_dt_detail;
      TextView tvLabelWithDtDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWithDtDetail == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView tvLastUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvModeOrder;
      TextView tvModeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeOrder == null) {
        break missingId;
      }

      id = R.id.tvNameShopAndType;
      TextView tvNameShopAndType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameShopAndType == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvReducedTax;
      TextView tvReducedTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReducedTax == null) {
        break missingId;
      }

      id = R.id.tvSeatNo;
      TextView tvSeatNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNo == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSpoIdVal;
      TextView tvSpoIdVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpoIdVal == null) {
        break missingId;
      }

      id = R.id.tv_title_date_time_order;
      TextView tvTitleDateTimeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtContentImgGuide1;
      TextView txtContentImgGuide1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentImgGuide1 == null) {
        break missingId;
      }

      id = R.id.txtContentImgGuide2;
      TextView txtContentImgGuide2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentImgGuide2 == null) {
        break missingId;
      }

      id = R.id.txtContentImgGuide3;
      TextView txtContentImgGuide3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentImgGuide3 == null) {
        break missingId;
      }

      id = R.id.txtNoteBefore30;
      TextView txtNoteBefore30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBefore30 == null) {
        break missingId;
      }

      id = R.id.txtPriceCoupon;
      TextView txtPriceCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCoupon == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitleCoupon;
      // This cast is narrower than the TextView casts around it, so a plain TextView under
      // txtTitleCoupon fails here with ClassCastException.
      AppCompatTextView txtTitleCoupon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCoupon == null) {
        break missingId;
      }

      id = R.id.txtTitleGuild;
      TextView txtTitleGuild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGuild == null) {
        break missingId;
      }

      id = R.id.txtTitleOrderCardNo;
      TextView txtTitleOrderCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOrderCardNo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast to ConstraintLayout here,
      // so a root of any other class throws ClassCastException even though every child was found.
      // The arguments follow the constructor's parameters one for one.
      return new ActivityOrderHistoryDetailBinding((ConstraintLayout) rootView, backBtn, btnClaim,
          btnRefresh, cancelBtn, drawerListLayout, imgArrowGuide, imgCode, imgGuide1, imgGuide2,
          imgGuide3, imgGuideDT, labelCustomer, layoutCoupon, layoutGuide1, layoutGuide2,
          layoutGuide3, layoutGuideContent, layoutGuideDT, layoutGuideNormal, layoutGuideTitle,
          layoutNoteAfter30, linePrice, llOrderDetail, binding_lyTitle, mDrawer, rVBanner,
          recyclerView, rlIdCustomer, titleCodeStr, tvCancelSuccess, tvCodeStr, tvCustomerNo,
          tvDateTimeOrder, tvGuideReceiveProduct, tvInfoOrder, tvInfoReceipt, tvLabelWithDtDetail,
          tvLastUpdateTime, tvModeOrder, tvNameShopAndType, tvNumber1, tvNumber2, tvNumber3,
          tvOrderTime, tvPaymentInfo, tvReducedTax, tvSeatNo, tvShopName, tvSpoIdVal,
          tvTitleDateTimeOrder, tvTotalOrder, tvTotalPrice, txtContentImgGuide1,
          txtContentImgGuide2, txtContentImgGuide3, txtNoteBefore30, txtPriceCoupon, txtStatus,
          txtTitle1, txtTitleCoupon, txtTitleGuild, txtTitleOrderCardNo);
    }
    // Control reaches this line only through a break, so id holds the resource id of the first
    // missing view. getResourceName turns that id into a name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to that name; for example, a missing imgCode yields a
    // message ending in id/imgCode. The throw means a layout without a required id fails when bind
    // runs and never yields a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
