package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import jp.co.syberia.databinding.DialogNoteDetailBinding;

import unnamed.ClickListenerDispatch;

/**
 * The notes on ordering for later (take-out and drive-through at a date and time), opened from
 * the order-option screen. The note text comes from the layout; the close text closes it.
 */
public class NoteDetailDialog extends Dialog {

    private DialogNoteDetailBinding binding;

    public NoteDetailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogNoteDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // 90% of the screen width, as tall as the note needs.
        getWindow().setLayout((int) (screenWidth * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.txtClose.setOnClickListener(new ClickListenerDispatch(5, this));
    }

    private void closeDialog(View view) {
        dismiss();
    }

    // Entry point used by the listener class created in this dialog
    public static void handleClick(NoteDetailDialog dialog, View view) {
        dialog.closeDialog(view);
    }
}
