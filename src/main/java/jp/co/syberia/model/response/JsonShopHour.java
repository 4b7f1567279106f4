/*
 * Holds up to three business-hour strings, each paired with a matching _biko string, and exposes
 * them through getters only.
 */
package jp.co.syberia.model.response;

public class JsonShopHour {
    /**
     * No setter or constructor assigns these, so each getter returns null unless the field is
     * filled by other means.
     */
    private String business_hour1, business_hour1_biko, business_hour2, business_hour2_biko, business_hour3, business_hour3_biko;

    public String getBusiness_hour1() {
        return this.business_hour1;
    }

    public String getBusiness_hour1_biko() {
        return this.business_hour1_biko;
    }

    public String getBusiness_hour2() {
        return this.business_hour2;
    }

    public String getBusiness_hour2_biko() {
        return this.business_hour2_biko;
    }

    public String getBusiness_hour3() {
        return this.business_hour3;
    }

    public String getBusiness_hour3_biko() {
        return this.business_hour3_biko;
    }
}
