/*
 * Shows an hour and minute picker, anchored to the bottom of the screen, for the order date passed
 * in as dateInput. initData takes now plus Constants.TIME_PLUS minutes, rounded up to ten, as the
 * earliest time. It fills hoursList from that hour, or from timeStartHour, up to timeEndHour, and
 * fills minuteList in steps of ten. handleDataToList then binds both lists to the wheels and
 * handleSelectedItem preselects timeOrderSelect; choosing an hour rebuilds minuteList in place.
 * Done sends the chosen hour and minute, or the wheel positions when no choice was reported, to
 * OnDoneTimePicker. Unless DataMemory's OPEN_24_HOUR flag is set, hours start no earlier than 10
 * and hour 21 offers only minute 00.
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

import java.util.ArrayList;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.Hours;
import jp.co.syberia.entity.Minute;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.entity.TimeStartEnd;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;

import top.defaults.view.PickerView;

@SuppressLint("ValidFragment")
public class TimePickerDialog extends DialogFragment {
    public static final String TAG = "TimePickerDialog";

    public PickerView hoursView;
    public PickerView minuteView;
    /**
     * -1 means no wheel selection has been reported yet; the Done click then reads the wheel
     * position instead.
     */
    public int hoursSelect = -1, minuteSelect = -1;
    public OnDoneTimePicker onDoneTimePicker;
    public LinearLayout tvCancel, tvDone;
    public String dateInput;
    public TimeOrderSelect timeOrderSelect;

    /**
     * Parsed from the TimeStartEnd strings in the constructor; addListHour counts up to
     * timeEndHour inclusive.
     */
    public int timeStartHour;
    public int timeEndHour;
    public List<Hours> hoursList = new ArrayList<>();
    public List<Minute> minuteList = new ArrayList<>();

    /**
     * Leaves dateInput null, so onViewCreated dismisses the dialog at once.
     */
    public TimePickerDialog() {
    }

    public TimePickerDialog(OnDoneTimePicker onDoneTimePicker, String dateInput, TimeOrderSelect timeOrderSelect, TimeStartEnd timeOrderStartEnd) {
        this.onDoneTimePicker = onDoneTimePicker;
        this.dateInput = dateInput;
        this.timeOrderSelect = timeOrderSelect;

        // Integer.parseInt throws NumberFormatException if the hour strings are not plain numbers.
        this.timeStartHour = Integer.parseInt(timeOrderStartEnd.getHoursStart());
        this.timeEndHour = Integer.parseInt(timeOrderStartEnd.getHoursEnd());

        if (DataMemory.getInstance().OPEN_24_HOUR) {
        } else {
            // Raises an earlier start hour to 10, so 8 becomes 10; a later start is kept.
            if (this.timeStartHour < 10) this.timeStartHour = 10;
        }
    }

    public interface OnDoneTimePicker {
        void onClickDone(int hours, int minute);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    private void hideNavBarAndStatusBar() {
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The status bar is left visible and the navigation bar is painted white.
        window.setNavigationBarColor(Color.WHITE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        hideNavBarAndStatusBar();

        tvCancel = view.findViewById(R.id.cancel);
        tvDone = view.findViewById(R.id.done);
        hoursView = view.findViewById(R.id.hoursView);
        minuteView = view.findViewById(R.id.minuteView);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an order date initData has nothing to parse, so the dialog closes before any
        // listener is set.
        if (dateInput == null) {
            dismiss();
            return;
        }

        tvCancel.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);

        initData();
    }

    private void initData() {
        DateTimeFormatter formatterTimeClose = DateTimeFormatter.ofPattern("HH:mm:ss");
        LocalTime timeEndClose = LocalTime.parse("21:00:00", formatterTimeClose);

        DateTimeFormatter formatterTimeStart = DateTimeFormatter.ofPattern("HH:mm:ss");
        LocalTime timeStartOpen = LocalTime.parse("10:00:00", formatterTimeStart);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
        // Formatting and parsing back drops the fraction of a second.
        LocalDateTime now = LocalDateTime.parse(formatter.format(LocalDateTime.now()), formatter);
        LocalDateTime nowPlusTime = now.plus(Constants.TIME_PLUS, ChronoUnit.MINUTES);

        DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        LocalDate dateInputOrder = LocalDate.parse(DateUtils.timeFormatOffDB(dateInput).trim(), formatterDate);
        LocalDate dateNow = LocalDate.parse(formatterDate.format(now), formatterDate);
        // The order date is compared with the date of now plus the offset, which near midnight can
        // already be the next day.
        LocalDate datePlusNow = LocalDate.parse(formatterDate.format(nowPlusTime), formatterDate);

        DateTimeFormatter formatterTime = DateTimeFormatter.ofPattern("HH:mm:ss");
        LocalTime timeNowNoPlus = LocalTime.parse(formatterTime.format(now), formatterTime);
        // timeNowNoPlus is the present time and seeds a default selection; timeNow is the time
        // after the offset and limits the lists.
        LocalTime timeNow = LocalTime.parse(formatterTime.format(nowPlusTime), formatterTime);

        if (timeOrderSelect == null) {
            // With no stored selection, a later order date defaults to 10:00 when, outside 24-hour
            // mode, the offset time is past 21:00, and to 00:00 otherwise. An order date of today
            // or earlier defaults to the present time without the offset.
            if (dateInputOrder.isAfter(dateNow)) {
                if (DataMemory.getInstance().OPEN_24_HOUR) {
                    timeOrderSelect = new TimeOrderSelect(0, 0, 0);
                } else {
                    timeOrderSelect = (timeNow.isAfter(timeEndClose)) ? new TimeOrderSelect(timeStartOpen.getHour(), timeStartOpen.getMinute(), timeStartOpen.getSecond()) : new TimeOrderSelect(0, 0, 0);
                }
            } else {
                timeOrderSelect = new TimeOrderSelect(timeNowNoPlus.getHour(), timeNowNoPlus.getMinute(), timeNowNoPlus.getSecond());
            }
        }

        // getTimeInput must give HH:mm:ss text, or parse throws.
        LocalTime timeSelect = LocalTime.parse(timeOrderSelect.getTimeInput(), formatterTime);
        hoursList.clear();
        minuteList.clear();

        // Round up to the next 10-minute mark
        int minuteNow = timeNow.getMinute();
        if (minuteNow % 10 != 0) {
            minuteNow = 10 - minuteNow % 10 + minuteNow;
            // Example: 14:37 becomes 14:40 with minuteNow 40. 14:55 becomes 15:00 while minuteNow
            // stays 60, which addAllMinute maps to 0. LocalTime wraps past midnight, so 23:55
            // becomes 00:00.
            timeNow = timeNow.plus(minuteNow - timeNow.getMinute(), ChronoUnit.MINUTES);
        } else {
            minuteNow = timeNow.getMinute();
        }

        // An order date later than the offset date gets the whole day from timeStartHour, with
        // every ten-minute step.
        if (dateInputOrder.isAfter(datePlusNow)) {
            addListHour(timeStartHour);
            addAllMinute(0);
        } else {
            if (DataMemory.getInstance().OPEN_24_HOUR) {
                addListHour(timeNow.getHour());
                addAllMinute(minuteNow);
            } else {
                // Up to and including 10:00 the whole day is offered. After that the hours start
                // at the rounded hour, and at hour 21 only minute 00 remains.
                if (timeNow.isBefore(timeStartOpen) || (timeNow.getHour() == timeStartOpen.getHour() && timeNow.getMinute() == timeStartOpen.getMinute())) {
                    addListHour(timeStartHour);
                    addAllMinute(0);
                } else {
                    addListHour(timeNow.getHour());
                    if (timeNow.getHour() == timeEndClose.getHour()) {
                        minuteList.add(new Minute(StringUtils.formatTwoNumber(0)));
                    } else {
                        addAllMinute(minuteNow);
                    }
                }
            }
        }

        handleDataToList(dateInputOrder, datePlusNow, timeStartOpen, timeEndClose);
        handleSelectedItem(timeSelect);
    }

    private void addAllMinute(int minuteStart) {

        // A value of 60 comes from rounding minute 55 upward and stands for the top of the next
        // hour.
        minuteStart = (minuteStart == 60) ? 0 : minuteStart;

        // Steps of ten: a start of 40 yields 40 and 50, and a start of 0 yields 00 through 50.
        for (int i = minuteStart; i < 60; i += 10) {
            minuteList.add(new Minute(StringUtils.formatTwoNumber(i)));
        }
    }

    private void addListHour(int startHour) {
        // The range includes timeEndHour; a start above it, such as 22 with an end of 21, leaves
        // the list empty.
        for (int i = startHour; i <= timeEndHour; i++) {
            hoursList.add(new Hours(StringUtils.formatTwoNumber(i)));
        }
    }

    private void handleDataToList(LocalDate dateInputOrder, LocalDate dateNow, LocalTime timeStartOpen, LocalTime timeEndClose) {
        // The callback given to setItems for the hours wheel reads the hour, then clears and
        // refills the same minuteList, so the minutes match the new hour.
        hoursView.setItems(hoursList, hours -> {
            hoursSelect = Integer.parseInt(hours.getHours());

            if (minuteList.size() > 0) {
                minuteList.clear();
            }
            // The old minute no longer applies, so Done falls back to the minute wheel position
            // unless a new minute is chosen.
            minuteSelect = -1;

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            // Recomputed on each call because time passes while the dialog is open.
            LocalDateTime now = LocalDateTime.parse(formatter.format(LocalDateTime.now()), formatter);
            LocalDateTime nowPlusTime = now.plus(Constants.TIME_PLUS, ChronoUnit.MINUTES);

            int minuteNow = nowPlusTime.getMinute();
            if (minuteNow % 10 != 0) {
                minuteNow = 10 - minuteNow % 10 + minuteNow;
            } else {
                minuteNow = nowPlusTime.getMinute();
            }

            if (DataMemory.getInstance().OPEN_24_HOUR) {
                // dateNow here holds datePlusNow from initData. For that date, the offset hour or
                // the first listed hour starts at the rounded minute, and other hours get all six
                // steps.
                if (dateInputOrder.equals(dateNow)) {
                    if (hoursSelect == nowPlusTime.getHour() || hoursList.indexOf(hours) == 0) {
                        addAllMinute(minuteNow);
                    } else {
                        addAllMinute(0);
                    }
                } else {
                    addAllMinute(0);
                }
            } else {
                if (dateInputOrder.equals(dateNow)) {
                    // Outside 24-hour mode the rounded minute applies only when the offset hour
                    // lies between 10 and 21; hour 21 keeps just 00.
                    if (nowPlusTime.getHour() >= timeStartOpen.getHour() && nowPlusTime.getHour() <= timeEndClose.getHour()) {
                        if (hoursSelect == nowPlusTime.getHour() || hoursList.indexOf(hours) == 0) {
                            addAllMinute(minuteNow);
                        } else {
                            if (hoursSelect == timeEndClose.getHour()) {
                                minuteList.add(new Minute(StringUtils.formatTwoNumber(0)));
                            } else {
                                addAllMinute(0);
                            }
                        }
                    } else {
                        if (hoursSelect == timeEndClose.getHour()) {
                            minuteList.add(new Minute(StringUtils.formatTwoNumber(0)));
                        } else {
                            addAllMinute(0);
                        }
                    }
                } else {
                    if (hoursSelect == timeEndClose.getHour()) {
                        minuteList.add(new Minute(StringUtils.formatTwoNumber(0)));
                    } else {
                        addAllMinute(0);
                    }
                }
            }

            // The wheel is refreshed only when the rebuilt list has at least one entry.
            if (minuteList.size() > 0) {
                minuteView.notifyDataSetChanged();
            }
        });

        minuteView.setItems(minuteList, minute -> {
            // Records the chosen minute, which the Done click uses in place of the wheel position.
            minuteSelect = Integer.parseInt(minute.getText());
        });
    }

    private void handleSelectedItem(LocalTime timeSelect) {
        // Does nothing when no hours were built, leaving both wheels unselected.
        if (hoursList.size() > 0) {
            boolean checkHours = hoursList.stream().anyMatch(hours -> {
                return Integer.parseInt(hours.getHours()) == timeSelect.getHour();
            });

            if (checkHours) {
                // Example: with hours 14 to 21 and a stored 15:30, position 1 is selected.
                for (int i = 0; i < hoursList.size(); i++) {
                    if (Integer.parseInt(hoursList.get(i).getHours()) == timeSelect.getHour()) {
                        hoursView.setSelectedItemPosition(i);
                        break;
                    }
                }
            } else {
                hoursView.setSelectedItemPosition(0);
            }

            if (minuteList.size() > 0) {
                boolean checkMinute = minuteList.stream().anyMatch(minute -> {
                    return Integer.parseInt(minute.getMinute()) == timeSelect.getMinute();
                });
                // The stored minute is restored only when its hour was found too; otherwise the
                // first minute is selected.
                if (checkMinute && checkHours) {
                    for (int i = 0; i < minuteList.size(); i++) {
                        if (Integer.parseInt(minuteList.get(i).getMinute()) == timeSelect.getMinute()) {
                            minuteView.setSelectedItemPosition(i);
                            break;
                        }
                    }
                } else {
                    minuteView.setSelectedItemPosition(0);
                }
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // show proceeds only when no fragment with the tag is attached yet.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    public final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.cancel) {
                    dismiss();
            } else if (view.getId() == R.id.done) {

                    if (onDoneTimePicker != null) {
                        // Positions are read only from nonempty lists; with an empty list the
                        // matching value stays -1 and is passed on as -1.
                        if (hoursList.size() != 0) {
                            if (hoursSelect == -1) {
                                hoursSelect = Integer.parseInt(hoursList.get(hoursView.getSelectedItemPosition()).getHours());
                            }
                        }

                        if (minuteList.size() != 0) {
                            if (minuteSelect == -1) {
                                minuteSelect = Integer.parseInt(minuteList.get(minuteView.getSelectedItemPosition()).getMinute());
                            }
                        }

                        onDoneTimePicker.onClickDone(hoursSelect, minuteSelect);
                    }
                    // Closes on Done even when there is no listener.
                    dismiss();
            }
        }
    };
}
