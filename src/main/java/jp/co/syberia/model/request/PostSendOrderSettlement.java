/*
 * Settlement part of an order request, placed under the key payment by both PostSendOrderModel and
 * PostSendOrderTakeOutModel. It has only setters, so callers create it empty and fill the fields
 * they need; unset flags stay false and unset strings stay null.
 */
package jp.co.syberia.model.request;

public class PostSendOrderSettlement {
    private boolean forcedFlag;
    private String orderId;
    private String paymentType;
    /**
     * Capitalized field name, so under default naming the JSON key is So6Flg.
     */
    private boolean So6Flg;
    private String storeCode;
    private String sukipassPurchaseFlag;
    private String tableNo;
    private String time_pickup_to_order;

    public void setForcedFlag(boolean forcedFlag) {
        this.forcedFlag = forcedFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSo6Flg(boolean so6Flg) {
        So6Flg = so6Flg;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSukipassPurchaseFlag(String sukipassPurchaseFlag) {
        this.sukipassPurchaseFlag = sukipassPurchaseFlag;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public void setTime_pickup_to_order(String time_pickup_to_order) {
        this.time_pickup_to_order = time_pickup_to_order;
    }
}
