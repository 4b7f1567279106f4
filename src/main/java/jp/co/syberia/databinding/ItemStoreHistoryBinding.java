package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * A view binding class for the layout <code>res/layout/item_store_history.xml</code>.
 *
 * @see ViewBinding
 */
public final class ItemStoreHistoryBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final CardView rootView;

    /**
     * The Image view2 view binding is <code>imageView2</code>.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * The Img icon view binding is <code>imgIcon</code>.
     */
    @NonNull
    public final ImageView imgIcon;

    /**
     * The Ll label view binding is <code>llLabel</code>.
     */
    @NonNull
    public final LinearLayout llLabel;

    /**
     * The Rl content view binding is <code>rlContent</code>.
     */
    @NonNull
    public final RelativeLayout rlContent;

    /**
     * The Rv label view binding is <code>rvLabel</code>.
     */
    @NonNull
    public final RecyclerView rvLabel;

    /**
     * The Tv disable store view binding is <code>tvDisableStore</code>.
     */
    @NonNull
    public final TextView tvDisableStore;

    /**
     * The Txt opening view binding is <code>txtOpening</code>.
     */
    @NonNull
    public final TextView txtOpening;

    /**
     * The Txt shop address view binding is <code>txtShopAddress</code>.
     */
    @NonNull
    public final TextView txtShopAddress;

    /**
     * The Txt shop distance view binding is <code>txtShopDistance</code>.
     */
    @NonNull
    public final TextView txtShopDistance;

    /**
     * The Txt shop name view binding is <code>txtShopName</code>.
     */
    @NonNull
    public final TextView txtShopName;

    /**
     * The V line view binding is <code>vLine</code>.
     */
    @NonNull
    public final View vLine;

    /**
     * Initialize the binding.
     *
     * @param rootView        The root view of this binding.
     * @param imageView2      The parameter input of image view2.
     * @param imgIcon         The parameter input of img icon.
     * @param llLabel         The parameter input of LL label.
     * @param rlContent       The parameter input of RL content.
     * @param rvLabel         The parameter input of RV label.
     * @param tvDisableStore  The parameter input of TV disable store.
     * @param txtOpening      The parameter input of txt opening.
     * @param txtShopAddress  The parameter input of txt shop address.
     * @param txtShopDistance The parameter input of txt shop distance.
     * @param txtShopName     The parameter input of txt shop name.
     * @param vLine           The parameter input of v line.
     */
    public ItemStoreHistoryBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
                                    @NonNull ImageView imgIcon, @NonNull LinearLayout llLabel, @NonNull RelativeLayout rlContent,
                                    @NonNull RecyclerView rvLabel, @NonNull TextView tvDisableStore, @NonNull TextView txtOpening,
                                    @NonNull TextView txtShopAddress, @NonNull TextView txtShopDistance,
                                    @NonNull TextView txtShopName, @NonNull View vLine) {
        // All twelve references are stored unchecked. When bind is the caller, each one has
        // already been found non-null.
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imgIcon = imgIcon;
        this.llLabel = llLabel;
        this.rlContent = rlContent;
        this.rvLabel = rvLabel;
        this.tvDisableStore = tvDisableStore;
        this.txtOpening = txtOpening;
        this.txtShopAddress = txtShopAddress;
        this.txtShopDistance = txtShopDistance;
        this.txtShopName = txtShopName;
        this.vLine = vLine;
    }

    /**
     * The root of item_store_history.xml is a CardView, and this return type reflects it.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>ItemStoreHistoryBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/item_store_history.xml</code>.
     */
    @NonNull
    public static ItemStoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the CardView root are dropped. Any margins set
        // there are lost.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>ItemStoreHistoryBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/item_store_history.xml</code>.
     */
    @NonNull
    public static ItemStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_store_history, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/item_store_history.xml</code>.
     */
    @NonNull
    public static ItemStoreHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view.
        int id;
        // Lookups run in field order and stop at the first one that returns null.
        missingId: {
            // The id imageView2 is used as it appears in the layout.
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = rootView.findViewById(id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rv_label;
            // The result is cast to RecyclerView at this assignment. A view of another type with
            // this id throws ClassCastException rather than the missing-view exception.
            RecyclerView rvLabel = rootView.findViewById(id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.tv_disable_store;
            TextView tvDisableStore = rootView.findViewById(id);
            if (tvDisableStore == null) {
                break missingId;
            }

            id = R.id.txt_opening;
            TextView txtOpening = rootView.findViewById(id);
            if (txtOpening == null) {
                break missingId;
            }

            id = R.id.txt_shop_address;
            TextView txtShopAddress = rootView.findViewById(id);
            if (txtShopAddress == null) {
                break missingId;
            }

            id = R.id.txt_shop_distance;
            TextView txtShopDistance = rootView.findViewById(id);
            if (txtShopDistance == null) {
                break missingId;
            }

            id = R.id.txt_shop_name;
            TextView txtShopName = rootView.findViewById(id);
            if (txtShopName == null) {
                break missingId;
            }

            // Typed as plain View, so only presence is checked, not the widget type.
            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // No field aliases the root here. The CardView cast is the only type check on the
            // root, and it runs only after every child has been found.
            return new ItemStoreHistoryBinding((CardView) rootView, imageView2, imgIcon, llLabel, rlContent,
                    rvLabel, tvDisableStore, txtOpening, txtShopAddress, txtShopDistance, txtShopName,
                    vLine);
        }
        // For a missing txt_shop_name, the message ends in ":id/txt_shop_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
