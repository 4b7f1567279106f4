/*
 * Dispatches a view click to one of five static activity handlers, chosen by an index fixed at
 * construction, passing the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.SukipassActivity;

public final class SukipassClickListener implements View.OnClickListener {
    public final int index;
    public final SukipassActivity activity;
    public SukipassClickListener(SukipassActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 3 select the QR, handover, detail and delete handlers; any other value,
        // negatives included, falls through to the copy handler.
        switch (this.index) {
            case 0:
               SukipassActivity.onQRClick(this.activity, view);
               return;
            case 1:
               SukipassActivity.onHandoverClick(this.activity, view);
               return;
            case 2:
                SukipassActivity.onDetailClick(this.activity, view);
                return;
            case 3:
                SukipassActivity.onDeleteClick(this.activity, view);
                return;
            default:
                SukipassActivity.onCopyClick(this.activity, view);
        }
    }

}
