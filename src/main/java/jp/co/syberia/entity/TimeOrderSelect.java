/*
 * Holds an hour, minute and second as ints and builds display strings from them, passing each
 * field through StringUtils.formatTwoNumber.
 */
package jp.co.syberia.entity;

import jp.co.syberia.util.StringUtils;

public class TimeOrderSelect {
    private int hours;
    private int minute;
    private int sec;

    public TimeOrderSelect(int hours, int minute, int sec) {
        this.hours = hours;
        this.minute = minute;
        this.sec = sec;
    }

    public int getHours() {
        return hours;
    }

    public int getMinute() {
        return minute;
    }

    public int getSec() {
        return sec;
    }

    /**
     * Joins hour, minute and second with the 時 and 分 markers; the seconds get no trailing marker.
     */
    public String getTimeInput(){
        return StringUtils.formatTwoNumber(hours) + "時" + StringUtils.formatTwoNumber(minute) + "分" + StringUtils.formatTwoNumber(sec);
    }

    public String getTimePickupDisplay(){
        return StringUtils.formatTwoNumber(hours) + "時" + StringUtils.formatTwoNumber(minute) + "分";
    }

    /**
     * Joins hours and minute with a colon and leaves the seconds out.
     */
    public String getTimePickupDisplayWithoutFormatNew(){
        return StringUtils.formatTwoNumber(hours) + ":" + StringUtils.formatTwoNumber(minute);
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }


    public void setSec(int sec) {
        this.sec = sec;
    }
}
