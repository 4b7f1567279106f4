/*
 * Shows a full-width picker of point cards at the bottom of the screen and hands the chosen card
 * to OnDoneListener. The card list and starting index come from the constructor. onCreateView
 * inflates the layout and sets up the window, onStart widens it, and onViewCreated fills the
 * picker and selects the starting index. The picker's callback keeps the latest pick in
 * jsonPointCard; Done reads it, or falls back to the picker's current index when no pick was
 * reported.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonPointCard;

import top.defaults.view.PickerView;

@SuppressLint("ValidFragment")
public class TypePointCardDialog extends DialogFragment {

    public PickerView listCardView;
    public TextView tvCancel;
    public TextView tvDone;

    public ArrayList<JsonPointCard> jsonPointCards;
    /**
     * Stays null until the picker reports a selection; with an empty list it stays null, and null
     * is what Done passes on.
     */
    public JsonPointCard jsonPointCard = null;

    /**
     * Index the picker starts at; the no-argument constructor leaves it 0.
     */
    public int position;


    public OnDoneListener onDoneListener;

    /**
     * Used when the framework recreates the dialog; the list and listener are not restored, so it
     * shows no cards and Done only closes it.
     */
    public TypePointCardDialog() {
        this.jsonPointCards = new ArrayList<>();
    }

    public TypePointCardDialog(ArrayList<JsonPointCard> jsonPointCards,int position) {
        this.jsonPointCards = jsonPointCards;
        this.position = position;
    }


    /**
     * The second setSystemUiVisibility call replaces the first value rather than adding to it, so
     * the final flags hide the navigation bar in immersive mode and lay content out behind both
     * bars.
     */
    private void hideNavBarAndStatusBar() {
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getDialog().getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence
        // the flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens after this.
        setStyle(STYLE_NORMAL, R.style.dialog_theme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_point_type_card_picker, container, false);
        // getDialog() is already non-null here, since DialogFragment builds its dialog before
        // onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        hideNavBarAndStatusBar();
        tvCancel = (TextView) v.findViewById(R.id.tvCancel);
        tvDone =  (TextView) v.findViewById(R.id.tvOK);
        listCardView  = (PickerView) v.findViewById(R.id.listPointCardView);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full width and content height; together with the bottom gravity set in onCreateView,
            // the picker sits along the bottom edge.
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCancel.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);

        listCardView.setItems(jsonPointCards, new PickerView.OnItemSelectedListener<JsonPointCard>() {
            @Override
            public void onItemSelected(JsonPointCard item) {
                jsonPointCard = item;
            }
        });

        listCardView.setSelectedItemPosition(position);
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvCancel) {
                    dismiss();
            } else if (v.getId() == R.id.tvOK) {
                    // Without a listener, Done only closes the dialog.
                    if (onDoneListener != null) {
                        // Example: three cards, starting index 2, Done tapped before any selection
                        // callback; the picker reports index 2, so jsonPointCards.get(2) is sent.
                        if(jsonPointCards.size() != 0&&jsonPointCard == null){
                            jsonPointCard = jsonPointCards.get(listCardView.getSelectedItemPosition());
                        }
                        onDoneListener.clickDone(jsonPointCard);
                    }
                    dismiss();
            }
        }
    };

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already under this tag means the dialog is up or being added, so a quick
        // second tap does not stack a second copy.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    public interface OnDoneListener {
        void clickDone(JsonPointCard item);
    }
}
