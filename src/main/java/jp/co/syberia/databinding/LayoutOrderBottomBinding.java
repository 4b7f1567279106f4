package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * A view binding class for the layout <code>res/layout/layout_order_bottom.xml</code>.
 *
 * @see ViewBinding
 */
public final class LayoutOrderBottomBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Bottom layout view binding is <code>bottomLayout</code>.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * The Label tax view binding is <code>labelTax</code>.
     */
    @NonNull
    public final TextView labelTax;

    /**
     * The Layout2 view binding is <code>layout2</code>.
     */
    @NonNull
    public final RelativeLayout layout2;

    /**
     * The Order btn view binding is <code>orderBtn</code>.
     */
    @NonNull
    public final Button orderBtn;

    /**
     * The Tv choose goods view binding is <code>tvChooseGoods</code>.
     */
    @NonNull
    public final TextView tvChooseGoods;

    /**
     * The Tv price view binding is <code>tvPrice</code>.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * Initialize the binding.
     *
     * @param rootView      The root view of this binding.
     * @param bottomLayout  The parameter input of bottom layout.
     * @param labelTax      The parameter input of label tax.
     * @param layout2       The parameter input of layout2.
     * @param orderBtn      The parameter input of order btn.
     * @param tvChooseGoods The parameter input of TV choose goods.
     * @param tvPrice       The parameter input of TV price.
     */
    public LayoutOrderBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
                                     @NonNull TextView labelTax, @NonNull RelativeLayout layout2,
                                     @NonNull Button orderBtn, @NonNull TextView tvChooseGoods,
                                     @NonNull TextView tvPrice) {
        // When bind builds this object, rootView and layout2 hold the same RelativeLayout.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.labelTax = labelTax;
        this.layout2 = layout2;
        this.orderBtn = orderBtn;
        this.tvChooseGoods = tvChooseGoods;
        this.tvPrice = tvPrice;
    }

    /**
     * Returns the root that layout2 also refers to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>LayoutOrderBottomBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/layout_order_bottom.xml</code>.
     */
    @NonNull
    public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout_ attributes on the root of layout_order_bottom.xml are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>LayoutOrderBottomBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/layout_order_bottom.xml</code>.
     */
    @NonNull
    public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater never attaches the view itself. parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.layout_order_bottom, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/layout_order_bottom.xml</code>.
     */
    @NonNull
    public static LayoutOrderBottomBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            // bottomLayout is a child found by id, unlike layout2, which is the root itself.
            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.labelTax;
            TextView labelTax = rootView.findViewById(id);
            if (labelTax == null) {
                break missingId;
            }

            // layout2 is taken from the root, not looked up, and id is left unchanged. A root that
            // is not a RelativeLayout throws ClassCastException here, before orderBtn is checked.
            RelativeLayout layout2 = (RelativeLayout) rootView;

            id = R.id.orderBtn;
            Button orderBtn = rootView.findViewById(id);
            if (orderBtn == null) {
                break missingId;
            }

            id = R.id.tv_choose_goods;
            TextView tvChooseGoods = rootView.findViewById(id);
            if (tvChooseGoods == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // rootView appears twice, as the root and as layout2.
            return new LayoutOrderBottomBinding((RelativeLayout) rootView, bottomLayout, labelTax, layout2,
                    orderBtn, tvChooseGoods, tvPrice);
        }
        // The message gives the full resource name, so a missing orderBtn ends in ":id/orderBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
