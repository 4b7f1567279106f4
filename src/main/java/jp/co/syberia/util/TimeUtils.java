/*
 * Reads parts of the current time, and takes the hour, minute or day out of server timestamps in
 * yyyy-MM-dd'T'HH:mm:ss or yyyy-MM-dd form, using the default time zone. A null or unparsable
 * input gives null or -1 instead of an exception. Each call builds new SimpleDateFormat objects,
 * so no formatter is shared between threads.
 */
package jp.co.syberia.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Calendar.HOUR is the 12-hour field, 0-11, so 15:00 gives 3; use getFormatHours24 for 0-23.
     */
    public static int getHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR);
    }

    /**
     * Formats the current time as "HH" and parses it back, giving 0-23.
     */
    public static int getFormatHours24() {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("HH");
        return Integer.parseInt(dateFormat.format(calendar.getTime()));
    }

    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    @SuppressLint("DefaultLocale")
    public static String getTimeOrderInCategoryJP(String time) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        if (time != null) {
            try {
                date = inputFormat.parse(time);
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        int hour = -1;
        int minute = -1;
        if (date != null) {
            DateFormat hourFormat = new SimpleDateFormat("HH");
            DateFormat minuteFormat = new SimpleDateFormat("mm");
            hour = Integer.parseInt(hourFormat.format(date));
            minute = Integer.parseInt(minuteFormat.format(date));
        }
        String timeNew = null;
        if (hour != -1) {
            timeNew = String.format("%02d時%02d", hour, minute);
        }
        return timeNew;
    }

    @SuppressLint("DefaultLocale")
    public static long getDateOrderInCategory(String date) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTemp = null;
        if (date != null) {
            try {
                dateTemp = inputFormat.parse(date);
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        long dateNew = -1;
        if (dateTemp != null) {
            dateNew = dateTemp.getTime();
        }
        if (dateNew != -1)
            return dateNew;
        return -1;
    }

    @SuppressLint("DefaultLocale")
    public static int getMinuteOrderInCategory(String time) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        if (time != null) {
            try {
                date = inputFormat.parse(time);
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        int minute = -1;
        if (date != null) {
            DateFormat minuteFormat = new SimpleDateFormat("mm");
            minute = Integer.parseInt(minuteFormat.format(date));
        }
        if (minute != -1)
            return minute;
        return -1;
    }

    @SuppressLint("DefaultLocale")
    public static int getHoursOrderInCategory(String time) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        if (time != null) {
            try {
                date = inputFormat.parse(time);
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        int hours = -1;
        if (date != null) {
            DateFormat hoursFormat = new SimpleDateFormat("HH");
            hours = Integer.parseInt(hoursFormat.format(date));
        }
        if (hours != -1)
            return hours;
        return -1;
    }
}
