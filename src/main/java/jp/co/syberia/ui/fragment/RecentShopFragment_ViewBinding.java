/*
 * Fills a RecentShopFragment's list, layout and button fields from views found by id under the
 * given source view, each cast to its expected class, and clears them again in unbind. The
 * fragment reference is held only between construction and the first unbind call.
 */
package jp.co.syberia.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.ViewLookup;

public class RecentShopFragment_ViewBinding implements Unbinder {
  private RecentShopFragment target;

  public RecentShopFragment_ViewBinding(RecentShopFragment target, View source) {
    this.target = target;

    target.listRecentShop = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.listRecentShop, "field 'listRecentShop'"), R.id.listRecentShop, "field 'listRecentShop'", RecyclerView.class);
    target.layoutFindStoreNear = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.ll_find_store_near, "field 'layoutFindStoreNear'"), R.id.ll_find_store_near, "field 'layoutFindStoreNear'", LinearLayout.class);
    target.btnFindStoreNear = ViewLookup.castView(ViewLookup.findRequiredView(source, R.id.btn_find_store_near, "field 'btnFindStoreNear'"), R.id.btn_find_store_near, "field 'btnFindStoreNear'", Button.class);
  }

  @Override
  public void unbind() {
    RecentShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the saved reference first marks this binding as spent, so any later unbind call
    // throws at the null check above.
    this.target = null;

    target.listRecentShop = null;
    target.layoutFindStoreNear = null;
    target.btnFindStoreNear = null;
  }
}
