/*
 * Fills and clears LabelAdapter.ViewHolder's tvLabel field as a ButterKnife Unbinder.
 */
package jp.co.syberia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class LabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LabelAdapter.ViewHolder target;

  public LabelAdapter$ViewHolder_ViewBinding(LabelAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field tvLabel is filled from the view with id tv_label.
    target.tvLabel = hh0.for__3(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
