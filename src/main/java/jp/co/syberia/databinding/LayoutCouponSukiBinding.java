/*
 * Binds a ConstraintLayout root and four children, two ImageViews and two NoPaddingTextViews, for
 * layout_coupon_suki. inflate creates the tree and delegates to bind. bind resolves the children
 * in field order and throws naming the first absent id. The private constructor only stores what
 * bind found.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;
import jp.co.syberia.ui.view.NoPaddingTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCouponSukiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivSukiBehindPrice;

    public final ImageView ivSukiHeader;

    /**
     * Typed as NoPaddingTextView, so the lookup's implicit cast needs that class or a subclass
     * under tv_price_value_2. A plain TextView there throws ClassCastException.
     */
    public final NoPaddingTextView tvPriceValue2;

    public final NoPaddingTextView tvPriceValue3;

    /**
     * With no parent, the root stays detached and its declared layout params are not applied; add
     * getRoot() to a container before showing it.
     */
    public static LayoutCouponSukiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCouponSukiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_coupon_suki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutCouponSukiBinding(ConstraintLayout rootView, ImageView ivSukiBehindPrice,
            ImageView ivSukiHeader, NoPaddingTextView tvPriceValue2,
            NoPaddingTextView tvPriceValue3) {
        this.rootView = rootView;
        this.ivSukiBehindPrice = ivSukiBehindPrice;
        this.ivSukiHeader = ivSukiHeader;
        this.tvPriceValue2 = tvPriceValue2;
        this.tvPriceValue3 = tvPriceValue3;
    }

    public static LayoutCouponSukiBinding bind(View rootView) {
        // On the first missing view, breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Image views are resolved before the price texts, so when several are absent the
            // message names iv_suki_behind_price first.
            id = R.id.iv_suki_behind_price;
            ImageView ivSukiBehindPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivSukiBehindPrice == null) {
                break missingId;
            }

            id = R.id.iv_suki_header;
            ImageView ivSukiHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivSukiHeader == null) {
                break missingId;
            }

            id = R.id.tv_price_value_2;
            NoPaddingTextView tvPriceValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue2 == null) {
                break missingId;
            }

            id = R.id.tv_price_value_3;
            NoPaddingTextView tvPriceValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue3 == null) {
                break missingId;
            }

            // rootView is cast only after all four lookups succeed, so a non-ConstraintLayout root
            // with every child present fails here with ClassCastException.
            return new LayoutCouponSukiBinding((ConstraintLayout) rootView, ivSukiBehindPrice, ivSukiHeader, tvPriceValue2, tvPriceValue3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
