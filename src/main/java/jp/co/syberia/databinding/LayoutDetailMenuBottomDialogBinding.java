/*
 * Binds a RelativeLayout root for layout_detail_menu_bottom_dialog. It holds four included option
 * blocks, each wrapped in its own LayoutDetailOptionBinding, plus image, container and text views.
 * bind finds each include root and immediately binds it as a nested binding, then finds the
 * remaining ids. Any failure, outer or nested, throws before a binding object exists. Callers
 * reach nested views through two levels, for example detailSize.txtPrice.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDetailMenuBottomDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a View. Its getRoot returns the include's ConstraintLayout, and
     * its fields reach that block's own children.
     */
    public final LayoutDetailOptionBinding detailOption;

    public final LayoutDetailOptionBinding detailPop;

    public final LayoutDetailOptionBinding detailSet;

    public final LayoutDetailOptionBinding detailSize;

    public final ImageView imgBackground;

    public final ImageView imgMenu;

    public final ImageView imgMinus;

    public final ImageView imgPlus;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutButton;

    public final ConstraintLayout layoutContent;

    /**
     * Holds an ImageView despite the tv prefix. The lookup casts to ImageView, so a text view
     * under tvFinish would throw ClassCastException.
     */
    public final ImageView tvFinish;

    public final TextView txtAddToOrder;

    public final TextView txtCancel;

    public final TextView txtCount;

    public final TextView txtNameMenu;

    public final TextView txtTotalPrice;

    public static LayoutDetailMenuBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the parent's layout params apply;
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static LayoutDetailMenuBottomDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_menu_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Takes nested bindings rather than raw views for the four includes, so it can only be reached
     * after each include has passed its own checks in bind.
     */
    private LayoutDetailMenuBottomDialogBinding(RelativeLayout rootView,
            LayoutDetailOptionBinding detailOption, LayoutDetailOptionBinding detailPop,
            LayoutDetailOptionBinding detailSet, LayoutDetailOptionBinding detailSize,
            ImageView imgBackground, ImageView imgMenu, ImageView imgMinus, ImageView imgPlus,
            LinearLayout layoutBottom, LinearLayout layoutButton, ConstraintLayout layoutContent,
            ImageView tvFinish, TextView txtAddToOrder, TextView txtCancel, TextView txtCount,
            TextView txtNameMenu, TextView txtTotalPrice) {
        this.rootView = rootView;
        this.detailOption = detailOption;
        this.detailPop = detailPop;
        this.detailSet = detailSet;
        this.detailSize = detailSize;
        this.imgBackground = imgBackground;
        this.imgMenu = imgMenu;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.layoutBottom = layoutBottom;
        this.layoutButton = layoutButton;
        this.layoutContent = layoutContent;
        this.tvFinish = tvFinish;
        this.txtAddToOrder = txtAddToOrder;
        this.txtCancel = txtCancel;
        this.txtCount = txtCount;
        this.txtNameMenu = txtNameMenu;
        this.txtTotalPrice = txtTotalPrice;
    }

    public static LayoutDetailMenuBottomDialogBinding bind(View rootView) {
        // On the first missing view, breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The include is looked up as a plain View because only its presence is checked here.
            // Its type is checked afterwards, when the nested bind casts it to ConstraintLayout.
            id = R.id.detailOption;
            View detailOption = ViewBindings.findChildViewById(rootView, id);
            if (detailOption == null) {
                break missingId;
            }
            // The nested bind runs at once, before the next outer id. A child missing inside
            // detailOption, such as txtPrice, makes LayoutDetailOptionBinding.bind throw with that
            // child's id, and the later outer ids are never checked. Each nested bind searches
            // only under its own include root, so all four blocks can reuse the same child ids
            // without picking up each other's views.
            LayoutDetailOptionBinding bindingDetailOption = LayoutDetailOptionBinding.bind(detailOption);

            id = R.id.detailPop;
            View detailPop = ViewBindings.findChildViewById(rootView, id);
            if (detailPop == null) {
                break missingId;
            }
            LayoutDetailOptionBinding bindingDetailPop = LayoutDetailOptionBinding.bind(detailPop);

            id = R.id.detailSet;
            View detailSet = ViewBindings.findChildViewById(rootView, id);
            if (detailSet == null) {
                break missingId;
            }
            LayoutDetailOptionBinding bindingDetailSet = LayoutDetailOptionBinding.bind(detailSet);

            id = R.id.detailSize;
            View detailSize = ViewBindings.findChildViewById(rootView, id);
            if (detailSize == null) {
                break missingId;
            }
            // All four nested bindings exist from here on. The remaining lookups search every
            // descendant of the outer root, include contents too.
            LayoutDetailOptionBinding bindingDetailSize = LayoutDetailOptionBinding.bind(detailSize);

            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.imgMinus;
            ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
            if (imgMinus == null) {
                break missingId;
            }

            id = R.id.imgPlus;
            ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
            if (imgPlus == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.txtAddToOrder;
            TextView txtAddToOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtAddToOrder == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txtNameMenu;
            TextView txtNameMenu = ViewBindings.findChildViewById(rootView, id);
            if (txtNameMenu == null) {
                break missingId;
            }

            id = R.id.txtTotalPrice;
            TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups and four nested binds succeed. The
            // RelativeLayout cast comes last, so a wrong root type with every child present throws
            // ClassCastException here.
            return new LayoutDetailMenuBottomDialogBinding((RelativeLayout) rootView, bindingDetailOption, bindingDetailPop, bindingDetailSet, bindingDetailSize, imgBackground, imgMenu, imgMinus, imgPlus, layoutBottom, layoutButton, layoutContent, tvFinish, txtAddToOrder, txtCancel, txtCount, txtNameMenu, txtTotalPrice);
        }
        // Only outer ids end up here. A failure inside an include throws from the nested bind
        // before control can reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
