/*
 * Represents one eat-in service entry read from JSON and converts it into the JsonShopService
 * shape. Each field is bound to its JSON key by SerializedName, so renaming a field does not
 * change the key it reads.
 */
package jp.co.syberia.model.response;

import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class ShopEatIn {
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
    /**
     * Starts empty, and getValue also turns null into "", so the value passed on is never null.
     */
    @SerializedName("value")
    private String value = "";

    public String getDisplayApp() {
        return this.displayApp;
    }

    public String getDisplayPriority() {
        return this.displayPriority;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        String value = this.value;
        return value != null ? value : "";
    }

    /**
     * Builds a new JsonShopService on each call, converting the string id with
     * StringUtils.stringToInt and setting type and type_title to empty strings, since these have
     * no counterpart here.
     */
    public JsonShopService toJsonShopService() {
        JsonShopService jsonShopService = new JsonShopService();
        jsonShopService.setId(StringUtils.stringToInt(getId()));
        jsonShopService.setName(getName());
        jsonShopService.setLabel(getLabel());
        jsonShopService.setIcon(getIcon());
        jsonShopService.setValue(getValue());
        jsonShopService.setDisplay_priority(getDisplayPriority());
        jsonShopService.setDisplay_app(getDisplayApp());
        jsonShopService.setType("");
        jsonShopService.setType_title("");
        return jsonShopService;
    }
}
