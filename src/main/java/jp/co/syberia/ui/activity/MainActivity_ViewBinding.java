/*
 * Binds MainActivity's menu image, home scroll view, header, bottom navigation and swipe-refresh
 * views to its fields by id and type. No click listeners are set, so unbind() has only fields to
 * clear, and it throws IllegalStateException if called after the bindings are gone.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.syberia.R;

import unnamed.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the decor view as the search root, so call it after setting the content view or the ids
   * are not found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each line looks up one id in source and casts the view to the field's class, for example
   * bottomNavigation must be a BottomNavigationView.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.imgMenu = Utils.castView(Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu'"), R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    target.homeLayout = Utils.castView(Utils.findRequiredView(source, R.id.homeLayout, "field 'homeLayout'"), R.id.homeLayout, "field 'homeLayout'", ScrollView.class);
    target.headerLayout = Utils.castView(Utils.findRequiredView(source, R.id.headerLayout, "field 'headerLayout'"), R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.bottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottomNavigation, "field 'bottomNavigation'"), R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.swipeView = Utils.castView(Utils.findRequiredView(source, R.id.swipeView, "field 'swipeView'"), R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above stop a repeated unbind().
    this.target = null;

    target.imgMenu = null;
    target.homeLayout = null;
    target.headerLayout = null;
    target.bottomNavigation = null;
    target.swipeView = null;
  }
}
