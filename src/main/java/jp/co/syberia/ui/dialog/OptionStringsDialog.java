/*
 * Bottom dialog with a picker wheel over a list of OptionType items, plus Cancel and OK buttons.
 * The constructor supplies the items and the starting index. The picker reports changes through
 * selectOption, which stores the pick. OK passes that pick to the OnDoneListener and then
 * dismisses; if the picker never reported a pick, OK passes the item at the picker's current
 * position instead. Cancel only dismisses, and show skips the call when a fragment with the same
 * tag already exists.
 */
package jp.co.syberia.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.entity.OptionType;
import jp.co.syberia.util.AndroidUtil;

import top.defaults.view.PickerView;

@SuppressLint("ValidFragment")
public class OptionStringsDialog extends DialogFragment {

    private PickerView listItemView;
    private ArrayList<OptionType> items;
    /**
     * Stays null until the picker reports a pick.
     */
    private OptionType optionSelect = null;
    /**
     * Starting index for the picker; it is 0 with the no-argument constructor.
     */
    private int position;
    private TextView tvCancel, tvDone;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvCancel) {
                dismiss();
            } else if (v.getId() == R.id.tvOK) {
                // Without a listener, OK only closes the dialog.
                if (onDoneListener != null) {
                    // This handles the case where the picker never reported a pick. With an empty
                    // list nothing is read, and clickDone receives null.
                    if (!items.isEmpty() && optionSelect == null) {
                        optionSelect = items.get(listItemView.getSelectedItemPosition());
                    }
                    onDoneListener.clickDone(optionSelect);
                }
                dismiss();
            }
        }
    };

    private OnDoneListener onDoneListener;

    /**
     * Sets an empty list and position 0, so the picker shows nothing and OK reports null.
     */
    public OptionStringsDialog() {
        this.items = new ArrayList<>();
    }

    public OptionStringsDialog(ArrayList<OptionType> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_card_picker, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // An outside tap closes the dialog like Cancel does, with no callback.
        getDialog().setCanceledOnTouchOutside(true);
        AndroidUtil.hideNavBarAndStatusBar(getDialog().getWindow());

        tvCancel = view.findViewById(R.id.tvCancel);
        tvDone = view.findViewById(R.id.tvOK);
        listItemView = view.findViewById(R.id.listCardView);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width and content height. Combined with Gravity.BOTTOM, the dialog sits along
            // the bottom edge of the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCancel.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);

        listItemView.setItems(items, this::selectOption);
        // Set after the items, so the index refers to the list just given.
        listItemView.setSelectedItemPosition(position);
    }

    private void selectOption(OptionType optionType) {
        optionSelect = optionType;
    }

    public void setOnDoneListener(OnDoneListener listener){
        this.onDoneListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentManager ft = manager;
        // If a fragment with this tag is already registered, nothing is shown.
        if (ft.findFragmentByTag(tag) != null) {
            return;
        }
        super.show(manager, tag);
    }

    public interface OnDoneListener {
        void clickDone(OptionType optionSelect);
    }
}
