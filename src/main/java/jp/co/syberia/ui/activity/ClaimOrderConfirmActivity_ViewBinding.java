/*
 * Binds a ClaimOrderConfirmActivity's views to its fields and its two buttons to its backToClaim
 * and sendClaim methods, and implements the butterknife Unbinder that undoes this. The constructor
 * looks up each view by resource id under the source view and stores it in a target field. It also
 * keeps both button views in its own fields so that unbind can detach their listeners later.
 * unbind works once per binding: it nulls target first, so any later call throws
 * IllegalStateException.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.syberia.R;

import unnamed.DebouncingOnClickListener;
import unnamed.Utils;

public class ClaimOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  public ClaimOrderConfirmActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  public View view7f0a007c;

  /**
   * The send button, kept for the same reason.
   */
  public View view7f0a0082;

  public ClaimOrderConfirmActivity_ViewBinding(ClaimOrderConfirmActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimOrderConfirmActivity_ViewBinding(final ClaimOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the field or method that this id is bound to.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.lyDrawer = Utils.findRequiredViewAsType(source, R.id.lyDrawer, "field 'lyDrawer'", RelativeLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_value, "field 'tvStoreName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDate'", TextView.class);
    target.tvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit_value, "field 'tvTotalVisit'", TextView.class);
    target.tvOrderFavorite = Utils.findRequiredViewAsType(source, R.id.tv_order_favorite_value, "field 'tvOrderFavorite'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tvGender'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession_value, "field 'tvProfession'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age_value, "field 'tvAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvName'", TextView.class);
    target.tvFurigana = Utils.findRequiredViewAsType(source, R.id.tv_furigana_value, "field 'tvFurigana'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tvEmail'", TextView.class);
    target.tvPostalCode = Utils.findRequiredViewAsType(source, R.id.tv_postal_code_value, "field 'tvPostalCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_value, "field 'tvContent'", TextView.class);
    // The local view is reused for both buttons, so each one is stored in its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_back_claim, "method 'backToClaim'");
    view7f0a007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter, not this.target, so it would still
        // reach the activity after unbind if its listener were not removed.
        target.backToClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_claim, "method 'sendClaim'");
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClaim();
      }
    });
  }

  @Override
  public void unbind() {
    ClaimOrderConfirmActivity target = this.target;
    // Copying to a local and nulling the field first makes a repeated unbind fail here instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lyDrawer = null;
    target.tvStoreName = null;
    target.tvDate = null;
    target.tvTotalVisit = null;
    target.tvOrderFavorite = null;
    target.tvGender = null;
    target.tvProfession = null;
    target.tvAge = null;
    target.tvName = null;
    target.tvFurigana = null;
    target.tvEmail = null;
    target.tvPostalCode = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvContent = null;

    // Listeners are removed before the references drop, so the buttons stop holding listeners that
    // capture the activity.
    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
