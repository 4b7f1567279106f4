/*
 * Holds direct references to the views of the dialog_message_custom layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind checks
 * each required child id in turn and hands the views it finds to the constructor. Callers that
 * already have a tree call bind directly. The root itself fills both rootView and cvMessageDialog,
 * so those two fields point to one CardView.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import jp.co.syberia.R;

import androidx.viewbinding.ViewBinding;

/**
 * DialogMessageCustomBinding.
 */
public final class DialogMessageCustomBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cvMessageDialog;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps the
        // root detached; attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_message_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageCustomBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the id that
        // failed, so one throw site reports whichever lookup failed first.
        missingId: {
            // The root is cast before any lookup, so a root that is not a CardView fails with
            // ClassCastException rather than the missing-id error.
            CardView cvMessageDialog = (CardView) rootView;
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogMessageCustomBinding((CardView) rootView, cvMessageDialog, line1,
                tvContent, tvOk);
        }
        // Turns the id into its full resource name, for example "jp.co.syberia:id/tvOk".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogMessageCustomBinding(@NonNull CardView rootView, @NonNull CardView cvMessageDialog,
        @NonNull View line1, @NonNull TextView tvContent, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.cvMessageDialog = cvMessageDialog;
        this.line1 = line1;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that was passed to bind, which is also the object held in
        // cvMessageDialog.
        return rootView;
    }
}
