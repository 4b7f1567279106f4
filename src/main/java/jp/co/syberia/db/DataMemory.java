/*
 * Holds the app's in-memory session state as one shared object reached through getInstance():
 * current menu choices, cart, payment and favorite data, the selected store, and the chosen pickup
 * date and time. Callers read and write the public fields directly. The clear methods reset groups
 * of these fields. clearCacheData() resets the menu-and-order group and also calls
 * clearPushNotificationCacheData(), while the date, time and survey methods reset their own fields
 * and call one another.
 */
package jp.co.syberia.db;

import java.util.ArrayList;
import java.util.Map;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.request.PostRegisterMenu;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.model.response.JsonListPointCardModel;
import jp.co.syberia.model.response.JsonMenuDetail;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonMyMenuModel;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonPickUpCouponData;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.model.response.JsonSurveyModel;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;
import jp.co.syberia.util.DateUtils;

public class DataMemory {
    public String CHOOSE_CATEGORY = "";
    public JsonOption CHOOSE_SIZE;
    public JsonOption CHOOSE_POP;
    public JsonOption CHOOSE_CHANGE;
    /**
     * CHOOSE_OPTION keeps several chosen options in one list. It is one of the few fields whose
     * contents clearCacheData() actually empties, and the list object itself stays in place.
     */
    public ArrayList<JsonOption> CHOOSE_OPTION = new ArrayList<>();
    public JsonOption CHOOSE_SET;
    public JsonPickUpCouponData CURRENT_MENU_COUPON;
    public String MENU_CODE;
    public String MENU_ID;
    public int MENU_PRICE;

    /**
     * Resets the menu-and-order state. Each field goes through clearCacheData(Object), which
     * receives the field's current value, not the field itself, so it can only empty a list or map
     * it is given. Strings and primitives such as MENU_PRICE keep their values, and no field is
     * set to null here. Push-notification state is reset by delegation, and OPTION_ORDER_SELECTED
     * is stored as 2 through SpoApplication.
     */
    public void clearCacheData() {
        clearCacheData(CHOOSE_CATEGORY);
        clearCacheData(CHOOSE_SIZE);
        clearCacheData(CHOOSE_POP);
        clearCacheData(CHOOSE_OPTION);
        clearCacheData(CHOOSE_SET);
        clearCacheData(CHOOSE_CHANGE);
        clearCacheData(CURRENT_MENU_COUPON);
        clearCacheData(MENU_ID);
        clearCacheData(MENU_PRICE);
        clearCacheData(CART_DATAS);
        clearCacheData(SELECT_MENU);
        clearCacheData(PAYMENT_TYPE);
        clearCacheData(CREDIT_CARD_PUSH);
        clearCacheData(PAYPAY_CARD_PUSH);
        clearCacheData(MY_FAVORITE);
        clearCacheData(FAVORITE_MENUS);
        clearCacheData(HOME_DATA);
        clearCacheData(JSON_LIST_POINT_CARD_MODEL);
        clearPushNotificationCacheData();
        clearCacheData(CURRENT_TYPE_MENU);
        SpoApplication.set("OPTION_ORDER_SELECTED", 2);
        clearCacheData(NEEDS_CALL_OUT_OF_STOCK);
        clearCacheData(IS_SEND_ORDER_RTN8);
        clearCacheData(RESPONSE_SEND_ORDER_RTN8);
        clearCacheData(SHOW_COUNT_DOWN);
    }

    public JsonChoicedMenuModel CART_DATAS;
    public JsonMenuDetail SELECT_MENU;
    /**
     * PAYMENT_TYPE starts as "CC" on every new instance, including one made after resetInstance().
     */
    public String PAYMENT_TYPE = "CC";
    public JsonGetCardInfoModel CREDIT_CARD_PUSH;
    public JsonItemCardRegistered PAYPAY_CARD_PUSH;
    public JsonMyMenuModel MY_FAVORITE;
    public ArrayList<PostRegisterMenu> FAVORITE_MENUS;
    public int MEMO_FAVORITE_TRAYID = 1;
    public JsonMyMenuData CHOOSE_FAVORITE_MENU;
    public String ERROR_TITLE = "";
    public String ERROR_MSG = "";
    public JsonHomeModel HOME_DATA;

    public JsonGetCardInfoModel SUKIPASS_CARD_INFO;
    public boolean HOME_NEED_REFRESH = false;

    public JsonListPointCardModel JSON_LIST_POINT_CARD_MODEL;

