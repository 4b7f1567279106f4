/*
 * Static helpers that move dates and times between the text shapes used by pickers, display labels
 * and server values, and check whether a chosen order slot is still allowed. Parsing is done with
 * either SimpleDateFormat or java.time; many helpers swallow parse errors and return null, an
 * empty string or -1 instead of throwing. State is shared through the DataMemory singleton:
 * setShopOpenCloseTime writes SHOP_OPEN_TIME and SHOP_CLOSE_TIME, which getStartOpenStore and
 * getEndOpenStore later read back. The order checks rebuild the chosen moment by joining
 * DATE_ORDER's date input, cut at "(" by timeFormatOffDB, with TIME_ORDER_SELECT's time input, so
 * both must already be set in the matching shapes.
 */
package jp.co.syberia.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;

public class DateUtils {


    public static final String FORMAT_DATE_SELECT_TO = "yyyy/MM/dd";
    public static final String FORMAT_DATE_SELECT_TO_NEW_UI = "yyyy年MM月dd日";
    public static final String FORMAT_DATE_TIME_SELECT_TO = "yyyy/MM/dd HH:mm:00";
    /**
     * The trailing "00" is literal text rather than a seconds field, so formatting writes zero
     * seconds and parsing requires "00" there; timeTOSelectedInValid relies on this to drop
     * seconds.
     */
    public static final String FORMAT_DATE_TIME_SELECT_TO_NEW_UI = "yyyy年MM月dd日 HH時mm分00";
    public static final String FORMAT_TIME_DISPLAY = "HH時mm分";
    public static final String FORMAT_TIME_SELECT_TO = "HH:mm:00";
    public static final String FORMAT_DATE_LIST = "yyyy年MM月dd日 (E)";
    public static final String FORMAT_TIME_SIMPLE = "HHmm";
    /**
     * These two markers use the same "HH時mm分ss" shape as EXTRA_TIME_FORMAT_DEFAULT, so they can be
     * compared with or parsed like shop open and close times.
     */
    public static final String CLOSE_STORE_24H = "23時59分59";
    public static final String OPEN_STORE_24H = "00時00分00";
    public static final String FORMAT_DATE_PLUS_TIME = "yyyy年MM月dd日(E)\u3000HH時mm分";
    public static final String FORMAT_DATE_SERVER = "yyyy-MM-dd";
    public static final String EXTRA_TIME_FORMAT_DEFAULT = "HH時mm分ss";
    public static final String EXTRA_TIME_FORMAT_SHOW = "HH:mm:ss";
    public static final String EXTRA_DATE_FORMAT_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The time part is quoted literal text, so formatting any moment with this pattern yields that
     * day's midnight; isOrderTOCheckOutOfStockValid uses it to get day starts.
     */
    public static final String EXTRA_DATE_DEFAULT_STORE = "yyyy-MM-dd'T'00:00:00";
    public static final String TIME_DEFAULT_SERVER = OPEN_STORE_24H;
    public static final String EXTRA_DATE_FORMAT_CHOOSE_TIME = "yyyy/MM/dd HH:mm:ss";
    public static final String EXTRA_DATE_FORMAT_CHOOSE_TIME_NEW_UI = "yyyy年MM月dd日 HH時mm分ss";


