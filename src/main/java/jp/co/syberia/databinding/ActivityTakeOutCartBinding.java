/*
 * Holds typed references to the views of the take-out cart screen, resolved once so callers avoid
 * repeated lookups by ID. Callers get an instance through inflate, which builds
 * R.layout.activity_take_out_cart and then hands the root to bind, or through bind on a view tree
 * that already exists. bind looks up every required view by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. It calls the constructor only when
 * every lookup succeeds. The nested title layout is wrapped in its own LayoutTitleBinding rather
 * than exposed as a raw view, and every field is final and set once by the constructor.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.CustomEditText;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. All view
 * fields are public and final, and none is null when the object comes from bind.
 */
public final class ActivityTakeOutCartBinding implements ViewBinding {
    /**
     * Looked up first in bind, so a layout that lacks it reports R.id.cartList no matter what else
     * is missing.
     */
    @NonNull
    public final LinearLayout cartList;
    @NonNull
    public final CheckBox cbCheckInformation;
    @NonNull
    public final LinearLayout checkInformation;
    @NonNull
    public final Button chooseBtn;
    @NonNull
    public final RelativeLayout drawerListLayout;
    @NonNull
    public final CustomEditText edtMail;
    /**
     * Declared as TextView, unlike the two CustomEditText fields, so only TextView methods are
     * reachable through it without a cast.
     */
    @NonNull
    public final TextView edtNameCustomer;
    @NonNull
    public final CustomEditText edtPhoneNumber;
    @NonNull
    public final TextView labelMailError;
    @NonNull
    public final TextView labelModeError;
    @NonNull
    public final TextView labelNameError;
    @NonNull
    public final TextView labelPhoneError;
    @NonNull
    public final LinearLayout llOrderToNichijiShitei;
    /**
     * Holds the binding for the included layout found under R.id.ly_title rather than a View, so
     * the title's child views are reached through this object.
     */
    @NonNull
    public final LayoutTitleBinding lyTitle;
    /**
     * bind casts the view found under R.id.mDrawer to DrawerLayout, so a layout that declares
     * another view class under that ID throws ClassCastException during bind.
     */
    @NonNull
    public final DrawerLayout mDrawer;
    /**
     * Bound from R.id.rl_parent_content_layout. Several fields use camelCase names for snake_case
     * IDs (ly_title, tv_time_pickup_order, tv_type_mode_cart, view_cart), so search the layout by
     * ID, not by field name.
     */
    @NonNull
    public final RelativeLayout rlParentContentLayout;
    @NonNull
    public final RelativeLayout rltPaymentInfo;
    @NonNull
    public final RelativeLayout rltPointInfo;
    @NonNull
    public final ScrollView sclvMain;
    @NonNull
    public final Button setPaymentBtn;
    @NonNull
    public final Button setPointBtn;
    @NonNull
    public final TextView tvImasugu;
    @NonNull
    public final TextView tvNichijiShitei;
    @NonNull
    public final TextView tvPaymentInfo;
    @NonNull
    public final TextView tvPointInfo;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTimePickupOrder;
    @NonNull
    public final TextView tvTypeModeCart;
    @NonNull
    public final LinearLayout viewCart;
    /**
     * Holds the exact view passed to bind, narrowed to RelativeLayout, and is what getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Only stores references, with no lookup or null check of its own; bind is the path that
     * ensures each argument was found under rootView. rootView comes first here although its field
     * is declared last.
     */
    public ActivityTakeOutCartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cartList, @NonNull CheckBox cbCheckInformation, @NonNull LinearLayout checkInformation, @NonNull Button chooseBtn, @NonNull RelativeLayout drawerListLayout, @NonNull CustomEditText edtMail, @NonNull TextView edtNameCustomer, @NonNull CustomEditText edtPhoneNumber, @NonNull TextView labelMailError, @NonNull TextView labelModeError, @NonNull TextView labelNameError, @NonNull TextView labelPhoneError, @NonNull LinearLayout llOrderToNichijiShitei, @NonNull LayoutTitleBinding lyTitle, @NonNull DrawerLayout mDrawer, @NonNull RelativeLayout rlParentContentLayout, @NonNull RelativeLayout rltPaymentInfo, @NonNull RelativeLayout rltPointInfo, @NonNull ScrollView sclvMain, @NonNull Button setPaymentBtn, @NonNull Button setPointBtn, @NonNull TextView tvImasugu, @NonNull TextView tvNichijiShitei, @NonNull TextView tvPaymentInfo, @NonNull TextView tvPointInfo, @NonNull TextView tvStoreName, @NonNull TextView tvTimePickupOrder, @NonNull TextView tvTypeModeCart, @NonNull LinearLayout viewCart) {
        this.rootView = rootView;
        this.cartList = cartList;
        this.cbCheckInformation = cbCheckInformation;
        this.checkInformation = checkInformation;
        this.chooseBtn = chooseBtn;
        this.drawerListLayout = drawerListLayout;
        this.edtMail = edtMail;
        this.edtNameCustomer = edtNameCustomer;
        this.edtPhoneNumber = edtPhoneNumber;
        this.labelMailError = labelMailError;
        this.labelModeError = labelModeError;
        this.labelNameError = labelNameError;
        this.labelPhoneError = labelPhoneError;
        this.llOrderToNichijiShitei = llOrderToNichijiShitei;
        this.lyTitle = lyTitle;
        this.mDrawer = mDrawer;
        this.rlParentContentLayout = rlParentContentLayout;
        this.rltPaymentInfo = rltPaymentInfo;
        this.rltPointInfo = rltPointInfo;
        this.sclvMain = sclvMain;
        this.setPaymentBtn = setPaymentBtn;
        this.setPointBtn = setPointBtn;
        this.tvImasugu = tvImasugu;
        this.tvNichijiShitei = tvNichijiShitei;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvPointInfo = tvPointInfo;
        this.tvStoreName = tvStoreName;
        this.tvTimePickupOrder = tvTimePickupOrder;
        this.tvTypeModeCart = tvTypeModeCart;
        this.viewCart = viewCart;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, which the ViewBinding interface
     * permits as a covariant return, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form for a screen's content view: with no parent, the root gets no layout params from a
     * parent and is attached nowhere until the caller places it.
     */
    @NonNull
    public static ActivityTakeOutCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot forced to false and adds the root by hand. With attachToRoot
     * true, LayoutInflater.inflate would return the parent instead of the layout's own top view. A
     * non-null parent still supplies the LayoutParams for the inflated root.
     */
    @NonNull
    public static ActivityTakeOutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_take_out_cart, parent, false);
        // attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate adds no checks of its own; every lookup and the missing-view error come from
        // bind.
        return bind(root);
    }

    /**
     * Works on any tree holding these IDs, but rootView itself must be a RelativeLayout, or the
     * final cast throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityTakeOutCartBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup about to run. When a lookup returns null, control
        // falls out of the nesting to the error path with that ID still set. For example, if
        // cartList through edtMail are found but edtNameCustomer is not, id is
        // R.id.edtNameCustomer at the throw.
        int id = R.id.cartList;
        // findViewById searches rootView and its descendants. Casting null succeeds, so a missing
        // view reaches the null check below, while a view of the wrong class throws
        // ClassCastException on this line instead of producing the missing-ID message.
        LinearLayout cartList = (LinearLayout) rootView.findViewById(R.id.cartList);
        if (cartList != null) {
            id = R.id.cbCheckInformation;
            CheckBox cbCheckInformation = (CheckBox) rootView.findViewById(R.id.cbCheckInformation);
            if (cbCheckInformation != null) {
                id = R.id.checkInformation;
                LinearLayout checkInformation = (LinearLayout) rootView.findViewById(R.id.checkInformation);
                if (checkInformation != null) {
                    id = R.id.chooseBtn;
                    Button chooseBtn = (Button) rootView.findViewById(R.id.chooseBtn);
                    if (chooseBtn != null) {
                        id = R.id.drawerListLayout;
                        RelativeLayout drawerListLayout = (RelativeLayout) rootView.findViewById(R.id.drawerListLayout);
                        if (drawerListLayout != null) {
                            id = R.id.edtMail;
                            CustomEditText edtMail = (CustomEditText) rootView.findViewById(R.id.edtMail);
                            if (edtMail != null) {
                                id = R.id.edtNameCustomer;
                                TextView edtNameCustomer = (TextView) rootView.findViewById(R.id.edtNameCustomer);
                                if (edtNameCustomer != null) {
                                    id = R.id.edtPhoneNumber;
                                    CustomEditText edtPhoneNumber = (CustomEditText) rootView.findViewById(R.id.edtPhoneNumber);
                                    if (edtPhoneNumber != null) {
                                        id = R.id.labelMailError;
                                        TextView labelMailError = (TextView) rootView.findViewById(R.id.labelMailError);
                                        if (labelMailError != null) {
                                            id = R.id.labelModeError;
                                            TextView labelModeError = (TextView) rootView.findViewById(R.id.labelModeError);
                                            if (labelModeError != null) {
                                                id = R.id.labelNameError;
                                                TextView labelNameError = (TextView) rootView.findViewById(R.id.labelNameError);
                                                if (labelNameError != null) {
                                                    id = R.id.labelPhoneError;
                                                    TextView labelPhoneError = (TextView) rootView.findViewById(R.id.labelPhoneError);
                                                    if (labelPhoneError != null) {
                                                        id = R.id.llOrderToNichijiShitei;
                                                        LinearLayout llOrderToNichijiShitei = (LinearLayout) rootView.findViewById(R.id.llOrderToNichijiShitei);
                                                        if (llOrderToNichijiShitei != null) {
                                                            id = R.id.ly_title;
                                                            // Fetched as a plain View because it is wrapped in
                                                            // its own binding class rather than cast to a widget
                                                            // type.
                                                            View lyTitle = rootView.findViewById(R.id.ly_title);
                                                            if (lyTitle != null) {
                                                                // Bound at once, before mDrawer is looked up. Any
                                                                // exception from LayoutTitleBinding.bind leaves this
                                                                // method with that exception instead of the
                                                                // missing-ID message, and the later lookups never
                                                                // run.
                                                                LayoutTitleBinding bindLyTitle = LayoutTitleBinding.bind(lyTitle);
                                                                id = R.id.mDrawer;
                                                                DrawerLayout mDrawer = (DrawerLayout) rootView.findViewById(R.id.mDrawer);
                                                                if (mDrawer != null) {
                                                                    id = R.id.rl_parent_content_layout;
                                                                    RelativeLayout rlParentContentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_parent_content_layout);
                                                                    if (rlParentContentLayout != null) {
                                                                        id = R.id.rltPaymentInfo;
                                                                        RelativeLayout rltPaymentInfo = (RelativeLayout) rootView.findViewById(R.id.rltPaymentInfo);
                                                                        if (rltPaymentInfo != null) {
                                                                            id = R.id.rltPointInfo;
                                                                            RelativeLayout rltPointInfo = (RelativeLayout) rootView.findViewById(R.id.rltPointInfo);
                                                                            if (rltPointInfo != null) {
                                                                                id = R.id.sclvMain;
                                                                                ScrollView sclvMain = (ScrollView) rootView.findViewById(R.id.sclvMain);
                                                                                if (sclvMain != null) {
                                                                                    id = R.id.setPaymentBtn;
                                                                                    Button setPaymentBtn = (Button) rootView.findViewById(R.id.setPaymentBtn);
                                                                                    if (setPaymentBtn != null) {
                                                                                        id = R.id.setPointBtn;
                                                                                        Button setPointBtn = (Button) rootView.findViewById(R.id.setPointBtn);
                                                                                        if (setPointBtn != null) {
                                                                                            id = R.id.tvImasugu;
                                                                                            TextView tvImasugu = (TextView) rootView.findViewById(R.id.tvImasugu);
                                                                                            if (tvImasugu != null) {
                                                                                                id = R.id.tvNichijiShitei;
                                                                                                TextView tvNichijiShitei = (TextView) rootView.findViewById(R.id.tvNichijiShitei);
                                                                                                if (tvNichijiShitei != null) {
                                                                                                    id = R.id.tvPaymentInfo;
                                                                                                    TextView tvPaymentInfo = (TextView) rootView.findViewById(R.id.tvPaymentInfo);
                                                                                                    if (tvPaymentInfo != null) {
                                                                                                        id = R.id.tvPointInfo;
                                                                                                        TextView tvPointInfo = (TextView) rootView.findViewById(R.id.tvPointInfo);
                                                                                                        if (tvPointInfo != null) {
                                                                                                            id = R.id.tvStoreName;
                                                                                                            TextView tvStoreName = (TextView) rootView.findViewById(R.id.tvStoreName);
                                                                                                            if (tvStoreName != null) {
                                                                                                                // The ID is snake_case while the local and the field
                                                                                                                // are camelCase, so renaming the ID in the layout
                                                                                                                // means changing both constants on this and the line
                                                                                                                // above.
                                                                                                                id = R.id.tv_time_pickup_order;
                                                                                                                TextView tvTimePickupOrder = (TextView) rootView.findViewById(R.id.tv_time_pickup_order);
                                                                                                                if (tvTimePickupOrder != null) {
                                                                                                                    id = R.id.tv_type_mode_cart;
                                                                                                                    TextView tvTypeModeCart = (TextView) rootView.findViewById(R.id.tv_type_mode_cart);
                                                                                                                    if (tvTypeModeCart != null) {
                                                                                                                        id = R.id.view_cart;
                                                                                                                        LinearLayout viewCart = (LinearLayout) rootView.findViewById(R.id.view_cart);
                                                                                                                        if (viewCart != null) {
                                                                                                                            // Reached only when all 29 lookups returned
                                                                                                                            // non-null. Arguments must follow the constructor's
                                                                                                                            // parameter order exactly. Many share a type
                                                                                                                            // (TextView, RelativeLayout, LinearLayout, Button),
                                                                                                                            // so swapping two would still compile and would
                                                                                                                            // assign views to the wrong fields.
                                                                                                                            return new ActivityTakeOutCartBinding((RelativeLayout) rootView, cartList, cbCheckInformation, checkInformation, chooseBtn, drawerListLayout, edtMail, edtNameCustomer, edtPhoneNumber, labelMailError, labelModeError, labelNameError, labelPhoneError, llOrderToNichijiShitei, bindLyTitle, mDrawer, rlParentContentLayout, rltPaymentInfo, rltPointInfo, sclvMain, setPaymentBtn, setPointBtn, tvImasugu, tvNichijiShitei, tvPaymentInfo, tvPointInfo, tvStoreName, tvTimePickupOrder, tvTypeModeCart, viewCart);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name in package:type/entry form for a
        // readable message. getResourceName throws Resources.NotFoundException for an ID these
        // resources do not know, and that exception would then surface in place of the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view because the lookups stop at the first null. A layout
        // lacking several views shows them one at a time, each only after the earlier ones are
        // restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
