/*
 * Gson model for the header of one take-out order history detail, plus its menu lines as
 * JsonOrderTakeOutHistoryDetailMenu entries. Boxed Boolean and Integer fields stay null when their
 * key is missing, while the primitive booleans cancelled and orderKind fall back to false. Getters
 * return the stored values and references directly.
 */
package jp.co.syberia.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JsonOrderTakeOutHistoryDetailModel extends JsonBaseModel {
    /**
     * Boxed, so an absent can_cancel_order key stays null; unboxing it in a condition without a
     * null check throws.
     */
    @SerializedName("can_cancel_order")
    private Boolean canCancelOrder;
    /**
     * Primitive, so a response without cancelled reads as not cancelled.
     */
    @SerializedName("cancelled")
    private boolean cancelled;
    @SerializedName("ccNo")
    private String ccNo;
    @SerializedName("couponDiscount")
    private Integer couponDiscount;
    /**
     * Boxed like canCancelOrder: null when is_to_order is missing.
     */
    @SerializedName("is_to_order")
    private Boolean isToOrder;
    /**
     * Null when the menus key is absent; getMenus hands back this same list, so changes made
     * through it change the model.
     */
    @SerializedName("menus")
    private List<JsonOrderTakeOutHistoryDetailMenu> menus;
    /**
     * A boolean here, while each menu line carries its own orderKind as a String.
     */
    @SerializedName("orderKind")
    private boolean orderKind;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("posTransactionId")
    private String posTransactionId;
    /**
     * Kept alongside posTransactionId as a separate string; neither is derived from the other in
     * this class.
     */
    @SerializedName("posTransactionId62")
    private String posTransactionId62;
    @SerializedName("receiptNo")
    private String receiptNo;
    /**
     * shop_name and storeName are two distinct JSON keys, each stored as received.
     */
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("storeName")
    private String storeName;
    /**
     * Stored exactly as the server sends it; no time parsing happens here.
     */
    @SerializedName("time_pickup_to_order")
    private String timePickupToOrder;
    /**
     * Boxed, so null rather than zero when totalPrice is missing; couponDiscount behaves the same.
     */
    @SerializedName("totalPrice")
    private Integer totalPrice;

    public Boolean getCanCancelOrder() {
        return canCancelOrder;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public String getCcNo() {
        return ccNo;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public Boolean getIsToOrder() {
        return isToOrder;
    }

    public List<JsonOrderTakeOutHistoryDetailMenu> getMenus() {
        return menus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPosTransactionId() {
        return posTransactionId;
    }

    public String getPosTransactionId62() {
        return posTransactionId62;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTimePickupToOrder() {
        return timePickupToOrder;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public boolean isOrderKind() {
        return orderKind;
    }

    public void setCanCancelOrder(Boolean canCancelOrder) {
        this.canCancelOrder = canCancelOrder;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setCcNo(String ccNo) {
        this.ccNo = ccNo;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setIsToOrder(Boolean isToOrder) {
        this.isToOrder = isToOrder;
    }

    public void setMenus(List<JsonOrderTakeOutHistoryDetailMenu> menus) {
        this.menus = menus;
    }

    public void setOrderKind(boolean orderKind) {
        this.orderKind = orderKind;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPosTransactionId(String posTransactionId) {
        this.posTransactionId = posTransactionId;
    }

    public void setPosTransactionId62(String posTransactionId62) {
        this.posTransactionId62 = posTransactionId62;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTimePickupToOrder(String timePickupToOrder) {
        this.timePickupToOrder = timePickupToOrder;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }
}
