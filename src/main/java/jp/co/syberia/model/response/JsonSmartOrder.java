package jp.co.syberia.model.response;

import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * smart_order / smart_order_quick entry of a searched shop. Same shape as
 * model.search.SmartOrder: value "1" means the service is on.
 */
public class JsonSmartOrder {
    @SerializedName("display_app")
    private String displayApp;
    @SerializedName("display_priority")
    private String displayPriority;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Copies this entry into the service-list shape so it can be filtered and sorted with the
     * shop's services. The string id goes through StringUtils.stringToInt; type and type_title
     * are set to "".
     */
    public JsonShopService toJsonShopService() {
        JsonShopService shopService = new JsonShopService();
        shopService.setId(StringUtils.stringToInt(id));
        shopService.setName(name);
        shopService.setLabel(label);
        shopService.setIcon(icon);
        shopService.setValue(value);
        shopService.setDisplay_priority(displayPriority);
        shopService.setDisplay_app(displayApp);
        shopService.setType("");
        shopService.setType_title("");
        return shopService;
    }
}
