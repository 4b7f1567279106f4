/*
 * Parsed reply to a sent order that holds its ids, price, menu lines, out-of-stock lists,
 * campaigns, payment data and late-night fee data. Besides plain accessors, it builds two local
 * history records from itself. convertToDetailHistoryModel makes a detailed record with one line
 * per menu plus totals, and convertToOrderHistoryModel makes a summary list entry. Both converters
 * stamp the device's current time and mark the order not cancelled. setToOrder and setDTOrder must
 * run before converting, because the converters read those flags.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.Date;

import jp.co.syberia.util.DateUtils;

import com.google.gson.annotations.SerializedName;

public class JsonSendOrderModel extends JsonBaseModel {
    //region ----Fields----
    private String orderId;
    private String customerNo;
    private String posTransactionId;
    private String spoId;
    private String paymentType;
    @SerializedName("price") private int price;
    private ArrayList<JsonSendOrderMenu> menus;
    /**
     * These three keys are the same ones JsonSendOrderErrorModel reads.
     */
    @SerializedName("sales_over_date_oes_menu_cds")
    private ArrayList<JsonOutOfStock> saleOverDates;
    @SerializedName("sales_over_time_oes_menu_cds")
    private ArrayList<JsonOutOfStock> saleOverTimes;
    @SerializedName("out_of_stock_flag")
    private boolean isOutOfStockOrder;

    private String ccNo;
    private String coocaNo;
    private String receiptNo;
    private String posOrderDatetime;
    private String time_pickup_to_order;
    @SerializedName("campaigns")
    private ArrayList<Campaign> campaigns;
    /**
     * Both start false. The JSON fills them only if it holds keys with these exact field names;
     * otherwise setDTOrder and setToOrder set them.
     */
    private boolean isDTOrder = false;
    private boolean isToOrder = false;
    private String seatNo;
    private String dpoint_card_number;

    private String paymentKind;
    private String paymentPrice;
    /**
     * Only late_night_fee and latenight_fee_percent are copied into the detail record, and they
     * are passed on as the strings received.
     */
    @SerializedName("late_night_flg") private int late_night_flg;
    @SerializedName("late_night_fee") private String late_night_fee;
    @SerializedName("latenight_fee_percent") private String latenight_fee_percent;
    private String posTransactionId62;
    private String shop_name;
    //endregion ----Fields----

    public JsonOrderHistoryDetailModel convertToDetailHistoryModel() {
        // Builds one history line per menu: it sums the unit price and every chosen JsonOption
        // price, joins the chosen names into display text and adds each coupon price to
        // couponDiscount. It then copies the order-level fields into the record.
        ArrayList<JsonOrderHistoryDetailMenu> menuHistories = new ArrayList<>();
        // isToOrder picks the order-kind label given to every line: "TO", or a fixed takeaway
        // label otherwise.
        String orderKind =  isToOrder ? "TO" : "お持帰り";

        // Summed once per line, with no regard to amount. For example, lines whose coupons are
        // "50" and null give 50 + 0 = 50.
        int couponDiscount = 0;
        // A null menus list is treated as empty, which gives a record with no lines and a discount
        // of 0.
        for (JsonSendOrderMenu menu : getMenus() != null ? getMenus() : new ArrayList<JsonSendOrderMenu>()) {
            JsonOrderHistoryDetailMenu menuHis = new JsonOrderHistoryDetailMenu();
            couponDiscount = couponDiscount + Integer.parseInt(menu.getCouponPrice());
            // Starts from the unit price and is never multiplied by amount. For example, price 500
            // with a size of +50 and set choices of 100 and 0 gives 650.
            int totalPrice = menu.getPrice();

            menuHis.setOrderKind(orderKind);
            menuHis.setAmount(String.valueOf(menu.getAmount()));
            menuHis.setName(menu.getName());

            // Each size adds its price, but setSize is overwritten on every pass, so only the last
            // size name is kept.
            if (menu.getSize() != null && menu.getSize().size() > 0) {
                for (JsonOption optionMenu : menu.getSize()) {
                    totalPrice = totalPrice + optionMenu.getPrice();
                    menuHis.setSize(optionMenu.getName());
                }
            }

            // changeSet, set, option and popup all follow this pattern: add the price, then append
            // a newline and the name. The text therefore starts with a line break, for example
            // "\nA\nB".
            if (menu.getChangeSet() != null && menu.getChangeSet().size() > 0) {
                StringBuilder changeMenuSet = new StringBuilder();
                for (JsonOption optionMenu : menu.getChangeSet()) {
                    totalPrice = totalPrice + optionMenu.getPrice();
                    changeMenuSet.append("\n");
                    changeMenuSet.append(optionMenu.getName());
                }
                menuHis.setChangeSetMenu(changeMenuSet.toString());
            }

            if (menu.getSet() != null && menu.getSet().size() > 0) {
                StringBuilder setMenu = new StringBuilder();
                for (JsonOption optionMenu : menu.getSet()) {
                    totalPrice = totalPrice + optionMenu.getPrice();
                    setMenu.append("\n");
                    setMenu.append(optionMenu.getName());
                }
                menuHis.setSetMenu(setMenu.toString());
            }

            if (menu.getOption() != null && menu.getOption().size() > 0) {
                StringBuilder option = new StringBuilder();
                for (JsonOption optionMenu : menu.getOption()) {
                    totalPrice = totalPrice + optionMenu.getPrice();
                    option.append("\n");
                    option.append(optionMenu.getName());
                }
                menuHis.setOption(option.toString());
            }

            if (menu.getPopup() != null && menu.getPopup().size() > 0) {
                StringBuilder popup = new StringBuilder();
                for (JsonOption optionMenu : menu.getPopup()) {
                    totalPrice = totalPrice + optionMenu.getPrice();
                    popup.append("\n");
                    popup.append(optionMenu.getName());
                }
                menuHis.setPopup(popup.toString());
            }

            menuHis.setPrice(String.valueOf(totalPrice));
            // Parsed from the same string that was added to couponDiscount, so the per-line value
            // and the total agree.
            menuHis.setCouponPrice(Integer.parseInt(menu.getCouponPrice()));
            menuHis.setSukipass(menu.isSukiPass());
            menuHis.setOrderTrayIdTemp(menu.getOrderTrayIdTemp());

            menuHistories.add(menuHis);
        }

        JsonOrderHistoryDetailModel orderHis = new JsonOrderHistoryDetailModel();
        orderHis.setStoreName(getShopName());
        // The ordered time is the device clock at conversion, not posOrderDatetime.
        orderHis.setOrdered(DateUtils.formatDateJP(new Date(), "yyyy年MM月dd日(E)HH時mm分"));
        // The record's receipt number is taken from customerNo, not from receiptNo.
        orderHis.setReceiptNo(getCustomerNo());
        orderHis.setPosTransactionId(getPosTransactionId());
        orderHis.setMenus(menuHistories);
        // The discount is stored on its own. Both the total and the price below hold the order
        // price with nothing subtracted.
        orderHis.setCouponDiscount(String.valueOf(couponDiscount));
        orderHis.setTotalPrice(String.valueOf(getPrice()));
        orderHis.setPrice(String.valueOf(getPrice()));
        orderHis.setIsToOrder(isToOrder);
        orderHis.setTimePickupToOrder(getTimePickupToOrder());
        // Only TO orders are marked as cancellable.
        orderHis.setCanCancelOrder(isToOrder);
        orderHis.setCcNo(getCcNo());
        orderHis.setPaymentType(getPaymentType());
        orderHis.setPosTransactionId62(getPosTransactionId62());
        orderHis.setCancelled(false);
        orderHis.setSeatNo(getSeatNo());
        orderHis.setSpoid(getSpoId());
        orderHis.setdPointCardNumber(getDpoint_card_number());
        // Takes the store code from the first menu line; a null menus list gives an empty code.
        if (getMenus() != null) {
            orderHis.setStoreCode(getMenus().get(0).getStoreCode());
        } else {
            orderHis.setStoreCode("");
        }
        orderHis.setOrderType("");
        orderHis.setLastUpdateTime(DateUtils.getCurrentDateTime());
        orderHis.setLateNightFee(getLate_night_fee());
        orderHis.setLateNightFeePercent(getLatenight_fee_percent());
        return orderHis;
    }

    /**
     * Builds the summary entry with the current time as its order date and the order price as its
     * total. Unlike the detail record, it also carries isDTOrder, and it sets eiOrder to false.
     */
    public JsonOrderListData convertToOrderHistoryModel() {
        JsonOrderListData orderHistoryModel = new JsonOrderListData();
        orderHistoryModel.setOrderId(getOrderId());
        // Uses a different date pattern from the detail record's ordered time.
        orderHistoryModel.setOrderDate(DateUtils.formatDateJP(new Date(), "yyyy/MM/dd HH:mm:ss"));
        orderHistoryModel.setTotalPrice(String.valueOf(getPrice()));
        orderHistoryModel.setPosTransactionId(getPosTransactionId());
        orderHistoryModel.setStoreName(getShopName());
        orderHistoryModel.setIsToOrder(isToOrder);
        orderHistoryModel.setIsDtOrder(isDTOrder);
        orderHistoryModel.setTimePickupTOrder(getTimePickupToOrder());
        orderHistoryModel.setCancelled(false);
        orderHistoryModel.setLastUpdateTime(DateUtils.getCurrentDateTime());
        orderHistoryModel.setEiOrder(false);
        return orderHistoryModel;
    }

    //region ----Public Methods----
    public ArrayList<Campaign> getCampaigns() {
        return campaigns;
    }

    public String getCcNo() {
        return ccNo;
    }

    public String getCoocaNo() {
        return coocaNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDpoint_card_number() {
        return dpoint_card_number;
    }

    public String getLate_night_fee() {
        return late_night_fee;
    }

    public int getLate_night_flg() {
        return late_night_flg;
    }

    public String getLatenight_fee_percent() {
        return latenight_fee_percent;
    }

    public ArrayList<JsonSendOrderMenu> getMenus() {
        return menus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPosOrderDatetime() {
        return posOrderDatetime;
    }

    public String getPosTransactionId() {
        return posTransactionId;
    }

    public String getPosTransactionId62() {
        return posTransactionId62;
    }

    public int getPrice() {
        return price;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public ArrayList<JsonOutOfStock> getSaleOverDates() {
        return saleOverDates;
    }

    public ArrayList<JsonOutOfStock> getSaleOverTimes() {
        return saleOverTimes;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getShopName() {
        return shop_name;
    }

    public String getSpoId() {
        return spoId;
    }

    public String getTimePickupToOrder() {
        return time_pickup_to_order;
    }

    public boolean isOutOfStockOrder() {
        return isOutOfStockOrder;
    }

    public void setCampaigns(ArrayList<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * Must be called before a converter to affect the records it builds; setToOrder works the same
     * way.
     */
    public void setDTOrder(boolean DTOrder) {
        isDTOrder = DTOrder;
    }

    public void setLate_night_fee(String late_night_fee) {
        this.late_night_fee = late_night_fee;
    }

    public void setLate_night_flg(int late_night_flg) {
        this.late_night_flg = late_night_flg;
    }

    public void setLatenight_fee_percent(String latenight_fee_percent) {
        this.latenight_fee_percent = latenight_fee_percent;
    }

    public void setPosTransactionId62(String posTransactionId62) {
        this.posTransactionId62 = posTransactionId62;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSpoId(String spoId) {
        this.spoId = spoId;
    }

    public void setToOrder(boolean toOrder) {
        isToOrder = toOrder;
    }
    //endregion ----Public Methods----
}