    /**
     * Parses "HH:mm:ss" and returns seconds since midnight, e.g. "13:30:15" gives 13*3600 + 30*60
     * + 15 = 48615. Any parse failure returns -1.
     */
    private static int convertTimeToSeconds(String timeString) {
        try {
            Date date = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(timeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        } catch (Exception e) {
            e.getMessage();

        }
        return -1;
    }


    /**
     * The range is half-open: start is included, end is excluded. When start is later than end the
     * range wraps past midnight, e.g. start "22:00:00", end "02:00:00" and target "01:00:00" give
     * 3600 < 7200, so the result is true. A value that cannot be parsed takes part as -1 seconds.
     */
    public static boolean isTimeWithinRange(String startTime, String endTime, String targetTime) {

        int startSeconds = convertTimeToSeconds(startTime);
        int endSeconds = convertTimeToSeconds(endTime);
        int targetSeconds = convertTimeToSeconds(targetTime);
        if (startSeconds <= endSeconds) {
            return targetSeconds >= startSeconds && targetSeconds < endSeconds;
        } else {
            return targetSeconds >= startSeconds || targetSeconds < endSeconds;
        }
    }



    /**
     * Device-local time with no zone or offset in the text, e.g. "…T14:05:09".
     */
    public static String getCurrentDateTime() {

        Date date = new Date();
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(EXTRA_DATE_FORMAT_DEFAULT, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * The first slot with service status "1" becomes the open time. A reversed copy passed to the
     * same search gives the last such slot as the close time. For example, "1000", "1030" and
     * "2100", all with status "1", give "10時00分00" and "21時00分00". When no slot has status "1",
     * both become "00時00分00".
     */
    public static void setShopOpenCloseTime(ArrayList<SelectTime> list) {
        DataMemory.getInstance().SHOP_OPEN_TIME = getShopOpenTime(list);

        ArrayList<SelectTime> listNew = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            listNew.add(list.get(i));
        }

        DataMemory.getInstance().SHOP_CLOSE_TIME = getShopOpenTime(listNew);
    }

    /**
     * True when the chosen slot falls before now plus TIME_PLUS + 1 minutes. Now is formatted
     * through the "…00" pattern and parsed again so its seconds become zero before the comparison.
     * The date input must contain "(" and keep a space before it (e.g. "yyyy年MM月dd日 (曜)"), because
     * that space becomes the one the pattern expects between date and time.
     */
    public static boolean timeTOSelectedInValid() {

        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(FORMAT_DATE_TIME_SELECT_TO_NEW_UI);
        LocalDateTime dateTimeSelected = LocalDateTime.parse(
                timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()) + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput(), fmt);
        String text = LocalDateTime.now().plusMinutes(Constants.TIME_PLUS + 1).format(fmt);
        LocalDateTime dateTimeCurrent = LocalDateTime.parse(text, fmt);
        return dateTimeCurrent.isAfter(dateTimeSelected);
    }


    /**
     * Returns null instead of throwing when the text does not match the pattern. stringToLocalTime
     * and localTimeToString follow the same rule, and localTimeToString also returns null for a
     * null time.
     */
    public static LocalDate stringToLocalDate(String string, String format, Locale locale) {
        LocalDate localDate = null;
        try {
            localDate = LocalDate.parse(string, DateTimeFormatter.ofPattern(format, locale));
        } catch (Exception e) {
            e.getMessage();
        }
        return localDate;
    }

    public static LocalTime stringToLocalTime(String string, String format, Locale locale) {
        LocalTime localTime = null;
        try {
            localTime = LocalTime.parse(string, DateTimeFormatter.ofPattern(format, locale));
        } catch (Exception e) {
            e.getMessage();
        }
        return localTime;
    }

    public static String localTimeToString(LocalTime localTime, String format, Locale locale) {
        String string = null;
        try {
            string = localTime.format(DateTimeFormatter.ofPattern(format, locale));
        } catch (Exception e) {
            e.getMessage();
        }
        return string;
    }

    /**
     * Reformats a time of day through LocalTime, so date fields in the patterns are not carried
     * over. A parse failure anywhere gives null.
     */
    public static String dateTimeConverter(String value, String inputFormat, String outputFormat) {
        return localTimeToString(stringToLocalTime(value, inputFormat, Locale.getDefault()), outputFormat, Locale.getDefault());
    }

    /**
     * "yyyy/MM/dd" becomes the same date followed by the "まで有効" suffix. Unparsable text gives
     * null.
     */
    public static String convertDateValidSukipass(String value) {
        String result = null;

        Date getDate = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy/MM/dd");
        try {
            getDate = dateSimple.parse(value);
        } catch (ParseException e) {
            e.getMessage();
        }
        SimpleDateFormat displayDate = new SimpleDateFormat("yyyy年MM月dd日まで有効");
        if (getDate != null) {
            result = displayDate.format(getDate);
        }

        return result;
    }

    /**
     * The output has no zero padding, e.g. month 5 day 1 becomes "5/1". Unparsable text gives
     * null.
     */
    public static String convertDateSukipass(String value) {
        String result;

        Date getDate = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy/MM/dd");
        try {
            getDate = dateSimple.parse(value);
        } catch (ParseException e) {
            e.getMessage();
        }
        SimpleDateFormat displayDate = new SimpleDateFormat("M/d");
        result = null;
        if (getDate != null) {
            result = displayDate.format(getDate);
        }

        return result;
    }

    /**
     * For example "0930" becomes "09時30分00"; the seconds are zero because "HHmm" carries none.
     */
    public static String convertTimeFormatHHmmss(String value) {
        return dateTimeConverter(value, FORMAT_TIME_SIMPLE, EXTRA_TIME_FORMAT_DEFAULT);
    }

    /**
     * Converts "yyyy年MM月dd日 HH時mm分ss" to the server's "yyyy-MM-ddTHH:mm:00" shape, forcing seconds
     * to zero. Unparsable text gives "".
     */
    public static String convertTimePickupToOrder(String dateStr) {
        String string = "";
        Date date = null;
        SimpleDateFormat originalDateSimple = new SimpleDateFormat(EXTRA_DATE_FORMAT_CHOOSE_TIME_NEW_UI);
        try {
            date = originalDateSimple.parse(dateStr);
        } catch (ParseException e) {
            e.getMessage();

        }
        SimpleDateFormat displayDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00");
        if (date != null) {
            string = displayDate.format(date);
        }


        return string;
    }

    /**
     * A business day runs from 09:00 to 09:00 the next day. Before 09:00 the window is yesterday
     * 09:00 to today 09:00; otherwise it is today 09:00 to tomorrow 09:00. The chosen slot must
     * not be in the past and must lie strictly inside the same window as now. For example, at
     * 08:00 a slot at 08:30 today passes, but one at 09:00 today fails because the end bound is
     * excluded.
     */
    public static boolean isOrderTOCheckOutOfStockValid() {

        // This flow check returns true before any null check or time check is made.
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            return true;
        }
        if (DataMemory.getInstance().DATE_ORDER == null || DataMemory.getInstance().TIME_ORDER_SELECT == null) {
            return false;
        }

        String timeLimitStart;
        String timeLimitEnd;
        String startApp = EXTRA_DATE_DEFAULT_STORE;
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(startApp);
        LocalDateTime now = LocalDateTime.now();
        if (now.getHour() < 9) {
            timeLimitStart = LocalDateTime.now().minus(1, ChronoUnit.DAYS).format(fmt);
            timeLimitEnd = now.format(fmt);
        } else {
            timeLimitStart = now.format(fmt);
            timeLimitEnd = LocalDateTime.now().plus(1, ChronoUnit.DAYS).format(fmt);
        }
        DateTimeFormatter dateTimeSelected = DateTimeFormatter.ofPattern(EXTRA_DATE_FORMAT_DEFAULT);
        DateTimeFormatter sdfDate = DateTimeFormatter.ofPattern(EXTRA_DATE_FORMAT_CHOOSE_TIME_NEW_UI);
        LocalDateTime dateTimeSelect = LocalDateTime.parse(
                timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()) + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput(), sdfDate);

