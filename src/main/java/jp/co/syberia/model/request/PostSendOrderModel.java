package jp.co.syberia.model.request;

import unnamed.JsonName;

public class PostSendOrderModel extends PostAccessCode {
    @JsonName(value = "payment")
    private PostSendOrderSettlement payment;
    @JsonName(value = "order")
    private PostSendOrder sendOrder;
    @JsonName(value = "fcmToken")
    private String fcmToken;
    @JsonName(value = "late_night_flg")
    private int late_night_flg;

    /**
     * fcmToken stays null and late_night_flg stays 0 with this constructor.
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
