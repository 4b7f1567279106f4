/*
 * Collects the names of server API endpoints together with base addresses and image and document
 * addresses. Most entries are bare endpoint names meant to be joined to a base address, while
 * others are complete addresses; both kinds sit side by side, so a caller must know which kind it
 * holds before joining. Every field is a public static final string, and the class has no methods
 * or state.
 */
package jp.co.syberia.common;

public class ServerUrl {
    public static final String SET_APP_ERROR = "setAppError";
    public static final String GET_VERSION = "getVersionInfo";
    public static final String GET_SERVER_MAINTAIN = "getMaintenanceInfo";
    public static final String SEARCH_SHOP_WEB = "now";
    /**
     * BASE_URL and BASE_URL_PRODUCT both end in a slash, so appending an endpoint name directly,
     * such as GET_VERSION, adds getVersionInfo as the last path segment with no extra separator.
     */
    public static final String BASE_URL = "https://spo.vendor.example/api/";
    /**
     * Includes an extra numeric path segment after api, unlike BASE_URL, so the same endpoint name
     * gives a different path under each base.
     */
    public static final String BASE_URL_PRODUCT ="http://elb-prod.brand.example/api/1/";
    //「ヘルプ」背景画像
    public static final String URL_IMG_HELP_SUKI_PASS = "https://static.brand.example/JP/SK/SPOCONTENTS/coupon/Sukipass_help.webp";
    /**
     * These short names carry no slash at either end, so the caller's base address must supply the
     * separator.
     */
    public static final String URL_SEARCH_SHOP_LIST_BY_PREF = "pref";
    public static final String URL_SEARCH_FILTER_SERVICE = "facility";
    public static final String URL_SHOP_DETAIL = "shop";
    public static final String URL_IMG_BG_SUKI_PASS = "https://static.brand.example/JP/SK/SPOCONTENTS/app/Sukipass.webp";
    //固定アイコン
    public static final String URL_IMG_SUKI_PASS = "https://static.brand.example/JP/SK/SPOCONTENTS/EIQR%E8%AA%AD%E3%81%BF%E5%8F%96%E3%82%8A%E3%83%86%E3%82%B9%E3%83%88/icon_pass_big.png";
    //機種変更時引継ぎ
    public static final String URL_IMG_GUILD_SUKI_PASS = "https://static-apne1.brand.example/JP/SK/SPOCONTENTS/%E6%A9%9F%E7%A8%AE%E5%A4%89%E6%9B%B4%E6%99%82%E5%BC%95%E7%B6%99%E3%81%8E%E3%83%86%E3%82%B9%E3%83%88/howto.png";
    /**
     * The V2 suffix is part of the endpoint name the server receives, so GET_MENU_INFO,
     * GET_MENU_OPTION and CHOICED_MENU change only by editing this text.
     */
    public static final String GET_MENU_INFO = "getMenuInfoV2";
    public static final String GET_OUT_OF_STOCK = "getOutOfStock";
    public static final String GET_MENU_OPTION = "getMenuDetailInfoV2";
    public static final String SEND_ORDER_WITH_PAYMENT = "sendOrderWithPayment";
    public static final String BUY_SUKIPASS_WITH_PAYMENT = "purchaseSukipassWithPayment";
    public static final String CANCEL_ORDER = "cancelOrder";
    public static final String SEND_CLAIM = "replyShopForm";
    public static final String SEND_PUSH = "setPushInfo";
    public static final String AUTO_CERTIFICATE = "autoCertification";
    public static final String HOME_INFO = "homeInfo";
    public static final String GET_PAYMENT_INFO_ORDER = "getSettlementInfo";
    public static final String GET_PAY_MENT_INFO = "getPaymentInfo";
    public static final String GET_POINT_CARDS_INFO = "getPointCardInfo";
    public static final String SET_COOCA = "setCoocaCardInfo";
    public static final String SET_SUKIPASS = "setSukiPassInfo";
    public static final String SET_CREDIT_CARD = "setCreditCardInfo";
    public static final String GET_CARD_INFO = "getMyCardInfo";
    public static final String DELETE_CREDIT_CARD = "deleteCreditCardInfo";
    public static final String DELETE_COOCA = "deleteCoocaCardInfo";
    public static final String DELETE_SUKIPASS = "deleteSukipassCardInfo";
    public static final String DELETE_POINT_CARD = "deletePointCardInfo";
    /**
     * Holds the setPointCardInfo endpoint name despite its name; it is unrelated to
     * Constants.POINT_CARD_NO, which holds a key string.
     */
    public static final String POINT_CARD_NO = "setPointCardInfo";
    public static final String AUTHORIZE_POINT_URL = "getAuthorizePointURL";

