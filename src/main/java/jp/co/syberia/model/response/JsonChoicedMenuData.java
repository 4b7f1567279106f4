/*
 * Holds one cart line parsed from JSON: the base menu item, its chosen size, popup, option, set
 * and change-set groups, and its coupon and price fields. getOesMenuCodeModel gathers the menu
 * codes of the item and of every group into one model. The handle methods compare that model
 * against a list of restricted codes and set the transient out-of-stock, sale-time and sale-date
 * flags. getTypeMessageDisplay turns those flags into one message type, and
 * getDisplayCartOptionText builds the one-line option text shown in the cart.
 */
package jp.co.syberia.model.response;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jp.co.syberia.R;
import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class JsonChoicedMenuData {
    /**
     * Used as the stream filter in getListStringOesMenuCode, so null or empty codes are dropped
     * from the group code lists.
     */
    public static boolean isNonEmptyText(String s) {
        return !StringUtils.isNullOrEmpty(s);
    }
    /**
     * Starts as an empty string, so it reads as "" rather than null when nothing sets it.
     */
    public String storeCode = "";

    public int getOrderTrayIdTemp() {
        return orderTrayIdTemp;
    }

    private int orderTrayIdTemp;
    private int  menuId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private String image;
    private String name;
    private int price;

    public Integer getSalesKind() {
        return salesKind;
    }

    private int salesKind;
    private int amount;
    private int couponPrice;
    private Integer couponId;
    private String couponImage;
    private ArrayList<ChoicedOesmenu> oesMenuCodes;
    private ArrayList<JsonChoicedOption> popup;
    private ArrayList<JsonChoicedOption> size;
    private ArrayList<JsonChoicedOption> option;
    private ArrayList<JsonChoicedOption> set;
    private ArrayList<JsonChoicedOption> changeSet;

    /**
     * Gson maps the JSON key isSukipass onto this field, whose Java name differs in case.
     */
    @SerializedName("isSukipass")
    private boolean isSukiPass;

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    /**
     * Marked transient, so Gson neither reads nor writes it; it is set through setOutOfStock,
     * which handleOutOfStock calls.
     */
    private transient boolean isOutOfStock;

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOverSaleTime(boolean overSaleTime) {
        isOverSaleTime = overSaleTime;
    }

    public void setOverSaleDate(boolean overSaleDate) {
        isOverSaleDate = overSaleDate;
    }

    /**
     * Also transient and outside the JSON; handleSaleOverTime and handleSaleOverDate set them, and
     * getTypeMessageDisplay reads them.
     */
    private transient boolean isOverSaleTime;
    private transient boolean isOverSaleDate;

    public JsonCategoryMenu getCategory() {
        return category;
    }

    private JsonCategoryMenu category;
    private String start_time;
    private String end_time;

    public String getStartTime() {
        return start_time;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public String getEndTime() {
        return end_time;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public ArrayList<JsonChoicedOption> getPopup() {
        return popup;
    }

    public ArrayList<JsonChoicedOption> getSize() {
        return size;
    }

    public ArrayList<JsonChoicedOption> getOption() {
        return option;
    }

    public ArrayList<JsonChoicedOption> getSet() {
        return set;
    }

    public ArrayList<JsonChoicedOption> getChangeSet() {
        return changeSet;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponImage() {
        return couponImage;
    }

    /**
     * Builds a new model on each call. The parent codes are copied from every entry of
     * oesMenuCodes in order, with empty strings kept. A group is added only when its first entry
     * has a non-empty code list, and its codes are then taken from all of its entries. A group
     * that fails this check leaves its list in the model unset.
     */
    public OesMenuCodeModel getOesMenuCodeModel(){
        OesMenuCodeModel oesMenuCodeModel = new OesMenuCodeModel();

        if (getOesMenuCodes()!= null && getOesMenuCodes().size()> 0){
            ArrayList<String> listTemp = new ArrayList<String>();

            for (ChoicedOesmenu choicedOesmenu: getOesMenuCodes()){
                listTemp.add(choicedOesmenu.getOesMenuCode());
            }

            oesMenuCodeModel.setOesMenuCodeParent(listTemp);
        }
        // Example: size entries with codes ["A", ""] and null give ["A"]. If the first entry's
        // list is empty, a code "B" on the second entry is never collected.
        if (getSize() != null && getSize().size() > 0){
            if (getSize().get(0).getOesMenuCodes() != null && getSize().get(0).getOesMenuCodes().size()> 0){
                oesMenuCodeModel.setOesMenuCodeSize(getListStringOesMenuCode(getSize()));
            }
        }
        if (getPopup() != null && getPopup().size() > 0){
            if (getPopup().get(0).getOesMenuCodes() != null && getPopup().get(0).getOesMenuCodes().size()> 0){
                oesMenuCodeModel.setOesMenuCodePopup(getListStringOesMenuCode(getPopup()));
            }
        }
        if (getOption() != null && getOption().size() > 0){
            if (getOption().get(0).getOesMenuCodes() != null && getOption().get(0).getOesMenuCodes().size()> 0){
                oesMenuCodeModel.setOesMenuCodeOption(getListStringOesMenuCode(getOption()));
            }
        }
        if (getSet() != null && getSet().size() > 0){
            if (getSet().get(0).getOesMenuCodes() != null && getSet().get(0).getOesMenuCodes().size()> 0){
                oesMenuCodeModel.setOesMenuCodeSet(getListStringOesMenuCode(getSet()));
            }
        }
        if (getChangeSet() != null && getChangeSet().size() > 0){
            if (getChangeSet().get(0).getOesMenuCodes() != null && getChangeSet().get(0).getOesMenuCodes().size()> 0){
                oesMenuCodeModel.setOesMenuCodeChangeSet(getListStringOesMenuCode(getChangeSet()));
            }
        }

        return oesMenuCodeModel;
    }

    public ArrayList<ChoicedOesmenu> getOesMenuCodes() {
        return oesMenuCodes;
    }

    public boolean isSukiPass() {
        return isSukiPass;
    }

    /**
     * Flattens the codes of every entry in listChoice in entry order, skips entries whose code
     * list is null, and keeps only the non-empty code strings.
     */
    private List<String> getListStringOesMenuCode(final ArrayList<JsonChoicedOption> listChoice){
        return listChoice.stream()
                .flatMap(JsonChoicedMenuData::streamOesMenuCodes)
                .map(ChoicedOesmenu::getOesMenuCode)
                .filter(JsonChoicedMenuData::isNonEmptyText)
                .collect(Collectors.toList());
    }

    /**
     * Treats a null code list as empty, so flatMap never receives null.
     */
    private static Stream<ChoicedOesmenu> streamOesMenuCodes(JsonChoicedOption it) {
        return it.getOesMenuCodes() == null ? Stream.empty() : it.getOesMenuCodes().stream();
    }

    /**
     * The flag is written on peek, not on the receiver. It becomes true when any restricted code
     * appears among peek's codes, and false otherwise, including when the list is null.
     */
    public void handleOutOfStock(ArrayList<JsonOutOfStock> listOESMenuCodeRestricted, JsonChoicedMenuData peek) {
        boolean checkHasOESMenuCode = checkOesMenuCode(listOESMenuCodeRestricted, peek);
        peek.setOutOfStock(checkHasOESMenuCode);
    }

    /**
     * Uses the same matching as handleOutOfStock, but sets peek's over-sale-time flag.
     */
    public void handleSaleOverTime(ArrayList<JsonOutOfStock> listOESMenuCodeRestricted, JsonChoicedMenuData peek) {
        boolean checkHasOESMenuCode = checkOesMenuCode(listOESMenuCodeRestricted, peek);
        peek.setOverSaleTime(checkHasOESMenuCode);
    }

    /**
     * Uses the same matching, but sets peek's over-sale-date flag.
     */
    public void handleSaleOverDate(ArrayList<JsonOutOfStock> listOESMenuCodeRestricted, JsonChoicedMenuData peek) {
        boolean checkHasOESMenuCode = checkOesMenuCode(listOESMenuCodeRestricted, peek);
        peek.setOverSaleDate(checkHasOESMenuCode);
    }

    /**
     * A null restricted list counts as no match. Otherwise the search stops with true at the first
     * restricted entry whose code appears in any of peek's six code lists.
     */
    private boolean checkOesMenuCode(ArrayList<JsonOutOfStock> listOESMenuCodeRestricted, JsonChoicedMenuData peek){
        if(listOESMenuCodeRestricted != null){
            return listOESMenuCodeRestricted.stream().anyMatch((JsonOutOfStock item) ->
                    matchesAnyOesMenuCode(peek, item));
        }
        return false;
    }

    public boolean isOverSaleTime() {
        return isOverSaleTime;
    }

    public boolean isOverSaleDate() {
        return isOverSaleDate;
    }
    /**
     * All six lists are fetched before matching, each from its own call to getOesMenuCodeModel.
     * anyMatch then stops at the first list that contains the restricted code.
     */
    private static boolean matchesAnyOesMenuCode(JsonChoicedMenuData peek, JsonOutOfStock item) {
        return Stream.of(
                peek.getOesMenuCodeModel().getOesMenuCodeParent(),
                peek.getOesMenuCodeModel().getOesMenuCodePopup(),
                peek.getOesMenuCodeModel().getOesMenuCodeSize(),
                peek.getOesMenuCodeModel().getOesMenuCodeOption(),
                peek.getOesMenuCodeModel().getOesMenuCodeSet(),
                peek.getOesMenuCodeModel().getOesMenuCodeChangeSet())
                .anyMatch(list -> containsOesMenuCode(item, list));
    }

    /**
     * List.contains compares with String equality, so only an exact code matches.
     */
    public static boolean containsOesMenuCode(JsonOutOfStock out, List<String> oesMenuCodes) {
        // True if the restricted item's OES menu code is in this list
        return oesMenuCodes.contains(out.getOesMenuCode());
    }


    /**
     * Picks one message type in priority order: 1 when past the sale date, 2 when past the sale
     * time, 3 when out of stock, and 0 otherwise. Example: an item that is both out of stock and
     * past its sale time returns 2.
     */
    public int getTypeMessageDisplay() {
        if (isOverSaleDate()) {
            return 1;
        } else if (isOverSaleTime()) {
            return 2;
        } else if (isOutOfStock()) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * The title is the first size name. The options string joins the first popup name, every
     * option name and the first set name with " + ", then adds the first change-set name in
     * parentheses. Example: size "M", popup "P", options "X" and "Y", set "S" and change set "C"
     * give options "P + X + Y + S (C)". That string is formatted into str_option_list_cart and
     * appended to "M".
     */
    public String getDisplayCartOptionText(Context context) {
        String title = "";
        String options = "";

        //Add 1 item in size. Ex SサイズM
        if (getSize() != null && getSize().size() > 0) {
            title = getSize().get(0).getName();
        }

        /*
         * Add each items to list options
         * Ex: サウザンアイランド + 半熟卵・ハム + 海苔　のりマヨ + ごはん残量(小)
         */
        if (getPopup() != null && getPopup().size() > 0 && !TextUtils.isEmpty(getPopup().get(0).getName())) {
            options += TextUtils.isEmpty(options) ? getPopup().get(0).getName() : " + " + getPopup().get(0).getName();
        }

        if (getOption() != null && getOption().size() > 0) {
            for (JsonChoicedOption option : getOption()) {
                if (option != null && !TextUtils.isEmpty(option.getName())) {
                    options += TextUtils.isEmpty(options) ? option.getName() : " + " + option.getName();
                }
            }
        }

        if (getSet() != null && getSet().size() > 0 && !TextUtils.isEmpty(getSet().get(0).getName())) {
            options += TextUtils.isEmpty(options) ? getSet().get(0).getName() : " + " + getSet().get(0).getName();
        }

        if (getChangeSet() != null && getChangeSet().size() > 0 && !TextUtils.isEmpty(getChangeSet().get(0).getName())) {
            // When nothing comes before it, the change-set name is used on its own, without
            // parentheses.
            options += TextUtils.isEmpty(options) ? getChangeSet().get(0).getName() : " (" + getChangeSet().get(0).getName() + ")";
        }

        //join title and string options
        if (context != null && !TextUtils.isEmpty(options)) {
            title += context.getString(R.string.str_option_list_cart, options);
        }
        // Line breaks in any name become spaces so the label stays on one line; a "\r\n" pair
        // becomes two spaces.
        title = String.valueOf(title).replace("\n", " ");
        title = title.replace("\r", " ");
        return title;
    }
}
