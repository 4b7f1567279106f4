/*
 * Pairs a Gson-mapped id and name with a logo and an isFilter flag.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class Brand {
    /**
     * isFilter and logo have no SerializedName, so Gson maps them by field name; when the key is
     * absent they stay false and 0.
     */
    private boolean isFilter;
    @SerializedName("id")
    private String id;
    private int logo;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
