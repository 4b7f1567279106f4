/*
 * Gson envelope for a prefecture list response: a count, a status code and the data array as
 * ShopDetailDataInPref entries. The list stays null when the data key is missing, and nothing
 * checks count against the list size, so callers should null-check before iterating.
 */
package jp.co.syberia.model.search;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopDetailListInPrefResponse {

    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @SerializedName("data")
    private List<ShopDetailDataInPref> shopDetailDataInPrefList = null;

    public List<ShopDetailDataInPref> getShopDetailDataInPrefList() {
        return shopDetailDataInPrefList;
    }

    public void setShopDetailDataInPrefList(List<ShopDetailDataInPref> shopDetailDataInPrefList) {
        this.shopDetailDataInPrefList = shopDetailDataInPrefList;
    }

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