    public String STORE_CODE = "";
    public String STORE_CODE_RECENT_SEARCHED = "";
    public int SHOP_TYPE = 1;
    public String STORE_NAME = "";
    public String MODE_ORDER = Constants.MODE_NORMAL;

    public int PUSH_NOTIFICATION_ID = 100;
    public int CURRENT_TYPE = 3;
    public int CURRENT_TYPE_MENU = 2;
    public boolean SHOW_COUNT_DOWN = false;
    public boolean OPEN_24_HOUR = false;

    // Only collections are actually emptied; other values are left untouched
    public void clearCacheData(Object obj) {
        // Null fields, such as model objects never set, are skipped. The raw casts below let one
        // method empty lists and maps of any element type. Any other object, including the boxed
        // values passed in from int and boolean fields, falls through unchanged.
        if (obj == null) return;
        if (obj instanceof ArrayList<?>) {
            ((ArrayList)obj).clear();
        }else if (obj instanceof Map<?,?>) {
            ((Map)obj).clear();
        }
    }

    /**
     * instance is public and static, so code can read or replace it directly as well as through
     * setInstance().
     */
    public static DataMemory instance;
    private DataMemory (){}
    public static DataMemory getInstance() {
        // The first call, or the first call after resetInstance(), builds a fresh object whose
        // fields all take their declared defaults.
        if (instance == null) {
            instance = new DataMemory();
        }
        return instance;
    }
    public static void resetInstance() {
        instance = null;
    }
    /**
     * Replaces the shared object, so later getInstance() calls return it. Passing null makes the
     * next getInstance() create a new one.
     */
    public static void setInstance(DataMemory dataMemory) {
        instance = dataMemory;
    }

    public ArrayList<SelectDate> DATE_LIST;
    public DateOrderSelect DATE_ORDER;
    public ArrayList<SelectTime> TIME_LIST;
    public TimeOrderSelect TIME_ORDER_SELECT;

    /**
     * The default opening window is computed by DateUtils from "0000" and "2350" each time an
     * instance is built. None of the clear methods here touch it.
     */
    public String SHOP_OPEN_TIME = DateUtils.convertTimeFormatHHmmss("0000");
    public String SHOP_CLOSE_TIME = DateUtils.convertTimeFormatHHmmss("2350");
    public boolean RESET_DATE_IF_NOT_TO;

    public JsonSurveyModel SURVEY_MODEL;
    public boolean NEEDS_CALL_OUT_OF_STOCK;
    public boolean NEEDS_CALL_LATE_NIGHT_FEE;

    public boolean IS_SEND_ORDER_RTN8;
    public JsonSendOrderModel RESPONSE_SEND_ORDER_RTN8;

    /**
     * Drops only the chosen date. The field is set to null so later readers see no selected date.
     * TIME_ORDER_SELECT is left as it is, and clearDateTimeCacheData() resets both.
     */
    public void clearDateCacheData() {
        clearCacheData(DATE_ORDER);
        DATE_ORDER = null;
    }

    public void clearSurveyCacheData() {
        clearCacheData(SURVEY_MODEL);
        SURVEY_MODEL = null;
        // MODE_ORDER is reset on the object returned by getInstance(), which is this object only
        // while it is the current shared instance.
        getInstance().MODE_ORDER = Constants.MODE_NORMAL;
    }

    /**
     * Combines the survey, date and time resets. SURVEY_MODEL, DATE_ORDER and TIME_ORDER_SELECT
     * end as null, and MODE_ORDER returns to Constants.MODE_NORMAL. DATE_LIST and TIME_LIST keep
     * their contents.
     */
    public void clearSurveyAndDateCacheData() {
        clearCacheData(SURVEY_MODEL);
        clearCacheData(DATE_ORDER);
        clearTimeCacheData();
        SURVEY_MODEL = null;
        DATE_ORDER = null;
        getInstance().MODE_ORDER = Constants.MODE_NORMAL;
    }

    public void clearDateTimeCacheData() {
        clearCacheData(DATE_ORDER);
        clearTimeCacheData();
        DATE_ORDER = null;
    }
    public void clearTimeCacheData() {
        clearCacheData(TIME_ORDER_SELECT);
        TIME_ORDER_SELECT = null;
    }
    public void clearPushNotificationCacheData() {
        // PUSH_NOTIFICATION_ID is an int, so this call changes nothing. The assignment below is
        // what restores the starting value 100.
        clearCacheData(PUSH_NOTIFICATION_ID);
        PUSH_NOTIFICATION_ID = 100;
    }
}
