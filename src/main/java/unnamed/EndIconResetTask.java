/*
 * Clears the end-icon setup of a TextInputLayout. The mode given at construction decides how much
 * gets reset.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetTask extends DelegateHost {
    public final int mode;

    public EndIconResetTask(TextInputLayout inputLayout, int i) {
        super(inputLayout);
        this.mode = i;
    }

    @Override
    public final void clearEndIcon() {
        int i = this.mode;
        TextInputLayout inputLayout = this.textInputLayout;
        // Mode 0 removes only the click and long-click listeners. Any other mode removes the click
        // listener, the icon drawable and its content description, and leaves a long-click
        // listener in place.
        switch (i) {
            case 0:
                inputLayout.setEndIconOnClickListener(null);
                inputLayout.setEndIconOnLongClickListener(null);
                return;
            default:
                inputLayout.setEndIconOnClickListener(null);
                inputLayout.setEndIconDrawable(null);
                inputLayout.setEndIconContentDescription(null);
                return;
        }
    }
}
