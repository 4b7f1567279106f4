/*
 * Models one menu category with its menus, subcategories and an optional time window, and decides
 * whether that window covers the order time the user picked. Raw yyyy-MM-dd'T'HH:mm:ss strings are
 * cut to their time of day and reformatted into the HH時mm分ss pattern that isTimeCateValid parses
 * back into LocalTime values. getMenus and getSubCategories push that validity onto each child on
 * every call, so children follow the current selection in DataMemory. In TO mode, shop open and
 * close times from DataMemory fill missing bounds.
 */
package jp.co.syberia.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.stream.Collectors;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class JsonCategory implements Parcelable {
    private int categoryCd;
    private String name;
    private int displayOrder;

    // yyyy-MM-dd'T'HH:mm:ss
    @SerializedName(value = "start_time")
    private String startTimeCate;
    // yyyy-MM-dd'T'HH:mm:ss
    @SerializedName(value = "end_time")
    private String endTimeCate;

    private ArrayList<JsonOrderMenu> menus;
    private ArrayList<JsonSubCategory> subCategories;

    public JsonCategory() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or values land in the wrong fields.
     */
    public JsonCategory(Parcel in) {
        categoryCd = in.readInt();
        name = in.readString();
        displayOrder = in.readInt();
        menus = in.createTypedArrayList(JsonOrderMenu.CREATOR);
        subCategories = in.createTypedArrayList(JsonSubCategory.CREATOR);
        startTimeCate = in.readString();
        endTimeCate = in.readString();
    }

    public static final Creator<JsonCategory> CREATOR = new Creator<JsonCategory>() {
        @Override
        public JsonCategory createFromParcel(Parcel in) {
            return new JsonCategory(in);
        }

        @Override
        public JsonCategory[] newArray(int size) {
            return new JsonCategory[size];
        }
    };

    public int getCategoryCd() {
        return categoryCd;
    }

    // HH時mm分
    public String getEndHoursCate() {
        // HH時mm分ss
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        // HH時mm分
        DateTimeFormatter outCurrentTimeFormat = DateTimeFormatter.ofPattern("HH時mm分");
        // Reuses the display form, so a missing end shows 00時00分; seconds are dropped, e.g.
        // 22時30分00 becomes 22時30分.
        LocalTime localTime = LocalTime.parse(getEndTimeCateDisplay(), inputCurrentTimeFormat);
        return localTime.format(outCurrentTimeFormat);
    }

    public String getEndTimeCate() {
        // A missing end falls back to the shop closing time in TO mode, otherwise to the last
        // second of the day, returned without reformatting.
        if (StringUtils.isNullOrEmpty(endTimeCate)) {
            return ShopUtils.isModeTO() ? DataMemory.getInstance().SHOP_CLOSE_TIME : "23時59分59";
        }
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        // HH時mm分ss
        DateTimeFormatter outDateTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        // Only the time of day is kept, but the date part must be well formed or parse throws
        // DateTimeParseException; a value ending in T22:30:00 yields 22時30分00.
        LocalTime localTime = LocalTime.parse(endTimeCate, inputCurrentTimeFormat);
        String result = localTime.format(outDateTimeFormat);
        // An end at exactly midnight is read as end of day and gets the same fallback as a missing
        // end, instead of ending at the start of the day.
        if (result.equals("00時00分00")) {
            result = ShopUtils.isModeTO() ? DataMemory.getInstance().SHOP_CLOSE_TIME : "23時59分59";
        }
        return result;
    }

    public String getEndTimeCateDisplay() {
        // Unlike getEndTimeCate, a missing or midnight end is shown as 00時00分00 with no shop-time
        // substitution, so this form suits display, not range checks.
        if (StringUtils.isNullOrEmpty(endTimeCate)) {
            return "00時00分00";
        }
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        // HH時mm分ss
        DateTimeFormatter outDateTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        LocalTime localTime = LocalTime.parse(endTimeCate, inputCurrentTimeFormat);
        return localTime.format(outDateTimeFormat);
    }

    public String getEndTimeCateRaw() {
        return endTimeCate;
    }

    public ArrayList<JsonOrderMenu> getMenus() {
        if (menus != null
                && !menus.isEmpty()
        ) {
            // Replaces the field with a new ArrayList of the same elements in order; the elements
            // are shared, so the visibility set below changes the same objects.
            menus = menus.stream()
                    .filter(ele -> true)
                    .collect(Collectors.toCollection(ArrayList::new));
            menus.forEach(ele -> {
                // Visibility is recomputed on each call: a menu shows only if the category window
                // covers the selected order time and the menu's own enable check passes.
                ele.setVisibleMenu(isTimeCateValid()
                        && ele.isCheckEnableMenu()
                );
            });
        }
        return menus;
    }

    public String getName() {
        return name;
    }

    // HH時mm分
    public String getStartHoursCate() {
        // HH時mm分ss
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        // HH時mm分
        DateTimeFormatter outCurrentTimeFormat = DateTimeFormatter.ofPattern("HH時mm分");
        LocalTime localTime = LocalTime.parse(getStartTimeCateDisplay(), inputCurrentTimeFormat);
        return localTime.format(outCurrentTimeFormat);
    }

    public String getStartTimeCate() {
        if (StringUtils.isNullOrEmpty(startTimeCate)) {
            // A missing start falls back to the shop opening time in TO mode, otherwise midnight;
            // isTimeCateValid parses this result, so SHOP_OPEN_TIME must follow HH時mm分ss.
            return ShopUtils.isModeTO() ? DataMemory.getInstance().SHOP_OPEN_TIME : "00時00分00";
        }
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        // HH時mm分ss
        DateTimeFormatter outDateTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        LocalTime localTime = LocalTime.parse(startTimeCate, inputCurrentTimeFormat);
        return localTime.format(outDateTimeFormat);
    }

    public String getStartTimeCateDisplay() {
        if (StringUtils.isNullOrEmpty(startTimeCate)) {
            return "00時00分00";
        }
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        // HH時mm分ss
        DateTimeFormatter outDateTimeFormat = DateTimeFormatter.ofPattern("HH時mm分ss");
        LocalTime localTime = LocalTime.parse(startTimeCate, inputCurrentTimeFormat);
        return localTime.format(outDateTimeFormat);
    }

    public String getStartTimeCateRaw() {
        return startTimeCate;
    }

    public ArrayList<JsonSubCategory> getSubCategories() {
        if (subCategories != null
                && !subCategories.isEmpty()
        ) {
            // Each subcategory receives the category's current validity; isTimeCateValid is
            // re-evaluated for every element rather than once per call.
            subCategories.forEach(ele -> {
                ele.setCateValid(isTimeCateValid());
            });
        }
        return subCategories;
    }

    /**
     * Both ends of the window are inclusive, and a start later than the end is treated as crossing
     * midnight. Example without wrap: start 11:00, end 14:00; a selected time of 14:00 gives true
     * and 14:01 gives false.
     */
    public boolean isTimeCateValid() {
        // When ShopUtils.flowTabMenuToOrderMenu() is true, the check is skipped and every category
        // counts as valid.
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            return true;
        }
        // HH時mm分ss
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH時mm分ss");
        // No selected order time, or an empty one below, also means valid, so categories stay
        // usable before a time is chosen.
        if (DataMemory.getInstance().TIME_ORDER_SELECT == null) {
            // Neu chua chon thoi gian den thi van ve dc
            return true;
        }
        String tmpTimeOut = DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
        if (StringUtils.isNullOrEmpty(tmpTimeOut)) {
            // Neu chua chon thoi gian den thi van ve dc
            return true;
        }
        // The selected time must use HH時mm分ss or parse throws.
        LocalTime currentTime = LocalTime.parse(tmpTimeOut, formatter);
        LocalTime startTime = LocalTime.parse(getStartTimeCate(), formatter);
        String endTimeDisplay = "";
        DateTimeFormatter inputCurrentTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        if (!StringUtils.isNullOrEmpty(endTimeCate)) {
            LocalTime localTime = LocalTime.parse(endTimeCate, inputCurrentTimeFormat);
            endTimeDisplay = localTime.format(formatter);
        }
        LocalTime endTime;
        // Here a missing or midnight end always becomes 23時59分59, even in TO mode where
        // getEndTimeCate would use the shop closing time; getEndTimeCate is reached only for other
        // ends.
        if (StringUtils.isNullOrEmpty(endTimeCate) || endTimeDisplay.equals("00時00分00")) {
            endTime = LocalTime.parse("23時59分59", formatter);
        } else {
            endTime = LocalTime.parse(getEndTimeCate(), formatter);
        }
        // Trường hợp bắt đầu lớn hơn kết thúc. Vd bắt đầu 11:00... kết thúc 00:00
        if (startTime.isAfter(endTime)) {
            // Reached only for a window crossing midnight, e.g. start 22:00 and end 02:00; a
            // midnight end never gets here because it became 23時59分59 above.
            if (ShopUtils.isModeTO()) {
                // END < OPEN: valid from start until shop closing
                LocalTime localTime = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
                // If the category ends before the shop opens, only start to shop closing counts.
                // Example: open 09:00, close 23:00, start 22:00, end 02:00; 22:30 is valid and
                // 01:00 is not.
                if (endTime.isBefore(localTime)) {
                    LocalTime localTimeClose = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
                    return (currentTime.isAfter(startTime) || currentTime.equals(startTime)) && (currentTime.isBefore(localTimeClose) || currentTime.equals(localTimeClose));
                } else {
                    // OPEN <= END: valid from start until shop closing, or from shop opening until end
                    LocalTime localTimeClose = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_CLOSE_TIME, "HH時mm分ss", Locale.getDefault());
                    LocalTime localTimeOpen = DateUtils.stringToLocalTime(DataMemory.getInstance().SHOP_OPEN_TIME, "HH時mm分ss", Locale.getDefault());
                    // Otherwise two ranges count: start to shop closing, and shop opening to end.
                    // Example: open 06:00, close 23:30, start 22:00, end 08:00; 23:00 and 07:00
                    // are valid and 12:00 is not.
                    return ((currentTime.isAfter(startTime) || currentTime.equals(startTime)) && (currentTime.isBefore(localTimeClose) || currentTime.equals(localTimeClose))) || ((currentTime.isAfter(localTimeOpen) || currentTime.equals(localTimeOpen)) && (currentTime.isBefore(endTime) || currentTime.equals(endTime)));
                }
            } else {
                LocalTime tO1 = DateUtils.stringToLocalTime("23時59分59", "HH時mm分ss", Locale.getDefault());
                LocalTime tO2 = DateUtils.stringToLocalTime("00時00分00", "HH時mm分ss", Locale.getDefault());
                // Outside TO mode the window splits at midnight into start to 23時59分59 and
                // 00時00分00 to end. With start 22:00 and end 02:00, 23:30 and 01:00 pass and 12:00
                // fails.
                return ((currentTime.isAfter(startTime) || currentTime.equals(startTime))
                        && (currentTime.isBefore(tO1) || currentTime.equals(tO1)))
                        || ((currentTime.isAfter(tO2) || currentTime.equals(tO2))
                        && (currentTime.isBefore(endTime) || currentTime.equals(endTime)));
            }
        }
        // Start <= current <= end
        return (currentTime.isAfter(startTime) || currentTime.equals(startTime)) && (currentTime.isBefore(endTime) || currentTime.equals(endTime));
    }

    public void setCategoryCd(int categoryCd) {
        this.categoryCd = categoryCd;
    }

    public void setEndTimeCate(String endTimeCate) {
        this.endTimeCate = endTimeCate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTimeCate(String startTimeCate) {
        this.startTimeCate = startTimeCate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the contract the Parcel constructor reads back; the two raw time strings
        // go last and are written unformatted.
        parcel.writeInt(categoryCd);
        parcel.writeString(name);
        parcel.writeInt(displayOrder);
        parcel.writeTypedList(menus);
        parcel.writeTypedList(subCategories);
        parcel.writeString(startTimeCate);
        parcel.writeString(endTimeCate);
    }

}
