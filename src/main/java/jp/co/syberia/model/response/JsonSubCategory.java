/*
 * Models a menu subcategory with an optional start and end time, its menus, and expand and
 * validity flags, and lets it travel between Android components as a Parcelable. Raw times arrive
 * as date-time strings and are reformatted to the HH時mm分ss text used throughout. Missing or
 * midnight times fall back to shop hours from DataMemory when ShopUtils.isModeTO() holds, or to
 * the whole day otherwise. isTimeSubValid compares the selected order time against that window,
 * and getMenus uses it to set each menu's visibility.
 */
package jp.co.syberia.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.stream.Collectors;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.DispatchPredicate;
import com.google.gson.annotations.SerializedName;

public class JsonSubCategory implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, so any field added to writeToParcel must
     * also be read there in the same position.
     */
    public static final Creator<JsonSubCategory> CREATOR = new Creator<JsonSubCategory>() {
        public JsonSubCategory createFromParcel(Parcel parcel) {
            return new JsonSubCategory(parcel);
        }

        public JsonSubCategory[] newArray(int i) {
            return new JsonSubCategory[i];
        }
    };
    /**
     * Gson maps end_time here; the value is expected in yyyy-MM-dd'T'HH:mm:ss form, and only its
     * time part is used by the getters below.
     */
    @SerializedName("end_time")
    private String endTimeSub;
    private String image;
    private boolean isCateValid;
    /**
     * Starts true, so an instance built through the no-arg constructor is expanded until setExpand
     * changes it.
     */
    private boolean isExpand = true;
    private ArrayList<JsonOrderMenu> menus;
    private String name;
    @SerializedName("start_time")
    private String startTimeSub;

    public JsonSubCategory() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, image, menus, expand
     * flag, start, end, valid flag. Each boolean travels as one byte, and nonzero means true.
     */
    public JsonSubCategory(Parcel parcel) {
        this.name = parcel.readString();
        this.image = parcel.readString();
        this.menus = parcel.createTypedArrayList(JsonOrderMenu.CREATOR);
        this.isExpand = parcel.readByte() != 0;
        this.startTimeSub = parcel.readString();
        this.endTimeSub = parcel.readString();
        this.isCateValid = parcel.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Drops the seconds from the display end time: a raw end whose time part is 18:30:00 yields
     * "18時30分", and a missing end yields "00時00分".
     */
    public String getEndHoursSub() {
        return LocalTime.parse(getEndTimeSubDisplay(), DateTimeFormatter.ofPattern("HH時mm分ss"))
                        .format(DateTimeFormatter.ofPattern("HH時mm分"));
    }

    /**
     * Unlike getEndTimeSubDisplay, this gives the effective end: with no raw value it falls back
     * to SHOP_CLOSE_TIME when ShopUtils.isModeTO() holds, else to 23時59分59.
     */
    public String getEndTimeSub() {
        if (StringUtils.isNullOrEmpty(this.endTimeSub)) {
            return ShopUtils.isModeTO() ?
                    DataMemory.getInstance().SHOP_CLOSE_TIME :
                    "23時59分59";
        }

        String sub = LocalTime.parse(this.endTimeSub, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                              .format(DateTimeFormatter.ofPattern("HH時mm分ss"));
        // An end of exactly midnight gets the same fallback as a missing value, not 00時00分00.
        if (sub.equals("00時00分00")) {
            if (ShopUtils.isModeTO()) {
                return DataMemory.getInstance().SHOP_CLOSE_TIME;
            }
            return "23時59分59";
        }

        return sub;
    }

    /**
     * For display only: a missing raw end shows as 00時00分00, and no shop-hours fallback is
     * applied.
     */
    public String getEndTimeSubDisplay() {
        if (StringUtils.isNullOrEmpty(this.endTimeSub)) {
            return "00時00分00";
        }
        return LocalTime.parse(this.endTimeSub, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                        .format(DateTimeFormatter.ofPattern("HH時mm分ss"));
    }

    public String getEndTimeSubRaw() {
        return this.endTimeSub;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Replaces the stored list with a filtered copy on each call, keeping only menus that
     * DispatchPredicate(2) accepts, in their original order. Items dropped here are gone for later
     * calls and for writeToParcel too.
     */
    public ArrayList<JsonOrderMenu> getMenus() {
        if (this.menus != null && !this.menus.isEmpty()) {
            this.menus = this.menus.stream().filter(new DispatchPredicate(2))
                                  .collect(Collectors.toCollection(ArrayList::new));

            Iterator<JsonOrderMenu> it = this.menus.iterator();
            while (it.hasNext()) {
                JsonOrderMenu next = it.next();
                // A menu is visible only if the category is valid, the order time lies in this
                // window and the menu's own check passes; isTimeSubValid is recomputed for each
                // menu and reads DataMemory each time.
                next.setVisibleMenu(isCateValid && isTimeSubValid() && next.isCheckEnableMenu());
            }
            return this.menus;
        }
        // A null or empty list is returned as is, with no filtering and no visibility changes.
        return this.menus;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Applies the same seconds-dropping to the display start; a missing start yields "00時00分".
     */
    public String getStartHoursSub() {
        return LocalTime.parse(getStartTimeSubDisplay(), DateTimeFormatter.ofPattern("HH時mm分ss")).format(DateTimeFormatter.ofPattern("HH時mm分"));
    }

    /**
     * Effective start: with no raw value it is SHOP_OPEN_TIME when ShopUtils.isModeTO() holds,
     * else 00時00分00. Unlike the end, a raw midnight start is kept as is.
     */
    public String getStartTimeSub() {
        if (StringUtils.isNullOrEmpty(this.startTimeSub)) {
            return ShopUtils.isModeTO() ? DataMemory.getInstance().SHOP_OPEN_TIME : "00時00分00";
        }
        return LocalTime.parse(this.startTimeSub, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).format(DateTimeFormatter.ofPattern("HH時mm分ss"));
    }

    public String getStartTimeSubDisplay() {
        if (StringUtils.isNullOrEmpty(this.startTimeSub)) {
            return "00時00分00";
        }
        return LocalTime.parse(this.startTimeSub, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).format(DateTimeFormatter.ofPattern("HH時mm分ss"));
    }

    public String getStartTimeSubRaw() {
        return this.startTimeSub;
    }

    public boolean isCateValid() {
        return this.isCateValid;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    /**
     * Checks whether the selected order time falls inside this window, with all bounds inclusive.
     * When start is not after end the window is checked directly; otherwise it wraps past midnight
     * and is split into an evening part and a morning part.
     */
    public boolean isTimeSubValid() {
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            return true;
        }

        DateTimeFormatter formatHms = DateTimeFormatter.ofPattern("HH時mm分ss");
        // With no selected order time, or an empty one, every subcategory counts as valid.
        if (DataMemory.getInstance().TIME_ORDER_SELECT == null) {
            return true;
        }
        String timeInput = DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
        if (StringUtils.isNullOrEmpty(timeInput)) {
            return true;
        }
        // The order time must be in HH時mm分ss form, or LocalTime.parse throws.
        LocalTime orderTime = LocalTime.parse(timeInput, formatHms);

        LocalTime startTime = LocalTime.parse(getStartTimeSub(), formatHms);

        DateTimeFormatter formatInput = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        String endTimeText = "";
        if (!StringUtils.isNullOrEmpty(this.endTimeSub)) {
            endTimeText = LocalTime.parse(this.endTimeSub, formatInput).format(formatHms);
        }

        // A missing or midnight raw end becomes 23時59分59 here even when isModeTO holds, where
        // getEndTimeSub would give SHOP_CLOSE_TIME; any other end comes from getEndTimeSub.
        LocalTime endTime = (!StringUtils.isNullOrEmpty(this.endTimeSub) && !endTimeText.equals("00時00分00")) ?
                LocalTime.parse(getEndTimeSub(), formatHms) :
                LocalTime.parse("23時59分59", formatHms);

        // Example: with start 10時00分00 and end 14時00分00, an order at 12時30分00 or at 14時00分00 is
        // valid, and one at 15時00分00 is not.
        if (!startTime.isAfter(endTime)) {
            return (orderTime.isAfter(startTime) || orderTime.equals(startTime)) &&
                   (orderTime.isBefore(endTime) || orderTime.equals(endTime));
        }

        // The time window crosses midnight
        if (ShopUtils.isModeTO()) {
            // When isModeTO holds, SHOP_OPEN_TIME and SHOP_CLOSE_TIME take the place of the day's
            // ends when a wrapped window is split.
            LocalTime shopOpen = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
            // When the end falls before the shop opens, only the span from start up to shop close
            // counts.
            if (endTime.isBefore(shopOpen)) {
                LocalTime shopClose = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
                return ((orderTime.isAfter(startTime) || orderTime.equals(startTime)) && (orderTime.isBefore(shopClose) || orderTime.equals(shopClose)));
            }
            // Otherwise the order is valid from start to shop close, or from shop open to end.
            LocalTime shopClose = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
            LocalTime shopOpenTime = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
            return (((orderTime.isAfter(startTime) || orderTime.equals(startTime)) && (orderTime.isBefore(shopClose) || orderTime.equals(shopClose))) || (orderTime.isAfter(shopOpenTime) || orderTime.equals(shopOpenTime)) && (orderTime.isBefore(endTime) || orderTime.equals(endTime)));
        }
        // Outside isModeTO the wrapped window splits at the day's ends: start 22時00分00 and end
        // 02時00分00 accept 23時00分00 and 01時00分00 but reject 03時00分00.
        LocalTime dayEnd = DateUtils.stringToLocalTime("23時59分59", "HH時mm分ss", Locale.getDefault());
        LocalTime dayStart = DateUtils.stringToLocalTime("00時00分00", "HH時mm分ss", Locale.getDefault());
        return (((orderTime.isAfter(startTime) || orderTime.equals(startTime)) && (orderTime.isBefore(dayEnd) || orderTime.equals(dayEnd))) || (orderTime.isAfter(dayStart) || orderTime.equals(dayStart)) && (orderTime.isBefore(endTime) || orderTime.equals(endTime)));
    }

    /**
     * Mirrors the Parcel constructor and must keep the same read order as writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.name = parcel.readString();
        this.image = parcel.readString();
        this.menus = parcel.createTypedArrayList(JsonOrderMenu.CREATOR);
        this.isExpand = parcel.readByte() != 0;
        this.startTimeSub = parcel.readString();
        this.endTimeSub = parcel.readString();
        this.isCateValid = parcel.readByte() != 0;
    }

    public void setCateValid(boolean isCateValid) {
        this.isCateValid = isCateValid;
    }

    public void setEndTimeSub(String endTimeSub) {
        this.endTimeSub = endTimeSub;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTimeSub(String startTimeSub) {
        this.startTimeSub = startTimeSub;
    }

    /**
     * Writes in the order that the constructor and readFromParcel read back; menus go through
     * writeTypedList and are restored with JsonOrderMenu.CREATOR.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeTypedList(this.menus);
        parcel.writeByte((byte) (this.isExpand ? 1 : 0));
        parcel.writeString(this.startTimeSub);
        parcel.writeString(this.endTimeSub);
        parcel.writeByte((byte) (this.isCateValid ? 1 : 0));
    }
}
