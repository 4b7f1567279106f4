package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the wheel picker view of the top.defaults picker library, which no registry
 * serves: only the members the app calls, written from its callers.
 */
public class PickerView extends View {

    /** An entry of the wheel; the wheel shows its text. */
    public interface PickerItem {
        String getText();
    }

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
