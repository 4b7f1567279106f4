/*
 * One saved my-menu entry as parsed by Gson: its name, display order, active state, the
 * isEnableModeDT flag, a total price string, its JsonMenuDetail lines and late-night fee data.
 * Only the three late-night fields carry @SerializedName to map snake_case keys; the rest match
 * keys by field name. Each field has a plain getter and setter with no checks.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.search.ServiceLateNightFee;
import jp.co.syberia.model.search.ServiceLateNightFeeTime;

import com.google.gson.annotations.SerializedName;

public class JsonMyMenuData {
    // region Fields
    
    private int displayOrder;

    /**
     * Gson matches this by field name, so the JSON key is isActive even though the accessors are
     * isActive() and setActive().
     */
    private boolean isActive;

    private boolean isEnableModeDT;

    private ArrayList<JsonMenuDetail> menus;

    private String name;

    @SerializedName("service_latenight_fee")
    private ServiceLateNightFee serviceLateNightFee;

    /**
     * Kept as the raw string from JSON; nothing here parses it as a number.
     */
    @SerializedName("service_latenight_fee_percent")
    private String serviceLateNightFeePercent;

    @SerializedName("service_latenight_fee_time")
    private ServiceLateNightFeeTime serviceLateNightFeeTime;

    /**
     * A string, unlike the int prices in each JsonMenuDetail, and not computed from them here.
     */
    private String totalPrice;

    // endregion Fields


    public int getDisplayOrder() {
        return this.displayOrder;
    }

    /**
     * Returns the stored list itself, so changes through it change this menu.
     */
    public ArrayList<JsonMenuDetail> getMenus() {
        return this.menus;
    }

    public String getName() {
        return this.name;
    }

    public ServiceLateNightFee getServiceLateNightFee() {
        return this.serviceLateNightFee;
    }

    public String getServiceLateNightFeePercent() {
        return this.serviceLateNightFeePercent;
    }

    public ServiceLateNightFeeTime getServiceLateNightFeeTime() {
        return this.serviceLateNightFeeTime;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isEnableModeDT() {
        return isEnableModeDT;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnableModeDT(boolean enableModeDT) {
        isEnableModeDT = enableModeDT;
    }

    public void setMenus(ArrayList<JsonMenuDetail> menus) {
        this.menus = menus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceLateNightFee(ServiceLateNightFee serviceLateNightFee) {
        this.serviceLateNightFee = serviceLateNightFee;
    }

    public void setServiceLateNightFeePercent(String serviceLateNightFeePercent) {
        this.serviceLateNightFeePercent = serviceLateNightFeePercent;
    }

    public void setServiceLateNightFeeTime(ServiceLateNightFeeTime serviceLateNightFeeTime) {
        this.serviceLateNightFeeTime = serviceLateNightFeeTime;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
