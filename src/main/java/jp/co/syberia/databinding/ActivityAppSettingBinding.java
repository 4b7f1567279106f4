/*
 * Binds the activity_app_setting layout to typed references: a DrawerLayout, the RelativeLayout
 * that holds the drawer list, and two Switch views, all under a RelativeLayout root. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks each child up by
 * id and builds the binding only after all four are found; otherwise it throws. getRoot returns
 * that same root view.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityAppSettingBinding implements  ViewBinding  {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field has no nullness annotation, but any instance that bind returns has it non-null,
     * because bind throws before it calls the constructor.
     */
    public final RelativeLayout drawerListLayout;

    public final Switch loactionSwitch;

    public final DrawerLayout mDrawer;

    public final Switch notificationSwitch;

    public ActivityAppSettingBinding(@NonNull RelativeLayout rootView, RelativeLayout drawerListLayout, Switch loactionSwitch, DrawerLayout mDrawer, Switch notificationSwitch) {
        this.rootView = rootView;

        this.drawerListLayout = drawerListLayout;

        this.loactionSwitch = loactionSwitch;

        this.mDrawer = mDrawer;

        this.notificationSwitch = notificationSwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means parent only supplies layout params
        // during inflation. If attachToParent is true while parent is null, addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
                            if (attachToParent) {
                                parent.addView(root);
                            }
                            return bind(root);
    }

    @NonNull
    public static ActivityAppSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one to report.
        int id;
        missingId: {
                                        // Ids are checked in alphabetical order, the same order as
                                        // the constructor's parameters. If drawerListLayout exists
                                        // but loactionSwitch does not, id stays at
                                        // R.id.loactionSwitch and that id is reported, even when
                                        // the two later views are missing as well.
                                        id = R.id.drawerListLayout;
                                        RelativeLayout drawerListLayout = rootView.findViewById(id);
                                        if (drawerListLayout == null) {
                                            break missingId;
                                        }
                
                                        id = R.id.loactionSwitch;
                                        Switch loactionSwitch = rootView.findViewById(id);
                                        if (loactionSwitch == null) {
                                            break missingId;
                                        }
                
                                        id = R.id.mDrawer;
                                        DrawerLayout mDrawer = rootView.findViewById(id);
                                        if (mDrawer == null) {
                                            break missingId;
                                        }
                
                                        id = R.id.notificationSwitch;
                                        Switch notificationSwitch = rootView.findViewById(id);
                                        if (notificationSwitch == null) {
                                            break missingId;
                                        }
                
                                        // The cast requires the layout's root to be a
                                        // RelativeLayout. Any other root type ends in a
                                        // ClassCastException here, not the missing-view error.
                                        return new ActivityAppSettingBinding((RelativeLayout) rootView, drawerListLayout, loactionSwitch, mDrawer, notificationSwitch
                            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
