/*
 * Routes a click to one of three dialog behaviours, chosen by the action code given at
 * construction. Code 0 dismisses the MaterialDatePicker when its new__2 collection is empty. Code
 * 1 passes the clicked view to every listener in try__2, then dismisses the dialog. Any other code
 * refreshes the dialog's controls.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DialogClickHandler implements View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialDatePicker dialog;
    public final int action;

    public DialogClickHandler(com.google.android.material.datepicker.MaterialDatePicker dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                com.google.android.material.datepicker.MaterialDatePicker dialog = this.dialog;
                Iterator iterator = dialog.new__2.iterator();
                if (!iterator.hasNext()) {
                    dialog.dismiss();
                } else {
                    if (iterator.next() == null) {
                        dialog.this__2.getClass();
                        throw null;
                    }
                    throw new ClassCastException();
                }
                return;
            }
            case 1: {
                com.google.android.material.datepicker.MaterialDatePicker dialog = this.dialog;
                Iterator iterator = dialog.try__2.iterator();
                // Listeners run in the collection's iteration order with the same view; the dialog
                // is dismissed only after all of them return, so one that throws leaves the dialog
                // open.
                while (iterator.hasNext()) {
                    View.OnClickListener listener = (View.OnClickListener) iterator.next();
                    listener.onClick(view);
                }
                dialog.dismiss();
                return;
            }
            default: {
                com.google.android.material.datepicker.MaterialDatePicker dialog = this.dialog;
                // public__2 is enabled from this__2.while__2(); import__2 is toggled and its new
                // state passed to final__2, then class__2 runs.
                dialog.public__2.setEnabled(dialog.this__2.while__2());
                dialog.import__2.toggle();
                dialog.final__2(dialog.import__2);
                dialog.class__2();
            }
        }
    }
}
