/*
 * Binds a FavoriteManagementActivity's RecyclerView and two layouts to its fields by resource id,
 * and lets unbind clear them.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.Utils;

public class FavoriteManagementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  public FavoriteManagementActivity target;

  public FavoriteManagementActivity_ViewBinding(FavoriteManagementActivity target) {
    // Searches the activity's whole window through its decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteManagementActivity_ViewBinding(FavoriteManagementActivity target, View source) {
    this.target = target;

    target.flist = Utils.findRequiredViewAsType(source, R.id.fList, "field 'flist'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.flist = null;
    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
