/*
 * Binds the activity_choose_settlement layout to typed references: three payment-choice groups
 * whose field names contain Cooca, Credit and PayPay, two untitled title texts, the drawer and its
 * list container. Each group has a choose button, a registered-state RelativeLayout, a card-info
 * text and an un-register text. The Credit and PayPay groups also have an ImageView, a
 * LinearLayout info block and a label, and PayPay has titlePayPay on top of that. inflate builds
 * the tree and passes its root to bind. bind checks twenty-three ids in alphabetical order and
 * builds the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

public final class ActivityChooseSettlementBinding implements  ViewBinding {
    /**
     * The root of the inflated tree. bind casts whatever view it receives to this type, so the
     * layout must keep a RelativeLayout at its top.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The three choose buttons are the first three lookups in bind. If any one is absent, it is
     * reported ahead of every other view in the layout.
     */
    public final Button chooseCoocaBtn;

    public final Button chooseCreditBtn;

    public final Button choosePayPayBtn;

    /**
     * The three registered-state layouts are lookups four, five and twelve. paypayRegisteredLayout
     * sorts after mDrawer, so it is checked after the drawer rather than beside the other two.
     */
    public final RelativeLayout coocaRegisteredLayout;

    public final RelativeLayout creditRegisteredLayout;

    public final RelativeLayout drawerListLayout;

    /**
     * imvCredit and imvPayPay are the only ImageView fields. bind fetches them as ImageView, so
     * the layout elements under these ids must be ImageView or a subclass.
     */
    public final ImageView imvCredit;

    public final ImageView imvPayPay;

    /**
     * llCreditInfo and llPayPayInfo are the only LinearLayout fields. No Cooca counterpart is
     * bound, so code that treats the three groups alike cannot reach an info block for Cooca
     * through this binding.
     */
    public final LinearLayout llCreditInfo;

    public final LinearLayout llPayPayInfo;

    public final DrawerLayout mDrawer;

    public final RelativeLayout paypayRegisteredLayout;

    /**
     * title1 and title2 carry no group name in their ids. Together with titlePayPay they are
     * lookups thirteen to fifteen.
     */
    public final TextView title1;

    public final TextView title2;

    public final TextView titlePayPay;

    /**
     * The three card-info texts are lookups sixteen, nineteen and twenty-two. They are spread out
     * because tvCredit and the un-register texts sort between them.
     */
    public final TextView tvCoocaCardInfo;

    /**
     * Each un-register text sorts right after its group's card-info text, so tvPayPayUnRegister is
     * the last of the twenty-three lookups.
     */
    public final TextView tvCoocaUnRegister;

    /**
     * tvCredit and tvPayPay are the plain label texts of their groups. The shorter id sorts first,
     * so tvCredit is checked before tvCreditCardInfo.
     */
    public final TextView tvCredit;

    public final TextView tvCreditCardInfo;

    public final TextView tvCreditUnRegister;

    public final TextView tvPayPay;

    public final TextView tvPayPayCardInfo;

    public final TextView tvPayPayUnRegister;

    /**
     * Takes twenty-four arguments in the order bind supplies them and stores them without checks.
     * Many share a type (three Button, four RelativeLayout after rootView, eleven TextView), so
     * two same-typed arguments swapped still compile.
     */
    public ActivityChooseSettlementBinding(@NonNull RelativeLayout rootView, Button chooseCoocaBtn,
                                            Button chooseCreditBtn, Button choosePayPayBtn,
                                            RelativeLayout coocaRegisteredLayout,
                                            RelativeLayout creditRegisteredLayout, RelativeLayout
                                                    drawerListLayout, ImageView imvCredit,
                                            ImageView imvPayPay, LinearLayout llCreditInfo,
                                            LinearLayout llPayPayInfo, DrawerLayout mDrawer,
                                            RelativeLayout paypayRegisteredLayout, TextView title1,
                                            TextView title2, TextView titlePayPay, TextView tvCoocaCardInfo,
                                            TextView tvCoocaUnRegister, TextView tvCredit,
                                            TextView tvCreditCardInfo, TextView tvCreditUnRegister,
                                            TextView tvPayPay, TextView tvPayPayCardInfo,
                                            TextView tvPayPayUnRegister) {
        this.rootView = rootView;
        this.chooseCoocaBtn = chooseCoocaBtn;

        this.chooseCreditBtn = chooseCreditBtn;

        this.choosePayPayBtn = choosePayPayBtn;

        this.coocaRegisteredLayout = coocaRegisteredLayout;

        this.creditRegisteredLayout = creditRegisteredLayout;

        this.drawerListLayout = drawerListLayout;

        this.imvCredit = imvCredit;

        this.imvPayPay = imvPayPay;

        this.llCreditInfo = llCreditInfo;

        this.llPayPayInfo = llPayPayInfo;

        this.mDrawer = mDrawer;

        this.paypayRegisteredLayout = paypayRegisteredLayout;

        this.title1 = title1;

        this.title2 = title2;

        this.titlePayPay = titlePayPay;

        this.tvCoocaCardInfo = tvCoocaCardInfo;

        this.tvCoocaUnRegister = tvCoocaUnRegister;

        this.tvCredit = tvCredit;

        this.tvCreditCardInfo = tvCreditCardInfo;

        this.tvCreditUnRegister = tvCreditUnRegister;

        this.tvPayPay = tvPayPay;

        this.tvPayPayCardInfo = tvPayPayCardInfo;

        this.tvPayPayUnRegister = tvPayPayUnRegister;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received and passed in, so callers get the
        // whole inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityChooseSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseSettlementBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. addView does that below, so parent only lends
        // layout params while inflating. parent must be non-null whenever attachToParent is true,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_settlement, parent, false);
                            if (attachToParent) {
                                parent.addView(root);
                            }
                            return bind(root);
    }

    @NonNull
    public static ActivityChooseSettlementBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one to report.
        int id;
        missingId: {
                                                                    // Each lookup's type comes from the local's declared
                                                                    // type. A layout element of another class under a
                                                                    // checked id therefore raises a ClassCastException
                                                                    // at that assignment, before any later id is tried.
                                                                    id = R.id.chooseCoocaBtn;
                                                                    Button chooseCoocaBtn = rootView.findViewById(id);
                                                                    if (chooseCoocaBtn == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.chooseCreditBtn;
                                                                    Button chooseCreditBtn = rootView.findViewById(id);
                                                                    if (chooseCreditBtn == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.choosePayPayBtn;
                                                                    Button choosePayPayBtn = rootView.findViewById(id);
                                                                    if (choosePayPayBtn == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.coocaRegisteredLayout;
                                                                    RelativeLayout coocaRegisteredLayout = rootView.findViewById(id);
                                                                    if (coocaRegisteredLayout == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.creditRegisteredLayout;
                                                                    RelativeLayout creditRegisteredLayout = rootView.findViewById(id);
                                                                    if (creditRegisteredLayout == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.drawerListLayout;
                                                                    RelativeLayout drawerListLayout = rootView.findViewById(id);
                                                                    if (drawerListLayout == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.imvCredit;
                                                                    ImageView imvCredit = rootView.findViewById(id);
                                                                    if (imvCredit == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.imvPayPay;
                                                                    ImageView imvPayPay = rootView.findViewById(id);
                                                                    if (imvPayPay == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.llCreditInfo;
                                                                    LinearLayout llCreditInfo = rootView.findViewById(id);
                                                                    if (llCreditInfo == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.llPayPayInfo;
                                                                    LinearLayout llPayPayInfo = rootView.findViewById(id);
                                                                    if (llPayPayInfo == null) {
                                                                        break missingId;
                                                                    }
                                                                    // mDrawer is lookup eleven. For example, if
                                                                    // llPayPayInfo is present but the DrawerLayout is
                                                                    // missing, id is left at R.id.mDrawer and none of
                                                                    // the twelve later views is fetched.
                                                                    id = R.id.mDrawer;
                                                                    DrawerLayout mDrawer = rootView.findViewById(id);
                                                                    if (mDrawer == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.paypayRegisteredLayout;
                                                                    RelativeLayout paypayRegisteredLayout = rootView.findViewById(id);
                                                                    if (paypayRegisteredLayout == null) {
                                                                        break missingId;
                                                                    }
                                                                    // Example: if only title1 and tvPayPay are absent,
                                                                    // the scan stops here at lookup thirteen and reports
                                                                    // R.id.title1. tvPayPay, lookup twenty-one, is never
                                                                    // reached.
                                                                    id = R.id.title1;
                                                                    TextView title1 = rootView.findViewById(id);
                                                                    if (title1 == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.title2;
                                                                    TextView title2 = rootView.findViewById(id);
                                                                    if (title2 == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.titlePayPay;
                                                                    TextView titlePayPay = rootView.findViewById(id);
                                                                    if (titlePayPay == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvCoocaCardInfo;
                                                                    TextView tvCoocaCardInfo = rootView.findViewById(id);
                                                                    if (tvCoocaCardInfo == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvCoocaUnRegister;
                                                                    TextView tvCoocaUnRegister = rootView.findViewById(id);
                                                                    if (tvCoocaUnRegister == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvCredit;
                                                                    TextView tvCredit = rootView.findViewById(id);
                                                                    if (tvCredit == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvCreditCardInfo;
                                                                    TextView tvCreditCardInfo = rootView.findViewById(id);
                                                                    if (tvCreditCardInfo == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvCreditUnRegister;
                                                                    TextView tvCreditUnRegister = rootView.findViewById(id);
                                                                    if (tvCreditUnRegister == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvPayPay;
                                                                    TextView tvPayPay = rootView.findViewById(id);
                                                                    if (tvPayPay == null) {
                                                                        break missingId;
                                                                    }
                                                                    id = R.id.tvPayPayCardInfo;
                                                                    TextView tvPayPayCardInfo = rootView.findViewById(id);
                                                                    if (tvPayPayCardInfo == null) {
                                                                        break missingId;
                                                                    }
                                                                    // Last of the twenty-three lookups. Getting past
                                                                    // this check means every required view was found.
                                                                    id = R.id.tvPayPayUnRegister;
                                                                    TextView tvPayPayUnRegister = rootView.findViewById(id);
                                                                    if (tvPayPayUnRegister == null) {
                                                                        break missingId;
                                                                    }

                                                // Arguments follow the lookup order. The cast
                                                // requires activity_choose_settlement's root to be a
                                                // RelativeLayout; otherwise a ClassCastException is
                                                // thrown here instead of the missing-view error.
                                                return new ActivityChooseSettlementBinding((RelativeLayout) rootView, chooseCoocaBtn, chooseCreditBtn, choosePayPayBtn, coocaRegisteredLayout, creditRegisteredLayout, drawerListLayout, imvCredit, imvPayPay, llCreditInfo, llPayPayInfo, mDrawer, paypayRegisteredLayout, title1, title2, titlePayPay, tvCoocaCardInfo, tvCoocaUnRegister, tvCredit, tvCreditCardInfo, tvCreditUnRegister, tvPayPay, tvPayPayCardInfo, tvPayPayUnRegister
                        );
        }
        // getResourceName turns the numeric id left by the scan into its package:type/entry name
        // for the message, and throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
