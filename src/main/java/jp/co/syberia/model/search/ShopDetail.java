package jp.co.syberia.model.search;

import unnamed.JsonName;

/**
 * Maps only business_conditions from a shop detail entry; other keys in the entry are not read.
 */
public class ShopDetail {
    @JsonName("business_conditions")
    private BusinessConditions businessConditions;

    public BusinessConditions getBusinessConditions() {
        return businessConditions;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }
}
