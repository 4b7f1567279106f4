/*
 * Exposes the views of the dialog_overtime_menu layout, rooted in a RelativeLayout, as final
 * fields. Both inflate overloads build the tree and pass it to bind, which looks up line1,
 * tv_content, tv_ok and tv_title in order and creates the binding only when all four exist. Unlike
 * several sibling layouts, the text ids here use underscores, while the Java fields use camel
 * case.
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
 * DialogOvertimeMenuBinding.
 */
public final class DialogOvertimeMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static DialogOvertimeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOvertimeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the attach is a plain addView
        // call rather than something done by the inflater.
        View root = inflater.inflate(R.layout.dialog_overtime_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOvertimeMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            // Each lookup runs only if the previous one succeeded, so the order of these blocks
            // decides which id the exception names when several are absent.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; a root that is not a
            // RelativeLayout still fails here with ClassCastException.
            return new DialogOvertimeMenuBinding((RelativeLayout) rootView, line1, tvContent, tvOk,
                    tvTitle);
        }
        // For example "jp.co.syberia:id/tv_ok" if tv_ok is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogOvertimeMenuBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
