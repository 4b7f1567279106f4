/*
 * Holds the five child views of the dialog_set_payment layout under a RelativeLayout root. Both
 * inflate overloads produce the tree and pass it to bind. bind resolves line1, tvContent, tvLeft,
 * tvRight and tvTitle in that order. It then either builds the binding from all five or throws a
 * NullPointerException naming the first id it did not find.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

/**
 * DialogSetPaymentBinding.
 */
public final class DialogSetPaymentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static DialogSetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; attaching happens only
        // through the addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_set_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            // line1 is a plain View, so any widget type is accepted under that id, while the four
            // text lookups cast to TextView and throw ClassCastException on a view of another
            // type.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = (TextView) rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Trace: with tvContent and tvTitle both absent, the search stops at tvContent, so
            // only tvContent is reported; reaching this line means all five lookups succeeded.
            return new DialogSetPaymentBinding((RelativeLayout) rootView, line1, tvContent, tvLeft,
                    tvRight, tvTitle);
        }
        // For example "jp.co.syberia:id/tvTitle" if the title is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the references without checks of its own; only bind guarantees that they are
     * non-null.
     */
    public DialogSetPaymentBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
            @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was passed to bind, the same view that inflate adds to
        // the parent when attaching.
        return rootView;
    }
}
