/*
 * Binds the ConstraintLayout root of layout_detail_option and five children: one TextView and four
 * CustomTextViewBorder views. It can be built through inflate, or by passing an existing include
 * root to bind, as LayoutDetailMenuBottomDialogBinding does. In that second case, this bind's cast
 * requires the include root to be a ConstraintLayout.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomTextViewBorder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDetailOptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView txtChange;

    /**
     * The four CustomTextViewBorder fields need that class or a subclass under their ids; a plain
     * TextView there throws ClassCastException at lookup.
     */
    public final CustomTextViewBorder txtChildOption;

    public final CustomTextViewBorder txtNameOption;

    public final CustomTextViewBorder txtPrice;

    public final CustomTextViewBorder txtTitle;

    public static LayoutDetailOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDetailOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutDetailOptionBinding(ConstraintLayout rootView, TextView txtChange,
            CustomTextViewBorder txtChildOption, CustomTextViewBorder txtNameOption,
            CustomTextViewBorder txtPrice, CustomTextViewBorder txtTitle) {
        this.rootView = rootView;
        this.txtChange = txtChange;
        this.txtChildOption = txtChildOption;
        this.txtNameOption = txtNameOption;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    public static LayoutDetailOptionBinding bind(View rootView) {
        // On the first missing view, breaks out with its id, which is reported below.
        int id;
        missingId: {
            // txtChange is resolved first, so it is the id named when the block has none of its
            // children. Because lookups search only below rootView, the same ids in sibling
            // includes are never matched.
            id = R.id.txtChange;
            TextView txtChange = ViewBindings.findChildViewById(rootView, id);
            if (txtChange == null) {
                break missingId;
            }

            id = R.id.txtChildOption;
            CustomTextViewBorder txtChildOption = ViewBindings.findChildViewById(rootView, id);
            if (txtChildOption == null) {
                break missingId;
            }

            id = R.id.txtNameOption;
            CustomTextViewBorder txtNameOption = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOption == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            CustomTextViewBorder txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextViewBorder txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView is cast last, so its ConstraintLayout type is enforced only once all five
            // children have been found.
            return new LayoutDetailOptionBinding((ConstraintLayout) rootView, txtChange, txtChildOption, txtNameOption, txtPrice, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
