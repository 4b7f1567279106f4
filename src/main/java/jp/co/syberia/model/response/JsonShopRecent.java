/*
 * Describes one shop as read from JSON and turns its raw flags into yes/no answers for callers.
 * Service availability comes from the nested BusinessConditions, where the string "1" means on.
 * The eat-in and pickup checks instead read smart_order_ei and servicePickupDT on the shop itself.
 * getDistance formats the raw distance for display, and the remaining getters and setters pass
 * values straight through.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.search.BusinessConditions;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class JsonShopRecent {
    public String address;

    /**
     * Gson fills this from the JSON key business_conditions; it may be null, so each check method
     * below that reads it tests for null first.
     */
    @SerializedName("business_conditions")
    private BusinessConditions businessConditions;

    public String code;
    private String dispStatus;
    private int display;
    private String id;
    private String name;
    private String serviceLateNightFee;
    private String serviceLateNightFeeEndTime;
    private String serviceLateNightFeePercent;
    private String serviceLateNightFeeStartTime;
    private ArrayList<JsonShopService> services;
    private String shopOpeningHour;
    private JsonSmartOrder smart_order_quick;
    private int status;
    /**
     * Both start as empty strings when an instance is constructed; showEatIn reads smart_order_ei,
     * and setSmart_order is the only setter for the pair.
     */
    public String smart_order = "", smart_order_ei = "";

    private ArrayList<JsonShopHourRecent> hours;

    private String distance;

    /**
     * Boxed so that an absent value stays null rather than 0; getServicePickupDT reads null as 0.
     */
    private Integer servicePickupDT;

    /**
     * True only when value is exactly "1"; null, empty, "0" or " 1" all give false.
     */
    public static boolean showEatIn(String value) {
        return !StringUtils.isNullOrEmpty(value) && "1".equals(value);
    }

    /**
     * Applies the static rule to this shop's smart_order_ei field.
     */
    public boolean showEatIn() {
        return showEatIn(this.smart_order_ei);
    }

    /**
     * Unboxes the field and uses 0 when it is null, so isSupportModeDT does not throw on an absent
     * value.
     */
    private int getServicePickupDT() {
        Integer pickupDT = this.servicePickupDT;
        return pickupDT != null ? pickupDT : 0;
    }

    public String getAddress() {
        return this.address;
    }

    public BusinessConditions getBusinessConditions() {
        return this.businessConditions;
    }

    public String getCode() {
        return this.code;
    }

    public String getDispStatus() {
        return this.dispStatus;
    }

    public int getDisplay() {
        return this.display;
    }

    /**
     * Keeps only the whole-number part before the first dot and appends "m": "123.45" becomes
     * "123m" and "80" becomes "80m". Null or empty gives "", not a bare unit.
     */
    public String getDistance() {
        if (!StringUtils.isEmptyOrNull(this.distance)) {
            if (this.distance.contains(".")) {
                return this.distance.substring(0, this.distance.indexOf(".")) + "m";
            }
            return this.distance + "m";
        }
        return "";
    }

    public ArrayList<JsonShopHourRecent> getHours() {
        return this.hours;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getServiceLateNightFee() {
        return this.serviceLateNightFee;
    }

    public String getServiceLateNightFeeEndTime() {
        return this.serviceLateNightFeeEndTime;
    }

    public String getServiceLateNightFeePercent() {
        return this.serviceLateNightFeePercent;
    }

    public String getServiceLateNightFeeStartTime() {
        return this.serviceLateNightFeeStartTime;
    }

    public ArrayList<JsonShopService> getServices() {
        return this.services;
    }

    public String getShopOpeningHour() {
        return this.shopOpeningHour;
    }

    public JsonSmartOrder getSmartOrderQuick() {
        return this.smart_order_quick;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * True only when both service flags are "1"; isStoreOperates and isSupportMobile each test
     * just one of them.
     */
    public boolean isStoreEnable() {
        return getBusinessConditions() != null &&
               getBusinessConditions().getServiceSpo().equals("1") &&
               getBusinessConditions().getServiceApp().equals("1");
    }

    public boolean isStoreOperates() {
        return (getBusinessConditions() != null && getBusinessConditions().getServiceApp().equals("1"));
    }

    public boolean isSupportMobile() {
        return (getBusinessConditions() != null && getBusinessConditions().getServiceSpo().equals("1"));
    }

    /**
     * True only for a pickup value of exactly 1; null counts as 0 and so gives false.
     */
    public boolean isSupportModeDT() {
        return getServicePickupDT() == 1;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceLateNightFee(String serviceLateNightFee) {
        this.serviceLateNightFee = serviceLateNightFee;
    }

    public void setServiceLateNightFeeEndTime(String serviceLateNightFeeEndTime) {
        this.serviceLateNightFeeEndTime = serviceLateNightFeeEndTime;
    }

    public void setServiceLateNightFeePercent(String serviceLateNightFeePercent) {
        this.serviceLateNightFeePercent = serviceLateNightFeePercent;
    }

    public void setServiceLateNightFeeStartTime(String serviceLateNightFeeStartTime) {
        this.serviceLateNightFeeStartTime = serviceLateNightFeeStartTime;
    }

    public void setServicePickupDT(Integer servicePickupDT) {
        this.servicePickupDT = servicePickupDT;
    }

    public void setServices(ArrayList<JsonShopService> services) {
        this.services = services;
    }

    public void setShopOpeningHour(String shopOpeningHour) {
        this.shopOpeningHour = shopOpeningHour;
    }

    public void setSmartOrderQuick(JsonSmartOrder smartOrderQuick) {
        this.smart_order_quick = smartOrderQuick;
    }

    public void setSmart_order(String smartOrder) {
        this.smart_order = smartOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when the quick service status is "1"; a null conditions object, or a null or empty
     * status, returns false before the comparison.
     */
    public boolean showTakeAway() {
        if (this.businessConditions == null) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.businessConditions.getServiceStatusQuick())) {
            return false;
        }
        return "1".equals(this.businessConditions.getServiceStatusQuick());
    }
}
