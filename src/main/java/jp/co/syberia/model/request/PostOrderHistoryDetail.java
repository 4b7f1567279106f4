/*
 * Request for one past order's details, keyed by its order ID.
 */
package jp.co.syberia.model.request;

public class PostOrderHistoryDetail extends PostAccessCode {
    private String orderId;

    public PostOrderHistoryDetail(String orderId) {
        this.orderId = orderId;
    }
}
