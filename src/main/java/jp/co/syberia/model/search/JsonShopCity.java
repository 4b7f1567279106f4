/*
 * Models one shop from a search result and turns its raw fields into display decisions. Flags are
 * read through BusinessConditions, whose getters default to "0", so a missing value counts as off.
 * getShopServiceListInvalid merges the plain service list with the smart-order and eat-in entries,
 * keeps those marked for display and sorts them by numeric priority. getDistance formats the
 * distance as whole metres.
 */
package jp.co.syberia.model.search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;

import jp.co.syberia.model.response.JsonShopHour;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.response.ShopEatIn;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Lớp mô tả thuộc tính thành viên
 */
public class JsonShopCity {
    /**
     * Only this field has a SerializedName; with a default Gson the other fields are matched by
     * their Java names, so renaming a field such as smart_order_ei changes which JSON key it
     * reads.
     */
    @SerializedName("business_conditions")
    private BusinessConditions businessConditions;

    private String pref = "";
    private String city = "";
    private String count = "";
    private BusinessHour businessHour;

    /**
     * Eat-in is shown only when the entry exists and its value is exactly "1"; a null entry, a
     * null value, or any other text such as "0" gives false.
     */
    public static boolean showEatIn(ShopEatIn eatin) {

        if (eatin == null) {
            return false;
        }
        String value = eatin.getValue();

        if (value == null) {
            return false;
        }
        if (value.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Instance form that applies the static check to this shop's smart_order_ei.
     */
    public boolean showEatIn() {
        return showEatIn(smart_order_ei);
    }

    private ShopEatIn smart_order_ei = null;
    private String id;
    private String code;
    private String address;
    private String name;
    private String status;
    private String lat;
    private String lng;
    private ArrayList<JsonShopService> services = null;
    private Integer servicePickupDT;
    private SmartOrder smart_order;
    private SmartOrder smart_order_quick;
    private String serviceLateNightFee;
    private String serviceLateNightFeeStartTime;
    private String serviceLateNightFeeEndTime;
    private String serviceLateNightFeePercent;
    private String distance;
    private ArrayList<JsonShopHour> hours = null;

    /**
     * Get method address
     *
     * @return String address
     */
    public String getAddress() {
        return address;
    }

    public BusinessConditions getBusinessConditions() {
        return businessConditions;
    }

    /**
     * Get method code
     *
     * @return String code
     */
    public String getCode() {
        return code;
    }

    /**
     * Get method distance
     *
     * @return String distance
     */
    public String getDistance() {
        // Cuts everything from the first dot onward and appends "m", without rounding: "123.9"
        // gives "123m", "45" gives "45m" and ".5" gives "m". Null or empty gives an empty string.
        if (!StringUtils.isNullOrEmpty(distance)) {
            if (distance.contains(".")) {
                return distance.substring(0, distance.indexOf(".")) + "m";
            } else {
                return distance + "m";
            }
        }
        return "";
    }

    /**
     * Get method id
     *
     * @return String id
     */
    public String getId() {
        return id;
    }

    /**
     * Get method name
     *
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * Sort key for services. Integer.valueOf throws NumberFormatException when display_priority is
     * null or not a whole number, which aborts the sort and the whole list call.
     */
    private static Integer toDisplayPriority(JsonShopService from) {
        return Integer.valueOf(from.getDisplay_priority());
    }

    /*
     * generate service list
     */
    public ArrayList<JsonShopService> getShopServiceListInvalid() {

        // Candidates are collected in tmpShopServices in this order: the plain services, then
        // smart_order, then smart_order_ei. smart_order_quick is not added here.
        ArrayList<JsonShopService> shopServices = new ArrayList<>();
        ArrayList<JsonShopService> tmpShopServices = new ArrayList<>();

        if (services != null) {
            if (!services.isEmpty()) {
                for (int i = 0; i < services.size(); i++) {
                    JsonShopService shopService = services.get(i);
                    tmpShopServices.add(shopService);
                }
            }
        }

        // smart order
        if (smart_order != null) {
            // Each smart-order object is converted to a JsonShopService so it goes through the
            // same filter and sort as the plain services.
            tmpShopServices.add(smart_order.toJsonShopService());

        }

        // smart order (eat in)
        if (smart_order_ei != null) {
            tmpShopServices.add(smart_order_ei.toJsonShopService());
        }


        // keep services whose value and display_app are "1"
        if (!tmpShopServices.isEmpty()) {

            for (int k = 0; k < tmpShopServices.size(); k++) {
                JsonShopService tmpService = tmpShopServices.get(k);
                // A service is kept only when it is non-null, its value equals "1" ignoring case,
                // and its display_app equals "1"; an empty value is skipped before the comparison.
                if (tmpService != null) {
                    if (!TextUtils.isEmpty(tmpService.getValue())) {
                        String value = tmpService.getValue();
                        if (value.equalsIgnoreCase("1")) {
                            if (tmpService.getDisplay_app().equalsIgnoreCase("1")) {
                                shopServices.add(tmpService);
                            }
                        }
                    }

                }
            }

        }

        // sắp xếp theo thứ tự order
        shopServices.sort(Comparator.comparing(JsonShopCity::toDisplayPriority));

        // The list is now sorted ascending by numeric display_priority. List.sort is stable, so
        // equal priorities keep their merge order: priorities 3, 1, 1 come back as 1, 1, 3, with
        // the two 1s in their original order.
        return shopServices;
    }

    /**
     * Store is enabled when both service_spo and service_app are "1"
     */
    public boolean isStoreEnable() {
        // Both flags must be "1". Because the getters turn null into "0", a missing service_spo or
        // service_app makes this false rather than throwing.
        return getBusinessConditions() != null
                && getBusinessConditions().getServiceSpo().equals("1")
                && getBusinessConditions().getServiceApp().equals("1");
    }

    /**
     * Checks only service_app, so this can be true while isStoreEnable is false because
     * service_spo is not "1".
     */
    public boolean isStoreOperates() {
        return getBusinessConditions() != null && getBusinessConditions().getServiceApp().equals("1");
    }

    /**
     * Checks only service_spo, with the same null handling as isStoreEnable.
     */
    public boolean isSupportMobile() {
        return getBusinessConditions() != null && getBusinessConditions().getServiceSpo().equals("1");
    }

    public boolean isSupportModeDT() {
        // True only for exactly 1; a null servicePickupDT is read as 0.
        return getServicePickupDT() == 1;
    }

    private int getServicePickupDT() {
        return servicePickupDT != null ? servicePickupDT : 0;
    }

    /**
     * Set method address
     *
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }

    public void setBusinessHour(BusinessHour businessHour) {
        this.businessHour = businessHour;
    }

    /**
     * Set method code
     *
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set method distance
     *
     * @param distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Set method id
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set method lat
     *
     * @param lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Set method lng
     *
     * @param lng
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Set method name
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<JsonShopService> getServices() {
        return services;
    }

    public String getServiceLateNightFee() {
        return serviceLateNightFee;
    }

    public String getServiceLateNightFeeStartTime() {
        return serviceLateNightFeeStartTime;
    }

    public String getServiceLateNightFeeEndTime() {
        return serviceLateNightFeeEndTime;
    }

    public String getServiceLateNightFeePercent() {
        return serviceLateNightFeePercent;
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

    /**
     * Set method service
     *
     * @param services
     */
    public void setServices(ArrayList<JsonShopService> services) {
        this.services = services;
    }

    public void setSmart_order(SmartOrder smart_order) {
        this.smart_order = smart_order;
    }

    public void setSmart_order_ei(ShopEatIn smart_order_ei) {
        this.smart_order_ei = smart_order_ei;
    }

    public void setSmart_order_quick(SmartOrder smart_order_quick) {
        this.smart_order_quick = smart_order_quick;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Take-away is available only when service_status_quick is "1"
     */
    public boolean showTakeAway() {
        // A shop without business conditions never shows take-away.
        BusinessConditions businessConditions = this.businessConditions;

        if (businessConditions == null) {
            return false;
        }

        // getServiceStatusQuick already maps null to "0", so this guard only filters out an empty
        // string; any value other than "1" then gives false.
        if (StringUtils.isNullOrEmpty(businessConditions.getServiceStatusQuick())) {
            return false;
        }

        return "1".equals(this.businessConditions.getServiceStatusQuick());
    }
}
