/*
 * Describes one chosen option with its select id, price and menu-code list; PostChoicedMenu groups
 * these into its popup, option, set and change-set lists.
 */
package jp.co.syberia.model.both;

import java.util.ArrayList;

public class ChoicedOption {

    private String name;
    private ArrayList<ChoicedOesmenu> oesMenuCodes;
    private int price;
    private int selectId;

    /**
     * Leaves name null until setName is called, and keeps the caller's list reference, so later
     * changes to that list show in this object.
     */
    public ChoicedOption(int selectId, int price, ArrayList<ChoicedOesmenu> oesMenuCodes) {
        this.selectId = selectId;
        this.price = price;
        this.oesMenuCodes = oesMenuCodes;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return oesMenuCodes;
    }

    public int getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOesMenuCodes(ArrayList<ChoicedOesmenu> oesMenuCodes) {
        this.oesMenuCodes = oesMenuCodes;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
