/*
 * Gson model for one out-of-stock entry, mapping the JSON keys ItemCode and StoreCode.
 * getOesMenuCode returns an empty string instead of null, so callers can compare it directly,
 * while getStoreCode may return null.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonOutOfStock {

    @SerializedName("ItemCode")
    private String oesMenuCode;
    @SerializedName("StoreCode")
    private String storeCode;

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
