/*
 * Holds the app's shared constant values in one place: string key values (many named as
 * preference, extra or flag keys), request and result codes, order hour limits, web page addresses
 * and small numeric codes for order modes. Most members are compile-time constants, but several
 * are plain public static fields without final, so any code can reassign them and every later
 * reader sees the new value. The class has no methods and no instances are needed; code reads the
 * fields directly, and three nested classes group loading names, order-mode numbers and
 * registration origins.
 */
package jp.co.syberia.common;

public class Constants {
    /**
     * A long holding 30000, the same number as GET_ORDER_HISTORY_TIMEOUT further down; the two are
     * separate fields, so changing one leaves the other as it is.
     */
    public static final long SEC_UNTIL_FINISH = 30000;
    public static final int CART_CLOSE_REQUEST_CODE = 10;

    /**
     * Key strings are matched by exact text, so if a key here is used to store or pass data,
     * changing its text makes anything saved under the old text unreachable.
     */
    public static final String KEY_DT = "KEY_DT";
    /**
     * MODE_DT and MODE_NORMAL_TAKEOUT are short codes, while MODE_NICHIJI_SHITEI, MODE_NORMAL and
     * MODE_IMASUGU further down hold longer words; they are distinct values and are not
     * interchangeable.
     */
    public static final String MODE_DT = "DT";
    public static final String MODE_NORMAL_TAKEOUT = "TO";

    public static final String POSITION = "pos";
    public static final String CHOOSE_SIZE = "CHOOSE_SIZE";
    public static final String OPTION_ORDER_SELECTED = "OPTION_ORDER_SELECTED";
    public static final String CHOOSE_OPTION = "CHOOSE_OPTION";
    public static final String CHOOSE_SET_POSITION = "CHOOSE_SET_POSITION";
    public static final String CHOOSE_CHANGE_SET_POSITION = "CHOOSE_CHANGE_SET_POSITION";
    public static final String CHOOSE_SET = "CHOOSE_SET";
    public static final String SELECTED_POPUP_POSITION = "SELECTED_POPUP_POSITION";

    public static final String BRAND_ABBR = "SUKIYA";

    public static final String KEY_MY_MENU = "KEY_MY_MENU";
    /**
     * Evaluates at compile time to 3,600,000 (60 × 60 × 1000), which is one hour when read as
     * milliseconds; the product fits easily in an int.
     */
    public static final int CHANGE_TIME = 60 * 60 * 1000;
    public static final String KEY_LATE_NIGHT_FLG = "KEY_LATE_NIGHT_FLG";
    public static final String KEY_ERROR_SWITCH_LATE_NIGHT_FEE = "KEY_ERROR_SWITCH_LATE_NIGHT_FEE";
    public static final String KEY_CHANGE_SWITCH_OF_MENU = "KEY_CHANGE_SWITCH_OF_MENU";

    public static final String EXTRA_MENU_IN_STORE = "extra_menu_in_store";
    public static final String EXTRA_MENU_TAKE_OUT = "extra_menu_take_out";

    /**
     * These three mode strings are not final, so they are ordinary shared static fields that any
     * code may reassign at run time, and a switch statement cannot use them as case labels because
     * they are not constant expressions.
     */
    public static String MODE_NICHIJI_SHITEI = "NICHIJI_SHITEI";
    public static String MODE_NORMAL = "NORMAL";
    public static String MODE_IMASUGU = "IMASUGU";

    public static final String PREF_ACCESS_CODE = "accessCode";
    public static final String PREF_ACCESS_CODE_OLD = "accessCodeOld";

    public static final String CHECK_SHOW_SURVEY = "check_show_survey";
    public static final String IS_SHOW_SURVEY = "is_show_survey";
    /**
     * TIME_PLUS and NEED_RESET_APP are also non-final, so the values seen at run time can differ
     * from these initial ones.
     */
    public static int TIME_PLUS = 30;
    public static String NEED_RESET_APP = "NEED_RESET_APP";
    public static final long GET_ORDER_HISTORY_TIMEOUT = 30000;

