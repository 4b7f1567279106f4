/*
 * Binds the dialog_point_type_card_picker layout, a LinearLayout holding a picker and two text
 * views, to final fields. Both inflate overloads produce the tree and pass it to bind. bind
 * resolves listPointCardView, tvCancel and tvOK in order and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first id it could not find.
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

import top.defaults.view.PickerView;

import androidx.viewbinding.ViewBinding;

/**
 * DialogPointTypeCardPickerBinding.
 */
public final class DialogPointTypeCardPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PickerView listPointCardView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public static DialogPointTypeCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointTypeCardPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the root; when attachToParent is true, it is added
        // below with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_point_type_card_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointTypeCardPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listPointCardView;
            // The view under listPointCardView must be a top.defaults.view PickerView or a
            // subclass; a view of another type with this id throws ClassCastException instead of
            // the missing-id error.
            PickerView listPointCardView = (PickerView) rootView.findViewById(id);
            if (listPointCardView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = (TextView) rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a LinearLayout
            // fails with ClassCastException.
            return new DialogPointTypeCardPickerBinding((LinearLayout) rootView, listPointCardView,
                    tvCancel, tvOK);
        }
        // For example "jp.co.syberia:id/tvOK" when only the OK button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogPointTypeCardPickerBinding(@NonNull LinearLayout rootView,
            @NonNull PickerView listPointCardView, @NonNull TextView tvCancel,
            @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.listPointCardView = listPointCardView;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
