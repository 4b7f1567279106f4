package jp.co.syberia.model.response;

import unnamed.JsonName;

/**
 * Maintenance state; the start and end times stay as unparsed strings.
 */
public class JsonMaintainModel extends JsonBaseModel {
    @JsonName("endTime")
    private String endTime;

    @JsonName("maintenanceFlg")
    private boolean maintenanceFlg;

    @JsonName("startTime")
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
