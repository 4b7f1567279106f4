/*
 * Labels a picker row with a time of day: count steps of the picker's interval counted from
 * midnight, formatted as HH:mm.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.lang.ref.WeakReference;

import top.defaults.view.DateTimePickerView;

public final class TimeOfDayItem extends CountLabel {

    public WeakReference pickerRef;

    public TimeOfDayItem(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final String getText() {
        // Returns an empty label once the weakly held picker has been collected.
        if (pickerRef.get() == null) {
            return "";
        }
        // Clones the picker's calendar so that zeroing the hour and minute leaves the picker's own
        // value untouched. For example, return__2 of 15 and a count of 3 add 45 minutes, giving
        // 00:45.
        Calendar calendar = (Calendar) ((DateTimePickerView) pickerRef.get()).const__2.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.MINUTE, ((DateTimePickerView) pickerRef.get()).return__2 * count);
        // The formatter is created lazily once and shared through ParcelReader, using the default
        // locale at first use.
        if (ParcelReader.timeFormat == null) {
            ParcelReader.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        return ParcelReader.timeFormat.format(calendar.getTime());
    }
}
