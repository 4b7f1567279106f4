/*
 * Reacts to a selection change on one of a DateTimePickerView's pickers. When goto__2 flags the
 * field, this__2 may replace the chosen position. A replaced position is pushed back to a picker
 * and the handler stops. Otherwise the selected CountLabel's count is written into const__2.
 */
package unnamed;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerView;

// Handles selection changes of the hour (0) or minute (other) picker.
public final class TimeFieldListener implements OnSelectionListener {

    public final int field;
    public final DateTimePickerHolder owner;

    public TimeFieldListener(DateTimePickerHolder owner, int field) {
        this.field = field;
        this.owner = owner;
    }

    @Override
    public final void onSelectionChanged(PickerView picker, int oldPosition, int newPosition) {
        DateTimePickerView pickerView;
        int pickerPosition;
        switch (field) {
            case 0:
                DateTimePickerView pickerView2 = owner.pickerView;
                pickerPosition = newPosition;
                // For example, newPosition 5 with goto__2 true and this__2 returning 3 sets
                // position 3 on import__2 and returns without storing anything.
                if (DateTimePickerView.goto__2(pickerView2, 3)) {
                    pickerPosition = DateTimePickerView.this__2(pickerView2, picker, pickerView2.const__2.get(11));
                }
                if (newPosition != pickerPosition) {
                    pickerView2.import__2.setSelectedItemPosition(pickerPosition);
                    return;
                }

                CountLabel valueAt = (CountLabel) picker.getAdapter().for__2(newPosition);
                pickerView2.const__2.set(11, valueAt.count);
                // These follow-up calls run only in the hour branch, after its value is stored
                // under key 11.
                DateTimePickerView.else__2(pickerView2, 3);
                pickerView2.native__2.this__2();
                return;
            default:
                pickerView = owner.pickerView;
                int i = newPosition;
                if (DateTimePickerView.goto__2(pickerView, 4)) {
                    i = DateTimePickerView.this__2(pickerView, picker, pickerView.const__2.get(12));
                }
                if (newPosition != i) {
                    pickerView.native__2.setSelectedItemPosition(i);
                    return;
                }

                // The minute branch stores under key 12, then resets static__2 to 0 instead of
                // making the hour branch's follow-up calls.
                CountLabel countLabel = (CountLabel) picker.getAdapter().for__2(newPosition);
                pickerView.const__2.set(12, countLabel.count);
                pickerView.static__2 = 0;
                return;
        }
    }
}
