/*
 * Connects the activity_main layout to typed final fields for its seven required children and its
 * RelativeLayout root. The inflate methods create the view tree and pass its root to bind. bind
 * checks the IDs bottomNavigation, drawerListLayout, headerLayout, homeLayout, ly_title, mDrawer
 * and swipeView in that order, and wraps the ly_title view in a LayoutTitleBinding. It calls the
 * private constructor only once all seven are present. The first absent ID ends the chain with a
 * NullPointerException naming that resource.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final RelativeLayout drawerListLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ScrollView homeLayout;

    /**
     * A LayoutTitleBinding rather than a view; bind creates it from the view under ly_title, and
     * the included title's own widgets are read through it.
     */
    @NonNull
    public final LayoutTitleBinding lyTitle;

    @NonNull
    public final DrawerLayout mDrawer;

    /**
     * Private; callers read it through getRoot, whose return type is narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeView;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull RelativeLayout drawerListLayout, @NonNull LinearLayout headerLayout,
            @NonNull ScrollView homeLayout, @NonNull LayoutTitleBinding lyTitle,
            @NonNull DrawerLayout mDrawer, @NonNull SwipeRefreshLayout swipeView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.drawerListLayout = drawerListLayout;
        this.headerLayout = headerLayout;
        this.homeLayout = homeLayout;
        this.lyTitle = lyTitle;
        this.mDrawer = mDrawer;
        this.swipeView = swipeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither sets a parent nor attaches; the returned binding's getRoot() must be added to a
        // view tree by the caller, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root instead of parent. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the ID that was looked up last.
        int id;
        missingId: {
            // The lookups are nested, so each runs only if all earlier ones found a view;
            // bottomNavigation is checked first and is reported even when later views are also
            // missing.
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id );
            if (bottomNavigation != null) {
                id = R.id.drawerListLayout;
                RelativeLayout drawerListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id );
                if (drawerListLayout != null) {
                    id = R.id.headerLayout;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id );
                    if (headerLayout != null) {
                        id = R.id.homeLayout;
                        ScrollView homeLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id );
                        if (homeLayout != null) {
                            id = R.id.ly_title;
                            // Looked up as a plain View, then handed to LayoutTitleBinding.bind;
                            // the ID ly_title differs from the field name lyTitle, and a failure
                            // here reports the resource name ending in id/ly_title.
                            View lyTitle = ViewBindings.findChildViewById(rootView, id );
                            if (lyTitle != null) {
                                LayoutTitleBinding binding_lyTitle = LayoutTitleBinding.bind(lyTitle);
                                id = R.id.mDrawer;
                                DrawerLayout mDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id );
                                if (mDrawer != null) {
                                    id = R.id.swipeView;
                                    // swipeView is last. If only it is missing, all six earlier
                                    // lookups and the LayoutTitleBinding creation have already run
                                    // before the throw.
                                    SwipeRefreshLayout swipeView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id );
                                    if (swipeView != null) {
                                        // The root is cast to RelativeLayout only at this point,
                                        // so a root of another class throws ClassCastException
                                        // rather than the missing-view exception.
                                        return new ActivityMainBinding((RelativeLayout) rootView,
                                            bottomNavigation, drawerListLayout, headerLayout,
                                            homeLayout, binding_lyTitle, mDrawer, swipeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed. For example, if headerLayout is absent,
        // the message ends in id/headerLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
