/*
 * Passes each toggle of a drawer permission switch, with its new checked state, to the matching
 * static dispatch method of BaseDrawerActivity. The kind fixed at construction picks the method.
 */
package unnamed;

import android.widget.CompoundButton;

import jp.co.syberia.base.BaseDrawerActivity;

/**
 * The drawer's permission switches, picked by kind: 0 notifications, 1 camera, 2 location.
 */
public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseDrawerActivity activity;
    public final int kind;

    public PermissionSwitchListener(BaseDrawerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                BaseDrawerActivity.dispatchNotifySwitch(activity, compoundButton, isChecked);
                return;
            case 1:
                BaseDrawerActivity.dispatchCameraSwitch(activity, compoundButton, isChecked);
                return;
            // Every kind other than 0 and 1 lands here, so kind 2 and kind 7 both reach the
            // location handler.
            default:
                BaseDrawerActivity.dispatchLocationSwitch(activity, compoundButton, isChecked);
        }
    }
}
