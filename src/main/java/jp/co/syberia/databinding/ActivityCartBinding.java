/*
 * Binds the activity_cart layout to typed references: a LinearLayout list, a store-name text,
 * payment and point info rows with their texts and set buttons, a choose button, a ScrollView, the
 * drawer and its list container, and a nested LayoutTitleBinding for the title subtree. inflate
 * builds the view tree and passes its root to bind. bind checks thirteen ids in alphabetical order
 * and hands the title subtree to LayoutTitleBinding.bind. It calls the constructor only if every
 * lookup succeeds; at the first absent id it throws a NullPointerException naming that resource.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityCartBinding implements  ViewBinding  {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like every view field except rootView, this one is unannotated. bind never builds an
     * instance while any lookup is null, but a direct call to the constructor gets no such check.
     */
    public final LinearLayout cartList;

    public final Button chooseBtn;

    public final RelativeLayout drawerListLayout;

    /**
     * Holds a second binding rather than a View. It wraps the subtree found at R.id.ly_title, so
     * its own fields reach the views inside that subtree.
     */
    public final LayoutTitleBinding lyTitle;

    public final DrawerLayout mDrawer;

    public final RelativeLayout rltPaymentInfo;

    public final RelativeLayout rltPointInfo;

    /**
     * Filled from the local scv_main in bind. The field name and the id R.id.scv_main are spelled
     * differently, so a text search for one will not find the other.
     */
    public final ScrollView scvMain;

    public final Button setPaymentBtn;

    public final Button setPointBtn;

    public final TextView tvPaymentInfo;

    public final TextView tvPointInfo;

    public final TextView tvStoreName;

    /**
     * Assigns all fourteen arguments as given, in the order bind passes them. To add a view,
     * update the field list, this signature and the call at the end of bind together.
     */
    public ActivityCartBinding(@NonNull RelativeLayout rootView, LinearLayout cartList,
                                Button chooseBtn, RelativeLayout drawerListLayout,
                                LayoutTitleBinding lyTitle, DrawerLayout mDrawer,
                                RelativeLayout rltPaymentInfo, RelativeLayout rltPointInfo,
                                ScrollView scvMain, Button setPaymentBtn, Button setPointBtn,
                                TextView tvPaymentInfo, TextView tvPointInfo, TextView tvStoreName) {
        this.rootView = rootView;
        this.cartList = cartList;

        this.chooseBtn = chooseBtn;

        this.drawerListLayout = drawerListLayout;

        this.lyTitle = lyTitle;

        this.mDrawer = mDrawer;

        this.rltPaymentInfo = rltPaymentInfo;

        this.rltPointInfo = rltPointInfo;

        this.scvMain = scvMain;

        this.setPaymentBtn = setPaymentBtn;

        this.setPointBtn = setPointBtn;

        this.tvPaymentInfo = tvPaymentInfo;

        this.tvPointInfo = tvPointInfo;

        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to the constructor, which is the same object bind received, so
        // callers get the whole inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so parent
        // only contributes layout params while inflating. parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
                            if (attachToParent) {
                                parent.addView(root);
                            }
                            return bind(root);
    }

    @NonNull
    public static ActivityCartBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one to report.
        int id;
        missingId: {
                                                        // Each findViewById call takes its return type from
                                                        // the local's declared type. An element of another
                                                        // class under the same id therefore fails with a
                                                        // ClassCastException, not with the missing-view
                                                        // message.
                                                        id = R.id.cartList;
                                                        LinearLayout cartList = rootView.findViewById(id);
                                                        if (cartList == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.chooseBtn;
                                                        Button chooseBtn = rootView.findViewById(id);
                                                        if (chooseBtn == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.drawerListLayout;
                                                        RelativeLayout drawerListLayout = rootView.findViewById(id);
                                                        if (drawerListLayout == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.ly_title;
                                                        // Fetched as a plain View and null-checked before
                                                        // the nested bind runs, so a missing title subtree
                                                        // is reported under R.id.ly_title.
                                                        View ly_title = rootView.findViewById(id);
                                                        if (ly_title == null) {
                                                            break missingId;
                                                        }
                                                        // The nested binding is built partway through the
                                                        // scan. If a later lookup such as mDrawer fails, the
                                                        // nested binding is discarded along with everything
                                                        // else.
                                                        LayoutTitleBinding lyTitle = LayoutTitleBinding.bind(ly_title);
                                                        id = R.id.mDrawer;
                                                        DrawerLayout mDrawer = rootView.findViewById(id);
                                                        if (mDrawer == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.rltPaymentInfo;
                                                        RelativeLayout rltPaymentInfo = rootView.findViewById(id);
                                                        if (rltPaymentInfo == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.rltPointInfo;
                                                        RelativeLayout rltPointInfo = rootView.findViewById(id);
                                                        if (rltPointInfo == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.scv_main;
                                                        ScrollView scv_main = rootView.findViewById(id);
                                                        if (scv_main == null) {
                                                            break missingId;
                                                        }
                                                        id = R.id.setPaymentBtn;
                                                    Button setPaymentBtn = rootView.findViewById(id);
                                                    if (setPaymentBtn == null) {
                                                        break missingId;
                                                    }
                                                    id = R.id.setPointBtn;
                                                    Button setPointBtn = rootView.findViewById(id);
                                                    if (setPointBtn == null) {
                                                        break missingId;
                                                    }
                                                    id = R.id.tvPaymentInfo;
                                                    TextView tvPaymentInfo = rootView.findViewById(id);
                                                    if (tvPaymentInfo == null) {
                                                        break missingId;
                                                    }
                                                    id = R.id.tvPointInfo;
                                                    TextView tvPointInfo = rootView.findViewById(id);
                                                    if (tvPointInfo == null) {
                                                        break missingId;
                                                    }
                                                    id = R.id.tvStoreName;
                                                    TextView tvStoreName = rootView.findViewById(id);
                                                    if (tvStoreName == null) {
                                                        break missingId;
                                                    }

                                                    // This is the only return path, reached when all
                                                    // thirteen lookups are non-null. The cast requires
                                                    // the root of activity_cart to be a RelativeLayout.
                                                    return new ActivityCartBinding((RelativeLayout) rootView, cartList, chooseBtn, drawerListLayout, lyTitle, mDrawer, rltPaymentInfo, rltPointInfo, scv_main, setPaymentBtn, setPointBtn, tvPaymentInfo, tvPointInfo, tvStoreName
                                        );
        }
        // Because ids are checked in alphabetical order, if rltPointInfo and tvStoreName are both
        // missing, the message names rltPointInfo. getResourceName gives the package:type/entry
        // form and throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
