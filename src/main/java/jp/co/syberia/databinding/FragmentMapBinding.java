/*
 * Holds typed references to the views of the fragment_map layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. The root must be a CustomMotionLayout and is
 * exposed both through getRoot and through the motionLayout field. Every field is final and is set
 * once in the private constructor.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomMotionLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CustomMotionLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView doNotAllowLocation;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView indicator;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View ivArrow;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MapView mapView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final CustomMotionLayout motionLayout;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout showShopList;

  @NonNull
  public final ConstraintLayout swipe;

  /**
   * Bound from the snake_case id swipe_view; the field name is its camel-case form.
   */
  @NonNull
  public final ConstraintLayout swipeView;

  /**
   * Also typed as plain View, so no cast is applied and any view class with this id is accepted.
   */
  @NonNull
  public final View viewFake;

  /**
   * Reachable only through bind, which passes each argument only after confirming it is non-null.
   */
  private FragmentMapBinding(@NonNull CustomMotionLayout rootView, @NonNull ImageView close,
      @NonNull TextView doNotAllowLocation, @NonNull EditText etSearch,
      @NonNull ImageView indicator, @NonNull View ivArrow, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mainLayout, @NonNull MapView mapView,
      @NonNull CustomMotionLayout motionLayout, @NonNull ImageView myLocation,
      @NonNull ImageView search, @NonNull LinearLayout showShopList,
      @NonNull ConstraintLayout swipe, @NonNull ConstraintLayout swipeView,
      @NonNull View viewFake) {
    this.rootView = rootView;
    this.close = close;
    this.doNotAllowLocation = doNotAllowLocation;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.mRecyclerView = mRecyclerView;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.motionLayout = motionLayout;
    this.myLocation = myLocation;
    this.search = search;
    this.showShopList = showShopList;
    this.swipe = swipe;
    this.swipeView = swipeView;
    this.viewFake = viewFake;
  }

  @Override
  @NonNull
  public CustomMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, which is why false is passed here.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception, so lookups stop at the first missing view.
    missingId: {
      id = R.id.close;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView,
      // which is a different failure from a missing id.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doNotAllowLocation;
      TextView doNotAllowLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doNotAllowLocation == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      View ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast here, after the first eight lookups, so a root of another class fails
      // with ClassCastException only once those views were found.
      CustomMotionLayout motionLayout = (CustomMotionLayout) rootView;

      id = R.id.myLocation;
      ImageView myLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showShopList;
      LinearLayout showShopList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showShopList == null) {
        break missingId;
      }

      id = R.id.swipe;
      ConstraintLayout swipe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      ConstraintLayout swipeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.viewFake;
      View viewFake = ViewBindings.findChildViewById(rootView, id);
      if (viewFake == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is passed both as the root and
      // as motionLayout.
      return new FragmentMapBinding((CustomMotionLayout) rootView, close, doNotAllowLocation,
          etSearch, indicator, ivArrow, mRecyclerView, mainLayout, mapView, motionLayout,
          myLocation, search, showShopList, swipe, swipeView, viewFake);
    }
    // For example, if etSearch is absent, id still holds R.id.etSearch and the message ends with
    // its full resource name, of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
