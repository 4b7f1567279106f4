/*
 * Purchase request that nests a payment object and an empty purchase object under the keys payment
 * and purchase, next to the chosen payment type.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostPurchaseSuki extends PostAccessCode {
    @SerializedName("paymentType")
    private int paymentType;

    public PostPurchaseSuki(int paymentType) {
        this.paymentType = paymentType;
        // Nested objects have private constructors, so only this class creates them; the
        // field-less PurchaseObject serializes as an empty JSON object.
        paymentObject = new PaymentObject();
        purchaseObject = new PurchaseObject();
    }

    private @SerializedName(value = "payment") PaymentObject paymentObject;

    public static class PaymentObject {
        @SerializedName(value = "sukipassPurchaseFlag")
        private String sukipassPurchaseFlag = "1";

        private PaymentObject() {
        }
    }

    @SerializedName(value = "purchase")
    private PurchaseObject purchaseObject;

    public static class PurchaseObject {
        private PurchaseObject() {
        }
    }
}
