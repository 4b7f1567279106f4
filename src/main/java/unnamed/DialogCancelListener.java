/*
 * Passes a cancel event on to the DialogFragment given at construction. It hands the fragment its
 * own current dialog, not the interface the event arrived with.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment dialogFragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.dialogFragment;
        Dialog dialog = dialogFragment.getDialog();
        // If the fragment holds no dialog at this moment, the cancel is dropped instead of being
        // passed on.
        if (dialog != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
