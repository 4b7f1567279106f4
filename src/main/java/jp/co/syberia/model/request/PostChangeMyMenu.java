/*
 * Access-code request adding a display order and a name to the inherited fields.
 */
package jp.co.syberia.model.request;

public class PostChangeMyMenu extends PostAccessCode {
    private int displayOrder;
    private String name;

    public PostChangeMyMenu(int displayOrder, String name) {
        this.displayOrder = displayOrder;
        this.name = name;
    }
}
