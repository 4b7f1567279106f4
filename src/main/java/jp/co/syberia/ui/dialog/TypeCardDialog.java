/*
 * Shows a card-type picker at the bottom of the screen and hands the chosen CardType to the host
 * when Done is tapped. The items arrive as a JSON string under "cardItems" with a start index
 * under "pos". onCreateDialog reads them from saved state when present, otherwise from the
 * arguments, and Gson turns them back into CardType objects. onSaveInstanceState writes the same
 * two keys using the picker's live position, so a recreated dialog reopens at the last scrolled
 * item. The host Activity must implement OnDoneListener.
 */
package jp.co.syberia.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.entity.CardType;
import jp.co.syberia.util.AndroidUtil;

import top.defaults.view.PickerView;

@SuppressLint("ValidFragment")
public class TypeCardDialog extends DialogFragment {
    private OnDoneListener onDoneListener;
    private PickerView listCardView;
    private TextView tvCancel;
    private TextView tvDone;

    /**
     * Index of the item selected when the picker is filled.
     */
    private int position;
    private ArrayList<CardType> cardItem = new ArrayList<>();
    /**
     * Set by the picker's selection callback; stays null until the picker reports a choice.
     */
    private CardType infoCard = null;

    public interface OnDoneListener {
        void clickDone(CardType cardType);
    }

    public TypeCardDialog() {

    }

    public TypeCardDialog(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    private void selectCard(CardType cardType) {
        this.infoCard = cardType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnDoneListener fails here, and a host that does replaces
        // any listener given to the constructor.
        if (!(context instanceof OnDoneListener)) {
            throw new ClassCastException(context
                    + " must implement OnDoneListener");
        }
        onDoneListener = (OnDoneListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String listItemsJson = savedInstanceState.getString("cardItems");
            // Gson returns null for a null JSON string, which leaves cardItem null; onViewCreated
            // then skips filling the picker.
            cardItem = new Gson().fromJson(listItemsJson, new TypeToken<ArrayList<CardType>>() {
            }.getType());
            position = savedInstanceState.getInt("pos");
        } else if (getArguments() != null) {
            String listItemsJson = getArguments().getString("cardItems");
            cardItem = new Gson().fromJson(listItemsJson, new TypeToken<ArrayList<CardType>>() {
            }.getType());
            position = getArguments().getInt("pos");
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_card_picker, container, false);
        // A white background and bottom gravity keep the dialog at the lower edge of the screen;
        // onStart then sets full width with wrapped height.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        //hide navigation bar and status bar
        AndroidUtil.hideNavBarAndStatusBar(getDialog().getWindow());
        tvCancel = view.findViewById(R.id.tvCancel);
        tvDone = view.findViewById(R.id.tvOK);
        listCardView = view.findViewById(R.id.listCardView);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("cardItems", new Gson().toJson(cardItem));
        // Uses the picker's current index while its view exists, otherwise keeps the index that
        // was loaded.
        savedInstanceState.putInt("pos", listCardView != null ? listCardView.getSelectedItemPosition() : position);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heigth = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, heigth);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCancel.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);
        if (cardItem != null) {
            listCardView.setItems(cardItem, this::selectCard);
            listCardView.setSelectedItemPosition(position);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvCancel) {
                dismiss();
            } else if (v.getId() == R.id.tvOK) {
                if (onDoneListener != null) {
                    // If no selection was reported, falls back to the item at the picker's current
                    // index. For example, with three items opened at pos 2 and Done tapped at
                    // once, the third item is passed.
                    if (!cardItem.isEmpty() && infoCard == null) {
                        infoCard = cardItem.get(listCardView.getSelectedItemPosition());
                    }
                    // When the list is empty and no selection was reported, infoCard stays null
                    // and the listener receives null.
                    onDoneListener.clickDone(infoCard);
                }
                dismiss();
            }
        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when a fragment with this tag is already attached, so repeated calls
        // give one dialog.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
