/*
 * Removes menu categories that hold no menus, and answers order-screen questions from values read
 * through SpoApplication.get: the view-only flow, order option 3 or 5, late-night fee notes and
 * whether stock checks apply. filterCategories drives the emptiness checks, which prune empty
 * sub-categories in place before deciding, so callers see modified category objects. The
 * late-night helpers check that the stored start and end times parse as HH:mm:ss before DateUtils
 * formats them into a string resource. Any failed check gives an empty string or false rather than
 * an exception.
 */
package jp.co.syberia.util;

import android.content.Context;
import android.text.TextUtils;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonChoicedOption;
import jp.co.syberia.model.response.JsonOrderMenu;
import jp.co.syberia.model.response.JsonSubCategory;

public class ShopUtils {

    /**
     * Edits the given list in place, and the categories that stay also lose their empty
     * sub-categories as a side effect of isCategoryEmpty. A null list throws.
     */
    public static void filterCategories(ArrayList<JsonCategory> categories) {
        categories.removeIf(ShopUtils::isCategoryEmpty);
    }

    public static boolean isSubCategoryEmpty(JsonSubCategory subCategory) {
        return checkSubCategoryEmpty(subCategory);
    }

    private static boolean checkSubCategoryEmpty(JsonSubCategory subCategory) {
        // A null or empty menu list counts as empty; a null sub-category throws.
        return subCategory.getMenus() == null || subCategory.getMenus().isEmpty();
    }

    public static boolean isCategoryEmpty(JsonCategory category) {
        return checkCategoryEmpty(category);
    }

    /**
     * When the category has sub-categories, only they decide: empty ones are removed and the
     * category is empty only if none remain, even when its own menus hold items. Example:
     * sub-categories A (no menus) and B (two menus) leave [B] and return false. Only a null or
     * empty sub-category list falls back to the category's own menus.
     */
    private static boolean checkCategoryEmpty(JsonCategory category) {
        ArrayList<JsonSubCategory> subCategories = category.getSubCategories();
        ArrayList<JsonOrderMenu> orderMenus = category.getMenus();
        if (subCategories != null && !subCategories.isEmpty()) {
            subCategories.removeIf(ShopUtils::isSubCategoryEmpty);
            return subCategories.isEmpty();
        } else
            return orderMenus == null || orderMenus.isEmpty();
    }


    /**
     * Only the first option's name is used; it is trimmed, then every newline is removed. A null
     * or empty list, or a null name, gives "".
     */
    public static String normalizeSetOrChangeSet(ArrayList<JsonChoicedOption> listOptionMenus) {
        if (listOptionMenus != null && !listOptionMenus.isEmpty()) {
            String str = listOptionMenus.get(0).getName();
            if(str == null) return "";
            str = str.trim().replace("\n","");
            return str.isEmpty() ? "" : str;
        }
        return "";
    }

    /**
     * Unset storage means false, so the view-only flow is off by default.
     */
    public static boolean flowTabMenuToOrderMenu(){
        return SpoApplication.get("extra_key_is_view_only", false);
    }

    public static boolean isNotNullNotEmpty(String input) {
        if (input == null)
            return false;
        return !input.isEmpty();
    }

    /**
     * Order options 3 and 5 both count as this mode; an unset option reads as 0 and gives false.
     */
    public static boolean isModeTO() {
        return SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 3
                || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5;
    }



    /**
     * Every condition must hold: the fee flag is exactly "1", both times are non-empty and parse
     * as HH:mm:ss, DateUtils.isSameTimeNightFee returns false for them, and the percent is
     * non-empty. The format checks run first, so DateUtils only sees parseable times. Example: a
     * start time of "22:00" fails because the pattern needs seconds.
     */
    public static boolean isLateNightFeeNotNullAndHaveLateNight(String onNightFee, String timeStart, String timeEnd, String onNightFeePercent) {
        return onNightFee != null && onNightFee.equals("1") && timeStart != null && !TextUtils.isEmpty(timeStart) && timeEnd != null && !TextUtils.isEmpty(timeEnd) && isFormatTimeLateNight(timeStart) && isFormatTimeLateNight(timeEnd) && !DateUtils.isSameTimeNightFee(timeStart, timeEnd) && onNightFeePercent != null && !TextUtils.isEmpty(onNightFeePercent);
    }

    /**
     * Parsing is strict about the pattern: "22:00" and "25:00:00" both return false.
     */
    public static boolean isFormatTimeLateNight(String time) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("HH:mm:ss");
        try {
            LocalTime.parse(time, dtf);
            return true;
        } catch (DateTimeParseException exception) {
            return false;
        }
    }

    /**
     * Puts the stored percent text into R.string.night_fee_included, or returns "" when nothing is
     * stored.
     */
    public static String handleGetFeePercent(Context context) {
        String onNightFeePercent = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
        if (isNotNullNotEmpty(onNightFeePercent)) {
            return context.getString(R.string.night_fee_included, onNightFeePercent);
        } else
            return "";
    }

    public static String handleGetStartEndTimeAndFeePercent(Context context) {
        // The flag defaults to "0", so unset storage always yields "".
        String onNightFee = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE", "0");
        String timeStart = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
        String timeEnd = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
        String onNightFeePercent = SpoApplication.get("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
        if (isLateNightFeeNotNullAndHaveLateNight(onNightFee, timeStart, timeEnd, onNightFeePercent)) {
            timeStart = DateUtils.getTimeNightFee(timeStart);
            timeEnd = DateUtils.getTimeNightFee(timeEnd);
            return context.getString(R.string.text_note_late_night_option_order, timeStart, timeEnd, onNightFeePercent);
        } else
            return "";
    }

    /**
     * Takes effect only in the view-only flow, with both values non-empty. The times of day are
     * compared as zero-padded HH:mm:ss strings, which sort like clock times; the dates are
     * ignored. Example: T09:00:00 to T17:30:00 gives true, while a range that crosses midnight,
     * 22:00 to 02:00, gives false. Any conversion exception is swallowed and gives false.
     */
    public static boolean shouldDisplayTimeRange(String startTime, String endTime){
        try {
            if(flowTabMenuToOrderMenu() && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                String startTimeHHmmss = DateUtils.dateTimeConverter(startTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss");
                String endTimeHHmmss = DateUtils.dateTimeConverter(endTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss");
                return startTimeHHmmss.compareTo(endTimeHHmmss) < 0;
            }
        } catch (Exception ignored){

        }
        return false;
    }

    /**
     * Outside order options 3 and 5 the stock check always applies; in those two options
     * DateUtils.isOrderTOCheckOutOfStockValid decides.
     */
    public static boolean canCheckOutOfStock() {
        int orderOption = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        return (orderOption != 3 && orderOption != 5) || DateUtils.isOrderTOCheckOutOfStockValid();
    }
}
