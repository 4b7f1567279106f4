/*
 * One menu line of a sent order, as parsed by Gson: ids, name, unit price and quantity, the chosen
 * popup, size, option, set and changeSet entries as JsonOption lists, their code and name strings,
 * sales data and chosen menu codes. Only storeCode can be changed after parsing.
 * JsonSendOrderModel.convertToDetailHistoryModel reads each line and adds every JsonOption price
 * to price to get the line total.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import jp.co.syberia.model.both.ChoicedOesmenu;

import com.google.gson.annotations.SerializedName;

public class JsonSendOrderMenu {

    private int trayId;
    private int orderTrayIdTemp;
    private String name;
    private String oesMenuCd;
    private int price;
    private int amount;
    /**
     * Kept as text rather than an int; getCouponPrice supplies "0" for null so callers can parse
     * and sum it.
     */
    private String couponPrice;
    private int menuId;
    private ArrayList<JsonOption> popup;
    private ArrayList<JsonOption> size;
    private ArrayList<JsonOption> option;
    private ArrayList<JsonOption> set;
    private ArrayList<JsonOption> changeSet;

    private String oesMenuCdSize;
    private String oesMenuCdOption;
    private String oesMenuCdSet;

    private String storeCode;
    private int salesKind;
    private String menuName;
    private String optionName;
    private String sizeName;
    private String setName;
    private ArrayList<ChoicedOesmenu> oesMenuCodes;
    /**
     * The JSON key is isSukipass, spelled differently from the field, so this annotation is what
     * maps it.
     */
    @SerializedName("isSukipass")
    private boolean isSukiPass;

    public int getAmount() {
        return amount;
    }

    public ArrayList<JsonOption> getChangeSet() {
        return changeSet;
    }

    /**
     * Only null is replaced. Any other value, including an empty string, is returned unchanged,
     * and Integer.parseInt in JsonSendOrderModel receives it as is.
     */
    public String getCouponPrice() {
        return couponPrice == null ? "0" : couponPrice;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getName() {
        return name;
    }

    public String getOesMenuCd() {
        return oesMenuCd;
    }

    public String getOesMenuCdOption() {
        return oesMenuCdOption;
    }

    public String getOesMenuCdSet() {
        return oesMenuCdSet;
    }

    public String getOesMenuCdSize() {
        return oesMenuCdSize;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return oesMenuCodes;
    }
    public int getOrderTrayIdTemp() {
        return orderTrayIdTemp;
    }

    public ArrayList<JsonOption> getOption() {
        return option;
    }

    public String getOptionName() {
        return optionName;
    }

    public ArrayList<JsonOption> getPopup() {
        return popup;
    }

    public int getPrice() {
        return price;
    }

    public int getSalesKind() {
        return salesKind;
    }

    public ArrayList<JsonOption> getSet() {
        return set;
    }

    public String getSetName() {
        return setName;
    }

    public ArrayList<JsonOption> getSize() {
        return size;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public int getTrayId() {
        return trayId;
    }

    public boolean isSukiPass() {
        return isSukiPass;
    }

    /**
     * convertToDetailHistoryModel later copies this value from the first menu line into the detail
     * record.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
