/*
 * Shows the user's server-side cart and lets them change amounts, delete items, clear every
 * unavailable item in one go, and move on to checkout. On start, initWidget chooses the route. It
 * either reloads the cart through getCartData, or, when arriving from favorites with an empty
 * cart, posts a favorite menu through initFavorite, addMenuToCart and sendChoiceMenu. Network
 * replies go to OrderListCartCallback, OrderListChoiceCallback or inline BaseStringRequest
 * handlers. outOfStockCheck decides whether to fetch the out-of-stock list before ending in
 * checkNavigation or refreshUI, and refreshUI redraws from the cart kept by SpoApplication. State
 * is shared through the DataMemory singleton, SpoApplication keys such as KEY_LATE_NIGHT_FLG and
 * OPTION_ORDER_SELECTED, and the actionInvalid flag, which blocks back, close and continue while a
 * request runs.
 */
package jp.co.syberia.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.custom.CustomTopAndBotSpaceItemDecoration;
import jp.co.syberia.databinding.ActivityOrderListBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.model.both.ChoicedOption;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.request.PostChoicedMenu;
import jp.co.syberia.model.request.PostChoicedMenuModel;
import jp.co.syberia.model.request.PostGetCardData;
import jp.co.syberia.model.request.PostOutOfStockList;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonChoicedOption;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonMenuDetail;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOutOfStock;
import jp.co.syberia.model.response.JsonOutOfStockModel;
import jp.co.syberia.model.response.JsonSendOrderModel;
import jp.co.syberia.ui.adapter.OrderListAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.ContextResources;
import unnamed.DispatchPredicate;
import unnamed.FilterPredicate;
import unnamed.HttpRequest;
import unnamed.ItemMatchPredicate;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import okhttp3.Call;

public class OrderListActivity extends BaseActivity implements OrderListAdapter.OnItemClickListener {
    private ActivityOrderListBinding binding;
    /**
     * Static handle to the live activity, set in initWidget and cleared in onDestroy; getInstance
     * returns null before the first and after the second.
     */
    private static OrderListActivity instance;
    /**
     * The choices of the favorite menu currently being added; initFavorite fills OPTION, SIZE,
     * POP, CHANGE_SET and SET, and addMenuToCart reads them to build the request.
     */
    private ArrayList<JsonOption> OPTION;
    private JsonOption SIZE;
    private JsonOption POP;
    private JsonOption CHANGE_SET;
    private JsonOption SET;

    private OrderListAdapter adapter;
    /**
     * Comes from the "key_favorite_is_favorite" extra; when true, closing finishes without a
     * result, and an empty cart also finishes the screen.
     */
    boolean isFromFavorite = false;
    /**
     * Sent to the server through Integer.parseInt in addMenuToCart, so it must hold a numeric
     * string by then; "0" is the fallback when DataMemory has no menu id.
     */
    private String menuID = "0";
    /**
     * True while confirmRemoveAll's delete-everything loop runs; sendChoiceMenu then skips opening
     * another loading dialog, and handleContinueDeleteItem keeps sending deletions.
     */
    boolean processingDeleteMultipleItem = false;
    private JsonChoicedMenuData deletedItem;
    /**
     * Favorite position taken from the intent; deleteFavorite returns it as
     * "request_delete_result", while a normal close returns -1.
     */
    private int displayOrder = -1;
    /**
     * Last out-of-stock list received; each successful fetch replaces it instead of adding to it.
     */
    ArrayList<JsonOutOfStock> arrOutOfStock = new ArrayList<>();
    /**
     * Starts at -2, so the copy of the first item's tray id in refreshUI happens only after
     * something sets this field to -1 and the refresh comes from onResume.
     */
    int orderTrayIdTemp = -2;
    /**
     * Number of favorite menus, and FINISH_COUNT is the index initFavorite reads next; a menu is
     * added only while FAVORITE_COUNT is greater than FINISH_COUNT.
     */
    int FAVORITE_COUNT = 0;
    int FINISH_COUNT = 0;
    /**
     * Base price of the favorite menu being added; changeChoiceMenu also adds size prices onto it,
     * so it is 0 there unless initFavorite has run.
     */
    private int MENU_PRICE = 0;
    private int AMOUNT = 1;
    /**
     * Set while a request is in flight; back, close and continue return early while it is true.
     */
    boolean actionInvalid = false;
    /**
     * Time of the last accepted or attempted Continue tap, on the elapsedRealtime clock, used for
     * a one-second debounce.
     */
    private long mLastClickTime = 0;
    /**
     * When true, checkNavigation may skip showing the list and open checkout straight away; any
     * user edit, delete-all or forced out-of-stock check clears it.
     */
    boolean isWithoutOrderList = false;
    /**
     * When true, a null cart in refreshUI keeps the favorite screen open instead of finishing it.
     */
    boolean isErrorCallFavourite = false;
    /**
     * Passed back to the caller as "KEY_ERROR_SWITCH_LATE_NIGHT_FEE" when the screen closes
     * through finishAndUpdateOrderMenu; set whenever a late-night flag of 2 or 3 is met.
     */
    private boolean isShowDialogSwitchNightFee = false;
    /**
     * Set by onResume after a late-night fee alert; the next checkNavigation then stays on the
     * list once and clears it.
     */
    private boolean isKeyReturn1516OrderFinish = false;
    /**
     * Ensure the late-night dialogs for flags 2 and 3 each appear at most once per activity
     * instance, even though refreshUI runs many times.
     */
    private boolean isShowDialogNightFeeRtn2 = false;
    private boolean isShowDialogNightFeeRtn3 = false;

    /**
     * Registered in initWidget; its result handler either finishes this screen too or reloads the
     * cart.
     */
    private ActivityResultLauncher<Intent> orderCheckoutResultLauncher;
    /**
     * Cart copy that refreshUI reads from SpoApplication; unavailableItemList,
     * checkMatchingSukiPass and checkNavigation read it without a null check, so they need a prior
     * successful load.
     */
    JsonChoicedMenuModel cartData;

