package jp.co.syberia.model.response;

import unnamed.JsonName;

/**
 * Purchase result that carries only the order id, read from "orderId".
 */
public class JsonPurchaseSukiModel extends JsonBaseModel {
    @JsonName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
