/*
 * Builds typed handles to the claim form's views. inflate creates the layout_content_claim tree
 * and passes its root to bind. bind looks up each required view by id in one fixed order and
 * returns a binding holding all of them, or throws on the first id it cannot find. The public
 * fields are final and set once by the private constructor, so a binding never changes which views
 * it refers to. No state is shared between instances, and the order of lookups only decides which
 * missing id gets reported.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of R.layout.layout_content_claim, the claim form included in
 * activity_claim_order. Instances come only from bind, directly or through inflate, so every field
 * refers to a view that was found when the binding was built.
 */
public final class LayoutContentClaimBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind. The cast at the end of bind requires the layout's
     * root element to be a LinearLayout; any other root throws ClassCastException there, even when
     * every child view is present.
     */
    private final LinearLayout rootView;

    public final EditText edtAgeValue;

    public final EditText edtApartmentValue;

    /**
     * This field and edtPhoneValue are typed CustomEditText, not EditText. The ids
     * edt_content_value and edt_phone_value must therefore be declared with that class, or the
     * assignment in bind fails with ClassCastException.
     */
    public final CustomEditText edtContentValue;

    public final EditText edtDateValue;

    public final EditText edtDistrictValue;

    public final EditText edtEmailConfirmValue;

    public final EditText edtEmailValue;

    public final EditText edtFuriganaFirstValue;

    public final EditText edtGenderValue;

    public final EditText edtNameFirstName;

    public final EditText edtNameFuriganaLast;

    public final EditText edtNameLastName;

    public final EditText edtOrderFavoriteValue;

    public final CustomEditText edtPhoneValue;

    public final EditText edtPostalCodeValue;

    public final EditText edtPrefectureValue;

    public final EditText edtProfessionValue;

    public final EditText edtStoreValue;

    public final EditText edtStreetValue;

    public final EditText edtTotalVisitValue;

    public final TextView tvErrorConfirmEmail;

    public final TextView tvErrorContent;

    public final TextView tvErrorEmail;

    public final TextView tvErrorFirstName;

    public final TextView tvErrorFuriganaFirst;

    public final TextView tvErrorFuriganaLast;

    public final TextView tvErrorLastName;

    public final TextView tvErrorPhone;

    public final TextView tvTitleContent;

    public final TextView tvTitleEmail;

    public final TextView tvTitleEmailConfirm;

    public final TextView tvTitleFirstName;

    public final TextView tvTitleFuriganaFirst;

    public final TextView tvTitleFuriganaLast;

    public final TextView tvTitleLastName;

    public static LayoutContentClaimBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes have nothing to be resolved
        // against and are dropped. The caller must give the root its layout params when adding it
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static LayoutContentClaimBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted. Inflating with true would
        // return the parent instead of the layout's root, and bind would then search the wrong
        // view. Passing parent still lets the inflater build the root's layout params from the
        // parent's type.
        View root = inflater.inflate(R.layout.layout_content_claim, parent, false);
        if (attachToParent) {
            // Adds the root by hand so it keeps the layout params created above. If bind throws on
            // the next line, the root has already been added and stays in parent.
            parent.addView(root);
        }
        // Reached on both paths, so every binding, attached or not, goes through the same checks.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
        // type without a cast.
        return rootView;
    }

    /**
     * The parameters run in the same order as the fields, and most share the type EditText or
     * TextView. Swapping two arguments here or in the call at the end of bind would compile and
     * silently bind the wrong views.
     */
    private LayoutContentClaimBinding(LinearLayout rootView, EditText edtAgeValue, EditText
            edtApartmentValue, CustomEditText edtContentValue, EditText edtDateValue, EditText
            edtDistrictValue, EditText edtEmailConfirmValue, EditText edtEmailValue, EditText
            edtFuriganaFirstValue, EditText edtGenderValue, EditText edtNameFirstName, EditText
            edtNameFuriganaLast, EditText edtNameLastName, EditText edtOrderFavoriteValue,
            CustomEditText edtPhoneValue, EditText edtPostalCodeValue, EditText edtPrefectureValue,
            EditText edtProfessionValue, EditText edtStoreValue, EditText edtStreetValue, EditText
            edtTotalVisitValue, TextView tvErrorConfirmEmail, TextView tvErrorContent, TextView
            tvErrorEmail, TextView tvErrorFirstName, TextView tvErrorFuriganaFirst, TextView
            tvErrorFuriganaLast, TextView tvErrorLastName, TextView tvErrorPhone, TextView
            tvTitleContent, TextView tvTitleEmail, TextView tvTitleEmailConfirm, TextView
            tvTitleFirstName, TextView tvTitleFuriganaFirst, TextView tvTitleFuriganaLast, TextView
            tvTitleLastName) {
        // Needs no null checks, because bind only reaches this constructor after every lookup has
        // returned a view.
        this.rootView = rootView;
        this.edtAgeValue = edtAgeValue;
        this.edtApartmentValue = edtApartmentValue;
        this.edtContentValue = edtContentValue;
        this.edtDateValue = edtDateValue;
        this.edtDistrictValue = edtDistrictValue;
        this.edtEmailConfirmValue = edtEmailConfirmValue;
        this.edtEmailValue = edtEmailValue;
        this.edtFuriganaFirstValue = edtFuriganaFirstValue;
        this.edtGenderValue = edtGenderValue;
        this.edtNameFirstName = edtNameFirstName;
        this.edtNameFuriganaLast = edtNameFuriganaLast;
        this.edtNameLastName = edtNameLastName;
        this.edtOrderFavoriteValue = edtOrderFavoriteValue;
        this.edtPhoneValue = edtPhoneValue;
        this.edtPostalCodeValue = edtPostalCodeValue;
        this.edtPrefectureValue = edtPrefectureValue;
        this.edtProfessionValue = edtProfessionValue;
        this.edtStoreValue = edtStoreValue;
        this.edtStreetValue = edtStreetValue;
        this.edtTotalVisitValue = edtTotalVisitValue;
        this.tvErrorConfirmEmail = tvErrorConfirmEmail;
        this.tvErrorContent = tvErrorContent;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorFirstName = tvErrorFirstName;
        this.tvErrorFuriganaFirst = tvErrorFuriganaFirst;
        this.tvErrorFuriganaLast = tvErrorFuriganaLast;
        this.tvErrorLastName = tvErrorLastName;
        this.tvErrorPhone = tvErrorPhone;
        this.tvTitleContent = tvTitleContent;
        this.tvTitleEmail = tvTitleEmail;
        this.tvTitleEmailConfirm = tvTitleEmailConfirm;
        this.tvTitleFirstName = tvTitleFirstName;
        this.tvTitleFuriganaFirst = tvTitleFuriganaFirst;
        this.tvTitleFuriganaLast = tvTitleFuriganaLast;
        this.tvTitleLastName = tvTitleLastName;
    }

    /**
     * Works for a root that was inflated elsewhere as well as one from inflate. Each lookup
     * searches under rootView, so rootView must be the layout's own root, not an ancestor that
     * merely contains it.
     */
    public static LayoutContentClaimBinding bind(View rootView) {
        // On the first missing view, breaks out with its id, which is reported below.
        int id;
        // Labeled block: any break jumps past the return to the error code after the block. id is
        // set just before each lookup, so at that point it holds the id that failed. For example,
        // if edt_age_value exists but edt_apartment_value does not, id equals
        // R.id.edt_apartment_value when the break runs.
        missingId: {
            // Lookups run in alphabetical order of the id names. When several views are missing,
            // only the first in this order is reported.
            id = R.id.edt_age_value;
            EditText edtAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (edtAgeValue == null) {
                break missingId;
            }

            id = R.id.edt_apartment_value;
            EditText edtApartmentValue = ViewBindings.findChildViewById(rootView, id);
            if (edtApartmentValue == null) {
                break missingId;
            }

            id = R.id.edt_content_value;
            // The lookup method is generic, so the cast to CustomEditText happens at this
            // assignment.
            CustomEditText edtContentValue = ViewBindings.findChildViewById(rootView, id);
            if (edtContentValue == null) {
                break missingId;
            }

            id = R.id.edt_date_value;
            EditText edtDateValue = ViewBindings.findChildViewById(rootView, id);
            if (edtDateValue == null) {
                break missingId;
            }

            id = R.id.edt_district_value;
            EditText edtDistrictValue = ViewBindings.findChildViewById(rootView, id);
            if (edtDistrictValue == null) {
                break missingId;
            }

            id = R.id.edt_email_confirm_value;
            EditText edtEmailConfirmValue = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailConfirmValue == null) {
                break missingId;
            }

            id = R.id.edt_email_value;
            EditText edtEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailValue == null) {
                break missingId;
            }

            id = R.id.edt_furigana_first_value;
            EditText edtFuriganaFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (edtFuriganaFirstValue == null) {
                break missingId;
            }

            id = R.id.edt_gender_value;
            EditText edtGenderValue = ViewBindings.findChildViewById(rootView, id);
            if (edtGenderValue == null) {
                break missingId;
            }

            id = R.id.edt_name_first_name;
            EditText edtNameFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtNameFirstName == null) {
                break missingId;
            }

            id = R.id.edt_name_furigana_last;
            EditText edtNameFuriganaLast = ViewBindings.findChildViewById(rootView, id);
            if (edtNameFuriganaLast == null) {
                break missingId;
            }

            id = R.id.edt_name_last_name;
            EditText edtNameLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtNameLastName == null) {
                break missingId;
            }

            id = R.id.edt_order_favorite_value;
            EditText edtOrderFavoriteValue = ViewBindings.findChildViewById(rootView, id);
            if (edtOrderFavoriteValue == null) {
                break missingId;
            }

            id = R.id.edt_phone_value;
            // Same typed lookup as edtContentValue; the phone field is the only other
            // CustomEditText in the form.
            CustomEditText edtPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneValue == null) {
                break missingId;
            }

            id = R.id.edt_postal_code_value;
            EditText edtPostalCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (edtPostalCodeValue == null) {
                break missingId;
            }

            id = R.id.edt_prefecture_value;
            EditText edtPrefectureValue = ViewBindings.findChildViewById(rootView, id);
            if (edtPrefectureValue == null) {
                break missingId;
            }

            id = R.id.edt_profession_value;
            EditText edtProfessionValue = ViewBindings.findChildViewById(rootView, id);
            if (edtProfessionValue == null) {
                break missingId;
            }

            id = R.id.edt_store_value;
            EditText edtStoreValue = ViewBindings.findChildViewById(rootView, id);
            if (edtStoreValue == null) {
                break missingId;
            }

            id = R.id.edt_street_value;
            EditText edtStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (edtStreetValue == null) {
                break missingId;
            }

            id = R.id.edt_total_visit_value;
            EditText edtTotalVisitValue = ViewBindings.findChildViewById(rootView, id);
            if (edtTotalVisitValue == null) {
                break missingId;
            }

            // The eight tv_error_* views are required like the inputs, so a form without an error
            // text for a field cannot be bound.
            id = R.id.tv_error_confirm_email;
            TextView tvErrorConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorConfirmEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_content;
            TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorContent == null) {
                break missingId;
            }

            id = R.id.tv_error_email;
            TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_first_name;
            TextView tvErrorFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorFirstName == null) {
                break missingId;
            }

            id = R.id.tv_error_furigana_first;
            TextView tvErrorFuriganaFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorFuriganaFirst == null) {
                break missingId;
            }

            id = R.id.tv_error_furigana_last;
            TextView tvErrorFuriganaLast = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorFuriganaLast == null) {
                break missingId;
            }

            id = R.id.tv_error_last_name;
            TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorLastName == null) {
                break missingId;
            }

            id = R.id.tv_error_phone;
            TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorPhone == null) {
                break missingId;
            }

            // The seven tv_title_* lookups are required too.
            id = R.id.tv_title_content;
            TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContent == null) {
                break missingId;
            }

            id = R.id.tv_title_email;
            TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEmail == null) {
                break missingId;
            }

            id = R.id.tv_title_email_confirm;
            TextView tvTitleEmailConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEmailConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title_first_name;
            TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFirstName == null) {
                break missingId;
            }

            id = R.id.tv_title_furigana_first;
            TextView tvTitleFuriganaFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFuriganaFirst == null) {
                break missingId;
            }

            id = R.id.tv_title_furigana_last;
            TextView tvTitleFuriganaLast = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFuriganaLast == null) {
                break missingId;
            }

            id = R.id.tv_title_last_name;
            TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLastName == null) {
                break missingId;
            }

            // Only reached when all lookups succeeded. The argument order must match the
            // constructor's parameter list exactly.
            return new LayoutContentClaimBinding((LinearLayout) rootView, edtAgeValue,
                    edtApartmentValue, edtContentValue, edtDateValue, edtDistrictValue,
                    edtEmailConfirmValue, edtEmailValue, edtFuriganaFirstValue, edtGenderValue,
                    edtNameFirstName, edtNameFuriganaLast, edtNameLastName, edtOrderFavoriteValue,
                    edtPhoneValue, edtPostalCodeValue, edtPrefectureValue, edtProfessionValue,
                    edtStoreValue, edtStreetValue, edtTotalVisitValue, tvErrorConfirmEmail,
                    tvErrorContent, tvErrorEmail, tvErrorFirstName, tvErrorFuriganaFirst,
                    tvErrorFuriganaLast, tvErrorLastName, tvErrorPhone, tvTitleContent,
                    tvTitleEmail, tvTitleEmailConfirm, tvTitleFirstName, tvTitleFuriganaFirst,
                    tvTitleFuriganaLast, tvTitleLastName);
        }
        // Only reached through a break. getResourceName returns the full name in package:id/entry
        // form, for example ending in id/edt_apartment_value in the case above. This local
        // variable shares its name with the label, which Java allows because labels and variables
        // are in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout missing a required view fails when the
        // binding is built rather than later, when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