    /**
     * Enabled from creation, so it always consumes the back press instead of the default finish.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back is ignored entirely while a request runs, so the user cannot leave mid-update.
            if(actionInvalid) return;
            // Set before either exit path so the flag is in place whichever way the screen closes.
            DataMemory.getInstance().RESET_DATE_IF_NOT_TO = true;
            // The favorite route finishes without setting a result; the normal route reports
            // RESULT_OK with the late-night switch flag.
            if (isFromFavorite) {
                finish();
                return;
            }
            finishAndUpdateOrderMenu();
        }
    };

    @Override
    public int getContentView() {
        // No layout resource id is given; the view comes from the binding returned by
        // getViewBinding.
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inflated before super.onCreate so getViewBinding already returns a value if the base
        // class asks for it during creation.
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
        // Tied to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void initWidget() {
        // When the stored store code is lost the app restarts and nothing below runs, including
        // the launcher registration.
        if (checkDataLossStoreCode()) {
            AndroidUtil.restartApp(getApplication());
            return;
        }
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why this happens during setup and not in a click handler.
        orderCheckoutResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        // Checkout asked to skip the list, so this screen also finishes and hands
                        // its own intent back with RESULT_OK; any other OK result reloads the
                        // cart.
                        if(data!=null && data.getBooleanExtra("key_without_order_list", false)) {
                            setResult(RESULT_OK, getIntent());
                            finish();
                        } else refreshDataWhenChangeSuki();
                    }
                }
        );
        // Every branch that follows ends in stopLoadingDialog, either directly or through a
        // response handler.
        startLoadingDialog();
        isFromFavorite = getIntent().getBooleanExtra("key_favorite_is_favorite", false);
        isWithoutOrderList = getIntent().getBooleanExtra("key_without_order_list", false);
        displayOrder = getIntent().getIntExtra("key_favorite_display_order", -1);
        super.initWidget();
        // Without-order-list mode hides the title bar contents and keeps the back icon's space
        // with INVISIBLE; otherwise the cart body is shown at once.
        if(isWithoutOrderList) {
            binding.lyTitle.imgLogo.setVisibility(View.GONE);
            binding.lyTitle.txtTitle.setVisibility(View.GONE);
            binding.lyTitle.imgMenu.setVisibility(View.GONE);
            binding.lyTitle.imgBack.setVisibility(View.INVISIBLE);
        } else showViewCard();
        instance = this;
        initAction();
        // Continue starts disabled when DataMemory holds an IS_SEND_ORDER_RTN8 send-order result,
        // and enabled otherwise.
        this.onOffContinueBtn(!DataMemory.getInstance().IS_SEND_ORDER_RTN8);
        // menuID is assigned inside the condition, so it takes DataMemory.MENU_ID in both
        // branches; only the non-favorite empty case resets it to "0".
        if (!TextUtils.isEmpty(menuID = DataMemory.getInstance().MENU_ID)) {
            if (isFromFavorite) {
                // The favorite route drops any earlier RTN8 send-order result first, so stale
                // sale-over and out-of-stock marks do not carry into the new cart.
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                initFavorite();
            } else getCartData();
        } else {
            if (isFromFavorite) {
                DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
                DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
                initFavorite();
            } else {
                menuID = "0";
                getCartData();
            }
        }
        // Adds dp8 spacing above and below the list items.
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp8);
        binding.recyclerView.addItemDecoration(new CustomTopAndBotSpaceItemDecoration(spaceSize, spaceSize, 2));
        // Logs the DT flag, the order option and the favorite flag when log mode is on.
        if(AndroidUtil.checkLogModeDT()) {
            handleCallLogDT("画面_カート, DT error", SpoApplication.get("KEY_DT", false), SpoApplication.get("OPTION_ORDER_SELECTED", 0), isFromFavorite);
        }
    }

    private void finishAndUpdateOrderMenu() {
        // -1 means no favorite row should be removed; deleteFavorite sends the real displayOrder
        // instead.
        getIntent().putExtra("request_delete_result", -1);
        getIntent().putExtra("KEY_ERROR_SWITCH_LATE_NIGHT_FEE", isShowDialogSwitchNightFee);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    //init Click view
    private void initAction() {
        // Close behaves exactly like back: blocked during requests, and a bare finish for
        // favorites.
        binding.btnClose.setOnClickListener(view -> {
            if(actionInvalid) return;
            DataMemory.getInstance().RESET_DATE_IF_NOT_TO = true;
            if (isFromFavorite) finish();
            else finishAndUpdateOrderMenu();
        });

        binding.btnContinue.setOnClickListener(view -> {
            // Taps less than 1000 ms apart are dropped; e.g. taps at 0 ms and 600 ms open checkout
            // once, and a third at 1200 ms passes the check.
            if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            // The time is recorded before the actionInvalid check, so a tap blocked by a running
            // request still restarts the one-second window.
            mLastClickTime = SystemClock.elapsedRealtime();
            if(actionInvalid) return;

            // Checks the cart kept in DataMemory, not cartData, before opening checkout.
            if (DataMemory.getInstance().CART_DATAS == null) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.cart_is_empty));
                return;
            }

            Intent intent = new Intent(this, OrderCheckoutActivity.class);
            intent.putExtra("key_favorite_is_favorite", isFromFavorite);
            // Passing false means the checkout result reloads this cart unless checkout itself
            // returns "key_without_order_list" as true.
            intent.putExtra("key_without_order_list", false);
            orderCheckoutResultLauncher.launch(intent);
        });

        binding.btnDeleteAll.setOnClickListener(view -> {
            // Clearing the mode stops later out-of-stock replies from jumping to checkout while
            // items are being removed; the dialog lists only the unavailable items.
            this.isWithoutOrderList = false;
            showDialogConfirmRemoveAll(getAllDeleteItemName(unavailableItemList()));
        });
    }

    /**
     * Reloads after checkout returns; it follows the same menu id rules as initWidget but leaves
     * the RTN8 send-order state untouched.
     */
    private void refreshDataWhenChangeSuki() {
        startLoadingDialog();
        if(!TextUtils.isEmpty(menuID = DataMemory.getInstance().MENU_ID)) {
            if (isFromFavorite) initFavorite();
            else getCartData();
        } else {
            if (isFromFavorite) initFavorite();
            else {
                menuID = "0";
                getCartData();
            }
        }
    }

    /** Thêm món từ "Favorites/お気に入り" */
    final void initFavorite() {
        if (DataMemory.getInstance().CART_DATAS != null
                && DataMemory.getInstance().CART_DATAS.getData() != null
                && DataMemory.getInstance().CART_DATAS.getData().size() > 0 ) {
            getCartData();
        } else {
            if (DataMemory.getInstance().CHOOSE_FAVORITE_MENU != null
                    && DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus() != null
                    && DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size() > 0) {
                FAVORITE_COUNT = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().size();
                if (FAVORITE_COUNT > FINISH_COUNT) {
                    JsonMenuDetail menuDetail = DataMemory.getInstance().CHOOSE_FAVORITE_MENU.getMenus().get(FINISH_COUNT);
                    //Khởi tạo thuộc tính của size trong menuchild
                    SIZE = new JsonOption();
                    SIZE.setName(!TextUtils.isEmpty(menuDetail.getSizeName()) ? menuDetail.getSizeName() : "");
                    // The size price is fixed at 0, so addMenuToCart's price becomes MENU_PRICE
                    // plus the popup price; e.g. 500 and 50 give 550.
                    SIZE.setPrice(0);
                    // A missing select id becomes -1, which later picks the PostChoicedMenu
                    // constructor without a size id.
                    if (menuDetail.getSelectId() != null)
                        SIZE.setSelectId(menuDetail.getSelectId());
                    else SIZE.setSelectId(-1);

                    ArrayList<ChoicedOesmenu> arrOesMenuCodes = new ArrayList<>();
                    // Codes come from getOesMenuCodeSize only when getOesMenuCodes is non-empty;
                    // otherwise the size carries an empty list.
                    if (menuDetail.getOesMenuCodes() != null && !menuDetail.getOesMenuCodes().isEmpty())
                        arrOesMenuCodes = menuDetail.getOesMenuCodeSize();
                    SIZE.setOesMenuCodes(arrOesMenuCodes);

                    // Only the first popup, set and change set of the favorite are kept, while
                    // every option is kept; empty lists become null so addMenuToCart skips them.
                    POP = menuDetail.getPopup() != null && menuDetail.getPopup().size() > 0 ? menuDetail.getPopup().get(0) : null;
                    OPTION = menuDetail.getOption() != null && menuDetail.getOption().size() > 0 ? menuDetail.getOption() : null;
                    SET = menuDetail.getSet() != null && menuDetail.getSet().size() > 0 ? menuDetail.getSet().get(0) : null;
                    CHANGE_SET = menuDetail.getChangeSet() != null && menuDetail.getChangeSet().size() > 0 ? menuDetail.getChangeSet().get(0) : null;
                    MENU_PRICE = menuDetail.getPrice();
                    AMOUNT = menuDetail.getAmount();
                    // The favorite's own menu id replaces menuID, so the empty or "0" value set in
                    // initWidget never reaches parseInt on this path.
                    menuID = String.valueOf(menuDetail.getMenuId());
                    addMenuToCart();
                }
            }
        }
    }

