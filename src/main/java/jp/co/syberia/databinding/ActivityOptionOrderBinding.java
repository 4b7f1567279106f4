/*
 * Connects the activity_option_order layout to 24 typed final fields: 21 direct view references,
 * two nested bindings for included layouts and the private ConstraintLayout root. inflate creates
 * the view tree and passes its root to bind. bind checks 23 IDs one after another, each only after
 * the previous one was found, and wraps the views under layoutInclude and ly_title in
 * BaseLayoutDrawerBinding and LayoutTitleBinding. Only when all 23 are present does bind call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing
 * resource. Callers then read views through the public fields and getRoot.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOptionOrderBinding implements ViewBinding {
    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final RelativeLayout drawerListLayout;

    @NonNull
    public final TextView labelDateError;

    @NonNull
    public final TextView labelTimeError;

    @NonNull
    public final LinearLayout layoutBlockChooseTime;

    /**
     * A BaseLayoutDrawerBinding, not a view: bind wraps the view found under layoutInclude in it,
     * so the included layout's children are reached through this object.
     */
    @NonNull
    public final BaseLayoutDrawerBinding layoutInclude;

    @NonNull
    public final LinearLayout llContent;

    /**
     * A LayoutTitleBinding built from the view under ly_title. The field name is a camel-cased
     * form of that ID, while the missing-view message shows the resource name instead.
     */
    @NonNull
    public final LayoutTitleBinding lyTitle;

    @NonNull
    public final DrawerLayout mDrawer;

    @NonNull
    public final ScrollView mScroll;

    /**
     * radioGroup and radioGroupTypeOrder share a type, as do the four RadioButton fields, so the
     * casts in bind cannot tell them apart; which widget lands in which field depends only on the
     * ID looked up for it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupTypeOrder;

    @NonNull
    public final RadioButton radioOrderDT;

    @NonNull
    public final RadioButton radioOrderNormal;

    @NonNull
    public final RadioButton radioTA;

    @NonNull
    public final RadioButton radioTO;

    @NonNull
    public final RelativeLayout rlBtnContinue;

    /**
     * Private; read through getRoot, whose return type is narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatTextView rather than TextView, so the cast in bind needs the view under
     * tvNoteDetails to be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvNoteDetails;

    @NonNull
    public final TextView txtChooseDate;

    @NonNull
    public final TextView txtChooseTime;

    @NonNull
    public final TextView txtNoteLateNight;

    @NonNull
    public final TextView txtShopName;

    @NonNull
    public final TextView txtTitleModeDT;

    /**
     * Takes 24 arguments by position, and many share a type, such as the eight TextView fields.
     * Swapping two of them in the call from bind would still compile and would bind the wrong
     * views without any error.
     */
    private ActivityOptionOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnContinue, @NonNull RelativeLayout drawerListLayout,
            @NonNull TextView labelDateError, @NonNull TextView labelTimeError,
            @NonNull LinearLayout layoutBlockChooseTime,
            @NonNull BaseLayoutDrawerBinding layoutInclude, @NonNull LinearLayout llContent,
            @NonNull LayoutTitleBinding lyTitle, @NonNull DrawerLayout mDrawer,
            @NonNull ScrollView mScroll, @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup radioGroupTypeOrder, @NonNull RadioButton radioOrderDT,
            @NonNull RadioButton radioOrderNormal, @NonNull RadioButton radioTA,
            @NonNull RadioButton radioTO, @NonNull RelativeLayout rlBtnContinue,
            @NonNull AppCompatTextView tvNoteDetails, @NonNull TextView txtChooseDate,
            @NonNull TextView txtChooseTime, @NonNull TextView txtNoteLateNight,
            @NonNull TextView txtShopName, @NonNull TextView txtTitleModeDT) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.drawerListLayout = drawerListLayout;
        this.labelDateError = labelDateError;
        this.labelTimeError = labelTimeError;
        this.layoutBlockChooseTime = layoutBlockChooseTime;
        this.layoutInclude = layoutInclude;
        this.llContent = llContent;
        this.lyTitle = lyTitle;
        this.mDrawer = mDrawer;
        this.mScroll = mScroll;
        this.radioGroup = radioGroup;
        this.radioGroupTypeOrder = radioGroupTypeOrder;
        this.radioOrderDT = radioOrderDT;
        this.radioOrderNormal = radioOrderNormal;
        this.radioTA = radioTA;
        this.radioTO = radioTO;
        this.rlBtnContinue = rlBtnContinue;
        this.tvNoteDetails = tvNoteDetails;
        this.txtChooseDate = txtChooseDate;
        this.txtChooseTime = txtChooseTime;
        this.txtNoteLateNight = txtNoteLateNight;
        this.txtShopName = txtShopName;
        this.txtTitleModeDT = txtTitleModeDT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance that bind received, cast to ConstraintLayout once at
        // construction.
        return rootView;
    }

    @NonNull
    public static ActivityOptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() in a view
        // tree itself, for instance with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOptionOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the layout's root rather than parent;
        // parent is still passed so the root's layout params can be made for it. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_option_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOptionOrderBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the ID that was looked up last.
        int id;
        // Each lookup sits inside the previous one's null check, so a missing view skips every
        // later lookup and control leaves this labeled block for the throw at its end; only the
        // innermost branch returns.
        missingId: {
            // btn_continue is checked first, so if it is absent the error names it even when other
            // views are missing too.
            id = R.id.btn_continue;
            TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id );
            if (btnContinue != null) {
                id = R.id.drawerListLayout;
                RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id );
                if (drawerListLayout != null) {
                    id = R.id.labelDateError;
                    TextView labelDateError = (TextView) ViewBindings.findChildViewById(rootView, id );
                    if (labelDateError != null) {
                        id = R.id.labelTimeError;
                        TextView labelTimeError = (TextView) ViewBindings.findChildViewById(rootView, id );
                        if (labelTimeError != null) {
                            id = R.id.layoutBlockChooseTime;
                            LinearLayout layoutBlockChooseTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id );
                            if (layoutBlockChooseTime != null) {
                                id = R.id.layoutInclude;
                                // The included layout is looked up as a plain View and then passed
                                // to BaseLayoutDrawerBinding.bind. That call runs before
                                // ll_content and the later IDs are checked, so its work is already
                                // done if a later lookup fails.
                                View layoutInclude = ViewBindings.findChildViewById(rootView, id );
                                if (layoutInclude != null) {
                                    BaseLayoutDrawerBinding binding_layoutInclude = BaseLayoutDrawerBinding.bind(layoutInclude);
                                    id = R.id.ll_content;
                                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id );
                                    if (llContent != null) {
                                        // The ID ly_title differs from the field name lyTitle; a
                                        // failure here reports a resource name ending in
                                        // id/ly_title, not the field name.
                                        id = R.id.ly_title;
                                        View lyTitle = ViewBindings.findChildViewById(rootView, id );
                                        if (lyTitle != null) {
                                            LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);
                                            // Lookups search the subtree below rootView, so a view
                                            // nested inside another container is still found by
                                            // its ID.
                                            id = R.id.mDrawer;
                                            DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id );
                                            if (mDrawer != null) {
                                                id = R.id.mScroll;
                                                ScrollView mScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id );
                                                if (mScroll != null) {
                                                    id = R.id.radioGroup;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id );
                                                    if (radioGroup != null) {
                                                        id = R.id.radioGroupTypeOrder;
                                                        RadioGroup radioGroupTypeOrder = (RadioGroup) ViewBindings.findChildViewById(rootView, id );
                                                        if (radioGroupTypeOrder != null) {
                                                            // The four RadioButton lookups run in the order
                                                            // radioOrderDT, radioOrderNormal, radioTA, radioTO.
                                                            // If one of these IDs points at a view of another
                                                            // class, the result is a ClassCastException, not the
                                                            // missing-view exception.
                                                            id = R.id.radioOrderDT;
                                                            RadioButton radioOrderDT = (RadioButton) ViewBindings.findChildViewById(rootView, id );
                                                            if (radioOrderDT != null) {
                                                                id = R.id.radioOrderNormal;
                                                                RadioButton radioOrderNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id );
                                                                if (radioOrderNormal != null) {
                                                                    id = R.id.radioTA;
                                                                    RadioButton radioTA = (RadioButton) ViewBindings.findChildViewById(rootView, id );
                                                                    if (radioTA != null) {
                                                                        id = R.id.radioTO;
                                                                        RadioButton radioTO = (RadioButton) ViewBindings.findChildViewById(rootView, id );
                                                                        if (radioTO != null) {
                                                                            // The resource ID rl_btn_continue feeds the field
                                                                            // rlBtnContinue. This is a separate view from
                                                                            // btnContinue, which was found first under
                                                                            // btn_continue.
                                                                            id = R.id.rl_btn_continue;
                                                                            RelativeLayout rlBtnContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id );
                                                                            if (rlBtnContinue != null) {
                                                                                id = R.id.tvNoteDetails;
                                                                                AppCompatTextView tvNoteDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id );
                                                                                if (tvNoteDetails != null) {
                                                                                    id = R.id.txtChooseDate;
                                                                                    TextView txtChooseDate = (TextView) ViewBindings.findChildViewById(rootView, id );
                                                                                    if (txtChooseDate != null) {
                                                                                        id = R.id.txtChooseTime;
                                                                                        TextView txtChooseTime = (TextView) ViewBindings.findChildViewById(rootView, id );
                                                                                        if (txtChooseTime != null) {
                                                                                            id = R.id.txtNoteLateNight;
                                                                                            TextView txtNoteLateNight = (TextView) ViewBindings.findChildViewById(rootView, id );
                                                                                            if (txtNoteLateNight != null) {
                                                                                                id = R.id.txtShopName;
                                                                                                TextView txtShopName = (TextView) ViewBindings.findChildViewById(rootView, id );
                                                                                                if (txtShopName != null) {
                                                                                                    // The 23rd and last lookup; reaching the constructor
                                                                                                    // call below means every earlier check passed.
                                                                                                    id = R.id.txtTitleModeDT;
                                                                                                    TextView txtTitleModeDT = (TextView) ViewBindings.findChildViewById(rootView, id );
                                                                                                    if (txtTitleModeDT != null) {
                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                        // after all lookups, so a root of another class
                                                                                                        // throws ClassCastException even though every child
                                                                                                        // was found.
                                                                                                        return new ActivityOptionOrderBinding((ConstraintLayout) rootView,
                                                                                                            btnContinue, drawerListLayout, labelDateError,
                                                                                                            labelTimeError, layoutBlockChooseTime, binding_layoutInclude,
                                                                                                            llContent, binding_lyTitle, mDrawer, mScroll, radioGroup,
                                                                                                            radioGroupTypeOrder, radioOrderDT, radioOrderNormal,
                                                                                                            radioTA, radioTO, rlBtnContinue, tvNoteDetails,
                                                                                                            txtChooseDate, txtChooseTime, txtNoteLateNight, txtShopName,
                                                                                                            txtTitleModeDT);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup returned null, and getResourceName turns it into the
        // package:type/entry string. For example, a missing txtShopName gives a message ending in
        // id/txtShopName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
