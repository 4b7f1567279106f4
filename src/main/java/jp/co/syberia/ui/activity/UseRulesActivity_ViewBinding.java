/*
 * Fills the view fields of a UseRulesActivity from a view tree, and later clears them, as a
 * ButterKnife Unbinder. The constructor looks up each field by its resource id through hh0.for__3.
 * It passes the expected view class and a description naming the field. unbind() nulls the same
 * fields in the same order. Between the two calls the instance holds the activity in target, and
 * each binding can be unbound only once.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.hh0;

public class UseRulesActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. The constructor sets it, and unbind() resets it
   * to null, which also marks the binding as already unbound.
   */
  public UseRulesActivity target;

  /**
   * This is the convenience form. It uses the window's decor view as the root, so the ids below
   * are searched for across the whole window.
   */
  public UseRulesActivity_ViewBinding(UseRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This is the main constructor. source can be any view that contains the listed ids, so the same
   * assignments can run against a root other than the decor view.
   */
  public UseRulesActivity_ViewBinding(UseRulesActivity target, View source) {
    // Kept for unbind(). The lookups below write straight onto the activity's own fields instead
    // of storing views in this object.
    this.target = target;

    // Each call gets the source root, the id to find, a description naming the target field and
    // the class the result must have. The returned view goes into the activity field of the same
    // name.
    target.tvContent1 = hh0.for__3(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = hh0.for__3(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = hh0.for__3(source, R.id.tvContent3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = hh0.for__3(source, R.id.tvContent4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = hh0.for__3(source, R.id.tvContent5, "field 'tvContent5'", TextView.class);
    target.tvContent6 = hh0.for__3(source, R.id.tvContent6, "field 'tvContent6'", TextView.class);
    target.tvContent7 = hh0.for__3(source, R.id.tvContent7, "field 'tvContent7'", TextView.class);
    target.tvContent8 = hh0.for__3(source, R.id.tvContent8, "field 'tvContent8'", TextView.class);
    target.tvContent9 = hh0.for__3(source, R.id.tvContent9, "field 'tvContent9'", TextView.class);
    target.tvContent10 = hh0.for__3(source, R.id.tvContent10, "field 'tvContent10'", TextView.class);
    target.tvContent11 = hh0.for__3(source, R.id.tvContent11, "field 'tvContent11'", TextView.class);
    target.tvContent12 = hh0.for__3(source, R.id.tvContent12, "field 'tvContent12'", TextView.class);
    target.tvContent13 = hh0.for__3(source, R.id.tvContent13, "field 'tvContent13'", TextView.class);
    target.tvContent14 = hh0.for__3(source, R.id.tvContent14, "field 'tvContent14'", TextView.class);
    target.tvContent15 = hh0.for__3(source, R.id.tvContent15, "field 'tvContent15'", TextView.class);
    target.tvContent16 = hh0.for__3(source, R.id.tvContent16, "field 'tvContent16'", TextView.class);
    target.tvContent17 = hh0.for__3(source, R.id.tvContent17, "field 'tvContent17'", TextView.class);
    target.tvContent18 = hh0.for__3(source, R.id.tvContent18, "field 'tvContent18'", TextView.class);
    target.tvContent19 = hh0.for__3(source, R.id.tvContent19, "field 'tvContent19'", TextView.class);
    target.tvContent20 = hh0.for__3(source, R.id.tvContent20, "field 'tvContent20'", TextView.class);
    target.tvContent21 = hh0.for__3(source, R.id.tvContent21, "field 'tvContent21'", TextView.class);
    target.tvContent22 = hh0.for__3(source, R.id.tvContent22, "field 'tvContent22'", TextView.class);
    target.tvContent23 = hh0.for__3(source, R.id.tvContent23, "field 'tvContent23'", TextView.class);
    target.tvContent24 = hh0.for__3(source, R.id.tvContent24, "field 'tvContent24'", TextView.class);
    target.tvContent25 = hh0.for__3(source, R.id.tvContent25, "field 'tvContent25'", TextView.class);
    // The tvChild ids run from 1 to 19 and then jump to 401, 403 and 404. Each one matches an
    // activity field name exactly as that name stands.
    target.tvChild1 = hh0.for__3(source, R.id.tvChild1, "field 'tvChild1'", TextView.class);
    target.tvChild2 = hh0.for__3(source, R.id.tvChild2, "field 'tvChild2'", TextView.class);
    target.tvChild3 = hh0.for__3(source, R.id.tvChild3, "field 'tvChild3'", TextView.class);
    target.tvChild4 = hh0.for__3(source, R.id.tvChild4, "field 'tvChild4'", TextView.class);
    target.tvChild5 = hh0.for__3(source, R.id.tvChild5, "field 'tvChild5'", TextView.class);
    target.tvChild6 = hh0.for__3(source, R.id.tvChild6, "field 'tvChild6'", TextView.class);
    target.tvChild7 = hh0.for__3(source, R.id.tvChild7, "field 'tvChild7'", TextView.class);
    target.tvChild8 = hh0.for__3(source, R.id.tvChild8, "field 'tvChild8'", TextView.class);
    target.tvChild9 = hh0.for__3(source, R.id.tvChild9, "field 'tvChild9'", TextView.class);
    target.tvChild10 = hh0.for__3(source, R.id.tvChild10, "field 'tvChild10'", TextView.class);
    target.tvChild11 = hh0.for__3(source, R.id.tvChild11, "field 'tvChild11'", TextView.class);
    target.tvChild12 = hh0.for__3(source, R.id.tvChild12, "field 'tvChild12'", TextView.class);
    target.tvChild13 = hh0.for__3(source, R.id.tvChild13, "field 'tvChild13'", TextView.class);
    target.tvChild14 = hh0.for__3(source, R.id.tvChild14, "field 'tvChild14'", TextView.class);
    target.tvChild15 = hh0.for__3(source, R.id.tvChild15, "field 'tvChild15'", TextView.class);
    target.tvChild16 = hh0.for__3(source, R.id.tvChild16, "field 'tvChild16'", TextView.class);
    target.tvChild17 = hh0.for__3(source, R.id.tvChild17, "field 'tvChild17'", TextView.class);
    target.tvChild18 = hh0.for__3(source, R.id.tvChild18, "field 'tvChild18'", TextView.class);
    target.tvChild19 = hh0.for__3(source, R.id.tvChild19, "field 'tvChild19'", TextView.class);
    target.tvChild401 = hh0.for__3(source, R.id.tvChild401, "field 'tvChild401'", TextView.class);
    target.tvChild403 = hh0.for__3(source, R.id.tvChild403, "field 'tvChild403'", TextView.class);
    target.tvChild404 = hh0.for__3(source, R.id.tvChild404, "field 'tvChild404'", TextView.class);
    // tvContent403 is bound on its own, apart from the numbered tvContent1 to tvContent25 run.
    target.tvContent403 = hh0.for__3(source, R.id.tvContent403, "field 'tvContent403'", TextView.class);
    // The last two lookups ask for RelativeLayout instead of TextView, matching the activity's
    // fields of that type.
    target.titleLayout = hh0.for__3(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = hh0.for__3(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first, so the instance field can be cleared before the
    // activity's fields are touched.
    UseRulesActivity target = this.target;
    // A second unbind() on the same binding finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from keeping the activity reachable. It also arms
    // the check above for any later call.
    this.target = null;

    // All 50 fields set in the constructor are nulled here, so the activity no longer holds the
    // views after unbind().
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvContent6 = null;
    target.tvContent7 = null;
    target.tvContent8 = null;
    target.tvContent9 = null;
    target.tvContent10 = null;
    target.tvContent11 = null;
    target.tvContent12 = null;
    target.tvContent13 = null;
    target.tvContent14 = null;
    target.tvContent15 = null;
    target.tvContent16 = null;
    target.tvContent17 = null;
    target.tvContent18 = null;
    target.tvContent19 = null;
    target.tvContent20 = null;
    target.tvContent21 = null;
    target.tvContent22 = null;
    target.tvContent23 = null;
    target.tvContent24 = null;
    target.tvContent25 = null;
    target.tvChild1 = null;
    target.tvChild2 = null;
    target.tvChild3 = null;
    target.tvChild4 = null;
    target.tvChild5 = null;
    target.tvChild6 = null;
    target.tvChild7 = null;
    target.tvChild8 = null;
    target.tvChild9 = null;
    target.tvChild10 = null;
    target.tvChild11 = null;
    target.tvChild12 = null;
    target.tvChild13 = null;
    target.tvChild14 = null;
    target.tvChild15 = null;
    target.tvChild16 = null;
    target.tvChild17 = null;
    target.tvChild18 = null;
    target.tvChild19 = null;
    target.tvChild401 = null;
    target.tvChild403 = null;
    target.tvChild404 = null;
    target.tvContent403 = null;
    target.titleLayout = null;
    target.lyDrawer = null;
  }
}
