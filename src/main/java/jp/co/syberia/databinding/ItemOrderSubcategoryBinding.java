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
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * A view binding class for the layout <code>res/layout/item_order_subcategory.xml</code>.
 *
 * @see ViewBinding
 */
public final class ItemOrderSubcategoryBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Img expand view binding is <code>imgExpand</code>.
     */
    @NonNull
    public final ImageView imgExpand;

    /**
     * The Img icon view binding is <code>imgIcon</code>.
     */
    @NonNull
    public final ImageView imgIcon;

    /**
     * The Ll content view binding is <code>llContent</code>.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * The Root view binding is <code>root</code>.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * The Txt subcategory name view binding is <code>txtSubcategoryName</code>.
     */
    @NonNull
    public final TextView txtSubcategoryName;

    /**
     * The Txt subcategory time view binding is <code>txtSubcategoryTime</code>.
     */
    @NonNull
    public final TextView txtSubcategoryTime;

    /**
     * Initialize the binding.
     *
     * @param rootView            The root view of this binding.
     * @param imgExpand           The parameter input of img expand.
     * @param imgIcon             The parameter input of img icon.
     * @param llContent           The parameter input of LL content.
     * @param root                The parameter input of root.
     * @param txtSubcategoryName  The parameter input of txt subcategory name.
     * @param txtSubcategoryTime  The parameter input of txt subcategory time.
     */
    public ItemOrderSubcategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgExpand,
                                        @NonNull ImageView imgIcon, @NonNull LinearLayout llContent, @NonNull RelativeLayout root,
                                        @NonNull TextView txtSubcategoryName, @NonNull TextView txtSubcategoryTime) {
        // When built by bind, root and rootView receive the same RelativeLayout.
        this.rootView = rootView;
        this.imgExpand = imgExpand;
        this.imgIcon = imgIcon;
        this.llContent = llContent;
        this.root = root;
        this.txtSubcategoryName = txtSubcategoryName;
        this.txtSubcategoryTime = txtSubcategoryTime;
    }

    /**
     * Returns the RelativeLayout passed as rootView, the same object as the root field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>ItemOrderSubcategoryBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/item_order_subcategory.xml</code>.
     */
    @NonNull
    public static ItemOrderSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means margins and size set on the root tag of item_order_subcategory.xml
        // are not kept.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>ItemOrderSubcategoryBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/item_order_subcategory.xml</code>.
     */
    @NonNull
    public static ItemOrderSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The local root here is the inflated view, not the root field of the binding.
        View root = inflater.inflate(R.layout.item_order_subcategory, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/item_order_subcategory.xml</code>.
     */
    @NonNull
    public static ItemOrderSubcategoryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error below can name it.
        int id;
        // The first null lookup breaks out of the block. Later views are not checked.
        missingId: {
            id = R.id.img_expand;
            ImageView imgExpand = rootView.findViewById(id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // root is the top-level view cast to RelativeLayout, not a child lookup. A different
            // root type throws ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.txt_subcategory_name;
            TextView txtSubcategoryName = rootView.findViewById(id);
            if (txtSubcategoryName == null) {
                break missingId;
            }

            id = R.id.txt_subcategory_time;
            TextView txtSubcategoryTime = rootView.findViewById(id);
            if (txtSubcategoryTime == null) {
                break missingId;
            }

            // The same rootView is passed twice, as rootView and as root.
            return new ItemOrderSubcategoryBinding((RelativeLayout) rootView, imgExpand, imgIcon, llContent,
                    root, txtSubcategoryName, txtSubcategoryTime);
        }
        // The message carries the full resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
