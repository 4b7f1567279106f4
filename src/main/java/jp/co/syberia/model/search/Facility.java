/*
 * Holds one facility entry, either read by Gson from the keys id, name, label, icon, value, type,
 * type_title, display_priority and display_app, or built directly with the nine-argument
 * constructor. Every field is a String, including the ones that look numeric. No getter supplies a
 * default, so absent keys read back as null.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class Facility {

    @SerializedName("id")
    private String id;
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
    private String typeTitle;
    /**
     * display_priority is kept as text, so sorting by it needs a parse. String order differs from
     * number order: for example, "10" sorts before "9".
     */
    @SerializedName("display_priority")
    private String displayPriority;
    @SerializedName("display_app")
    private String displayApp;

    /**
     * Arguments are assigned by position in field order. Because all nine are Strings, swapping
     * two of them at a call site still compiles but stores values in the wrong fields.
     */
    public Facility(String id, String name, String label, String icon, String value,
                    String type, String typeTitle, String displayPriority, String displayApp) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.icon = icon;
        this.value = value;
        this.type = type;
        this.typeTitle = typeTitle;
        this.displayPriority = displayPriority;
        this.displayApp = displayApp;
    }

    /**
     * The no-argument constructor lets Gson create an instance and fill its fields reflectively.
     */
    public Facility() {
    }

    public String getDisplayApp() {
        return displayApp;
    }

    public String getDisplayPriority() {
        return displayPriority;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayApp(String displayApp) {
        this.displayApp = displayApp;
    }

    public void setDisplayPriority(String displayPriority) {
        this.displayPriority = displayPriority;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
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

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
