/*
 * Carries a district record as four strings, pref, pref_code, city and count, each public and
 * starting as an empty string; the getters and setters only read and write those same fields.
 */
package jp.co.syberia.model.response;

public class JsonShopDistrict {
    public String pref = "", pref_code = "", city = "", count = "";

    public String getCity() {
        return this.city;
    }

    public String getCount() {
        return this.count;
    }

    public String getPref() {
        return this.pref;
    }

    public String getPref_code() {
        return this.pref_code;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    public void setPref_code(String pref_code) {
        this.pref_code = pref_code;
    }
}
