/*
 * Start and end of the late-night surcharge period, as raw strings from JSON; both getters return
 * an empty string instead of null, so callers need no null check.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class ServiceLateNightFeeTime {

    @SerializedName("end")
    private String end;

    @SerializedName("start")
    private String start;

    public String getEnd() {
        return  end != null ? end : "";
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStart() {
        return  start != null ? start : "";
    }

    public void setStart(String start) {
        this.start = start;
    }

}
