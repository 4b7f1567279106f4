/*
 * One chosen entry of a size, popup, option, set or change-set group, holding its name, price,
 * selection id and menu codes. JsonChoicedMenuData reads its codes and names, and
 * JsonChoicedMenuModel sums its prices.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.both.ChoicedOesmenu;

public class JsonChoicedOption {

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return oesMenuCodes;
    }

    public void setOesMenuCodes(ArrayList<ChoicedOesmenu> oesMenuCodes) {
        this.oesMenuCodes = oesMenuCodes;
    }

    /**
     * Returns the boxed price, which is null unless the JSON or setPrice supplied one.
     */
    public Integer getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Integer getSelectId() {
        return selectId;
    }

    private String name;
    private ArrayList<ChoicedOesmenu> oesMenuCodes;
    private Integer price;
    private Integer selectId;
}
