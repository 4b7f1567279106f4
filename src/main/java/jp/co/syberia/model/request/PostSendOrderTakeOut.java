/*
 * Order portion of a take-out request, nested under order by PostSendOrderTakeOutModel. Both
 * constructors store the given values, then derive tableNo from the OPTION_ORDER_SELECTED value
 * read through SpoApplication.get instead of taking it as an argument.
 */
package jp.co.syberia.model.request;

import jp.co.syberia.SpoApplication;

public class PostSendOrderTakeOut {
    private String storeCode;
    private String paymentType;
    private String user_phone;
    private String user_email;
    private String time_pickup_to_order;
    private String tableNo;
    private int pointType;
    private String pointCardNo;

    public PostSendOrderTakeOut(String storeCode, String paymentType, String user_phone, String user_email, String time_pickup_to_order) {
        this.storeCode = storeCode;
        this.paymentType = paymentType;
        this.user_phone = user_phone;
        this.user_email = user_email;
        this.time_pickup_to_order = time_pickup_to_order;
        // Read once at construction, so later changes to the setting do not affect this object; 5
        // gives "DT" and any other value, such as 0, gives "TO". The seven-argument constructor
        // repeats this rule, so the two must be changed together.
        int optionOrderSelected = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        this.tableNo = optionOrderSelected == 5 ? "DT" : "TO";
    }

    public PostSendOrderTakeOut(String storeCode, String paymentType, String user_phone, String user_email, String time_pickup_to_order, int pointType, String pointCardNo) {
        this.storeCode = storeCode;
        this.paymentType = paymentType;
        this.user_phone = user_phone;
        this.user_email = user_email;
        this.time_pickup_to_order = time_pickup_to_order;
        this.pointType = pointType;
        this.pointCardNo = pointCardNo;
        int optionOrderSelected = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        this.tableNo = optionOrderSelected == 5 ? "DT" : "TO";
    }
}
