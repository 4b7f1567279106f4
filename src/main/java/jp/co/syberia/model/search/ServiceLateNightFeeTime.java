package jp.co.syberia.model.search;

import unnamed.JsonName;

public class ServiceLateNightFeeTime {

    @JsonName("end")
    private String end;

    @JsonName("start")
    private String start;

    /**
     * A missing "end" or "start" comes back as "" rather than null, so callers can use the string
     * directly.
     */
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
