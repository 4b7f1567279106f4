/*
 * Attaches a ViewPager, a TabLayout and a title TextView from the activity's layout to the
 * activity's fields, and nulls them in unbind. No click handlers are bound, so this class keeps no
 * view references apart from target.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import jp.co.syberia.R;

import unnamed.ViewBindings;

public class StoreSelectionActivity_ViewBinding implements Unbinder {
  private StoreSelectionActivity target;

  public StoreSelectionActivity_ViewBinding(StoreSelectionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSelectionActivity_ViewBinding(StoreSelectionActivity target, View source) {
    this.target = target;

    target.mPager = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.mPager, "field 'mPager'"), R.id.mPager, "field 'mPager'", ViewPager.class);
    target.tabLayout = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtTitle = ViewBindings.castView(ViewBindings.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreSelectionActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.tabLayout = null;
    target.txtTitle = null;
  }
}
