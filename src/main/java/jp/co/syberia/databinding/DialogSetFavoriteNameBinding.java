/*
 * Binds the dialog_set_favorite_name layout, a RelativeLayout holding a text input, a View and two
 * text views, to final fields. inflate builds the tree and passes it to bind. bind resolves
 * edtContent, line1, tvLeft and tvRight in order. If one is absent, bind stops there and throws a
 * NullPointerException naming that id.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

/**
 * DialogSetFavoriteNameBinding.
 */
public final class DialogSetFavoriteNameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public static DialogSetFavoriteNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetFavoriteNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout params, and the
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_set_favorite_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetFavoriteNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtContent;
            // The input field is looked up first, so a layout missing both edtContent and tvRight
            // reports edtContent.
            EditText edtContent = (EditText) rootView.findViewById(id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.line1;
            // line1 stays a plain View and accepts any widget type; the other three lookups cast,
            // and a view of the wrong type throws ClassCastException.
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

            // Reached only when all four lookups returned non-null; a root that is not a
            // RelativeLayout still fails with ClassCastException.
            return new DialogSetFavoriteNameBinding((RelativeLayout) rootView, edtContent, line1,
                    tvLeft, tvRight);
        }
        // For example "jp.co.syberia:id/edtContent" when the input field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogSetFavoriteNameBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtContent, @NonNull View line1, @NonNull TextView tvLeft,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.line1 = line1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind.
        return rootView;
    }
}
