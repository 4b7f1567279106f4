package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Common shape of the per-shop attribute objects of a shop search result (biko, drinkbar, floor1,
 * tel, service_latenight_fee, ...): the app reads the attribute's value, a String that stays null
 * when absent; the display fields beside it (id, name, label, icon...) are not read.
 */
public abstract class ShopAttribute {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
