/*
 * Gathers the widgets of one inflated layout into final, typed fields so that callers can reach
 * each widget without searching the view tree. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each required child by id, wraps the included title section in its
 * own binding, and hands everything to the constructor. If any required child is absent, bind
 * throws rather than returning a binding with empty slots.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.MeasuredGridView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed RelativeLayout because bind casts the root to that
   * class, and getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrowPop;

  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final MeasuredGridView gridChange;

  @NonNull
  public final MeasuredGridView gridOption;

  @NonNull
  public final MeasuredGridView gridPop;

  @NonNull
  public final MeasuredGridView gridSet;

  @NonNull
  public final MeasuredGridView gridSize;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView labelPop;

  /**
   * Holds a nested binding for the included title section rather than a raw view, so the title's
   * children are reached through lyTitle's own fields.
   */
  @NonNull
  public final LayoutTitleBinding lyTitle;

  @NonNull
  public final DrawerLayout mDrawer;

  @NonNull
  public final ScrollView mScroll;

  @NonNull
  public final ImageView menuTopImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Stores the views it is given without checking them. Only bind guarantees that every argument
   * was actually found, so code calling this constructor directly must supply non-null views
   * itself.
   */
  public ActivityOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrowPop, @NonNull RelativeLayout drawerListLayout,
      @NonNull MeasuredGridView gridChange, @NonNull MeasuredGridView gridOption,
      @NonNull MeasuredGridView gridPop, @NonNull MeasuredGridView gridSet,
      @NonNull MeasuredGridView gridSize, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView labelPop,
      @NonNull LayoutTitleBinding lyTitle, @NonNull DrawerLayout mDrawer, @NonNull ScrollView mScroll,
      @NonNull ImageView menuTopImg, @NonNull TextView tvComment, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrowPop = arrowPop;
    this.drawerListLayout = drawerListLayout;
    this.gridChange = gridChange;
    this.gridOption = gridOption;
    this.gridPop = gridPop;
    this.gridSet = gridSet;
    this.gridSize = gridSize;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.labelPop = labelPop;
    this.lyTitle = lyTitle;
    this.mDrawer = mDrawer;
    this.mScroll = mScroll;
    this.menuTopImg = menuTopImg;
    this.tvComment = tvComment;
    this.tvMenuName = tvMenuName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and stays detached until the caller adds it somewhere, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so the view passed to
   * bind is this layout's own root and not the parent. Passing the parent still lets the inflater
   * build matching layout params. If attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an existing content view, if it holds every required
   * id. Lookups run in field order, so if both gridPop and tvComment are absent, the error names
   * gridPop.
   */
  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block used as the single exit for failed lookups: each break skips the return and
    // falls through to the shared error path below.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrowPop;
      ImageView arrowPop = rootView.findViewById(id);
      if (arrowPop == null) {
        break missingId;
      }

      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = rootView.findViewById(id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.gridChange;
      MeasuredGridView gridChange = rootView.findViewById(id);
      if (gridChange == null) {
        break missingId;
      }

      id = R.id.gridOption;
      MeasuredGridView gridOption = rootView.findViewById(id);
      if (gridOption == null) {
        break missingId;
      }

      id = R.id.gridPop;
      MeasuredGridView gridPop = rootView.findViewById(id);
      if (gridPop == null) {
        break missingId;
      }

      id = R.id.gridSet;
      MeasuredGridView gridSet = rootView.findViewById(id);
      if (gridSet == null) {
        break missingId;
      }

      id = R.id.gridSize;
      MeasuredGridView gridSize = rootView.findViewById(id);
      if (gridSize == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.labelPop;
      TextView labelPop = rootView.findViewById(id);
      if (labelPop == null) {
        break missingId;
      }

      // The included title is found as a plain View and then handed to LayoutTitleBinding.bind, so
      // the stored field is that nested binding and not the view itself.
      id = R.id.ly_title;
      View lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);

      id = R.id.mDrawer;
      DrawerLayout mDrawer = rootView.findViewById(id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = rootView.findViewById(id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.menuTopImg;
      ImageView menuTopImg = rootView.findViewById(id);
      if (menuTopImg == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityOptionBinding((RelativeLayout) rootView, arrow1, arrow2, arrow3, arrow4,
          arrowPop, drawerListLayout, gridChange, gridOption, gridPop, gridSet, gridSize, label1,
          label2, label3, label4, labelPop, binding_lyTitle, mDrawer, mScroll, menuTopImg, tvComment,
          tvMenuName);
    }
    // getResourceName turns the numeric id left in id into the package:type/entry form, such as
    // jp.co.syberia:id/gridPop, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
