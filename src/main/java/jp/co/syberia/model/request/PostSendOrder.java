/*
 * Order portion of a send-order request, nested under the key order by PostSendOrderModel; it
 * holds payment type, store, table and menu lines, with point-card details optional.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

public class PostSendOrder {
    private String paymentType;
    private String storeCode;
    private String tableNo;
    private ArrayList<PostSendOrderMenu> menus;
    private int pointType;
    private String pointCardNo;

    /**
     * Leaves pointType at 0 and pointCardNo null; the six-argument form is the one that sends
     * point-card data.
     */
    public PostSendOrder(String paymentType, String storeCode, String tableNo, ArrayList<PostSendOrderMenu> menus) {
        this.paymentType = paymentType;
        this.storeCode = storeCode;
        this.tableNo = tableNo;
        this.menus = menus;
    }

    public PostSendOrder(String paymentType, String storeCode, String tableNo, ArrayList<PostSendOrderMenu> menus, int pointType, String pointCardNo) {
        this.paymentType = paymentType;
        this.storeCode = storeCode;
        this.tableNo = tableNo;
        this.menus = menus;
        this.pointType = pointType;
        this.pointCardNo = pointCardNo;
    }
}
