/*
 * Saved-menu registration request holding PostRegisterMenu entries, with an optional store code.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

public class PostRegisterMyMenu extends PostAccessCode {
    private ArrayList<PostRegisterMenu> menus;
    private String storeCode;

    /**
     * Leaves storeCode null for callers that register menus without naming a store.
     */
    public PostRegisterMyMenu(ArrayList<PostRegisterMenu> menus) {
        this.menus = menus;
    }

    public PostRegisterMyMenu(ArrayList<PostRegisterMenu> menus, String storeCode) {
        this.menus = menus;
        this.storeCode = storeCode;
    }
}
