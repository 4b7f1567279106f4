package jp.co.syberia.model.response;

import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a shop's services list (also built from smart_order / smart_order_ei). The JSON keys
 * are snake_case, and so are the accessor names of type_title, display_priority and display_app.
 * display_priority and display_app are Strings; getPriority gives the priority as an int for
 * sorting.
 */
public class JsonShopService {
    /**
     * Sent as an integer string such as "12"; Gson reads that into the int.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private String icon;
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;
    @SerializedName("type_title")
    private String type_title;
    @SerializedName("display_priority")
    private String display_priority;
    @SerializedName("display_app")
    private String display_app;

    public String getDisplay_app() {
        return display_app;
    }

    public String getDisplay_priority() {
        return display_priority;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    /**
     * display_priority as an int, for sorting ascending. Null, empty or non-numeric text gives 0
     * (StringUtils.stringToInt).
     */
    public int getPriority() {
        return StringUtils.stringToInt(display_priority);
    }

    public String getValue() {
        return value;
    }

    public void setDisplay_app(String display_app) {
        this.display_app = display_app;
    }

    public void setDisplay_priority(String display_priority) {
        this.display_priority = display_priority;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
