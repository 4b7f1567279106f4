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
 * A view binding class for the layout <code>res/layout/item_order_history_take_out.xml</code>.
 *
 * @see ViewBinding
 */
public final class ItemOrderHistoryTakeOutBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The Image view binding is <code>imvCancelled</code>.
     */
    @NonNull
    public final ImageView imvCancelled;

    /**
     * The Info history take out binding is <code>infoHistoryTakeOut</code>.
     */
    @NonNull
    public final LinearLayout infoHistoryTakeOut;

    /**
     * The Ll store name view binding is <code>llStoreName</code>.
     */
    @NonNull
    public final LinearLayout llStoreName;

    /**
     * The Pickup date binding is <code>pickupDate</code>.
     */
    @NonNull
    public final ImageView pickupDate;

    /**
     * The Rl time pick up view binding is <code>rlTimePickUp</code>.
     */
    @NonNull
    public final RelativeLayout rlTimePickUp;

    /**
     * The Root view item history take out binding is <code>rootViewItemHistoryTakeOut</code>.
     */
    @NonNull
    public final LinearLayout rootViewItemHistoryTakeOut;

    /**
     * The Tv date view binding is <code>tvDate</code>.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The Tv name store view binding is <code>tvNameStore</code>.
     */
    @NonNull
    public final TextView tvNameStore;

    /**
     * The Tv pickup date view binding is <code>tvPickupDate</code>.
     */
    @NonNull
    public final TextView tvPickupDate;

    /**
     * The Tv price view binding is <code>tvPrice</code>.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * Initialize the binding.
     *
     * @param rootView                 The root view of this binding.
     * @param imvCancelled             The parameter input of imv cancelled.
     * @param infoHistoryTakeOut       The parameter input of info history take out.
     * @param llStoreName              The parameter input of LL store name.
     * @param pickupDate               The parameter input of pickup date.
     * @param rlTimePickUp             The parameter input of RL time pick up.
     * @param rootViewItemHistoryTakeOut The parameter input of root view item history take out.
     * @param tvDate                   The parameter input of TV date.
     * @param tvNameStore              The parameter input of TV name store.
     * @param tvPickupDate             The parameter input of TV pickup date.
     * @param tvPrice                  The parameter input of TV price.
     */
    public ItemOrderHistoryTakeOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCancelled,
                                           @NonNull LinearLayout infoHistoryTakeOut, @NonNull LinearLayout llStoreName, @NonNull ImageView pickupDate,
                                           @NonNull RelativeLayout rlTimePickUp, @NonNull LinearLayout rootViewItemHistoryTakeOut, @NonNull TextView tvDate,
                                           @NonNull TextView tvNameStore, @NonNull TextView tvPickupDate, @NonNull TextView tvPrice) {
        // Fields are stored as given with no null check. The @NonNull marks are not enforced at
        // run time. When bind builds this object, rootView and rootViewItemHistoryTakeOut hold the
        // same LinearLayout.
        this.rootView = rootView;
        this.imvCancelled = imvCancelled;
        this.infoHistoryTakeOut = infoHistoryTakeOut;
        this.llStoreName = llStoreName;
        this.pickupDate = pickupDate;
        this.rlTimePickUp = rlTimePickUp;
        this.rootViewItemHistoryTakeOut = rootViewItemHistoryTakeOut;
        this.tvDate = tvDate;
        this.tvNameStore = tvNameStore;
        this.tvPickupDate = tvPickupDate;
        this.tvPrice = tvPrice;
    }

    /**
     * Every call returns the same LinearLayout, so it can be given a parent only once.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>ItemOrderHistoryTakeOutBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/item_order_history_take_out.xml</code>.
     */
    @NonNull
    public static ItemOrderHistoryTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to make layout params from, so
        // layout_width, layout_height and margins on the root tag are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>ItemOrderHistoryTakeOutBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/item_order_history_take_out.xml</code>.
     */
    @NonNull
    public static ItemOrderHistoryTakeOutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false is always passed, so the inflater never attaches the view. A non-null parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_order_history_take_out, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/item_order_history_take_out.xml</code>.
     */
    @NonNull
    public static ItemOrderHistoryTakeOutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first view that was not
        // found, in the order the checks run below.
        int id;
        // The block ends in a return, so the code after it is reached only through a break.
        missingId: {
            id = R.id.imvCancelled;
            ImageView imvCancelled = rootView.findViewById(id);
            if (imvCancelled == null) {
                break missingId;
            }

            id = R.id.infoHistoryTakeOut;
            LinearLayout infoHistoryTakeOut = rootView.findViewById(id);
            if (infoHistoryTakeOut == null) {
                break missingId;
            }

            id = R.id.llStoreName;
            LinearLayout llStoreName = rootView.findViewById(id);
            if (llStoreName == null) {
                break missingId;
            }

            // The layout id is pickup_date while the field is pickupDate. Renaming the id in the
            // XML renames the field.
            id = R.id.pickup_date;
            ImageView pickupDate = rootView.findViewById(id);
            if (pickupDate == null) {
                break missingId;
            }

            id = R.id.rlTimePickUp;
            RelativeLayout rlTimePickUp = rootView.findViewById(id);
            if (rlTimePickUp == null) {
                break missingId;
            }

            // This field is the root itself, not a child, so no lookup is done and id is not
            // updated. A root that is not a LinearLayout throws ClassCastException here, before
            // tvDate and the later views are checked.
            LinearLayout rootViewItemHistoryTakeOut = (LinearLayout) rootView;

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNameStore;
            TextView tvNameStore = rootView.findViewById(id);
            if (tvNameStore == null) {
                break missingId;
            }

            id = R.id.tvPickupDate;
            TextView tvPickupDate = rootView.findViewById(id);
            if (tvPickupDate == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // rootView fills both the root parameter and rootViewItemHistoryTakeOut.
            return new ItemOrderHistoryTakeOutBinding((LinearLayout) rootView, imvCancelled,
                    infoHistoryTakeOut, llStoreName, pickupDate, rlTimePickUp, rootViewItemHistoryTakeOut,
                    tvDate, tvNameStore, tvPickupDate, tvPrice);
        }
        // getResourceName gives the full name, so a missing tvDate yields a message ending in
        // ":id/tvDate".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing null was dereferenced.
        // Callers handling a layout mismatch must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
