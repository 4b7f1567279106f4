/*
 * Describes a start and end time as separate hour and minute strings plus an isSubset flag, or
 * instead wraps a TimeStartEndDefault. Each constructor fills only its own fields, so the others
 * stay null or false.
 */
package jp.co.syberia.entity;

public class TimeStartEnd {
    private String hoursStart;
    private String hoursEnd;
    private String minutesStart;
    private String minutesEnd;
    /**
     * Set only by the five-argument constructor or setSubset; otherwise it stays false.
     */
    private boolean isSubset;
    private TimeStartEndDefault timeStartEndDefault;

    public TimeStartEnd(String hoursStart, String hoursEnd, String minutesStart, String minutesEnd, boolean isSubset) {
        this.hoursStart = hoursStart;
        this.hoursEnd = hoursEnd;
        this.minutesStart = minutesStart;
        this.minutesEnd = minutesEnd;
        this.isSubset = isSubset;
    }

    /**
     * Leaves every hour and minute field null and isSubset false, so their getters return null or
     * false on an instance built here.
     */
    public TimeStartEnd(TimeStartEndDefault timeStartEndDefault) {
        this.timeStartEndDefault = timeStartEndDefault;
    }

    public String getHoursEnd() {
        return hoursEnd;
    }

    public String getHoursStart() {
        return hoursStart;
    }

    public String getMinutesEnd() {
        return minutesEnd;
    }

    public String getMinutesStart() {
        return minutesStart;
    }

    public TimeStartEndDefault getTimeStartEndDefault() {
        return timeStartEndDefault;
    }

    public boolean isSubset() {
        return isSubset;
    }

    public void setHoursEnd(String hoursEnd) {
        this.hoursEnd = hoursEnd;
    }

    public void setHoursStart(String hoursStart) {
        this.hoursStart = hoursStart;
    }

    public void setMinutesEnd(String minutesEnd) {
        this.minutesEnd = minutesEnd;
    }

    public void setMinutesStart(String minutesStart) {
        this.minutesStart = minutesStart;
    }

    public void setSubset(boolean subset) {
        isSubset = subset;
    }

    public void setTimeStartEndDefault(TimeStartEndDefault timeStartEndDefault) {
        this.timeStartEndDefault = timeStartEndDefault;
    }
}
