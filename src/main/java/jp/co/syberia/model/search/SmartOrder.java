/*
 * Gson model of a shop's smart order entry, holding its id, name, label, icon, on/off value and
 * display settings as strings. toJsonShopService turns it into the JsonShopService type.
 * ShopDetailData then merges it with the shop's facilities before filtering and sorting the
 * display list.
 */
package jp.co.syberia.model.search;

import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class SmartOrder {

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
     * Value string for the on state; the filters in ShopDetailData test the same "1" literal.
     */
    public static final String VALUE_ACTIVE = "1";

    @SerializedName("value")
    public String value;

    public String getDisplayApp() {
        return displayApp;
    }

    public void setDisplayApp(String displayApp) {
        this.displayApp = displayApp;
    }

    public String getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(String displayPriority) {
        this.displayPriority = displayPriority;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Copies the fields into a new JsonShopService, converting the id with
     * StringUtils.stringToInt. Type and type title are set to empty strings because this class has
     * neither. The copied display_app must be non-null whenever the value is "1", because
     * getShopServiceListInvalid calls equals on it.
     */
    public JsonShopService toJsonShopService() {
        JsonShopService shopService = new JsonShopService();
        shopService.setId(StringUtils.stringToInt(getId()));
        shopService.setName(getName());
        shopService.setLabel(getLabel());
        shopService.setIcon(getIcon());
        shopService.setValue(getValue());
        shopService.setDisplay_priority(getDisplayPriority());
        shopService.setDisplay_app(getDisplayApp());
        shopService.setType("");
        shopService.setType_title("");
        return shopService;
    }

}
