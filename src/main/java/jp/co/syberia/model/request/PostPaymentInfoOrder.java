/*
 * Payment-info request for one order, sending the given spoId under the key spoId alongside
 * inherited PostAccessCode fields.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostPaymentInfoOrder extends PostAccessCode {
    @SerializedName("spoId")
    private String spoId;

    public PostPaymentInfoOrder(String spoId) {
        this.spoId = spoId;
    }
}
