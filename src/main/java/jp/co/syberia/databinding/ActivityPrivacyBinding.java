/*
 * Wraps the view tree of the activity_privacy layout and exposes its required views as final
 * fields. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or call bind on a tree they already hold. bind looks up each child id under the root
 * and stops at the first id it cannot find. It builds the object through the constructor only
 * after every lookup succeeds, so an instance made by bind holds non-null references to all
 * thirty-one child views plus the root. The object keeps no other state and never changes after
 * construction.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout. getRoot returns it, and it is
   * the view callers attach or show.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by id anywhere beneath rootView during bind, like every field below.
   */
  @NonNull
  public final RelativeLayout drawerListLayout;

  @NonNull
  public final DrawerLayout mDrawer;

  /**
   * The content views tvContent1 to tvContent26 appear in string-sorted order (1, 10 to 19, 2, 20
   * to 26, 3 to 9) rather than numeric order. The constructor parameters and the lookups in bind
   * use that same order.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent11;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvContent13;

  @NonNull
  public final TextView tvContent14;

  @NonNull
  public final TextView tvContent15;

  @NonNull
  public final TextView tvContent16;

  @NonNull
  public final TextView tvContent17;

  @NonNull
  public final TextView tvContent18;

  @NonNull
  public final TextView tvContent19;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent20;

  @NonNull
  public final TextView tvContent21;

  @NonNull
  public final TextView tvContent22;

  @NonNull
  public final TextView tvContent23;

  @NonNull
  public final TextView tvContent24;

  @NonNull
  public final TextView tvContent25;

  @NonNull
  public final TextView tvContent26;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  @NonNull
  public final TextView tvContent9;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvReceptionHours;

  @NonNull
  public final TextView tvTel;

  public ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull DrawerLayout mDrawer,
      @NonNull TextView tvContent1, @NonNull TextView tvContent10, @NonNull TextView tvContent11,
      @NonNull TextView tvContent12, @NonNull TextView tvContent13, @NonNull TextView tvContent14,
      @NonNull TextView tvContent15, @NonNull TextView tvContent16, @NonNull TextView tvContent17,
      @NonNull TextView tvContent18, @NonNull TextView tvContent19, @NonNull TextView tvContent2,
      @NonNull TextView tvContent20, @NonNull TextView tvContent21, @NonNull TextView tvContent22,
      @NonNull TextView tvContent23, @NonNull TextView tvContent24, @NonNull TextView tvContent25,
      @NonNull TextView tvContent26, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
      @NonNull TextView tvContent8, @NonNull TextView tvContent9, @NonNull TextView tvFax,
      @NonNull TextView tvReceptionHours, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.mDrawer = mDrawer;
    this.tvContent1 = tvContent1;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent13 = tvContent13;
    this.tvContent14 = tvContent14;
    this.tvContent15 = tvContent15;
    this.tvContent16 = tvContent16;
    this.tvContent17 = tvContent17;
    this.tvContent18 = tvContent18;
    this.tvContent19 = tvContent19;
    this.tvContent2 = tvContent2;
    this.tvContent20 = tvContent20;
    this.tvContent21 = tvContent21;
    this.tvContent22 = tvContent22;
    this.tvContent23 = tvContent23;
    this.tvContent24 = tvContent24;
    this.tvContent25 = tvContent25;
    this.tvContent26 = tvContent26;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvFax = tvFax;
    this.tvReceptionHours = tvReceptionHours;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so that the root's layout_ attributes
    // become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // Attaching by hand afterwards means bind always receives the inflated root. parent must be
    // non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in constructor order, and the first null leaves the block. For example, if
    // both tvContent2 and tvFax were absent, only tvContent2 would be reported.
    missingId: {
      id = R.id.drawerListLayout;
      RelativeLayout drawerListLayout = rootView.findViewById(id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = rootView.findViewById(id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent10;
      TextView tvContent10 = rootView.findViewById(id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tvContent11;
      TextView tvContent11 = rootView.findViewById(id);
      if (tvContent11 == null) {
        break missingId;
      }

      id = R.id.tvContent12;
      TextView tvContent12 = rootView.findViewById(id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tvContent13;
      TextView tvContent13 = rootView.findViewById(id);
      if (tvContent13 == null) {
        break missingId;
      }

      id = R.id.tvContent14;
      TextView tvContent14 = rootView.findViewById(id);
      if (tvContent14 == null) {
        break missingId;
      }

      id = R.id.tvContent15;
      TextView tvContent15 = rootView.findViewById(id);
      if (tvContent15 == null) {
        break missingId;
      }

      id = R.id.tvContent16;
      TextView tvContent16 = rootView.findViewById(id);
      if (tvContent16 == null) {
        break missingId;
      }

      id = R.id.tvContent17;
      TextView tvContent17 = rootView.findViewById(id);
      if (tvContent17 == null) {
        break missingId;
      }

      id = R.id.tvContent18;
      TextView tvContent18 = rootView.findViewById(id);
      if (tvContent18 == null) {
        break missingId;
      }

      id = R.id.tvContent19;
      TextView tvContent19 = rootView.findViewById(id);
      if (tvContent19 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent20;
      TextView tvContent20 = rootView.findViewById(id);
      if (tvContent20 == null) {
        break missingId;
      }

      id = R.id.tvContent21;
      TextView tvContent21 = rootView.findViewById(id);
      if (tvContent21 == null) {
        break missingId;
      }

      id = R.id.tvContent22;
      TextView tvContent22 = rootView.findViewById(id);
      if (tvContent22 == null) {
        break missingId;
      }

      id = R.id.tvContent23;
      TextView tvContent23 = rootView.findViewById(id);
      if (tvContent23 == null) {
        break missingId;
      }

      id = R.id.tvContent24;
      TextView tvContent24 = rootView.findViewById(id);
      if (tvContent24 == null) {
        break missingId;
      }

      id = R.id.tvContent25;
      TextView tvContent25 = rootView.findViewById(id);
      if (tvContent25 == null) {
        break missingId;
      }

      id = R.id.tvContent26;
      TextView tvContent26 = rootView.findViewById(id);
      if (tvContent26 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvContent5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tvContent6;
      TextView tvContent6 = rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tvContent7;
      TextView tvContent7 = rootView.findViewById(id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tvContent8;
      TextView tvContent8 = rootView.findViewById(id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tvContent9;
      TextView tvContent9 = rootView.findViewById(id);
      if (tvContent9 == null) {
        break missingId;
      }

      id = R.id.tvFax;
      TextView tvFax = rootView.findViewById(id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tvReceptionHours;
      TextView tvReceptionHours = rootView.findViewById(id);
      if (tvReceptionHours == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, drawerListLayout, mDrawer,
          tvContent1, tvContent10, tvContent11, tvContent12, tvContent13, tvContent14, tvContent15,
          tvContent16, tvContent17, tvContent18, tvContent19, tvContent2, tvContent20, tvContent21,
          tvContent22, tvContent23, tvContent24, tvContent25, tvContent26, tvContent3, tvContent4,
          tvContent5, tvContent6, tvContent7, tvContent8, tvContent9, tvFax, tvReceptionHours,
          tvTel);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // gives the full package:id/entry name, so a missing tvTel is reported as "Missing required
    // view with ID: " followed by that name ending in id/tvTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