        if (dateTimeSelect.isBefore(now)) {
            return false;
        }

        // The day-start strings are parsed back at midnight, and adding 9 hours moves each bound
        // to 09:00.
        LocalDateTime dateTimeStart = LocalDateTime.parse(timeLimitStart, dateTimeSelected).plus(9, ChronoUnit.HOURS);
        LocalDateTime dateTimeEnd = LocalDateTime.parse(timeLimitEnd, dateTimeSelected).plus(9, ChronoUnit.HOURS);

        return dateTimeSelect.isAfter(dateTimeStart) && dateTimeSelect.isBefore(dateTimeEnd) && now.isAfter(dateTimeStart) && now.isBefore(dateTimeEnd);
    }

    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Parses "yyyy/MM/dd HH:mm:ss" into "yyyy/MM/dd (曜) HH:mm". Unparsable text gives "".
     */
    @SuppressLint("DefaultLocale")
    public static String getTimeOrderTakeOut(String dateSet) {
        String dayWeek = "";
        String date = "";


        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            dateFormat = dateSimple.parse(dateSet);
        } catch (ParseException e) {
            e.getMessage();

        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
            // Calendar numbers the days of the week from 1 (Sunday) to 7 (Saturday), which is the
            // order of the kanji below. The other display helpers in this class use the same
            // mapping.
            switch (mCal.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dayWeek = "日";
                    break;
                case 2:
                    dayWeek = "月";
                    break;
                case 3:
                    dayWeek = "火";
                    break;
                case 4:
                    dayWeek = "水";
                    break;
                case 5:
                    dayWeek = "木";
                    break;
                case 6:
                    dayWeek = "金";
                    break;
                case 7:
                    dayWeek = "土";
                    break;

            }
            // MONTH in Calendar is zero-based, hence the +1.
            date = String.format("%04d/%02d/%02d", mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH) + 1,
                    mCal.get(Calendar.DAY_OF_MONTH));
            String time = TextUtils.isEmpty(getTimeOrder(mCal)) ? "" : getTimeOrder(mCal);
            date = date + " (" + dayWeek + ") " + time;
        }
        return date;
    }

    @SuppressLint("DefaultLocale")
    public static String getTimeOrder(Calendar mCal) {

        return String.format("%02d:%02d", mCal.get(Calendar.HOUR_OF_DAY), mCal.get(Calendar.MINUTE));
    }

    /**
     * Accepts text like "yyyy年MM月dd日(曜)HH時mm分" and returns "yyyy/MM/dd (曜) HH:mm". Null or empty
     * input gives "", and so does input that does not parse.
     */
    @SuppressLint("DefaultLocale")
    public static String getTimePickupDateJP(String dateTime) {

        if (StringUtils.isNullOrEmpty(dateTime)) {
            return "";
        }
        String dayWeek = "";
        String date = "";

        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;

        String weekDay = "";
        // The bracketed weekday is copied into the pattern as literal text, so parsing matches it
        // exactly as written. The weekday shown in the output is worked out again from the parsed
        // date, not taken from the input.
        if (dateTime.contains("(")) {
            int index1 = dateTime.indexOf("(");
            int index2 = dateTime.indexOf(")");
            weekDay = dateTime.substring(index1, index2 + 1);
        }
        String formatDate = "yyyy年MM月dd日" + weekDay + "HH時mm分";
        SimpleDateFormat dateSimple = new SimpleDateFormat(formatDate);


        try {
            dateFormat = dateSimple.parse(dateTime);
        } catch (ParseException e) {
            e.getMessage();

        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
            switch (mCal.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dayWeek = "日";
                    break;
                case 2:
                    dayWeek = "月";
                    break;
                case 3:
                    dayWeek = "火";
                    break;
                case 4:
                    dayWeek = "水";
                    break;
                case 5:
                    dayWeek = "木";
                    break;
                case 6:
                    dayWeek = "金";
                    break;
                case 7:
                    dayWeek = "土";
                    break;

            }

            date = String.format("%04d/%02d/%02d", mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH) + 1,
                    mCal.get(Calendar.DAY_OF_MONTH));
            date = date + " (" + dayWeek + ") " + getTimeOrder(mCal);
        }
        return date;
    }

    /**
     * Takes the server's "yyyy-MM-ddTHH:mm:ss" and returns the "yyyy/MM/dd (曜) HH:mm" display
     * shape. Null, empty or unparsable input gives "".
     */
    @SuppressLint("DefaultLocale")
    public static String getTimePickupDate(String dateTime) {

        String dayWeek = "";
        String date = "";

        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat(DateUtils.EXTRA_DATE_FORMAT_DEFAULT);
        try {
            if (!StringUtils.isNullOrEmpty(dateTime)) {
                dateFormat = dateSimple.parse(dateTime);
            }
        } catch (ParseException e) {
            e.getMessage();

        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
            switch (mCal.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dayWeek = "日";
                    break;
                case 2:
                    dayWeek = "月";
                    break;
                case 3:
                    dayWeek = "火";
                    break;
                case 4:
                    dayWeek = "水";
                    break;
                case 5:
                    dayWeek = "木";
                    break;
                case 6:
                    dayWeek = "金";
                    break;
                case 7:
                    dayWeek = "土";
                    break;

            }

            date = String.format("%04d/%02d/%02d", mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH) + 1,
                    mCal.get(Calendar.DAY_OF_MONTH));
            date = date + " (" + dayWeek + ") " + getTimeOrder(mCal);
        }
        return date;
    }

    /**
     * The same display output as getTimePickupDate, but the input is "yyyy-MM-dd HH:mm" with no
     * seconds.
     */
    @SuppressLint("DefaultLocale")
    public static String getoldDateStr(String dateStr) {
        String dayWeek = "";
        String date = "";

        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (dateStr != null)
                dateFormat = dateSimple.parse(dateStr);
        } catch (ParseException e) {
            e.getMessage();

        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
            switch (mCal.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dayWeek = "日";
                    break;
                case 2:
                    dayWeek = "月";
                    break;
                case 3:
                    dayWeek = "火";
                    break;
                case 4:
                    dayWeek = "水";
                    break;
                case 5:
                    dayWeek = "木";
                    break;
                case 6:
                    dayWeek = "金";
                    break;
                case 7:
                    dayWeek = "土";
                    break;

            }

            date = String.format("%04d/%02d/%02d", mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH) + 1,
                    mCal.get(Calendar.DAY_OF_MONTH));
            date = date + " (" + dayWeek + ") " + getTimeOrder(mCal);
        }
        return date;
    }

    /**
     * Today's date as "yyyy/MM/dd (曜)", with the weekday worked out again from that date.
     */
    public static String getDateFormatInputCurrent() {
        Calendar mCal = Calendar.getInstance();
        int month = mCal.get(Calendar.MONTH) + 1;
        String dateString = mCal.get(Calendar.YEAR) + "/" + String.format("%02d", month) + "/" + String.format("%02d", mCal.get(Calendar.DAY_OF_MONTH));
        String weekday = getWeekOfMonthNewUI(dateString);
        dateString = dateString + " (" + weekday + ")";
        return dateString;
    }

    public static String getDateFormatInputNext() {
        Calendar mCal = Calendar.getInstance();
        // Calendar.add carries the change over month and year ends, so tomorrow is correct on the
        // last day of a month.
        mCal.add(Calendar.DATE, 1);
        int month = mCal.get(Calendar.MONTH) + 1;
        String dateString = mCal.get(Calendar.YEAR) + "/" + String.format("%02d", month) + "/" + String.format("%02d", mCal.get(Calendar.DAY_OF_MONTH));
        String weekday = getWeekOfMonthNewUI(dateString);
        dateString = dateString + " (" + weekday + ")";
        return dateString;
    }

    /**
     * The month is one-based and is written as given. Because SimpleDateFormat parses leniently by
     * default, an out-of-range value such as month 13 still yields a weekday for the rolled-over
     * date, while the text keeps the original numbers.
     */
    public static String formatDateInput(int year, int month, int day) {
        int DayOfMonth = day;
        String dateString = year + "/" + String.format("%02d", month) + "/" + String.format("%02d", DayOfMonth);
        String weekday = getWeekOfMonthNewUI(dateString);
        dateString = dateString + " (" + weekday + ")";
        return dateString;
    }

    /**
     * The date picker's text ("yyyy年MM月dd日 (E)") as the order's date input.
     */
    public static String getFormattedDateInput(String date) {
        // Locale.JAPAN lets the "(E)" part match a Japanese short weekday. The date is then
        // rebuilt through formatDateInputNewUI, so the output has the same shape with its weekday
        // worked out again.
        LocalDate localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern(FORMAT_DATE_LIST, Locale.JAPAN));
        return formatDateInputNewUI(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth());
    }

    /**
     * The shop's opening time of the chosen day, from SHOP_OPEN_TIME.
     */
    public static LocalTime getStartOpenStore() {
        // Returns null when SHOP_OPEN_TIME does not parse as "HH時mm分ss", for example before
        // setShopOpenCloseTime has run.
        return stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, EXTRA_TIME_FORMAT_DEFAULT, Locale.getDefault());
    }

    /**
     * The shop's closing time of the chosen day, from SHOP_CLOSE_TIME.
     */
    public static LocalTime getEndOpenStore() {
        return stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, EXTRA_TIME_FORMAT_DEFAULT, Locale.getDefault());
    }

    /**
     * Builds "yyyy年MM月dd日 (曜)", the shape that timeFormatOffDB and getFormattedDateInput expect.
     * The weekday comes from getWeekOfMonth.
     */
    public static String formatDateInputNewUI(int year, int month, int day) {
        int DayOfMonth = day;
        String dateString = year + "年" + String.format("%02d", month) + "月" + String.format("%02d", DayOfMonth) + "日";
        String weekday = getWeekOfMonth(dateString);
        dateString = dateString + " (" + weekday + ")";
        return dateString;
    }

    /**
     * Returns the one-kanji weekday of a "yyyy/MM/dd" date, or "" when the text does not parse.
     */
    public static String getWeekOfMonthNewUI(String dateStr) {
        String dayWeek = "";
        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy/MM/dd");
        try {
            dateFormat = dateSimple.parse(dateStr);
        } catch (ParseException e) {
            e.getMessage();

        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
        } else {
            return dayWeek;
        }

        switch (mCal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dayWeek = "日";
                break;
            case 2:
                dayWeek = "月";
                break;
            case 3:
                dayWeek = "火";
                break;
            case 4:
                dayWeek = "水";
                break;
            case 5:
                dayWeek = "木";
                break;
            case 6:
                dayWeek = "金";
                break;
            case 7:
                dayWeek = "土";
                break;

        }
        return dayWeek;
    }

    /**
     * Returns the same result as getWeekOfMonthNewUI, but for "yyyy年MM月dd日" text.
     */
    public static String getWeekOfMonth(String dateStr) {
        String dayWeek = "";
        Calendar mCal = Calendar.getInstance();
        Date dateFormat = null;
        SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            dateFormat = dateSimple.parse(dateStr);
        } catch (ParseException e) {
            e.getMessage();
        }
        if (dateFormat != null) {
            mCal.setTime(dateFormat);
        } else {

            return dayWeek;
        }

        switch (mCal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dayWeek = "日";
                break;
            case 2:
                dayWeek = "月";
                break;
            case 3:
                dayWeek = "火";
                break;
            case 4:
                dayWeek = "水";
                break;
            case 5:
                dayWeek = "木";
                break;
            case 6:
                dayWeek = "金";
                break;
            case 7:
                dayWeek = "土";
                break;

        }
        return dayWeek;
    }


    /**
     * getDate() must be ISO "yyyy-MM-dd", which is LocalDate.parse's default shape; other text
     * throws DateTimeParseException. The output carries a Japanese weekday, e.g. "yyyy年MM月dd日
     * (水)".
     */
    public static String getFormatDate(SelectDate selectDate) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(FORMAT_DATE_LIST, Locale.JAPAN);
        LocalDate date = LocalDate.parse(selectDate.getDate());
        return date.format(dtf);
    }

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    public static ArrayList<String> getFormatDateList(ArrayList<SelectDate> dates) {
        ArrayList<String> dateStrings = new ArrayList<>();
        if (dates.size() > 0) {
            for (SelectDate selectDate : dates) {
                dateStrings.add(getFormatDate(selectDate));
            }
        }
        return dateStrings;
    }

    /**
     * For example "0930" gives "09時30分". Text that is not "HHmm" throws.
     */
    public static String getFormatTime(SelectTime selectTime) {
        String time = selectTime.getTime();
        DateTimeFormatter formatterInputTime = DateTimeFormatter.ofPattern(FORMAT_TIME_SIMPLE);
        DateTimeFormatter formatterDisplayTime = DateTimeFormatter.ofPattern(FORMAT_TIME_DISPLAY);
        LocalTime localTime = LocalTime.parse(time, formatterInputTime);
        return localTime.format(formatterDisplayTime);
    }

    public static ArrayList<String> getFormatTimeList(ArrayList<SelectTime> times) {
        ArrayList<String> timeStrings = new ArrayList<>();
        if (times.isEmpty()) {
            return timeStrings;
        }
        for (SelectTime selectTime : times) {
            timeStrings.add(getFormatTime(selectTime));
        }
        return timeStrings;
    }


    /**
     * Filters the time slots for the picker. It returns nothing when the lead-time cutoff date is
     * already past the selected date. Otherwise it drops slots whose status is not "1", and on the
     * cutoff day it also drops slots earlier than the cutoff.
     */
    public static ArrayList<SelectTime> getTimeListAvailableByNow(ArrayList<SelectTime> selectTimeList, LocalDate selectedDate) {
        ArrayList<SelectTime> selectTimes = new ArrayList<>();
        int hour;
        int minute;
        String time;

        if (currentDateTimePlus30rounded().toLocalDate().isAfter(selectedDate)) {
            return selectTimes;
        }

        // Rounds up to the next multiple of ten minutes. For example, if now plus TIME_PLUS + 1 is
        // 14:43, the gap is 7, giving 14:50 and the number 1450; a value already on a multiple of
        // ten is left unchanged.
        LocalTime localTime = LocalTime.now().plusMinutes(Constants.TIME_PLUS + 1);
        if (localTime.getMinute() % 10 != 0) {
            int gapTime = 10 - (localTime.getMinute() % 10);
            localTime = localTime.plusMinutes(gapTime);
        }

        hour = localTime.getHour();
        minute = localTime.getMinute();

        time = String.format("%02d", hour).concat(String.format("%02d", minute));
        int timeNumber = Integer.parseInt(time);
        if (selectTimeList.size() > 0) {
            for (SelectTime selectTime : selectTimeList) {
                // The && binds tighter than the ||, so a slot is skipped if it is before the
                // cutoff on the cutoff day, or if its status is not "1" on any day. Times are
                // compared as "HHmm" integers, e.g. 1430 < 1450.
                if (Integer.parseInt(selectTime.getTime()) < timeNumber && !selectedDate.isAfter(currentDateTimePlus30rounded().toLocalDate())
                        || !selectTime.getServiceStatusTO().equals("1")) {
                    continue;
                }
                selectTimes.add(selectTime);

            }

        }
        return selectTimes;
    }

    /**
     * Walks TIME_LIST in its stored order and returns the first slot with status "1" that is equal
     * to or later than now. It returns null if there is none. Slots that fail to parse are
     * skipped.
     */
    public static LocalTime getTimeValidToOrder(LocalTime now) {

        for (SelectTime selectTime : DataMemory.getInstance().TIME_LIST) {
            LocalTime time = DateUtils.stringToLocalTime(selectTime.getTime(), DateUtils.FORMAT_TIME_SIMPLE, Locale.getDefault());
            if (selectTime.getServiceStatusTO().equals("1") && time != null) {
                if (time.equals(now)) {
                    return now;
                } else if (time.isAfter(now)) {
                    return time;
                }
            }
        }
        return null;
    }


    /**
     * Now plus TIME_PLUS + 1 minutes, with seconds and nanoseconds cleared. Only minutes 51–59 are
     * rounded up to the next hour (e.g. 14:53 + 7 gives 15:00), which can roll over to the next
     * day; a value like 14:43 is kept as it is.
     */
    public static LocalDateTime currentDateTimePlus30rounded() {
        LocalDateTime currentDateTime = LocalDateTime.now().plusMinutes(Constants.TIME_PLUS + 1);
        if (currentDateTime.getMinute() > 50) {
            int gapTime = 10 - (currentDateTime.getMinute() % 10);
            currentDateTime = currentDateTime.plusMinutes(gapTime);
        }
        currentDateTime = currentDateTime.withSecond(0).withNano(0);
        return currentDateTime;
    }

    /**
     * Keeps the server dates ("yyyy-MM-dd") that fall on or after dateCurrent, in their original
     * order.
     */
    public static ArrayList<SelectDate> getDateListAvailable(ArrayList<SelectDate> originalDateList, LocalDate dateCurrent) {

        ArrayList<SelectDate> newList = new ArrayList<>();
        for (SelectDate selectDate : originalDateList) {
            LocalDate date = DateUtils.stringToLocalDate(selectDate.getDate(), FORMAT_DATE_SERVER, Locale.getDefault());
            if (date.isAfter(dateCurrent) || date.isEqual(dateCurrent)) {
                newList.add(selectDate);
            }

        }


        return newList;
    }

    /**
     * Returns the time of the first slot with status "1" in list order, as "HH時mm分ss". An empty
     * list, or one with no such slot, gives "00時00分00".
     */
    public static String getShopOpenTime(ArrayList<SelectTime> items) {
        if (!items.isEmpty()) {
            for (SelectTime selectTime : items) {
                if (selectTime.getServiceStatusTO().equals("1")) {
                    return convertTimeFormatHHmmss(selectTime.getTime());
                }
            }
        }
        return convertTimeFormatHHmmss("0000");
    }


    /**
     * Cuts at the first "(", keeping any space before it; for example "yyyy年MM月dd日 (曜)" keeps
     * "yyyy年MM月dd日 ". The index is found on the trimmed text but applied to the original, so both
     * match only when there is no leading whitespace. The text must contain "(", otherwise
     * substring throws.
     */
    public static String timeFormatOffDB(String s) {
        return s.substring(0, s.trim().indexOf("("));
    }


    /**
     * Both parts must parse: the date as "yyyy年MM月dd日 (E)" in Japanese and the time as "HH時mm分ss".
     * LocalDateTime.of rejects the null that a failed parse returns.
     */
    public static LocalDateTime timeServerToLocalDateTime(String dateString, String timeString) {
        LocalDate date = stringToLocalDate(dateString, FORMAT_DATE_LIST, Locale.JAPAN);
        LocalTime time = stringToLocalTime(timeString, EXTRA_TIME_FORMAT_DEFAULT, Locale.getDefault());
        return LocalDateTime.of(date, time);
    }

    /**
     * Drops the time of day and keeps only "yyyy-MM-dd".
     */
    public static String getFormatDateServerString(LocalDateTime time) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(FORMAT_DATE_SERVER);
        return time.toLocalDate().format(format);
    }

    /**
     * The inverse of getFormatDateServerString, placing the result at midnight. Text in another
     * shape throws DateTimeParseException.
     */
    public static LocalDateTime getFormatDateServer(String dateserver) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(FORMAT_DATE_SERVER);
        LocalTime timeDefault = LocalTime.of(0, 0);
        LocalDate date = LocalDate.parse(dateserver, format);
        return LocalDateTime.of(date, timeDefault);
    }

    /**
     * Returns the epoch seconds of midnight UTC for the given date, not of midnight in the
     * device's zone. The cast to int keeps only the low 32 bits, so the result is right only while
     * the seconds fit in an int.
     */
    public static int getTimeStamp(String date) {

        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(FORMAT_DATE_LIST, Locale.JAPAN);
        LocalDate date2 = LocalDate.parse(date, dtf);
        long unixtime = date2.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return (int) unixtime;
    }


    /**
     * The valid date itself still counts as valid; the pass is expired only from the next day on.
     */
    public static boolean isExpiredSukiPass(String valid) {

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        LocalDate validDate = LocalDate.parse(valid, formatter);
        LocalDate dateNow = LocalDate.now();

        return dateNow.isAfter(validDate);
    }

    /**
     * Compares two "HH:mm:ss" times by value. If either fails to parse the result is false, even
     * when both strings are the same.
     */
    public static boolean isSameTimeNightFee(String s1, String s2) {

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        try {
            LocalTime t1 = LocalTime.parse(s1, formatter);
            LocalTime t2 = LocalTime.parse(s2, formatter);
            return t1.equals(t2);
        } catch (DateTimeParseException e) {
            return false;
        }

    }

    /**
     * A null date gives "", not an exception.
     */
    public static String formatDateJP(Date date, String format) {
        if (date == null) {
            return "";
        }
        DateFormat df = new SimpleDateFormat(format, Locale.JAPAN);
        return df.format(date);
    }

    /**
     * For example "22:00:00" gives "22時", "22:30:00" gives "22時30分", and "05:00:00" gives "5時",
     * because the hour is not zero-padded. Unparsable text gives "".
     */
    public static String getTimeNightFee(String nightFee) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date date = inputFormat.parse(nightFee);
            SimpleDateFormat hourFormat = new SimpleDateFormat("H", Locale.getDefault());
            SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
            String hour = hourFormat.format(date);
            String minute = minuteFormat.format(date);

            if (minute.equals("0") || minute.equals("00")) {
                return hour + "時";
            } else {
                return hour + "時" + minute + "分";
            }

        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Output is like "yyyy年MM月dd日(曜)", then a full-width space, then "HH時mm分".
     */
    public static String formatDatePlusOrder(LocalDateTime localDateTime) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(FORMAT_DATE_PLUS_TIME, Locale.JAPAN);
        return localDateTime.format(formatter);
    }
}
