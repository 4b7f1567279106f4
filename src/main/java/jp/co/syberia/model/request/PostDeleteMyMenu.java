/*
 * Access-code request that adds one display order to the inherited fields.
 */
package jp.co.syberia.model.request;

public class PostDeleteMyMenu extends PostAccessCode {
    private int displayOrder;

    public PostDeleteMyMenu(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
