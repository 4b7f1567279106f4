/*
 * Shows and edits the user's order cart, then hands a confirmed order to the finish screen. On
 * entry, initOption or initFavorite gathers the menu selection and getCouponData looks up popup
 * and size coupons. addMenuToCart then builds the add request, and sendChoiceMenu stores the
 * returned cart and calls refreshUI to draw one row per line. Row edits, deletes and back-press
 * removals go through changeChoiceMenu into the same sendChoiceMenu path. Most state is shared
 * through the DataMemory singleton (order option and mode, store, chosen date and time, payment
 * type, stock lists), so other screens read what this one writes. Confirming checks payment and
 * mode, validates contact fields for scheduled orders, fetches a wait time, may propose a later
 * pickup, and starts the finish activity with the order details as extras.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.CardType;
import jp.co.syberia.entity.DateOrderSelect;
import jp.co.syberia.entity.TimeOrderSelect;
import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.model.both.ChoicedOption;
import jp.co.syberia.model.request.PostChoicedMenu;
import jp.co.syberia.model.request.PostChoicedMenuModel;
import jp.co.syberia.model.request.PostDeleteMyMenu;
import jp.co.syberia.model.request.PostOutOfStockList;
import jp.co.syberia.model.request.PostPickUpCounpon;
import jp.co.syberia.model.request.PostPickUpCouponMenu;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonChoicedOption;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonItemCardRegistered;
import jp.co.syberia.model.response.JsonListPointCardModel;
import jp.co.syberia.model.response.JsonMenuDetail;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOutOfStockModel;
import jp.co.syberia.model.response.JsonPickUpCouponData;
import jp.co.syberia.model.response.JsonPickUpCouponModel;
import jp.co.syberia.model.response.JsonPointCard;
import jp.co.syberia.model.response.JsonSearchShop;
import jp.co.syberia.model.response.JsonSendOrderErrorModel;
import jp.co.syberia.model.response.JsonShop;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.response.JsonSurveyModel;
import jp.co.syberia.model.response.JsonTimeWaitPickupTO;
import jp.co.syberia.ui.dialog.CommonButtonDialog;
import jp.co.syberia.ui.dialog.CommonWarningDialog;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.TypeCardDialog;
import jp.co.syberia.ui.dialog.TypePointCardDialog;
import jp.co.syberia.ui.view.CustomEditText;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;
import jp.co.syberia.util.TimeUtils;

import unnamed.aa3;
import unnamed.bq2;
import unnamed.cq0;
import unnamed.cq2;
import unnamed.dq2;
import unnamed.ih0;
import unnamed.kh0;
import unnamed.nf2;
import unnamed.ra3;
import unnamed.rp2;
import unnamed.up2;

/**
 * Instance fields mirror the cart and the current selection. Many of the same values also live in
 * DataMemory, so an edit to one side usually needs the matching edit on the other.
 */
public class CartTakeOutActivity extends BaseDrawerActivity {
    @BindView
    public RelativeLayout rlOrderBtn;
    @BindView
    public RelativeLayout rlParentLayout;
    @BindView
    public LinearLayout viewAdd;
    @BindView
    public TextView tvTypeModeCart;
    @BindView
    public RelativeLayout rlTotalPrice;
    @BindView
    public TextView tvStoreName;
    @BindView
    public RelativeLayout rltPaymentInfo;
    @BindView
    public RelativeLayout rltPointInfo;
    @BindView
    public TextView tvPointInfo;
    @BindView
    public TextView tvTimePickupOrder;
    @BindView
    public Button setPointBtn;
    @BindView
    public CheckBox cbCheckInformation;
    @BindView
    public LinearLayout checkInformation;
    @BindView
    public TextView tvNichijiShitei;
    @BindView
    public TextView tvImasugu;
    @BindView
    public LinearLayout llOrderToNichijiShitei;
    @BindView
    public ScrollView sclvMain;
    @BindView
    public CustomEditText edtMail, edtPhoneNumber;
    @BindView
    public TextView labelModeError, labelNameError, labelMailError, labelPhoneError;
    @BindView
    public LinearLayout cartList;
    @BindView
    public Button setPaymentBtn;
    @BindView
    public RelativeLayout titleLayout;
    @BindView
    public RelativeLayout lyDrawer;
    @BindView
    public Button chooseBtn, orderBtn;
    @BindView
    public TextView tvMain, tvOption, tvCart, tvPay, tvPrice, tvPaymentInfo;
    /**
     * Set in initWidget and returned by getInstance. clearCart and showDialogAppendTimeOrder
     * finish the screen through it, and updateStoreInfo starts and stops its loading dialog
     * through it.
     */
    public static CartTakeOutActivity instance;
    /**
     * Set by showWarningOutOfStockDialog so refreshUI shows the stock or sale warning only once.
     * Confirming an order in showDialogOvertimeOrder resets it, so the warning can appear again.
     */
    public boolean isShowWarningError;
    public String nameCustomer;
    /**
     * Filled by isPhoneNumberValid only when the number passes, and sent as the user_phone extra
     * for a scheduled order.
     */
    public String phoneCustomer;
    /**
     * Filled by isMailValid only when the address passes, and sent as the user_email extra for a
     * scheduled order.
     */
    public String mailCustomer;
    /**
     * Read from the key_favorite_is_favorite extra. It switches to favorite replay: back is
     * disabled, chooseBtn is hidden, menus are added one by one through initFavorite, and
     * empty-cart and cart-clearing handling differ.
     */
    public boolean isFromFavorite = false;
    /**
     * Index of the preselected entry in cardItem, recomputed by getTypeCard: 0 for the PP entry
     * and 1 for the CC entry. The point-card picker receives the same value.
     */
    public int position;
    /**
     * Parsed with Integer.parseInt in addMenuToCart, so it must stay numeric. initData copies
     * DataMemory.MENU_ID, where "-1" means restore the stored cart, and initFavorite replaces it
     * for each favorite.
     */
    public String menuID = "0";
    public LayoutInflater inflater;
    /**
     * Rebuilt by dealGetPaymentInfo with exactly two entries, PP first and CC second, so its
     * indexes line up with position.
     */
    public ArrayList<CardType> cardItem = new ArrayList<>();
    public JsonGetCardInfoModel CARD_INFO;
    public JsonItemCardRegistered PAYPAY_INFO;
    /**
     * Point card sent with the order. dealDPointCardPushData presets it to the first usable card,
     * and the point picker replaces it.
     */
    public JsonPointCard POINT_CARD;
    /**
     * POP_COUPON holds the coupon found for the popup code, and COUPON_DATA holds the coupon
     * finally applied. getCouponData picks between them, addMenuToCart sends COUPON_DATA's id, and
     * addCartItem reads its usable count.
     */
    public JsonPickUpCouponData POP_COUPON;
    public JsonPickUpCouponData COUPON_DATA;
    public ArrayList<JsonPointCard> jsonPointCards = new ArrayList<>();
    /**
     * Current selection to add. initOption fills these from DataMemory and initFavorite fills them
     * from one favorite entry; all are null when the cart is only reloaded.
     */
    public JsonOption SIZE, POP, SET, CHANGE_SET;
    /**
     * Last cart returned by the server. refreshUI reverses its line list once when it arrives,
     * changeChoiceMenu reuses its coupon id, and clickBack searches it for the recorded tray id.
     */
    public JsonChoicedMenuModel cartData;
    public String MENU_CODE;
    public ArrayList<JsonOption> OPTION;
    /**
     * Progress of a favorite replay: FAVORITE_COUNT is the number of menus and FINISH_COUNT the
     * number of completed requests. When they are equal, sendChoiceMenu resets both to 0 and
     * applies the cart; a delete sets both to -1 to reach that branch. Outside a replay both stay
     * 0, so every response takes that branch.
     */
    public int FAVORITE_COUNT = 0;
    public int FINISH_COUNT = 0;
    /**
     * Base menu price without extras. addMenuToCart adds the size and popup prices to it, and
     * changeChoiceMenu adds the size price.
     */
    public int MENU_PRICE = 0;

    //cart
    public boolean isShowSurvey;
    /**
     * Kept so onDestroy can dismiss the warning if it is still showing when the screen is
     * destroyed.
     */
    public CommonWarningDialog dialogWarning;

    //order
    public int AMOUNT = 1;
    /**
     * mIsFromCart means the cart is only reloaded with no new item, which also makes getCouponData
     * skip its empty-code shortcuts. mIsChooseMenu marks entry with a newly chosen menu. onResume
     * uses both flags to decide whether to recheck stock, and confirming an order clears both.
     */
    public boolean mIsFromCart;
    public boolean mIsChooseMenu;

    // -2: initial, -1: take the id from the first cart item, >= 0: id of the item just added, -3: item removed on back
    public int orderTrayIdTemp = -2;
    /**
     * Set when a favorite add returns a nonzero code. It suppresses the redraw and makes
     * sendChoiceMenu clear the whole cart once the replay reaches its last response.
     */
    public boolean getFoodError = false;
    /**
     * Seconds left in the countdown dialog, updated on each tick. The dialog's first text uses
     * whatever value this holds, which is 30 on a fresh instance.
     */
    public int countdownValue = 30;

    @Override
    public int getContentView() {
        return R.layout.activity_take_out_cart;
    }

