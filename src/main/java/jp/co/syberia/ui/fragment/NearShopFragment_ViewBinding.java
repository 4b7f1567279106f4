/*
 * Looks up the fragment's list and no-location layout by view id and stores them in its fields;
 * unbind clears those fields. Unbind nulls its own target first, so a second call throws
 * IllegalStateException instead of touching the fragment again.
 */
package jp.co.syberia.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class NearShopFragment_ViewBinding implements Unbinder {
  public NearShopFragment target;

  @UiThread
  public NearShopFragment_ViewBinding(NearShopFragment target, View source) {
    this.target = target;

    // Each lookup passes the view id, a description of the field and the expected view class.
    target.listNearShop = hh0.for__3(source, R.id.listNearShop, "field 'listNearShop'", RecyclerView.class);
    target.layoutNoLocation = hh0.for__3(source, R.id.layout_near_no_location, "field 'layoutNoLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, these fields are null; NearShopFragment's setNoLocation checks
    // layoutNoLocation for null before touching the views.
    target.listNearShop = null;
    target.layoutNoLocation = null;
  }
}
