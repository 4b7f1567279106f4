/*
 * Wraps the pick-up coupon list carried under the key menus; getMenus returns null when that key
 * is absent, and setMenus replaces the stored reference.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonPickUpCouponModel extends JsonBaseModel{

    private ArrayList<JsonPickUpCouponData> menus;

    public ArrayList<JsonPickUpCouponData> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<JsonPickUpCouponData> menus) {
        this.menus = menus;
    }
}