    /**
     * Hour bounds: 10 to 21 for the normal case and 0 to 23 for the 24-hour case, the latter
     * spanning every hour of a day; whether an end hour is inclusive depends on the code that
     * compares against it.
     */
    public static final int ORDER_TIME_START = 10;
    public static final int ORDER_TIME_END = 21;
    public static final int ORDER_TIME_START_OPEN_24H = 0;
    public static final int ORDER_TIME_END_OPEN_24H = 23;

    //定数の設定
    public static final String KEY_FAVORITE_SALES_KIND = "key_favorite_sales_kind";
    public static final String KEY_FAVORITE_DISPLAY_ORDER = "key_favorite_display_order";
    public static final String KEY_FAVORITE_IS_FAVORITE = "key_favorite_is_favorite";

    //Favorite
    public static final String KEY_CART_INSTORE_DELETE_FAVORITE = "key_cart_ta_delete_favorite";
    /**
     * The in-store and take-out keys hold different strings, so a value stored under one never
     * overwrites the other.
     */
    public static final String KEY_CART_TAKE_OUT_DELETE_FAVORITE = "key_cart_to_delete_favorite";
    public static final String KEY_NAME_SHOP = "key_name_shop";
    public static final String KEY_SAVE_STORE_CODE_BEFORE_CLICK_TAB_MENU = "KEY_SAVE_STORE_CODE_BEFORE_CLICK_TAB_MENU";
    public static final String KEY_RELOAD_MAP_SCREEN = "KEY_RELOAD_MAP_SCREEN";
    public static final String KEY_IS_REMOVE_MESSAGE_OF_FAVORITE = "KEY_IS_REMOVE_MESSAGE_OF_FAVORITE";

    public static final String IN_SRORE = "order_in_srore";
    public static final String TAKE_OUT = "order_take_out";
    public static final String TYPE_ORDER = "type_order";

    /**
     * Unlike the other addresses in this class, this one is not final and can be replaced at run
     * time.
     */
    public static String URL_IMAGE_QR = "https://static.brand.example/JP/SK/SPOCONTENTS/EIQR%E8%AA%AD%E3%81%BF%E5%8F%96%E3%82%8A%E3%83%86%E3%82%B9%E3%83%88/SPOQRBg_01.png";
    public static final String SK_RUN_BY_CLICK_NOTIFICATION_FLAG = "SK_RUN_BY_CLICK_NOTIFICATION_FLAG";

    public static final String USER_EMAIL = "user_email";
    public static final String USER_PHONE = "user_phone";
    public static final String KEY_SAVE_EMAIL = "key_save_email";
    public static final String KEY_SAVE_PHONE = "key_save_phone";
    public static final String KEY_WITHOUT_ORDER_LIST = "key_without_order_list";
    public static final String PREF_IS_FOREGROUND = "isForeground";
    /**
     * BRAND_ID is the string "1", not a number, so it equals only the text "1"; SHOW_VALUE further
     * down holds the same text but is a separate constant.
     */
    public static final String BRAND_ID = "1";
    public static final String IS_OPEN_NOTIFICATION = "isOpenNotification";
    public static final String IS_FIRST_INSTALL = "isFirstInstall";
    /**
     * The old and current access code each get their own flag key, alongside the separate
     * PREF_ACCESS_CODE and PREF_ACCESS_CODE_OLD keys above.
     */
    public static final String KEY_IS_OLD_ACCESS_CODE_ENCRYPTED = "KEY_IS_OLD_ACCESS_CODE_ENCRYPTED";
    public static final String KEY_IS_ACCESS_CODE_ENCRYPTED = "KEY_IS_ACCESS_CODE_ENCRYPTED";
    public static final String PREF_FCM_TOKEN = "fcmToken";
    public static final String POINT_TYPE = "point_type";
    public static final String POINT_CARD_NO = "point_card_no";
    public static final String POINT_CARD_NO_ORIGIN = "point_card_no_origin";
    public static final String MODEL = "model";

