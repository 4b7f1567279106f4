/*
 * Carries one menu line of an order history detail, mapped from JSON by Gson keys and passed
 * between Android components as a Parcelable. Only the nine strings from orderKind to popup and
 * the OES menu code list go through a parcel. The coupon fields, both flags, the QR code and the
 * tray id come back at their defaults after a round trip. checkOutOfStockMenu walks this line's
 * menu codes and hands each to OrderMenuNameConsumer; markIfOutOfStock only ever sets isOutOfStock
 * to true.
 */
package jp.co.syberia.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jp.co.syberia.util.StringUtils;

import unnamed.DispatchPredicate;
import unnamed.FilterPredicate;
import com.google.gson.annotations.SerializedName;
import unnamed.OrderMenuNameConsumer;

public class JsonOrderHistoryDetailMenu implements Parcelable {
    /**
     * Android rebuilds instances from a parcel through this static CREATOR, which delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<JsonOrderHistoryDetailMenu> CREATOR = new Parcelable.Creator<JsonOrderHistoryDetailMenu>() {
        @Override
        public JsonOrderHistoryDetailMenu createFromParcel(Parcel in) {
            return new JsonOrderHistoryDetailMenu(in);
        }

        @Override
        public JsonOrderHistoryDetailMenu[] newArray(int size) {
            return new JsonOrderHistoryDetailMenu[size];
        }
    };
    @SerializedName("amount")
    private String amount;
    @SerializedName("changeSetMenu")
    private String changeSetMenu;
    @SerializedName("couponId")
    private int couponId;
    @SerializedName("couponImage")
    private String couponImage;
    /**
     * The JSON key here is coupon_name, unlike the camel-case keys of the other fields.
     */
    @SerializedName("coupon_name")
    private String couponName;
    @SerializedName("couponPrice")
    private int couponPrice;
    @SerializedName("couponQuantity")
    private int couponQuantity;
    @SerializedName("isOutOfStock")
    private boolean isOutOfStock;
    @SerializedName("isSukipass")
    private boolean isSukipass;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is the singular oesMenuCode even though the field holds a list of codes.
     */
    @SerializedName("oesMenuCode")
    private ArrayList<String> oesMenuCodeList;
    @SerializedName("option")
    private String option;
    @SerializedName("orderKind")
    private String orderKind;
    /**
     * Has no JSON key annotation and is not parceled. A value of 0 means unset and makes
     * getOrderTrayIdTemp fall back to couponId.
     */
    private int orderTrayIdTemp = 0;
    @SerializedName("popup")
    private String popup;
    @SerializedName("price")
    private String price;
    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("setMenu")
    private String setMenu;
    @SerializedName("size")
    private String size;

    /**
     * Sets every field except oesMenuCodeList, which stays null until setOesMenuCodeList or a
     * parcel read fills it.
     */
    public JsonOrderHistoryDetailMenu(String orderKind, String amount, String name, String size, String option, String setMenu, String changeSetMenu, String price, String popup, boolean isOutOfStock, int couponId, int couponPrice, String couponImage, int couponQuantity, String qrCode, String couponName, boolean isSukipass, int orderTrayIdTemp) {
        this.orderKind = orderKind;
        this.amount = amount;
        this.name = name;
        this.size = size;
        this.option = option;
        this.setMenu = setMenu;
        this.changeSetMenu = changeSetMenu;
        this.price = price;
        this.popup = popup;
        this.isOutOfStock = isOutOfStock;
        this.couponId = couponId;
        this.couponPrice = couponPrice;
        this.couponImage = couponImage;
        this.couponQuantity = couponQuantity;
        this.qrCode = qrCode;
        this.couponName = couponName;
        this.isSukipass = isSukipass;
        this.orderTrayIdTemp = orderTrayIdTemp;
    }

    /**
     * Leaves every field at its default, including orderTrayIdTemp 0, so values come from Gson or
     * from the setters.
     */
    public JsonOrderHistoryDetailMenu() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * each later value into the wrong field.
     */
    public JsonOrderHistoryDetailMenu(Parcel in) {
        this.orderKind = in.readString();
        this.amount = in.readString();
        this.name = in.readString();
        this.size = in.readString();
        this.option = in.readString();
        this.setMenu = in.readString();
        this.changeSetMenu = in.readString();
        this.price = in.readString();
        this.popup = in.readString();
        this.oesMenuCodeList = in.createStringArrayList();
    }

    public static boolean isValidMenuCode(String menuCode) {
        return isNotEmpty(menuCode);
    }

    public static boolean isSameMenuCode(String menuCode, JsonOutOfStock jsonOutOfStock) {
        return matchesOesMenuCode(menuCode, jsonOutOfStock);
    }

    private static boolean isNotEmpty(String str) {
        return !StringUtils.isEmptyOrNull(str);
    }

