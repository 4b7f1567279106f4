package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * A view binding class for the layout <code>res/layout/layout_menu_info.xml</code>.
 *
 * @see ViewBinding
 */
public final class LayoutMenuInfoBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Img out of stock detail view binding is <code>imgOutOfStockDetail</code>.
     */
    @NonNull
    public final ImageView imgOutOfStockDetail;

    /**
     * The Tv amount view binding is <code>tvAmount</code>.
     */
    @NonNull
    public final TextView tvAmount;

    /**
     * The Tv menu name view binding is <code>tvMenuName</code>.
     */
    @NonNull
    public final TextView tvMenuName;

    /**
     * The Tv menu option view binding is <code>tvMenuOption</code>.
     */
    @NonNull
    public final TextView tvMenuOption;

    /**
     * The Tv menu price view binding is <code>tvMenuPrice</code>.
     */
    @NonNull
    public final TextView tvMenuPrice;

    /**
     * The V line item view binding is <code>vLineItem</code>.
     */
    @NonNull
    public final View vLineItem;

    /**
     * Initialize the binding.
     *
     * @param rootView            The root view of this binding.
     * @param imgOutOfStockDetail The parameter input of img out of stock detail.
     * @param tvAmount            The parameter input of TV amount.
     * @param tvMenuName          The parameter input of TV menu name.
     * @param tvMenuOption        The parameter input of TV menu option.
     * @param tvMenuPrice         The parameter input of TV menu price.
     * @param vLineItem           The parameter input of v line item.
     */
    public LayoutMenuInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOutOfStockDetail,
                                  @NonNull TextView tvAmount, @NonNull TextView tvMenuName, @NonNull TextView tvMenuOption,
                                  @NonNull TextView tvMenuPrice, @NonNull View vLineItem) {
        // References are stored as passed. bind supplies them only after each one is found.
        this.rootView = rootView;
        this.imgOutOfStockDetail = imgOutOfStockDetail;
        this.tvAmount = tvAmount;
        this.tvMenuName = tvMenuName;
        this.tvMenuOption = tvMenuOption;
        this.tvMenuPrice = tvMenuPrice;
        this.vLineItem = vLineItem;
    }

    /**
     * Returns the RelativeLayout passed to the constructor, the same instance every time.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>LayoutMenuInfoBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/layout_menu_info.xml</code>.
     */
    @NonNull
    public static LayoutMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the layout_ attributes on the root of layout_menu_info.xml.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>LayoutMenuInfoBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/layout_menu_info.xml</code>.
     */
    @NonNull
    public static LayoutMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is told not to attach. A given parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_menu_info, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/layout_menu_info.xml</code>.
     */
    @NonNull
    public static LayoutMenuInfoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the throw below can report which view was absent.
        int id;
        missingId: {
            // Checks run in this order, and the first null ends the block.
            id = R.id.img_out_of_stock_detail;
            ImageView imgOutOfStockDetail = rootView.findViewById(id);
            if (imgOutOfStockDetail == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // tvMenuName also exists in item_order_menu.xml. The search stays inside this root's
            // subtree, so only this layout's view is found.
            id = R.id.tvMenuName;
            TextView tvMenuName = rootView.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvMenuOption;
            TextView tvMenuOption = rootView.findViewById(id);
            if (tvMenuOption == null) {
                break missingId;
            }

            id = R.id.tvMenuPrice;
            TextView tvMenuPrice = rootView.findViewById(id);
            if (tvMenuPrice == null) {
                break missingId;
            }

            // Declared as View, so any widget type with v_line_item satisfies the check.
            id = R.id.v_line_item;
            View vLineItem = rootView.findViewById(id);
            if (vLineItem == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six children are found.
            return new LayoutMenuInfoBinding((RelativeLayout) rootView, imgOutOfStockDetail, tvAmount,
                    tvMenuName, tvMenuOption, tvMenuPrice, vLineItem);
        }
        // Reached only through a break. The message names the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
