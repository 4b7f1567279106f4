/*
 * Fills the fragment's two list fields with views looked up by id under the root and cast to
 * RecyclerView, and nulls them on unbind. Clearing target first marks the binding as spent, so
 * unbinding twice throws IllegalStateException.
 */
package jp.co.syberia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewFinder;

public class OrderTakeOutFragment_ViewBinding implements Unbinder {
  public OrderTakeOutFragment target;

  public OrderTakeOutFragment_ViewBinding(OrderTakeOutFragment target, View source) {
    this.target = target;

    target.categoryList = ViewFinder.findRequiredView(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
    target.menuList = ViewFinder.findRequiredView(source, R.id.menuList, "field 'menuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderTakeOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
    target.menuList = null;
  }
}
