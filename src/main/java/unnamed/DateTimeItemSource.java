/*
 * Supplies items for one column of a date-time picker: kind 0 gives hour labels, and any other
 * kind gives minute labels spaced by the picker view's return__2 step. The first value comes from
 * catch__2 and the last from class__2, but only when flags or matching fields of const__2 call for
 * it.
 */
package unnamed;

import top.defaults.view.DateTimePickerView;

public final class DateTimeItemSource extends PickerAdapter {

    public final DateTimePickerHolder holder;
    public final int kind;

    public DateTimeItemSource(DateTimePickerHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final int getCount() {

        switch(this.kind) {
            case 0:
                DateTimePickerHolder hourHolder = this.holder;
                // Inclusive hour range when try__2 holds: with startHour 8 and class__2 hour field
                // 17 this gives 10 items, otherwise 24 - 8 = 16.
                return DateTimePickerView.try__2(hourHolder.pickerView) ? hourHolder.pickerView.class__2.get(11) - this.startHour() + 1 : 24 - this.startHour();
            default:
                DateTimePickerHolder minuteHolder = this.holder;
                // Minutes are only capped by class__2 when const__2 matches it in fields 1, 6 and
                // 11.
                if(minuteHolder.pickerView.class__2 != null
                        && minuteHolder.pickerView.const__2.get(1) == minuteHolder.pickerView.class__2.get(1)
                        && minuteHolder.pickerView.const__2.get(6) == minuteHolder.pickerView.class__2.get(6)
                        && minuteHolder.pickerView.const__2.get(11) == minuteHolder.pickerView.class__2.get(11)) {
                    // With a step of 15, a class__2 minute of 40 and slotIndex 0, this gives 40/15
                    // - 0 + 1 = 3 items (0, 15 and 30).
                    return minuteHolder.pickerView.class__2.get(12) / minuteHolder.pickerView.return__2 - this.slotIndex() + 1;
                }

                return 60/minuteHolder.pickerView.return__2 - this.slotIndex();
        }
    }

    @Override
    public final MarkerCallback getItem(int position) {

        switch(this.kind) {
            case 0:
                return new CountLabel(3, this.startHour() + position);
            default:
                // The value is (slotIndex + position) * step, so slotIndex 1, step 15 and position
                // 2 give 45.
                return new CountLabel(4, this.slotIndex() * this.holder.pickerView.return__2 + position * this.holder.pickerView.return__2);
        }

    }

    /**
     * 0 unless case__2 holds for the view; otherwise it is catch__2's field 11.
     */
    public int startHour() {
        return !DateTimePickerView.case__2(this.holder.pickerView)?0:this.holder.pickerView.catch__2.get(11);
    }

    public int slotIndex() {
        DateTimePickerHolder holder = this.holder;
        // The result is the ceiling of catch__2's minute over the step, applied only when const__2
        // matches catch__2 in fields 1, 6 and 11. A minute of 20 with step 15 gives 1 + 1 = 2, so
        // the first value is 30.
        return holder.pickerView.const__2.get(1) != holder.pickerView.catch__2.get(1)
                || holder.pickerView.const__2.get(6) != holder.pickerView.catch__2.get(6)
                || holder.pickerView.const__2.get(11) != holder.pickerView.catch__2.get(11)?0:(holder.pickerView.catch__2.get(12) % holder.pickerView.return__2 == 0?0:1) + holder.pickerView.catch__2.get(12) / holder.pickerView.return__2;
    }
}
