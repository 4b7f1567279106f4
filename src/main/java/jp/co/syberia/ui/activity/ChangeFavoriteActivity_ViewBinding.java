/*
 * Binds ChangeFavoriteActivity's RecyclerView and title TextView from its layout by id; unbind()
 * nulls both fields and throws IllegalStateException if the bindings were already cleared.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import butterknife.internal.Utils;

public class ChangeFavoriteActivity_ViewBinding implements Unbinder {
  private ChangeFavoriteActivity target;

  /**
   * Searches the decor view, so the activity's layout must be set before calling this.
   */
  public ChangeFavoriteActivity_ViewBinding(ChangeFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeFavoriteActivity_ViewBinding(ChangeFavoriteActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException from ButterKnife's
    // Utils.
    target.flist = Utils.castView(Utils.findRequiredView(source, R.id.fList, "field 'flist'"), R.id.fList, "field 'flist'", RecyclerView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flist = null;
    target.txtTitle = null;
  }
}
