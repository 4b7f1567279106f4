/*
 * One saved-menu entry naming a tray ID and sales kind, without PostAccessCode fields.
 */
package jp.co.syberia.model.request;

public class PostRegisterMenu {
    private int trayId;
    private int salesKind;

    public PostRegisterMenu(int trayId, int salesKind) {
        this.trayId = trayId;
        this.salesKind = salesKind;
    }
}
