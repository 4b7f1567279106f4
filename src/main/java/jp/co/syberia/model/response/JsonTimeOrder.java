/*
 * Holds a start and an end time string, set together by the constructor or one at a time through
 * the setters; no format or ordering between them is checked.
 */
package jp.co.syberia.model.response;

public class JsonTimeOrder {
    private String end_time;
    private String start_time;

    public JsonTimeOrder(String startTime, String endTime) {
        this.start_time = startTime;
        this.end_time = endTime;
    }

    public String getEndTime() {
        return this.end_time;
    }

    public String getStartTime() {
        return this.start_time;
    }

    public void setEndTime(String endTime) {
        this.end_time = endTime;
    }

    public void setStartTime(String startTime) {
        this.start_time = startTime;
    }
}
