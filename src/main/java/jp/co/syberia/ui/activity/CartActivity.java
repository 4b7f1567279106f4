/*
 * Shows the order cart and, on entry, either adds the item chosen on the option screen, adds each
 * menu of a saved favorite one request at a time, or only reloads the saved cart. Adding runs
 * initFavorite or initOption, then getCouponData (a coupon lookup for the pop-up item, then one
 * for the main item), then addMenuToCart and sendChoiceMenu, whose reply becomes cartData and is
 * drawn by refreshUI. Most state is shared through the DataMemory singleton and the cart copy that
 * SpoApplication saves, so choices, stock lists and order errors from other screens decide what is
 * shown here. Row deletes and quantity changes go back through changeChoiceMenu and the same send
 * path. Payment and point-card choices made here are read when the scan button starts the order.
 */
package jp.co.syberia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.entity.CardType;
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
import jp.co.syberia.ui.dialog.CommonButtonDialog;
import jp.co.syberia.ui.dialog.CommonWarningDialog;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.TypeCardDialog;
import jp.co.syberia.ui.dialog.TypePointCardDialog;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

import unnamed.Header;
import unnamed.GetRequest;
import unnamed.HttpClient;
import unnamed.JsonRequest;
import unnamed.MediaType;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.StringHelper;

public class CartActivity extends BaseDrawerActivity {
    @BindView
    public LinearLayout cartList;
    @BindView
    public TextView tvMain;
    @BindView
    public TextView tvOption;
    @BindView
    public TextView tvCart;
    @BindView
    public TextView tvPay;
    @BindView
    public RelativeLayout titleLayout;
    @BindView
    public RelativeLayout lyDrawer;
    @BindView
    public ScrollView scvMain;
    @BindView
    public RelativeLayout rlScanBtn;
    @BindView
    public Button setPaymentBtn;
    @BindView
    public TextView tvPaymentInfo;
    @BindView
    public RelativeLayout rltPaymentInfo;
    @BindView
    public RelativeLayout rlTotalPrice;
    @BindView
    public Button scanBtn;
    @BindView
    public Button chooseBtn;
    @BindView
    public Button setPointBtn;
    @BindView
    public RelativeLayout rltPointInfo;
    @BindView
    public TextView tvPointInfo;
    @BindView
    public TextView tvPrice;
    @BindView
    public TextView tvStoreName;
    /**
     * Read from the intent in initWidget. True switches the screen to adding a saved favorite's
     * menus, hides the choose button and the back arrow, and makes clickBack do nothing.
     */
    public boolean isFromFavorite = false;
    public CommonWarningDialog dialogWarning;

    /**
     * Assigned in initWidget and never cleared here, so it points at the most recently created
     * cart screen. updateStoreInfo reaches the loading dialog through it.
     */
    public static CartActivity instance;

    public static CartActivity getInstance() {
        return instance;
    }

    /**
     * Menu id sent with an added item. A DataMemory.MENU_ID of "-1" means only the saved cart is
     * shown, and an empty id falls back to "0" outside favorite mode.
     */
    public String menuID = "0";
    public LayoutInflater inflater;
    public JsonChoicedMenuModel cartData;
    /**
     * Selection groups for the item being added: one size, one pop-up item, any number of options,
     * one set and one set change, each null when not chosen. initOption or initFavorite fills them
     * and addMenuToCart reads them.
     */
    public JsonOption SIZE;
    public JsonOption POP;
    public JsonOption SET;
    public JsonOption CHANGE_SET;

    public ArrayList<JsonOption> OPTION;
    /**
     * Payment picker entries, rebuilt by dealGetPaymentInfo with the "PP" entry first and the "CC"
     * entry second.
     */
    public ArrayList<CardType> cardItem = new ArrayList<>();
    /**
     * Favorite progress. FAVORITE_COUNT is how many favorite menus to add and FINISH_COUNT how
     * many replies have come back. initFavorite adds the menu at index FINISH_COUNT, and when the
     * two match the reply is treated as final. Both stay 0 outside favorite mode, so every reply
     * there takes the final branch.
     */
    public int FAVORITE_COUNT = 0;
    public int FINISH_COUNT = 0;
    /**
     * Base price of the item being added; addMenuToCart adds the size and pop-up prices to it. It
     * is 0 when only the cart is reloaded.
     */
    public int MENU_PRICE = 0;
    /**
     * Picker start index set by getTypeCard: 0 for the "PP" entry and 1 for the "CC" entry,
     * matching the order in which cardItem is built.
     */
    public int position;
    public String MENU_CODE;
    public boolean mIsFromCart;
    /**
     * Tracks the row just added so that going back can remove it. -2 means nothing is tracked (the
     * starting value and the cart-only case), -1 means waiting for the first reply, 0 or more is
     * that row's tray id, and -3 means a removal has been sent and its reply must not redraw the
     * screen.
     */
    public int orderTrayIdTemp = -2;
    /**
     * Quantity of the item being added, also sent with its coupon lookup. It stays 1 unless a
     * favorite menu supplies its own amount.
     */
    public int AMOUNT = 1;
    /**
     * Set when any favorite add comes back with a non-zero return code. After the last reply the
     * server cart is reset and the screen closes.
     */
    public boolean getFoodError = false;
    /**
     * Limits the stock and sale warning to one showing per visit. continueOrder clears it so the
     * warning can show again after an order attempt.
     */
    public boolean isShowWarningError;
    /**
     * Coupon applied to the item being added: the larger discount of the main-item lookup and
     * POP_COUPON, with ties going to POP_COUPON.
     */
    public JsonPickUpCouponData COUPON_DATA;
    /**
     * Coupon found for the pop-up item in the first lookup phase, or null when there is none.
     */
    public JsonPickUpCouponData POP_COUPON;
    public JsonItemCardRegistered PAYPAY_INFO;
    public JsonGetCardInfoModel CARD_INFO;
    public ArrayList<JsonPointCard> jsonPointCards = new ArrayList<>();
    /**
     * Point card passed to the scan screen by continueOrder. It starts as the first listed card
     * and changes through the point picker.
     */
    public JsonPointCard POINT_CARD;
    /**
     * Seconds left in the countdown dialog, rewritten on every tick.
     */
    public int countdownValue = 30;

    @Override
    public void initWidget() {
        // The inflater is kept for addCartItem, which inflates one row per cart entry.
        inflater = LayoutInflater.from(this);
        isFromFavorite = getIntent().getBooleanExtra("key_favorite_is_favorite", false);
        // The list and the scan area stay hidden until the first real cart reply; refreshUI(true)
        // shows them.
        scvMain.setVisibility(View.GONE);
        rlScanBtn.setVisibility(View.GONE);
        // The back arrow is hidden in favorite mode, where clickBack does nothing anyway.
        enableBack(!isFromFavorite);
        enableMenu(true);
        super.initWidget();
        // Set after the base setup so the static instance is only published once the screen is
        // configured.
        instance = this;
        chooseBtn.setVisibility(isFromFavorite ? View.GONE : View.VISIBLE);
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
        // Scan starts disabled while out-of-stock mode is on. refreshUI turns it back on once no
        // row is flagged, or when the cart is empty.
        onOffScanBtn(!DataMemory.getInstance().IS_OUT_OF_STOCK);
    }

