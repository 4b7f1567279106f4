/*
 * One selectable option item: its price, codes, default flag, stock flag and sales-window dates.
 * isDisplayOption decides visibility from the disabled-parent flag and the order date and time
 * held in DataMemory, and isOut_of_stock masks the stored stock flag while
 * ShopUtils.flowTabMenuToOrderMenu() returns true. JsonMenuOptionModel rewrites defaultFlg and
 * out_of_stock in place during its stock checks.
 */
package jp.co.syberia.model.response;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;
import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class JsonOption {
    /**
     * 1 marks the default choice in its group; the stock checks treat any other value as not
     * default.
     */
    @Getter @Setter
    private int defaultFlg;

    @Getter @Setter
    @SerializedName("image")
    private String image;

    private boolean isDisableParent;

    @Setter @Getter
    private int optionGroup;

    /**
     * Only the setter is generated; the getter below may hide this value.
     */
    @Setter
    private boolean out_of_stock;

    @Getter @Setter
    @SerializedName("salesEndDate")
    private String salesEndDate;

    @Getter @Setter
    @SerializedName("salesStartDate")
    private String salesStartDate;

    @Setter @Getter
    private int selectId;

    @Getter @Setter
    private String name;

    @Getter @Setter
    private int price;

    @Getter @Setter
    private ArrayList<ChoicedOesmenu> oesMenuCodes;

    public JsonOption() {
    }

    public JsonOption(int selectId, String name, int price, ArrayList<ChoicedOesmenu> oesMenuCodes) {
        this.selectId = selectId;
        this.name = name;
        this.price = price;
        this.oesMenuCodes = oesMenuCodes;
    }

    public boolean isDisableParent() {
        return this.isDisableParent;
    }

    /**
     * Hidden when the parent is disabled, shown when neither sales date is set, and shown when the
     * order date or time is missing from DataMemory. Otherwise the order time must fall in the
     * window, bounds inclusive: an order at exactly the start time is shown.
     */
    public boolean isDisplayOption() {
        if (this.isDisableParent()) {
            return false;
        } else if (StringUtils.isNullOrEmpty(this.salesStartDate) && StringUtils.isNullOrEmpty(this.salesEndDate)) {
            return true;
        } else {
            DateTimeFormatter isoDtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH時mm分ss");
            if (DataMemory.getInstance().DATE_ORDER != null && DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                // The order time is built from DataMemory's date and time input; that text must
                // fit the pattern above or parsing throws DateTimeParseException.
                LocalDateTime timeOfOption = LocalDateTime.parse(DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()) + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput(), dtf);
                LocalDateTime timeOfOption2 = LocalDateTime.parse(timeOfOption.format(isoDtf), isoDtf);
                // Sales dates must use the ISO pattern or parsing throws.
                if (!StringUtils.isNullOrEmpty(this.salesStartDate) && StringUtils.isNullOrEmpty(this.salesEndDate)) {
                    return timeOfOption2.isAfter(LocalDateTime.parse(this.salesStartDate, isoDtf)) || timeOfOption2.equals(LocalDateTime.parse(this.salesStartDate, isoDtf));
                } else if (!StringUtils.isNullOrEmpty(this.salesStartDate) || StringUtils.isNullOrEmpty(this.salesEndDate)) {
                    // Reached only when both dates are set, since the start-empty, end-set case
                    // fails this test.
                    return (timeOfOption2.isAfter(LocalDateTime.parse(this.salesStartDate, isoDtf)) || timeOfOption2.equals(LocalDateTime.parse(this.salesStartDate, isoDtf))) && (timeOfOption2.isBefore(LocalDateTime.parse(this.salesEndDate, isoDtf)) || timeOfOption2.equals(LocalDateTime.parse(this.salesEndDate, isoDtf)));
                } else {
                    return timeOfOption2.isBefore(LocalDateTime.parse(this.salesEndDate, isoDtf)) || timeOfOption2.equals(LocalDateTime.parse(this.salesEndDate, isoDtf));
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Reports in stock whenever ShopUtils.flowTabMenuToOrderMenu() is true, so every stock count
     * in JsonMenuOptionModel sees nothing out of stock then.
     */
    public boolean isOut_of_stock() {
        return ShopUtils.flowTabMenuToOrderMenu() ? false : this.out_of_stock;
    }

    public void setDisableParent(boolean disableParent) {
        this.isDisableParent = disableParent;
    }
}
