/*
 * Top-level send-order request that wraps a PostSendOrderSettlement under payment and a
 * PostSendOrder under order, with a push token and late-night flag; callers build and fill both
 * parts first, since this class only stores the references.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostSendOrderModel extends PostAccessCode {
    @SerializedName(value = "payment")
    private PostSendOrderSettlement payment;
    @SerializedName(value = "order")
    private PostSendOrder sendOrder;
    @SerializedName(value = "fcmToken")
    private String fcmToken;
    @SerializedName(value = "late_night_flg")
    private int late_night_flg;

    /**
     * Leaves fcmToken null and late_night_flg 0; the four-argument form sets both.
     */
    public PostSendOrderModel(PostSendOrderSettlement payment, PostSendOrder sendOrder) {
        this.payment = payment;
        this.sendOrder = sendOrder;
    }

    public PostSendOrderModel(PostSendOrderSettlement payment, PostSendOrder sendOrder, String fcmToken, int late_night_flg) {
        this.payment = payment;
        this.sendOrder = sendOrder;
        this.fcmToken = fcmToken;
        this.late_night_flg = late_night_flg;
    }
}