    /** Thêm món từ "Favorites/お気に入り" */
    private void addMenuToCart() {
        int selectIdSize = SIZE != null ? SIZE.getSelectId() : -1;
        int sizePrice = SIZE != null ? SIZE.getPrice() : 0;
        int popPrice = POP != null ? POP.getPrice() : 0;

        int price = MENU_PRICE + sizePrice + popPrice;

        ArrayList<ChoicedOesmenu> arrOesMenuCodeOfSize = new ArrayList<>();
        if (SIZE != null && SIZE.getOesMenuCodes() != null && !SIZE.getOesMenuCodes().isEmpty())
            arrOesMenuCodeOfSize = SIZE.getOesMenuCodes();

        ArrayList<ChoicedOption> arrPopup = new ArrayList<>();
        ArrayList<ChoicedOption> arrOption = new ArrayList<>();
        ArrayList<ChoicedOption> arrSet = new ArrayList<>();
        ArrayList<ChoicedOption> arrChangeSet = new ArrayList<>();
        if (POP != null) {
            ArrayList<ChoicedOesmenu> arrCodeOfPop = new ArrayList<>();
            if (POP.getOesMenuCodes() != null && !POP.getOesMenuCodes().isEmpty())
                arrCodeOfPop = POP.getOesMenuCodes();
            arrPopup.add(new ChoicedOption(POP.getSelectId(), POP.getPrice(), arrCodeOfPop));
        }
        if (OPTION != null) for (JsonOption option : OPTION) {
            ArrayList<ChoicedOesmenu> arrCodeOfOption = new ArrayList<>();
            if (option.getOesMenuCodes() != null && !option.getOesMenuCodes().isEmpty())
                arrCodeOfOption = option.getOesMenuCodes();
            arrOption.add(new ChoicedOption(option.getSelectId(), option.getPrice(), arrCodeOfOption));
        }
        if (SET != null) {
            ArrayList<ChoicedOesmenu> arrCodeOfSet = new ArrayList<>();
            if (SET.getOesMenuCodes() != null && !SET.getOesMenuCodes().isEmpty())
                arrCodeOfSet = SET.getOesMenuCodes();
            arrSet.add(new ChoicedOption(SET.getSelectId(), SET.getPrice(), arrCodeOfSet));
        }
        if (CHANGE_SET != null) {
            ArrayList<ChoicedOesmenu> arrCodeOfChangeSet = new ArrayList<>();
            if (CHANGE_SET.getOesMenuCodes() != null && !CHANGE_SET.getOesMenuCodes().isEmpty())
                arrCodeOfChangeSet = CHANGE_SET.getOesMenuCodes();
            arrChangeSet.add(new ChoicedOption(CHANGE_SET.getSelectId(), CHANGE_SET.getPrice(), arrCodeOfChangeSet));
        }
        // A size select id of -1 means no size, so the constructor without a size id is used; any
        // other id is sent as the size.
        PostChoicedMenu postChoicedMenu = selectIdSize == -1 ?
                new PostChoicedMenu(Integer.parseInt(menuID), price, AMOUNT, arrOesMenuCodeOfSize,
                        arrPopup, arrOption, arrSet, arrChangeSet)
                : new PostChoicedMenu(Integer.parseInt(menuID), selectIdSize, price, AMOUNT, arrOesMenuCodeOfSize,
                arrPopup, arrOption, arrSet, arrChangeSet);

        ArrayList<PostChoicedMenu> lstPostChoicedMenu = new ArrayList<>();
        lstPostChoicedMenu.add(postChoicedMenu);

        String storeCode = StringUtils.formatStoreCode(DataMemory.getInstance().STORE_CODE);
        // true marks the request as an add from favorites, and AMOUNT is handed to the callback
        // along with the payload.
        sendChoiceMenu(true, AMOUNT, new PostChoicedMenuModel(lstPostChoicedMenu, storeCode));
    }

