/*
 * Binds the layout R.layout.search_shop_motion_layout_start, whose root is a CustomMotionLayout,
 * to fifteen typed fields. These cover a search field, a map view, a recycler list and several
 * image views and containers. inflate creates the tree without attaching it and passes the root to
 * bind. bind resolves each child by ID in a fixed order and throws NullPointerException naming the
 * first ID it cannot find. The root is exposed twice, through getRoot and through the motionLayout
 * field.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomMotionLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchShopMotionLayoutStartBinding implements ViewBinding {
  /**
   * Same object as the motionLayout field; both come from the single root view passed to bind.
   */
  private final CustomMotionLayout rootView;

  public final ImageView close;

  public final TextView doNotAllowLocation;

  public final EditText etSearch;

  public final ImageView indicator;

  /**
   * Typed as plain View, so callers need a cast to reach any subclass methods.
   */
  public final View ivArrow;

  public final RecyclerView mRecyclerView;

  public final RelativeLayout mainLayout;

  public final MapView mapView;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always present and identical
   * to getRoot().
   */
  public final CustomMotionLayout motionLayout;

  public final ImageView myLocation;

  public final ImageView search;

  public final LinearLayout showShopList;

  public final ConstraintLayout swipe;

  public final ConstraintLayout swipeView;

  public final View viewFake;

  /**
   * Parentless form: the root gets no layout params from a parent and stays detached.
   */
  public static SearchShopMotionLayoutStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchShopMotionLayoutStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the CustomMotionLayout root itself, which bind needs
    // for its casts. Attaching afterwards keeps that, but requires a non-null parent.
    View root = inflater.inflate(R.layout.search_shop_motion_layout_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CustomMotionLayout getRoot() {
    return rootView;
  }

  private SearchShopMotionLayoutStartBinding(CustomMotionLayout rootView, ImageView close,
      TextView doNotAllowLocation, EditText etSearch, ImageView indicator, View ivArrow,
      RecyclerView mRecyclerView, RelativeLayout mainLayout, MapView mapView,
      CustomMotionLayout motionLayout, ImageView myLocation, ImageView search,
      LinearLayout showShopList, ConstraintLayout swipe, ConstraintLayout swipeView,
      View viewFake) {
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

  public static SearchShopMotionLayoutStartBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever lookup returns null leaves its ID in id
    // when control drops out to the throw. For example, a missing swipe_view reports that name
    // even though swipe was found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close != null) {
        id = R.id.doNotAllowLocation;
        TextView doNotAllowLocation = ViewBindings.findChildViewById(rootView, id);
        if (doNotAllowLocation != null) {
          id = R.id.etSearch;
          EditText etSearch = ViewBindings.findChildViewById(rootView, id);
          if (etSearch != null) {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
              id = R.id.ivArrow;
              View ivArrow = ViewBindings.findChildViewById(rootView, id);
              if (ivArrow != null) {
                id = R.id.mRecyclerView;
                RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (mRecyclerView != null) {
                  id = R.id.mainLayout;
                  RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                  if (mainLayout != null) {
                    id = R.id.mapView;
                    MapView mapView = ViewBindings.findChildViewById(rootView, id);
                    if (mapView != null) {
                      // No null check follows: the cast either succeeds or throws
                      // ClassCastException, and no ID is recorded because the root is not looked
                      // up.
                      CustomMotionLayout motionLayout = (CustomMotionLayout) rootView;
                      id = R.id.myLocation;
                      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
                      if (myLocation != null) {
                        id = R.id.search;
                        ImageView search = ViewBindings.findChildViewById(rootView, id);
                        if (search != null) {
                          id = R.id.showShopList;
                          LinearLayout showShopList = ViewBindings.findChildViewById(rootView, id);
                          if (showShopList != null) {
                            id = R.id.swipe;
                            ConstraintLayout swipe = ViewBindings.findChildViewById(rootView, id);
                            if (swipe != null) {
                              id = R.id.swipe_view;
                              ConstraintLayout swipeView = ViewBindings.findChildViewById(rootView, id);
                              if (swipeView != null) {
                                id = R.id.viewFake;
                                View viewFake = ViewBindings.findChildViewById(rootView, id);
                                if (viewFake != null) {
                                  // Built only when all fourteen lookups succeed; rootView is
                                  // passed both as the root and as motionLayout.
                                  return new SearchShopMotionLayoutStartBinding((CustomMotionLayout) rootView, close, doNotAllowLocation, etSearch, indicator, ivArrow, mRecyclerView, mainLayout, mapView, motionLayout, myLocation, search, showShopList, swipe, swipeView, viewFake);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // getResourceName turns the numeric ID into its package:type/entry name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
