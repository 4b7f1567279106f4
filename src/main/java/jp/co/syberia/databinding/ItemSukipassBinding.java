package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.syberia.R;

/**
 * A view binding class for the layout <code>res/layout/item_sukipass.xml</code>.
 *
 * @see ViewBinding
 */
public final class ItemSukipassBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Delete btn view binding is <code>deleteBtn</code>.
     */
    @NonNull
    public final Button deleteBtn;

    /**
     * The Label card no view binding is <code>labelCardNo</code>.
     */
    @NonNull
    public final TextView labelCardNo;

    /**
     * The Label date view binding is <code>labelDate</code>.
     */
    @NonNull
    public final TextView labelDate;

    /**
     * The Tv card no view binding is <code>tvCardNo</code>.
     */
    @NonNull
    public final TextView tvCardNo;

    /**
     * The Tv date view binding is <code>tvDate</code>.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The Tv type view binding is <code>tvType</code>.
     */
    @NonNull
    public final TextView tvType;

    /**
     * Initialize the binding.
     *
     * @param rootView    The root view of this binding.
     * @param deleteBtn   The parameter input of delete btn.
     * @param labelCardNo The parameter input of label card no.
     * @param labelDate   The parameter input of label date.
     * @param tvCardNo    The parameter input of TV card no.
     * @param tvDate      The parameter input of TV date.
     * @param tvType      The parameter input of TV type.
     */
    public ItemSukipassBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteBtn,
                                @NonNull TextView labelCardNo, @NonNull TextView labelDate, @NonNull TextView tvCardNo,
                                @NonNull TextView tvDate, @NonNull TextView tvType) {
        // Stored as given. bind passes each child only after checking it is non-null.
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.labelCardNo = labelCardNo;
        this.labelDate = labelDate;
        this.tvCardNo = tvCardNo;
        this.tvDate = tvDate;
        this.tvType = tvType;
    }

    /**
     * The same RelativeLayout instance is returned on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the <code>ItemSukipassBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @return The binding for the layout inflated from <code>res/layout/item_sukipass.xml</code>.
     */
    @NonNull
    public static ItemSukipassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from item_sukipass.xml are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the <code>ItemSukipassBinding</code> binding class.
     *
     * @param inflater   The parameter input of inflater.
     * @param parent     The parameter input of parent.
     * @param attachToParent When set to {@code true}, the inflated layout is added as a child of {@code parent}.
     * @return The binding for the layout inflated from <code>res/layout/item_sukipass.xml</code>.
     */
    @NonNull
    public static ItemSukipassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToParent is not forwarded, so attachment happens only through the addView below.
        View root = inflater.inflate(R.layout.item_sukipass, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the child views of the given root view.
     *
     * @param rootView Root view of the layout.
     * @return The binding for the layout <code>res/layout/item_sukipass.xml</code>.
     */
    @NonNull
    public static ItemSukipassBinding bind(@NonNull View rootView) {
        // After a break, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.deleteBtn;
            Button deleteBtn = rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.labelCardNo;
            TextView labelCardNo = rootView.findViewById(id);
            if (labelCardNo == null) {
                break missingId;
            }

            id = R.id.labelDate;
            TextView labelDate = rootView.findViewById(id);
            if (labelDate == null) {
                break missingId;
            }

            id = R.id.tvCardNo;
            TextView tvCardNo = rootView.findViewById(id);
            if (tvCardNo == null) {
                break missingId;
            }

            // R.id values are shared across the app. The search covers only this root and its
            // descendants, so a tvDate in another layout does not match.
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child lookup has
            // succeeded.
            return new ItemSukipassBinding((RelativeLayout) rootView, deleteBtn, labelCardNo, labelDate,
                    tvCardNo, tvDate, tvType);
        }
        // The message gives the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
