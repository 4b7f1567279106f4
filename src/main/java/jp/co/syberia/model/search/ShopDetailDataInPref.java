package jp.co.syberia.model.search;

import unnamed.JsonName;

/**
 * Shop count for one prefecture. Here count arrives as a string, while pref_code is an integer.
 */
public class ShopDetailDataInPref {

    @JsonName("count")
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @JsonName("pref")
    String pref;

    public String getPref() {
        return pref;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    @JsonName("pref_code")
    private Integer prefCode;

    public Integer getPrefCode() {
        return prefCode;
    }

    public void setPrefCode(Integer areasCode) {
        this.prefCode = areasCode;
    }
}