    public static final String KEY_BUY_SUKI_START = "key_buy_sukipass_start";
    public static final String KEY_BUY_SUKI_END = "key_buy_sukipass_end";
    public static final String KEY_SERVICE_LATE_NIGHT_FEE = "KEY_SERVICE_LATE_NIGHT_FEE";
    public static final String KEY_SERVICE_LATE_NIGHT_FEE_PERCENT = "KEY_SERVICE_LATE_NIGHT_FEE_PERCENT";
    public static final String KEY_SERVICE_LATE_NIGHT_FEE_START_TIME = "KEY_SERVICE_LATE_NIGHT_FEE_START_TIME";
    public static final String KEY_SERVICE_LATE_NIGHT_FEE_END_TIME = "KEY_SERVICE_LATE_NIGHT_FEE_END_TIME";

    public static final String IS_UPDATE_SUKIPASS = "IS_UPDATE_SUKIPASS";
    public static final String PREF_CHANGE_TIME_NOTIFICATION = "change_time_notification";
    public static final String PREF_CHANGE_TIME_TAKE_OUT = "change_time_take_out";
    public static final String IS_SHOWING_DIALOG_SUKI_EXPIRED = "IS_SHOWING_DIALOG_SUKI_EXPIRED";

    /**
     * This value contains a space, unlike most keys here, and is distinct from the
     * change_time_notification and change_time_take_out values above.
     */
    public static final String PREF_CHANGE_TIME = "change time";
    /**
     * Request codes 10001, 1001 and 234 differ from each other and from CART_CLOSE_REQUEST_CODE
     * (10) and ORDER_CANCELED_SUCCESSFULLY (123), so each result can be told apart by its code
     * alone.
     */
    public static final int GROUP_LOCATION_PERMISSION_REQUEST_CODE = 10001;
    public static final int GPS_REQUEST_CODE = 1001;
    public static final int REQUEST_CODE_LOCATION_PERMISSIONS = 234;
    /**
     * Starts false and keeps whatever value code last assigns for the life of the process;
     * LOCATION_PERMISSION_BEFORE_SETTING below is likewise non-final.
     */
    public static boolean CHANGE_PERMS_LOCATION = false;
    public static String LOCATION_PERMISSION_BEFORE_SETTING = "LOCATION_PERMISSION_BEFORE_SETTING";

    /**
     * The trailing underscore is part of the value, unlike the other keys in this group, so any
     * key built from it keeps that underscore.
     */
    public static final String NKU_LOCATION_USER_DENY = "NKU_LOCATION_USER_DENY_";
    public static final String NKU_FCM_LOCATION_PERMISSION_GRANTED = "NKU_FCM_LOCATION_PERMISSION_GRANTED";
    public static final String NKU_FCM_LOCATION_PERMISSION_STATUS = "NKU_FCM_LOCATION_PERMISSION_STATUS";
    public static final String NKU_FCM_GPS_PROVIDER_CHANGED = "NKU_FCM_GPS_PROVIDER_CHANGED";
    public static final String NKU_FCM_GPS_STATUS = "NKU_FCM_GPS_STATUS";


    public static final String SKU_BRAND_ID_PARAM = "brand_id";
    public static final String SKU_CHECK_TIME_PARAM = "check_time";
    public static final String SKU_SHOP_CODE_PARAM = "shop_code";

    public static final String ALONE_SUB_CATEGORY = "subcategory";


    /**
     * CARD_TYPE is non-final, so it can be reassigned at run time unlike CART_ITEMS next to it.
     */
    public static String CARD_TYPE = "card_type";
    public static final String CART_ITEMS = "cardItems";
    public static final int ORDER_CANCELED_SUCCESSFULLY = 123;
    public static final String TABLE_NO_ORDER_TO_IMASUGU = "table_no_order_to_imasugu";
    public static final String TIME_PICKUP_TO_ORDER = "time_pickup_to_order";
    /**
     * An int code of 2; ModeOrderType.NORMAL_TA also equals 2, but the two constants are unrelated
     * and should not be compared with each other.
     */
    public static final int REQUEST_APP_TYPE = 2;


    /**
     * An inner class rather than a static nested one, yet its fields are compile-time constants,
     * so code reads them as Constants.LoadingType.NAME without creating any instance.
     */
    public class LoadingType {
        public static final String LOADING_SEND_ORER = "loading_send_orer";
        public static final String LOADING_SUKIPASS = "loading_sukipass";
    }

