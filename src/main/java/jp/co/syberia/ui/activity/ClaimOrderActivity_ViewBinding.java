/*
 * Binds ClaimOrderActivity's claim form to its layout. The constructor walks the form in order and
 * assigns each activity field the view found under its id in source, cast to the field's class;
 * most entries are an error TextView plus an input, and the person details also have a label. Six
 * views get debounced click listeners: five inputs whose taps call the activity's selectOption
 * methods, and the send button, which calls sendClaim(). unbind() may run once; it nulls all 51
 * fields, then removes the six listeners.
 */
package jp.co.syberia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

import unnamed.Utils;

public class ClaimOrderActivity_ViewBinding implements Unbinder {
  private ClaimOrderActivity target;

  /**
   * Each of these six private fields keeps a view that received a click listener, so unbind() can
   * remove the listener from that same view; nothing else reads them.
   */
  private View view7f0a0102;

  private View view7f0a00f7;

  private View view7f0a00ff;

  private View view7f0a00ef;

  private View view7f0a00fe;

  private View view7f0a007d;

  /**
   * For use by the activity itself: it searches the window's decor view, so the content view must
   * be set before this call.
   */
  public ClaimOrderActivity_ViewBinding(ClaimOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; they keep that reference
   * even after unbind() sets this.target to null.
   */
  public ClaimOrderActivity_ViewBinding(final ClaimOrderActivity target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener, so at any point it holds only the most
    // recent such view.
    View view;
    // Each field line finds one view by id in source and casts it to the declared class; the
    // string describes what is being bound. If a lookup or cast throws, earlier fields stay set
    // and no later listener is attached.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvErrorStoreName = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_1, "field 'tvErrorStoreName'"), R.id.tv_error_1, "field 'tvErrorStoreName'", TextView.class);
    target.edtStoreName = Utils.castView(Utils.findRequiredView(source, R.id.edt_store_value, "field 'edtStoreName'"), R.id.edt_store_value, "field 'edtStoreName'", EditText.class);
    target.tvErrorDateOrder = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_2, "field 'tvErrorDateOrder'"), R.id.tv_error_2, "field 'tvErrorDateOrder'", TextView.class);
    target.edtDate = Utils.castView(Utils.findRequiredView(source, R.id.edt_date_value, "field 'edtDate'"), R.id.edt_date_value, "field 'edtDate'", EditText.class);
    target.tvErrorTotalVisit = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_3, "field 'tvErrorTotalVisit'"), R.id.tv_error_3, "field 'tvErrorTotalVisit'", TextView.class);
    // One lookup serves both the edtTotalVisit field and its click handler, which is why the
    // description names the field and the method together.
    view = Utils.findRequiredView(source, R.id.edt_total_visit_value, "field 'edtTotalVisit' and method 'selectOptionVisit'");
    target.edtTotalVisit = Utils.castView(view, R.id.edt_total_visit_value, "field 'edtTotalVisit'", EditText.class);
    // Stored so unbind() can reach this exact view; gender, profession, age, prefecture and the
    // send button follow the same pattern.
    view7f0a0102 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // step it posts after each accepted click has run, so a quick double tap calls
    // selectOptionVisit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOptionVisit();
      }
    });
    // Not every input gets a listener: edtOrderFavorite is bound as a field only, like
    // edtStoreName and edtDate.
    target.tvErrorOrderFavorite = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_4, "field 'tvErrorOrderFavorite'"), R.id.tv_error_4, "field 'tvErrorOrderFavorite'", TextView.class);
    target.edtOrderFavorite = Utils.castView(Utils.findRequiredView(source, R.id.edt_order_favorite_value, "field 'edtOrderFavorite'"), R.id.edt_order_favorite_value, "field 'edtOrderFavorite'", EditText.class);
    target.tvErrorGender = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_5, "field 'tvErrorGender'"), R.id.tv_error_5, "field 'tvErrorGender'", TextView.class);
    // Same combined lookup as for edtTotalVisit: the field and selectOptionGender() share one
    // view.
    view = Utils.findRequiredView(source, R.id.edt_gender_value, "field 'edtGender' and method 'selectOptionGender'");
    target.edtGender = Utils.castView(view, R.id.edt_gender_value, "field 'edtGender'", EditText.class);
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOptionGender();
      }
    });
    target.tvErrorProfession = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_6, "field 'tvErrorProfession'"), R.id.tv_error_6, "field 'tvErrorProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_profession_value, "field 'edtProfession' and method 'selectOptionProfession'");
    target.edtProfession = Utils.castView(view, R.id.edt_profession_value, "field 'edtProfession'", EditText.class);
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOptionProfession();
      }
    });
    target.tvErrorAge = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_7, "field 'tvErrorAge'"), R.id.tv_error_7, "field 'tvErrorAge'", TextView.class);
    // Age also gets a listener, calling selectOptionAge() on each accepted tap.
    view = Utils.findRequiredView(source, R.id.edt_age_value, "field 'edtAge' and method 'selectOptionAge'");
    target.edtAge = Utils.castView(view, R.id.edt_age_value, "field 'edtAge'", EditText.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOptionAge();
      }
    });
    // From here each person detail is three views, a label, an error TextView and an EditText, for
    // example labelFirstName, tvErrorFirstName and edtFirstName.
    target.labelFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_first_name, "field 'labelFirstName'"), R.id.tv_title_first_name, "field 'labelFirstName'", TextView.class);
    target.tvErrorFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_first_name, "field 'tvErrorFirstName'"), R.id.tv_error_first_name, "field 'tvErrorFirstName'", TextView.class);
    target.edtFirstName = Utils.castView(Utils.findRequiredView(source, R.id.edt_name_first_name, "field 'edtFirstName'"), R.id.edt_name_first_name, "field 'edtFirstName'", EditText.class);
    target.labelLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_last_name, "field 'labelLastName'"), R.id.tv_title_last_name, "field 'labelLastName'", TextView.class);
    target.tvErrorLastName = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_last_name, "field 'tvErrorLastName'"), R.id.tv_error_last_name, "field 'tvErrorLastName'", TextView.class);
    target.edtLastName = Utils.castView(Utils.findRequiredView(source, R.id.edt_name_last_name, "field 'edtLastName'"), R.id.edt_name_last_name, "field 'edtLastName'", EditText.class);
    target.labelFuriganaFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_furigana_first, "field 'labelFuriganaFirst'"), R.id.tv_title_furigana_first, "field 'labelFuriganaFirst'", TextView.class);
    target.tvErrorFuriganaFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_furigana_first, "field 'tvErrorFuriganaFirst'"), R.id.tv_error_furigana_first, "field 'tvErrorFuriganaFirst'", TextView.class);
    target.edtFuriganaFirst = Utils.castView(Utils.findRequiredView(source, R.id.edt_furigana_first_value, "field 'edtFuriganaFirst'"), R.id.edt_furigana_first_value, "field 'edtFuriganaFirst'", EditText.class);
    target.labelFuriganaLast = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_furigana_last, "field 'labelFuriganaLast'"), R.id.tv_title_furigana_last, "field 'labelFuriganaLast'", TextView.class);
    target.tvErrorFuriganaLast = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_furigana_last, "field 'tvErrorFuriganaLast'"), R.id.tv_error_furigana_last, "field 'tvErrorFuriganaLast'", TextView.class);
    target.edtFuriganaLast = Utils.castView(Utils.findRequiredView(source, R.id.edt_name_furigana_last, "field 'edtFuriganaLast'"), R.id.edt_name_furigana_last, "field 'edtFuriganaLast'", EditText.class);
    target.labelEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_email, "field 'labelEmail'"), R.id.tv_title_email, "field 'labelEmail'", TextView.class);
    target.tvErrorEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_email, "field 'tvErrorEmail'"), R.id.tv_error_email, "field 'tvErrorEmail'", TextView.class);
    target.edtEmail = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_value, "field 'edtEmail'"), R.id.edt_email_value, "field 'edtEmail'", EditText.class);
    // The confirm email entry has its own label, error text and input, separate from the email
    // entry above.
    target.labelConfirmEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_email_confirm, "field 'labelConfirmEmail'"), R.id.tv_title_email_confirm, "field 'labelConfirmEmail'", TextView.class);
    target.tvErrorEmailConfirm = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_confirm_email, "field 'tvErrorEmailConfirm'"), R.id.tv_error_confirm_email, "field 'tvErrorEmailConfirm'", TextView.class);
    target.edtEmailConfirm = Utils.castView(Utils.findRequiredView(source, R.id.edt_email_confirm_value, "field 'edtEmailConfirm'"), R.id.edt_email_confirm_value, "field 'edtEmailConfirm'", EditText.class);
    // Address entries have only an error TextView and an input; no label field is bound for them.
    target.tvErrorPostalCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_12, "field 'tvErrorPostalCode'"), R.id.tv_error_12, "field 'tvErrorPostalCode'", TextView.class);
    target.edtPostalCode = Utils.castView(Utils.findRequiredView(source, R.id.edt_postal_code_value, "field 'edtPostalCode'"), R.id.edt_postal_code_value, "field 'edtPostalCode'", EditText.class);
    target.tvErrorPrefecture = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_13, "field 'tvErrorPrefecture'"), R.id.tv_error_13, "field 'tvErrorPrefecture'", TextView.class);
    // Prefecture is the only address entry bound to a listener, which calls
    // selectOptionPrefecture().
    view = Utils.findRequiredView(source, R.id.edt_prefecture_value, "field 'edtPrefecture' and method 'selectOptionPrefecture'");
    target.edtPrefecture = Utils.castView(view, R.id.edt_prefecture_value, "field 'edtPrefecture'", EditText.class);
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOptionPrefecture();
      }
    });
    target.tvErrorDistrict = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_14, "field 'tvErrorDistrict'"), R.id.tv_error_14, "field 'tvErrorDistrict'", TextView.class);
    target.edtDistrict = Utils.castView(Utils.findRequiredView(source, R.id.edt_district_value, "field 'edtDistrict'"), R.id.edt_district_value, "field 'edtDistrict'", EditText.class);
    target.tvErrorStreet = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_15, "field 'tvErrorStreet'"), R.id.tv_error_15, "field 'tvErrorStreet'", TextView.class);
    target.edtStreet = Utils.castView(Utils.findRequiredView(source, R.id.edt_street_value, "field 'edtStreet'"), R.id.edt_street_value, "field 'edtStreet'", EditText.class);
    target.tvErrorApartment = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_16, "field 'tvErrorApartment'"), R.id.tv_error_16, "field 'tvErrorApartment'", TextView.class);
    target.edtApartment = Utils.castView(Utils.findRequiredView(source, R.id.edt_apartment_value, "field 'edtApartment'"), R.id.edt_apartment_value, "field 'edtApartment'", EditText.class);
    // Phone and content return to the three-view pattern with a label.
    target.labelPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_phone, "field 'labelPhone'"), R.id.tv_title_phone, "field 'labelPhone'", TextView.class);
    target.tvErrorPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_phone, "field 'tvErrorPhone'"), R.id.tv_error_phone, "field 'tvErrorPhone'", TextView.class);
    // edtPhone and edtContent are cast to CustomEditText rather than EditText, so the activity's
    // fields for them must accept that class.
    target.edtPhone = Utils.castView(Utils.findRequiredView(source, R.id.edt_phone_value, "field 'edtPhone'"), R.id.edt_phone_value, "field 'edtPhone'", CustomEditText.class);
    target.labelContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_content, "field 'labelContent'"), R.id.tv_title_content, "field 'labelContent'", TextView.class);
    target.tvErrorContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_content, "field 'tvErrorContent'"), R.id.tv_error_content, "field 'tvErrorContent'", TextView.class);
    target.edtContent = Utils.castView(Utils.findRequiredView(source, R.id.edt_content_value, "field 'edtContent'"), R.id.edt_content_value, "field 'edtContent'", CustomEditText.class);
    target.layoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'"), R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // The send button is bound only for its click: no activity field refers to it, so unbind()
    // clears only its listener.
    view = Utils.findRequiredView(source, R.id.btn_send_claim, "method 'sendClaim'");
    view7f0a007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClaim();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the resets below still reach the
    // activity.
    ClaimOrderActivity target = this.target;
    // Throws IllegalStateException when unbind() has already run on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 51 view fields so the activity no longer refers to the layout's views; activity
    // code reading them after this gets null.
    target.scrollView = null;
    target.txtTitle = null;
    target.tvErrorStoreName = null;
    target.edtStoreName = null;
    target.tvErrorDateOrder = null;
    target.edtDate = null;
    target.tvErrorTotalVisit = null;
    target.edtTotalVisit = null;
    target.tvErrorOrderFavorite = null;
    target.edtOrderFavorite = null;
    target.tvErrorGender = null;
    target.edtGender = null;
    target.tvErrorProfession = null;
    target.edtProfession = null;
    target.tvErrorAge = null;
    target.edtAge = null;
    target.labelFirstName = null;
    target.tvErrorFirstName = null;
    target.edtFirstName = null;
    target.labelLastName = null;
    target.tvErrorLastName = null;
    target.edtLastName = null;
    target.labelFuriganaFirst = null;
    target.tvErrorFuriganaFirst = null;
    target.edtFuriganaFirst = null;
    target.labelFuriganaLast = null;
    target.tvErrorFuriganaLast = null;
    target.edtFuriganaLast = null;
    target.labelEmail = null;
    target.tvErrorEmail = null;
    target.edtEmail = null;
    target.labelConfirmEmail = null;
    target.tvErrorEmailConfirm = null;
    target.edtEmailConfirm = null;
    target.tvErrorPostalCode = null;
    target.edtPostalCode = null;
    target.tvErrorPrefecture = null;
    target.edtPrefecture = null;
    target.tvErrorDistrict = null;
    target.edtDistrict = null;
    target.tvErrorStreet = null;
    target.edtStreet = null;
    target.tvErrorApartment = null;
    target.edtApartment = null;
    target.labelPhone = null;
    target.tvErrorPhone = null;
    target.edtPhone = null;
    target.labelContent = null;
    target.tvErrorContent = null;
    target.edtContent = null;
    target.layoutBottom = null;

    // The listeners must be removed explicitly: each captured the constructor's target, so a view
    // that outlives this call would otherwise still call into the activity.
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    // After this last pair, none of the six views still holds a listener set by this binding.
    view7f0a007d.setOnClickListener(null);
    view7f0a007d = null;
  }
}
