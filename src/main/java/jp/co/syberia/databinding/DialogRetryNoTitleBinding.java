/*
 * Exposes the two text views of the dialog_retry_no_title layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind looks up the ids tv and tvContent in that
 * order and builds the binding only when both exist. Otherwise it throws for the first id that is
 * absent.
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
 * DialogRetryNoTitleBinding.
 */
public final class DialogRetryNoTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public static DialogRetryNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetryNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only affects the root's layout params here; the root is attached by the addView
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_retry_no_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetryNoTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv;
            // Because tv is checked first, a layout missing both ids reports tv rather than
            // tvContent.
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Both lookups returned non-null by this point; a root that is not a LinearLayout
            // still fails here with ClassCastException.
            return new DialogRetryNoTitleBinding((LinearLayout) rootView, tv, tvContent);
        }
        // For example "jp.co.syberia:id/tvContent" if only the content text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogRetryNoTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tv = tv;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
