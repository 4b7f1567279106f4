/*
 * Holds one row of the order-history list as Gson deserializes it. The snake_case fields such as
 * is_to_order and time_pickup_to_order match JSON keys by their own names, while isDtOrder is
 * bound to "is_dt_order" explicitly. The accessors expose these values under camelCase names, and
 * formatTotalPrice gives a display form of the raw total.
 */
package jp.co.syberia.model.response;

import jp.co.syberia.util.AndroidUtil;

import com.google.gson.annotations.SerializedName;

public class JsonOrderListData {
    private String orderId;
    private String storeName;
    private String orderDate;
    private String posTransactionId;
    /**
     * Stored raw; its getter does not replace null, unlike getOrderDate.
     */
    private String time_pickup_to_order;
    private String totalPrice;
    private String lastUpdateTime;
    /**
     * These flags are primitives, so each one is false when the JSON omits its key.
     */
    private boolean is_to_order;
    private boolean is_ei_order;
    private boolean cancelled;

    @SerializedName("is_dt_order")
    private boolean isDtOrder;

    /**
     * isDtOrder comes after is_ei_order in the parameter list and before time_pickup_to_order, so
     * positional callers must follow this order rather than the field order.
     */
    public JsonOrderListData(String orderId,
                             String orderDate,
                             String totalPrice,
                             String posTransactionId,
                             String storeName,
                             boolean is_to_order,
                             boolean is_ei_order,
                             boolean isDtOrder,
                             String time_pickup_to_order,
                             boolean cancelled,
                             String lastUpdateTime) {
        this.orderId = orderId;
        this.orderDate = orderDate;
        this.totalPrice = totalPrice;
        this.posTransactionId = posTransactionId;
        this.storeName = storeName;
        this.is_to_order = is_to_order;
        this.is_ei_order = is_ei_order;
        this.time_pickup_to_order = time_pickup_to_order;
        this.cancelled = cancelled;
        this.lastUpdateTime = lastUpdateTime;
        this.isDtOrder = isDtOrder;
    }

    public JsonOrderListData() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Passes the raw total string to AndroidUtil.formatPrice for display, while getTotalPrice
     * returns it unformatted.
     */
    public String formatTotalPrice() {
        return AndroidUtil.formatPrice(this.totalPrice);
    }
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderDate() {
        // Returns "" in place of null, so callers can display or parse it without a null check.
        return orderDate != null ? orderDate : "";
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getPosTransactionId() {
        return posTransactionId;
    }

    public void setPosTransactionId(String posTransactionId) {
        this.posTransactionId = posTransactionId;
    }

    /**
     * Reads the snake_case field that Gson fills from "is_to_order"; false when the key was
     * absent.
     */
    public boolean getIsToOrder() {
        return is_to_order;
    }

    public void setIsToOrder(boolean is_to_order) {
        this.is_to_order = is_to_order;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean getIsDtOrder() {
        return isDtOrder;
    }

    public void setIsDtOrder(boolean dtOrder) {
        isDtOrder = dtOrder;
    }

    public boolean isEiOrder() {
        return is_ei_order;
    }

    public void setEiOrder(boolean is_ei_order) {
        this.is_ei_order = is_ei_order;
    }

    /**
     * Returns the raw pickup time, which may be null when the JSON omits it.
     */
    public String getTimePickupTOrder() {
        return time_pickup_to_order;
    }

    public void setTimePickupTOrder(String time_pickup_to_order) {
        this.time_pickup_to_order = time_pickup_to_order;
    }
}