    /**
     * Calls equals on the entry's code, so a null str yields false.
     */
    public static boolean matchesOesMenuCode(String str, JsonOutOfStock jsonOutOfStock) {
        return jsonOutOfStock.getOesMenuCode().equals(str);
    }

    /**
     * Keeps the out-of-stock entries that pass DispatchPredicate(12) and stops at the first one
     * FilterPredicate(1, orderMenuCode) accepts. A match sets the flag; no match leaves it as it
     * was, so a flag set for an earlier code stays true.
     */
    private void markIfOutOfStock(ArrayList<JsonOutOfStock> outOfStock, String orderMenuCode) {
        if (outOfStock.stream()
                .filter(new DispatchPredicate(12))
                .anyMatch(new FilterPredicate(1, orderMenuCode))) {
            setOutOfStock(true);
        }
    }

    /**
     * Static entry point that forwards to markIfOutOfStock on the given menu, passing the raw
     * ArrayList through unchecked.
     */
    public static void checkOutOfStockCode(JsonOrderHistoryDetailMenu menu, ArrayList outOfStock, String orderMenuCode) {
        menu.markIfOutOfStock(outOfStock, orderMenuCode);
    }

    public static boolean hasMenuCode(JsonOutOfStock jsonOutOfStock) {
        return hasOesMenuCode(jsonOutOfStock);
    }

    private static boolean hasOesMenuCode(JsonOutOfStock jsonOutOfStock) {
        return !StringUtils.isNullOrEmpty(jsonOutOfStock.getOesMenuCode());
    }

    /**
     * oesMenuCodeList must be set, because the stream is built on it directly. Each code that
     * passes DispatchPredicate(13) goes to OrderMenuNameConsumer together with outOfStockList and
     * this menu.
     */
    public void checkOutOfStockMenu(ArrayList<JsonOutOfStock> outOfStockList) {
        getOesMenuCodeList().stream()
                .filter(new DispatchPredicate(13))
                .forEach(new OrderMenuNameConsumer(outOfStockList, this));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getChangeSetMenu() {
        return this.changeSetMenu;
    }

    public int getCouponId() {
        return this.couponId;
    }

    public String getCouponImage() {
        return this.couponImage;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public int getCouponPrice() {
        return this.couponPrice;
    }

    public int getCouponQuantity() {
        return this.couponQuantity;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<String> getOesMenuCodeList() {
        return this.oesMenuCodeList;
    }

    public String getOption() {
        return this.option;
    }

    public String getOrderKind() {
        return this.orderKind;
    }

    public int getOrderTrayIdTemp() {
        // Example: with orderTrayIdTemp 0 and couponId 42 this returns 42. With orderTrayIdTemp 5
        // it returns 5, whatever the coupon is.
        int orderTrayIdTemp = this.orderTrayIdTemp;
        return orderTrayIdTemp == 0 ? this.couponId : orderTrayIdTemp;
    }

    public String getPopup() {
        return this.popup;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getSetMenu() {
        return this.setMenu;
    }

    public String getSize() {
        return this.size;
    }

    public boolean getSukipass() {
        return this.isSukipass;
    }

    public boolean isOutOfStock() {
        return this.isOutOfStock;
    }

    /**
     * Overwrites the same ten fields in the same order as the Parcel constructor and leaves all
     * other fields as they were.
     */
    public void readFromParcel(Parcel parcel) {
        this.orderKind = parcel.readString();
        this.amount = parcel.readString();
        this.name = parcel.readString();
        this.size = parcel.readString();
        this.option = parcel.readString();
        this.setMenu = parcel.readString();
        this.changeSetMenu = parcel.readString();
        this.price = parcel.readString();
        this.popup = parcel.readString();
        this.oesMenuCodeList = parcel.createStringArrayList();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChangeSetMenu(String changeSetMenu) {
        this.changeSetMenu = changeSetMenu;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOesMenuCodeList(ArrayList<String> oesMenuCodeList) {
        this.oesMenuCodeList = oesMenuCodeList;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOrderKind(String orderKind) {
        this.orderKind = orderKind;
    }

    public void setOrderTrayIdTemp(int orderTrayIdTemp) {
        this.orderTrayIdTemp = orderTrayIdTemp;
    }

    /**
     * Besides markIfOutOfStock, which only passes true, this setter is the one shown way to change
     * the flag, including clearing it.
     */
    public void setOutOfStock(boolean isOutOfStock) {
        this.isOutOfStock = isOutOfStock;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSetMenu(String setMenu) {
        this.setMenu = setMenu;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSukipass(boolean isSukipass) {
        this.isSukipass = isSukipass;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderKind);
        parcel.writeString(this.amount);
        parcel.writeString(this.name);
        parcel.writeString(this.size);
        parcel.writeString(this.option);
        parcel.writeString(this.setMenu);
        parcel.writeString(this.changeSetMenu);
        parcel.writeString(this.price);
        parcel.writeString(this.popup);
        parcel.writeStringList(this.oesMenuCodeList);
    }
}
