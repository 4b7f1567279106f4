/*
 * Wraps one inflated confirmation layout and exposes its root LinearLayout and thirty named child
 * views as final public fields, so callers can set text on them without repeating id lookups. Both
 * inflate overloads inflate the layout and pass the new root to bind. bind finds every required
 * child by id in a fixed order and only then calls the private constructor. A missing child stops
 * binding with a NullPointerException naming that id, so an instance never holds a null view. Once
 * built, the object only stores references and does no work of its own.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutContentClaimConfirmBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever root it receives to
     * LinearLayout, so a root of another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * A TextView despite its name. This class registers no click handling, so any listener has to
     * be set by the caller on this field.
     */
    public final TextView btnBackHome;

    /**
     * The only child container exposed besides the root. The lookup's implicit cast requires a
     * LinearLayout, so another view class under this id throws ClassCastException.
     */
    public final LinearLayout layoutClaimFinish;

    /**
     * This and the other Value fields pair by name with a tvTitle field below. The class sets no
     * text on any of them, so filling them is left to the caller.
     */
    public final TextView tvAddressValue;

    public final TextView tvAgeValue;

    public final TextView tvContentValue;

    public final TextView tvDateValue;

    public final TextView tvEmailValue;

    public final TextView tvFuriganaValue;

    public final TextView tvGenderValue;

    public final TextView tvNameValue;

    public final TextView tvOrderFavoriteValue;

    public final TextView tvPhoneValue;

    public final TextView tvPostalCodeValue;

    public final TextView tvProfessionValue;

    public final TextView tvStoreValue;

    public final TextView tvTitleAddress;

    public final TextView tvTitleAge;

    public final TextView tvTitleContent;

    public final TextView tvTitleDateOrder;

    public final TextView tvTitleEmail;

    public final TextView tvTitleFurigana;

    public final TextView tvTitleGender;

    public final TextView tvTitleName;

    public final TextView tvTitleOrderFavorite;

    public final TextView tvTitlePhone;

    public final TextView tvTitlePostalCode;

    public final TextView tvTitleProfession;

    public final TextView tvTitleStoreName;

    public final TextView tvTitleTotalVisit;

    public final TextView tvTotalVisitValue;

    /**
     * Inflates with no parent and no attachment, so the layout params declared on the root are not
     * applied. The caller must add getRoot() to a container itself.
     */
    public static LayoutContentClaimConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while forcing attachToRoot to false lets the inflater build layout params
     * suited to the parent's type; addView then attaches the root separately. attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    public static LayoutContentClaimConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_content_claim_confirm, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if bind then throws, the root has already been added
            // to parent.
            parent.addView(root);
        }
        // Inflation and lookup share one path, so a tree from inflate and a root a caller passes
        // to bind directly are checked in exactly the same way.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way in, and every argument has already been found non-null.
     * Parameters follow field declaration order. Because thirty of them are TextView, swapping two
     * arguments in the call would still compile and silently exchange views.
     */
    private LayoutContentClaimConfirmBinding(LinearLayout rootView, TextView btnBackHome,
            LinearLayout layoutClaimFinish, TextView tvAddressValue, TextView tvAgeValue,
            TextView tvContentValue, TextView tvDateValue, TextView tvEmailValue,
            TextView tvFuriganaValue, TextView tvGenderValue, TextView tvNameValue,
            TextView tvOrderFavoriteValue, TextView tvPhoneValue, TextView tvPostalCodeValue,
            TextView tvProfessionValue, TextView tvStoreValue, TextView tvTitleAddress,
            TextView tvTitleAge, TextView tvTitleContent, TextView tvTitleDateOrder,
            TextView tvTitleEmail, TextView tvTitleFurigana, TextView tvTitleGender,
            TextView tvTitleName, TextView tvTitleOrderFavorite, TextView tvTitlePhone,
            TextView tvTitlePostalCode, TextView tvTitleProfession, TextView tvTitleStoreName,
            TextView tvTitleTotalVisit, TextView tvTotalVisitValue) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.layoutClaimFinish = layoutClaimFinish;
        this.tvAddressValue = tvAddressValue;
        this.tvAgeValue = tvAgeValue;
        this.tvContentValue = tvContentValue;
        this.tvDateValue = tvDateValue;
        this.tvEmailValue = tvEmailValue;
        this.tvFuriganaValue = tvFuriganaValue;
        this.tvGenderValue = tvGenderValue;
        this.tvNameValue = tvNameValue;
        this.tvOrderFavoriteValue = tvOrderFavoriteValue;
        this.tvPhoneValue = tvPhoneValue;
        this.tvPostalCodeValue = tvPostalCodeValue;
        this.tvProfessionValue = tvProfessionValue;
        this.tvStoreValue = tvStoreValue;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleAge = tvTitleAge;
        this.tvTitleContent = tvTitleContent;
        this.tvTitleDateOrder = tvTitleDateOrder;
        this.tvTitleEmail = tvTitleEmail;
        this.tvTitleFurigana = tvTitleFurigana;
        this.tvTitleGender = tvTitleGender;
        this.tvTitleName = tvTitleName;
        this.tvTitleOrderFavorite = tvTitleOrderFavorite;
        this.tvTitlePhone = tvTitlePhone;
        this.tvTitlePostalCode = tvTitlePostalCode;
        this.tvTitleProfession = tvTitleProfession;
        this.tvTitleStoreName = tvTitleStoreName;
        this.tvTitleTotalVisit = tvTitleTotalVisit;
        this.tvTotalVisitValue = tvTotalVisitValue;
    }

    /**
     * Accepts any View, including one inflated elsewhere. Each ViewBindings.findChildViewById call
     * searches only the descendants of rootView, never rootView itself. The generic result is cast
     * to the local's type on assignment, so a view of the wrong class under an id throws
     * ClassCastException rather than being reported as missing.
     */
    public static LayoutContentClaimConfirmBinding bind(View rootView) {
        // On the first missing view, breaks out with its id, which is reported below.
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the id that came
        // back null. The String named missingId below shares the label's name without conflict,
        // because labels and variables live in separate namespaces.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names only the first one. Here btnBackHome is checked before layoutClaimFinish and
            // every tv_ id.
            id = R.id.btnBackHome;
            TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.layoutClaimFinish;
            LinearLayout layoutClaimFinish = ViewBindings.findChildViewById(rootView, id);
            if (layoutClaimFinish == null) {
                break missingId;
            }

            id = R.id.tv_address_value;
            TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressValue == null) {
                break missingId;
            }

            id = R.id.tv_age_value;
            TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeValue == null) {
                break missingId;
            }

            id = R.id.tv_content_value;
            TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvContentValue == null) {
                break missingId;
            }

            id = R.id.tv_date_value;
            TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDateValue == null) {
                break missingId;
            }

            id = R.id.tv_email_value;
            TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailValue == null) {
                break missingId;
            }

            id = R.id.tv_furigana_value;
            TextView tvFuriganaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFuriganaValue == null) {
                break missingId;
            }

            id = R.id.tv_gender_value;
            TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderValue == null) {
                break missingId;
            }

            id = R.id.tv_name_value;
            TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameValue == null) {
                break missingId;
            }

            id = R.id.tv_order_favorite_value;
            TextView tvOrderFavoriteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFavoriteValue == null) {
                break missingId;
            }

            id = R.id.tv_phone_value;
            TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneValue == null) {
                break missingId;
            }

            id = R.id.tv_postal_code_value;
            TextView tvPostalCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPostalCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_profession_value;
            TextView tvProfessionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProfessionValue == null) {
                break missingId;
            }

            id = R.id.tv_store_value;
            TextView tvStoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreValue == null) {
                break missingId;
            }

            id = R.id.tv_title_address;
            TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_age;
            TextView tvTitleAge = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAge == null) {
                break missingId;
            }

            id = R.id.tv_title_content;
            TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContent == null) {
                break missingId;
            }

            id = R.id.tv_title_date_order;
            TextView tvTitleDateOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDateOrder == null) {
                break missingId;
            }

            id = R.id.tv_title_email;
            TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEmail == null) {
                break missingId;
            }

            id = R.id.tv_title_furigana;
            TextView tvTitleFurigana = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFurigana == null) {
                break missingId;
            }

            id = R.id.tv_title_gender;
            TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGender == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tv_title_order_favorite;
            TextView tvTitleOrderFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOrderFavorite == null) {
                break missingId;
            }

            id = R.id.tv_title_phone;
            TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhone == null) {
                break missingId;
            }

            id = R.id.tv_title_postal_code;
            TextView tvTitlePostalCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePostalCode == null) {
                break missingId;
            }

            id = R.id.tv_title_profession;
            TextView tvTitleProfession = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProfession == null) {
                break missingId;
            }

            id = R.id.tv_title_store_name;
            TextView tvTitleStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStoreName == null) {
                break missingId;
            }

            id = R.id.tv_title_total_visit;
            TextView tvTitleTotalVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTotalVisit == null) {
                break missingId;
            }

            id = R.id.tv_total_visit_value;
            TextView tvTotalVisitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVisitValue == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeed. The cast of rootView happens here,
            // after the lookups, so a root of the wrong type with all children present fails with
            // ClassCastException instead of the missing-view message.
            return new LayoutContentClaimConfirmBinding((LinearLayout) rootView, btnBackHome, layoutClaimFinish, tvAddressValue, tvAgeValue, tvContentValue, tvDateValue, tvEmailValue, tvFuriganaValue, tvGenderValue, tvNameValue, tvOrderFavoriteValue, tvPhoneValue, tvPostalCodeValue, tvProfessionValue, tvStoreValue, tvTitleAddress, tvTitleAge, tvTitleContent, tvTitleDateOrder, tvTitleEmail, tvTitleFurigana, tvTitleGender, tvTitleName, tvTitleOrderFavorite, tvTitlePhone, tvTitlePostalCode, tvTitleProfession, tvTitleStoreName, tvTitleTotalVisit, tvTotalVisitValue);
        }
        // getResourceName turns the numeric id into package:type/entry form. A layout lacking
        // tv_age_value therefore yields a message ending in ":id/tv_age_value".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so callers need no try block, and an absent
        // view fails at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