    final void deleteFavorite() {
        // Returns the favorite's position so the caller can remove that favorite, then closes.
        getIntent().putExtra("request_delete_result", displayOrder); //Delete favorite
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Posts the stored late-night flag and store code to choicedMenuV2 to read the current cart.
     * For order options 3 and 5 it also sends a pickup time built from the stored date and time,
     * but only when both are present and non-empty. The reply goes to OrderListCartCallback.
     */
    private void getCartData() {
        PostGetCardData postGetCardData = new PostGetCardData(SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
        postGetCardData.setStoreCode(DataMemory.getInstance().STORE_CODE);
        if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 3
                || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5) {
            if (DataMemory.getInstance().TIME_ORDER_SELECT != null
                    && !DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput().isEmpty()
                    && DataMemory.getInstance().DATE_ORDER != null
                    && !DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty())
                postGetCardData.setTimePickupToOrder(DateUtils
                        .convertTimePickupToOrder(DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput())
                                + " " + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput()));
        }

        // Locks actions before the request; the offline branch unlocks at once, disables Continue
        // and drops any delete-all loop.
        actionInvalid = true;
        if (AndroidUtil.isNetworkDisconnected(OrderListActivity.this)) {
            showViewCard();
            onOffContinueBtn(false);
            processingDeleteMultipleItem = false;
            actionInvalid = false;
            stopLoadingDialog();
            return;
        }
        String body = new Gson().toJson(postGetCardData);
        // If MediaType.parse returns null, the request falls back to
        // HttpRequest.DEFAULT_MEDIA_TYPE below.
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.order.example/api/2/choicedMenuV2", null, null);
        request.content = body;
        request.mediaType = contentType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new OrderListCartCallback(this));
    }

    /**
     * Fetches the out-of-stock list for the current store, marks cart items against it, then
     * either redraws or, in without-order-list mode, goes to checkNavigation. When offline it
     * shows a connection error and unlocks actions without sending anything.
     */
    private void getListOutOfStock() {
        String message;
        if (!AndroidUtil.isNetworkConnected(this)) {
            message = getString(R.string.internet_connect_fail);
            DialogUtils.showDialogErrorApp(this, message);
            actionInvalid = false;
            stopLoadingDialog();
        } else {
            startLoadingDialog();
            ArrayList<String> lstStoreCode = new ArrayList<>();
            lstStoreCode.add(DataMemory.getInstance().STORE_CODE);
            PostOutOfStockList outOfStockList = new PostOutOfStockList(lstStoreCode);
            String body = new Gson().toJson(outOfStockList);
            MediaType contentType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest request = new HttpRequest("https://api.order.example/api/2/getOutOfStock", null, null);
            request.content = body;
            request.mediaType = contentType;
            if (body == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (contentType == null) {
                request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            request.build().execute(new BaseStringRequest() {
                public void onResponse(final String json, int what) {
                    // The loading dialog is closed and actions unlocked before parsing, so invalid
                    // or unparsable JSON returns with the screen usable but unchanged.
                    stopLoadingDialog();
                    actionInvalid = false;
                    if (AndroidUtil.isJSONValid(json)) {
                        JsonOutOfStockModel outOfStockModel;
                        try {
                            outOfStockModel = new Gson().fromJson(json, JsonOutOfStockModel.class);
                        } catch (JsonSyntaxException ignored) {
                            return;
                        }
                        if (outOfStockModel.getRtnCode() == 0) {
                            arrOutOfStock = new ArrayList<>();
                            arrOutOfStock.addAll(outOfStockModel.getArrOutOfStock());

                            if(cartData!= null && cartData.getData() != null && !cartData.getData().isEmpty()) {
                                for(JsonChoicedMenuData jsonChoicedMenuData: cartData.getData()) {
                                    // Each item's out-of-stock mark is cleared before being
                                    // reapplied, so items back in stock lose the mark; with an
                                    // empty list every mark stays cleared.
                                    jsonChoicedMenuData.setOutOfStock(false);

                                    if(arrOutOfStock != null && !arrOutOfStock.isEmpty()) {
                                        jsonChoicedMenuData.handleOutOfStock(arrOutOfStock, jsonChoicedMenuData);
                                    }
                                }
                            }

                            // Favorites never take the direct-to-checkout route; they always
                            // redraw.
                            if(isWithoutOrderList && !isFromFavorite) checkNavigation(false);
                            else refreshUI(false);
                        } else {
                            // On a non-zero return code the direct route is abandoned: the cart is
                            // shown with the server's error, then redrawn using the previous
                            // arrOutOfStock, which is left untouched.
                            isWithoutOrderList = false;
                            showViewCard();
                            stopLoadingDialog();
                            outOfStockModel.showErrorMsg(OrderListActivity.this);
                            refreshUI(false);
                        }
                    }
                }

                @Override
                public void onError(Call request, Exception ex, int what) {
                    handleErrorRequest(request, ex, what);
                    // Actions are unlocked after the shared error handling, so the user can retry.
                    actionInvalid = false;
                }
            });
        }
    }

    /**
     * Decides whether stock must be rechecked before showing or leaving the list. With an RTN8
     * send-order result, a pending forced check fetches only when that result reports an
     * out-of-stock order; otherwise options 2 and 4 fetch for favorites or out-of-stock orders.
     * Without one, favorites with options 2 or 4 always fetch. In the other branches the fetch
     * depends on DateUtils.isOrderTOCheckOutOfStockValid, else checkNavigation or refreshUI runs;
     * e.g. a non-favorite with option 1 goes straight to checkNavigation.
     */
    final void outOfStockCheck(boolean isFromOnResume) {
        int OPTION_ORDER_SELECT = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        if(DataMemory.getInstance().IS_SEND_ORDER_RTN8) {
            JsonSendOrderModel jsonSendOrderModel = DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8;
            if (DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK) {
                if (jsonSendOrderModel.isOutOfStockOrder()) {
                    // Locks actions before fetching; the fetch's response or error handler unlocks
                    // them.
                    actionInvalid = true;
                    getListOutOfStock();
                } else {
                    stopLoadingDialog();
                    refreshUI(false);
                }
            } else {
                if (OPTION_ORDER_SELECT == 2 || OPTION_ORDER_SELECT == 4) {
                    if (isFromFavorite || jsonSendOrderModel.isOutOfStockOrder()) {
                        getListOutOfStock();
                    } else {
                        checkNavigation(isFromOnResume);
                        // Actions are unlocked only after checkNavigation has redrawn or launched
                        // checkout.
                        actionInvalid = false;
                    }
                } else {
                    if (DateUtils.isOrderTOCheckOutOfStockValid()) {
                        getListOutOfStock();
                    } else {
                        checkNavigation(isFromOnResume);
                        actionInvalid = false;
                    }
                }
            }
        } else {
            if (isFromFavorite) {
                if (OPTION_ORDER_SELECT == 2 || OPTION_ORDER_SELECT == 4) {
                    getListOutOfStock();
                } else if (DateUtils.isOrderTOCheckOutOfStockValid()) {
                    getListOutOfStock();
                } else {
                    stopLoadingDialog();
                    refreshUI(isFromOnResume);
                }
            } else {
                if (OPTION_ORDER_SELECT == 3 || OPTION_ORDER_SELECT == 5) {
                    if (DateUtils.isOrderTOCheckOutOfStockValid()) {
                        getListOutOfStock();
                    } else {
                        checkNavigation(isFromOnResume);
                        actionInvalid = false;
                    }
                } else {
                    checkNavigation(isFromOnResume);
                    actionInvalid = false;
                }
            }
        }
    }

    /**
     * Only in without-order-list mode can this skip the list. It stays on the list when any item
     * is unavailable, when the late-night flag is 2 or 3, or once after a late-night alert from
     * onResume. Otherwise it stores the late-night flag and opens checkout without animation. It
     * reads cartData unchecked, so the cart must already be loaded.
     */
    private void checkNavigation(boolean isFromOnResume) {
        if(this.isWithoutOrderList) {
            String message = getSendOrderRtnCode8Message(this, cartData);
            if (message.isEmpty()) {
                if (isKeyReturn1516OrderFinish || cartData.getLateNightFlg() == 2 || cartData.getLateNightFlg() == 3) {
                    // The one-time stay after a late-night alert is used up here, so the next
                    // navigation can go straight to checkout again.
                    if(isKeyReturn1516OrderFinish) isKeyReturn1516OrderFinish = false;
                    stopLoadingDialog();
                    refreshUI(isFromOnResume);
                    // Recorded so the close result tells the caller the late-night fee state
                    // changed.
                    isShowDialogSwitchNightFee = true;
                } else {
                    // Maps the server flag to the stored one: 0 and 3 store 0, 1 and 2 store 1,
                    // and any other value leaves the stored key as it was.
                    switch (cartData.getLateNightFlg()) {
                        case 0:
                            SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                            break;
                        case 1:
                        case 2:
                            SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                            break;
                        case 3:
                            SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                            break;
                        default:
                            break;
                    }
                    // Reverses cartData's list in place before checkout, the same flip refreshUI
                    // applies before display.
                    Collections.reverse(cartData.getData());
                    Intent intent = new Intent(OrderListActivity.this, OrderCheckoutActivity.class);
                    intent.putExtra("key_favorite_is_favorite", isFromFavorite);
                    intent.putExtra("key_without_order_list", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    orderCheckoutResultLauncher.launch(intent);
                }
            } else {
                stopLoadingDialog();
                refreshUI(isFromOnResume);
            }
        } else {
            stopLoadingDialog();
            refreshUI(isFromOnResume);
        }
    }

    /**
     * Reloads cartData from SpoApplication, reapplies RTN8 sale-over and stock marks, then redraws
     * one of three states: no cart, an empty cart, or a list. The list state also sets the
     * late-night note and stored flag, the coupon title and amount, the total, the error banner,
     * and whether Continue is enabled.
     */
    final void refreshUI(boolean isFromOnResume) {
        cartData = SpoApplication.getCartDatas();
        JsonSendOrderModel jsonSendOrderModel = DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8;
        handleSendOrderRtnCode8(jsonSendOrderModel, arrOutOfStock);

        if (cartData == null) {
            binding.tvErrorMessage.setVisibility(View.GONE);
            binding.btnDeleteAll.setVisibility(View.GONE);
            binding.layoutTotalPrice.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.GONE);
            binding.txtNightFeeIncluded.setVisibility(View.GONE);
            // A favorite visit with no cart closes the screen and sets CURRENT_TYPE to 1, unless a
            // favorite call has failed, in which case the empty state stays visible.
            if (isFromFavorite && !isErrorCallFavourite) {
                DataMemory.getInstance().CURRENT_TYPE = 1;
                finish();
                return;
            }
            binding.tvTotalPrice.setText(getString(R.string.price_value, String.valueOf(0)));
            onOffContinueBtn(false);
            return;
        }

        if (cartData.getData() == null || cartData.getData().isEmpty()) {
            binding.tvErrorMessage.setVisibility(View.GONE);
            binding.btnDeleteAll.setVisibility(View.GONE);
            binding.layoutTotalPrice.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.GONE);
            binding.tvTotalPrice.setText(getString(R.string.price_value, String.valueOf(0)));
            binding.txtNightFeeIncluded.setVisibility(View.GONE);
            onOffContinueBtn(false);
            // An empty cart is dropped from DataMemory and the stored copy is refreshed, so later
            // screens see no cart at all.
            DataMemory.getInstance().CART_DATAS = null;
            SpoApplication.setCartDatas();

            if (isFromFavorite) {
                DataMemory.getInstance().CURRENT_TYPE = 1;
                finish();
            } else {
                binding.tvTotalPrice.setText(getString(R.string.price_value, String.valueOf(0)));
                onOffContinueBtn(false);
            }
            return;
        }

        // The list is flipped in place before anything reads index 0, so the tray id copy below
        // and the adapter use the reversed order.
        Collections.reverse(cartData.getData());

        if (isFromOnResume && orderTrayIdTemp == -1)
            orderTrayIdTemp = cartData.getData().get(0).getOrderTrayIdTemp();

        // Decides the coupon title first; it takes priority over the Suki pass and coupon checks
        // further down.
        boolean stateData = cartData.getData().stream().anyMatch(new FilterPredicate(4, this));

        // check application change order option
        int OPTION_ORDER_SELECT = SpoApplication.get("OPTION_ORDER_SELECTED", 0);
        int getCoupon = 0;

        for (JsonChoicedMenuData item : cartData.getData()) {
            // For favorites and order options 3 and 5, stock marks are recomputed from the last
            // fetched list; e.g. coupon prices 100 and 50 on two items make getCoupon 150.
            if (isFromFavorite || OPTION_ORDER_SELECT == 3 || OPTION_ORDER_SELECT == 5) {
                item.setOutOfStock(false);
                if (arrOutOfStock != null && !arrOutOfStock.isEmpty())
                    item.handleOutOfStock(arrOutOfStock, item);
            }
            if (item.getCouponPrice() != 0) getCoupon += item.getCouponPrice();
        }

        // Flag 3 hides the fee note, shows its dialog once and stores 0. Flag 2 stores the fee
        // percent, shows the note when the percent is non-empty, shows its dialog once and stores
        // 1. Flag 1 does the same as 2 without a dialog, and 0 hides the note and stores 0; any
        // other value changes nothing. In each dialog a generic error replaces the server text
        // when both title and message are empty.
        switch (cartData.getLateNightFlg()) {
            case 3:
                binding.txtNightFeeIncluded.setVisibility(View.GONE);
                if (!isShowDialogNightFeeRtn3) {
                    if((cartData.getErrTitle() == null || cartData.getErrTitle().isEmpty())
                            && ((cartData.getErrMsg() == null || cartData.getErrMsg().isEmpty()))) {
                        DialogUtils.showDialogErrorApp(this, getString(R.string.common_error_message));
                    } else DialogUtils.showNightFeeDialog(this, cartData.getErrTitle(), cartData.getErrMsg());
                    isShowDialogNightFeeRtn3 = true;
                }
                SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                isShowDialogSwitchNightFee = true;
                break;
            case 2:
                SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", cartData.getLateNightFeePercent());
                binding.txtNightFeeIncluded.setVisibility(ShopUtils.isNotNullNotEmpty(cartData.getLateNightFeePercent()) ? View.VISIBLE : View.GONE);
                binding.txtNightFeeIncluded.setText(ShopUtils.handleGetFeePercent(this));
                if (!isShowDialogNightFeeRtn2) {
                    if((cartData.getErrTitle() == null || cartData.getErrTitle().isEmpty())
                            && ((cartData.getErrMsg() == null || cartData.getErrMsg().isEmpty()))) {
                        DialogUtils.showDialogErrorApp(this, getString(R.string.common_error_message));
                    } else DialogUtils.showNightFeeDialog(this, cartData.getErrTitle(), cartData.getErrMsg());
                    isShowDialogNightFeeRtn2 = true;
                }
                SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                isShowDialogSwitchNightFee = true;
                break;
            case 1:
                SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", cartData.getLateNightFeePercent());
                binding.txtNightFeeIncluded.setVisibility(ShopUtils.isNotNullNotEmpty(cartData.getLateNightFeePercent()) ? View.VISIBLE : View.GONE);
                binding.txtNightFeeIncluded.setText(ShopUtils.handleGetFeePercent(this));
                SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                break;
            case 0:
                binding.txtNightFeeIncluded.setVisibility(View.GONE);
                SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                break;
        }

        //! [サービスKEY]クーポン所持（適用）判定
        boolean isExistSuki = cartData.getData().stream().anyMatch(new DispatchPredicate(17));
        boolean isExistCoupon = cartData.getData().stream().anyMatch(new DispatchPredicate(18));

        //! text couponTitle
        if (stateData) {
            setDrawableLeftTextView(binding.txtTitleCoupon, null);
            binding.txtTitleCoupon.setText(getString(R.string.apply_coupon_suki));
        } else if (isExistSuki) {
            setDrawableLeftTextView(binding.txtTitleCoupon, ContextResources.drawableOf(this, R.drawable.icon_pass_small));
            binding.txtTitleCoupon.setText(getString(R.string.apply_suki)); //! Chỉ participate Sukipass
        } else if (isExistCoupon) {
            setDrawableLeftTextView(binding.txtTitleCoupon, ContextResources.drawableOf(this, R.drawable.icon_coupon));
            binding.txtTitleCoupon.setText(getString(R.string.apply_coupon));
        }

        if (getCoupon != 0) {
            // The coupon row appears only when the coupon total is non-zero and no item matches
            // DispatchPredicate(19); the total price always comes from cartData.getPrice.
            if (!cartData.getData().stream().anyMatch(new DispatchPredicate(19)))
                binding.layoutCoupon.setVisibility(View.VISIBLE);
            else binding.layoutCoupon.setVisibility(View.GONE);
            binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCouponMax5Characters(getCoupon));
            binding.tvTotalPrice.setText(AndroidUtil.formatPriceMax5Characters(cartData.getPrice()));
        } else {
            binding.layoutCoupon.setVisibility(View.GONE);
            binding.tvTotalPrice.setText(AndroidUtil.formatPriceMax5Characters(cartData.getPrice()));
        }

        // A fresh adapter on every refresh, with this activity as the listener for amount changes
        // and deletions.
        adapter = new OrderListAdapter(cartData.getData(), this);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setAdapter(adapter);
        // check Error
        String message = getSendOrderRtnCode8Message(this, cartData);
        // Any unavailable item swaps the total for the error banner and the delete-all button.
        if (message.isEmpty()) {
            binding.tvErrorMessage.setVisibility(View.GONE);
            binding.btnDeleteAll.setVisibility(View.GONE);
            binding.layoutTotalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvErrorMessage.setText(message);
            binding.tvErrorMessage.setVisibility(View.VISIBLE);
            binding.btnDeleteAll.setVisibility(View.VISIBLE);
            binding.layoutTotalPrice.setVisibility(View.GONE);
        }

        //set background btn order is clickable
        boolean countAmount = !cartData.getData().stream().noneMatch(new DispatchPredicate(20));
        boolean isSaleDate = !cartData.getData().stream().noneMatch(new DispatchPredicate(21));
        boolean isSaleTime = !cartData.getData().stream().noneMatch(new DispatchPredicate(22));
        onOffContinueBtn(!(countAmount || isSaleDate || isSaleTime));
        showViewCard();
    }

    /**
     * Produces one line per item: the name, a full-width space, the option text, then a newline.
     * Null entries are skipped, and a null or empty list gives an empty string.
     */
    private String getAllDeleteItemName(ArrayList<JsonChoicedMenuData> list) {
        StringBuilder nameAllItem = new StringBuilder();
        if(list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i ++) {
                JsonChoicedMenuData data = list.get(i);
                if(data!= null) {
                    nameAllItem.append(data.getName()).append("　");
                    nameAllItem.append(data.getDisplayCartOptionText(this)).append("\n");
                }
            }
        }
        return nameAllItem.toString();
    }

    /**
     * Marks every item in DataMemory.CART_DATAS with the sale-over dates and times from the
     * send-order response, and with stock state when that response reports an out-of-stock order
     * and a list exists. A null response or missing cart leaves the items unchanged.
     */
    final void handleSendOrderRtnCode8(JsonSendOrderModel jsonSendOrderModel, ArrayList<JsonOutOfStock> arrOutOfStock) {
        if (jsonSendOrderModel != null && DataMemory.getInstance().CART_DATAS != null
                && DataMemory.getInstance().CART_DATAS.getData() != null) {
            for (JsonChoicedMenuData data : DataMemory.getInstance().CART_DATAS.getData()) {
                if(jsonSendOrderModel.getSaleOverDates() != null)
                    data.handleSaleOverDate(jsonSendOrderModel.getSaleOverDates(), data);
                if(jsonSendOrderModel.getSaleOverTimes() != null)
                    data.handleSaleOverTime(jsonSendOrderModel.getSaleOverTimes(), data);
                if(jsonSendOrderModel.isOutOfStockOrder() && arrOutOfStock != null)
                    data.handleOutOfStock(arrOutOfStock, data);
            }
        }
    }

    /**
     * Takes the first matching problem per item, checked in the order date, time, stock; the
     * message names the last item's problem. Seeing two or more kinds switches to the "many types"
     * text, e.g. one item past its sale date and another out of stock. It returns an empty string
     * when nothing is wrong and needs data with a non-null list.
     */
    private String getSendOrderRtnCode8Message(Context context, JsonChoicedMenuModel data) {
        String message = "";
        boolean isOverSaleDate = false;
        boolean isOverSaleTime = false;
        boolean isOutOfStock = false;
        for (JsonChoicedMenuData menu : data.getData()) {
            if (menu.isOverSaleDate()) {
                message = context.getString(R.string.msg_rtn8_over_date);
                isOverSaleDate = true;
            } else if (menu.isOverSaleTime()) {
                message = context.getString(R.string.msg_rtn8_over_time);
                isOverSaleTime = true;
            } else if (menu.isOutOfStock()) {
                message = context.getString(R.string.msg_rtn8_out_of_stock);
                isOutOfStock = true;
            }
        }
        //check error many types
        if ((isOverSaleDate && isOverSaleTime) || (isOverSaleDate && isOutOfStock) || (isOverSaleTime && isOutOfStock)) {
            message = context.getString(R.string.msg_rtn8_many_types);
        }
        return message;
    }

    //start view of Error Send Order Rtn Code 8
    final void onOffContinueBtn(boolean isEnable) {
        // Clickable and enabled are both switched, so neither the click listener nor the view's
        // enabled state lets a disabled button through.
        binding.btnContinue.setClickable(isEnable);
        binding.btnContinue.setEnabled(isEnable);
        binding.btnContinue.setBackgroundResource(isEnable ? R.drawable.bg_border_4_color_red
                : R.drawable.bg_border_4_color_grey_alpha_12);
        binding.btnContinue.setTextColor(isEnable ? Color.WHITE
                : getResources().getColor(R.color.disable_gray_alpha40));
    }
    //end view of Error Send Order Rtn Code 8

    final void clearCart() {
        if (AndroidUtil.isNetworkDisconnected(this)) return;
        startLoadingDialog();
        String body = new Gson().toJson(new PostAccessCode());
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.order.example/api/2/choicedReset", null, null);
        request.content = body;
        request.mediaType = contentType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            public void onResponse(String json, int what) {
                stopLoadingDialog();
                JsonBaseModel baseModel;
                try {
                    // The reply is parsed as JsonHomeModel and used only through JsonBaseModel's
                    // return code and error message; unparsable JSON shows the generic error.
                    baseModel = new Gson().fromJson(json, JsonHomeModel.class);
                } catch (JsonSyntaxException ignored) {
                    DialogUtils.showDialogErrorApp(OrderListActivity.this, getString(R.string.common_error_message));
                    return;
                }
                //Actions if Return 0 successful
                if (baseModel.getRtnCode() == 0) clearCartDatas();
                else baseModel.showErrorMsg(OrderListActivity.this);
            }

            @Override
            public void onError(Call request, Exception ex, int what) {
                handleErrorRequest(request, ex, what);
            }
        });
    }

    /**
     * Always drops the cart and the RTN8 send-order state; the favorite route also clears the
     * chosen menu, its options, coupon, id and price in DataMemory.
     */
    private void clearCartDatas() {
        if(isFromFavorite) {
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
        DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
        DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
    }

    private void setDrawableLeftTextView(TextView textView, Drawable drawable) {
        // Passing null removes any left icon, which the stateData title uses.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onResume() {
        // Handles two flags that other screens leave in DataMemory; each is cleared after use, so
        // each acts once per setting.
        super.onResume();
        if (DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK) {
            // A forced stock check always shows the list, so the direct-to-checkout mode is
            // dropped before running it.
            isWithoutOrderList = false;
            showViewCard();
            outOfStockCheck(false);
            DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = false;
        }
        if (DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE) {
            // Set before the dialog, so the cart reload triggered by its button leaves the screen
            // on the list once.
            isKeyReturn1516OrderFinish = true;
            final String strHeader = DataMemory.getInstance().ERROR_TITLE;
            final String strMessage = DataMemory.getInstance().ERROR_MSG;
            // Shows a generic alert when both title and message are empty, otherwise the server's
            // night-fee text; either way, confirming reloads the cart.
            if((strHeader == null || TextUtils.isEmpty(strHeader))
                    && (strMessage == null || TextUtils.isEmpty(strMessage)))
                DialogUtils.showDialogAlertApp(this, getString(R.string.common_error_message),
                        this::getCartData);
            else DialogUtils.showNightFeeDialog(this, strHeader, strMessage,
                    getString(R.string.ok), this::getCartData);
            DataMemory.getInstance().NEEDS_CALL_LATE_NIGHT_FEE = false;
        }
    }

    public static OrderListActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        // Clears the static handle only if it still points here, so an older instance being
        // destroyed cannot wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    //! menu option - (add, delete, edit)
    @Override
    public void amountChanged(int newAmount, JsonChoicedMenuData menuData) {
        // Any manual edit leaves the direct-to-checkout mode before the change is sent.
        isWithoutOrderList = false;
        changeChoiceMenu(newAmount, menuData);
    }

    @Override
    public void startProcessingChangeAmount() {
        // Locks back, close and continue from the moment the adapter starts a change; the offline
        // branch of sendChoiceMenu is one place that unlocks.
        actionInvalid = true;
    }

    @Override
    public void deleteItem(JsonChoicedMenuData menuData) {
        isWithoutOrderList = false;
        // Deletion asks for confirmation first; confirming sends the item with amount 0.
        BaseCommonDialog dialog = new BaseCommonDialog(this, "", getString(R.string.delete_from_cart),
                getString(R.string.delete), getString(R.string.cancel), 3);
        dialog.setListener(() -> {
            startLoadingDialog();
            changeChoiceMenu(0, menuData);
        });
        dialog.show();
    }
    //! end menu option - (add, delete, edit)

    private void changeChoiceMenu(int newAmount, JsonChoicedMenuData data) {
        JsonChoicedOption resultSize = (data.getSize() != null && data.getSize().size() > 0) ? data.getSize().get(0) : null;
        JsonChoicedOption resultPop = (data.getPopup() != null && data.getPopup().size() > 0) ? data.getPopup().get(0) : null;
        ArrayList<JsonChoicedOption> arrOption = (data.getOption() != null && data.getOption().size() > 0) ? data.getOption() : new ArrayList<>();
        JsonChoicedOption resultSet = (data.getSet() != null && data.getSet().size() > 0) ? data.getSet().get(0) : null;
        JsonChoicedOption resultChangeSet = (data.getChangeSet() != null && data.getChangeSet().size() > 0) ? data.getChangeSet().get(0) : null;

        int selectedSizeValue = resultSize != null ? resultSize.getSelectId() : -1;
        int price = resultSize != null ? MENU_PRICE + resultSize.getPrice() : MENU_PRICE;

        ArrayList<ChoicedOesmenu> arrOesMenuCodeOfSize = new ArrayList<>();
        if (resultSize != null && resultSize.getOesMenuCodes() != null && !resultSize.getOesMenuCodes().isEmpty())
            arrOesMenuCodeOfSize = resultSize.getOesMenuCodes();

        ArrayList<ChoicedOption> arrPopup = new ArrayList<>();
        ArrayList<ChoicedOption> arrOption2 = new ArrayList<>();
        ArrayList<ChoicedOption> arrSet = new ArrayList<>();
        ArrayList<ChoicedOption> arrChangeSet = new ArrayList<>();

        if (resultPop != null) {
            ArrayList<ChoicedOesmenu> arrSelectedOptionCodes = new ArrayList<>();
            if (resultPop.getOesMenuCodes() != null && !resultPop.getOesMenuCodes().isEmpty())
                arrSelectedOptionCodes = resultPop.getOesMenuCodes();
            arrPopup.add(new ChoicedOption(resultPop.getSelectId(), resultPop.getPrice(), arrSelectedOptionCodes));
        }

        for (JsonChoicedOption jsonOption : arrOption) {
            if (jsonOption != null) {
                ArrayList<ChoicedOesmenu> arrSelectedOptionCodes = new ArrayList<>();
                if (jsonOption.getOesMenuCodes() != null && !jsonOption.getOesMenuCodes().isEmpty())
                    arrSelectedOptionCodes = jsonOption.getOesMenuCodes();
                arrOption2.add(new ChoicedOption(jsonOption.getSelectId(), jsonOption.getPrice(), arrSelectedOptionCodes));
            }
        }

        if (resultSet != null) {
            ArrayList<ChoicedOesmenu> arrSelectedOptionCodes = new ArrayList<>();
            if (resultSet.getOesMenuCodes() != null && !resultSet.getOesMenuCodes().isEmpty())
                arrSelectedOptionCodes = resultSet.getOesMenuCodes();
            arrSet.add(new ChoicedOption(resultSet.getSelectId(), resultSet.getPrice(), arrSelectedOptionCodes));
        }

        if (resultChangeSet != null) {
            ArrayList<ChoicedOesmenu> arrSelectedOptionCodes = new ArrayList<>();
            if (resultChangeSet.getOesMenuCodes() != null && !resultChangeSet.getOesMenuCodes().isEmpty())
                arrSelectedOptionCodes = resultChangeSet.getOesMenuCodes();
            arrChangeSet.add(new ChoicedOption(resultChangeSet.getSelectId(), resultChangeSet.getPrice(), arrSelectedOptionCodes));
        }

        // As in addMenuToCart, -1 selects the constructor without a size id; both variants pass
        // the line's tray id.
        PostChoicedMenu choicedMenu = selectedSizeValue == -1 ?
                new PostChoicedMenu(Integer.valueOf(data.getMenuId()), price, newAmount, arrOesMenuCodeOfSize,
                        arrPopup, arrOption2, arrSet, arrChangeSet, data.getOrderTrayIdTemp()) :
                new PostChoicedMenu(Integer.valueOf(data.getMenuId()), selectedSizeValue, price, newAmount, arrOesMenuCodeOfSize,
                        arrPopup, arrOption2, arrSet, arrChangeSet, data.getOrderTrayIdTemp());

        ArrayList<PostChoicedMenu> lstChoicedMenu = new ArrayList<>();
        lstChoicedMenu.add(choicedMenu);

        String storeCode = StringUtils.formatStoreCode(DataMemory.getInstance().STORE_CODE);
        // false marks this as an edit, not a favorite add, for the callback.
        sendChoiceMenu(false, newAmount, new PostChoicedMenuModel(lstChoicedMenu, storeCode));
    }

    /**
     * Posts a choice change to choicedMenuV2 with the stored late-night flag, plus the pickup time
     * for order options 3 and 5 when date and time are set. When offline it returns silently after
     * ending any delete-all loop and unlocking actions. The reply, amount and add flag go to
     * OrderListChoiceCallback.
     */
    private void sendChoiceMenu(boolean isFromAddToCard, int newAmount, PostChoicedMenuModel postChoicedMenuModel) {
        if (AndroidUtil.isNetworkDisconnected(OrderListActivity.this)) {
            processingDeleteMultipleItem = false;
            actionInvalid = false;
            stopLoadingDialog();
            return;
        }
        // During delete-all the dialog opened by confirmRemoveAll is already showing, so no second
        // one is opened.
        if (!processingDeleteMultipleItem) startLoadingDialog();

        postChoicedMenuModel.setLateNightFlg(SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));

        if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 3
                || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5) {
            if (DataMemory.getInstance().TIME_ORDER_SELECT != null
                    && !DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput().isEmpty()
                    && DataMemory.getInstance().DATE_ORDER != null
                    && !DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty())
                postChoicedMenuModel.setTimePickupToOrder(DateUtils
                        .convertTimePickupToOrder(DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()) + " "
                                + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput()));
        }

        String body = new Gson().toJson(postChoicedMenuModel);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://api.order.example/api/2/choicedMenuV2", null, null);
        request.content = body;
        request.mediaType = contentType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new OrderListChoiceCallback(this, newAmount, isFromAddToCard));
    }

    //API fake basic
    private void fakeResponseGetCartData(String strJson) {
        // Opens the DialogUtils fake dialog with a listener that holds this activity and the given
        // JSON.
        DialogUtils.showDialogFake(this, new OrderListFakeCartListener(this, strJson));
    }

    //! Fake Testcase get listStock
    private void fakeResponseOutOfStock(String content) {
        // Dialog that cannot be dismissed by touching outside but closes on back; the right button
        // applies pasted JSON and the cancel button applies the content passed in.
        Dialog dialogFake = new Dialog(this, R.style.MyDialog);
        dialogFake.setContentView(R.layout.fake_out_of_stock);
        dialogFake.setCanceledOnTouchOutside(false);
        dialogFake.setCancelable(true);

        EditText edtContent = dialogFake.findViewById(R.id.edtContent);
        TextView tvRight = dialogFake.findViewById(R.id.tvRight);
        TextView btnCancel = dialogFake.findViewById(R.id.tvCancel);

        edtContent.setHint("paste response out of stock here");
        tvRight.setOnClickListener(view -> submitFakeOutOfStock(edtContent, dialogFake, view));
        btnCancel.setOnClickListener(view -> pasteFakeOutOfStock(content, dialogFake, view));
        dialogFake.show();
    }

    /**
     * Applies pasted out-of-stock JSON the way getListOutOfStock does, but without clearing
     * per-item marks or navigating. Empty text keeps the dialog open. Text that fails isJSONValid
     * closes it with nothing applied, and a Gson parse error returns with it still open.
     */
    private void submitFakeOutOfStock(EditText edtContent, Dialog dialogFake, View view) {
        String json = edtContent.getText().toString();
        if (!json.isEmpty()) {
            if (AndroidUtil.isJSONValid(json)) {
                JsonOutOfStockModel outOfStockModel;
                try {
                    outOfStockModel = new Gson().fromJson(json, JsonOutOfStockModel.class);
                } catch (JsonSyntaxException ignored) {
                    return;
                }
                if (outOfStockModel.getRtnCode() == 0) {
                    arrOutOfStock = new ArrayList<>();
                    arrOutOfStock.addAll(outOfStockModel.getArrOutOfStock());
                    refreshUI(false);
                } else {
                    isWithoutOrderList = false;
                    showViewCard();
                    stopLoadingDialog();
                    outOfStockModel.showErrorMsg(this);
                    refreshUI(false);
                }
            }
            dialogFake.dismiss();
        }
    }

    /**
     * Same handling as submitFakeOutOfStock for the given content; the dialog closes unless Gson
     * throws, and content that fails isJSONValid closes it with nothing changed.
     */
    private void pasteFakeOutOfStock(String content, Dialog dialogFake, View view) {
        if (AndroidUtil.isJSONValid(content)) {
            JsonOutOfStockModel outOfStockModel;
            try {
                outOfStockModel = new Gson().fromJson(content, JsonOutOfStockModel.class);
            } catch (JsonSyntaxException ignored) {
                return;
            }
            if (outOfStockModel.getRtnCode() == 0) {
                arrOutOfStock = new ArrayList<>();
                arrOutOfStock.addAll(outOfStockModel.getArrOutOfStock());
                refreshUI(false);
            } else {
                isWithoutOrderList = false;
                showViewCard();
                stopLoadingDialog();
                outOfStockModel.showErrorMsg(this);
                refreshUI(false);
            }
        }
        dialogFake.dismiss();
    }

    /**
     * Shows the cart body and bottom bar and hides the whole title bar.
     */
    final void showViewCard() {
        binding.constraintLayout.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.lyTitle.getRoot().setVisibility(View.GONE);
    }

    /**
     * The confirmation lists the unavailable items; OK starts the delete loop.
     */
    private void showDialogConfirmRemoveAll(String messages) {
        DialogUtils.showDialogCommon(this, getString(R.string.delete_following_out_of_stock_item),
                messages, getString(R.string.ok), getString(R.string.cancel),
                () -> confirmRemoveAll());
    }

    private static boolean checkOverSaleOrOutOfStock(JsonChoicedMenuData data) {
        return data.isOverSaleDate() || data.isOverSaleTime() || data.isOutOfStock();
    }

    /**
     * Continues the delete-all loop: while it is active, the unavailable items are recomputed from
     * cartData and the first one is deleted. It returns true when a deletion was sent, and false
     * when the loop is off or nothing is left, which also ends the loop. cartData must be
     * refreshed between calls, otherwise the same item is chosen again. For example, three
     * unavailable items take one call from confirmRemoveAll and two from here, and the next call
     * returns false.
     */
    final boolean handleContinueDeleteItem() {
        if(processingDeleteMultipleItem) {
            ArrayList<JsonChoicedMenuData> unavailableItemList = unavailableItemList();
            if (!unavailableItemList.isEmpty()) {
                deletedItem = unavailableItemList.get(0);
                changeChoiceMenu(0, deletedItem);
                return true;
            } else processingDeleteMultipleItem = false;
        }
        return false;
    }

    private void confirmRemoveAll() {
        ArrayList<JsonChoicedMenuData> unavailableItemList = unavailableItemList();
        // With nothing unavailable the dialog's OK does nothing and no loading dialog opens.
        if(!unavailableItemList.isEmpty()) {
            startLoadingDialog();
            processingDeleteMultipleItem = true;
            deletedItem = unavailableItemList.get(0);
            changeChoiceMenu(0, deletedItem);
        }
    }

    /**
     * True when the other item carries a coupon that is not a Suki pass and sits in a different
     * tray from couponedItem.
     */
    private static boolean checkSameCouponGroup(JsonChoicedMenuData couponedItem, JsonChoicedMenuData jsonChoicedMenuData) {
        return (jsonChoicedMenuData.getCouponPrice() != 0 && !jsonChoicedMenuData.isSukiPass())
                && (couponedItem.getOrderTrayIdTemp() != jsonChoicedMenuData.getOrderTrayIdTemp());
    }

    private boolean checkMatchingSukiPass(JsonChoicedMenuData jsonChoicedMenuData) {
        // True for a Suki pass item when any cart item matches ItemMatchPredicate(1) for it; needs
        // cartData to be loaded.
        return (jsonChoicedMenuData.isSukiPass() && cartData.getData().stream().anyMatch(new ItemMatchPredicate(1, jsonChoicedMenuData)));
    }

    private static boolean checkCouponNotSukiPass(JsonChoicedMenuData jsonChoicedMenuData) {
        return jsonChoicedMenuData.getCouponPrice() != 0 && !jsonChoicedMenuData.isSukiPass();
    }

    // entry points used by the predicate classes
    public static boolean isCouponInOtherTray(JsonChoicedMenuData couponedItem, JsonChoicedMenuData jsonChoicedMenuData) {
        return checkSameCouponGroup(couponedItem, jsonChoicedMenuData);
    }

    public static boolean isSukiPassWithCoupon(OrderListActivity activity, JsonChoicedMenuData jsonChoicedMenuData) {
        return activity.checkMatchingSukiPass(jsonChoicedMenuData);
    }

    public static boolean isCouponWithoutSukiPass(JsonChoicedMenuData jsonChoicedMenuData) {
        return checkCouponNotSukiPass(jsonChoicedMenuData);
    }

    public static boolean isUnavailable(JsonChoicedMenuData data) {
        return checkOverSaleOrOutOfStock(data);
    }

    /**
     * Collects, in list order, every item that is out of stock or past its sale date or time; a
     * null list gives an empty result, but cartData itself must not be null.
     */
    private ArrayList<JsonChoicedMenuData> unavailableItemList() {
        ArrayList<JsonChoicedMenuData> unavailableItemList = new ArrayList<>();
        if (cartData.getData() != null) {
            for (JsonChoicedMenuData item : cartData.getData()) {
                if (item.isOutOfStock() || item.isOverSaleDate() || item.isOverSaleTime()) {
                    unavailableItemList.add(item);
                }
            }
        }
        return unavailableItemList;
    }
}
