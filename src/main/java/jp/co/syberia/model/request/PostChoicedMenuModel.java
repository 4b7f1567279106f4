/*
 * Request body wrapping a list of PostChoicedMenu items with a store code, on top of the inherited
 * access code.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PostChoicedMenuModel extends PostAccessCode {

    @SerializedName("late_night_flg")
    private int lateNightFlg;
    @SerializedName("time_pickup_to_order")
    private String timePickupToOrder;
    private ArrayList<PostChoicedMenu> data;
    private String storeCode;

    /**
     * Reads the access code through the implicit PostAccessCode constructor; lateNightFlg stays 0
     * and timePickupToOrder null until their setters run, and the list is kept by reference.
     */
    public PostChoicedMenuModel(ArrayList<PostChoicedMenu> data, String storeCode) {
        this.data = data;
        this.storeCode = storeCode;
    }

    public int getLateNightFlg() {
        return lateNightFlg;
    }

    public String getTimePickupToOrder() {
        return timePickupToOrder;
    }

    public void setLateNightFlg(int lateNightFlg) {
        this.lateNightFlg = lateNightFlg;
    }

    public void setTimePickupToOrder(String timePickupToOrder) {
        this.timePickupToOrder = timePickupToOrder;
    }
}