    private void setYellowStyle(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.yellowText));
        tv.setBackgroundResource(R.drawable.corner3_yellow);
    }

    private void setRedtyle(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.corner3_red);
    }

    private void setWhiteStyle(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.darkText));
        tv.setBackgroundResource(R.drawable.corner_white);
    }

    @Override
    public void initData() {
        super.initData();
        // Rows are removed before any request, so a reload never stacks new rows on top of rows
        // from an earlier draw.
        cartList.removeAllViews();
        // Payment and point-card data are requested through the base class. Their results are
        // shown by dealGetPaymentInfo and dealDPointCardPushData, which onResume also calls.
        getSukipassAndPaymentInfo();
        getDPointCardPushData();
        menuID = DataMemory.getInstance().MENU_ID;
        if (!TextUtils.isEmpty(menuID)) {
            // "-1" means no new item. The saved cart is loaded into DataMemory and, if one exists,
            // an empty add is sent only to get the server's current cart. With no saved cart
            // nothing is requested and the list stays empty.
            if (menuID.equals("-1")) {
                SpoApplication.getCartDatas();
                if (DataMemory.getInstance().CART_DATAS != null) {
                    this.cartData = DataMemory.getInstance().CART_DATAS;
                    mIsFromCart = true;
                    initOption();
                }
            } else {
                // A real menu id in favorite mode still goes through initFavorite, which replaces
                // menuID with each favorite menu's own id.
                if (isFromFavorite) {
                    initFavorite();
                } else {
                    initOption();
                }
            }
        } else {
            if (isFromFavorite) {
                initFavorite();
            } else {
                // Without a menu id, "0" is used so that the later parse in addMenuToCart has a
                // number.
                this.menuID = "0";
                initOption();
            }
        }
    }

    /**
     * Adds one favorite menu, the one at index FINISH_COUNT. sendChoiceMenu calls back here after
     * each reply until FINISH_COUNT reaches FAVORITE_COUNT, so the menus reach the server one at a
     * time and in list order. A missing or empty favorite returns without sending anything.
     */
    private void initFavorite() {
        if (DataMemory.getInstance().CHOOSE_FAVORITE_MENU == null || DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus() == null || DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size() <= 0)
            return;
        // The count is re-read on every call, so it always matches the current favorite list.
        FAVORITE_COUNT = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size();
        if (FAVORITE_COUNT > FINISH_COUNT) {
            JsonMenuDetail jsonMenuDetail = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().get(FINISH_COUNT);

            // The size is rebuilt from the detail's size name, select id and size codes with price
            // 0, so addMenuToCart adds nothing extra for size here.
            SIZE = new JsonOption();
            SIZE.setName(!TextUtils.isEmpty(jsonMenuDetail.getSizeName()) ? jsonMenuDetail.getSizeName() : "");
            SIZE.setPrice(0);

            if (jsonMenuDetail.getSelectId() != null) {
                SIZE.setSelectId(jsonMenuDetail.getSelectId());
            } else {
                // -1 marks "no size select id"; addMenuToCart then uses the constructor without
                // one.
                SIZE.setSelectId(-1);
            }
            ArrayList<ChoicedOesmenu> arrSize = new ArrayList<>();
            // The size codes are used only when the menu has menu codes; otherwise the size keeps
            // an empty list.
            if (jsonMenuDetail.getOesMenuCodes() != null && !jsonMenuDetail.getOesMenuCodes().isEmpty())
                arrSize = jsonMenuDetail.getOesMenuCodeSize();
            SIZE.setOesMenuCodes(arrSize);

            // Only the first pop-up, set and set change are kept, while the option list is taken
            // whole. Empty lists become null so that addMenuToCart skips those groups.
            POP = jsonMenuDetail.getPopup() != null && jsonMenuDetail.getPopup().size() > 0 ? jsonMenuDetail.getPopup().get(0) : null;

            OPTION = jsonMenuDetail.getOption() != null && jsonMenuDetail.getOption().size() > 0 ? jsonMenuDetail.getOption() : null;

            SET = jsonMenuDetail.getSet() != null && jsonMenuDetail.getSet().size() > 0 ? jsonMenuDetail.getSet().get(0) : null;

            CHANGE_SET = jsonMenuDetail.getChangeSet() != null && jsonMenuDetail.getChangeSet().size() > 0 ? jsonMenuDetail.getChangeSet().get(0) : null;

            MENU_PRICE = jsonMenuDetail.getPrice();

            String mCodeSize = "";
            String mCodeMenu = "";

            // The code for the main lookup prefers the first size code and falls back to the first
            // menu code. If both are empty the code stays empty, and getCouponData then skips the
            // main lookup.
            if (jsonMenuDetail.getOesMenuCodeSize() != null && jsonMenuDetail.getOesMenuCodeSize().size() > 0) {
                mCodeSize = jsonMenuDetail.getOesMenuCodeSize().get(0).getOesMenuCode();
            }

            if (mCodeSize.equals("")) {
                if (jsonMenuDetail.getOesMenuCodes() != null && jsonMenuDetail.getOesMenuCodes().size() > 0) {
                    mCodeMenu = jsonMenuDetail.getOesMenuCodes().get(0).getOesMenuCode();
                }
            } else {
                mCodeMenu = mCodeSize;
            }
            menuID = String.valueOf(jsonMenuDetail.getMenuId());
            final String mPopCodeMenu = POP != null && POP.getOesMenuCodes() != null && POP.getOesMenuCodes().size() > 0 ? POP.getOesMenuCodes().get(0).getOesMenuCode() : "";

            AMOUNT = jsonMenuDetail.getAmount();
            // Cleared so that a coupon found for the previous favorite is not applied to this one.
            POP_COUPON = null;
            // The first lookup phase is for the pop-up item only when one exists; otherwise the
            // chain starts with the main item.
            if (POP != null) {
                getCouponData(true, mCodeMenu, mPopCodeMenu);
            } else {
                getCouponData(false, mCodeMenu, mPopCodeMenu);
            }
        }
    }

    /**
     * Prepares the coupon lookup and the add for the item chosen on the option screen. When only
     * the cart is wanted, it clears every selection so the add carries no menu.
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
            // -1 asks refreshUI to record the new row's tray id, which clickBack later uses to
            // remove that row.
            orderTrayIdTemp = -1;
            SIZE = DataMemory.getInstance().CHOOSE_SIZE;
            POP = DataMemory.getInstance().CHOOSE_POP;
            OPTION = DataMemory.getInstance().CHOOSE_OPTION;
            SET = DataMemory.getInstance().CHOOSE_SET;
            CHANGE_SET = DataMemory.getInstance().CHOOSE_CHANGE;
            MENU_PRICE = DataMemory.getInstance().MENU_PRICE;
            MENU_CODE = DataMemory.getInstance().MENU_CODE;
        }
        String mCodeMenu = "";
        // With a size chosen, its first code is used. A size with no codes leaves the code empty
        // and skips the main lookup. Without a size, MENU_CODE is used, or an empty string when it
        // is null.
        if (SIZE != null) {
            if (SIZE.getOesMenuCodes() != null && SIZE.getOesMenuCodes().size() > 0) {
                mCodeMenu = SIZE.getOesMenuCodes().get(0).getOesMenuCode();
            }
        } else {
            mCodeMenu = MENU_CODE != null ? MENU_CODE : "";
        }
        String mPopCodeMenu = POP != null && POP.getOesMenuCodes() != null && POP.getOesMenuCodes().size() > 0 ? POP.getOesMenuCodes().get(0).getOesMenuCode() : "";
        if (POP != null) {
            getCouponData(true, mCodeMenu, mPopCodeMenu);
        } else {
            getCouponData(false, mCodeMenu, mPopCodeMenu);
        }
    }

    /**
     * Builds the add request from the current selection and the applied coupon, then sends it with
     * AMOUNT through sendChoiceMenu.
     */
    private void addMenuToCart() {
        String couponId = COUPON_DATA != null ? COUPON_DATA.getCouponId() : "";
        int selected_id = SIZE != null ? SIZE.getSelectId() : -1;
        int size_price = SIZE != null ? SIZE.getPrice() : 0;
        int pop_price = POP != null ? POP.getPrice() : 0;
        // Only the base, size and pop-up prices make up this total. Options, set and change carry
        // their own prices inside their ChoicedOption entries. Example: 300 + 50 + 100 = 450.
        int total_price = MENU_PRICE + size_price + pop_price;

        ArrayList<ChoicedOesmenu> arrOESMenuSize = new ArrayList<>();
        // A missing or empty code list is replaced by a new empty list, so no group in the request
        // holds a null list.
        arrOESMenuSize = SIZE != null && SIZE.getOesMenuCodes() != null && !SIZE.getOesMenuCodes().isEmpty() ? SIZE.getOesMenuCodes() : arrOESMenuSize;

        ArrayList<ChoicedOption> choicedPops = new ArrayList<>();
        ArrayList<ChoicedOption> choicedOptions = new ArrayList<>();
        ArrayList<ChoicedOption> choicedSets = new ArrayList<>();
        ArrayList<ChoicedOption> choicedChanges = new ArrayList<>();
        if (POP != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuPop = new ArrayList<>();
            arrOESMenuPop = POP.getOesMenuCodes() != null && !POP.getOesMenuCodes().isEmpty() ? POP.getOesMenuCodes() : arrOESMenuPop;
            choicedPops.add(new ChoicedOption(POP.getSelectId(), POP.getPrice(), arrOESMenuPop));
        }
        if (OPTION != null) {
            // Every chosen option becomes its own entry, unlike the single pop-up, set and change
            // entries.
            for (JsonOption option : OPTION) {
                ArrayList<ChoicedOesmenu> arrOESMenuOption = new ArrayList<>();
                arrOESMenuOption = option.getOesMenuCodes() != null && !option.getOesMenuCodes().isEmpty() ? option.getOesMenuCodes() : arrOESMenuOption;
                choicedOptions.add(new ChoicedOption(option.getSelectId(), option.getPrice(), arrOESMenuOption));
            }
        }
        if (SET != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuSet = new ArrayList<>();
            arrOESMenuSet = SET.getOesMenuCodes() != null && !SET.getOesMenuCodes().isEmpty() ? SET.getOesMenuCodes() : arrOESMenuSet;
            choicedSets.add(new ChoicedOption(SET.getSelectId(), SET.getPrice(), arrOESMenuSet));
        }
        if (CHANGE_SET != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuChange = new ArrayList<>();
            arrOESMenuChange = CHANGE_SET.getOesMenuCodes() != null && !CHANGE_SET.getOesMenuCodes().isEmpty() ? CHANGE_SET.getOesMenuCodes() : arrOESMenuChange;
            choicedChanges.add(new ChoicedOption(CHANGE_SET.getSelectId(), CHANGE_SET.getPrice(), arrOESMenuChange));
        }
        PostChoicedMenu postChoicedMenu;
        // -1 means no size select id, so the constructor without one is used.
        if (selected_id == -1) {
            postChoicedMenu = new PostChoicedMenu(Integer.parseInt(menuID), total_price, AMOUNT, arrOESMenuSize, choicedPops, choicedOptions, choicedSets, choicedChanges);
        } else {
            postChoicedMenu = new PostChoicedMenu(Integer.parseInt(menuID), selected_id, total_price, AMOUNT, arrOESMenuSize, choicedPops, choicedOptions, choicedSets, choicedChanges);
        }
        ArrayList<PostChoicedMenu> menus = new ArrayList<>();
        // When only reloading the cart the menu list stays empty. The reply is still stored as the
        // current cart by sendChoiceMenu.
        if (!mIsFromCart) menus.add(postChoicedMenu);
        String storeCode = DataMemory.getInstance().STORE_CODE;
        // A coupon id is parsed to an int and sent only when a coupon was found; otherwise the
        // model is built without one.
        PostChoicedMenuModel postChoicedMenuModel = !TextUtils.isEmpty(couponId) ? new PostChoicedMenuModel(Integer.parseInt(couponId), menus, storeCode) : new PostChoicedMenuModel(menus, storeCode);
        sendChoiceMenu(AMOUNT, postChoicedMenuModel);
    }

    /**
     * Redraws the rows from cartData. isRefresh is true only for a fresh server reply: it shows
     * the list, reverses the rows in place and captures the new row's tray id. Redraws after stock
     * updates pass false so the stored order is not flipped back.
     */
    private void refreshUI(boolean isRefresh) {
        cartList.removeAllViews();
        // With no cart at all, only the price is reset and the rest of the screen is left as it
        // was.
        if (cartData == null) {
            tvPrice.setText(AndroidUtil.formatPrice(null));
            return;
        }
        if (cartData.getData() != null && cartData.getData().size() > 0) {
            ArrayList<JsonChoicedMenuData> choicedMenuData = cartData.getData();
            if (isRefresh) {
                scvMain.setVisibility(View.VISIBLE);
                rlScanBtn.setVisibility(View.VISIBLE);
                Collections.reverse(choicedMenuData);
            }
            if (isRefresh) {
                cartData.setData(choicedMenuData);
                if (orderTrayIdTemp == -1) {
                    // After reversal the first row is the last one in the server's order. It is
                    // taken only while -1 is pending, so a tracked id is never overwritten.
                    orderTrayIdTemp = choicedMenuData.get(0).getOrderTrayIdTemp();
                }
            }
            rlTotalPrice.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = scanBtn.getLayoutParams();
            // 132 dp converted to pixels; at density 2.0 the button becomes 264 px wide.
            layoutParams.width = (int) (getBaseContext().getResources().getDisplayMetrics().density * 132);
            scanBtn.setLayoutParams(layoutParams);

            int totalPrice = cartData.getTotalPrice();
            tvPrice.setText(AndroidUtil.formatPrice(totalPrice));

            // Sale-date and sale-time lists come from the last failed order send, if there was
            // one. Stock flags come from the shared out-of-stock list.
            JsonSendOrderErrorModel model = DataMemory.getInstance().RETURN_8_SEND_ORDER;
            for (JsonChoicedMenuData jsonChoicedMenuData : cartData.getData()) {
                jsonChoicedMenuData.handleOutOfStock(DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP, jsonChoicedMenuData);
                if (model != null) {
                    if (model.getSaleOverDates() != null && model.getSaleOverDates().size() > 0) {
                        jsonChoicedMenuData.handleSaleOverDate(model.getSaleOverDates(), jsonChoicedMenuData);
                    }
                    if (model.getSaleOverTimes() != null && model.getSaleOverTimes().size() > 0) {
                        jsonChoicedMenuData.handleSaleOverTime(model.getSaleOverTimes(), jsonChoicedMenuData);
                    }
                }
                addCartItem(jsonChoicedMenuData);
            }

            // Any flagged row shows the warning, but only if it has not been shown since the last
            // order attempt.
            if ((cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOutOfStock) || cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleDate) ||
                    cartData.getData().stream().anyMatch(JsonChoicedMenuData::isOverSaleTime)) && !isShowWarningError) {
                showWarningOutOfStockDialog();
            }
            // the scan button is enabled only when no item is out of stock or outside its sale date/time
            onOffScanBtn(!(!cartData.getData().stream().noneMatch(JsonChoicedMenuData::isOverSaleDate) || !cartData.getData().stream().noneMatch(JsonChoicedMenuData::isOverSaleTime) || !cartData.getData().stream().noneMatch(JsonChoicedMenuData::isOutOfStock)));
            tvStoreName.setText(!TextUtils.isEmpty(DataMemory.getInstance().STORE_NAME) ? DataMemory.getInstance().STORE_NAME : "");
        } else {
            // An empty cart clears the saved copy and keeps scan enabled. In favorite mode the
            // store is looked up again and the screen then closes.
            onOffScanBtn(true);
            DataMemory.getInstance().CART_DATAS = null;
            SpoApplication.setCartDatas();
            if (isFromFavorite) {
                updateStoreInfo();
            } else tvPrice.setText(AndroidUtil.formatPrice(null));
        }
    }

    /**
     * Inflates one row, fills it from a cart entry, and wires its delete and quantity controls;
     * both controls go through changeChoiceMenu.
     */
    private void addCartItem(final JsonChoicedMenuData jsonChoicedMenuData) {
        View view = inflater.inflate(R.layout.item_cart, null);
        final TextView tvMenuName = view.findViewById(R.id.tvMenuName);
        final TextView tvMenuOption = view.findViewById(R.id.tvMenuOption);
        final TextView tvAmount = view.findViewById(R.id.tvAmount);
        final Button deleteBtn = view.findViewById(R.id.deleteBtn);
        final TextView tvMenuPrice = view.findViewById(R.id.tvMenuPrice);
        TextView tvTotalSize1 = view.findViewById(R.id.tvTotalSize1);
        TextView tvTotalPrice1 = view.findViewById(R.id.tvTotalPrice1);
        TextView tvTotalSize2 = view.findViewById(R.id.tvTotalSize2);
        TextView tvTotalPrice2 = view.findViewById(R.id.tvTotalPrice2);
        ImageView couponImg = view.findViewById(R.id.couponImg);
        TextView tvCouponPrice = view.findViewById(R.id.tvCouponPrice);
        RelativeLayout couponLayout = view.findViewById(R.id.couponLayout);
        ImageView imgOutOfStock = view.findViewById(R.id.img_out_of_stock_cart);
        imgOutOfStock.setVisibility(jsonChoicedMenuData.isOutOfStock() || jsonChoicedMenuData.isOverSaleDate() ||
                jsonChoicedMenuData.isOverSaleTime() ? View.VISIBLE : View.GONE);
        // Only one icon shows: sale date wins over sale time, which wins over out of stock.
        if (jsonChoicedMenuData.isOverSaleDate()) {
            imgOutOfStock.setImageResource(R.drawable.ic_over_date);
        } else if (jsonChoicedMenuData.isOverSaleTime()) {
            imgOutOfStock.setImageResource(R.drawable.ic_over_time);
        } else if (jsonChoicedMenuData.isOutOfStock()) {
            imgOutOfStock.setImageResource(R.drawable.ic_out_of_stock);
        }
        final String name = !TextUtils.isEmpty(jsonChoicedMenuData.getName()) ? jsonChoicedMenuData.getName() : "";
        tvMenuName.setText(name);
        // Each single-choice group adds its first entry's name plus a newline. The set change
        // comes last and has no newline.
        String SIZE = jsonChoicedMenuData.getSize() != null && jsonChoicedMenuData.getSize().size() > 0 ? jsonChoicedMenuData.getSize().get(0).getName() + "\n" : "";
        String POP = jsonChoicedMenuData.getPopup() != null && jsonChoicedMenuData.getPopup().size() > 0 ? jsonChoicedMenuData.getPopup().get(0).getName() + "\n" : "";
        String OPTION = "";
        if (jsonChoicedMenuData.getOption() != null) {
            for (JsonChoicedOption option : jsonChoicedMenuData.getOption()) {
                // Each option adds its name plus a space and a newline, so options appear one per
                // line.
                OPTION = StringHelper.builder(OPTION).append(option.getName()).append(" \n").toString();
            }
        }
        String SET = jsonChoicedMenuData.getSet() != null && jsonChoicedMenuData.getSet().size() > 0 ? jsonChoicedMenuData.getSet().get(0).getName() + "\n" : "";
        String CHANGE_SET = jsonChoicedMenuData.getChangeSet() != null && jsonChoicedMenuData.getChangeSet().size() > 0 ? jsonChoicedMenuData.getChangeSet().get(0).getName() : "";
        tvMenuOption.setText(SIZE + POP + OPTION + SET + CHANGE_SET);

        tvAmount.setText(String.valueOf(jsonChoicedMenuData.getAmount()));
        int size_price = jsonChoicedMenuData.getSize() != null && jsonChoicedMenuData.getSize().size() > 0 ? jsonChoicedMenuData.getSize().get(0).getPrice() : 0;
        int options_price = 0;
        if (jsonChoicedMenuData.getOption() != null) {
            for (JsonChoicedOption option : jsonChoicedMenuData.getOption()) {
                options_price += option.getPrice();
            }
        }

        int pop_price = jsonChoicedMenuData.getPopup() != null && jsonChoicedMenuData.getPopup().size() > 0 ? jsonChoicedMenuData.getPopup().get(0).getPrice() : 0;
        int set_price = jsonChoicedMenuData.getSet() != null && jsonChoicedMenuData.getSet().size() > 0 ? jsonChoicedMenuData.getSet().get(0).getPrice() : 0;
        int change_price = jsonChoicedMenuData.getChangeSet() != null && jsonChoicedMenuData.getChangeSet().size() > 0 ? jsonChoicedMenuData.getChangeSet().get(0).getPrice() : 0;
        // The unit price is the entry's price plus every chosen part. For example 300 + 50 size +
        // 0 pop-up + 30 options + 200 set + 0 change = 580; with amount 2 the row total is 1160.
        int total_price = jsonChoicedMenuData.getPrice() + size_price + pop_price + options_price + set_price + change_price;
        tvMenuPrice.setText(AndroidUtil.formatPrice(total_price));
        // The second total label always shows the item count; the first one is filled only when a
        // coupon applies.
        tvTotalSize2.setText("合計金額(" + jsonChoicedMenuData.getAmount() + "点)");
        int totalPrice = total_price * jsonChoicedMenuData.getAmount();
        tvTotalPrice1.setText(AndroidUtil.formatPrice(totalPrice));
        if (jsonChoicedMenuData.getCouponPrice() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            tvTotalSize1.setText("合計金額(" + jsonChoicedMenuData.getAmount() + "点)");
            int maxUseCard = COUPON_DATA != null ? Integer.parseInt(COUPON_DATA.getUseableCount()) : 0;

            if (jsonChoicedMenuData.getAmount() <= maxUseCard) {
                jsonChoicedMenuData.getAmount();
            }

            // The coupon price is taken off the row total once, not per unit: 1160 - 100 shows
            // 1060.
            int couponPrice = jsonChoicedMenuData.getCouponPrice();
            int totalPriceCoupon = totalPrice - couponPrice;
            tvTotalPrice2.setText(AndroidUtil.formatPrice(totalPriceCoupon));
            tvCouponPrice.setText("-" + AndroidUtil.formatPrice(couponPrice));

            // The coupon image loads only when there is an image URL and the context is accepted
            // by AndroidUtil's check; a placeholder shows until the image arrives.
            if (!TextUtils.isEmpty(jsonChoicedMenuData.getCouponImage()) && AndroidUtil.isValidContextForGlide(CartActivity.this)) {
                RequestManager.with(getApplicationContext()).load(jsonChoicedMenuData.getCouponImage())
                        .apply(new RequestOptions().placeholder(R.drawable.default_coupon)).into(couponImg);
            }
        } else {
            // Without a coupon, the discounted total shows the full row total.
            couponLayout.setVisibility(View.GONE);
            tvTotalPrice2.setText(AndroidUtil.formatPrice(totalPrice));
        }

        deleteBtn.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(this, R.style.MyDialog);
            dialog.setContentView(R.layout.dialog_delete_from_cart);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvLeft = dialog.findViewById(R.id.tvLeft);
            TextView tvRight = dialog.findViewById(R.id.tvRight);

            tvTitle.setText(R.string.delete_from_cart);
            tvLeft.setText(R.string.cancel);
            tvRight.setText(R.string.delete);
            tvLeft.setOnClickListener(v1 -> dialog.dismiss());
            tvRight.setOnClickListener(v12 -> {
                // Without network the dialog closes and nothing is sent.
                if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
                    CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
                    dialog.dismiss();
                    return;
                }

                startLoadingDialog();
                // An amount of 0 tells the server to remove this row.
                changeChoiceMenu(0, jsonChoicedMenuData);
                dialog.dismiss();
            });
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.show();
        });

        tvAmount.setOnClickListener(view1 -> {
            // The quantity picker offers 1 to 20.
            final String[] str = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
            AndroidUtil.softInputStateHidden(CartActivity.this);
            new AlertDialog.Builder(CartActivity.this).setTitle(R.string.amount).setItems(str, (arg0, arg1) -> {
                if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
                    CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
                    return;
                }
                String amount = str[arg1];
                // The label changes before the server answers. If the reply fails, the label keeps
                // the new value until the next redraw.
                tvAmount.setText(amount);
                final int amountInt = Integer.parseInt(amount);
                startLoadingDialog();
                changeChoiceMenu(amountInt, jsonChoicedMenuData);
            }).show();
        });
        cartList.addView(view);
    }

    /**
     * Posts the cart change and handles the reply. amount is the quantity sent, where 0 means a
     * delete, and it steers the favorite counters.
     */
    private void sendChoiceMenu(final int amount, PostChoicedMenuModel postChoicedMenuModel) {
        if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
            CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
            return;
        }

        String json = new Gson().toJson(postChoicedMenuModel);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JsonRequest request = new JsonRequest("https://order-api.example/api/2/choicedMenuV2", null, null, null, json, mediaType, 0);
        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
                if (isFromFavorite) {
                    if (amount == 0) {
                        // On a request failure, a delete stops favorite progress. An add counts as
                        // done and moves on to the next favorite if any remain.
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
            public void onResponse(final String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    if (isFromFavorite) {
                        // A delete sets both counters to -1 so they match below, and the reply is
                        // handled as final, which resets them to 0.
                        if (amount == 0) {
                            FINISH_COUNT = -1;
                            FAVORITE_COUNT = -1;
                        } else {
                            // Outside favorite mode both counters stay 0, so the equality check
                            // below always passes.
                            if (FAVORITE_COUNT != 0) {
                                FINISH_COUNT++;
                            }
                        }
                    }
                    JsonChoicedMenuModel jsonChoicedMenuModel;
                    try {
                        jsonChoicedMenuModel = new Gson().fromJson(response, JsonChoicedMenuModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // Return code 6 while adding favorites shows the blocked-menu dialog instead
                    // of the cart, and no further favorites are sent.
                    if (jsonChoicedMenuModel.getRtnCode() == 6 && isFromFavorite) {
                        CartActivity.this.showDialogError(jsonChoicedMenuModel.getErrTitle(), jsonChoicedMenuModel.getErrMsg());
                        return;
                    } else if (jsonChoicedMenuModel.getRtnCode() != 0) {
                        // Other non-zero codes show the server's message. In favorite mode the
                        // remaining menus are still sent, and the cart is reset at the end.
                        jsonChoicedMenuModel.showErrorMsg(CartActivity.this);
                        if (isFromFavorite) {
                            getFoodError = true;
                        }
                    }
                    // Matching counters mean this was the last expected reply. The counters reset,
                    // the cart is stored only on success, and the list is redrawn unless a
                    // back-press removal is in flight or a favorite failed.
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
                        }
                        stopLoadingDialog();

                        if (getFoodError) {
                            // After any favorite failure, the server cart is reset and the screen
                            // closes.
                            clearCart();
                        }
                    } else {
                        // Otherwise the next favorite menu is sent.
                        if (FINISH_COUNT < FAVORITE_COUNT) {
                            if (isFromFavorite) {
                                initFavorite();
                            }
                        }
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cart;
    }

    /**
     * Starts the order. It needs network and a stored cart; when no payment type is set, it offers
     * to register one instead.
     */
    @OnClick
    public void scanBtn() {
        if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
            CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
            return;
        }
        if (DataMemory.getInstance().CART_DATAS == null) {
            CustomToast.showToast(CartActivity.this, R.string.cart_is_empty);
            return;
        }
        if (DataMemory.getInstance().PAYMENT_TYPE.equals("")) {
            showSetPaymentDialog();
        } else {
            continueOrder();
        }
    }

    /**
     * Goes back to menu selection, finishing the option screen through its static instance and
     * then this screen.
     */
    @OnClick
    public void chooseBtn() {
        Intent intent = new Intent(this, OrderActivity.class);
        startActivity(intent);
        finishActivity(OptionActivity.getInstance());
        finish();
    }

    @OnClick
    public void setPaymentBtn() {
        startActivity(new Intent(CartActivity.this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
    }

    /**
     * Opens the payment picker only when a card number or a "PP" number is registered. getTypeCard
     * runs first to set the picker's start position.
     */
    @OnClick
    public void choosePayment() {
        if (CARD_INFO != null && (!TextUtils.isEmpty(CARD_INFO.getCcNo()) || !TextUtils.isEmpty(CARD_INFO.getCardNo())) ||
                (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
            getTypeCard();
            initPickerView();
        }
    }

    @OnClick
    public void setPointBtn() {
        startActivity(new Intent(CartActivity.this, PointManagementActivity.class).putExtra("from_type_register", 2));
    }

    @OnClick
    public void choosePoint() {
        initPointPickerView();
    }

    /**
     * Asks the user to register a payment. The right button opens payment management and closes
     * the dialog; the left button only closes it.
     */
    private void showSetPaymentDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_set_payment);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView tvLeft = dialog.findViewById(R.id.tvLeft);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        tvLeft.setOnClickListener(v -> dialog.dismiss());
        tvRight.setOnClickListener(v -> {
            startActivity(new Intent(CartActivity.this, PaymentManagementActivity.class));
            dialog.dismiss();
        });
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }

    /**
     * Sets the enabled state, the clickable state and the look of the scan button together.
     * Disabled uses the disabled background, 70% alpha and black text.
     */
    private void onOffScanBtn(boolean isOnOffScanBtn) {
        scanBtn.setEnabled(isOnOffScanBtn);
        scanBtn.setClickable(isOnOffScanBtn);
        if (isOnOffScanBtn) {
            scanBtn.setBackgroundResource(R.drawable.bg_red_btn);
            scanBtn.setAlpha(1f);
            scanBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            scanBtn.setBackgroundResource(R.drawable.bg_order_disable);
            scanBtn.setAlpha(0.7f);
            scanBtn.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Asks the server to reset the cart. On success it drops the local data and closes the screen.
     */
    private void clearCart() {
        if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
            CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
            return;
        }

        startLoadingDialog();
        String json = StringHelper.requestBody(new Gson());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JsonRequest request = new JsonRequest("https://order-api.example/api/2/choicedReset", null, null, null, json, mediaType, 0);
        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(final String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    // The loading dialog stops before parsing, so it closes even when the reply
                    // cannot be parsed.
                    stopLoadingDialog();
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (jsonBaseModel.getRtnCode() == 0) {
                        clearCartDatas();
                        finish();
                    } else {
                        jsonBaseModel.showErrorMsg(CartActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * In favorite mode, the option-screen selection kept in DataMemory is cleared as well. The
     * cart copy is always cleared and the empty state saved.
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
        }
        DataMemory.getInstance().CART_DATAS = null;
        SpoApplication.setCartDatas();
    }

    /**
     * Fetches the out-of-stock items for the current store and re-flags the rows already shown.
     */
    private void getListOutOfStock() {
        if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
            CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
            return;
        }

        startLoadingDialog();
        ArrayList<String> arrStoreCode = new ArrayList<>();
        arrStoreCode.add(DataMemory.getInstance().STORE_CODE);
        PostOutOfStockList postOutOfStockList = new PostOutOfStockList(arrStoreCode);

        String json = new Gson().toJson(postOutOfStockList);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JsonRequest request = new JsonRequest("https://order-api.example/api/2/getOutOfStock", null, null, null, json, mediaType, 0);
        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(final String response, int id) {
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonOutOfStockModel jsonOutOfStockModel;
                    try {
                        jsonOutOfStockModel = new Gson().fromJson(response, JsonOutOfStockModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (jsonOutOfStockModel.getRtnCode() == 0) {
                        // An existing shared list is emptied and refilled rather than replaced, so
                        // holders of that list see the new contents.
                        if (DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP != null) {
                            DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();
                        } else {
                            DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP = new ArrayList<>();
                        }

                        DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.addAll(jsonOutOfStockModel.getArrOutOfStock());
                        // Passing false keeps the current row order and skips capturing a tray id.
                        refreshUI(false);
                    } else {
                        jsonOutOfStockModel.showErrorMsg(CartActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the request for an existing row with a new amount (0 deletes) and sends it through
     * sendChoiceMenu. The row's tray id tells the server which row to change.
     */
    private void changeChoiceMenu(int isDelete, JsonChoicedMenuData jsonChoicedMenuData) {
        // Only the first entry of each group is taken from the row, options included.
        JsonChoicedOption sizes = null;
        if (jsonChoicedMenuData.getSize() != null && jsonChoicedMenuData.getSize().size() > 0) {
            sizes = jsonChoicedMenuData.getSize().get(0);
        }
        JsonChoicedOption pops = null;
        if (jsonChoicedMenuData.getPopup() != null && jsonChoicedMenuData.getPopup().size() > 0) {
            pops = jsonChoicedMenuData.getPopup().get(0);
        }
        JsonChoicedOption options = null;
        if (jsonChoicedMenuData.getOption() != null && jsonChoicedMenuData.getOption().size() > 0) {
            options = jsonChoicedMenuData.getOption().get(0);
        }
        JsonChoicedOption set = null;
        if (jsonChoicedMenuData.getSet() != null && jsonChoicedMenuData.getSet().size() > 0) {
            set = jsonChoicedMenuData.getSet().get(0);
        }
        JsonChoicedOption change = null;
        if (jsonChoicedMenuData.getChangeSet() != null && jsonChoicedMenuData.getChangeSet().size() > 0) {
            change = jsonChoicedMenuData.getChangeSet().get(0);
        }

        int selected_id = sizes != null ? sizes.getSelectId() : -1;
        int size_price = sizes != null ? sizes.getPrice() : 0;
        // The total is this activity's MENU_PRICE plus the row's size price.
        int total_price = MENU_PRICE + size_price;

        ArrayList<ChoicedOesmenu> arrOESMenuSize = new ArrayList<>();
        arrOESMenuSize = sizes != null && sizes.getOesMenuCodes() != null && !sizes.getOesMenuCodes().isEmpty() ? sizes.getOesMenuCodes() : arrOESMenuSize;

        ArrayList<ChoicedOption> choicedPops = new ArrayList<>();
        ArrayList<ChoicedOption> choicedOptions = new ArrayList<>();
        ArrayList<ChoicedOption> choicedSets = new ArrayList<>();
        ArrayList<ChoicedOption> choicedChanges = new ArrayList<>();
        if (pops != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuPop = new ArrayList<>();
            arrOESMenuPop = pops.getOesMenuCodes() != null && !pops.getOesMenuCodes().isEmpty() ? pops.getOesMenuCodes() : arrOESMenuPop;
            choicedPops.add(new ChoicedOption(pops.getSelectId(), pops.getPrice(), arrOESMenuPop));
        }
        if (options != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuOption = new ArrayList<>();
            arrOESMenuOption = options.getOesMenuCodes() != null && !options.getOesMenuCodes().isEmpty() ? options.getOesMenuCodes() : arrOESMenuOption;
            choicedOptions.add(new ChoicedOption(options.getSelectId(), options.getPrice(), arrOESMenuOption));
        }
        if (set != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuSet = new ArrayList<>();
            arrOESMenuSet = set.getOesMenuCodes() != null && !set.getOesMenuCodes().isEmpty() ? set.getOesMenuCodes() : arrOESMenuSet;
            choicedSets.add(new ChoicedOption(set.getSelectId(), set.getPrice(), arrOESMenuSet));
        }
        if (change != null) {
            ArrayList<ChoicedOesmenu> arrOESMenuChange = new ArrayList<>();
            arrOESMenuChange = change.getOesMenuCodes() != null && !change.getOesMenuCodes().isEmpty() ? change.getOesMenuCodes() : arrOESMenuChange;
            choicedChanges.add(new ChoicedOption(change.getSelectId(), change.getPrice(), arrOESMenuChange));
        }
        PostChoicedMenu postChoicedMenu;
        if (selected_id == -1) {
            postChoicedMenu = new PostChoicedMenu(jsonChoicedMenuData.getMenuId(), total_price, isDelete, arrOESMenuSize,
                    choicedPops, choicedOptions, choicedSets, choicedChanges, jsonChoicedMenuData.getOrderTrayIdTemp());
        } else {
            postChoicedMenu = new PostChoicedMenu(jsonChoicedMenuData.getMenuId(), selected_id, total_price, isDelete,
                    arrOESMenuSize, choicedPops, choicedOptions, choicedSets, choicedChanges, jsonChoicedMenuData.getOrderTrayIdTemp());
        }
        ArrayList<PostChoicedMenu> menus = new ArrayList<>();
        menus.add(postChoicedMenu);
        String storeCode = DataMemory.getInstance().STORE_CODE;
        // The cart's own coupon id is sent back when it has one.
        PostChoicedMenuModel postChoicedMenuModel = cartData.getCouponId() != null ? new PostChoicedMenuModel(cartData.getCouponId(), menus, storeCode) : new PostChoicedMenuModel(menus, storeCode);
        sendChoiceMenu(isDelete, postChoicedMenuModel);
    }

    @Override
    public void onMyBackPressed() {
        clickBack();
    }

    /**
     * Outside favorite mode, leaving removes the row added on entry (once its tray id is captured)
     * and closes the screen. In favorite mode back does nothing.
     */
    @Override
    public void clickBack() {
        if (!isFromFavorite) {
            if (orderTrayIdTemp >= 0) {
                if (cartData.getData() != null && cartData.getData().size() > 0) {
                    for (JsonChoicedMenuData jsonChoicedMenuData : cartData.getData()) {
                        if (orderTrayIdTemp == jsonChoicedMenuData.getOrderTrayIdTemp()) {
                            // -3 is set before the request so that its reply does not redraw the
                            // closing screen.
                            orderTrayIdTemp = -3;
                            changeChoiceMenu(0, jsonChoicedMenuData);
                        }
                    }
                } else {
                    // With no rows there is nothing to remove; -3 only marks the row as handled.
                    orderTrayIdTemp = -3;
                }
            }
            finish();
        }
    }

    /**
     * Opens the scan screen with type 1, adding the chosen point card when it has a number.
     */
    private void continueOrder() {
        // Cleared so the stock and sale warning can show again when the user returns after this
        // attempt.
        isShowWarningError = false;
        Intent intent = new Intent(CartActivity.this, CaptureActivity.class);
        if (POINT_CARD != null && !TextUtils.isEmpty(POINT_CARD.getPointCardNo())) {
            intent.putExtra("point_type", POINT_CARD.getPointType());
            intent.putExtra("point_card_no", POINT_CARD.getPointCardNo());
            intent.putExtra("point_card_no_origin", POINT_CARD.getPointCardNoOrigin());
        }
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void fakeResponseOutOfStock() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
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
                    jsonOutOfStockModel = new Gson().fromJson(response, JsonOutOfStockModel.class);
                } catch (JsonSyntaxException e) {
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
                    jsonOutOfStockModel.showErrorMsg(CartActivity.this);
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Looks up coupons in two phases, first for the pop-up item (isPOP true) and then for the main
     * item, and ends by calling addMenuToCart with the better coupon. When only reloading the
     * cart, the empty-code shortcuts are skipped, so a lookup is always sent.
     */
    private void getCouponData(final boolean isPOP, final String mCodeMenu, final String popCodeMenu) {
        if (!mIsFromCart) {
            if (isPOP) {
                // No pop-up code: go straight to the main item.
                if (TextUtils.isEmpty(popCodeMenu)) {
                    getCouponData(false, mCodeMenu, popCodeMenu);
                    return;
                }
            } else {
                // No main code: apply the pop-up coupon if there is one and add without a second
                // lookup.
                if (TextUtils.isEmpty(mCodeMenu)) {
                    if (POP_COUPON != null) {
                        COUPON_DATA = POP_COUPON;
                    }
                    addMenuToCart();
                    return;
                }
            }
        }

        // Without network the chain stops here and nothing is added.
        if (!AndroidUtil.isNetworkConnected(CartActivity.this)) {
            CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
            return;
        }

        PostPickUpCouponMenu postPickUpCouponMenu = new PostPickUpCouponMenu(isPOP ? popCodeMenu : mCodeMenu, AMOUNT);
        ArrayList<PostPickUpCouponMenu> menus = new ArrayList<>();
        menus.add(postPickUpCouponMenu);

        startLoadingDialog();
        String CURRENT_MENU_COUPON = new Gson().toJson(new PostPickUpCounpon(menus));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JsonRequest request = new JsonRequest("https://order-api.example/api/2/pickUpCouponInfo", null, null, null, CURRENT_MENU_COUPON, mediaType, 0);
        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonPickUpCouponModel jsonPickUpCouponModel;
                    try {
                        jsonPickUpCouponModel = new Gson().fromJson(response, JsonPickUpCouponModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonPickUpCouponModel.getRtnCode() == 0) {
                        if (jsonPickUpCouponModel.getMenus() != null && jsonPickUpCouponModel.getMenus().size() > 0) {
                            // The pop-up phase stores its coupon and starts the main phase.
                            if (isPOP) {
                                POP_COUPON = jsonPickUpCouponModel.getMenus().get(0);
                                getCouponData(false, mCodeMenu, popCodeMenu);
                            } else {
                                // Discounts are compared as integers, and ties go to the pop-up
                                // coupon. Pop-up 100 against main 80 keeps the pop-up coupon; 50
                                // against 80 takes the main coupon.
                                if (POP_COUPON != null && Integer.parseInt(POP_COUPON.getDiscountPrice()) >= Integer.parseInt(jsonPickUpCouponModel.getMenus().get(0).getDiscountPrice())) {
                                    COUPON_DATA = POP_COUPON;
                                } else {
                                    COUPON_DATA = jsonPickUpCouponModel.getMenus().get(0);
                                }
                                addMenuToCart();
                            }
                        } else {
                            // No coupon for the pop-up item clears POP_COUPON before the main
                            // phase.
                            if (isPOP) {
                                POP_COUPON = null;
                                getCouponData(false, mCodeMenu, popCodeMenu);
                            } else {
                                // No coupon for the main item falls back to the pop-up coupon, or
                                // to none.
                                COUPON_DATA = POP_COUPON != null ? POP_COUPON : null;
                                addMenuToCart();
                            }
                        }
                    } else {
                        // A non-zero code stops the chain, so nothing is added.
                        stopLoadingDialog();
                        jsonPickUpCouponModel.showErrorMsg(CartActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the order countdown once, when the flag has been set elsewhere.
        if (DataMemory.getInstance().SHOW_COUNT_DOWN) {
            showCountDownDialog();
        }
        // Payment and point-card display are refreshed on every return, so registrations made on
        // other screens show up here.
        dealGetPaymentInfo();
        dealDPointCardPushData();
        // When the base reports this flag, the flag is cleared and the saved cart is reloaded
        // without adding an item.
        if (isClickedBuySuki()) {
            mIsFromCart = true;
            setClickedBuySuki(false);
            initOption();
        }
        // With a failed order send on record, the rows are only redrawn to show its flags. The
        // exception is out-of-stock mode with an empty list, which falls through so that the list
        // is fetched below.
        if (DataMemory.getInstance().RETURN_8_SEND_ORDER != null && (!DataMemory.getInstance().IS_OUT_OF_STOCK || DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.size() > 0)) {
            refreshUI(false);
            return;
        }
        if (isFromFavorite) {
            // Favorite mode always turns on out-of-stock mode, so the list is fetched whenever it
            // is empty.
            DataMemory.getInstance().IS_OUT_OF_STOCK = isFromFavorite;
        }
        if (DataMemory.getInstance().IS_OUT_OF_STOCK && DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.size() == 0) {
            getListOutOfStock();
        }
    }

    /**
     * Shows the server's blocked-menu error followed by an added note. OK deletes the favorite
     * whose id came in the intent, and cancel closes the screen.
     */
    private void showDialogError(String title, String message) {
        String msg = StringHelper.builder(message).append(getString(R.string.content_error_menu_blocked)).toString();
        CommonButtonDialog dialog = new CommonButtonDialog(this, title, msg, false);
        dialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
                int id = getIntent().getIntExtra("key_cart_ta_delete_favorite", 0);
                deleteFavorite(id);
            }

            @Override
            public void onCancelClicked() {
                CartActivity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Deletes a saved favorite and closes the screen either way. Success shows a toast two seconds
     * later; failure shows the server message first.
     */
    public void deleteFavorite(int mFavoriteId) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
            return;
        }
        startLoadingDialog();
        String json = new Gson().toJson(new PostDeleteMyMenu(mFavoriteId));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JsonRequest request = new JsonRequest("https://order-api.example/api/2/deleteMyMenuInfo", null, null, null, json, mediaType, 0);
        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }

            @Override
            public void onResponse(final String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }

                    if (jsonBaseModel.getRtnCode() == 0) {
                        finish();
                        new Handler().postDelayed(() -> CustomToast.showToast(CartActivity.this, R.string.delete_success), 2000);
                    } else {
                        stopLoadingDialog();
                        jsonBaseModel.showErrorMsg(CartActivity.this);
                        finish();
                    }
                } else {
                    stopLoadingDialog();
                }
            }
        });
    }

    /**
     * Picks the payment type from the stored choice and the registered cards and saves it. It then
     * shows either the register button or the current payment, and rebuilds the two-entry picker
     * list.
     */
    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        PAYPAY_INFO = DataMemory.getInstance().PAYPAY_CARD_PUSH;
        CARD_INFO = DataMemory.getInstance().CREDIT_CARD_PUSH;
        String typeCard = SpoApplication.get(Constants.CARD_TYPE, "") != null ? SpoApplication.get(Constants.CARD_TYPE, "") : "";

        // No stored choice and a "PP" number gives "PP". A stored value starting with "PP" gives
        // "PP" if registered, else "CC" if a card number exists, else empty. Any other stored
        // value gives "CC" or empty. No stored choice with only a card gives "CC", and no stored
        // choice with both null gives empty. A "PP" object without a number and no card object
        // matches no branch and keeps the previous type.
        if (TextUtils.isEmpty(typeCard) && (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
            DataMemory.getInstance().PAYMENT_TYPE = "PP";
        } else if (!TextUtils.isEmpty(typeCard)) {
            if (typeCard.startsWith("PP")) {
                if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))
                    DataMemory.getInstance().PAYMENT_TYPE = "PP";
                else {
                    if (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                        DataMemory.getInstance().PAYMENT_TYPE = "CC";
                    } else {
                        DataMemory.getInstance().PAYMENT_TYPE = "";
                    }
                }
            } else {
                if (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                    DataMemory.getInstance().PAYMENT_TYPE = "CC";
                } else {
                    DataMemory.getInstance().PAYMENT_TYPE = "";
                }
            }
        } else if (TextUtils.isEmpty(typeCard) && (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo()))) {
            DataMemory.getInstance().PAYMENT_TYPE = "CC";
        } else if (TextUtils.isEmpty(typeCard) && (CARD_INFO == null && PAYPAY_INFO == null)) {
            DataMemory.getInstance().PAYMENT_TYPE = "";
        }
        // The choice is saved here, before the reset below, so that reset only affects memory and
        // is not saved.
        SpoApplication.set(Constants.CARD_TYPE, DataMemory.getInstance().PAYMENT_TYPE);

        // If neither source has a usable number, the register button shows instead of the payment
        // info.
        if (((PAYPAY_INFO == null) && (CARD_INFO == null))
                || ((CARD_INFO == null || TextUtils.isEmpty(CARD_INFO.getCcNo())) && (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())))) {
            setPaymentBtn.setVisibility(View.VISIBLE);
            rltPaymentInfo.setVisibility(View.GONE);
            DataMemory.getInstance().PAYMENT_TYPE = "";
        } else {
            setPaymentBtn.setVisibility(View.GONE);
            rltPaymentInfo.setVisibility(View.VISIBLE);
            // cardItem is rebuilt with the "PP" entry at index 0 and the "CC" entry at index 1,
            // the same indices getTypeCard returns. A kind that is not registered gets placeholder
            // text.
            cardItem.clear();
            if (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                String popUp = PAYPAY_INFO.infoPayPayPopup();
                cardItem.add(new CardType(popUp, PAYPAY_INFO.infoPayPay(), "PP"));
                // The label shows the "PP" info only when that entry is selected; otherwise the
                // card branch below sets it.
                if (getTypeCard() == 0)
                    tvPaymentInfo.setText(PAYPAY_INFO.infoPayPay());
            } else {
                cardItem.add(new CardType(getResources().getString(R.string.paypay_info_cart), "PP"));
            }

            if (CARD_INFO != null && !TextUtils.isEmpty(CARD_INFO.getCcNo())) {
                String cardStr = "";
                // A number that already contains '*' is shown as given; any other number is
                // formatted first.
                if (CARD_INFO.getCcNo().contains("*")) {
                    cardStr = StringHelper.builder("クレジットカード ").append(CARD_INFO.getCcNo()).toString();
                } else {
                    cardStr = StringHelper.builder("クレジットカード ").append(AndroidUtil.formatCardCode(CARD_INFO.getCcNo())).toString();
                }
                cardItem.add(new CardType(cardStr, "CC"));
                if (getTypeCard() != 0) {
                    tvPaymentInfo.setText(cardStr);
                }
            } else {
                cardItem.add(new CardType(getResources().getString(R.string.credit_info_cart), "CC"));
            }
        }
    }

    /**
     * Type 1 is sale date, 2 is sale time and 3 is out of stock. Exactly one kind present gives
     * its own message, and any mix gives the common message.
     */
    private void showWarningOutOfStockDialog() {
        isShowWarningError = true;
        String content = "";
        boolean isOverSaleDate = cartData.getData().stream().anyMatch(jsonChoicedMenuData -> jsonChoicedMenuData.getTypeMessageDisplay() == 1);
        boolean isOverSaleTime = cartData.getData().stream().anyMatch(jsonChoicedMenuData -> jsonChoicedMenuData.getTypeMessageDisplay() == 2);
        boolean isOutOfStock = cartData.getData().stream().anyMatch(jsonChoicedMenuData -> jsonChoicedMenuData.getTypeMessageDisplay() == 3);
        if (isOverSaleDate && !isOverSaleTime && !isOutOfStock) {
            content = getResources().getString(R.string.waring_over_sale_date);
        } else if (!isOverSaleDate && isOverSaleTime && !isOutOfStock) {
            content = getResources().getString(R.string.waring_over_sale_time);
        } else if (!isOverSaleDate && !isOverSaleTime && isOutOfStock) {
            content = getResources().getString(R.string.waring_out_of_stock_v2);
        } else {
            content = getResources().getString(R.string.waring_common_error_send_order);
        }
        dialogWarning = new CommonWarningDialog(CartActivity.this, content,
                getResources().getString(R.string.ok), true);
        dialogWarning.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {

            }

            @Override
            public void onCancelClicked() {

            }
        });
        dialogWarning.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The warning is dismissed so it is not left attached to a destroyed activity.
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.dismiss();
        }
    }

    /**
     * Lists point cards of type 0 that have a number, labeled with the masked or formatted number,
     * and preselects the first one. When no usable card exists, the register button shows instead.
     */
    @Override
    public void dealDPointCardPushData() {
        super.dealDPointCardPushData();
        JsonListPointCardModel jsonListPointCardModel = DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL;
        if (jsonListPointCardModel != null && jsonListPointCardModel.getJsonPointCards() != null && jsonListPointCardModel.getJsonPointCards().size() > 0) {
            rltPointInfo.setVisibility(View.VISIBLE);
            setPointBtn.setVisibility(View.GONE);
            // The list is rebuilt from scratch, so repeated calls from onResume do not duplicate
            // cards.
            jsonPointCards.clear();
            for (JsonPointCard jsonPointCard : jsonListPointCardModel.getJsonPointCards()) {
                String cardName = "";
                if (jsonPointCard.getPointType() == 0 && !TextUtils.isEmpty(jsonPointCard.getPointCardNo())) {
                    if (jsonPointCard.getPointCardNo().contains("*")) {
                        cardName = StringHelper.builder("dポイントカード ").append(jsonPointCard.getPointCardNo()).toString();
                    } else {
                        cardName = StringHelper.builder("dポイントカード ").append(AndroidUtil.formatDPointCardCode(jsonPointCard.getPointCardNo())).toString();
                    }
                }
                if (!TextUtils.isEmpty(cardName))
                    jsonPointCards.add(new JsonPointCard(jsonPointCard.getPointType(), cardName, jsonPointCard.getPointCardNo()));
            }
            // The first entry becomes POINT_CARD, which continueOrder passes on.
            if (jsonPointCards != null && jsonPointCards.size() > 0 && !TextUtils.isEmpty(jsonPointCards.get(0).getPointCardNo())) {
                tvPointInfo.setText(jsonPointCards.get(0).getPointCardNo());
                POINT_CARD = jsonPointCards.get(0);
            } else {
                setPointBtn.setVisibility(View.VISIBLE);
                rltPointInfo.setVisibility(View.GONE);
            }
        } else {
            setPointBtn.setVisibility(View.VISIBLE);
            rltPointInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 0 when the "PP" entry should be selected and 1 otherwise, and also stores the result
     * in position. 0 needs a "PP" number together with either no stored choice or a stored value
     * starting with "PP". For example, a stored "CC" with both registered gives 1.
     */
    private int getTypeCard() {
        String typeCard = SpoApplication.get(Constants.CARD_TYPE, "");
        if ((TextUtils.isEmpty(typeCard)) && (PAYPAY_INFO != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()))) {
            position = 0;
        } else {
            if (PAYPAY_INFO != null && PAYPAY_INFO.getPaypayNo() != null && !TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo()) && typeCard.startsWith("PP"))
                position = 0;
            else {
                position = 1;
            }
        }
        return position;
    }

    /**
     * Shows the payment picker starting at position. Picking a kind with nothing registered opens
     * payment registration; otherwise the type, the label and the stored choice are updated.
     */
    private void initPickerView() {
        TypeCardDialog typePickerView = new TypeCardDialog(cardItem, position);
        typePickerView.show(getSupportFragmentManager(), "typeCardDialog");
        typePickerView.setOnDoneListener(cardTypeObject -> {
            if (cardTypeObject.getTypeCard().startsWith("CC")) {
                if (CARD_INFO == null || (TextUtils.isEmpty(CARD_INFO.getCcNo()) && TextUtils.isEmpty(CARD_INFO.getCardNo()))) {
                    startActivity(new Intent(CartActivity.this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
                } else {
                    DataMemory.getInstance().PAYMENT_TYPE = "CC";
                    tvPaymentInfo.setText(cardTypeObject.getInfoCard());
                    SpoApplication.set(Constants.CARD_TYPE, cardTypeObject.getTypeCard());
                }
            } else {
                if (PAYPAY_INFO == null || TextUtils.isEmpty(PAYPAY_INFO.getPaypayNo())) {
                    startActivity(new Intent(CartActivity.this, PaymentManagementActivity.class).putExtra("from_type_register", 2));
                } else {
                    DataMemory.getInstance().PAYMENT_TYPE = "PP";
                    tvPaymentInfo.setText(cardTypeObject.getInfoPayPay());
                    SpoApplication.set(Constants.CARD_TYPE, cardTypeObject.getTypeCard());
                }
            }
        });
    }

    /**
     * The picked card replaces POINT_CARD and the shown number, and is sent with the next order.
     */
    private void initPointPickerView() {
        TypePointCardDialog typePointCardDialog = new TypePointCardDialog(jsonPointCards, position);
        typePointCardDialog.show(getSupportFragmentManager(), "");
        typePointCardDialog.setOnDoneListener(jsonPointCard -> {
            tvPointInfo.setText(jsonPointCard.getPointCardNo());
            POINT_CARD = jsonPointCard;
        });
    }

    /**
     * Clears the flag first so the dialog appears only once. It cannot be dismissed until the
     * 30-second timer ends and reveals the buttons.
     */
    private void showCountDownDialog() {
        DataMemory.getInstance().SHOW_COUNT_DOWN = false;
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_count_dount);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvText = dialog.findViewById(R.id.tvContent);
        TextView tvNaviagteNextScreen = dialog.findViewById(R.id.tv_naviagte_next_screen);
        TextView tvInCart = dialog.findViewById(R.id.tv_in_cart);
        View line = dialog.findViewById(R.id.line1);
        RelativeLayout rlLayoutButton = dialog.findViewById(R.id.rl_layout_button);
        rlLayoutButton.setVisibility(View.GONE);
        line.setVisibility(View.INVISIBLE);
        String countDown = String.valueOf(countdownValue) + "s";
        tvText.setText(countDown);
        if (countdownValue != 0) {
            tvText.setVisibility(View.VISIBLE);
        }
        CountDownTimer countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The cast applies to the milliseconds before dividing, so 29500 ms gives 29.
                countdownValue = (int) millisUntilFinished / 1000;
                String countDownText = String.valueOf(countdownValue) + "s";
                tvText.setText(countDownText);
            }

            public void onFinish() {
                tvText.setVisibility(View.GONE);
                rlLayoutButton.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        }.start();
        // Opens order history, which needs network; without it the dialog stays open.
        tvNaviagteNextScreen.setOnClickListener(v -> {
            if (!AndroidUtil.isNetworkConnected(this)) {
                CustomToast.showToast(CartActivity.this, R.string.internet_connect_fail);
                return;
            }
            startActivity(new Intent(getBaseContext(), OrderHistoryListActivity.class));
            dialog.dismiss();
        });
        tvInCart.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }

    /**
     * Looks up the recently searched store and, when it matches, updates the stored store code,
     * name and 24-hour flag. The screen then closes on every path.
     */
    private void updateStoreInfo() {
        String shopCode = DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED;
        // With no recent store the screen closes at once.
        if (TextUtils.isEmpty(shopCode)) {
            finish();
            return;
        }

        CartActivity.getInstance().startLoadingDialog();
        ArrayList<Header> headers = new ArrayList<>();
        Map<String, String> params = null;
        params = new LinkedHashMap<String, String>();
        // The query sends brand_id 1, the shop code and a limit of 20.
        params.put("brand_id", "1");
        if (params == null) {
            params = new LinkedHashMap<String, String>();
        }
        params.put("shop_code", shopCode);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("limit", "20");
        GetRequest request = new GetRequest("https://shop-map.example/webapi/now", null, params, null, headers, 0);

        HttpClient httpClient = new HttpClient(request);
        httpClient.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                CartActivity.getInstance().stopLoadingDialog();
                CartActivity.this.finish();
            }

            @Override
            public void onResponse(final String response, int id) {
                CartActivity.getInstance().stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    try {
                        JsonSearchShop jsonSearchShop = new Gson().fromJson(response, JsonSearchShop.class);
                        // A missing or empty store list, or a status other than 200, closes the
                        // screen without changes.
                        if (jsonSearchShop.getStores() == null || jsonSearchShop.getStatus() != 200 || jsonSearchShop.getStores().size() == 0) {
                            CartActivity.this.finish();
                            return;
                        }
                        JsonShop store = jsonSearchShop.getStores().get(0);
                        // Only an open (status 1) first result with the same shop code is taken.
                        if (store != null && store.getStatus() == 1 && store.getShop_code().equals(shopCode)) {
                            CartActivity.this.checkShopOpen24H(store);
                            DataMemory.getInstance().STORE_CODE = store.getShop_code();
                            DataMemory.getInstance().STORE_NAME = store.getName();
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
                CartActivity.this.finish();
            }
        });
    }

    /**
     * Resets the 24-hour flag and sets it when any service with value "1" marks 24-hour opening.
     * It matches by the name "open24hour" when SHOP_TYPE is not 0, and by the service's label text
     * otherwise.
     */
    private void checkShopOpen24H(JsonShop body) {
        DataMemory.getInstance().OPEN_24_HOUR = false;
        if (body.getServices() != null && body.getServices().size() > 0) {
            for (JsonShopService line : body.getServices()) {
                if (line != null && line.getValue().equals("1")) {
                    if (DataMemory.getInstance().SHOP_TYPE != 0) {
                        if (!StringUtils.isEmptyOrNull(line.getName()) && line.getName().equals("open24hour")) {
                            DataMemory.getInstance().OPEN_24_HOUR = true;
                        }
                    } else {
                        if (!StringUtils.isEmptyOrNull(line.getLabel()) && line.getLabel().equals("24時間営業")) {
                            DataMemory.getInstance().OPEN_24_HOUR = true;
                        }
                    }
                }
            }
        }
    }
}
