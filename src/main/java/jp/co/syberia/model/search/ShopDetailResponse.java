/*
 * Gson envelope for a shop detail query: count, status and the data array as ShopDetail records,
 * each carrying only business conditions. The list is null when the response has no data key.
 */
package jp.co.syberia.model.search;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopDetailResponse {

    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @SerializedName("data")
    private List<ShopDetail> shopDetailList = null;

    public List<ShopDetail> getShopDetailList() {
        return shopDetailList;
    }

    public void setShopDetailList(List<ShopDetail> shopDetailList) {
        this.shopDetailList = shopDetailList;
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
