/*
 * Gson model of one shop in a search result: identity, address, distance, business hours,
 * services, smart-order settings, business conditions and late-night fee data. Its derived getters
 * turn raw values into display text, mapping missing values to "" or 0. Several of them answer
 * yes/no questions, such as whether eat-in, takeaway or the store itself is enabled, by comparing
 * string flags with "1". getShopServiceListInvalid merges the regular services with the two
 * smart-order entries and returns the enabled, displayed ones in sorted order.
 */
package jp.co.syberia.model.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;

import jp.co.syberia.model.search.BusinessConditions;
import jp.co.syberia.model.search.ServiceLateNightFee;
import jp.co.syberia.model.search.ServiceLateNightFeeTime;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.SortKeyExtractor;

public class JsonShop {

    /**
     * The three late-night fields are read from service_latenight_* keys; only the percent getter
     * is null-safe and returns "" when the value is absent.
     */
    @SerializedName("service_latenight_fee")
    private ServiceLateNightFee serviceLateNightFee;

    @SerializedName("service_latenight_fee_percent")
    private String serviceLateNightFeePercent;

    @SerializedName("service_latenight_fee_time")
    private ServiceLateNightFeeTime serviceLateNightFeeTime;

    private JsonSmartOrder smart_order_quick;

    /**
     * Public and null by default; showEatIn and getShopServiceListInvalid both treat null as
     * absent.
     */
    public ShopEatIn smart_order_ei = null;

    @SerializedName("business_conditions")
    private BusinessConditions businessConditions;

    /**
     * Boxed so that a missing key stays null; getServicePickupDT then reports 0, and
     * isSupportModeDT is true only for exactly 1.
     */
    @SerializedName("service_pickup_dt")
    private Integer servicePickupDT;

    private String shop_code;
    private String id;
    private String name;
    private String distance;
    private int status;

    public JsonAddressShop address;
    private JsonShopHour business_hour;
    private ArrayList<JsonShopService> services;
    public JsonSmartOrder smart_order;

    public String getShop_code() {
        return shop_code;
    }

    public BusinessConditions getBusinessConditions() {
        return businessConditions;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }

    public int getServicePickupDT() {
        if (servicePickupDT != null) {
            return servicePickupDT;
        }
        return 0;
    }

    public ServiceLateNightFee getServiceLateNightFee() {
        return serviceLateNightFee;
    }

    public String getServiceLateNightFeePercent() {
        if (serviceLateNightFeePercent != null) {
            return serviceLateNightFeePercent;
        }
        return "";
    }

    public ServiceLateNightFeeTime getServiceLateNightFeeTime() {
        return serviceLateNightFeeTime;
    }

    public JsonAddressShop getAddress() {
        return address;
    }

    public String getAddressShop(){
        if (address != null){
            return address.getAddress();
        }
        return "";
    }

    /**
     * Drops any fractional part without rounding and appends "m": "123.9" gives "123m", "80" gives
     * "80m", and null or empty gives "".
     */
    public String getDistance() {

        if (StringUtils.isEmptyOrNull(distance)) {
            return "";
        }

        if (distance.contains(".")) {
            return distance.substring(0, distance.indexOf(".")) + "m";
        }

        return this.distance + "m";
    }

    public JsonShopHour getBusiness_hour() {
        return business_hour;
    }

    /**
     * Passes the three business-hour strings to StringUtils.concatList with "" as its first
     * argument; a missing hours object gives "".
     */
    public String getShopOpening() {
        if (business_hour != null) {
            return StringUtils.concatList("", business_hour.getBusiness_hour1(),
                    business_hour.getBusiness_hour2(), business_hour.getBusiness_hour3());
        }
        return "";
    }

    /**
     * Flag value meaning "on", shared by showEatIn and showTakeAway.
     */
    public static final String SHOW_EAT_IN = "1";

    /**
     * Static, so a ShopEatIn held elsewhere can be checked the same way; null counts as not shown.
     */
    public static boolean showEatIn(ShopEatIn eatIn) {
        if (eatIn == null) return false;
        return SHOW_EAT_IN.equals(eatIn.getValue());
    }

    public boolean showEatIn() {
        return showEatIn(smart_order_ei);
    }

    public ShopEatIn getSmart_order_ei() {
        return smart_order_ei;
    }

    /**
     * Null business conditions, or an empty serviceStatusQuick, give false before the comparison
     * with "1".
     */
    public boolean showTakeAway() {
        if (getBusinessConditions() == null) {
            return false;
        }

        if (StringUtils.isNullOrEmpty(getBusinessConditions().getServiceStatusQuick())) {
            return false;
        }

        return SHOW_EAT_IN.equals(getBusinessConditions().getServiceStatusQuick());
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSmart_order_quick(JsonSmartOrder smart_order_quick) {
        this.smart_order_quick = smart_order_quick;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Collects the regular services, then the converted smart_order and smart_order_ei entries. It
     * keeps those whose value is "1" ignoring case and whose display_app is exactly "1", then
     * sorts them. With no candidates it returns an empty list.
     */
    public ArrayList<JsonShopService> getShopServiceListInvalid() {
        ArrayList<JsonShopService> servicesDisplayed = new ArrayList<>();

        // A separate list, so adding the smart-order entries leaves the list returned by
        // getServices unchanged.
        ArrayList<JsonShopService> services = new ArrayList<>();
        if (getServices() != null && !getServices().isEmpty()) {
            services.addAll(getServices());
        }

        if (getSmart_order() != null) {
            services.add(getSmart_order().toJsonShopService());
        }

        if (getSmart_order_ei() != null) {
            services.add(getSmart_order_ei().toJsonShopService());
        }

        if (!services.isEmpty()) {
            int numberService = services.size();
            for (int i = 0; i < numberService; i++) {
                JsonShopService jsonShopService = services.get(i);
                // Null entries and entries with an empty value are skipped before either
                // comparison.
                if (jsonShopService != null && !TextUtils.isEmpty(jsonShopService.getValue())
                        && jsonShopService.getValue().equalsIgnoreCase("1")) {
                    if (jsonShopService.getDisplay_app().equals("1")) {
                        servicesDisplayed.add(jsonShopService);
                    }
                }
            }
        }

        // Comparator.comparingInt takes a ToIntFunction, so SortKeyExtractor yields an int key for
        // each JsonShopService; List.sort is stable, so equal keys keep their collected order.
        servicesDisplayed.sort(Comparator.comparingInt(new SortKeyExtractor(1)));

        return servicesDisplayed;
    }

    public ArrayList<JsonShopService> getServices() {
        return services;
    }

    public JsonSmartOrder getSmart_order_quick() {
        return smart_order_quick;
    }

    public JsonSmartOrder getSmart_order() {
        return smart_order;
    }

    public String getSmartOrderValue() {
        if (getSmart_order() != null) {
            return getSmart_order().getValue();
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The && chain stops at the first failing check, so a null conditions object is never
     * dereferenced.
     */
    public boolean isStoreEnable() {
        return getBusinessConditions() != null
                && getBusinessConditions().getDispStatus().equals("1")
                && getBusinessConditions().getServiceSpo().equals("1")
                && getBusinessConditions().getServiceApp().equals("1");
    }

    public boolean isSupportModeDT() {
        return getServicePickupDT() == 1;
    }
}
