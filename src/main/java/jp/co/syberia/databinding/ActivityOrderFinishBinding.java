/*
 * Wraps the view tree of the activity_order_finish layout so callers reach its children through
 * typed final fields instead of repeated id lookups. Callers get an instance only through the
 * static inflate or bind methods. inflate builds the tree from the layout resource and hands its
 * top view to bind. bind finds each required child by id, casts it and passes them all to the
 * private constructor. bind either returns an object whose looked-up views were all found, or
 * throws, and the included title section is held as its own LayoutTitleBinding rather than as a
 * bare view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its constructor private, so bind is the single place that decides which
 * views exist. Making a new layout view reachable means adding a field, a constructor parameter
 * with its assignment, and a lookup block in bind that feeds the constructor call.
 */
public final class ActivityOrderFinishBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, kept private and exposed through getRoot for the ViewBinding
   * contract; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFavoriteBtn;

  @NonNull
  public final TextView backBtn;

  /**
   * Typed as NestedScrollView so callers can scroll the screen body without casting.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final RelativeLayout errorLayout;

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
  public final TextView labelCustomerNumber;

  @NonNull
  public final RelativeLayout layoutGuide1;

  @NonNull
  public final RelativeLayout layoutGuide2;

  @NonNull
  public final RelativeLayout layoutGuide3;

  @NonNull
  public final LinearLayout layoutGuideContent;

  @NonNull
  public final ConstraintLayout layoutGuideDT;

  @NonNull
  public final LinearLayout layoutGuideNormal;

  @NonNull
  public final LinearLayout layoutGuideTitle;

  /**
   * Holds a binding object rather than a view; bind builds it with LayoutTitleBinding.bind from
   * the view found under the layoutTitle id, and the title's inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Declared as plain View because bind looks it up without a cast, so any view class under this
   * id is accepted.
   */
  @NonNull
  public final View linePrice;

  /**
   * rVBanner and recyclerView are separate RecyclerViews bound to distinct ids; this class sets no
   * adapter or layout manager on either.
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
  public final TextView titleSpoidBelow;

  @NonNull
  public final TextView tvChangeBrightness;

  @NonNull
  public final TextView tvCodeStr;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvGuideReceiveProduct;

  @NonNull
  public final TextView tvInfoMenu;

  @NonNull
  public final TextView tvInfoOrder;

  @NonNull
  public final TextView tvInfoReceipt;

  @NonNull
  public final TextView tvLabelIdCustomer;

  @NonNull
  public final TextView tvLabelWithDt;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvOrderDateTime;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvSeatNo;

  @NonNull
  public final TextView tvSpoidBelow;

  @NonNull
  public final TextView tvSpoidValue;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView txtCompleteOrder;

  @NonNull
  public final TextView txtContentImgGuide1;

  @NonNull
  public final TextView txtContentImgGuide2;

  @NonNull
  public final TextView txtContentImgGuide3;

  @NonNull
  public final TextView txtModeOrder;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitleGuild;

  @NonNull
  public final TextView txtTitleOrderCardNo;

  /**
   * Stores each argument unchanged and performs no checks of its own, because its single caller,
   * bind, has already rejected every null lookup. Parameter order must match the argument order in
   * that call. Most parameters share the TextView type, so a swapped pair would still compile but
   * would wire the wrong view to a field.
   */
  private ActivityOrderFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView addFavoriteBtn,
      @NonNull TextView backBtn, @NonNull NestedScrollView contentScroll,
      @NonNull TextView customerNumber, @NonNull RelativeLayout errorLayout,
      @NonNull ImageView imgArrowGuide, @NonNull ImageView imgCode, @NonNull ImageView imgGuide1,
      @NonNull ImageView imgGuide2, @NonNull ImageView imgGuide3, @NonNull ImageView imgGuideDT,
      @NonNull TextView labelCustomerNumber, @NonNull RelativeLayout layoutGuide1,
      @NonNull RelativeLayout layoutGuide2, @NonNull RelativeLayout layoutGuide3,
      @NonNull LinearLayout layoutGuideContent, @NonNull ConstraintLayout layoutGuideDT,
      @NonNull LinearLayout layoutGuideNormal, @NonNull LinearLayout layoutGuideTitle,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull View linePrice, @NonNull RecyclerView rVBanner,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlIdCustomer,
      @NonNull TextView titleCodeStr, @NonNull TextView titleSpoidBelow,
      @NonNull TextView tvChangeBrightness, @NonNull TextView tvCodeStr, @NonNull TextView tvCustomerNo,
      @NonNull TextView tvErrorContent, @NonNull TextView tvGuideReceiveProduct,
      @NonNull TextView tvInfoMenu, @NonNull TextView tvInfoOrder, @NonNull TextView tvInfoReceipt,
      @NonNull TextView tvLabelIdCustomer, @NonNull TextView tvLabelWithDt,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvOrderDateTime, @NonNull TextView tvPaymentInfo, @NonNull TextView tvSeatNo,
      @NonNull TextView tvSpoidBelow, @NonNull TextView tvSpoidValue, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalPrice, @NonNull TextView txtCompleteOrder,
      @NonNull TextView txtContentImgGuide1, @NonNull TextView txtContentImgGuide2,
      @NonNull TextView txtContentImgGuide3, @NonNull TextView txtModeOrder, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitleGuild, @NonNull TextView txtTitleOrderCardNo) {
    this.rootView = rootView;
    this.addFavoriteBtn = addFavoriteBtn;
    this.backBtn = backBtn;
    this.contentScroll = contentScroll;
    this.customerNumber = customerNumber;
    this.errorLayout = errorLayout;
    this.imgArrowGuide = imgArrowGuide;
    this.imgCode = imgCode;
    this.imgGuide1 = imgGuide1;
    this.imgGuide2 = imgGuide2;
    this.imgGuide3 = imgGuide3;
    this.imgGuideDT = imgGuideDT;
    this.labelCustomerNumber = labelCustomerNumber;
    this.layoutGuide1 = layoutGuide1;
    this.layoutGuide2 = layoutGuide2;
    this.layoutGuide3 = layoutGuide3;
    this.layoutGuideContent = layoutGuideContent;
    this.layoutGuideDT = layoutGuideDT;
    this.layoutGuideNormal = layoutGuideNormal;
    this.layoutGuideTitle = layoutGuideTitle;
    // Receives the nested binding object, not the view that was found for the layoutTitle id.
    this.layoutTitle = layoutTitle;
    this.linePrice = linePrice;
    this.rVBanner = rVBanner;
    this.recyclerView = recyclerView;
    this.rlIdCustomer = rlIdCustomer;
    this.titleCodeStr = titleCodeStr;
    this.titleSpoidBelow = titleSpoidBelow;
    this.tvChangeBrightness = tvChangeBrightness;
    this.tvCodeStr = tvCodeStr;
    this.tvCustomerNo = tvCustomerNo;
    this.tvErrorContent = tvErrorContent;
    this.tvGuideReceiveProduct = tvGuideReceiveProduct;
    this.tvInfoMenu = tvInfoMenu;
    this.tvInfoOrder = tvInfoOrder;
    this.tvInfoReceipt = tvInfoReceipt;
    this.tvLabelIdCustomer = tvLabelIdCustomer;
    this.tvLabelWithDt = tvLabelWithDt;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvSeatNo = tvSeatNo;
    this.tvSpoidBelow = tvSpoidBelow;
    this.tvSpoidValue = tvSpoidValue;
    this.tvStoreName = tvStoreName;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.txtCompleteOrder = txtCompleteOrder;
    this.txtContentImgGuide1 = txtContentImgGuide1;
    this.txtContentImgGuide2 = txtContentImgGuide2;
    this.txtContentImgGuide3 = txtContentImgGuide3;
    this.txtModeOrder = txtModeOrder;
    this.txtTitle1 = txtTitle1;
    this.txtTitleGuild = txtTitleGuild;
    this.txtTitleOrderCardNo = txtTitleOrderCardNo;
  }

  /**
   * Returns the stored top view; the LinearLayout return type lets callers use LinearLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers that will place the view themselves. No parent is given, so the inflated top
   * view is not attached anywhere and gets no layout parameters derived from a parent.
   */
  @NonNull
  public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to resolve the top view's layout parameters during inflation.
   * Attachment happens afterwards and only when attachToParent is true, and in that case parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the layout's own top view. With true, LayoutInflater
    // would return the parent instead, and bind would search and cast the wrong object.
    View root = inflater.inflate(R.layout.activity_order_finish, parent, false);
    if (attachToParent) {
      // Attached here, after inflation, so the step above could still return the inflated view
      // itself.
      parent.addView(root);
    }
    // Binding runs the same way whether or not the tree was attached. A missing child makes bind
    // throw, and inflate lets that exception propagate rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Use this form when the view tree already exists. rootView must be the LinearLayout at the top
   * of activity_order_finish, because the final step casts it and any other class raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityOrderFinishBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing leaves the block with its id.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the id just tried, and only a run in which every lookup succeeds reaches the
    // return inside the block. id is declared outside the block so its value survives the break.
    missingId: {
      id = R.id.addFavoriteBtn;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. If a view is found but is not a TextView, the cast throws ClassCastException. Each
      // lookup therefore checks both that the view is present and that it has the expected type.
      TextView addFavoriteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteBtn == null) {
        // Stops at the first absent view and looks up none of the later ones, so the error names
        // only this view even when several are missing.
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      TextView customerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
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

      // Underscore-style ids such as img_guide_1 are read into camelCase locals and fields, here
      // imgGuide1. Renaming the id in the layout requires changing this R.id reference as well.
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

      id = R.id.labelCustomerNumber;
      TextView labelCustomerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCustomerNumber == null) {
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

      // Looked up as a plain View, so this null check covers only the presence of the title
      // section; its inner views are resolved in the next step.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs at once, before the remaining lookups. Nothing here catches what
      // LayoutTitleBinding.bind might throw, so any failure inside it surfaces from this bind
      // call.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.linePrice;
      // No cast here, which matches the plain View field type.
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      // Both RecyclerView lookups share a type, so swapping rVBanner and recyclerView at this step
      // or in the constructor call would compile silently.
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

      id = R.id.title_spoid_below;
      TextView titleSpoidBelow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSpoidBelow == null) {
        break missingId;
      }

      id = R.id.tvChangeBrightness;
      TextView tvChangeBrightness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBrightness == null) {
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

      id = R.id.tvErrorContent;
      TextView tvErrorContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_receive_product;
      TextView tvGuideReceiveProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideReceiveProduct == null) {
        break missingId;
      }

      id = R.id.tv_info_menu;
      TextView tvInfoMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMenu == null) {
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

      id = R.id.tv_label_id_customer;
      TextView tvLabelIdCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIdCustomer == null) {
        break missingId;
      }

      id = R.id.tv_label_with_dt;
      TextView tvLabelWithDt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWithDt == null) {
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

      id = R.id.tvOrderDateTime;
      TextView tvOrderDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvSeatNo;
      TextView tvSeatNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNo == null) {
        break missingId;
      }

      id = R.id.tv_spoid_below;
      TextView tvSpoidBelow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpoidBelow == null) {
        break missingId;
      }

      id = R.id.tv_spoid_value;
      TextView tvSpoidValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpoidValue == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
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

      id = R.id.txtCompleteOrder;
      TextView txtCompleteOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteOrder == null) {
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

      id = R.id.txtModeOrder;
      TextView txtModeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModeOrder == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitleGuild;
      TextView txtTitleGuild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGuild == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup above succeeded.
      id = R.id.txtTitleOrderCardNo;
      TextView txtTitleOrderCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOrderCardNo == null) {
        break missingId;
      }

      // The cast of rootView is the only check that the top view is a LinearLayout. It runs after
      // all child lookups, so a root of the wrong class whose children are all present fails here
      // rather than earlier.
      return new ActivityOrderFinishBinding((LinearLayout) rootView, addFavoriteBtn, backBtn,
          contentScroll, customerNumber, errorLayout, imgArrowGuide, imgCode, imgGuide1, imgGuide2,
          imgGuide3, imgGuideDT, labelCustomerNumber, layoutGuide1, layoutGuide2, layoutGuide3,
          layoutGuideContent, layoutGuideDT, layoutGuideNormal, layoutGuideTitle, binding_layoutTitle,
          linePrice, rVBanner, recyclerView, rlIdCustomer, titleCodeStr, titleSpoidBelow,
          tvChangeBrightness, tvCodeStr, tvCustomerNo, tvErrorContent, tvGuideReceiveProduct,
          tvInfoMenu, tvInfoOrder, tvInfoReceipt, tvLabelIdCustomer, tvLabelWithDt, tvNumber1,
          tvNumber2, tvNumber3, tvOrderDateTime, tvPaymentInfo, tvSeatNo, tvSpoidBelow, tvSpoidValue,
          tvStoreName, tvTotalOrder, tvTotalPrice, txtCompleteOrder, txtContentImgGuide1,
          txtContentImgGuide2, txtContentImgGuide3, txtModeOrder, txtTitle1, txtTitleGuild,
          txtTitleOrderCardNo);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // yields the package-qualified name in package:type/entry form, so a missing backBtn gives a
    // name ending in id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, and the NullPointerException
    // reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
