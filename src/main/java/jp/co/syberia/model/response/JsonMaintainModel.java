/*
 * Maintenance status response parsed by Gson: the start and end times stay raw strings and the
 * flag is a boolean, each mapped from a same-named JSON key and exposed read-only.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonMaintainModel extends JsonBaseModel {
    @SerializedName("endTime")
    private String endTime;

    @SerializedName("maintenanceFlg")
    private boolean maintenanceFlg;

    @SerializedName("startTime")
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isMaintenanceFlg() {
        return maintenanceFlg;
    }
}