    public static final String DETAIL_SUKIPASS_URL = "https://news.brand.example/special/sukipass_app/index.html";
    public static final String PRIVACY_URL = "https://www.brand.example/privacy_app.html";
    public static final String SPO_NEW_URL = "https://www.brand.example/sp/news/";
    public static final String SPO_TERMS_URL = "https://www.brand.example/terms_app.html";
    public static final String SPO_SPECIFIED_TRANSACTION_URL = "https://www.brand.example/transaction_app.html";

    public static final String MENU_URL = "https://www.brand.example/sp/menu/";
    public static final String SHOP_SEARCH_URL = "https://maps.brand.example/jp/index.html";
    public static final String IMAGE_DT_URL = "https://static-apne1.brand.example/JP/SK/SPOCONTENTS/DT%E5%8F%97%E5%8F%96%E3%82%8A%E3%83%86%E3%82%B9%E3%83%88/DT_standbyscreen.png";
    public static final String VT_TRANSACTION_ID = "vtTransactionId";

    public static final int SUCCESS_CD = 200;
    /**
     * CC_SCHEME and REDIRECT_URI are non-final; CC_SCHEME ends right after an equals sign, so an
     * order id can be appended directly to it.
     */
    public static String CC_SCHEME = "moap://?OrderId=";

    public static String REDIRECT_URI = "https://miniapp.brand.example/d-miniapp/appauthorize";

    //Japanese character
    public static final String SUKIYA_JAPANESE_SUNDAY = "日";
    /**
     * Together with Sunday above, these give one Japanese character per weekday in Sunday-first
     * order.
     */
    public static final String SUKIYA_JAPANESE_MONDAY = "月";
    public static final String SUKIYA_JAPANESE_TUESDAY = "火";
    public static final String SUKIYA_JAPANESE_WEDNESDAY = "水";
    public static final String SUKIYA_JAPANESE_THURSDAY = "木";
    public static final String SUKIYA_JAPANESE_FRIDAY = "金";
    public static final String SUKIYA_JAPANESE_SATURDAY = "土";

    public static final String REQUEST_DELETE_RESULT = "request_delete_result";
    public static final String SHOW_VALUE = "1";
    public static final String LARGE_R_PERMISSION = "LARGE_R_PERMISSION";
    public static final String FROM_TYPE_REGISTER = "from_type_register";

    /**
     * Six int codes from 0 to 5; because an int field defaults to 0, an order mode that was never
     * set reads as UN_SELECTED, the NORMAL_ codes take 1 to 3 and the DT_ codes take 4 and 5.
     */
    public static class ModeOrderType {
        public static final int UN_SELECTED = 0;
        public static final int NORMAL_EI = 1;
        public static final int NORMAL_TA = 2;
        public static final int NORMAL_TO = 3;
        public static final int DT_TA = 4;
        public static final int DT_TO = 5;
    }

    /**
     * Numbered from 1, so an int left at its default of 0 matches neither origin.
     */
    public static class FromTypeRegister {
        public static final int FROM_PURCHASE_SUKI_PASS = 1;
        public static final int FROM_ORDER_MENU_IN_CART = 2;
    }

    public static final String PREF_UUID = "uuid";
    public static final String PREF_JSON_CART_DATAS = "jsonCartDatas";
    public static final String PREF_CONFIRM_PRIVACY = "pref_confirm_privacy";
    public static final String KEY_SAVE_CURRENT_VERSION_NAME = "KEY_SAVE_CURRENT_VERSION_NAME";
    public static final String PREF_KEY_SUGGEST_TIME = "PREF_KEY_SUGGEST_TIME";


    public static final String EXTRA_KEY_SHOW_TA = "extra_key_show_ta";
    public static final String EXTRA_KEY_IS_VIEW_ONLY = "extra_key_is_view_only";
    public static final String EXTRA_KEY_SHOW_EI = "extra_key_show_ei";
    public static final String EXTRA_KEY_SHOW_MODE_DT = "extra_key_show_mode_dt";
    public static final String EXTRA_KEY_CATEGORY = "extra_key_category";
    public static final String EXTRA_KEY_CATEGORY_TAKE_OUT = "extra_key_category_take_out";
}
