/*
 * Card-data request that fixes the late-night flag at construction, while store code and pickup
 * time are filled in afterwards through setters and stay null until then.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostGetCardData extends PostAccessCode {
    @SerializedName(value = "late_night_flg")
    private int lateNightFlg;

    public PostGetCardData(int lateNightFlg) {
        this.lateNightFlg = lateNightFlg;
    }

    /**
     * Left null by the constructor; only setStoreCode assigns it.
     */
    @SerializedName(value = "storeCode")
    private String storeCode;

    @SerializedName(value = "time_pickup_to_order")
    private String timePickupToOrder;

    public String getTimePickupToOrder() {
        return timePickupToOrder;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTimePickupToOrder(String timePickupToOrder) {
        this.timePickupToOrder = timePickupToOrder;
    }
}
