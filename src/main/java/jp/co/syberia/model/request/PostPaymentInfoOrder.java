package jp.co.syberia.model.request;

import unnamed.JsonName;

/**
 * spoId is sent as given, and null is not rejected.
 */
public class PostPaymentInfoOrder extends PostAccessCode {
    @JsonName("spoId")
    private String spoId;

    public PostPaymentInfoOrder(String spoId) {
        this.spoId = spoId;
    }
}
