package jp.co.syberia.model.search;

import unnamed.JsonName;

/**
 * Coordinates default to 0.0 when unset; check error and err_msg before using them.
 */
public class SearchConditions {
    @JsonName("lat")
    public double lat;
    @JsonName("lng")
    public double lng;
    @JsonName("error")
    public boolean error;
    @JsonName("err_msg")
    public String err_msg;
}
