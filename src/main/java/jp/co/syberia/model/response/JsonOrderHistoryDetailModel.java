/*
 * Holds one order's history detail as Gson deserializes it through the @SerializedName keys, and
 * carries it between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel read and write the fields positionally, so all three must keep the same field
 * order. Several derived views depend on getTypeOrder, which classifies the order from the first
 * menu's order kind: toString(Context), getIsToOrderString and getDateShowClaim all branch on its
 * result. toString(Context) builds a multi-line Japanese text report of the order that includes
 * device and app version. checkOutOfStockOrder passes an out-of-stock list down to each menu that
 * has OES menu codes.
 */
package jp.co.syberia.model.response;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class JsonOrderHistoryDetailModel extends JsonBaseModel implements Parcelable {

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("ordered")
    private String ordered;

    @SerializedName("receiptNo")
    private String receiptNo;

    @SerializedName("posTransactionId")
    private String posTransactionId;

    @SerializedName("menus")
    private ArrayList<JsonOrderHistoryDetailMenu> menus;

    @SerializedName("couponDiscount")
    private String couponDiscount;

    @SerializedName("totalPrice")
    private String totalPrice;

    @SerializedName("price")
    private String price;

    /**
     * Boxed Boolean that stays null when the JSON omits the key; getIsToOrderString uses
     * Boolean.TRUE.equals, so null is treated like false there.
     */
    @SerializedName("is_to_order")
    private Boolean isToOrder;

    @SerializedName("time_pickup_to_order")
    private String timePickupToOrder;

    @SerializedName("can_cancel_order")
    private Boolean canCancelOrder;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("ccNo")
    private String ccNo;

    @SerializedName("posTransactionId62")
    private String posTransactionId62;

    /**
     * Primitive, so it defaults to false when the key is absent from the JSON.
     */
    @SerializedName("cancelled")
    private boolean cancelled;

    @SerializedName("seatNo")
    private String seatNo;

    @SerializedName("spoId")
    private String spoid;

    @SerializedName("dpoint_card_number")
    private String dPointCardNumber;

    @SerializedName("campaigns")
    private ArrayList<Campaign> campaigns;

    private String lastUpdateTime;

    /**
     * Bound to the capitalised key "PaymentType", which is separate from paymentType's
     * "paymentType"; Gson keys are case-sensitive, so both are read independently.
     */
    @SerializedName("PaymentType")
    private String orderType;

    @SerializedName("storeCode")
    private String storeCode;

    @SerializedName("late_night_fee")
    private String lateNightFee;

    @SerializedName("latenight_fee_percent")
    private String lateNightFeePercent;


    /**
     * Leaves price, campaigns, lateNightFee and lateNightFeePercent null. The parameters take ccNo
     * before paymentType, so positional callers must follow this order, not the field order.
     */
    public JsonOrderHistoryDetailModel(String storeName,
                                       String ordered,
                                       String receiptNo,
                                       String posTransactionId,
                                       ArrayList<JsonOrderHistoryDetailMenu> menus,
                                       String couponDiscount,
                                       String totalPrice,
                                       Boolean isToOrder,
                                       String timePickupToOrder,
                                       Boolean canCancelOrder,
                                       String ccNo,
                                       String paymentType,
                                       String posTransactionId62,
                                       boolean cancelled,
                                       String seatNo,
                                       String spoid,
                                       String dPointCardNumber,
                                       String storeCode,
                                       String orderType,
                                       String lastUpdateTime) {
        this.storeName = storeName;
        this.ordered = ordered;
        this.receiptNo = receiptNo;
        this.posTransactionId = posTransactionId;
        this.menus = menus;
        this.couponDiscount = couponDiscount;
        this.totalPrice = totalPrice;
        this.isToOrder = isToOrder;
        this.timePickupToOrder = timePickupToOrder;
        this.canCancelOrder = canCancelOrder;
        this.ccNo = ccNo;
        this.paymentType = paymentType;
        this.posTransactionId62 = posTransactionId62;
        this.cancelled = cancelled;
        this.seatNo = seatNo;
        this.spoid = spoid;
        this.dPointCardNumber = dPointCardNumber;
        this.storeCode = storeCode;
        this.orderType = orderType;
        this.lastUpdateTime = lastUpdateTime;
    }

    public JsonOrderHistoryDetailModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be inserted at
     * the same position here, in writeToParcel and in readFromParcel, or every later value is
     * misread.
     */
    public JsonOrderHistoryDetailModel(Parcel in) {
        storeName = in.readString();
        ordered = in.readString();
        receiptNo = in.readString();
        posTransactionId = in.readString();
        menus = in.createTypedArrayList(JsonOrderHistoryDetailMenu.CREATOR);
        couponDiscount = in.readString();
        totalPrice = in.readString();
        price = in.readString();
        // readValue pairs with writeValue, so a null Boolean survives the round trip instead of
        // becoming false.
        isToOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        timePickupToOrder = in.readString();
        canCancelOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ccNo = in.readString();
        paymentType = in.readString();
        posTransactionId62 = in.readString();
        // Pairs with the single byte that writeToParcel writes; any nonzero byte is read as true.
        cancelled = in.readByte() != 0;
        seatNo = in.readString();
        spoid = in.readString();
        dPointCardNumber = in.readString();
        storeCode = in.readString();
        orderType = in.readString();
        // Unchecked cast of the Serializable written by writeSerializable; every Campaign element
        // must itself be Serializable, or writing fails.
        campaigns = (ArrayList<Campaign>) in.readSerializable();
        lastUpdateTime = in.readString();
        lateNightFee = in.readString();
        lateNightFeePercent = in.readString();
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrdered() {
        return ordered;
    }

    public void setOrdered(String ordered) {
        this.ordered = ordered;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getPosTransactionId() {
        return posTransactionId;
    }

    public void setPosTransactionId(String posTransactionId) {
        this.posTransactionId = posTransactionId;
    }

    public ArrayList<JsonOrderHistoryDetailMenu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<JsonOrderHistoryDetailMenu> menus) {
        this.menus = menus;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns "0" for a null or empty price, so the report's total line never shows "null" or a
     * blank.
     */
    public String getPrice() {
        return price != null && !TextUtils.isEmpty(price) ? price : "0";
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getIsToOrder() {
        return isToOrder;
    }

    public void setIsToOrder(Boolean toOrder) {
        isToOrder = toOrder;
    }

    public String getTimePickupToOrder() {
        // Returns "" in place of null.
        return timePickupToOrder != null ? timePickupToOrder : "";
    }

    public void setTimePickupToOrder(String timePickupToOrder) {
        this.timePickupToOrder = timePickupToOrder;
    }

    public Boolean getCanCancelOrder() {
        return canCancelOrder;
    }

    public void setCanCancelOrder(Boolean canCancelOrder) {
        this.canCancelOrder = canCancelOrder;
    }

    public String getCcNo() {
        return ccNo;
    }

    public void setCcNo(String ccNo) {
        this.ccNo = ccNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPosTransactionId62() {
        return posTransactionId62;
    }

    public void setPosTransactionId62(String posTransactionId62) {
        this.posTransactionId62 = posTransactionId62;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getSeatNo() {
        // Returns "" for null or empty, which lets isModeDT call equals without a null check.
        return !StringUtils.isEmptyOrNull(seatNo) ? seatNo : "";
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getSpoid() {
        return spoid;
    }

    public void setSpoid(String spoid) {
        this.spoid = spoid;
    }

    public String getdPointCardNumber() {
        return dPointCardNumber;
    }

    public void setdPointCardNumber(String dPointCardNumber) {
        this.dPointCardNumber = dPointCardNumber;
    }

    /**
     * Empty or null gives "". A value that already contains '*' is returned unchanged; any other
     * value is formatted through AndroidUtil.formatDPointCardCode.
     */
    public String getdPointCardMasking() {
        if (StringUtils.isEmptyOrNull(dPointCardNumber)) return "";
        if (dPointCardNumber.contains("*")) return dPointCardNumber;
        else return AndroidUtil.formatDPointCardCode(dPointCardNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeName);
        dest.writeString(ordered);
        dest.writeString(receiptNo);
        dest.writeString(posTransactionId);
        dest.writeTypedList(menus);
        dest.writeString(couponDiscount);
        dest.writeString(totalPrice);
        dest.writeString(price);
        // writeValue, unlike a byte flag, keeps null distinct from false; it must match readValue
        // on the reading side.
        dest.writeValue(isToOrder);
        dest.writeString(timePickupToOrder);
        dest.writeValue(canCancelOrder);
        dest.writeString(ccNo);
        dest.writeString(paymentType);
        dest.writeString(posTransactionId62);
        // Encodes the primitive as 1 for true and 0 for false.
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeString(seatNo);
        dest.writeString(spoid);
        dest.writeString(dPointCardNumber);
        dest.writeString(storeCode);
        dest.writeString(orderType);
        dest.writeSerializable(campaigns);
        dest.writeString(lastUpdateTime);
        dest.writeString(lateNightFee);
        dest.writeString(lateNightFeePercent);
    }

    /**
     * Repeats the Parcel constructor's reads to refill an existing instance, so it must stay in
     * the same order as that constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        storeName = in.readString();
        ordered = in.readString();
        receiptNo = in.readString();
        posTransactionId = in.readString();
        menus = in.createTypedArrayList(JsonOrderHistoryDetailMenu.CREATOR);
        couponDiscount = in.readString();
        totalPrice = in.readString();
        price = in.readString();
        isToOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        timePickupToOrder = in.readString();
        canCancelOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ccNo = in.readString();
        paymentType = in.readString();
        posTransactionId62 = in.readString();
        cancelled = in.readByte() != 0;
        seatNo = in.readString();
        spoid = in.readString();
        dPointCardNumber = in.readString();
        storeCode = in.readString();
        orderType = in.readString();
        campaigns = (ArrayList<Campaign>) in.readSerializable();
        lastUpdateTime = in.readString();
        lateNightFee = in.readString();
        lateNightFeePercent = in.readString();
    }

    /**
     * Concatenates one labelled line per field. The pickup-time line appears only for type-3
     * orders with a non-empty pickup time, and the order-type line only when orderType is
     * non-empty. Null fields concatenated directly print as "null". The final spoId line has no
     * trailing newline.
     */
    public String toString(Context mContext) {
        String result = "";
        String pickupTime = "";
        String orderTypeText = "";
        if (getTypeOrder() == 3 && !StringUtils.isEmptyOrNull(timePickupToOrder)) {
            pickupTime = "受け取り日時：" + timePickupToOrder + "\n";
        }
        if (!StringUtils.isEmptyOrNull(orderType)) {
            orderTypeText = "会計区分コード：" + orderType + "\n";
        }
        result += "OS：" + getDeviceInfo() + "\n";
        result += "アプリバージョン：" + AndroidUtil.getVersionApp(mContext) + "\n";
        result += "注文日時：" + ordered + "\n";
        result += "店舗名：" + storeName + "\n";
        result += "店舗コード：" + storeCode + "\n";
        result += "レシートNo：" + posTransactionId + "\n";
        result += "注文情報：" + toStringMenu() + "\n";
        result += orderTypeText;
        result += "クーポン割引：" + couponDiscount + "\n";
        // Uses getPrice rather than the field, so a missing price prints as "0".
        result += "合計金額：" + getPrice() + "\n";
        result += "ポイントカード番号：" + getDPointCardString() + "\n";
        result += "注文方法：" + getIsToOrderString() + "\n";
        result += pickupTime;
        result += "キャンセル処理：" + getCanceledString() + "\n";
        result += "座席番号：" + seatNo + "\n";
        result += "spoId：" + spoid;
        return result;
    }

    /**
     * Maps the cancelled flag to the cancelled or not-cancelled label for the report.
     */
    private String getCanceledString() {
        if (cancelled) {
            return "キャンセル済み";
        } else {
            return "未キャンセル";
        }
    }

    /**
     * Falls back to the unregistered label when the masked card string is empty; otherwise it
     * returns the masked string.
     */
    private String getDPointCardString() {
        if (StringUtils.isNullOrEmpty(getdPointCardMasking())) {
            return "未登録";
        } else {
            return getdPointCardMasking();
        }
    }

    /**
     * Joins manufacturer, device, "Android", release and "(api N)" with " " separators. Any
     * exception from building this string yields "".
     */
    private String getDeviceInfo() {
        try {
            return StringUtils.concatList(" ", Build.MANUFACTURER, Build.DEVICE, "Android", Build.VERSION.RELEASE, "(api " + Build.VERSION.SDK_INT + ")");
        } catch (Exception ex) {
            ex.getMessage();
        }
        return "";
    }

    /**
     * isToOrder == TRUE takes precedence. Otherwise type 1 gives the in-store label, and types 0,
     * 2 and 3 all give the order-now label. For example, a null isToOrder with the first menu kind
     * "店内" yields the in-store label.
     */
    private String getIsToOrderString() {
        if (Boolean.TRUE.equals(isToOrder)) {
            return "日時指定予約注文";
        } else if (getTypeOrder() == 1) {
            return "店内注文";
        } else {
            return "今すぐ注文";
        }
    }

    /**
     * Starts with "[" and appends one tab-indented line per menu. A null menus list is replaced by
     * an empty list, so the loop does not throw.
     */
    private String toStringMenu() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        for (JsonOrderHistoryDetailMenu menu : menus != null ? menus : new ArrayList<JsonOrderHistoryDetailMenu>()) {
            // Joins order kind, name, size, option, set menu, changed set menu, popup and "price x
            // amount" with a full-width space through StringUtils.concatListSpace.
            result.append("\n\t" + StringUtils.concatListSpace("　",
                    menu.getOrderKind(),
                    menu.getName(),
                    menu.getSize(),
                    menu.getOption(),
                    menu.getSetMenu(),
                    menu.getChangeSetMenu(),
                    menu.getPopup(),
                    menu.getPrice() + "x" + menu.getAmount()));

            // The closing "]" is appended after the menu whose last occurrence, found by
            // equals-based lastIndexOf, is at the final index.
            if (menus.lastIndexOf(menu) == menus.size() - 1) {
                result.append("\n" + "]");
            }
        }
        return result.toString();
    }

    /**
     * Returns early when either list is null or empty. Otherwise every menu with a non-empty OES
     * code list gets checkOutOfStockMenu with the same list; other menus are left untouched.
     */
    public void checkOutOfStockOrder(ArrayList<JsonOutOfStock> outOfStocks) {
        if (outOfStocks == null || outOfStocks.size() == 0 || getMenus() == null || getMenus().size() <= 0)
            return;
        getMenus().stream().filter((menu) -> {
            return hasOesMenuCodes(menu);
        }).forEach((menu) -> {
            menu.checkOutOfStockMenu(outOfStocks);
        });
    }

    /**
     * Static so callers can filter menus without a model instance; true only when the code list is
     * non-null and has at least one entry.
     */
    public static boolean hasOesMenuCodes(JsonOrderHistoryDetailMenu menu) {
        return menu.getOesMenuCodeList() != null && menu.getOesMenuCodeList().size() > 0;
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, so both must read
     * in writeToParcel's order.
     */
    public static final Creator<JsonOrderHistoryDetailModel> CREATOR = new Creator<JsonOrderHistoryDetailModel>() {
        @Override
        public JsonOrderHistoryDetailModel createFromParcel(Parcel in) {
            return new JsonOrderHistoryDetailModel(in);
        }

        @Override
        public JsonOrderHistoryDetailModel[] newArray(int size) {
            return new JsonOrderHistoryDetailModel[size];
        }
    };

    /**
     * Cuts out everything from "(" through the character after ")". For "AB(x) CD", indexOf("(")
     * is 2, giving "AB"; indexOf(")") is 4, so reading resumes at 6, giving "CD"; the result is
     * "ABCD". The input must contain both brackets, or substring throws.
     */
    public String formatDateApiClaim(String date) {
        if (date == null) return "";
        return date.substring(0, date.trim().indexOf("("))
                + date.substring(date.trim().indexOf(")") + 2, date.length());
    }

    /**
     * For type-3 orders that are not cancelled it formats the pickup time; every other case
     * formats the order date with the JP variant.
     */
    public String getDateShowClaim() {
        if (getTypeOrder() == 3
                && getTimePickupToOrder() != null && !isCancelled()) {
            return DateUtils.getTimePickupDate(getTimePickupToOrder());
        }
        return DateUtils.getTimePickupDateJP(getOrdered());
    }

    // 0: no menus, 1: in-store, 2: take-out, 3: any other order kind
    public int getTypeOrder() {
        // Stays 0 when there are no menus.
        int typeOrder = 0;
        if (getMenus() != null && getMenus().size() > 0) {
            // Only the first menu's kind decides the type. A null or empty kind becomes "", which
            // falls through to 3.
            String orderKind =
                    !TextUtils.isEmpty(getMenus().get(0).getOrderKind())
                            ? getMenus().get(0).getOrderKind()
                            : "";

            // Trimmed before comparing, so surrounding spaces do not change the result; the
            // take-out kind gives 2 and the in-store kind gives 1.
            if (orderKind.trim().equals("お持帰り")) {
                typeOrder = 2;
            } else if (orderKind.trim().equals("店内")) {
                typeOrder = 1;
            } else {
                typeOrder = 3;
            }
        }
        return typeOrder;
    }

    /**
     * True only when seatNo is exactly "DT"; getSeatNo turns null into "", so this never throws.
     */
    public boolean isModeDT() {
        return getSeatNo().equals("DT");
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getStoreCode() {
        // Returns "" for null or empty, while toString(Context) reads the raw field and can print
        // "null".
        return !StringUtils.isNullOrEmpty(storeCode) ? storeCode : "";
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public ArrayList<Campaign> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(ArrayList<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public String getLateNightFee() {
        return lateNightFee;
    }

    public void setLateNightFee(String lateNightFee) {
        this.lateNightFee = lateNightFee;
    }

    public String getLateNightFeePercent() {
        return lateNightFeePercent;
    }

    public void setLateNightFeePercent(String lateNightFeePercent) {
        this.lateNightFeePercent = lateNightFeePercent;
    }
}
