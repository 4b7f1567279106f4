/*
 * Holds a latitude and longitude with an error flag and message, filled by Gson from the lat, lng,
 * error and err_msg keys; absent keys leave 0.0, false and null.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class SearchConditions {
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("error")
    public boolean error;
    @SerializedName("err_msg")
    public String err_msg;
}
