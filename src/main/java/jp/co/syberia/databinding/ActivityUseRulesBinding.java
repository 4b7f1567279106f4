/*
 * Binds the activity_use_rules layout to typed, final view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required descendant by id, and only when all
 * are found does it pass them with the root to the constructor. The root must be a RelativeLayout
 * whose descendants include a DrawerLayout, a drawerListLayout RelativeLayout, 22 tvChild
 * TextViews and 26 tvContent TextViews. The first id that cannot be found stops bind with a
 * NullPointerException, so bind returns either an object with every field filled or nothing. Once
 * built, the object only hands out the stored views and keeps no other state.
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

/**
 * Every field is public and final and is set once in the constructor, so a binding never changes
 * which view it points at. To add or drop a view, the layout id, the field, the constructor
 * parameter and the lookup in bind must be edited together.
 */
public final class ActivityUseRulesBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to RelativeLayout; getRoot returns this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerListLayout;

  /**
   * Found by id somewhere below the root rather than being the root itself, so the DrawerLayout
   * may sit at any depth under the RelativeLayout.
   */
  @NonNull
  public final DrawerLayout mDrawer;

  /**
   * The tvChild and tvContent fields follow the text order of their names, so tvChild10 comes
   * before tvChild2. The constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final TextView tvChild1;

  @NonNull
  public final TextView tvChild10;

  @NonNull
  public final TextView tvChild11;

  @NonNull
  public final TextView tvChild12;

  @NonNull
  public final TextView tvChild13;

  @NonNull
  public final TextView tvChild14;

  @NonNull
  public final TextView tvChild15;

  @NonNull
  public final TextView tvChild16;

  @NonNull
  public final TextView tvChild17;

  @NonNull
  public final TextView tvChild18;

  @NonNull
  public final TextView tvChild19;

  @NonNull
  public final TextView tvChild2;

  @NonNull
  public final TextView tvChild3;

  @NonNull
  public final TextView tvChild4;

  /**
   * Under that text order, tvChild401, tvChild403 and tvChild404 fall between tvChild4 and
   * tvChild5; they are required like every other field.
   */
  @NonNull
  public final TextView tvChild401;

  @NonNull
  public final TextView tvChild403;

  @NonNull
  public final TextView tvChild404;

  @NonNull
  public final TextView tvChild5;

  @NonNull
  public final TextView tvChild6;

  @NonNull
  public final TextView tvChild7;

  @NonNull
  public final TextView tvChild8;

  @NonNull
  public final TextView tvChild9;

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
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  /**
   * This class has no tvContent401 or tvContent404, and bind looks up only the ids it names, so a
   * tvChild field needs no tvContent field with the same number.
   */
  @NonNull
  public final TextView tvContent403;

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

  /**
   * All 51 parameters are stored unchanged, with no null or type checks. Because 48 of them share
   * the TextView type, swapping two arguments still compiles but points fields at the wrong views,
   * so callers must keep the order that bind uses.
   */
  public ActivityUseRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerListLayout, @NonNull DrawerLayout mDrawer,
      @NonNull TextView tvChild1, @NonNull TextView tvChild10, @NonNull TextView tvChild11,
      @NonNull TextView tvChild12, @NonNull TextView tvChild13, @NonNull TextView tvChild14,
      @NonNull TextView tvChild15, @NonNull TextView tvChild16, @NonNull TextView tvChild17,
      @NonNull TextView tvChild18, @NonNull TextView tvChild19, @NonNull TextView tvChild2,
      @NonNull TextView tvChild3, @NonNull TextView tvChild4, @NonNull TextView tvChild401,
      @NonNull TextView tvChild403, @NonNull TextView tvChild404, @NonNull TextView tvChild5,
      @NonNull TextView tvChild6, @NonNull TextView tvChild7, @NonNull TextView tvChild8,
      @NonNull TextView tvChild9, @NonNull TextView tvContent1, @NonNull TextView tvContent10,
      @NonNull TextView tvContent11, @NonNull TextView tvContent12, @NonNull TextView tvContent13,
      @NonNull TextView tvContent14, @NonNull TextView tvContent15, @NonNull TextView tvContent16,
      @NonNull TextView tvContent17, @NonNull TextView tvContent18, @NonNull TextView tvContent19,
      @NonNull TextView tvContent2, @NonNull TextView tvContent20, @NonNull TextView tvContent21,
      @NonNull TextView tvContent22, @NonNull TextView tvContent23, @NonNull TextView tvContent24,
      @NonNull TextView tvContent25, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent403, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent7, @NonNull TextView tvContent8, @NonNull TextView tvContent9) {
    // Plain reference assignments: each field shares the live view from the tree and does not copy
    // it.
    this.rootView = rootView;
    this.drawerListLayout = drawerListLayout;
    this.mDrawer = mDrawer;
    this.tvChild1 = tvChild1;
    this.tvChild10 = tvChild10;
    this.tvChild11 = tvChild11;
    this.tvChild12 = tvChild12;
    this.tvChild13 = tvChild13;
    this.tvChild14 = tvChild14;
    this.tvChild15 = tvChild15;
    this.tvChild16 = tvChild16;
    this.tvChild17 = tvChild17;
    this.tvChild18 = tvChild18;
    this.tvChild19 = tvChild19;
    this.tvChild2 = tvChild2;
    this.tvChild3 = tvChild3;
    this.tvChild4 = tvChild4;
    this.tvChild401 = tvChild401;
    this.tvChild403 = tvChild403;
    this.tvChild404 = tvChild404;
    this.tvChild5 = tvChild5;
    this.tvChild6 = tvChild6;
    this.tvChild7 = tvChild7;
    this.tvChild8 = tvChild8;
    this.tvChild9 = tvChild9;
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
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent403 = tvContent403;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind, meeting the ViewBinding contract with a narrower
    // return type.
    return rootView;
  }

  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take no effect until the root is added to a container with the
    // usual view methods.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root, but attaching is
    // always left to the next step. This way root is the inflated layout itself and not the
    // parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_use_rules, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException here, before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing an id fails here with the same message
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one built by inflate, but the root
   * itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityUseRulesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the missing view.
    int id;
    // The labeled block gives one exit for every failed lookup: break jumps past the return to the
    // error code below, while success returns from inside the block.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if drawerListLayout is present but mDrawer is not, id ends as R.id.mDrawer and
      // the message names that entry.
      id = R.id.drawerListLayout;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type by inference. A view that has this id but a different type fails with
      // ClassCastException, not with the missing-view error.
      RelativeLayout drawerListLayout = rootView.findViewById(id);
      if (drawerListLayout == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = rootView.findViewById(id);
      if (mDrawer == null) {
        break missingId;
      }

      // When several ids are absent, only the first in this order is reported; after that one is
      // fixed, a second run may report the next.
      id = R.id.tvChild1;
      TextView tvChild1 = rootView.findViewById(id);
      if (tvChild1 == null) {
        break missingId;
      }

      id = R.id.tvChild10;
      TextView tvChild10 = rootView.findViewById(id);
      if (tvChild10 == null) {
        break missingId;
      }

      id = R.id.tvChild11;
      TextView tvChild11 = rootView.findViewById(id);
      if (tvChild11 == null) {
        break missingId;
      }

      id = R.id.tvChild12;
      TextView tvChild12 = rootView.findViewById(id);
      if (tvChild12 == null) {
        break missingId;
      }

      id = R.id.tvChild13;
      TextView tvChild13 = rootView.findViewById(id);
      if (tvChild13 == null) {
        break missingId;
      }

      id = R.id.tvChild14;
      TextView tvChild14 = rootView.findViewById(id);
      if (tvChild14 == null) {
        break missingId;
      }

      id = R.id.tvChild15;
      TextView tvChild15 = rootView.findViewById(id);
      if (tvChild15 == null) {
        break missingId;
      }

      id = R.id.tvChild16;
      TextView tvChild16 = rootView.findViewById(id);
      if (tvChild16 == null) {
        break missingId;
      }

      id = R.id.tvChild17;
      TextView tvChild17 = rootView.findViewById(id);
      if (tvChild17 == null) {
        break missingId;
      }

      id = R.id.tvChild18;
      TextView tvChild18 = rootView.findViewById(id);
      if (tvChild18 == null) {
        break missingId;
      }

      id = R.id.tvChild19;
      TextView tvChild19 = rootView.findViewById(id);
      if (tvChild19 == null) {
        break missingId;
      }

      id = R.id.tvChild2;
      TextView tvChild2 = rootView.findViewById(id);
      if (tvChild2 == null) {
        break missingId;
      }

      id = R.id.tvChild3;
      TextView tvChild3 = rootView.findViewById(id);
      if (tvChild3 == null) {
        break missingId;
      }

      id = R.id.tvChild4;
      TextView tvChild4 = rootView.findViewById(id);
      if (tvChild4 == null) {
        break missingId;
      }

      id = R.id.tvChild401;
      TextView tvChild401 = rootView.findViewById(id);
      if (tvChild401 == null) {
        break missingId;
      }

      id = R.id.tvChild403;
      TextView tvChild403 = rootView.findViewById(id);
      if (tvChild403 == null) {
        break missingId;
      }

      id = R.id.tvChild404;
      TextView tvChild404 = rootView.findViewById(id);
      if (tvChild404 == null) {
        break missingId;
      }

      id = R.id.tvChild5;
      TextView tvChild5 = rootView.findViewById(id);
      if (tvChild5 == null) {
        break missingId;
      }

      id = R.id.tvChild6;
      TextView tvChild6 = rootView.findViewById(id);
      if (tvChild6 == null) {
        break missingId;
      }

      id = R.id.tvChild7;
      TextView tvChild7 = rootView.findViewById(id);
      if (tvChild7 == null) {
        break missingId;
      }

      id = R.id.tvChild8;
      TextView tvChild8 = rootView.findViewById(id);
      if (tvChild8 == null) {
        break missingId;
      }

      id = R.id.tvChild9;
      TextView tvChild9 = rootView.findViewById(id);
      if (tvChild9 == null) {
        break missingId;
      }

      // The tvContent lookups start only after all 22 tvChild views are found, so a missing
      // tvContent id is reported only when every tvChild is present.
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

      id = R.id.tvContent403;
      TextView tvContent403 = rootView.findViewById(id);
      if (tvContent403 == null) {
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

      // Last lookup: reaching the return below means all 50 child lookups succeeded.
      id = R.id.tvContent9;
      TextView tvContent9 = rootView.findViewById(id);
      if (tvContent9 == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error. The argument order must match the
      // constructor.
      return new ActivityUseRulesBinding((RelativeLayout) rootView, drawerListLayout, mDrawer,
          tvChild1, tvChild10, tvChild11, tvChild12, tvChild13, tvChild14, tvChild15, tvChild16,
          tvChild17, tvChild18, tvChild19, tvChild2, tvChild3, tvChild4, tvChild401, tvChild403,
          tvChild404, tvChild5, tvChild6, tvChild7, tvChild8, tvChild9, tvContent1, tvContent10,
          tvContent11, tvContent12, tvContent13, tvContent14, tvContent15, tvContent16, tvContent17,
          tvContent18, tvContent19, tvContent2, tvContent20, tvContent21, tvContent22, tvContent23,
          tvContent24, tvContent25, tvContent3, tvContent4, tvContent403, tvContent5, tvContent6,
          tvContent7, tvContent8, tvContent9);
    }
    // getResourceName turns the int id into its full name in the package:type/entry form, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers that catch it
    // see the resource name appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
