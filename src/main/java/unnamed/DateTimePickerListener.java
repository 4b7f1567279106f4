/*
 * Reacts to selection changes in a DateTimePickerView's pickers by updating the view's shared
 * Calendar held in const__2. Mode 0 shifts the date by the number of positions moved and then
 * refreshes the view's other pickers. Any other mode treats positions as time slots of return__2
 * minutes. It may move the view's picker to a corrected slot before it adjusts the minutes.
 */
package unnamed;

import java.util.Calendar;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerView;

public final class DateTimePickerListener implements OnSelectionListener {
    public final DateTimePickerView pickerView;

    public final int mode;

    public DateTimePickerListener(DateTimePickerView pickerView, int mode) {
        this.mode = mode;
        this.pickerView = pickerView;
    }

    @Override
    public final void onItemSelected(PickerView picker, int previous, int position) {
        switch (mode) {
            case 0: {
                DateTimePickerView view = pickerView;
                // Field 6 is Calendar.DAY_OF_YEAR, so moving from position 3 to 5 adds two days
                // and a backward move subtracts.
                view.const__2.add(6, position - previous);
                DateTimePickerView.else__2(view, 5);
                PickerView otherPicker = view.public__2;
                if (otherPicker != null) {
                    otherPicker.this__2();
                } else {
                    DateTimePickerView.const__2(new FieldAdapter(view, 5), new FieldAdapter(view, 0), view.import__2,
                            view.native__2);
                }
                return;
            }
            default: {
                final DateTimePickerView view = pickerView;
                final Calendar calendar = view.const__2;
                final int step = view.return__2;
                // Index of the currently selected time slot, in minutes divided by the step.
                int currentSlot = (calendar.get(11) * 60 + calendar.get(12)) / step;
                int target;
                if (DateTimePickerView.goto__2(view, 6)) {
                    target = DateTimePickerView.this__2(view, picker, currentSlot);
                } else {
                    target = position;
                }
                // When the adjusted target differs, the view's picker in public__2 is moved and
                // this call returns without touching the calendar.
                if (position != target) {
                    view.public__2.setSelectedItemPosition(target);
                    return;
                }

                PickerItem item = (TimeOfDayItem) picker.getAdapter().for__2(position);
                // Adds the slot difference in minutes (field 12): at 14:30 with a 15-minute step
                // the current slot is 58, so an item whose count is 60 adds 30 minutes.
                calendar.add(12, (item.count - currentSlot) * view.return__2);
                view.static__2 = 0;
                return;
            }
        }
    }
}