    @Override
    public void initWidget() {
        inflater = LayoutInflater.from(this);
        // The favorite flag must be read before enableBack, chooseBtn visibility and the step
        // styles below, because all of them depend on it.
        isFromFavorite = getIntent().getBooleanExtra("key_favorite_is_favorite", false);

        // The cart list and order button stay hidden until refreshUI(true) reveals them after the
        // first cart response.
        sclvMain.setVisibility(View.GONE);
        rlOrderBtn.setVisibility(View.GONE);

        enableBack(!isFromFavorite);
        enableMenu(true);
        super.initWidget();
        // Published after base setup so that callers of getInstance() reach this screen.
        instance = this;

        isShowSurvey = SpoApplication.get("is_show_survey", false);

        // One shared listener dispatches on the view id; see onClickListener.
        orderBtn.setOnClickListener(onClickListener);
        clearFocusEditText();
        checkInformation.setOnClickListener(onClickListener);
        tvNichijiShitei.setOnClickListener(onClickListener);
        tvImasugu.setOnClickListener(onClickListener);

        // Sets MODE_ORDER and the two mode buttons from OPTION_ORDER_SELECTED before anything else
        // reads the mode.
        selectTypeOrderTO();
        chooseBtn.setVisibility(isFromFavorite ? View.GONE : View.VISIBLE);
        labelModeError.setVisibility(View.GONE);
        // Favorite entry styles the first two step labels yellow, while the normal flow styles
        // them white. The cart step is always red and the payment step white.
        if (isFromFavorite) {
            setYellowStyle(tvMain);
            setYellowStyle(tvOption);
        } else {
            setWhiteStyle(tvMain);
            setWhiteStyle(tvOption);
        }
        setRedtyle(tvCart);
        setWhiteStyle(tvPay);

        configTitle(titleLayout);
        configDrawer(lyDrawer);

        // Ordering starts enabled unless the stock flag is set, but OPTION_ORDER_SELECTED 3 or 5
        // keeps it enabled regardless. refreshUI later recomputes the state from the flags on each
        // cart line.
        onOffOrderBtn(!DataMemory.getInstance().IS_OUT_OF_STOCK || DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5);

        if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) {
            tvTimePickupOrder.setVisibility(View.VISIBLE);
            // The pickup label is filled only when both a date and a time have been chosen;
            // otherwise it stays visible with its layout text.
            if (DataMemory.getInstance().DATE_ORDER != null && DataMemory.getInstance().TIME_ORDER_SELECT != null) {
                String timeToDisplay = DataMemory.getInstance().DATE_ORDER.getDateInput() + " " +
                        DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplay();
                tvTimePickupOrder.setText(timeToDisplay);
            }
        } else {
            tvTimePickupOrder.setVisibility(View.GONE);
        }
        // Values 4 and 5 select the type_mode_dt label; every other value selects
        // type_mode_normal.
        boolean isDineTable = DataMemory.getInstance().OPTION_ORDER_SELECTED == 4 ||
                DataMemory.getInstance().OPTION_ORDER_SELECTED == 5;
        tvTypeModeCart.setText(getString(isDineTable ? R.string.type_mode_dt : R.string.type_mode_normal));
    }

    @Override
    public void initData() {
        super.initData();
        // Old rows are removed first because refreshUI rebuilds the list from the server response.
        cartList.removeAllViews();
        // Both calls are inherited. This class's dealGetPaymentInfo and dealDPointCardPushData
        // overrides read the payment and point-card data from DataMemory.
        getSukipassAndPaymentInfo();
        getDPointCardPushData();
        menuID = DataMemory.getInstance().MENU_ID;
        // MENU_ID decides the entry path. "-1" restores the stored cart, another value adds the
        // chosen menu or replays favorites, and an empty value adds with menu "0" unless favorites
        // are being replayed.
        if (!TextUtils.isEmpty(menuID)) {
            if (menuID.equals("-1")) {
                // Loads the persisted cart into DataMemory.CART_DATAS. If none exists, nothing
                // further is requested here.
                SpoApplication.getCartDatas();
                if (DataMemory.getInstance().CART_DATAS != null) {
                    cartData = DataMemory.getInstance().CART_DATAS;
                    mIsFromCart = true;
                    initOption();
                }
            } else if (isFromFavorite) {
                initFavorite();
            } else {
                mIsChooseMenu = true;
                initOption();
            }
        } else if (isFromFavorite) {
            initFavorite();
        } else {
            menuID = "0";
            initOption();
        }

    }

    /**
     * Adds the saved favorite at index FINISH_COUNT by rebuilding the selection fields from it and
     * starting the coupon lookup. sendChoiceMenu calls it again after each response until all
     * FAVORITE_COUNT menus have been sent. Example: with three favorites it runs for indexes 0, 1
     * and 2, one request at a time.
     */
    private void initFavorite() {
        // Reapplies MODE_ORDER from OPTION_ORDER_SELECTED on every step of the replay.
        selectTypeOrderTO();
        if (DataMemory.getInstance().CHOOSE_FAVORITE_MENU != null
                && DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus() != null
                && DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size() > 0) {
            FAVORITE_COUNT = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size();
            if (FAVORITE_COUNT > FINISH_COUNT) {
                JsonMenuDetail jsonMenuDetail = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().get(FINISH_COUNT);
                // The size is rebuilt as a JsonOption with price 0, so MENU_PRICE from getPrice
                // carries the price. A missing select id becomes -1, which later makes
                // addMenuToCart use the constructor without a size id.
                SIZE = new JsonOption();
                SIZE.setName(!TextUtils.isEmpty(jsonMenuDetail.getSizeName()) ? jsonMenuDetail.getSizeName() : "");
                SIZE.setPrice(0);
                if (jsonMenuDetail.getSelectId() != null) {
                    SIZE.setSelectId(jsonMenuDetail.getSelectId());
                } else {
                    SIZE.setSelectId(-1);
                }
                ArrayList<ChoicedOesmenu> oesMenuCodes = new ArrayList<>();
                if (jsonMenuDetail.getOesMenuCodes() != null && !jsonMenuDetail.getOesMenuCodes().isEmpty()) {
                    oesMenuCodes = jsonMenuDetail.getOesMenuCodeSize();
                }
                SIZE.setOesMenuCodes(oesMenuCodes);
                // Only the first popup, set and change-set entry is used, while the whole option
                // list is kept.
                POP = jsonMenuDetail.getPopup() != null && jsonMenuDetail.getPopup().size() > 0 ? jsonMenuDetail.getPopup().get(0) : null;
                OPTION = jsonMenuDetail.getOption() != null && jsonMenuDetail.getOption().size() > 0 ? jsonMenuDetail.getOption() : null;
                SET = jsonMenuDetail.getSet() != null && jsonMenuDetail.getSet().size() > 0 ? jsonMenuDetail.getSet().get(0) : null;
                CHANGE_SET = jsonMenuDetail.getChangeSet() != null && jsonMenuDetail.getChangeSet().size() > 0 ? jsonMenuDetail.getChangeSet().get(0) : null;
                MENU_PRICE = jsonMenuDetail.getPrice();
                // The coupon lookup uses the first size-specific code, falls back to the first
                // general code, and uses an empty code when neither exists.
                String sizeCode = jsonMenuDetail.getOesMenuCodeSize() != null && jsonMenuDetail.getOesMenuCodeSize().size() > 0 ? jsonMenuDetail.getOesMenuCodeSize().get(0).getOesMenuCode() : "";
                if (sizeCode.equals("")) {
                    sizeCode = jsonMenuDetail.getOesMenuCodes() != null && jsonMenuDetail.getOesMenuCodes().size() > 0 ? jsonMenuDetail.getOesMenuCodes().get(0).getOesMenuCode() : "";
                }
                menuID = String.valueOf(jsonMenuDetail.getMenuId());
                String popCode = POP != null && POP.getOesMenuCodes() != null && POP.getOesMenuCodes().size() > 0
                        ? POP.getOesMenuCodes().get(0).getOesMenuCode() : "";
                // The favorite's own quantity replaces AMOUNT for both the coupon request and the
                // add request.
                AMOUNT = jsonMenuDetail.getAmount();
                getCouponData(POP != null, sizeCode, popCode);
            }
        }
    }

    /**
     * When only reloading the cart, every selection field is cleared so that addMenuToCart posts
     * an empty item list. Otherwise the selection is copied from DataMemory, and orderTrayIdTemp
     * becomes -1 so that refreshUI records the new line's tray id.
     */
    private void initOption() {
        if (mIsFromCart) {
            SIZE = null;
            POP = null;
            OPTION = null;
            SET = null;
            CHANGE_SET = null;
            MENU_PRICE = 0;
            MENU_CODE = null;
        } else {
            orderTrayIdTemp = -1;

            SIZE = DataMemory.getInstance().CHOOSE_SIZE;
            POP = DataMemory.getInstance().CHOOSE_POP;
            OPTION = DataMemory.getInstance().CHOOSE_OPTION;
            SET = DataMemory.getInstance().CHOOSE_SET;
            CHANGE_SET = DataMemory.getInstance().CHOOSE_CHANGE;
            MENU_PRICE = DataMemory.getInstance().MENU_PRICE;
            MENU_CODE = DataMemory.getInstance().MENU_CODE;
        }
        // The size code is the first code of the chosen size, else MENU_CODE, else empty. Outside
        // the cart-reload path, an empty code lets getCouponData skip the size lookup.
        String sizeCode = "";
        if (SIZE != null) {
            if (SIZE.getOesMenuCodes() != null && SIZE.getOesMenuCodes().size() > 0) {
                sizeCode = SIZE.getOesMenuCodes().get(0).getOesMenuCode();
            }
        } else if (MENU_CODE != null) {
            sizeCode = MENU_CODE;
        }
        String popCode = POP != null && POP.getOesMenuCodes() != null && POP.getOesMenuCodes().size() > 0
                ? POP.getOesMenuCodes().get(0).getOesMenuCode() : "";
        getCouponData(POP != null, sizeCode, popCode);

    }

    /**
     * Inflates one row for a server cart line and shows its status badge, option text, unit price
     * and totals with any coupon discount. It also wires the row's delete button and amount
     * picker, and both of those go through changeChoiceMenu.
     */
    @SuppressLint("SetTextI18n")
    private void addCartItem(JsonChoicedMenuData jsonChoicedMenuData) {
        View view = inflater.inflate(R.layout.item_cart, null);
        TextView menuName = view.findViewById(R.id.tvMenuName);
        TextView menuOption = view.findViewById(R.id.tvMenuOption);
        TextView tvTimeOrder = view.findViewById(R.id.tvTimeOrder);
        TextView amount = view.findViewById(R.id.tvAmount);
        Button deleteBtn = view.findViewById(R.id.deleteBtn);
        TextView tvMenuPrice = view.findViewById(R.id.tvMenuPrice);
        TextView tvTotalSize1 = view.findViewById(R.id.tvTotalSize1);
        TextView tvTotalPrice1 = view.findViewById(R.id.tvTotalPrice1);
        TextView tvTotalSize2 = view.findViewById(R.id.tvTotalSize2);
        TextView tvTotalPrice2 = view.findViewById(R.id.tvTotalPrice2);
        ImageView imgCoupon = view.findViewById(R.id.couponImg);
        TextView tvCouponPrice = view.findViewById(R.id.tvCouponPrice);
        RelativeLayout rlCoupon = view.findViewById(R.id.couponLayout);
        ImageView imgOrder = view.findViewById(R.id.img_out_of_stock_cart);
        // The badge checks sale date first, then sale time, then stock, so a line with several
        // problems shows the date icon.
        imgOrder.setVisibility(jsonChoicedMenuData.isOutOfStock() || jsonChoicedMenuData.isOverSaleDate()
                || jsonChoicedMenuData.isOverSaleTime() ? View.VISIBLE : View.GONE);
        if (jsonChoicedMenuData.isOverSaleDate()) {
            imgOrder.setImageResource(R.drawable.ic_over_date);
        } else if (jsonChoicedMenuData.isOverSaleTime()) {
            imgOrder.setImageResource(R.drawable.ic_over_time);
        } else if (jsonChoicedMenuData.isOutOfStock()) {
            imgOrder.setImageResource(R.drawable.ic_out_of_stock);
        }

        menuName.setText(!TextUtils.isEmpty(jsonChoicedMenuData.getName()) ? jsonChoicedMenuData.getName() : "");
        // Each non-empty part ends with a newline, so size, popup, each option and set appear on
        // separate lines; the change set comes last without a trailing newline.
        String size = "";
        if (jsonChoicedMenuData.getSize() != null && jsonChoicedMenuData.getSize().size() > 0) {
            size = jsonChoicedMenuData.getSize().get(0).getName() + "\n";
        }

        String pop = "";
        if (jsonChoicedMenuData.getPopup() != null && jsonChoicedMenuData.getPopup().size() > 0) {
            pop = jsonChoicedMenuData.getPopup().get(0).getName() + "\n";
        }

        String timeStart = TimeUtils.getTimeOrderInCategoryJP(jsonChoicedMenuData.getStartTime());
        String timeEnd = TimeUtils.getTimeOrderInCategoryJP(jsonChoicedMenuData.getEndTime());
        // The sales-time note appears only when both times format and AndroidUtil.checkTimeDefault
        // accepts the pair.
        if (timeStart != null && timeEnd != null && AndroidUtil.checkTimeDefault(jsonChoicedMenuData.getStartTime(), jsonChoicedMenuData.getEndTime())) {
            tvTimeOrder.setVisibility(View.VISIBLE);
            tvTimeOrder.setText(getString(R.string.sales_time) + timeStart + "分～" + timeEnd + "分です");
        } else {
            tvTimeOrder.setVisibility(View.GONE);
        }

        String option = "";
        if (jsonChoicedMenuData.getOption() != null) {
            for (JsonChoicedOption o : jsonChoicedMenuData.getOption()) {
                option += o.getName() + " \n";
            }
        }

        String set = "";
        if (jsonChoicedMenuData.getSet() != null && jsonChoicedMenuData.getSet().size() > 0) {
            set = jsonChoicedMenuData.getSet().get(0).getName() + "\n";
        }

        String changeSet = "";
        if (jsonChoicedMenuData.getChangeSet() != null && jsonChoicedMenuData.getChangeSet().size() > 0) {
            changeSet = jsonChoicedMenuData.getChangeSet().get(0).getName();
        }

        menuOption.setText(size + pop + option + set + changeSet);

        amount.setText(String.valueOf(jsonChoicedMenuData.getAmount()));

        // The unit price is the line's base price plus the size, popup, every option, set and
        // change-set prices. Example: 500 + 100 + 50 + 30 + 0 + 0 = 680.
        int priceSize = 0;
        if (jsonChoicedMenuData.getSize() != null && jsonChoicedMenuData.getSize().size() > 0) {
            priceSize = jsonChoicedMenuData.getSize().get(0).getPrice();
        }
        int priceOption = 0;
        if (jsonChoicedMenuData.getOption() != null) {
            for (JsonChoicedOption option1 : jsonChoicedMenuData.getOption()) {
                priceOption += option1.getPrice();
            }
        }
        int pricePop = 0;
        if (jsonChoicedMenuData.getPopup() != null && jsonChoicedMenuData.getPopup().size() > 0) {
            pricePop = jsonChoicedMenuData.getPopup().get(0).getPrice();
        }
        int priceSet = 0;
        if (jsonChoicedMenuData.getSet() != null && jsonChoicedMenuData.getSet().size() > 0) {
            priceSet = jsonChoicedMenuData.getSet().get(0).getPrice();
        }
        int priceChangeSet = 0;
        if (jsonChoicedMenuData.getChangeSet() != null && jsonChoicedMenuData.getChangeSet().size() > 0) {
            priceChangeSet = jsonChoicedMenuData.getChangeSet().get(0).getPrice();
        }
        int price = jsonChoicedMenuData.getPrice() + priceSize + pricePop + priceOption + priceSet + priceChangeSet;

        tvMenuPrice.setText(AndroidUtil.formatPrice(price));

        tvTotalSize2.setText("合計金額(" + jsonChoicedMenuData.getAmount() + "点)");
        // The line total is amount times unit price; for example, 3 items at 680 give 2040.
        int total = jsonChoicedMenuData.getAmount() * price;
        tvTotalPrice1.setText(AndroidUtil.formatPrice(total));
        if (jsonChoicedMenuData.getCouponPrice() > 0) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvTotalSize1.setText("合計金額(" + jsonChoicedMenuData.getAmount() + "点)");

            // The discount covers at most the coupon's usable count, which must be an integer
            // string. With amount 3, coupon price 100 and usable count 2, couponTotal is 200 and
            // the shown total is 2040 - 200 = 1840. Without COUPON_DATA the count is 0, so the
            // coupon row shows but nothing is subtracted.
            int usableCount = 0;
            if (COUPON_DATA != null) {
                usableCount = Integer.parseInt(COUPON_DATA.getUseableCount());
            }
            int couponTotal = 0;
            if (jsonChoicedMenuData.getAmount() > usableCount) {
                couponTotal = jsonChoicedMenuData.getCouponPrice() * usableCount;
            } else {
                couponTotal = jsonChoicedMenuData.getCouponPrice() * jsonChoicedMenuData.getAmount();
            }

            tvTotalPrice2.setText(AndroidUtil.formatPrice(total - couponTotal));
            tvCouponPrice.setText("-" + AndroidUtil.formatPrice(couponTotal));

            // The coupon image loads only when the line has one and isValidContextForGlide accepts
            // this activity; default_coupon is the fallback drawable.
            if (!TextUtils.isEmpty(jsonChoicedMenuData.getCouponImage()) && AndroidUtil.isValidContextForGlide(this)) {
                kh0.new__4(getApplicationContext()).const__2(jsonChoicedMenuData.getCouponImage())
                        .do__5(new cq0().this__2(R.drawable.default_coupon)).static__2(imgCoupon);
            }
        } else {
            rlCoupon.setVisibility(View.GONE);
            tvTotalPrice2.setText(AndroidUtil.formatPrice(total));
        }

        // Delete asks for confirmation first. On confirm it checks the network, saves the typed
        // contact info so refreshUI can restore it after the redraw, and sends amount 0 for this
        // line.
        deleteBtn.setOnClickListener(view1 -> {
            Dialog dialog = new Dialog(this, R.style.MyDialog);
            dialog.setContentView(R.layout.dialog_delete_from_cart);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvLeft = dialog.findViewById(R.id.tvLeft);
            TextView tvRight = dialog.findViewById(R.id.tvRight);
            tvTitle.setText(R.string.delete_from_cart);
            tvLeft.setText(R.string.cancel);
            tvRight.setText(R.string.delete);
            tvLeft.setOnClickListener(v -> dialog.dismiss());
            tvRight.setOnClickListener(v -> {
                if (!AndroidUtil.isNetworkConnected(this)) {
                    CustomToast.showToast(this, R.string.internet_connect_fail);
                    dialog.dismiss();
                    return;
                }
                startLoadingDialog();
                saveSurveyModelNew();
                changeChoiceMenu(0, jsonChoicedMenuData);
                dialog.dismiss();
            });
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

            dialog.show();
        });

        amount.setOnClickListener(view1 -> {
            // The picker offers fixed choices from 1 to 20. The chosen text is shown immediately
            // and sent as the new amount, so the row updates before the server answers; without
            // network the choice is dropped after a toast.
            String[] item = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
            AndroidUtil.softInputStateHidden(this);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.amount)
                    .setItems(item, (dialog, which) -> {
                        if (!AndroidUtil.isNetworkConnected(this)) {
                            CustomToast.showToast(this, R.string.internet_connect_fail);
                            return;
                        }
                        saveSurveyModelNew();
                        String s = item[which];
                        amount.setText(s);
                        startLoadingDialog();
                        changeChoiceMenu(Integer.parseInt(s), jsonChoicedMenuData);
                    })
                    .show();
        });
        cartList.addView(view);
    }

    /**
     * Returns to menu selection. For OPTION_ORDER_SELECTED 3 or 5 it refreshes the stock flag
     * first, then saves contact info, starts OrderActivity and finishes both OptionActivity and
     * this screen.
     */
    @OnClick
    public void chooseBtn() {
        if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3
                || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) {
            DataMemory.getInstance().IS_OUT_OF_STOCK = DateUtils.isOrderTOCheckOutOfStockValid();
        }
        mIsFromCart = false;

        saveSurveyModelNew();

        startActivity(new Intent(this, OrderActivity.class));
        finishActivity(OptionActivity.getInstance());
        finish();
    }

    @OnClick
    public void choosePayment() {
        // Because && binds tighter than ||, the picker opens only when the card has a ccNo or
        // cardNo, or PAYPAY_INFO has a number.
        if (((CARD_INFO == null || TextUtils.isEmpty(CARD_INFO.getCcNo()) && TextUtils.isEmpty(CARD_INFO.getCardNo())) &&
                (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())))) {
            return;
        }
        // getTypeCard is called for its side effect of updating position before initPickerView
        // reads it.
        getTypeCard();
        hideSoftKeyboard(CartTakeOutActivity.this);
        initPickerView();
    }

    @OnClick
    public void choosePoint() {
        hideSoftKeyboard(CartTakeOutActivity.this);
        initPointPickerView();
    }

    /**
     * Both registration buttons pass from_type_register 2, the same extra the payment picker uses
     * when no card is registered.
     */
    @OnClick
    public void setPaymentBtn() {
        startActivity(new Intent(this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
    }

    @OnClick
    public void setPointBtn() {
        startActivity(new Intent(this, PointManagementActivity.class).putExtra("from_type_register", 2));
    }

    /**
     * Reapplies the order mode because OPTION_ORDER_SELECTED lives in DataMemory and can change
     * while this screen is stopped.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        selectTypeOrderTO();
    }

    @Override
    public void onResume() {
        super.onResume();
        // SHOW_COUNT_DOWN is a one-shot flag; showCountDownDialog clears it.
        if (DataMemory.getInstance().SHOW_COUNT_DOWN) {
            showCountDownDialog();
        }
        // Payment and point-card views are refreshed on every resume, so cards registered on the
        // management screens appear on return.
        dealGetPaymentInfo();
        dealDPointCardPushData();
        // The inherited buy flag reloads the cart the same way as the restore path, with no new
        // item, and is cleared so it fires only once.
        if (isClickedBuySuki()) {
            mIsFromCart = true;
            setClickedBuySuki(false);
            initOption();
        }
        // RETURN_8_SEND_ORDER holds an earlier send-order error response whose sale-over lists
        // refreshUI applies. When it is present, a cart or new-menu entry in option 3 or 5
        // rechecks stock and drops the cached out-of-stock list. The screen is then only redrawn
        // when stock is fine or a cached list remains.
        if (DataMemory.getInstance().RETURN_8_SEND_ORDER != null) {
            if ((mIsFromCart || mIsChooseMenu) && (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3
                    || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5)) {
                DataMemory.getInstance().IS_OUT_OF_STOCK = DateUtils.isOrderTOCheckOutOfStockValid();
                DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
            }
            if (!DataMemory.getInstance().IS_OUT_OF_STOCK || DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.size() > 0) {
                refreshUI(false);
                return;
            }
        } else {
            if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 ||
                    DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) {
                DataMemory.getInstance().IS_OUT_OF_STOCK = DateUtils.isOrderTOCheckOutOfStockValid();
            }
        }
        // A stock fetch is forced for a favorite replay in option 2 or 4, or when the date check
        // for option 3 or 5 reports it.
        if (isFromFavorite && (DataMemory.getInstance().OPTION_ORDER_SELECTED == 2 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 4)
                || (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) && DateUtils.isOrderTOCheckOutOfStockValid()) {
            DataMemory.getInstance().IS_OUT_OF_STOCK = true;
        }
        // The out-of-stock list is fetched only when the flag is set and nothing is cached;
        // getListOutOfStock redraws on success.
        if (DataMemory.getInstance().IS_OUT_OF_STOCK && DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.size() == 0) {
            getListOutOfStock();
        }
    }

    /**
     * The system back key follows the same path as the title back button.
     */
    @Override
    public void onMyBackPressed() {
        clickBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.dismiss();
        }
    }

    /**
     * A favorite entry ignores back entirely. Otherwise, if a tray id was recorded, the matching
     * line is deleted by sending amount 0, and orderTrayIdTemp becomes -3 so the delete response
     * skips the redraw. The screen finishes without waiting for that response.
     */
    @Override
    public void clickBack() {
        if (!isFromFavorite) {
            if (orderTrayIdTemp >= 0) {
                if (cartData.getData() != null && cartData.getData().size() > 0) {
                    for (JsonChoicedMenuData item : cartData.getData()) {
                        if (orderTrayIdTemp == item.getOrderTrayIdTemp()) {
                            orderTrayIdTemp = -3;
                            changeChoiceMenu(0, item);
                        }
                    }
                } else {
                    orderTrayIdTemp = -3;
                }
            }
            saveSurveyModelNew();
            finish();
        }
    }

    /**
     * Returns the most recently initialised instance, or null before any initWidget has run.
     */
    public static CartTakeOutActivity getInstance() {
        return instance;
    }

    /**
     * @param amount 0 deletes the item, greater than 0 changes its amount
     */
    private void changeChoiceMenu(int amount, JsonChoicedMenuData mJsonChoicedMenuData) {
        // Rebuilds one cart line as a request carrying the new amount and the line's own tray id,
        // then sends it through sendChoiceMenu. The price sent is MENU_PRICE, plus the line's size
        // price when a size exists.
        JsonChoicedOption SIZE = null, POP = null, OPTION = null, SET = null, CHANGE_SET = null;

        if (mJsonChoicedMenuData.getSize() != null && mJsonChoicedMenuData.getSize().size() > 0) {
            SIZE = mJsonChoicedMenuData.getSize().get(0);
        }
        if (mJsonChoicedMenuData.getPopup() != null && mJsonChoicedMenuData.getPopup().size() > 0) {
            POP = mJsonChoicedMenuData.getPopup().get(0);
        }
        if (mJsonChoicedMenuData.getOption() != null && mJsonChoicedMenuData.getOption().size() > 0) {
            OPTION = mJsonChoicedMenuData.getOption().get(0);
        }
        if (mJsonChoicedMenuData.getSet() != null && mJsonChoicedMenuData.getSet().size() > 0) {
            SET = mJsonChoicedMenuData.getSet().get(0);
        }
        if (mJsonChoicedMenuData.getChangeSet() != null && mJsonChoicedMenuData.getChangeSet().size() > 0) {
            CHANGE_SET = mJsonChoicedMenuData.getChangeSet().get(0);
        }

        int sizeId = -1;
        if (SIZE != null) {
            sizeId = SIZE.getSelectId();
        }
        int price = 0;
        if (SIZE != null) {
            price = MENU_PRICE + SIZE.getPrice();
        } else {
            price = MENU_PRICE;
        }
        ArrayList<ChoicedOesmenu> oesMenuCodesSize = new ArrayList<>();
        if (SIZE != null && SIZE.getOesMenuCodes() != null && !SIZE.getOesMenuCodes().isEmpty()) {
            oesMenuCodesSize = SIZE.getOesMenuCodes();
        }
        ArrayList<ChoicedOption> choicedPopups = new ArrayList<>();
        ArrayList<ChoicedOption> choicedOptions = new ArrayList<>();
        ArrayList<ChoicedOption> choicedSets = new ArrayList<>();
        ArrayList<ChoicedOption> choicedChangeSets = new ArrayList<>();

        if (POP != null) {
            ArrayList<ChoicedOesmenu> popOesMenuCodes = new ArrayList<>();
            if (POP.getOesMenuCodes() != null && !POP.getOesMenuCodes().isEmpty()) {
                popOesMenuCodes = POP.getOesMenuCodes();
            }
            choicedPopups.add(new ChoicedOption(POP.getSelectId(), POP.getPrice(), popOesMenuCodes));
        }
        if (OPTION != null) {
            ArrayList<ChoicedOesmenu> optionOesMenuCodes = new ArrayList<>();
            if (OPTION.getOesMenuCodes() != null && !OPTION.getOesMenuCodes().isEmpty()) {
                optionOesMenuCodes = OPTION.getOesMenuCodes();
            }
            choicedOptions.add(new ChoicedOption(OPTION.getSelectId(), OPTION.getPrice(), optionOesMenuCodes));
        }
        if (SET != null) {
            ArrayList<ChoicedOesmenu> setOesMenuCodes = new ArrayList<>();
            if (SET.getOesMenuCodes() != null && !SET.getOesMenuCodes().isEmpty()) {
                setOesMenuCodes = SET.getOesMenuCodes();
            }
            choicedSets.add(new ChoicedOption(SET.getSelectId(), SET.getPrice(), setOesMenuCodes));
        }
        if (CHANGE_SET != null) {
            ArrayList<ChoicedOesmenu> changeSetOesMenuCodes = new ArrayList<>();
            if (CHANGE_SET.getOesMenuCodes() != null && !CHANGE_SET.getOesMenuCodes().isEmpty()) {
                changeSetOesMenuCodes = CHANGE_SET.getOesMenuCodes();
            }
            choicedChangeSets.add(new ChoicedOption(CHANGE_SET.getSelectId(), CHANGE_SET.getPrice(), changeSetOesMenuCodes));
        }
        PostChoicedMenu postChoicedMenu;
        // A size id of -1 selects the constructor without a size id; both constructors pass the
        // tray id so the server can match the line.
        if (sizeId == -1) {
            postChoicedMenu = new PostChoicedMenu(mJsonChoicedMenuData.getMenuId(), price, amount, oesMenuCodesSize, choicedPopups, choicedOptions, choicedSets, choicedChangeSets, mJsonChoicedMenuData.getOrderTrayIdTemp());
        } else {
            postChoicedMenu = new PostChoicedMenu(mJsonChoicedMenuData.getMenuId(), sizeId, price, amount, oesMenuCodesSize, choicedPopups, choicedOptions, choicedSets, choicedChangeSets, mJsonChoicedMenuData.getOrderTrayIdTemp());
        }
        ArrayList<PostChoicedMenu> postChoicedMenus = new ArrayList<>();
        postChoicedMenus.add(postChoicedMenu);

        String storeCode = DataMemory.getInstance().STORE_CODE;

        PostChoicedMenuModel postChoicedMenuModel;
        // The cart's coupon id is reused when present, so the change keeps the discount attached
        // to the cart.
        if (cartData.getCouponId() != null) {
            postChoicedMenuModel = new PostChoicedMenuModel(cartData.getCouponId(), postChoicedMenus, storeCode);
        } else {
            postChoicedMenuModel = new PostChoicedMenuModel(postChoicedMenus, storeCode);
        }

        sendChoiceMenu(amount, postChoicedMenuModel);
    }

    /**
     * Fetches the processing time for the order. On return code 0 it stores the time in
     * Constants.TIME_PLUS and continues with handleContinueOrder, which reads it. Unparsable JSON
     * is dropped silently after the loading dialog closes.
     */
    private void getWaitTimePickup() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        String data = ih0.switch__2(new Gson());
        ra3 body = ra3.for__3("application/json; charset=utf-8");
        cq2 reqBuilder = new cq2("https://api.order.example/api/2/getProcessingTimeForLargeOrder", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
                stopLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    try {
                        JsonTimeWaitPickupTO timeWaitTO = new Gson().new__4(response, JsonTimeWaitPickupTO.class);
                        if (timeWaitTO.getRtnCode() == 0) {
                            Constants.TIME_PLUS = timeWaitTO.getTimeWait();
                            handleContinueOrder();
                        } else {
                            timeWaitTO.showErrorMsg(CartTakeOutActivity.this);
                        }
                    } catch (nf2 ignored) {
                        return;
                    }
                }

            }
        });
    }

    /**
     * Checks whether the chosen pickup time can still be met once TIME_PLUS minutes are allowed,
     * and either proposes a new time or goes straight to confirmation. Nothing happens unless both
     * DATE_ORDER and TIME_ORDER_SELECT are set.
     */
    private void handleContinueOrder() {
        if (DataMemory.getInstance().DATE_ORDER != null && DataMemory.getInstance().TIME_ORDER_SELECT != null) {
            String dateInput = DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput());
            String timeInput = DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();

            // The joined text must match yyyy/MM/dd HH:mm:00 exactly, or LocalDateTime.parse
            // throws DateTimeParseException.
            String timeCurrentWithTimeOrder = dateInput + timeInput;
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:00");
            LocalDateTime outPut = LocalDateTime.parse(timeCurrentWithTimeOrder, formatter);
            LocalDateTime now = LocalDateTime.now();
            // nowPlus is derived from now with TIME_PLUS and ChronoUnit.MINUTES. Formatting it
            // with a literal 00 for seconds and parsing it back drops seconds and nanoseconds, so
            // the comparison is made at minute precision.
            LocalDateTime nowPlus = now.g(Constants.TIME_PLUS, ChronoUnit.MINUTES);
            formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:00");
            String strLocalDateTime = formatter.format(nowPlus);
            LocalDateTime now1 = LocalDateTime.parse(strLocalDateTime, formatter);
            // A new time is proposed only in option 3 or 5, and only when the earliest possible
            // time is strictly after the chosen pickup; an equal or later choice goes to
            // confirmation.
            if ((DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5)
                    && now1.isAfter(outPut)) {
                int minute = now1.getMinute();
                // Computes the step to the next multiple of ten minutes: for minute 37 the offset
                // is 10*3 + 10 - 37 = 3, reaching 40. A minute already divisible by ten, such as
                // 40, is left alone.
                if (minute % 10 != 0) {
                    now1 = now1.g(10 * (minute / 10) + 10 - minute, ChronoUnit.MINUTES);
                }

                // For a store not flagged as open 24 hours, nowPlus after 21:00 or before 10:00
                // rebuilds now1 at 10:00:00. The test uses nowPlus before rounding, and the
                // one-day ChronoUnit.DAYS step applies only while now1's day of month still equals
                // today's. Example: 20:40 plus 35 minutes gives 21:15, which is outside the
                // window.
                if (!DataMemory.getInstance().OPEN_24_HOUR) {
                    formatter = DateTimeFormatter.ofPattern("HH:mm:00");
                    String tempTimeClose = "21:00:00";
                    String tempTimeOpen = "10:00:00";
                    LocalTime timeClose = LocalTime.parse(tempTimeClose, formatter);
                    LocalTime timeOpen = LocalTime.parse(tempTimeOpen, formatter);
                    String tempTimePlus = formatter.format(nowPlus);
                    LocalTime timePLus = LocalTime.parse(tempTimePlus, formatter);
                    if (timePLus.isAfter(timeClose) || timePLus.isBefore(timeOpen)) {
                        if (now1.getDayOfMonth() == now.getDayOfMonth()) {
                            now1 = now1.g(1L, ChronoUnit.DAYS);
                        }
                        now1 = LocalDateTime.of(now1.getYear(), now1.getMonthValue(), now1.getDayOfMonth(), 10, 0, 0);
                    }
                }
                //build new time pickup order cart
                showDialogAppendTimeOrder(now1);
            } else {
                // The confirmation message is filled with the current TIME_PLUS value.
                showDialogOvertimeOrder(getString(R.string.overtime_order, String.valueOf(Constants.TIME_PLUS)), Constants.MODE_NICHIJI_SHITEI);
            }
        }
    }

    /**
     * Enabled shows the red background, full alpha and white text. Disabled shows the disabled
     * background at 0.7 alpha with black text and also turns off clicks.
     */
    private void onOffOrderBtn(boolean onOff) {
        orderBtn.setEnabled(onOff);
        orderBtn.setClickable(onOff);
        if (onOff) {
            orderBtn.setBackgroundResource(R.drawable.bg_red_btn);
            orderBtn.setAlpha(1);
            orderBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            orderBtn.setBackgroundResource(R.drawable.bg_order_disable);
            orderBtn.setAlpha((float) 0.7);
            orderBtn.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Redraws the cart from cartData. isFromGetMenu is true only for a fresh server response: it
     * reveals the list, reverses the lines once and records the tray id. A false call redraws the
     * order already stored, so reversing again there would flip it back.
     */
    private void refreshUI(boolean isFromGetMenu) {
        cartList.removeAllViews();

        selectTypeOrderTO();

        // With no cart yet, only the total price text is reset.
        if (cartData == null) {
            tvPrice.setText(AndroidUtil.formatPrice(null));
            return;
        }
        if (cartData.getData() != null && cartData.getData().size() > 0) {
            ArrayList<JsonChoicedMenuData> datas = (ArrayList<JsonChoicedMenuData>) cartData.getData();
            if (isFromGetMenu) {
                sclvMain.setVisibility(View.VISIBLE);
                rlOrderBtn.setVisibility(View.VISIBLE);
                Collections.reverse(datas);
            }
            if (isFromGetMenu) {
                cartData.setData(datas);
                if (orderTrayIdTemp == -1) {
                    orderTrayIdTemp = datas.get(0).getOrderTrayIdTemp();
                }
            }
            rlTotalPrice.setVisibility(View.VISIBLE);
            // The order button width is fixed at 132 dp converted with the display density;
            // density 3.0 gives 396 px.
            ViewGroup.LayoutParams layoutParams = orderBtn.getLayoutParams();
            layoutParams.width = (int) (132 * (getBaseContext().getResources().getDisplayMetrics().density));
            orderBtn.setLayoutParams(layoutParams);
            int totalPrice = cartData.getTotalPrice();

            tvPrice.setText(AndroidUtil.formatPrice(totalPrice));
            JsonSendOrderErrorModel returnSendOrder = DataMemory.getInstance().RETURN_8_SEND_ORDER;

            // Each line's flags are set from the cached out-of-stock list and, if an earlier
            // send-order response exists, from its sale-over date and time lists. The row is drawn
            // from those flags afterwards.
            for (JsonChoicedMenuData jsonData : cartData.getData()) {
                jsonData.handleOutOfStock(DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP, jsonData);
                if (returnSendOrder != null) {
                    if (returnSendOrder.getSaleOverDates() != null && returnSendOrder.getSaleOverDates().size() > 0) {
                        jsonData.handleSaleOverDate(returnSendOrder.getSaleOverDates(), jsonData);
                    }
                    if (returnSendOrder.getSaleOverTimes() != null && returnSendOrder.getSaleOverTimes().size() > 0) {
                        jsonData.handleSaleOverTime(returnSendOrder.getSaleOverTimes(), jsonData);
                    }
                }
                addCartItem(jsonData);
            }
            // Any flagged line triggers the warning, at most once while isShowWarningError stays
            // set, and any flagged line also disables ordering.
            if ((cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOutOfStock)
                    || cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleDate)
                    || cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleTime)) && !isShowWarningError) {
                showWarningOutOfStockDialog();
            }
            boolean isDisableBtn = cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleDate)
                    || cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleTime)
                    || cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOutOfStock);
            onOffOrderBtn(!isDisableBtn);
            tvStoreName.setText(!TextUtils.isEmpty(DataMemory.getInstance().STORE_NAME) ? DataMemory.getInstance().STORE_NAME : "");

            // Contact info already in DataMemory takes precedence over the server copy; otherwise
            // it is seeded from the cart response.
            if (DataMemory.getInstance().SURVEY_MODEL != null) {
                JsonSurveyModel jsonSurveyModel = DataMemory.getInstance().SURVEY_MODEL;
                cbCheckInformation.setChecked(jsonSurveyModel.isShowSurvey());
                refreshUISurvey(jsonSurveyModel);
            } else {
                saveSurveyModelDB(cartData);
            }
        } else {
            // An empty cart clears both the in-memory and the persisted copy. A favorite replay
            // then looks up the recent store; otherwise only the price text is reset.
            onOffOrderBtn(true);
            DataMemory.getInstance().CART_DATAS = null;
            SpoApplication.setCartDatas();
            if (isFromFavorite) {
                updateStoreInfo();
            } else {
                tvPrice.setText(AndroidUtil.formatPrice(null));
            }
        }
    }

    /**
     * Each field is written only when its value is non-null, so a null leaves the typed text
     * untouched.
     */
    private void refreshUISurvey(JsonSurveyModel jsonSurveyModel) {
        if (jsonSurveyModel.getUserPhone() != null) {
            edtPhoneNumber.setText(!TextUtils.isEmpty(jsonSurveyModel.getUserPhone()) ? jsonSurveyModel.getUserPhone() : "");
        }
        if (jsonSurveyModel.getUserEmail() != null) {
            edtMail.setText(!TextUtils.isEmpty(jsonSurveyModel.getUserEmail()) ? jsonSurveyModel.getUserEmail() : "");
        }
    }

    /**
     * Seeds SURVEY_MODEL from the cart's stored contact info, replacing null with empty. The
     * checkbox follows isShowSurvey when a phone exists and is ticked when it does not; the fields
     * are filled only when isShowSurvey is true.
     */
    private void saveSurveyModelDB(JsonChoicedMenuModel jsonChoicedMenuModel) {
        JsonSurveyModel jsonSurveyModel = new JsonSurveyModel();
        jsonSurveyModel.setUserPhone(jsonChoicedMenuModel.getUserPhone() != null ? jsonChoicedMenuModel.getUserPhone() : "");
        jsonSurveyModel.setUserEmail(jsonChoicedMenuModel.getUserEmail() != null ? jsonChoicedMenuModel.getUserEmail() : "");
        DataMemory.getInstance().SURVEY_MODEL = jsonSurveyModel;
        if (jsonChoicedMenuModel.getUserPhone() != null && !TextUtils.isEmpty(jsonChoicedMenuModel.getUserPhone())) {
            cbCheckInformation.setChecked(isShowSurvey);
        } else {
            cbCheckInformation.setChecked(true);
        }
        if (isShowSurvey) {
            refreshUISurvey(jsonSurveyModel);
        }
    }

    /**
     * Snapshots the typed phone, mail and checkbox state into SURVEY_MODEL. Callers run it before
     * redraws or navigation so refreshUI can restore the values afterwards.
     */
    private void saveSurveyModelNew() {
        String phone = edtPhoneNumber.getText().toString().trim();
        String mail = edtMail.getText().toString().trim();
        JsonSurveyModel jsonSurveyModel = new JsonSurveyModel();
        jsonSurveyModel.setUserPhone(phone);
        jsonSurveyModel.setUserEmail(mail);
        jsonSurveyModel.setShowSurvey(cbCheckInformation.isChecked());

        DataMemory.getInstance().SURVEY_MODEL = jsonSurveyModel;
    }

    /**
     * Accepts only a trimmed number of 10 or 11 characters that StringUtils.isValidPhone also
     * accepts. For example, 11 valid digits set phoneCustomer, 9 digits show
     * phone_message_invalid_error, and empty input shows phone_empty. Every failure focuses the
     * field and asks for the keyboard.
     */
    private boolean isPhoneNumberValid() {
        boolean validate = false;
        if (StringUtils.isEditTextInput(edtPhoneNumber)) {
            if (((edtPhoneNumber.getText().toString().trim().length() == 11)
                    || (edtPhoneNumber.getText().toString().trim().length() == 10))
                    && StringUtils.isValidPhone(edtPhoneNumber.getText().toString().trim())) {
                validate = true;
            }
            if (!validate) {
                labelPhoneError.setText(getString(R.string.phone_message_invalid_error));
                labelPhoneError.setVisibility(View.VISIBLE);
                requestFocusPhone();
                return false;
            } else {
                phoneCustomer = edtPhoneNumber.getText().toString().trim();
                labelPhoneError.setVisibility(View.GONE);
                return true;
            }
        } else {
            labelPhoneError.setText(getString(R.string.phone_empty));
            labelPhoneError.setVisibility(View.VISIBLE);
            requestFocusPhone();
            return false;
        }
    }

    private void requestFocusPhone() {
        edtPhoneNumber.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtPhoneNumber, InputMethodManager.SHOW_IMPLICIT);
    }

    private void requestFocusEmail() {
        edtMail.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtMail, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Follows the same pattern for mail, but the untrimmed text is both validated and stored in
     * mailCustomer. Empty input shows mail_empty.
     */
    private boolean isMailValid() {
        if (StringUtils.isMailEditTextInput(edtMail)) {
            if (!StringUtils.isValidEmail(edtMail.getText().toString())) {
                labelMailError.setText(getString(R.string.mail_message_invalid_error));
                labelMailError.setVisibility(View.VISIBLE);
                requestFocusEmail();
                return false;
            } else {
                mailCustomer = edtMail.getText().toString();
                labelMailError.setVisibility(View.GONE);
                return true;
            }
        }
        labelMailError.setText(getString(R.string.mail_empty));
        labelMailError.setVisibility(View.VISIBLE);
        requestFocusEmail();
        return false;
    }

    /**
     * Using & rather than && runs both validators, so both error labels update in one tap. When
     * both fail, the phone field, which is checked last, ends up focused.
     */
    private boolean isValidatedForm() {
        boolean isValidMail = isMailValid();
        boolean isValidPhone = isPhoneNumberValid();

        return (isValidMail & isValidPhone);
    }

    /**
     * Step label styles: red for the cart step, yellow for the first two steps on favorite entry,
     * and white otherwise.
     */
    private void setRedtyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.corner3_red);
    }

    private void setWhiteStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.darkText));
        textView.setBackgroundResource(R.drawable.corner_white);
    }

    private void setYellowStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.yellowText));
        textView.setBackgroundResource(R.drawable.corner3_yellow);
    }

    private void showCountDownDialog() {
        // The flag is cleared first so the dialog appears once per setting of SHOW_COUNT_DOWN.
        DataMemory.getInstance().SHOW_COUNT_DOWN = false;
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_count_dount);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        TextView tvNaviagteNextScreen = dialog.findViewById(R.id.tv_naviagte_next_screen);
        TextView tvInCart = dialog.findViewById(R.id.tv_in_cart);
        View vLine = dialog.findViewById(R.id.line1);
        RelativeLayout rlLayoutButton = dialog.findViewById(R.id.rl_layout_button);
        rlLayoutButton.setVisibility(View.GONE);
        vLine.setVisibility(View.INVISIBLE);
        String timeStart = String.valueOf(countdownValue) + "s";
        tvContent.setText(timeStart);
        if (countdownValue != 0) {
            tvContent.setVisibility(View.VISIBLE);
        }
        // Counts down 30 s in one-second ticks; the tick value is truncated to whole seconds, so
        // 29,500 ms left shows 29s. The dialog is not cancelable and its buttons appear only in
        // onFinish, so it cannot be closed earlier.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownValue = (int) millisUntilFinished / 1000;
                String timeFinish = String.valueOf(countdownValue) + "s";
                tvContent.setText(timeFinish);
            }

            @Override
            public void onFinish() {
                tvContent.setVisibility(View.GONE);
                rlLayoutButton.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            }
        }.start();
        // The first button needs network and opens OrderHistoryListActivity before closing; the
        // second button only closes.
        tvNaviagteNextScreen.setOnClickListener(view -> {
            if (!AndroidUtil.isNetworkConnected(this)) {
                CustomToast.showToast(this, R.string.internet_connect_fail);
                return;
            }
            startActivity(new Intent(getBaseContext(), OrderHistoryListActivity.class));
            dialog.dismiss();
        });
        tvInCart.setOnClickListener(view -> dialog.dismiss());
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        dialog.show();
    }

    /**
     * Handles the contact-info row, the order button and the two mode buttons, dispatching on the
     * view id.
     */
    public View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.checkInformation:
                // The whole row toggles the checkbox, and the new state is stored in isShowSurvey.
                isShowSurvey = !cbCheckInformation.isChecked();
                cbCheckInformation.setChecked(isShowSurvey);
                break;
            // Checks run in this order: empty cart, no payment type, no mode chosen (MODE_NORMAL),
            // then the mode-specific step. Scheduled mode validates mail and phone before fetching
            // the wait time, while immediate mode confirms at once.
            case R.id.orderBtn:
                if (DataMemory.getInstance().CART_DATAS == null) {
                    CustomToast.showToast(this, R.string.cart_is_empty);
                    return;
                }
                if (DataMemory.getInstance().PAYMENT_TYPE.equals("")) {
                    showSetPaymentDialog();
                } else if (DataMemory.getInstance().MODE_ORDER.equals(Constants.MODE_NORMAL)) {
                    labelModeError.setVisibility(View.VISIBLE);
                    focusOnView(sclvMain);
                } else if (DataMemory.getInstance().MODE_ORDER.equals(Constants.MODE_NICHIJI_SHITEI)) {
                    if (!isValidatedForm()) {
                        break;
                    } else {
                        getWaitTimePickup();
                    }
                } else if (DataMemory.getInstance().MODE_ORDER.equals(Constants.MODE_IMASUGU)) {
                    showDialogOvertimeOrder(getString(R.string.comfirm_order), Constants.MODE_IMASUGU);
                }
                break;
            // Choosing scheduled mode shows the contact section, while immediate mode hides the
            // keyboard. Both clear the mode error and store the choice in MODE_ORDER.
            case R.id.tvNichijiShitei:
                llOrderToNichijiShitei.setVisibility(View.VISIBLE);
                DataMemory.getInstance().MODE_ORDER = Constants.MODE_NICHIJI_SHITEI;
                labelModeError.setVisibility(View.GONE);
                break;
            case R.id.tvImasugu:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(llOrderToNichijiShitei.getWindowToken(), 0);
                DataMemory.getInstance().MODE_ORDER = Constants.MODE_IMASUGU;
                labelModeError.setVisibility(View.GONE);
                break;
        }
    };

    /**
     * Scrolls to the bottom when the contact section is hidden, or to 1.6 times its height above
     * the bottom when it is shown; a 200 px section gives a target 320 px above the bottom.
     * Posting defers the measurement until the current click has been handled.
     */
    private void focusOnView(ScrollView sclv) {
        new Handler().post(() -> {
            int sclViewHeight = sclv.getChildAt(0).getHeight();
            if (llOrderToNichijiShitei.getVisibility() == View.GONE) {
                sclv.smoothScrollTo(0, sclViewHeight);
            } else if (llOrderToNichijiShitei.getVisibility() == View.VISIBLE) {
                sclv.smoothScrollTo(0, sclViewHeight - (int) (llOrderToNichijiShitei.getHeight() * 4 / 2.5));
            }
        });
    }

    /**
     * Builds the point-card picker list from DataMemory, keeping only cards with pointType 0 and a
     * number. A number containing * is used as given; other numbers go through
     * formatDPointCardCode. The first kept card becomes POINT_CARD and is shown; if none is kept,
     * the register button shows instead.
     */
    @Override
    public void dealDPointCardPushData() {
        super.dealDPointCardPushData();
        JsonListPointCardModel jsonListCardModel = DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL;
        if (jsonListCardModel != null && jsonListCardModel.getJsonPointCards() != null && jsonListCardModel.getJsonPointCards().size() > 0) {
            rltPointInfo.setVisibility(View.VISIBLE);
            setPointBtn.setVisibility(View.GONE);

            jsonPointCards.clear();
            for (JsonPointCard item : jsonListCardModel.getJsonPointCards()) {
                String name = "";
                if (item.getPointType() == 0 && !TextUtils.isEmpty(item.getPointCardNo())) {
                    if (item.getPointCardNo().contains("*")) {
                        name = "d" + "ポイントカード " + item.getPointCardNo();
                    } else {
                        name = "d" + "ポイントカード " + AndroidUtil.formatDPointCardCode(item.getPointCardNo());
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    jsonPointCards.add(new JsonPointCard(item.getPointType(), name, item.getPointCardNo()));
                }
            }
            if (jsonPointCards != null && jsonPointCards.size() > 0 && !TextUtils.isEmpty(jsonPointCards.get(0).getPointCardNo())) {
                tvPointInfo.setText(jsonPointCards.get(0).getPointCardNo());
                POINT_CARD = jsonPointCards.get(0);
            } else {
                setPointBtn.setVisibility(View.VISIBLE);
                rltPointInfo.setVisibility(View.GONE);
            }
            return;
        }
        setPointBtn.setVisibility(View.VISIBLE);
        rltPointInfo.setVisibility(View.GONE);
    }

    // get CC + PP
    @Override
    public void dealGetPaymentInfo() {
        // Reads the pushed credit-card and PAYPAY data, settles DataMemory.PAYMENT_TYPE and
        // persists it under Constants.CARD_TYPE. It then toggles between the register button and
        // the info row and rebuilds cardItem.
        super.dealGetPaymentInfo();

        PAYPAY_INFO = DataMemory.getInstance().PAYPAY_CARD_PUSH;
        CARD_INFO = DataMemory.getInstance().CREDIT_CARD_PUSH;

        String typeCard = SpoApplication.get(Constants.CARD_TYPE, "");
        if (typeCard == null) {
            typeCard = "";
        }

        // The first match wins. No saved type with a PP number gives PP, and a saved type starting
        // with PP plus a PP number also gives PP. Otherwise a ccNo gives CC, so a saved CC with
        // only a PP number gives empty. If nothing is saved and the objects exist without numbers,
        // no branch matches and PAYMENT_TYPE keeps its previous value.
        if (TextUtils.isEmpty(typeCard) && (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
        } else if (!TextUtils.isEmpty(typeCard) && typeCard.startsWith("PP") && PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
        } else if (TextUtils.isEmpty(typeCard) && (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo()))) {
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
        } else if (!TextUtils.isEmpty(typeCard) && (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo()))) {
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
        } else if (!TextUtils.isEmpty(typeCard)) {
            DataMemory.getInstance().PAYMENT_TYPE = "";
        } else if (TextUtils.isEmpty(typeCard) && CARD_INFO == null && PAYPAY_INFO == null) {
            DataMemory.getInstance().PAYMENT_TYPE = "";
        }
        SpoApplication.set(Constants.CARD_TYPE, DataMemory.getInstance().PAYMENT_TYPE);

        // With neither object present, payment is cleared and cardItem is left as it was.
        if (PAYPAY_INFO == null && CARD_INFO == null) {
            setPaymentBtn.setVisibility(View.VISIBLE);
            rltPaymentInfo.setVisibility(View.GONE);
            DataMemory.getInstance().PAYMENT_TYPE = "";
            return;
        }

        if ((CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo()))
                || (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
            setPaymentBtn.setVisibility(View.GONE);
            rltPaymentInfo.setVisibility(View.VISIBLE);
        } else {
            setPaymentBtn.setVisibility(View.VISIBLE);
            rltPaymentInfo.setVisibility(View.GONE);
            DataMemory.getInstance().PAYMENT_TYPE = "";
            return;
        }

        // The PP entry always goes first and the CC entry second, with a placeholder title when
        // that method is missing, so indexes 0 and 1 match getTypeCard's position.
        cardItem.clear();
        if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
            String titlePopupPayPayCard = PAYPAY_INFO.infoPayPayPopup();
            cardItem.add(new CardType(titlePopupPayPayCard, PAYPAY_INFO.infoPayPay(), "PP"));

            // The info text shows the PP entry when getTypeCard returns 0, and the card line below
            // otherwise.
            if (getTypeCard() == 0) {
                this.tvPaymentInfo.setText(this.PAYPAY_INFO.infoPayPay());
            }
        } else {
            String titleCardNull = getResources().getString(R.string.paypay_info_cart);
            cardItem.add(new CardType(titleCardNull, "PP"));
        }

        if (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
            String titleShow = "";
            if (CARD_INFO.getCcNo().contains("*")) {
                titleShow = "クレジットカード " + CARD_INFO.getCcNo();
            } else {
                titleShow = "クレジットカード " + AndroidUtil.formatCardCode(CARD_INFO.getCcNo());
            }
            cardItem.add(new CardType(titleShow, "CC"));
            if (getTypeCard() != 0) {
                this.tvPaymentInfo.setText(titleShow);
            }
        } else {
            String titleCardNull = getResources().getString(R.string.credit_info_cart);
            cardItem.add(new CardType(titleCardNull, "CC"));
        }
    }

    /**
     * Leaving through the logo also drops the cached contact info.
     */
    @Override
    public void selfBackImageLogo() {
        super.selfBackImageLogo();
        DataMemory.getInstance().clearSurveyCacheData();
    }

    /**
     * Returns 0, and stores it in position, when a PP number exists and the saved type is empty or
     * starts with PP; every other case gives 1.
     */
    private int getTypeCard() {
        String str = SpoApplication.get(Constants.CARD_TYPE, "");

        if (TextUtils.isEmpty(str) && (this.PAYPAY_INFO != null && !TextUtils.isEmpty(this.PAYPAY_INFO.getPaypayNo()))) {
            this.position = 0;
            return 0;
        } else if (this.PAYPAY_INFO != null && this.PAYPAY_INFO.getPaypayNo() != null && !TextUtils.isEmpty(this.PAYPAY_INFO.getPaypayNo())) {
            if (str != null && str.startsWith("PP")) {
                this.position = 0;
            } else {
                this.position = 1;
            }
        } else {
            this.position = 1;
        }
        return this.position;
    }

    /**
     * On done, CC is applied only if the card has a ccNo or cardNo, and PP only if a PP number
     * exists. A choice without registered data opens PaymentManagementActivity instead. The chosen
     * type text is persisted under CARD_TYPE, which getTypeCard and dealGetPaymentInfo read next
     * time.
     */
    private void initPickerView() {
        TypeCardDialog dialog = new TypeCardDialog(cardItem, position);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDoneListener(data -> {
            if (data.getTypeCard().startsWith("CC")) {
                if (CARD_INFO != null && (!TextUtils.isEmpty(CARD_INFO.getCcNo()) || !TextUtils.isEmpty(CARD_INFO.getCardNo()))) {
                    DataMemory.getInstance().PAYMENT_TYPE = "CC";
                    this.tvPaymentInfo.setText(data.getInfoCard());
                    SpoApplication.set(Constants.CARD_TYPE, data.getTypeCard());
                } else {
                    CartTakeOutActivity.this.startActivity(new Intent(CartTakeOutActivity.this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
                }
            } else if (this.PAYPAY_INFO != null && !TextUtils.isEmpty(this.PAYPAY_INFO.getPaypayNo())) {
                DataMemory.getInstance().PAYMENT_TYPE = "PP";
                this.tvPaymentInfo.setText(data.getInfoPayPay());
                SpoApplication.set(Constants.CARD_TYPE, data.getTypeCard());
            } else {
                startActivity(new Intent(CartTakeOutActivity.this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
            }
        });
    }

    /**
     * Opens the point-card list with the payment position as its preselection; the chosen card
     * replaces POINT_CARD and its shown number.
     */
    private void initPointPickerView() {
        TypePointCardDialog dialog = new TypePointCardDialog(jsonPointCards, position);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDoneListener(data -> {
            this.tvPointInfo.setText(data.getPointCardNo());
            POINT_CARD = data;
        });
    }

    /**
     * Finds the coupon for the item, popup first and then size, and ends in addMenuToCart. Outside
     * the cart-reload path, a popup call with an empty code goes straight to the size call, and a
     * size call with an empty code reuses POP_COUPON. From the cart, the size lookup is sent even
     * with an empty code. Without network it stops after a toast and nothing is added.
     */
    private void getCouponData(boolean hasPopup, String sizeCode, String popCode) {
        if (!mIsFromCart) {
            if (hasPopup) {
                if (TextUtils.isEmpty(popCode)) {
                    getCouponData(false, sizeCode, popCode);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(sizeCode)) {
                    if (POP_COUPON != null) {
                        COUPON_DATA = POP_COUPON;
                    }
                    addMenuToCart();
                    return;
                }
            }
        }
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        // The request sends either the popup code or the size code, together with AMOUNT.
        PostPickUpCouponMenu postPickUpCouponMenu = new PostPickUpCouponMenu(hasPopup ? popCode : sizeCode, AMOUNT);
        ArrayList<PostPickUpCouponMenu> postPickUpCouponMenus = new ArrayList<>();
        postPickUpCouponMenus.add(postPickUpCouponMenu);

        startLoadingDialog();

        String data = new Gson().this__2(new PostPickUpCounpon(postPickUpCouponMenus));
        ra3 body = ra3.for__3("application/json; charset=utf-8");
        cq2 reqBuilder = new cq2("https://api.order.example/api/2/pickUpCouponInfo", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonPickUpCouponModel jsonPickUpCouponModel;
                    try {
                        jsonPickUpCouponModel = new Gson().new__4(response, JsonPickUpCouponModel.class);
                    } catch (nf2 j) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonPickUpCouponModel.getRtnCode() == 0) {
                        if (jsonPickUpCouponModel.getMenus() != null && jsonPickUpCouponModel.getMenus().size() > 0) {
                            // A popup hit is saved and the size lookup follows. A size hit is
                            // compared with POP_COUPON by discount price, both parsed as integers,
                            // and the larger wins with ties going to the popup. Discounts 50 and
                            // 30 pick the popup coupon; 30 and 50 pick the size coupon.
                            if (hasPopup) {
                                POP_COUPON = jsonPickUpCouponModel.getMenus().get(0);
                                getCouponData(false, sizeCode, popCode);
                            } else {
                                if (POP_COUPON != null) {
                                    if (Integer.parseInt(POP_COUPON.getDiscountPrice()) >= Integer.parseInt(jsonPickUpCouponModel.getMenus().get(0).getDiscountPrice())) {
                                        COUPON_DATA = POP_COUPON;
                                    } else {
                                        COUPON_DATA = jsonPickUpCouponModel.getMenus().get(0);
                                    }
                                } else {
                                    COUPON_DATA = jsonPickUpCouponModel.getMenus().get(0);
                                }
                                addMenuToCart();
                            }
                        } else {
                            // An empty popup result clears POP_COUPON and moves on; an empty size
                            // result falls back to POP_COUPON, or to no coupon.
                            if (hasPopup) {
                                POP_COUPON = null;
                                getCouponData(false, sizeCode, popCode);
                            } else {
                                if (POP_COUPON != null) {
                                    COUPON_DATA = POP_COUPON;
                                } else {
                                    COUPON_DATA = null;
                                }
                                addMenuToCart();
                            }
                        }
                    } else {
                        // A nonzero return code shows the server message and stops the chain, so
                        // nothing is added.
                        stopLoadingDialog();
                        jsonPickUpCouponModel.showErrorMsg(CartTakeOutActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * Builds the add request from the selection fields. The price sent is MENU_PRICE plus the size
     * and popup prices, for example 500 + 100 + 50 = 650. Options, set and change set are sent
     * separately with their own prices, and every entry in OPTION is included.
     */
    private void addMenuToCart() {
        String couponId = COUPON_DATA != null ? COUPON_DATA.getCouponId() : "";
        int sizeId = SIZE != null ? SIZE.getSelectId() : -1;
        int priceSize = SIZE != null ? SIZE.getPrice() : 0;
        int pricePop = POP != null ? POP.getPrice() : 0;
        int totalPrice = MENU_PRICE + priceSize + pricePop;
        ArrayList<ChoicedOesmenu> oesMenuCodesSize = new ArrayList<>();
        if (SIZE != null && SIZE.getOesMenuCodes() != null && !SIZE.getOesMenuCodes().isEmpty()) {
            oesMenuCodesSize = SIZE.getOesMenuCodes();
        }
        ArrayList<ChoicedOption> choicedPopups = new ArrayList<>();
        ArrayList<ChoicedOption> choicedOptions = new ArrayList<>();
        ArrayList<ChoicedOption> choicedSets = new ArrayList<>();
        ArrayList<ChoicedOption> choicedChangeSets = new ArrayList<>();

        if (POP != null) {
            ArrayList<ChoicedOesmenu> popOesMenuCodes = new ArrayList<>();
            if (POP.getOesMenuCodes() != null && !POP.getOesMenuCodes().isEmpty()) {
                popOesMenuCodes = POP.getOesMenuCodes();
            }
            choicedPopups.add(new ChoicedOption(POP.getSelectId(), POP.getPrice(), popOesMenuCodes));
        }
        if (this.OPTION != null) {
            for (JsonOption jsonOption : this.OPTION) {
                ArrayList<ChoicedOesmenu> optionOesMenuCodes = new ArrayList<>();
                if (jsonOption.getOesMenuCodes() != null && !jsonOption.getOesMenuCodes().isEmpty()) {
                    optionOesMenuCodes = jsonOption.getOesMenuCodes();
                }
                choicedOptions.add(new ChoicedOption(jsonOption.getSelectId(), jsonOption.getPrice(), optionOesMenuCodes));
            }
        }
        if (SET != null) {
            ArrayList<ChoicedOesmenu> setOesMenuCodes = new ArrayList<>();
            if (SET.getOesMenuCodes() != null && !SET.getOesMenuCodes().isEmpty()) {
                setOesMenuCodes = SET.getOesMenuCodes();
            }
            choicedSets.add(new ChoicedOption(SET.getSelectId(), SET.getPrice(), setOesMenuCodes));
        }
        if (CHANGE_SET != null) {
            ArrayList<ChoicedOesmenu> changeSetOesMenuCodes = new ArrayList<>();
            if (CHANGE_SET.getOesMenuCodes() != null && !CHANGE_SET.getOesMenuCodes().isEmpty()) {
                changeSetOesMenuCodes = CHANGE_SET.getOesMenuCodes();
            }
            choicedChangeSets.add(new ChoicedOption(CHANGE_SET.getSelectId(), CHANGE_SET.getPrice(), changeSetOesMenuCodes));
        }
        PostChoicedMenu postChoicedMenu;
        // A size id of -1 selects the constructor without a size id.
        if (sizeId == -1) {
            postChoicedMenu = new PostChoicedMenu(Integer.parseInt(menuID), totalPrice, AMOUNT, oesMenuCodesSize, choicedPopups, choicedOptions, choicedSets, choicedChangeSets);
        } else {
            postChoicedMenu = new PostChoicedMenu(Integer.parseInt(menuID), sizeId, totalPrice, AMOUNT, oesMenuCodesSize, choicedPopups, choicedOptions, choicedSets, choicedChangeSets);
        }

        ArrayList<PostChoicedMenu> postChoicedMenus = new ArrayList<>();
        // When reloading the cart, the item list stays empty, so the request carries only the
        // store code and any coupon.
        if (!mIsFromCart) {
            postChoicedMenus.add(postChoicedMenu);
        }
        String storeCode = DataMemory.getInstance().STORE_CODE;

        PostChoicedMenuModel postChoicedMenuModel;
        // A present coupon id must be an integer string, because it is parsed here.
        if (!TextUtils.isEmpty(couponId)) {
            postChoicedMenuModel = new PostChoicedMenuModel(Integer.parseInt(couponId), postChoicedMenus, storeCode);
        } else {
            postChoicedMenuModel = new PostChoicedMenuModel(postChoicedMenus, storeCode);
        }
        sendChoiceMenu(AMOUNT, postChoicedMenuModel);
    }

    /**
     * Posts the cart change and applies the returned cart. During a favorite replay it also
     * advances the chain by comparing FINISH_COUNT with FAVORITE_COUNT. Without network it only
     * shows a toast.
     */
    private void sendChoiceMenu(int amount, PostChoicedMenuModel postChoicedMenuModel) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        String data = new Gson().this__2(postChoicedMenuModel);
        ra3 body = ra3.for__3("application/json; charset=utf-8");
        cq2 reqBuilder = new cq2("https://api.order.example/api/2/choicedMenuV2", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
                // During a replay, a failed add still counts and moves on to the next favorite,
                // while a failed delete sets both counters to -1.
                if (isFromFavorite) {
                    if (amount == 0) {
                        FINISH_COUNT = -1;
                        FAVORITE_COUNT = -1;
                    } else {
                        FINISH_COUNT++;
                        if (FINISH_COUNT < FAVORITE_COUNT) {
                            initFavorite();
                        }
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    // Counting happens before parsing. Amount 0 sets both counters to -1 so the
                    // equal branch below runs; a FAVORITE_COUNT of 0 leaves FINISH_COUNT at 0.
                    if (isFromFavorite) {
                        if (amount == 0) {
                            FINISH_COUNT = -1;
                            FAVORITE_COUNT = -1;
                        } else if (FAVORITE_COUNT != 0) {
                            FINISH_COUNT++;
                        }
                    }
                    JsonChoicedMenuModel jsonChoicedMenuModel;
                    try {
                        jsonChoicedMenuModel = new Gson().new__4(response, JsonChoicedMenuModel.class);
                    } catch (nf2 j) {
                        stopLoadingDialog();
                        return;
                    }
                    // Return code 6 during a replay stops the chain and offers to delete the
                    // favorite.
                    if (jsonChoicedMenuModel.getRtnCode() == 6 && isFromFavorite) {
                        showDialogError(jsonChoicedMenuModel.getErrTitle(), jsonChoicedMenuModel.getErrMsg());
                        return;
                    }
                    if (jsonChoicedMenuModel.getRtnCode() != 0) {
                        jsonChoicedMenuModel.showErrorMsg(CartTakeOutActivity.this);
                        if (isFromFavorite) {
                            getFoodError = true;
                        }
                    }

                    // Equal counters mean the last request of a replay, or any request outside a
                    // replay. Both counters reset, and a successful response becomes the cart in
                    // DataMemory, in storage and in cartData. The redraw is skipped after a
                    // back-press delete (-3) or a replay error, and a replay error clears the
                    // cart. Example: three favorites reach this branch after the third response (3
                    // == 3).
                    if (FINISH_COUNT == FAVORITE_COUNT) {
                        FINISH_COUNT = 0;
                        FAVORITE_COUNT = 0;
                        if (jsonChoicedMenuModel.getRtnCode() == 0) {
                            DataMemory.getInstance().CART_DATAS = jsonChoicedMenuModel;
                            SpoApplication.setCartDatas();
                            cartData = jsonChoicedMenuModel;
                            if (orderTrayIdTemp != -3 && !getFoodError) {
                                refreshUI(true);
                            }
                            stopLoadingDialog();
                        }
                        if (getFoodError) {
                            clearCart(false);
                        }
                    } else if (FINISH_COUNT < FAVORITE_COUNT) {
                        if (isFromFavorite) {
                            initFavorite();
                        }
                    }

                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * Resets the server cart. On return code 0 it records isGoOptionOrderScreen in
     * BaseDrawerActivity.isBackCartTakeOut, clears local cart data and finishes the screen. Other
     * codes show the server message and stay on the screen.
     */
    private void clearCart(boolean isGoOptionOrderScreen) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }

        startLoadingDialog();

        Gson gson = new Gson();
        String data = ih0.switch__2(gson);
        ra3 body = ra3.for__3("application/json; charset=utf-8");

        cq2 reqBuilder = new cq2("https://api.order.example/api/2/choicedReset", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    stopLoadingDialog();
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().new__4(response, JsonBaseModel.class);
                    } catch (nf2 j) {
                        return;
                    }
                    if (jsonBaseModel.getRtnCode() == 0) {
                        BaseDrawerActivity.isBackCartTakeOut = isGoOptionOrderScreen;
                        clearCartDatas();
                        if (isGoOptionOrderScreen) {
                            finishActivity(CartTakeOutActivity.getInstance());
                        } else {
                            finish();
                        }
                    } else {
                        jsonBaseModel.showErrorMsg(CartTakeOutActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });

    }

    /**
     * A favorite replay also clears the shared menu selection in DataMemory. In every case the
     * cart is dropped from memory and from storage.
     */
    private void clearCartDatas() {
        if (isFromFavorite) {
            DataMemory.getInstance().CHOOSE_SIZE = null;
            DataMemory.getInstance().CHOOSE_POP = null;
            DataMemory.getInstance().CHOOSE_OPTION = null;
            DataMemory.getInstance().CHOOSE_CHANGE = null;
            DataMemory.getInstance().CHOOSE_SET = null;
            DataMemory.getInstance().CURRENT_MENU_COUPON = null;
            DataMemory.getInstance().MENU_ID = null;
            DataMemory.getInstance().MENU_PRICE = 0;
            DataMemory.getInstance().SELECT_MENU = null;
        } else {
            if (DateUtils.getCurrentDate().equals("2023/07/30")) {
                Constants.TIME_PLUS = 60;
            } else {
                Constants.TIME_PLUS = 30;
            }
        }
        DataMemory.getInstance().CART_DATAS = null;
        SpoApplication.setCartDatas();
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Fetches the out-of-stock items for the current store into LIST_OUT_OF_STOCK_TEMP, creating
     * the list if it is null. It then redraws without reversing, so refreshUI can flag the
     * affected lines.
     */
    private void getListOutOfStock() {
        if (!AndroidUtil.isNetworkConnected(CartTakeOutActivity.this)) {
            CustomToast.showToast(CartTakeOutActivity.this, R.string.internet_connect_fail);
            return;
        }
        startLoadingDialog();
        ArrayList<String> storeList = new ArrayList<>();
        storeList.add(DataMemory.getInstance().STORE_CODE);
        PostOutOfStockList model = new PostOutOfStockList(storeList);
        String data = new Gson().this__2(model);
        ra3 body = ra3.for__3("application/json; charset=utf-8");
        cq2 reqBuilder = new cq2("https://api.order.example/api/2/getOutOfStock", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    try {
                        JsonOutOfStockModel jsonOutOfStockModel = new Gson().new__4(response, JsonOutOfStockModel.class);
                        if (jsonOutOfStockModel.getRtnCode() == 0) {
                            // The shared list is cleared in place rather than replaced, so other
                            // holders of the same list see the new contents.
                            if (DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP != null) {
                                DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                            } else {
                                DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP = new ArrayList<>();
                            }
                            DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.addAll(jsonOutOfStockModel.getArrOutOfStock());
                            refreshUI(false);
                        } else {
                            jsonOutOfStockModel.showErrorMsg(CartTakeOutActivity.this);
                        }
                        stopLoadingDialog();
                    } catch (nf2 j) {
                        stopLoadingDialog();
                    }
                }
            }
        });
    }

    // debug helper: applies a pasted out-of-stock response
    private void fakeResponseOutOfStock() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        EditText edtContent = dialog.findViewById(R.id.edtContent);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        edtContent.setHint("paste response out of stock here");
        tvRight.setOnClickListener(view -> {
            String response = edtContent.getText().toString();
            if (AndroidUtil.isJSONValid(response)) {
                JsonOutOfStockModel jsonOutOfStockModel;
                try {
                    jsonOutOfStockModel = new Gson().new__4(response, JsonOutOfStockModel.class);
                } catch (nf2 j) {
                    return;
                }
                if (jsonOutOfStockModel.getRtnCode() == 0) {
                    if (DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP != null) {
                        DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                    } else {
                        DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP = new ArrayList<>();
                    }
                    DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.addAll(jsonOutOfStockModel.getArrOutOfStock());
                    refreshUI(false);
                } else {
                    jsonOutOfStockModel.showErrorMsg(this);
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    // debug helper: applies a pasted wait time response before continuing the order
    private void fakeTimeTO() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        EditText edtContent = dialog.findViewById(R.id.edtContent);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        edtContent.setHint("fake time");
        tvRight.setOnClickListener(view -> {
            String response = edtContent.getText().toString().trim();
            if (AndroidUtil.isJSONValid(response)) {
                JsonTimeWaitPickupTO timeWaitTO;
                try {
                    timeWaitTO = new Gson().new__4(response, JsonTimeWaitPickupTO.class);
                } catch (nf2 j) {
                    return;
                }
                if (timeWaitTO.getRtnCode() == 0) {
                    Constants.TIME_PLUS = timeWaitTO.getTimeWait();
                    handleContinueOrder();
                } else {
                    timeWaitTO.showErrorMsg(this);
                }
            }
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> {
            handleContinueOrder();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Wires the contact fields. A layout listener sizes the spacer viewAdd, Done and the IME back
     * key hide it and clear focus, and focusing a field shows it and scrolls the field into view.
     */
    private void clearFocusEditText() {
        rlParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // heightDiff is the root view height minus this layout's height, and the spacer gets
            // 1.5 times that value in dp; for example, 300 gives 450 dp. The spacer is hidden when
            // heightDiff is smaller than the content view's top.
            int heightDiff = rlParentLayout.getRootView().getHeight() - rlParentLayout.getHeight();
            Activity activity = (Activity) this;
            Window window = activity.getWindow();
            int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
            int viewAddHeight = heightDiff + heightDiff / 2;
            if (viewAddHeight < 200) {
                viewAddHeight = 250 - heightDiff + heightDiff;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, viewAddHeight, getResources().getDisplayMetrics()));
            viewAdd.setLayoutParams(params);
            if (heightDiff < contentViewTop) {
                viewAdd.setVisibility(View.GONE);
            }
        });

        // Returning false lets the default editor action run as well.
        edtMail.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            requestFocusEmail();
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edtMail.getWindowToken(), 0);
                edtMail.clearFocus();
                viewAdd.setVisibility(View.GONE);
            }
            return false;
        });

        edtPhoneNumber.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            requestFocusPhone();
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edtPhoneNumber.getWindowToken(), 0);
                edtPhoneNumber.clearFocus();
                viewAdd.setVisibility(View.GONE);
            }
            return false;
        });
        // The last argument is added to the computed scroll target: -150 for mail and +100 for
        // phone.
        setViewFocusEditText(edtMail, -150);
        setViewFocusEditText(edtPhoneNumber, 100);
        clearFocusWhenHideKeyboard(edtMail);
        clearFocusWhenHideKeyboard(edtPhoneNumber);
    }

    private void setViewFocusEditText(EditText editText, int scroll) {
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (view.hasFocus()) {
                viewAdd.setVisibility(View.VISIBLE);
                goToViewSmooth(editText, scroll);
            }
        });
    }

    /**
     * Waits 100 ms, then scrolls so the view's centre sits at mid-screen plus the offset. A view
     * at screen y 1500 with scroll 200, screen height 2000 and height 100 gives 1500 + 200 - 1000
     * + 50 = 750, or 850 with plus 100.
     */
    private void goToViewSmooth(View v, int plus) {
        sclvMain.postDelayed(() -> {
            int[] l = new int[2];
            v.getLocationOnScreen(l);
            int y = l[1];
            int height = v.getHeight();
            int screen = Resources.getSystem().getDisplayMetrics().heightPixels;
            y = y + sclvMain.getScrollY() - screen / 2 + height / 2;
            sclvMain.smoothScrollTo(l[0], y + plus);
        }, 100);
    }

    /**
     * The back key reported by the field's IME listener hides the spacer and clears the field's
     * focus.
     */
    private void clearFocusWhenHideKeyboard(CustomEditText customEditText) {
        customEditText.setKeyImeChangeListener((keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                viewAdd.setVisibility(View.GONE);
                customEditText.clearFocus();
            }
        });
    }

    /**
     * Without a recently searched store code the screen just finishes, and a request error also
     * finishes it. Otherwise the store is looked up with brand_id, shop_code and limit. A first
     * store with status 1 and the same code updates STORE_CODE, STORE_NAME and the 24-hour flag.
     */
    private void updateStoreInfo() {
        String storeCode = DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED;
        if (TextUtils.isEmpty(storeCode)) {
            finish();
            return;
        }
        getInstance().startLoadingDialog();
        ArrayList<rp2> params = new ArrayList<>();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("brand_id", "1");
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        map.put("shop_code", storeCode);
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        map.put("limit", "20");
        bq2 reqBuilder = new bq2("https://map.order.example/webapi/now", null, map, null, params, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                getInstance().stopLoadingDialog();
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                getInstance().stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonSearchShop jsonSearchShops;
                    try {
                        jsonSearchShops = new Gson().new__4(response, JsonSearchShop.class);
                        if (jsonSearchShops.getStores() == null || jsonSearchShops.getStatus() != 200 || jsonSearchShops.getStores().size() == 0) {
                            return;
                        }
                        JsonShop jsonShop = jsonSearchShops.getStores().get(0);
                        if (jsonShop != null && jsonShop.getStatus() == 1 && jsonShop.getShop_code().equals(storeCode)) {
                            checkShopOpen24H(jsonShop);
                            DataMemory.getInstance().STORE_CODE = jsonShop.getShop_code();
                            DataMemory.getInstance().STORE_NAME = jsonShop.getName();
                        }
                    } catch (nf2 ignored) {

                    }
                }
                finish();

            }
        });
    }

    /**
     * Starts false and becomes true when any service with value "1" matches: by its label text
     * when SHOP_TYPE is 0, and by the name open24hour otherwise. handleContinueOrder reads the
     * flag when adjusting pickup times.
     */
    private void checkShopOpen24H(JsonShop mJsonShop) {
        DataMemory.getInstance().OPEN_24_HOUR = false;
        if (mJsonShop.getServices() != null && mJsonShop.getServices().size() > 0) {
            for (JsonShopService shopService : mJsonShop.getServices()) {
                if (shopService != null && shopService.getValue().equals("1")) {
                    if (DataMemory.getInstance().SHOP_TYPE == 0) {
                        if (!StringUtils.isEmptyOrNull(shopService.getLabel()) && shopService.getLabel().equals("24時間営業")) {
                            DataMemory.getInstance().OPEN_24_HOUR = true;
                        }
                    } else {
                        if (!StringUtils.isEmptyOrNull(shopService.getName()) && shopService.getName().equals("open24hour")) {
                            DataMemory.getInstance().OPEN_24_HOUR = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the time the screen stops, before the base stop runs.
     */
    @Override
    public void onStop() {
        SpoApplication.setTimeChangeTakeOut(new Date());
        super.onStop();
    }

    /**
     * Proposes timeTemp as the new pickup. Going back either clears the cart during a favorite
     * replay or finishes this screen, OptionActivity and OrderActivity. Continuing stores timeTemp
     * as DATE_ORDER and TIME_ORDER_SELECT with seconds 0, updates the label and opens the
     * confirmation.
     */
    private void showDialogAppendTimeOrder(LocalDateTime timeTemp) {
        String strTimePickup = "";
        strTimePickup = DateUtils.formatDatePlusOrder(timeTemp);
        String contentOvertime = getString(R.string.content_plus_time_order, String.valueOf(Constants.TIME_PLUS), strTimePickup);

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_plus_time_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tv_Content = dialog.findViewById(R.id.tv_content_dialog);
        TextView tv_go_to_btn = dialog.findViewById(R.id.tv_left);
        TextView tv_pay_btn = dialog.findViewById(R.id.tv_right);
        tv_go_to_btn.setText(getString(R.string.go_to_option_order));
        tv_pay_btn.setText(getString(R.string.continue_payment));

        tv_Content.setText(contentOvertime);

        tv_go_to_btn.setOnClickListener(view -> {
            dialog.dismiss();
            if (isFromFavorite) {
                clearCart(true);
            } else {
                finishActivity(CartTakeOutActivity.getInstance());
                finishActivity(OptionActivity.getInstance());
                finishActivity(OrderActivity.getInstance());
            }
        });
        tv_pay_btn.setOnClickListener(view -> {
            dialog.dismiss();
            String dateInput = DateUtils.formatDateInput(timeTemp.getYear(), timeTemp.getMonthValue(), timeTemp.getDayOfMonth());
            DataMemory.getInstance().DATE_ORDER = new DateOrderSelect(timeTemp.getYear(), timeTemp.getMonthValue(), timeTemp.getDayOfMonth(), dateInput);
            DataMemory.getInstance().TIME_ORDER_SELECT = new TimeOrderSelect(timeTemp.getHour(), timeTemp.getMinute(), 0);
            String timeToDisplay = DataMemory.getInstance().DATE_ORDER.getDateInput() + " " +
                    DataMemory.getInstance().TIME_ORDER_SELECT.getTimePickupDisplay();
            tvTimePickupOrder.setText(timeToDisplay);
            showDialogOvertimeOrder(getString(R.string.overtime_order, String.valueOf(Constants.TIME_PLUS)), Constants.MODE_NICHIJI_SHITEI);
        });
        // An exception from showing the dialog is printed instead of propagated.
        try {
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog for both modes; immediate mode draws the title in red bold.
     */
    private void showDialogOvertimeOrder(String title, String type) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_overtime_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvLeft = dialog.findViewById(R.id.tvLeft);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        tvTitle.setText(title);
        tvLeft.setText(R.string.cancel);
        tvRight.setText(R.string.ok);
        tvTitle.setTextColor(getResources().getColor(R.color.darkText));
        tvTitle.setTypeface(Typeface.DEFAULT);

        if (type.equals(Constants.MODE_IMASUGU)) {
            tvTitle.setTextColor(getResources().getColor(R.color.baseRed));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tvLeft.setOnClickListener(view -> dialog.dismiss());
        // Confirm requires network. It then resets the warning and entry flags and starts the
        // finish screen for the current mode.
        tvRight.setOnClickListener(view -> {
            if (!AndroidUtil.isNetworkConnected(this)) {
                dialog.dismiss();
                CustomToast.showToast(this, R.string.internet_connect_fail);
                return;
            }
            isShowWarningError = false;
            mIsFromCart = false;
            mIsChooseMenu = false;
            if (DataMemory.getInstance().MODE_ORDER.equals(Constants.MODE_NICHIJI_SHITEI)) {
                Intent iTempTakeOut = new Intent(this, OrderFinishTakeOutActivity.class);
                String dateNichiji = "";
                // Scheduled mode needs both a date and a time input; without them nothing starts
                // and the dialog just closes. The time is joined as date, space, time and
                // converted by convertTimePickupToOrder.
                if (DataMemory.getInstance().DATE_ORDER != null && !DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty()) {
                    String dateNichijiSelected = DataMemory.getInstance().DATE_ORDER.getDateInput();
                    dateNichiji = DateUtils.timeFormatOffDB(dateNichijiSelected);
                    String timeNichiji = "";
                    if (DataMemory.getInstance().TIME_ORDER_SELECT != null && !DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput().isEmpty()) {
                        timeNichiji = DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
                        String timeCurrentWithTimeOrderSelect = dateNichiji + " " + timeNichiji;
                        String timePickUpToOrder = DateUtils.convertTimePickupToOrder(timeCurrentWithTimeOrderSelect);
                        iTempTakeOut.putExtra("user_phone", phoneCustomer);
                        iTempTakeOut.putExtra("user_email", mailCustomer);
                        iTempTakeOut.putExtra("check_show_survey", cbCheckInformation.isChecked());
                        iTempTakeOut.putExtra("time_pickup_to_order", timePickUpToOrder);
                        // pass the selected point card
                        if (POINT_CARD != null && !TextUtils.isEmpty(POINT_CARD.getPointCardNo())) {
                            iTempTakeOut.putExtra("point_type", POINT_CARD.getPointType());
                            iTempTakeOut.putExtra("point_card_no", POINT_CARD.getPointCardNo());
                            iTempTakeOut.putExtra("point_card_no_origin", POINT_CARD.getPointCardNoOrigin());
                        }
                        startActivity(iTempTakeOut);
                    }
                }
            } else if (DataMemory.getInstance().MODE_ORDER.equals(Constants.MODE_IMASUGU)) {
                Intent iTempImasugu = new Intent(this, OrderFinishActivity.class);
                // Immediate mode passes TO for option 2 and DT for every other value.
                String stringDT = DataMemory.getInstance().OPTION_ORDER_SELECTED == 2 ? "TO" : "DT";
                iTempImasugu.putExtra("table_no_order_to_imasugu", stringDT);
                if (POINT_CARD != null && !TextUtils.isEmpty(POINT_CARD.getPointCardNo())) {
                    iTempImasugu.putExtra("point_type", POINT_CARD.getPointType());
                    iTempImasugu.putExtra("point_card_no", POINT_CARD.getPointCardNo());
                    iTempImasugu.putExtra("point_card_no_origin", POINT_CARD.getPointCardNoOrigin());
                }
                startActivity(iTempImasugu);
            }
            dialog.dismiss();
        });
        try {
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OK deletes the favorite whose index arrived in the key_cart_to_delete_favorite extra, or
     * index 0 when the extra is absent; cancel finishes the screen.
     */
    private void showDialogError(String title, String content) {
        String contentOvertime = content + getString(R.string.content_error_menu_blocked);
        CommonButtonDialog dialog = new CommonButtonDialog(this, title, contentOvertime, false);
        dialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
                int position = getIntent().getIntExtra("key_cart_to_delete_favorite", 0);
                deleteFavorite(position);
            }

            @Override
            public void onCancelClicked() {
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Success finishes the screen and shows delete_success 2 s later through a main-thread
     * Handler. An error code shows the server message and also finishes.
     */
    public void deleteFavorite(int position) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        startLoadingDialog();
        PostDeleteMyMenu postDeleteMyMenu = new PostDeleteMyMenu(position);
        String data = new Gson().this__2(postDeleteMyMenu);
        ra3 body = ra3.for__3("application/json; charset=utf-8");
        cq2 reqBuilder = new cq2("https://api.order.example/api/2/deleteMyMenuInfo", null, null, null, data, body, 0);
        new dq2(reqBuilder).do__5(new up2() {
            @Override
            public void onError(aa3 call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().new__4(response, JsonBaseModel.class);
                    } catch (nf2 j) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonBaseModel.getRtnCode() == 0) {
                        finish();
                        new Handler().postDelayed(() -> CustomToast.showToast(CartTakeOutActivity.this, R.string.delete_success), 2000);
                    } else {
                        jsonBaseModel.showErrorMsg(CartTakeOutActivity.this);
                        finish();
                    }
                    stopLoadingDialog();
                } else {
                    stopLoadingDialog();
                }
            }
        });

    }

    /**
     * Sets MODE_ORDER and enables only the matching mode button. Options 2 or 4 give immediate
     * mode with the contact section hidden, and 3 or 5 give scheduled mode with it shown. Other
     * values leave MODE_ORDER as it was, so the MODE_NORMAL check in the order handler can apply.
     */
    private void selectTypeOrderTO() {
        if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 2 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 4) {
            DataMemory.getInstance().MODE_ORDER = Constants.MODE_IMASUGU;
            llOrderToNichijiShitei.setVisibility(View.GONE);
            tvImasugu.setBackground(getDrawable(R.drawable.bg_order_to_on));
            tvImasugu.setTextColor(getResources().getColor(R.color.white));
            tvImasugu.setAlpha(1);
            tvImasugu.setEnabled(true);
            tvImasugu.setClickable(true);

            tvNichijiShitei.setEnabled(false);
            tvNichijiShitei.setClickable(false);
            tvNichijiShitei.setBackground(getDrawable(R.drawable.bg_imasugu_disable));
            tvNichijiShitei.setAlpha((float) 0.7);
            tvNichijiShitei.setTextColor(getResources().getColor(R.color.black));
        } else if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) {
            DataMemory.getInstance().MODE_ORDER = Constants.MODE_NICHIJI_SHITEI;
            llOrderToNichijiShitei.setVisibility(View.VISIBLE);
            tvNichijiShitei.setBackground(getDrawable(R.drawable.bg_order_to_on));
            tvNichijiShitei.setTextColor(getResources().getColor(R.color.white));
            tvNichijiShitei.setAlpha(1);
            tvNichijiShitei.setEnabled(true);
            tvNichijiShitei.setClickable(true);

            tvImasugu.setEnabled(false);
            tvImasugu.setClickable(false);
            tvImasugu.setBackground(getDrawable(R.drawable.bg_imasugu_disable));
            tvImasugu.setAlpha((float) 0.7);
            tvImasugu.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * typeMessageDisplay codes 1, 2 and 3 map to these three checks, which
     * showWarningOutOfStockDialog uses to choose its text.
     */
    public static boolean isOverSaleDateMessage(JsonChoicedMenuData data) {
        return data.getTypeMessageDisplay() == 1;
    }

    public static boolean isOverSaleTimeMessage(JsonChoicedMenuData data) {
        return data.getTypeMessageDisplay() == 2;
    }

    public static boolean isOutOfStockMessage(JsonChoicedMenuData data) {
        return data.getTypeMessageDisplay() == 3;
    }

    /**
     * A specific text is used only when exactly one kind of problem is present by
     * typeMessageDisplay. Any mix, or none, falls back to the common text. The listener callbacks
     * are empty.
     */
    private void showWarningOutOfStockDialog() {
        isShowWarningError = true;
        String textWarning;
        boolean isOverSaleDate = cartData.getData().stream().anyMatch(item -> isOverSaleDateMessage(item));
        boolean isOverSaleTime = cartData.getData().stream().anyMatch(item -> isOverSaleTimeMessage(item));
        boolean isOutOfStock = cartData.getData().stream().anyMatch(item -> isOutOfStockMessage(item));

        if (isOverSaleDate && !isOverSaleTime && !isOutOfStock) {
            textWarning = getResources().getString(R.string.waring_over_sale_date);
        } else if (!isOverSaleDate && isOverSaleTime && !isOutOfStock) {
            textWarning = getResources().getString(R.string.waring_over_sale_time);
        } else if (!isOverSaleDate && !isOverSaleTime && isOutOfStock) {
            textWarning = getResources().getString(R.string.waring_out_of_stock_v2);
        } else {
            textWarning = getResources().getString(R.string.waring_common_error_send_order);
        }
        dialogWarning = new CommonWarningDialog(this, textWarning, getResources().getString(R.string.ok), true);
        dialogWarning.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
            }

            @Override
            public void onCancelClicked() {

            }
        });
        try {
            dialogWarning.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialogWarning.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when PAYMENT_TYPE is empty. Confirming opens PaymentManagementActivity without the
     * from_type_register extra that the other entry points pass.
     */
    private void showSetPaymentDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_set_payment);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView tvLeft = dialog.findViewById(R.id.tvLeft);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        tvLeft.setOnClickListener(view -> dialog.dismiss());
        tvRight.setOnClickListener(view -> {
            startActivity(new Intent(this, PaymentManagementActivity.class));
            dialog.dismiss();
        });

        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        dialog.show();
    }
}
