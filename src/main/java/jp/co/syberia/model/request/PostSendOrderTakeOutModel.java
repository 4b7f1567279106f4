/*
 * Top-level take-out order request, shaped like PostSendOrderModel but nesting a
 * PostSendOrderTakeOut under order; its single constructor requires the push token and late-night
 * flag, sent as fcmToken and late_night_flg.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostSendOrderTakeOutModel extends PostAccessCode {
    @SerializedName(value = "payment")
    private PostSendOrderSettlement payment;
    @SerializedName(value = "order")
    private PostSendOrderTakeOut sendOrder;
    @SerializedName(value = "fcmToken")
    private String fcmToken;
    @SerializedName(value = "late_night_flg")
    private int late_night_flg;

    public PostSendOrderTakeOutModel(PostSendOrderSettlement payment, PostSendOrderTakeOut sendOrder, String fcmToken, int late_night_flg) {
        this.payment = payment;
        this.sendOrder = sendOrder;
        this.fcmToken = fcmToken;
        this.late_night_flg = late_night_flg;
    }
}
