package jp.co.syberia.model.response;

import unnamed.JsonName;

public class JsonOutOfStock {

    @JsonName("ItemCode")
    private String oesMenuCode;
    @JsonName("StoreCode")
    private String storeCode;

    /**
     * Never returns null. An absent item code reads as "", so callers can compare without a null
     * check.
     */
    public String getOesMenuCode() {
        return oesMenuCode!= null ? oesMenuCode : "";
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setOesMenuCode(String oesMenuCode) {
        this.oesMenuCode = oesMenuCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
