/*
 * Holds up to three business-hour strings, each paired with a biko string. Gson reads them from
 * the keys business_hour1 to business_hour3 and the matching keys ending in _biko. Getters and
 * setters pass the fields through unchanged, so a key missing from the JSON reads back as null.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class BusinessHour {

    /**
     * Slot numbers match across each pair: businessHour1 goes with businessHour1Biko, 2 with 2 and
     * 3 with 3. No field is required, and nothing checks the format of any of them.
     */
    @SerializedName("business_hour1")
    private String businessHour1;
    @SerializedName("business_hour1_biko")
    private String businessHour1Biko;
    @SerializedName("business_hour2")
    private String businessHour2;
    @SerializedName("business_hour2_biko")
    private String businessHour2Biko;
    @SerializedName("business_hour3")
    private String businessHour3;
    @SerializedName("business_hour3_biko")
    private String businessHour3Biko;

    public String getBusinessHour1() {
        return businessHour1;
    }

    public String getBusinessHour1Biko() {
        return businessHour1Biko;
    }

    public String getBusinessHour2() {
        return businessHour2;
    }

    public String getBusinessHour2Biko() {
        return businessHour2Biko;
    }

    public String getBusinessHour3() {
        return businessHour3;
    }

    public String getBusinessHour3Biko() {
        return businessHour3Biko;
    }

    public void setBusinessHour1(String businessHour1) {
        this.businessHour1 = businessHour1;
    }

    public void setBusinessHour1Biko(String businessHour1Biko) {
        this.businessHour1Biko = businessHour1Biko;
    }

    public void setBusinessHour2(String businessHour2) {
        this.businessHour2 = businessHour2;
    }

    public void setBusinessHour2Biko(String businessHour2Biko) {
        this.businessHour2Biko = businessHour2Biko;
    }

    public void setBusinessHour3(String businessHour3) {
        this.businessHour3 = businessHour3;
    }

    public void setBusinessHour3Biko(String businessHour3Biko) {
        this.businessHour3Biko = businessHour3Biko;
    }
}
