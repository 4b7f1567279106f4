/*
 * Exposes the JSON processing_time value as a wait time; getTimeWait reports 30 when it is 0,
 * which is also what an absent key leaves.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonTimeWaitPickupTO extends JsonBaseModel {
    @SerializedName("processing_time")
    private int timeWait;

    public int getTimeWait() {
        if (this.timeWait == 0) {
            return 30;
        }
        return this.timeWait;
    }
}
