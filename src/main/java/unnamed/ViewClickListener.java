/*
 * Sends a click on one of the order-option screen's views, with that view, to the matching static
 * handler of OptionOrderActivity. The kind fixed at construction picks the handler: 0 note
 * details, 1 date, 2 time.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.OptionOrderActivity;

/**
 * Click listener of the order-option screen; kind picks the view it was set on.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final OptionOrderActivity activity;
    public final int kind;

    public ViewClickListener(OptionOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OptionOrderActivity.invokeNoteDetailsClicked(activity, view);
                return;
            case 1:
                OptionOrderActivity.invokeChooseDateClicked(activity, view);
                return;
            case 2:
                OptionOrderActivity.invokeChooseTimeClicked(activity, view);
                return;
            // Kind 3 and every value not matched above go to the continue handler, so a wrong kind
            // still triggers the continue step.
            default:
                OptionOrderActivity.invokeContinueClicked(activity, view);
                return;
        }
    }
}
