package unnamed;

import android.widget.RadioGroup;

import jp.co.syberia.ui.activity.OptionOrderActivity;

/**
 * Radio listener of the order-option screen: kind 0 is the take-away / take-out group, any other
 * kind the normal / drive-through group.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OptionOrderActivity activity;
    public final int kind;

    public RadioCheckListener(OptionOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0:
                OptionOrderActivity.invokeTypeOrderChecked(activity, group, checkedId);
                return;
            default:
                OptionOrderActivity.invokeOrderModeChecked(activity, group, checkedId);
                return;
        }
    }
}
