package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the date picker view of the top.defaults picker library, which no registry serves:
 * only the members the app calls, written from its callers (a date between a start and an end
 * date). One wheel lists every day from the start date to the end date, both included.
 */
public class DateTimePickerView extends FrameLayout {

    private final PickerView dayPicker;
    private final List<DayItem> days = new ArrayList<>();
    private Calendar startDate;
    private Calendar endDate;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayPicker = new PickerView(context);
        addView(dayPicker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dayPicker.setItems(days, null);
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = dayOf(startDate);
        rebuildDays();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = dayOf(endDate);
        rebuildDays();
    }

    /** Selects the given day; a day outside the range selects the nearest end of it. */
    public void setSelectedDate(Calendar date) {
        if (days.isEmpty() || date == null) {
            return;
        }
        Calendar day = dayOf(date);
        int position = 0;
        while (position < days.size() - 1 && days.get(position).date.before(day)) {
            position++;
        }
        dayPicker.setSelectedItemPosition(position);
    }

    /** The selected day at midnight, or null while there is no day to pick. */
    public Calendar getSelectedDate() {
        if (days.isEmpty()) {
            return null;
        }
        return (Calendar) days.get(dayPicker.getSelectedItemPosition()).date.clone();
    }

    private void rebuildDays() {
        Calendar selected = getSelectedDate();
        days.clear();
        Calendar first = startDate != null ? startDate : endDate;
        Calendar last = endDate != null ? endDate : startDate;
        if (first != null) {
            Calendar day = (Calendar) first.clone();
            while (!day.after(last)) {
                days.add(new DayItem((Calendar) day.clone()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        dayPicker.notifyDataSetChanged();
        if (selected != null) {
            setSelectedDate(selected);
        }
    }

    private static Calendar dayOf(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static final class DayItem implements PickerView.PickerItem {
        final Calendar date;

        DayItem(Calendar date) {
            this.date = date;
        }

        @Override
        public String getText() {
            return new SimpleDateFormat("yyyy/MM/dd (E)", Locale.getDefault()).format(date.getTime());
        }
    }
}
