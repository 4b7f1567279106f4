/*
 * Describes one selected menu item for a request: ids, price, amount, its menu codes and the
 * ChoicedOption lists for popup, option, set and change-set choices. Four constructors fill the
 * same core fields and differ only in whether selectId and orderTrayIdTemp are set; whichever is
 * skipped stays null. Boxed Integer fields keep unset values as null instead of 0, and Gson leaves
 * null fields out by default. PostChoicedMenuModel collects a list of these with a store code.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.model.both.ChoicedOption;

public class PostChoicedMenu {

    private Integer amount;
    private ArrayList<ChoicedOption> changeSet;
    private Integer menuId;
    private ArrayList<ChoicedOesmenu> oesMenuCodes;
    private Integer orderTrayIdTemp;
    private ArrayList<ChoicedOption> option;
    private Integer price;
    private ArrayList<ChoicedOption> popup;
    private Integer selectId;
    private ArrayList<ChoicedOption> set;


    /**
     * No constructor takes size; it stays null until setSize is called, and no getter reads it
     * back.
     */
    private ChoicedOption size;


    /**
     * Sets neither selectId nor orderTrayIdTemp. Lists are stored by reference, so edits the
     * caller makes afterwards appear in this object.
     */
    public PostChoicedMenu(Integer menuId, Integer price, Integer amount, ArrayList<ChoicedOesmenu> oesMenuCodes, ArrayList<ChoicedOption> popup, ArrayList<ChoicedOption> option, ArrayList<ChoicedOption> set, ArrayList<ChoicedOption> changeSet) {
        this.menuId = menuId;
        this.price = price;
        this.amount = amount;
        this.oesMenuCodes = oesMenuCodes;
        this.popup = popup;
        this.option = option;
        this.set = set;
        this.changeSet = changeSet;

    }

    /**
     * Adds selectId as the second argument; orderTrayIdTemp stays null.
     */
    public PostChoicedMenu(Integer menuId, Integer selectId, Integer price, Integer amount, ArrayList<ChoicedOesmenu> oesMenuCodes, ArrayList<ChoicedOption> popup, ArrayList<ChoicedOption> option, ArrayList<ChoicedOption> set, ArrayList<ChoicedOption> changeSet) {
        this.menuId = menuId;
        this.selectId = selectId;
        this.price = price;
        this.amount = amount;
        this.oesMenuCodes = oesMenuCodes;
        this.popup = popup;
        this.option = option;
        this.set = set;
        this.changeSet = changeSet;
    }

    /**
     * Fills every field except size, with orderTrayIdTemp as the last argument.
     */
    public PostChoicedMenu(Integer menuId, Integer selectId, Integer price, Integer amount, ArrayList<ChoicedOesmenu> oesMenuCodes, ArrayList<ChoicedOption> popup, ArrayList<ChoicedOption> option, ArrayList<ChoicedOption> set, ArrayList<ChoicedOption> changeSet, Integer orderTrayIdTemp) {
        this.menuId = menuId;
        this.selectId = selectId;
        this.price = price;
        this.amount = amount;
        this.oesMenuCodes = oesMenuCodes;
        this.popup = popup;
        this.option = option;
        this.set = set;
        this.changeSet = changeSet;
        this.orderTrayIdTemp = orderTrayIdTemp;
    }

    /**
     * Sets orderTrayIdTemp but not selectId. It has the same arity as the selectId overload, which
     * is chosen instead when the fourth argument is an Integer; a null literal in both the fourth
     * and last slots matches both overloads and will not compile.
     */
    public PostChoicedMenu(Integer menuId, Integer price, Integer amount, ArrayList<ChoicedOesmenu> oesMenuCodes, ArrayList<ChoicedOption> popup, ArrayList<ChoicedOption> option, ArrayList<ChoicedOption> set, ArrayList<ChoicedOption> changeSet, Integer orderTrayIdTemp) {
        this.menuId = menuId;
        this.price = price;
        this.amount = amount;
        this.oesMenuCodes = oesMenuCodes;
        this.popup = popup;
        this.option = option;
        this.set = set;
        this.changeSet = changeSet;
        this.orderTrayIdTemp = orderTrayIdTemp;
    }

    public Integer getAmount() {
        return amount;
    }

    public ArrayList<ChoicedOption> getChangeSet() {
        return changeSet;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return oesMenuCodes;
    }

    public ArrayList<ChoicedOption> getOption() {
        return option;
    }

    public Integer getOrderTrayIdTemp() {
        return orderTrayIdTemp;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSelectId() {
        return selectId;
    }

    public ArrayList<ChoicedOption> getSet() {
        return set;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setChangeSet(ArrayList<ChoicedOption> changeSet) {
        this.changeSet = changeSet;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public void setOesMenuCodes(ArrayList<ChoicedOesmenu> oesMenuCodes) {
        this.oesMenuCodes = oesMenuCodes;
    }

    public void setOption(ArrayList<ChoicedOption> option) {
        this.option = option;
    }

    public void setOrderTrayIdTemp(Integer orderTrayIdTemp) {
        this.orderTrayIdTemp = orderTrayIdTemp;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSelectId(Integer selectId) {
        this.selectId = selectId;
    }

    public void setSet(ArrayList<ChoicedOption> set) {
        this.set = set;
    }

    public void setSize(ChoicedOption size) {
        this.size = size;
    }

}
