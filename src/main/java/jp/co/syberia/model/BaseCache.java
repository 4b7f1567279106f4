package jp.co.syberia.model;

/**
 * One row of the local order cache tables (OrderHistory, OrderDetail, OrderFinish). content holds
 * the cached JSON text and createDate the time it was saved. orderId is used by the OrderDetail and
 * OrderFinish tables only; OrderHistory has no order_id column, so it stays null there.
 */
public class BaseCache {
    private int id;
    private String orderId;
    private String content;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
