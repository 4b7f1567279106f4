/*
 * Picker adapter whose items are TimeOfDayItem entries, each shifted by an offset read from the
 * picker. The item count depends on whether DateTimePickerView.try__2 holds. When it does, the
 * count comes from the picker's catch__2, class__2 and return__2 fields. Otherwise it is a full
 * day divided into return__2-sized steps. settle re-reads the offset.
 */
package unnamed;

import java.lang.ref.WeakReference;

import top.defaults.view.DateTimePickerView;

public final class DateTimePickerAdapter
    extends PickerAdapter {

    public final DateTimePickerView picker;
    public int offset;

    public DateTimePickerAdapter(DateTimePickerView dateTimePickerView) {
        super();
        this.picker = dateTimePickerView;
        this.offset = DateTimePickerView.new__2(dateTimePickerView);
    }

    @Override
    public final MarkerCallback getItem(int i) {
        TimeOfDayItem timeItem = new TimeOfDayItem(6, (i + this.offset));
        DateTimePickerView dateTimePickerView = this.picker;
        // The item holds the picker only through a weak reference, so items do not keep the picker
        // alive.
        WeakReference pickerRef = new WeakReference(dateTimePickerView);
        timeItem.pickerRef = pickerRef;
        return timeItem;
    }

    @Override
    public final int getCount() {
        DateTimePickerView dateTimePickerView = this.picker;
        boolean wrapping = DateTimePickerView.try__2(dateTimePickerView);
        DateTimePickerView dateTimePickerView2 = this.picker;
        if (wrapping) {
            int minValue = dateTimePickerView2.catch__2;
            int maxValue = dateTimePickerView2.class__2;
            int step = dateTimePickerView2.return__2;
            int countSteps = ParcelReader.countSteps(minValue, maxValue, step);
            // Adding one counts both ends of the range, and then the entries that fall before the
            // offset are dropped.
            return countSteps - this.offset + 1;
        }
        int step2 = dateTimePickerView2.return__2;
        // Integer division counts the steps per hour, times 24 hours. For example, a step of 15
        // gives 4 * 24 = 96, and an offset of 10 leaves 86. A step of 7 gives 8 * 24 = 192.
        return 60 / step2 * 24 - this.offset;
    }

    @Override
    public final void settle() {
        DateTimePickerView dateTimePickerView = this.picker;
        // The offset is refreshed before the superclass settles, so any count or item requested
        // during that step uses the new offset.
        this.offset = DateTimePickerView.new__2(dateTimePickerView);
        super.settle();
    }

}
