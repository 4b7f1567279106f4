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
 * A view binding class for the layout <code>res/layout/item_order_menu.xml</code>.
 *
 * @see ViewBinding
 */
public final class ItemOrderMenuBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Img menu view binding is <code>imgMenu</code>.
     */
    @NonNull
    public final ImageView imgMenu;

    /**
     * The Img out of stock view binding is <code>imgOutOfStock</code>.
     */
    @NonNull
    public final ImageView imgOutOfStock;

    /**
     * The Menu item view binding is <code>menuItem</code>.
     */
    @NonNull
    public final RelativeLayout menuItem;

    /**
     * The Rl disable item view binding is <code>rlDisableItem</code>.
     */
    @NonNull
    public final RelativeLayout rlDisableItem;

    /**
     * The Tv menu name view binding is <code>tvMenuName</code>.
     */
    @NonNull
    public final TextView tvMenuName;

    /**
     * The Tv menu price view binding is <code>tvMenuPrice</code>.
     */
    @NonNull
    public final TextView tvMenuPrice;

    /**
     * The Tv size view binding is <code>tvSize</code>.
     */
    @NonNull
    public final TextView tvSize;

    /**
     * The V line menu view binding is <code>vLineMenu</code>.
     */
    @NonNull
    public final View vLineMenu;

    /**
     * Initialize the binding.
     *
     * @param rootView      The root view of this binding.
     * @param imgMenu       The parameter input of img menu.
     * @param imgOutOfStock The parameter input of img out of stock.
     * @param menuItem      The parameter input of menu item.
     * @param rlDisableItem The parameter input of RL disable item.
     * @param tvMenuName    The parameter input of TV menu name.
     * @param tvMenuPrice   The parameter input of TV menu price.
     * @param tvSize        The parameter input of TV size.
     * @param vLineMenu     The parameter input of v line menu.
     */
    public ItemOrderMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
                                 @NonNull ImageView imgOutOfStock, @NonNull RelativeLayout menuItem,
                                 @NonNull RelativeLayout rlDisableItem, @NonNull TextView tvMenuName,
                                 @NonNull TextView tvMenuPrice, @NonNull TextView tvSize, @NonNull View vLineMenu) {
        // Stored as passed. When bind creates the binding, rootView and menuItem are the same
        // RelativeLayout.
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.imgOutOfStock = imgOutOfStock;
        this.menuItem = menuItem;
        this.rlDisableItem = rlDisableItem;
        this.tvMenuName = tvMenuName;
        this.tvMenuPrice = tvMenuPrice;
        this.tvSize = tvSize;
        this.vLineMenu = vLineMenu;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>ItemOrderMenuBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/item_order_menu.xml</code>.
     */
    @NonNull
    public static ItemOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root of item_order_menu.xml are ignored.
        // The view gets default params when it is added later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>ItemOrderMenuBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/item_order_menu.xml</code>.
     */
    @NonNull
    public static ItemOrderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attachment is left to the check below. parent, if present, only provides layout params
        // here.
        View root = inflater.inflate(R.layout.item_order_menu, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/item_order_menu.xml</code>.
     */
    @NonNull
    public static ItemOrderMenuBinding bind(@NonNull View rootView) {
        // After any break, id still holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.imgMenu;
            ImageView imgMenu = rootView.findViewById(id);
            if (imgMenu == null) {
                break missingId;
            }

            // Snake-case layout ids become camelCase fields, so img_out_of_stock maps to
            // imgOutOfStock.
            id = R.id.img_out_of_stock;
            ImageView imgOutOfStock = rootView.findViewById(id);
            if (imgOutOfStock == null) {
                break missingId;
            }

            // menuItem is the root itself, so no id is checked. A root of another type throws
            // ClassCastException here rather than the missing-view exception.
            RelativeLayout menuItem = (RelativeLayout) rootView;

            id = R.id.rl_disable_item;
            RelativeLayout rlDisableItem = rootView.findViewById(id);
            if (rlDisableItem == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            TextView tvMenuName = rootView.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvMenuPrice;
            TextView tvMenuPrice = rootView.findViewById(id);
            if (tvMenuPrice == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // Declared as plain View, so any widget carrying this id passes the check.
            id = R.id.v_line_menu;
            View vLineMenu = rootView.findViewById(id);
            if (vLineMenu == null) {
                break missingId;
            }

            return new ItemOrderMenuBinding((RelativeLayout) rootView, imgMenu, imgOutOfStock, menuItem,
                    rlDisableItem, tvMenuName, tvMenuPrice, tvSize, vLineMenu);
        }
        // Reached only through a break. The message names the id that failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
