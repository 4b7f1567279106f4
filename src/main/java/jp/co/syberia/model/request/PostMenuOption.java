/*
 * Request for a menu item's options, identified by menu ID and store code, plus inherited
 * PostAccessCode fields.
 */
package jp.co.syberia.model.request;

public class PostMenuOption extends PostAccessCode {
    private String menuId;
    private String storeCode;

    public PostMenuOption(String menuId, String storeCode) {
        this.menuId = menuId;
        this.storeCode = storeCode;
    }
}
