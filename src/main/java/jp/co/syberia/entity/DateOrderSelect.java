package jp.co.syberia.entity;

import jp.co.syberia.util.StringUtils;

/**
 * The pickup date chosen for an order: the day as numbers, and the text the date picker shows for it.
 */
public class DateOrderSelect {
    private final int year;
    private final int month;
    private final int day;
    private final String dateInput;

    public DateOrderSelect(int year, int month, int day, String dateInput) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.dateInput = dateInput;
    }

    public String getDateInput() {
        return dateInput;
    }

    /**
     * The day as yyyy-MM-dd, which the date picker parses to preselect it.
     */
    @Override
    public String toString() {
        return year + "-" + StringUtils.formatTwoNumber(month) + "-" + StringUtils.formatTwoNumber(day);
    }
}
