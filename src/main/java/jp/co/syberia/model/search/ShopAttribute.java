package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Common shape of the per-shop attribute objects of a shop search result (biko, drinkbar, floor1,
 * tel, service_latenight_fee, ...): the same display fields as smart_order, with the attribute's
 * value in "value". All fields are Strings and stay null when absent.
 */
public abstract class ShopAttribute {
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
    @SerializedName("display_priority")
    private String displayPriority;
    @SerializedName("display_app")
    private String displayApp;

    public String getValue() {
        return value;
    }
}
