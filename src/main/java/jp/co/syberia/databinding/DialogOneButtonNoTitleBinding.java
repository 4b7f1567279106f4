/*
 * Wraps the dialog_one_button_no_title layout, exposing two plain View fields and three TextView
 * fields under a LinearLayout root. Both inflate overloads end in bind. bind resolves line1,
 * tvLeft, tvRight, tvTitle and v_line in that fixed order, and then either builds the binding from
 * all five or throws for the first id it did not find.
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
 * DialogOneButtonNoTitleBinding.
 */
public final class DialogOneButtonNoTitleBinding implements ViewBinding {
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
    public final View vLine;

    @NonNull
    public static DialogOneButtonNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent; the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; a given parent still supplies layout
        // params, and attachToParent then adds the root as the parent's last child through
        // addView.
        View root = inflater.inflate(R.layout.dialog_one_button_no_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneButtonNoTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            // line1 and v_line are kept as plain View, so a widget of any type with those ids is
            // accepted, while the three text ids must resolve to TextView or a subclass or the
            // cast throws ClassCastException.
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

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Trace: if both tvRight and v_line are absent, the search breaks at tvRight, so only
            // tvRight is reported.
            return new DialogOneButtonNoTitleBinding((LinearLayout) rootView, line1, tvLeft,
                    tvRight, tvTitle, vLine);
        }
        // For example "jp.co.syberia:id/v_line" when only vLine is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogOneButtonNoTitleBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
