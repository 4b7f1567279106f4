/*
 * One menu entry with the choices made for it, its size, price, quantity and store and tray
 * details, as carried inside a my-menu list. The choice lists (option, set, popup, changeSet) and
 * the code lists have getters but no setters, so only reflective filling, such as JSON parsing, or
 * edits to the lists the getters return can change them. Getters hand out the stored lists
 * themselves, so editing a returned list edits this object.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.both.ChoicedOesmenu;

public class JsonMenuDetail {
    // region Fields

    private int amount;

    private ArrayList<JsonOption> changeSet;

    private int menuId;

    private String menuName;

    /**
     * A single string, separate from the oesMenuCodeSize list below; each has its own getter, and
     * only this one has a setter.
     */
    private String oesMenuCdSize;

    private ArrayList<ChoicedOesmenu> oesMenuCodeSize;

    private ArrayList<ChoicedOesmenu> oesMenuCodes;

    private ArrayList<JsonOption> option;

    private ArrayList<JsonOption> popup;

    private int price;

    private int salesKind;

    /**
     * Boxed unlike the other numeric fields, so it reads null when absent instead of defaulting to
     * zero.
     */
    private Integer selectId;

    private ArrayList<JsonOption> set;

    private String sizeName;

    private String storeCode;

    private String storeName;

    private int trayId;

    // endregion Fields


    public int getAmount() {
        return this.amount;
    }

    public ArrayList<JsonOption> getChangeSet() {
        return this.changeSet;
    }

    public int getMenuId() {
        return this.menuId;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public String getOesMenuCdSize() {
        return this.oesMenuCdSize;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodeSize() {
        return this.oesMenuCodeSize;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return this.oesMenuCodes;
    }

    public ArrayList<JsonOption> getOption() {
        return this.option;
    }

    public ArrayList<JsonOption> getPopup() {
        return this.popup;
    }

    public int getPrice() {
        return this.price;
    }

    public int getSalesKind() {
        return this.salesKind;
    }

    public Integer getSelectId() {
        return this.selectId;
    }

    public ArrayList<JsonOption> getSet() {
        return this.set;
    }

    public String getSizeName() {
        return this.sizeName;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public int getTrayId() {
        return this.trayId;
    }

    /**
     * Only quantity, names, size, sales kind, store and tray can be set after parsing; price and
     * ids cannot.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setOesMenuCdSize(String oesMenuCdSize) {
        this.oesMenuCdSize = oesMenuCdSize;
    }

    public void setSalesKind(int salesKind) {
        this.salesKind = salesKind;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTrayId(int trayId) {
        this.trayId = trayId;
    }
}
