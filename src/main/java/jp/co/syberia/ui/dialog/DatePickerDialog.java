/*
 * Shows a date picker anchored to the bottom of the screen and stretched to full width. Its range
 * starts at the current time plus Constants.TIME_PLUS minutes, moves to the next day after 21:00
 * unless DataMemory's OPEN_24_HOUR flag is set, and spans 30 days. onCreateView inflates the
 * layout and finds the picker and both buttons. onViewCreated then sets the range, preselects the
 * stored order date and attaches the click listener, and onStart sizes the window. Done reports
 * the chosen year, one-based month and day to OnDoneListener and closes the dialog.
 */
package jp.co.syberia.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.co.syberia.R;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.util.DateUtils;

import top.defaults.view.DateTimePickerView;

@SuppressLint("ValidFragment")
public class DatePickerDialog extends DialogFragment {
    /**
     * Bound in onCreateView and read by onViewCreated and the Done click, so neither may run
     * before the view is inflated.
     */
    public DateTimePickerView datePickerView;
    public OnDoneListener onDoneListener;
    public LinearLayout tvCancel, tvDone;

    /**
     * Shared by both buttons, which it tells apart by view id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.cancel) {
                    dismiss();
            } else if (view.getId() == R.id.done) {
                    Calendar calendar = datePickerView.getSelectedDate();
                    if (DatePickerDialog.this.onDoneListener != null && calendar != null) {
                        // Calendar.MONTH is zero-based, so 1 is added: March is held as 2 and
                        // reported as 3. With no listener or no selected date nothing is reported,
                        // but the dialog still closes.
                        DatePickerDialog.this.onDoneListener.clickDone(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                    }

                    dismiss();

            }
        }
    };

    /**
     * Leaves onDoneListener null, so Done only dismisses.
     */
    public DatePickerDialog() {
    }

    public DatePickerDialog(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    public interface OnDoneListener {
        void clickDone(int year, int month, int date);
    }

    private void hideNavBarAndStatusBar() {
        // The later setSystemUiVisibility call on the same decor view replaces these flags, so the
        // final state also hides the navigation bar in immersive mode.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog itself is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Anchors the white window to the bottom of the screen; onStart then widens it.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        datePickerView = view.findViewById(R.id.datePickerView);

        hideNavBarAndStatusBar();

        tvCancel = view.findViewById(R.id.cancel);
        tvDone = view.findViewById(R.id.done);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Sets full screen width and a height fitted to the content, each time the dialog
            // starts.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The earliest selectable moment is now plus Constants.TIME_PLUS minutes.
        LocalDateTime now = LocalDateTime.now().plus(Constants.TIME_PLUS, ChronoUnit.MINUTES);

        // Round up to the next 10-minute mark
        if (now.getMinute() % 10 != 0) {
            // This is the next multiple of 10 above the current minute; minute 37 gives 40, and
            // the difference of 3 is added.
            int minutePlus = 10 - now.getMinute() % 10 + now.getMinute();
            // At minute 55 the target is 60, so 5 minutes are added and the hour rolls over; past
            // midnight the date rolls too.
            now = now.plus(minutePlus - now.getMinute(), ChronoUnit.MINUTES);
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:00");
        LocalTime timeEnd = LocalTime.parse("21:00:00", formatter);
        // close is the rounded time with seconds set to 00, so it can be compared with 21:00:00.
        LocalTime close = LocalTime.parse(formatter.format(now), formatter);

        if (DataMemory.getInstance().OPEN_24_HOUR) {
        } else {
            // isAfter is strict: 21:00 keeps today, while 21:10 moves the start to the next day.
            now = (close.isAfter(timeEnd)) ? now.plus(1, ChronoUnit.DAYS) : now;
        }

        Calendar startCalendar = Calendar.getInstance();
        // clear() zeroes the time fields, so start and end are plain dates at midnight.
        startCalendar.clear();
        startCalendar.set(now.getYear(), now.getMonthValue() - 1, now.getDayOfMonth());

        // Adding 29 days gives a 30-day range counting both ends; a start on 1 March ends on 30
        // March.
        LocalDateTime end = now.plus(29, ChronoUnit.DAYS);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.clear();
        endCalendar.set(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());

        datePickerView.setStartDate(startCalendar);
        datePickerView.setEndDate(endCalendar);

        if (DataMemory.getInstance().DATE_ORDER != null) {

            Calendar calendar = Calendar.getInstance();
            DateOrderSelect selectDate = DataMemory.getInstance().DATE_ORDER;

            DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("yyyy年MM月dd日");

            // The stored order date is parsed with the same year-month-day pattern as
            // formatterDate. DateUtils.timeFormatOffDB must return text in that form, or parse
            // throws DateTimeParseException.
            LocalDate dateStart = LocalDate.parse(DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()).trim(), formatterDate);
            LocalDate dateNow = LocalDate.parse(formatterDate.format(now), formatterDate);

            // A stored date earlier than the start date lies outside the range, so the start date
            // is selected instead.
            if (dateNow.isAfter(dateStart)) {
                selectDate = new DateOrderSelect(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), "");
            }

            Date date = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Relies on DateOrderSelect.toString giving yyyy-MM-dd text. On ParseException the
                // date stays null and no date is preselected.
                date = simpleDateFormat.parse(selectDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                calendar.setTime(date);
                datePickerView.setSelectedDate(calendar);
            }

        }

        // Listeners are attached only after the range and selection are set.
        tvCancel.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // show proceeds only when no fragment with the tag is attached yet. Otherwise the call
        // does nothing.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
