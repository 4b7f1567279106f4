/*
 * Holds one orderable menu item read from JSON by Gson and passes it between Android components as
 * a Parcelable. It also decides whether the item can be ordered and shown at the customer's chosen
 * pickup date and time. The time getters turn the stored date-time strings into HH時mm分ss text. In
 * TO mode they fall back to the shop's hours from DataMemory, and otherwise to the whole day.
 * isCheckEnableMenu tests the selected order time in DataMemory against the menu's window and, in
 * TO mode, the store's hours; isDisplayMenu tests the selected date and time against the sales
 * period. Both return true while no order time is selected in DataMemory.
 */
package jp.co.syberia.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class JsonOrderMenu implements Parcelable {

    private int menuId;
    private String name;
    private int price;
    private String sizeName;
    private String image;
    private int displayOrder;
    /**
     * Starts true and stays true unless the JSON sets it, because Gson builds instances through
     * the no-arg constructor, which runs this initializer.
     */
    private boolean isExpand = true;
    @SerializedName("out_of_stock")
    private boolean isOutOfStock;

    /**
     * start_time and end_time arrive as yyyy-MM-dd'T'HH:mm:ss strings; only their time of day is
     * used, through getStartTimeMenu and getEndTimeMenu.
     */
    @SerializedName("start_time")
    private String startTimeMenu;
    @SerializedName("end_time")
    private String endTimeMenu;
    /**
     * isDisplayMenu parses these as full LocalDateTime values in the same pattern; either may be
     * empty to leave that side of the sales period open.
     */
    @SerializedName("salesStartDate")
    private String salesStartDate;
    @SerializedName("salesEndDate")
    private String salesEndDate;

    private boolean isVisibleMenu;
    @SerializedName("displayInfo")
    private DisplayInfo displayInfo;

    public JsonOrderMenu() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, and any nonzero byte reads as true.
     */
    public JsonOrderMenu(Parcel parcel) {
        menuId = parcel.readInt();
        name = parcel.readString();
        price = parcel.readInt();
        sizeName = parcel.readString();
        image = parcel.readString();
        displayOrder = parcel.readInt();
        isExpand = parcel.readByte() != 0;
        isOutOfStock = parcel.readByte() != 0;
        startTimeMenu = parcel.readString();
        endTimeMenu = parcel.readString();
        salesStartDate = parcel.readString();
        salesEndDate = parcel.readString();
        isVisibleMenu = parcel.readByte() != 0;
        displayInfo = parcel.readParcelable(DisplayInfo.class.getClassLoader());
    }

    public static final Creator<JsonOrderMenu> CREATOR = new Creator<JsonOrderMenu>() {
        @Override
        public JsonOrderMenu createFromParcel(Parcel in) {
            return new JsonOrderMenu(in);
        }

        @Override
        public JsonOrderMenu[] newArray(int size) {
            return new JsonOrderMenu[size];
        }
    };

    public int getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getImage() {
        return image;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public boolean isVisibleMenu() {
        return isVisibleMenu;
    }

    public void setVisibleMenu(boolean visibleMenu) {
        isVisibleMenu = visibleMenu;
    }

    /**
     * Returns the end time as HH時mm分ss, so a time part of 22:30:00 yields 22時30分00. An empty value
     * or a midnight end (00時00分00) means end of day: the shop's close time in TO mode, 23時59分59
     * otherwise. A malformed string makes LocalTime.parse throw DateTimeParseException.
     */
    public String getEndTimeMenu() {
        if(StringUtils.isNullOrEmpty(endTimeMenu)){
            if(ShopUtils.isModeTO()){
                return DataMemory.getInstance().SHOP_CLOSE_TIME;
            }else{
                return "23時59分59";
            }
        }else {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            DateTimeFormatter fTime = DateTimeFormatter.ofPattern("HH時mm分ss");
            LocalTime jtc = LocalTime.parse(endTimeMenu, f);
            String dateSTime = jtc.format(fTime);
            if (dateSTime.equals("00時00分00")) {
                if (ShopUtils.isModeTO()) {
                    return DataMemory.getInstance().SHOP_CLOSE_TIME;
                } else {
                    return "23時59分59";
                }
            }
            return dateSTime;
        }
    }

    /**
     * Same conversion as getEndTimeMenu. An empty start falls back to the shop's open time in TO
     * mode or to 00時00分00 otherwise, and a midnight start is kept as it is.
     */
    public String getStartTimeMenu() {
        if(StringUtils.isNullOrEmpty(startTimeMenu)){
            if(ShopUtils.isModeTO()){
                return DataMemory.getInstance().SHOP_OPEN_TIME;
            }else{
                return "00時00分00";
            }
        }else {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            DateTimeFormatter fTime = DateTimeFormatter.ofPattern("HH時mm分ss");
            LocalTime jtc = LocalTime.parse(startTimeMenu, f);
            return jtc.format(fTime);
        }
    }

    public String getSalesStartDate() {
        return salesStartDate;
    }

    public String getSalesEndDate() {
        return salesEndDate;
    }

    public void setStartTimeMenu(String startTimeMenu) {
        this.startTimeMenu = startTimeMenu;
    }

    public void setEndTimeMenu(String endTimeMenu) {
        this.endTimeMenu = endTimeMenu;
    }

    public void setSalesStartDate(String salesStartDate) {
        this.salesStartDate = salesStartDate;
    }

    public void setSalesEndDate(String salesEndDate) {
        this.salesEndDate = salesEndDate;
    }

    public void setDisplayInfo(DisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }

    public DisplayInfo getDisplayInfo(){
        return this.displayInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel format; any change here must be mirrored in the Parcel
     * constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel output, int i) {
        output.writeInt(this.menuId);
        output.writeString(this.name);
        output.writeInt(this.price);
        output.writeString(this.sizeName);
        output.writeString(this.image);
        output.writeInt(this.displayOrder);
        output.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        output.writeByte(this.isOutOfStock ? (byte) 1 : (byte) 0);
        output.writeString(this.startTimeMenu);
        output.writeString(this.endTimeMenu);
        output.writeString(this.salesStartDate);
        output.writeString(this.salesEndDate);
        output.writeByte(this.isVisibleMenu ? (byte) 1 : (byte) 0);
        output.writeParcelable(this.displayInfo, i);
    }

    /**
     * Refills an existing instance in the writeToParcel order, up to isVisibleMenu; displayInfo
     * keeps its current value.
     */
    public void readFromParcel(Parcel dest) {
        this.menuId = dest.readInt();
        this.name = dest.readString();
        this.price = dest.readInt();
        this.sizeName = dest.readString();
        this.image = dest.readString();
        this.displayOrder = dest.readInt();
        this.isExpand = dest.readByte() != 0;
        this.isOutOfStock = dest.readByte() != 0;
        this.startTimeMenu = dest.readString();
        this.endTimeMenu = dest.readString();
        this.salesStartDate = dest.readString();
        this.salesEndDate = dest.readString();
        this.isVisibleMenu = dest.readByte() != 0;
    }

    public boolean isCheckEnableMenu() {
        return checkFlowTakeOut();
    }

    /**
     * Returns true at once when flowTabMenuToOrderMenu holds or no order time is selected.
     * Otherwise the selected time must fall inside the menu's window, as judged by checkTimeValid,
     * and in TO mode also inside the store's hours from DateUtils, both ends inclusive.
     */
    private boolean checkFlowTakeOut() {
        boolean isCheck = false;
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            return true;
        } else {
            DateTimeFormatter fTime = DateTimeFormatter.ofPattern("HH時mm分ss");
            String timeOrder = "";
            if(DataMemory.getInstance().TIME_ORDER_SELECT == null)
                return true;
            if(StringUtils.isNullOrEmpty(DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput())){
                return true;
            }else{
                timeOrder = DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
            }
            LocalTime curTime = LocalTime.parse(timeOrder, fTime);
            // getStartTimeMenu may return the shop's open time in TO mode, so that value must also
            // be in HH時mm分ss form, or the parse throws.
            LocalTime timeStart = LocalTime.parse(getStartTimeMenu(), fTime);
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            String dateSTime = "";
            // dateSTime only serves to detect a midnight end. Unlike getEndTimeMenu, an empty or
            // midnight end becomes 23時59分59 here even in TO mode; the store-hours test below
            // narrows it instead.
            if(!StringUtils.isNullOrEmpty(endTimeMenu))
                dateSTime = LocalTime.parse(endTimeMenu, f).format(fTime);
            LocalTime timeEnd;
            if(!StringUtils.isNullOrEmpty(endTimeMenu) && !dateSTime.equals("00時00分00"))
                timeEnd = LocalTime.parse(getEndTimeMenu(), fTime);
            else
                timeEnd = LocalTime.parse("23時59分59", fTime);
            LocalTime timeOpenStore = DateUtils.getStartOpenStore();
            LocalTime timeCloseStore = DateUtils.getEndOpenStore();

            isCheck = checkTimeValid(curTime, timeStart, timeEnd, fTime);

            if (ShopUtils.isModeTO()) {
                if (((curTime.isAfter(timeOpenStore) || curTime.equals(timeOpenStore)) && (curTime.isBefore(timeCloseStore) || curTime.equals(timeCloseStore))) && isCheck) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (isCheck) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Checks curTime against [timeStart, timeEnd], ends inclusive. Outside TO mode, a window that
     * wraps past midnight is split into [timeStart, 23:59:59] and [00:00:00, timeEnd]: with
     * 22:00–02:00, 01:00 passes and 12:00 fails.
     */
    private boolean checkTimeValid(LocalTime curTime, LocalTime timeStart, LocalTime timeEnd, DateTimeFormatter fTime) {
        boolean isCheck = false;
        // The menu's time range crosses midnight
        if (timeStart.isAfter(timeEnd)) {
            if (ShopUtils.isModeTO()) {
                LocalTime startTimeTO = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
                // In TO mode the shop's hours cut the wrapped window. For a 22:00–02:00 window and
                // a 10:00–23:00 shop, 02:00 is before opening, so only 22:00 to 23:00 passes. When
                // the end falls at or after opening, the span from the open time to timeEnd also
                // counts.
                if (timeEnd.isBefore(startTimeTO)) {
                    LocalTime endTimeTO = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
                    if ((curTime.isAfter(timeStart) || curTime.equals(timeStart)) && (curTime.isBefore(endTimeTO) || curTime.equals(endTimeTO))) {
                        isCheck = true;
                    }
                } else {
                    LocalTime endTimeTO = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
                    LocalTime startTimeTO2 = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
                    if (((curTime.isAfter(timeStart) || curTime.equals(timeStart)) && (curTime.isBefore(endTimeTO) || curTime.equals(endTimeTO))) ||
                            ((curTime.isAfter(startTimeTO2) || curTime.equals(startTimeTO2)) && (curTime.isBefore(timeEnd) || curTime.equals(timeEnd)))) {
                        isCheck = true;
                    }
                }
            } else {
                LocalTime endTime2 = DateUtils.stringToLocalTime("23時59分59", "HH時mm分ss", Locale.getDefault());
                LocalTime startTime2 = DateUtils.stringToLocalTime("00時00分00", "HH時mm分ss", Locale.getDefault());
                if (((curTime.isAfter(timeStart) || curTime.equals(timeStart)) && (curTime.isBefore(endTime2) || curTime.equals(endTime2))) ||
                        ((curTime.isAfter(startTime2) || curTime.equals(startTime2)) && (curTime.isBefore(timeEnd) || curTime.equals(timeEnd)))) {
                    isCheck = true;
                }
            }
        } else {
            if ((curTime.isAfter(timeStart) || curTime.equals(timeStart)) && (curTime.isBefore(timeEnd) || curTime.equals(timeEnd))) {
                isCheck = true;
            }
        }
        return isCheck;
    }

    /**
     * Returns true when no sales period is set or the order date or time is not yet chosen.
     * Otherwise it builds the order moment and compares it with whichever sales bounds are
     * present, ends inclusive.
     */
    public boolean isDisplayMenu() {
        boolean isDisplay = true;
        if (StringUtils.isNullOrEmpty(salesStartDate) && StringUtils.isNullOrEmpty(salesEndDate)) {
            return true;
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        DateTimeFormatter ft = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH時mm分ss");
        if (DataMemory.getInstance().DATE_ORDER == null || DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty()
                || DataMemory.getInstance().TIME_ORDER_SELECT == null
                || StringUtils.isNullOrEmpty(DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput())) {
            return true;
        }
        // timeFormatOffDB must yield the date as yyyy年MM月dd日 followed by a space, since the
        // selected time is appended and the whole string is parsed with pattern ft.
        String dateOrder = DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput());
        dateOrder += DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
        LocalDateTime jt = LocalDateTime.parse(dateOrder, ft);
        String dateFormat = jt.format(f);
        LocalDateTime ldt = LocalDateTime.parse(dateFormat, f);

        // With only a start, the menu shows from that moment on; with only an end, until that
        // moment; with both, within the closed range. If both fall on the same day at 10:00 and
        // 15:00, an order at 15:00 shows but one at 15:00:01 does not.
        if(!StringUtils.isNullOrEmpty(salesStartDate) && StringUtils.isNullOrEmpty(salesEndDate)){
            if(ldt.isAfter(LocalDateTime.parse(salesStartDate, f)) || ldt.equals(LocalDateTime.parse(salesStartDate, f))){
                isDisplay =  true;
            }else {
                isDisplay=  false;
            }
        }else if(StringUtils.isNullOrEmpty(salesStartDate) && !StringUtils.isNullOrEmpty(salesEndDate)){
            if(ldt.isBefore(LocalDateTime.parse(salesEndDate, f)) || ldt.equals(LocalDateTime.parse(salesEndDate, f))){
                isDisplay = true;
            }else{
                isDisplay = false;
            }
        }else if((ldt.isAfter(LocalDateTime.parse(salesStartDate, f)) || ldt.equals(LocalDateTime.parse(salesStartDate, f)))
                && (ldt.isBefore(LocalDateTime.parse(salesEndDate, f)) || ldt.equals(LocalDateTime.parse(salesEndDate, f)))){
            isDisplay = true;
        }else{
            isDisplay = false;
        }

        return isDisplay;

    }
}
