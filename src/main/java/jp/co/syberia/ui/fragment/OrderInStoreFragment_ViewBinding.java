/*
 * Links the fragment's four view fields to views found by id under the given root, each cast to
 * the field's type, and nulls them again on unbind. The target reference serves as the bound flag:
 * unbind clears it first, so a second call throws IllegalStateException instead of clearing twice.
 */
package jp.co.syberia.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewFinder;

public class OrderInStoreFragment_ViewBinding implements Unbinder {
  public OrderInStoreFragment target;

  public OrderInStoreFragment_ViewBinding(OrderInStoreFragment target, View source) {
    this.target = target;

    target.hideEatIn = ViewFinder.findRequiredView(source, R.id.hideEatIn, "field 'hideEatIn'", TextView.class);
    target.showEatIn = ViewFinder.findRequiredView(source, R.id.showEatIn, "field 'showEatIn'", LinearLayout.class);
    target.categoryList = ViewFinder.findRequiredView(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
    target.menuList = ViewFinder.findRequiredView(source, R.id.menuList, "field 'menuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderInStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hideEatIn = null;
    target.showEatIn = null;
    target.categoryList = null;
    target.menuList = null;
  }
}
