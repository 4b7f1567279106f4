/*
 * Binds the dialog_scan_error layout's three text views, under a LinearLayout root, to final
 * fields. Both inflate overloads build the tree and delegate to bind. bind resolves tvConfirm,
 * tvContent and tvTitle in that order, stops at the first one that is absent and reports it by its
 * full resource name in a NullPointerException.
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
 * DialogScanErrorBinding.
 */
public final class DialogScanErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static DialogScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root itself; the manual addView
        // after it attaches the root and throws when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_scan_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvConfirm;
            // Each result is cast to TextView, so a view of another type under one of these ids
            // throws ClassCastException instead of being reported as missing.
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // LinearLayout fails here.
            return new DialogScanErrorBinding((LinearLayout) rootView, tvConfirm, tvContent,
                tvTitle);
        }
        // For example "jp.co.syberia:id/tvConfirm" if the confirm view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the references without checks; bind is the path that guarantees they are non-null.
     */
    public DialogScanErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
        @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
