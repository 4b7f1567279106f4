/*
 * Maps the views of the activity_favorite_management layout onto typed final fields. inflate
 * builds the tree and hands its root to bind. bind looks up six IDs in the order drawerListLayout,
 * fList, layoutInclude, mDrawer, txtCountOrderDelete, txtNoFavoriteOrder, and wraps the included
 * layoutInclude view in a LayoutTitleBinding. It constructs the object only when all six are
 * found. A missing view stops the chain and raises a NullPointerException carrying that view's
 * resource name. getRoot returns the ConstraintLayout that the layout's root is cast to.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteManagementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout drawerListLayout;

    @NonNull
    public final RecyclerView fList;

    /**
     * Holds a LayoutTitleBinding built from the included view, so the children of the included
     * layout come through it rather than through this class.
     */
    @NonNull
    public final LayoutTitleBinding layoutInclude;

    @NonNull
    public final DrawerLayout mDrawer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtCountOrderDelete;

    @NonNull
    public final TextView txtNoFavoriteOrder;

    private ActivityFavoriteManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout drawerListLayout, @NonNull RecyclerView fList,
            @NonNull LayoutTitleBinding layoutInclude, @NonNull DrawerLayout mDrawer,
            @NonNull TextView txtCountOrderDelete, @NonNull TextView txtNoFavoriteOrder) {
        this.rootView = rootView;
        this.drawerListLayout = drawerListLayout;
        this.fList = fList;
        this.layoutInclude = layoutInclude;
        this.mDrawer = mDrawer;
        this.txtCountOrderDelete = txtCountOrderDelete;
        this.txtNoFavoriteOrder = txtNoFavoriteOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from one and is attached nowhere; the
        // caller adds getRoot() to a view tree, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root get params suited to parent while
        // the returned view is still the layout's own root; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_favorite_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteManagementBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the ID that was looked up last.
        int id;
        missingId: {
            id = R.id.drawerListLayout;
            // Each found view is cast to its declared type; a view of another class under this ID
            // throws ClassCastException rather than the missing-view exception.
            RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id );
            if (drawerListLayout != null) {
                id = R.id.fList;
                RecyclerView fList = (RecyclerView) ViewBindings.findChildViewById(rootView, id );
                if (fList != null) {
                    id = R.id.layoutInclude;
                    View layoutInclude = ViewBindings.findChildViewById(rootView, id );
                    if (layoutInclude != null) {
                        // The included layout is wrapped before mDrawer and later IDs are checked,
                        // so this wrapping has already run if a later lookup fails.
                        LayoutTitleBinding binding_layoutInclude = LayoutTitleBinding.bind(layoutInclude);
                        id = R.id.mDrawer;
                        DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id );
                        if (mDrawer != null) {
                            id = R.id.txtCountOrderDelete;
                            TextView txtCountOrderDelete = (TextView) ViewBindings.findChildViewById(rootView, id );
                            if (txtCountOrderDelete != null) {
                                id = R.id.txtNoFavoriteOrder;
                                TextView txtNoFavoriteOrder = (TextView) ViewBindings.findChildViewById(rootView, id );
                                if (txtNoFavoriteOrder != null) {
                                    // The root is cast to ConstraintLayout only here, after every
                                    // lookup, so a tree whose root is another class throws
                                    // ClassCastException.
                                    return new ActivityFavoriteManagementBinding((ConstraintLayout) rootView,
                                        drawerListLayout, fList, binding_layoutInclude, mDrawer,
                                        txtCountOrderDelete, txtNoFavoriteOrder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form; for example, a missing fList yields a
        // message ending in id/fList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
