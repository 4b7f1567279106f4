/*
 * Forwards every key event that reaches the view before the input method to an optional listener,
 * then leaves the event to the normal handling.
 */
package jp.co.syberia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports the keys the keyboard sees before the IME (such as back closing the
 * keyboard) to its listener.
 */
public class CustomEditText extends AppCompatEditText {

    public interface KeyImeChangeListener {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    private KeyImeChangeListener keyImeChangeListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener at a time: a later call replaces the earlier one, and null stops the reports.
     */
    public void setKeyImeChangeListener(KeyImeChangeListener listener) {
        keyImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener only observes and returns nothing, so it cannot consume the key; the result
        // always comes from the default handling.
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
