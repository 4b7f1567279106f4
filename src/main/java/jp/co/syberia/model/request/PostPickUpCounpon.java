/*
 * Coupon lookup request built from a list of PostPickUpCouponMenu entries, each pairing a menu
 * code with an amount.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

public class PostPickUpCounpon extends PostAccessCode {
    private ArrayList<PostPickUpCouponMenu> menus;

    public PostPickUpCounpon(ArrayList<PostPickUpCouponMenu> menus) {
        this.menus = menus;
    }
}