    //ログインしているユーザーのdocomoIDとs_idを取得
    public static final String GET_DOCOMO_USER_INFO = "getDocomoUserInfo";
    //ユーザー削除
    public static final String DELETE_USER = "deleteUser";

    public static final String GET_HISTORY_SHOP = "storeHistory";
    public static final String GET_CERTIFICATION_CLAIM = "certification";

    /**
     * A complete address on an external host, not an endpoint name, so it is used as is and must
     * not be joined to BASE_URL.
     */
    public static final String GET_TOKEN_REGISTER_CREDIT_CARD = "https://api3.veritrans.co.jp/4gtoken";
    public static final String DELETE_PAYPAY = "deletePaypayInfo";
    /**
     * Contains a slash inside the name, so appending it to a base address adds two path segments
     * instead of one.
     */
    public static final String PAYPAY_CREATE_LINK = "paypay/create-link";
    public static final String RECV_PAYPAY_NOTIFICATION = "recvPayPayNotification";

    /**
     * Ends in a slash, so an image file name appended directly forms the full image address.
     */
    public static final String IMAGE_ROOT = "http://spo.vendor.example/img/menu/";

    //ステップ１画像
    public static final String DOMAIN_URL_IMAGE_STEP_1="https://static.brand.example/JP/SK/SPOCONTENTS/app/TO/to_step1.png";
    //ステップ２画像
    public static final String DOMAIN_URL_IMAGE_STEP_2="https://static.brand.example/JP/SK/SPOCONTENTS/app/TO/to_step2.png";
    //ステップ３画像
    public static final String DOMAIN_URL_IMAGE_STEP_3="https://static.brand.example/JP/SK/SPOCONTENTS/app/TO/to_step3.png";
    //DT画像
    public static final String DOMAIN_URL_IMAGE_GUIDE_DT="https://static.brand.example/JP/SK/SPOCONTENTS/app/DT/DT_img.png";
    //pdf
    public static final String DOMAIN_URL_LOAD_PDF="https://docs.google.com/gview?embedded=true&url=";

    public static final String CHOICED_MENU = "choicedMenuV2";
    public static final String CHOICED_RESET = "choicedReset";
    public static final String GET_ORDER_HISTORY = "getOrderHistory";
    public static final String GET_ORDER_HISTORY_DETAIL = "getOrderHistoryDetail";

    public static final String REGISTER_MY_MENU = "myMenuRegistration";
    public static final String GET_MY_MENU_LIST = "getMyMenuInfo";
    //変更デリート
    public static final String CHANGE_MY_MENU = "changeMyMenuInfo";
    public static final String DELETE_MY_MENU = "deleteMyMenuInfo";

    public static final String GET_TIME_WAIT_PICKUP_TO = "getProcessingTimeForLargeOrder";

    /**
     * Unlike the other endpoint names, these two begin with a versioned multi-segment path
     * starting at api, so they need a base address that does not already end in that segment.
     */
    public static final String GET_PREFECTURES = "api/v1/survey/get_prefectures";
    public static final String GET_PREFECTURES_WITH_POSTAL_CODE = "api/v1/survey/get_prefecture_city";
}
