/*
 * Binds the three text views of the dialog_notice layout, whose root is a LinearLayout, to final
 * fields. inflate builds the tree and delegates to bind. bind looks up txt_confirm, txt_content
 * and txt_title in that order. It stops at the first one that is absent, so the exception names
 * only that id even when several are missing.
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
 * DialogNoticeBinding.
 */
public final class DialogNoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtConfirm;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root itself; the
        // optional addView below then attaches it, and throws if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_confirm;
            TextView txtConfirm = (TextView) rootView.findViewById(id);
            if (txtConfirm == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) rootView.findViewById(id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout but holds all three ids fails here with ClassCastException.
            return new DialogNoticeBinding((LinearLayout) rootView, txtConfirm, txtContent,
                txtTitle);
        }
        // Reports the full name, for example "jp.co.syberia:id/txt_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtConfirm,
        @NonNull TextView txtContent, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtConfirm = txtConfirm;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
