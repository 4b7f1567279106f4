/*
 * One menu line for the coupon request: a menu code and its amount, set once at construction.
 */
package jp.co.syberia.model.request;

public class PostPickUpCouponMenu {
    private String oesMenuCode;
    private int amount;

    public PostPickUpCouponMenu(String oesMenuCode, int amount) {
        this.oesMenuCode = oesMenuCode;
        this.amount = amount;
    }
}
