/*
 * Gson entry for one prefecture in a prefecture list: its name, its code and a shop count. count
 * is kept as a string and prefCode as a nullable Integer.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class ShopDetailDataInPref {

    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @SerializedName("pref")
    String pref;

    public String getPref() {
        return pref;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    @SerializedName("pref_code")
    private Integer prefCode;

    public Integer getPrefCode() {
        return prefCode;
    }

    public void setPrefCode(Integer areasCode) {
        this.prefCode = areasCode;
    }
}
