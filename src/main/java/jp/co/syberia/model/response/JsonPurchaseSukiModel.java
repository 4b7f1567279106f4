/*
 * Reply that adds the string read from the "orderId" key to the fields inherited from
 * JsonBaseModel.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonPurchaseSukiModel extends JsonBaseModel {
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
