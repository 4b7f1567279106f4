/*
 * Minimal shop record that Gson fills with only the business_conditions object of a shop detail
 * response; other JSON keys are ignored.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class ShopDetail {
    @SerializedName("business_conditions")
    private BusinessConditions businessConditions;

    public BusinessConditions getBusinessConditions() {
        return businessConditions;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }
}
