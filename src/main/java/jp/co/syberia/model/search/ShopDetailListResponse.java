/*
 * Gson envelope for a shop list search: count, status, the search conditions returned with it and
 * the shops as ShopDetailData. Reading the list through its getter also copies each shop's smart
 * order into that shop's services list as a Facility.
 */
package jp.co.syberia.model.search;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopDetailListResponse {

    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @SerializedName("data")
    private List<ShopDetailData> shopDetailDataList = null;

    /**
     * Each call appends another Facility per shop, so calling twice leaves two copies. Every shop
     * needs a non-null smart_order and a non-null, modifiable services list. A null list is
     * returned as null without changes.
     */
    public List<ShopDetailData> getShopDetailDataList() {
        if (shopDetailDataList == null) {
            return null;
        }
        for (ShopDetailData shopDetailData : shopDetailDataList) {

            String smartOrderId = shopDetailData.getSmartOrder().getId();
            String smartOrderName = shopDetailData.getSmartOrder().getName();
            String smartOrderLabel = shopDetailData.getSmartOrder().getLabel();
            String smartOrderIcon = shopDetailData.getSmartOrder().getIcon();
            String smartOrderValue = shopDetailData.getSmartOrder().getValue();

            Facility facility = new Facility(smartOrderId, smartOrderName, smartOrderLabel, smartOrderIcon, smartOrderValue, "", "", "", "");
            shopDetailData.getServices().add(facility);
        }

        return shopDetailDataList;
    }

    public void setShopDetailDataList(List<ShopDetailData> shopDetailDataList) {
        this.shopDetailDataList = shopDetailDataList;
    }

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("search_conditions")
    public SearchConditions search_conditions = null;
}
