/*
 * Binds the six views of the dialog_plus_time_order layout, under a LinearLayout root, to final
 * fields. inflate produces the tree and passes it to bind. bind looks up line1, tv_content_dialog,
 * tv_left, tv_right and v_line in order and stops at the first one that is absent. This layout's
 * text ids use underscores, and the fields drop them: tv_content_dialog becomes tvContentDialog.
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
 * DialogPlusTimeOrderBinding.
 */
public final class DialogPlusTimeOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvContentDialog;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View vLine;

    @NonNull
    public static DialogPlusTimeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlusTimeOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself rather than the parent; the
        // hand-made addView that follows throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_plus_time_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlusTimeOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            // line1 and v_line are looked up as plain View and accept any widget type, while the
            // three text ids are cast to TextView and throw ClassCastException if they resolve to
            // another type.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_content_dialog;
            TextView tvContentDialog = (TextView) rootView.findViewById(id);
            if (tvContentDialog == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = (TextView) rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Trace: if tv_left and v_line are both absent, the search stops at tv_left and only
            // that id is reported; reaching this line means all five were found.
            return new DialogPlusTimeOrderBinding((LinearLayout) rootView, line1, tvContentDialog,
                    tvLeft, tvRight, vLine);
        }
        // For example "jp.co.syberia:id/v_line" if only v_line is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the references with no checks of its own; only a path through bind guarantees that
     * each one is non-null.
     */
    public DialogPlusTimeOrderBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull TextView tvContentDialog, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tvContentDialog = tvContentDialog;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
