/*
 * Binds the activity_sukipass_list layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up seventeen child views by id, wraps the layoutTitle view in a
 * LayoutTitleBinding, and passes everything to the private constructor. bind is the only caller of
 * that constructor and returns only after every lookup succeeds, so each public field is non-null
 * once an instance exists. A missing id stops construction with a NullPointerException that names
 * it. A view of the wrong class stops it with a ClassCastException at the cast.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySukipassListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnHandover;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final ShapeableImageView imgBackground;

  @NonNull
  public final ImageView imvCodeSukipass;

  /**
   * Holds a nested binding rather than a view: bind finds the layoutTitle view and passes it to
   * LayoutTitleBinding.bind, and that layout's children are reached through this field.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContentSuki;

  @NonNull
  public final LinearLayout llInfoSukipass;

  @NonNull
  public final TextView llSuggestTapQR;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final ScrollView svLayoutRoot;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvDetailSuki;

  @NonNull
  public final TextClock tvTimerClock;

  @NonNull
  public final TextView txtAlertSukiDelete;

  /**
   * Private, so instances come only from bind, which supplies each argument after its null check;
   * the constructor itself stores the references without checking them.
   */
  private ActivitySukipassListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnHandover, @NonNull LinearLayout contentLayout, @NonNull Button deleteBtn,
      @NonNull RelativeLayout drawerListLayout, @NonNull ShapeableImageView imgBackground,
      @NonNull ImageView imvCodeSukipass, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContentSuki, @NonNull LinearLayout llInfoSukipass,
      @NonNull TextView llSuggestTapQR, @NonNull DrawerLayout mDrawer,
      @NonNull ScrollView svLayoutRoot, @NonNull TextView tvCardNo,
      @NonNull AppCompatTextView tvDetailSuki, @NonNull TextClock tvTimerClock,
      @NonNull TextView txtAlertSukiDelete) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnHandover = btnHandover;
    this.contentLayout = contentLayout;
    this.deleteBtn = deleteBtn;
    this.drawerListLayout = drawerListLayout;
    this.imgBackground = imgBackground;
    this.imvCodeSukipass = imvCodeSukipass;
    this.layoutTitle = layoutTitle;
    this.llContentSuki = llContentSuki;
    this.llInfoSukipass = llInfoSukipass;
    this.llSuggestTapQR = llSuggestTapQR;
    this.mDrawer = mDrawer;
    this.svLayoutRoot = svLayoutRoot;
    this.tvCardNo = tvCardNo;
    this.tvDetailSuki = tvDetailSuki;
    this.tvTimerClock = tvTimerClock;
    this.txtAlertSukiDelete = txtAlertSukiDelete;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed more narrowly than ViewBinding's View so
   * callers need no cast to use it as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the caller must attach getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivitySukipassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySukipassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from parent without adding the root to it.
    View root = inflater.inflate(R.layout.activity_sukipass_list, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // if a required id is missing the exception is thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: it works on any view whose class is ConstraintLayout and whose descendants
   * carry all seventeen ids with matching view classes.
   */
  @NonNull
  public static ActivitySukipassListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that
    // failed, so the single throw after the block can name it.
    missingId: {
      id = R.id.btnCopy;
      // findChildViewById searches only the views below rootView, not rootView itself; the cast
      // throws ClassCastException if the view with this id is not a Button.
      Button btnCopy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnHandover;
      Button btnHandover = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHandover == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ShapeableImageView imgBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imvCodeSukipass;
      ImageView imvCodeSukipass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvCodeSukipass == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Kept as a plain View with no cast, because it is handed to LayoutTitleBinding.bind rather
      // than stored.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested layout is bound at once, before ll_content_suki and the later ids are checked,
      // so a failure inside LayoutTitleBinding.bind surfaces ahead of any missing id further down.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_content_suki;
      LinearLayout llContentSuki = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentSuki == null) {
        break missingId;
      }

      id = R.id.llInfoSukipass;
      LinearLayout llInfoSukipass = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoSukipass == null) {
        break missingId;
      }

      id = R.id.llSuggestTapQR;
      TextView llSuggestTapQR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llSuggestTapQR == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.sv_layout_root;
      ScrollView svLayoutRoot = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svLayoutRoot == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_detail_suki;
      AppCompatTextView tvDetailSuki = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSuki == null) {
        break missingId;
      }

      id = R.id.tv_timer_clock;
      TextClock tvTimerClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerClock == null) {
        break missingId;
      }

      id = R.id.txtAlertSukiDelete;
      TextView txtAlertSukiDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlertSukiDelete == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is cast here, after the
      // children, so a root of the wrong class is reported only once every child has been found.
      return new ActivitySukipassListBinding((ConstraintLayout) rootView, btnCopy, btnHandover,
          contentLayout, deleteBtn, drawerListLayout, imgBackground, imvCodeSukipass,
          binding_layoutTitle, llContentSuki, llInfoSukipass, llSuggestTapQR, mDrawer, svLayoutRoot,
          tvCardNo, tvDetailSuki, tvTimerClock, txtAlertSukiDelete);
    }
    // Worked example: btnCopy is present and btnHandover is absent, so the second check breaks out
    // with id equal to R.id.btnHandover. getResourceName turns that into a name of the form
    // package:id/btnHandover, and the message is "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
