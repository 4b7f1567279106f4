/*
 * Reply that adds a registered menu's displayOrder and name to JsonBaseModel; both are filled by
 * field name, and displayOrder stays 0 when absent.
 */
package jp.co.syberia.model.response;

public class JsonRegisterMyMenu extends JsonBaseModel {

    private int displayOrder;
    private String name;


    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getName() {
        return name;
    }
}
