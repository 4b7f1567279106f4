/*
 * Holds the views of the dialog_overtime_order layout under a LinearLayout root. Both inflate
 * overloads build the tree and pass it to bind. bind looks up line1, tvLeft, tvRight and tvTitle
 * in that order and passes them to the constructor. The first id that cannot be found aborts the
 * lookup and is reported by its resource name in a NullPointerException.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

/**
 * DialogOvertimeOrderBinding.
 */
public final class DialogOvertimeOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static DialogOvertimeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOvertimeOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached; when parent is given, it only shapes the root's
        // layout params until the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_overtime_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOvertimeOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            // line1 stays a plain View, so any widget type is accepted under that id; the three
            // text lookups cast to TextView and throw ClassCastException if the view found is
            // another type.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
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

            // Every field is non-null by this point, because each null lookup has already broken
            // out of the block.
            return new DialogOvertimeOrderBinding((LinearLayout) rootView, line1, tvLeft, tvRight,
                    tvTitle);
        }
        // For example "jp.co.syberia:id/tvTitle" when tvTitle is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogOvertimeOrderBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, which is also the view that
        // inflate adds to the parent when attaching.
        return rootView;
    }
}
