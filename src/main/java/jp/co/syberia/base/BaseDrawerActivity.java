/*
 * Base screen for activities that share a top bar and an optional slide-in navigation drawer. The
 * enable flags are read only inside initWidget, so they must be set before it is called.
 * initWidget shows or hides the bar icons, sends every bar and drawer view to the single onClick
 * dispatcher, registers the back-press callback and builds the three permission switches. Drawer
 * entries log an analytics event and either start another screen or call the server first and pick
 * the next screen from the JSON reply. State passes to other screens through the DataMemory
 * singleton, SpoApplication key-value flags and intent extras, and static dispatch methods let
 * separate listener classes reach this activity's private handlers.
 */
package jp.co.syberia.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostGetMenuInfo;
import jp.co.syberia.model.request.PostMaintainModel;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonGetCardInfoModel;
import jp.co.syberia.model.response.JsonMaintainModel;
import jp.co.syberia.model.response.JsonMenuInfoModel;
import jp.co.syberia.ui.activity.CaptureActivity;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.FavoriteManagementActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.OrderActivity;
import jp.co.syberia.ui.activity.OrderHistoryListActivity;
import jp.co.syberia.ui.activity.PaymentManagementActivity;
import jp.co.syberia.ui.activity.PointManagementActivity;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.activity.SukipassActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.ActivityActionListener;
import unnamed.BaseStringRequest;
import unnamed.DispatchRunnable;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import unnamed.PermissionSwitchListener;
import unnamed.WidgetTouchListener;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;

/**
 * Abstract, so each concrete screen supplies the rest of BaseActivity's contract. Implementing
 * OnClickListener lets initWidget pass this same object to every clickable view, so all taps
 * arrive at onClick and are told apart by view id.
 */
public abstract class BaseDrawerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so one value is shared by every instance of every subclass for the life of the
     * process rather than per screen.
     */
    public static boolean isBackCartTakeOut = false;
    /**
     * Set to true when the payment or point-card entry starts its screen; it is public, so code
     * outside this class can read it, and nothing here resets it.
     */
    public boolean isClickBtnPaymentAndDPoint = false;
    /**
     * Stays null unless isEnableDrawer was true when initWidget ran, which is why several paths
     * check it for null before use.
     */
    protected DrawerLayout mDrawer;
    /**
     * Besides controlling the lookups in initWidget, this flag lets isDraweOpen answer without
     * touching the possibly null drawer.
     */
    private boolean isEnableDrawer = false;
    private boolean isEnableBack = false;
    private boolean isEnableLogo = false;
    private boolean isEnableTitle = false;
    private boolean isEnableCloseNotify = false;
    private RelativeLayout drawerListLayout;
    private ScrollView scrollView;
    /**
     * Raised at the start of every onClick, whatever view was tapped, and cleared only through
     * setSelectMenu.
     */
    private boolean isSelectMenu;
    /**
     * Marks that the pending card-info load was started by the drawer purchase entry, so
     * dealSukipassCardInfo acts only for that load and clears the mark.
     */
    private boolean isBuySuki;
    /**
     * Set once the purchase flow has started its next screen; like isSelectMenu it is cleared only
     * from outside through its setter.
     */
    private boolean isClickedBuySuki;
    /**
     * When true, the system back key and the back, menu and logo icons each refuse to act while
     * offline and show a connection error instead.
     */
    private boolean isCheckNetworkSuki;
    /**
     * The three switches are built by initLayoutPermission and re-synced with the real permission
     * state on every onResume.
     */
    private SwitchCompat switchCompatNotify;
    private SwitchCompat switchCompatCamera;
    private SwitchCompat switchCompatLocation;

    /**
     * These setters only store a flag; they have an effect only if called before initWidget reads
     * them.
     */
    public void enableMenu(boolean enable) {
        this.isEnableDrawer = enable;
    }

    public void enableBack(boolean enable) {
        this.isEnableBack = enable;
    }

    public void enableHome(boolean enable) {
        this.isEnableLogo = enable;
    }

    public void enableTitle(boolean enable) {
        this.isEnableTitle = enable;
    }

    public void enableCloseNotify(boolean enable) {
        this.isEnableCloseNotify = enable;
    }

    /**
     * Default end of the back path in onMyBackPressed; being public and non-final, a subclass can
     * override it to change what back does.
     */
    public void selfBack() {
        finish();
    }

    /**
     * Returns false without touching mDrawer when the drawer is disabled, since mDrawer is null in
     * that case.
     */
    public boolean isDraweOpen() {
        if (isEnableDrawer)
            return mDrawer.isDrawerOpen(drawerListLayout);
        else
            return false;
    }

    /**
     * Opens the drawer by locking it open, which also stops the user swiping it shut; it is closed
     * again by closeDrawer calls or by switching to LOCK_MODE_LOCKED_CLOSED when an entry starts
     * another screen.
     */
    public void clickMenu() {
        if (scrollView != null) {
            // Resetting the scroll makes each opening start at the first entry instead of where
            // the user last left the list.
            scrollView.scrollTo(0, 0);
        }
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);

        AndroidUtil.hideKeyboard(BaseDrawerActivity.this);
    }

    public void clickBack() {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.base_activity_drawer;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initWidget() {
        // Drawer views are looked up only in this branch, so with the drawer disabled mDrawer,
        // drawerListLayout and scrollView stay null.
        if (isEnableDrawer) {
            mDrawer = findViewById(R.id.mDrawer);
            drawerListLayout = findViewById(R.id.drawerListLayout);

            //Khai bao
            ImageView imgClose = findViewById(R.id.imgClose);
            // Giving the panel its own click listener makes it consume taps on its background;
            // onClick has no branch for its id, so such a tap only raises isSelectMenu.
            drawerListLayout.setOnClickListener(this);
            drawerListLayout.setOnTouchListener(new WidgetTouchListener());

            scrollView = findViewById(R.id.scrollView);
            TextView txtHome = findViewById(R.id.txtHome);
            TextView txtMenu = findViewById(R.id.txtMenu);
            TextView txtOrderWithApp = findViewById(R.id.txtOrderWithApp);

            TextView txtStoreSearch = findViewById(R.id.txtStoreSearch);
            TextView txtChangePaymentMethod = findViewById(R.id.txtChangePaymentMethod);
            TextView txtChangePointCard = findViewById(R.id.txtChangePointCard);
            TextView txtShareApp = findViewById(R.id.txtShareApp);
            TextView txtSukiyaLastInfo = findViewById(R.id.txtSukiyaLastInfo);
            TextView txtVerApp = findViewById(R.id.txtVerApp);
            TextView txtTermOfService = findViewById(R.id.txtTermOfService);
            TextView txtDesBase = findViewById(R.id.txtDesBase);

            TextView txtPrivacy = findViewById(R.id.txtPrivacy);
            TextView txtBuySuki = findViewById(R.id.txtBuySuki);
            TextView txtOrderHistory = findViewById(R.id.txtOrderHistory);
            TextView txtFavouriteList = findViewById(R.id.txtFavouriteList);
            TextView txtDeleteUser = findViewById(R.id.txtDeleteUser);

            // viewLeft's only action in onClick is closing the drawer when it is open.
            View viewLeft = findViewById(R.id.viewLeft);

            //Set su kien click
            txtHome.setOnClickListener(this);
            txtMenu.setOnClickListener(this);
            txtOrderWithApp.setOnClickListener(this);
            txtStoreSearch.setOnClickListener(this);
            txtShareApp.setOnClickListener(this);
            imgClose.setOnClickListener(this);

            txtChangePaymentMethod.setOnClickListener(this);
            txtChangePointCard.setOnClickListener(this);
            txtSukiyaLastInfo.setOnClickListener(this);
            txtTermOfService.setOnClickListener(this);
            txtDesBase.setOnClickListener(this);
            txtPrivacy.setOnClickListener(this);
            txtBuySuki.setOnClickListener(this);
            txtOrderHistory.setOnClickListener(this);
            txtFavouriteList.setOnClickListener(this);
            txtDeleteUser.setOnClickListener(this);
            viewLeft.setOnClickListener(this);
            // Fills the version label by formatting the ver_app string with the app's version
            // name.
            txtVerApp.setText(getString(R.string.ver_app, AndroidUtil.getVerName(this)));
        }
        ImageView imgMenu = findViewById(R.id.imgMenu);
        ImageView imgBack = findViewById(R.id.imgBack);
        ImageView imgLogo = findViewById(R.id.imgLogo);
        TextView txtTitle = findViewById(R.id.txtTitle);
        ImageView imgCloseNotify = findViewById(R.id.imgCloseNotify);

        // Back and menu icons use INVISIBLE, which keeps their space in the bar, while logo, title
        // and close icon use GONE and give their space up.
        imgBack.setVisibility(isEnableBack ? View.VISIBLE : View.INVISIBLE);
        imgLogo.setVisibility(isEnableLogo ? View.VISIBLE : View.GONE);
        txtTitle.setVisibility(isEnableTitle ? View.VISIBLE : View.GONE);
        imgCloseNotify.setVisibility(isEnableCloseNotify ? View.VISIBLE : View.GONE);
        imgMenu.setVisibility(isEnableDrawer ? View.VISIBLE : View.INVISIBLE);

        //Set su kien click
        imgMenu.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgLogo.setOnClickListener(this);

        imgCloseNotify.setOnClickListener(this);

        //Lang nghe su kien an phim back
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onMyBackPressed();
            }
        });

        // Runs whether or not the drawer is enabled, so the layout must always contain the three
        // permission rows.
        initLayoutPermission();
    }

    /**
     * Checks run in a fixed order: the offline guard blocks all navigation, an open drawer is
     * closed before anything else, and only then does the screen itself go back.
     */
    public void onMyBackPressed() {
        if (isCheckNetworkSuki && !AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
        } else if (mDrawer != null && mDrawer.isDrawerOpen(drawerListLayout)) {
            mDrawer.closeDrawer(drawerListLayout);
        } else {
            // A SukipassActivity opened with IS_UPDATE_SUKIPASS true does not simply finish; it
            // restarts MainActivity as the root of a fresh task, clearing every screen below.
            if ((this instanceof SukipassActivity) && (getIntent().getBooleanExtra("IS_UPDATE_SUKIPASS", false))) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                selfBack();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        isSelectMenu = true;
        int id = view.getId();
        if (id == R.id.viewLeft) {
            if (mDrawer != null && drawerListLayout != null) {
                if (mDrawer.isDrawerOpen(drawerListLayout)) {
                    mDrawer.closeDrawer(drawerListLayout);
                }
            }

        } else if (id == R.id.txtHome) {
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.home_hamberger));

            // On the home screen itself the entry only closes the drawer; on any other screen
            // MainActivity is restarted as the root of a new, cleared task.
            if (this instanceof MainActivity) {
                closeDrawer();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        } else if (id == R.id.txtMenu) {
            closeDrawer();
            // openMenu decides between the native order screen and the web menu from the stored
            // store code.
            openMenu();
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.menu_hamberger));
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.menu_web));

        } else if (id == R.id.txtOrderWithApp) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.order_with_app_hamberger));

            // The drawer is closed before the network check, so an offline tap still dismisses it.
            closeDrawer();
            //Check network
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
                return;
            }
            // Order-with-app and store search take the same path: with isShowDialog false no
            // loading dialog is shown, and if the server is not in maintenance
            // StoreSelectionActivity opens with KEY_RELOAD_MAP_SCREEN true.
            checkServerMaintain(false);

        } else if (id == R.id.txtStoreSearch) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.store_hamberger));

            closeDrawer();
            //Check network
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
                return;
            }
            checkServerMaintain(false);

        } else if (id == R.id.txtShareApp) {
            closeDrawer();
            AndroidUtil.shareFriend(this);

        } else if (id == R.id.imgClose) {
            if (mDrawer != null && mDrawer.isDrawerOpen(drawerListLayout)) {
                mDrawer.closeDrawer(drawerListLayout);
            }

        } else if (id == R.id.imgMenu) {
            if (isCheckNetworkSuki && !AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            } else
                clickMenu();

        } else if (id == R.id.imgBack) {
            if (isCheckNetworkSuki && !AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            } else {
                // HOME_NEED_REFRESH in the DataMemory singleton is raised before either kind of
                // navigation, so it is set whether the screen finishes or MainActivity is
                // restarted.
                DataMemory.getInstance().HOME_NEED_REFRESH = true;
                if ((this instanceof SukipassActivity) && (getIntent().getBooleanExtra("IS_UPDATE_SUKIPASS", false))) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else
                    clickBack();
            }

        } else if (id == R.id.txtChangePaymentMethod) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.register_change_payment_method_hamberger));

            // Leaving the favourites screen through this entry sets the flag to true, whereas the
            // favourites entry itself sets it to false before opening that screen.
            if (this instanceof FavoriteManagementActivity) {
                SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", true);
            }
            startActivity(new Intent(this, PaymentManagementActivity.class));
            isClickBtnPaymentAndDPoint = true;
            // Locking closed both shuts the drawer and releases the open lock that clickMenu
            // applied.
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.txtChangePointCard) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.change_point_card_hamberger));

            if (this instanceof FavoriteManagementActivity) {
                SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", true);
            }
            startActivity(new Intent(this, PointManagementActivity.class));
            isClickBtnPaymentAndDPoint = true;
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.txtSukiyaLastInfo) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.new_suki_hamberger));
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.news_web));

            // The web-page entries all reuse CommonWebActivity and pass the page address in the
            // "url" extra.
            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://www.restaurant.example/sp/news/"));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.txtTermOfService) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.term_web));

            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://www.restaurant.example/terms_app.html"));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.txtDesBase) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.transaction_web));

            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://www.restaurant.example/transaction_app.html"));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.imgLogo) {
            if (isCheckNetworkSuki && !AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            } else {
                DataMemory.getInstance().HOME_NEED_REFRESH = true;
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing MainActivity
                // and hands it the intent instead of creating a new one; unlike the home entry,
                // the task is not cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        } else if (id == R.id.txtPrivacy) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventScreen(this, getString(R.string.policy_web));

            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://www.restaurant.example/privacy_app.html"));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (id == R.id.txtBuySuki) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.buy_suki_hamberger));

            if (this instanceof FavoriteManagementActivity) {
                SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", true);
            }
            // The purchase flow is asynchronous: the mark is set, the loading dialog shown and
            // card info requested; the reply comes back through dealSukipassCardInfo, which closes
            // the dialog and picks the screen.
            isBuySuki = true;
            startLoadingDialog();
            getSukipassAndPaymentInfo(true, false);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (id == R.id.txtOrderHistory) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.order_history_hamberger));

            if (this instanceof FavoriteManagementActivity) {
                SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", true);
            }
            startActivity(new Intent(this, OrderHistoryListActivity.class));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (id == R.id.txtFavouriteList) {
            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.fav_list_hamberger));

            SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", false);
            // extra_from_drawer tells the favourites screen that it was opened from this drawer.
            startActivity(new Intent(this, FavoriteManagementActivity.class).putExtra("extra_from_drawer", true));
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (id == R.id.txtDeleteUser) {

            //LogEventFirebase
            LogEventFirebaseUtils.logEventClick(this, getString(R.string.delete_user_hamberger));
            // Nothing is deleted here; the confirmation dialog's buttons are handled by an
            // ActivityActionListener.
            showDialogDeleteUserInfo();

        } else if (id == R.id.imgCloseNotify) {
            // The close icon behaves like the back icon but skips the network and SukipassActivity
            // checks.
            clickBack();
        }
    }

    /**
     * Runs the base handling first, then acts only if the drawer purchase entry started this load;
     * the mark is cleared at once so a later card-info load from elsewhere does not reopen a
     * screen.
     */
    @Override
    public void dealSukipassCardInfo() {
        super.dealSukipassCardInfo();
        if (isBuySuki) {
            stopLoadingDialog();
            JsonGetCardInfoModel getCardInfoModel = DataMemory.getInstance().SUKIPASS_CARD_INFO;
            isBuySuki = false;
            if (!AndroidUtil.isNetworkConnected(this)) {
                DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            } else {
                isClickedBuySuki = true;
                Intent myIntent;
                // Missing card data opens CaptureActivity without the expiry dialog; an expired
                // card opens it with IS_SHOWING_DIALOG_SUKI_EXPIRED true; any other card opens
                // SukipassActivity. For example, a card with a number and a past expiry date that
                // DateUtils reports as expired takes the second branch.
                if (getCardInfoModel == null || StringUtils.isNullOrEmpty(getCardInfoModel.getSukipassNo()) || StringUtils.isNullOrEmpty(getCardInfoModel.getSukipassExpirationDate())) {
                    myIntent = new Intent(this, CaptureActivity.class).putExtra("type", 2);
                    myIntent.putExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", false);
                } else if (DateUtils.isExpiredSukiPass(getCardInfoModel.getSukipassExpirationDate())) {
                    myIntent = new Intent(this, CaptureActivity.class).putExtra("type", 2);
                    myIntent.putExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", true);
                } else {
                    myIntent = new Intent(this, SukipassActivity.class);
                }
                startActivity(myIntent);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs only after the server has accepted the deletion, so the local cache and the push token
     * are removed only for an account the server has already deleted.
     */
    private void deleteUserInfo() {
        //Clear bo nho dem
        AndroidUtil.deleteAllCache(getApplicationContext());
        // Delete the push token; the task's completion is handled below.
        Task task = FirebaseMessaging.getInstance().deleteToken();
        // The loading dialog from expireAccessCode stays up until this task's completion listener
        // finishes.
        task.addOnCompleteListener(new ActivityActionListener(this, 1));
    }

    /**
     * Asks the server to delete the user. On return code 0 the loading dialog is left open and
     * deleteUserInfo continues the work; every other reply closes the dialog here after showing
     * the server's message or a generic error.
     */
    private void expireAccessCode() {
        if (AndroidUtil.isNetworkDisconnected(BaseDrawerActivity.this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
        } else {
            startLoadingDialog();
            //Khai bao base request
            String requestBody = new Gson().toJson(new PostAccessCode());

            String httpUrl = "https://api.restaurant.example/api/2/deleteUser";
            BaseStringRequest baseRequest = new BaseStringRequest() {
                public void onResponse(String response, int id) {
                    JsonBaseModel model = null;
                    // Both a reply that fails isJSONValid and one Gson cannot parse end with a
                    // null model and the generic error.
                    if (AndroidUtil.isJSONValid(response)) {
                        try {
                            model = new Gson().fromJson(response, JsonBaseModel.class);
                        } catch (JsonSyntaxException e) {
                            model = null;
                        }
                    }
                    if (model == null) {
                        DialogUtils.showDialogErrorApp(BaseDrawerActivity.this, getString(R.string.common_error_message));
                        stopLoadingDialog();
                        return;
                    }
                    if (model.getRtnCode() == 0) {
                        deleteUserInfo();
                    } else {
                        // The server's own message is shown when it sent one; otherwise the common
                        // error text is used.
                        if (!TextUtils.isEmpty(model.getErrMsg()))
                            model.showErrorMsg(BaseDrawerActivity.this);
                        else
                            DialogUtils.showDialogErrorApp(BaseDrawerActivity.this, getString(R.string.common_error_message));
                        stopLoadingDialog();
                    }
                }

                @Override
                public void onError(Call request, Exception e, int id) {
                    handleErrorRequest(request, e, id);
                }

            };
            // The request is built with no extra arguments; the JSON body and media type are set
            // on its fields before build.
            HttpRequest httpRequest = new HttpRequest(httpUrl, null, null);

            httpRequest.content = requestBody;
            httpRequest.mediaType = MediaType.parse("application/json; charset=utf-8");
            // Checked after the assignment, so a null body from Gson would surface here as an
            // exception before any network call.
            if (httpRequest.content == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (httpRequest.mediaType == null) {
                httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            // The call is queued, not run inline; the outcome reaches the activity only through
            // the baseRequest callbacks.
            httpRequest.build().enqueue(baseRequest);
        }
    }


    /**
     * A non-empty value from HOME_DATA's getStoreCode selects the native menu request; missing
     * home data or an empty value falls back to the web menu.
     */
    public void openMenu() {
        if (DataMemory.getInstance().HOME_DATA != null) {
            String menuUrl = DataMemory.getInstance().HOME_DATA.getStoreCode();

            if (menuUrl != null && !menuUrl.isEmpty()) {
                getMenuTakeOut(menuUrl);
            } else {
                openMenuWebView();
            }

        } else {
            openMenuWebView();
        }
    }

    /**
     * While offline it opens the web menu at once instead of showing an error, so the entry always
     * leads somewhere.
     */
    private void getMenuTakeOut(String storeCode) {
        if (!AndroidUtil.isNetworkConnected(this)) {
            openMenuWebView();
            return;
        }
        startLoadingDialog();
        // The request pairs the store code with the fixed value 2 that PostGetMenuInfo expects.
        PostGetMenuInfo model = new PostGetMenuInfo(storeCode, 2);
        HttpRequest httpRequest = new HttpRequest("https://api.restaurant.example/api/2/getMenuInfoV2", null, null);
        httpRequest.content = new Gson().toJson(model);
        httpRequest.mediaType = MediaType.parse("application/json; charset=utf-8");
        if (httpRequest.content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (httpRequest.mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }

        BaseStringRequest baseRequest = new BaseStringRequest() {
            public void onResponse(String response, int id) {
                // The dialog is closed before parsing, so no path below needs to close it.
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonMenuInfoModel model = null;
                    try {
                        model = new Gson().fromJson(response, JsonMenuInfoModel.class);
                    } catch (JsonSyntaxException e) {
                        openMenuWebView();
                        return;
                    }
                    // Return code 10 shows the server's error message, code 0 opens the native
                    // order screen, and any other code falls back to the web menu.
                    if (model.getRtnCode() != 10) {
                        if (model.getRtnCode() == 0) {
                            Intent intent = new Intent(BaseDrawerActivity.this, OrderActivity.class);
                            // Categories reach OrderActivity through SpoApplication rather than
                            // the intent; a missing list is stored as an empty JSON array, so the
                            // key always holds valid JSON.
                            if (model.getData() != null && model.getData().getCategories() != null) {
                                SpoApplication.set("extra_key_category", new Gson().toJson(model.getData().getCategories()));
                            } else {
                                SpoApplication.set("extra_key_category", new Gson().toJson(new ArrayList<>()));
                            }
                            if (DataMemory.getInstance() != null && !TextUtils.isEmpty(DataMemory.getInstance().STORE_CODE)) {
                                String storeCodeBeforeClick = DataMemory.getInstance().STORE_CODE;
                                if (!storeCodeBeforeClick.isEmpty()) {
                                    intent.putExtra("KEY_SAVE_STORE_CODE_BEFORE_CLICK_TAB_MENU", storeCodeBeforeClick);
                                }
                            }
                            DataMemory.getInstance().STORE_CODE = storeCode;

                            // The order screen is marked view-only through a SpoApplication flag,
                            // while the chosen store also goes in the shop_code extra.
                            SpoApplication.set("extra_key_is_view_only", true);
                            intent.putExtra("shop_code", storeCode);
                            startActivity(intent);
                        } else {
                            openMenuWebView();
                        }
                    } else {
                        model.showErrorMsg(BaseDrawerActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // On a failed request the shared error handling runs, then the dialog is closed
                // and the web menu opened, so the user still lands on a menu.
                handleErrorRequest(request, e, id);
                stopLoadingDialog();
                openMenuWebView();
            }
        };

        httpRequest.build().enqueue(baseRequest);
    }

    /**
     * Fallback used by openMenu and getMenuTakeOut whenever the native menu cannot be shown.
     */
    private void openMenuWebView() {
        startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", "https://www.restaurant.example/sp/menu/"));
    }

    /**
     * Empty hook: it does nothing here, and a subclass may override it.
     */
    public void selfBackImageLogo() {

    }

    public boolean isClickedBuySuki() {
        return isClickedBuySuki;
    }

    public boolean isSelectMenu() {
        return isSelectMenu;
    }

    public void setSelectMenu(boolean selectMenu) {
        isSelectMenu = selectMenu;
    }

    public void setClickedBuySuki(boolean clickedBuySuki) {
        isClickedBuySuki = clickedBuySuki;
    }

    /**
     * Switches are re-synced on every resume because the user may have changed permissions in the
     * system settings opened from showDialogAlert. These setChecked calls fire the switch
     * listeners, but the handlers return early because the switch is not pressed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the switches if any reference is null, so the three setChecked calls below have
        // objects to act on.
        if (switchCompatNotify == null || switchCompatCamera == null || switchCompatLocation == null) {
            initLayoutPermission();
        }
        switchCompatNotify.setChecked(AndroidUtil.areNotificationsEnabled(this));     //check open or close noti
        switchCompatCamera.setChecked(AndroidUtil.isEnableCamera(this));
        switchCompatLocation.setChecked(AndroidUtil.isEnableLocation(this));

        // KEY_CHANGE_SWITCH_OF_MENU is set when the user confirms a switch dialog and is consumed
        // once here. NEED_RESET_APP holds whether location was on at that moment. Example:
        // location on when OK is tapped stores true; if the user then revokes it in settings, this
        // resume finds it off, clears the flag and restarts the app. If location stays on, the
        // flag stays true.
        if (SpoApplication.get("KEY_CHANGE_SWITCH_OF_MENU", false)) {
            SpoApplication.set("KEY_CHANGE_SWITCH_OF_MENU", false);
            if (SpoApplication.get(Constants.NEED_RESET_APP, false)) {
                if (!AndroidUtil.isEnableLocation(this)) {
                    SpoApplication.set(Constants.NEED_RESET_APP, false);
                    AndroidUtil.restartApp(this);
                }
            }
        }
    }

    /**
     * The three rows reuse the ids txtContent and switchCompat, so each child is found inside its
     * own row rather than on the whole screen.
     */
    private void initLayoutPermission() {
        RelativeLayout layoutPushNotify = findViewById(R.id.layoutPushNotify);
        TextView txtNotify = layoutPushNotify.findViewById(R.id.txtContent);
        switchCompatNotify = layoutPushNotify.findViewById(R.id.switchCompat);

        RelativeLayout layoutCamera = findViewById(R.id.layoutCameraFunc);
        TextView txtTitleCamera = layoutCamera.findViewById(R.id.txtContent);
        switchCompatCamera = layoutCamera.findViewById(R.id.switchCompat);

        RelativeLayout layoutLocationInt = findViewById(R.id.layoutLocationIntelligence);
        TextView txtTitleLocationInt = layoutLocationInt.findViewById(R.id.txtContent);
        switchCompatLocation = layoutLocationInt.findViewById(R.id.switchCompat);

        txtNotify.setText(getString(R.string.push_notification));
        txtTitleCamera.setText(getString(R.string.camera_func));
        txtTitleLocationInt.setText(getString(R.string.location_intelligence));
        // Each switch gets a PermissionSwitchListener with its own integer tag; the listener class
        // uses the tag.
        switchCompatNotify.setOnCheckedChangeListener(new PermissionSwitchListener(this, 0));
        switchCompatCamera.setOnCheckedChangeListener(new PermissionSwitchListener(this, 1));
        switchCompatLocation.setOnCheckedChangeListener(new PermissionSwitchListener(this, 2));
    }

    // Entry points used by the listener classes created in this activity
    public static void dispatchDeleteUserInfoComplete(BaseDrawerActivity activity, Task task) {
        activity.handleDeleteUserInfoComplete(task);
    }

    public static void dispatchNotifySwitch(BaseDrawerActivity activity, CompoundButton compoundButton, boolean b) {
        activity.handleNotifySwitch(compoundButton, b);
    }

    public static void dispatchCameraSwitch(BaseDrawerActivity activity, CompoundButton compoundButton, boolean b) {
        activity.handleCameraSwitch(compoundButton, b);
    }

    public static void dispatchLocationSwitch(BaseDrawerActivity activity, CompoundButton compoundButton, boolean b) {
        activity.handleLocationSwitch(compoundButton, b);
    }

    /**
     * Static and not bound to an activity; the result comes straight from handleWidgetTouch.
     */
    public static boolean dispatchWidgetTouch(View view, MotionEvent motionEvent) {
        return handleWidgetTouch(view, motionEvent);
    }

    public static void dispatchRestartApp(BaseDrawerActivity activity) {
        activity.doRestartApp();
    }

    public static void dispatchShowDialogRestartApp(BaseDrawerActivity activity) {
        activity.showDialogRestartApp();
    }

    public static void dispatchExpireAccessCode(BaseDrawerActivity activity) {
        activity.expireAccessCode();
    }

    /**
     * isPressed is false for programmatic setChecked calls from onResume and onCancelClicked, so
     * only a real user toggle opens the dialog.
     */
    private void handleNotifySwitch(CompoundButton compoundButton, boolean b) {
        if (!compoundButton.isPressed()) {
            return;
        }
        // Dialog text depends on the current permission state, not on the new switch value b: with
        // notifications currently on, the revoke texts are shown even if b is true.
        final boolean isCheck = AndroidUtil.areNotificationsEnabled(this);
        String titleDialog = isCheck ? getString(R.string.dialog_notification_tit_revoke) : getString(R.string.dialog_notification_tit_grant);
        String contentDialog = isCheck ? getString(R.string.dialog_notification_msg_revoke) : getString(R.string.dialog_notification_msg_grant);
        String rightButton = isCheck ? getString(R.string.dialog_notification_right_revoke) : getString(R.string.dialog_notification_right_grant);
        String leftButton = isCheck ? getString(R.string.dialog_notification_left_revoke) : getString(R.string.dialog_notification_left_grant);
        showDialogAlert(titleDialog, contentDialog, rightButton, leftButton, b, switchCompatNotify);
    }

    /**
     * Same pattern as the notification switch, using the camera permission state and the camera
     * dialog texts.
     */
    private void handleCameraSwitch(CompoundButton compoundButton, boolean b) {
        if (!compoundButton.isPressed()) {
            return;
        }
        final boolean isCheck = AndroidUtil.isEnableCamera(this);
        String titleDialog = isCheck ? getString(R.string.dialog_camera_tit_revoke) : getString(R.string.dialog_camera_tit_grant);
        String contentDialog = isCheck ? getString(R.string.dialog_camera_msg_revoke) : getString(R.string.dialog_camera_msg_grant);
        String rightButton = isCheck ? getString(R.string.dialog_camera_right_revoke) : getString(R.string.dialog_camera_right_grant);
        String leftButton = isCheck ? getString(R.string.dialog_camera_left_revoke) : getString(R.string.dialog_camera_left_grant);
        showDialogAlert(titleDialog, contentDialog, rightButton, leftButton, b, switchCompatCamera);

    }

    /**
     * Same pattern again for location; value is passed on so that cancelling can undo the toggle.
     */
    private void handleLocationSwitch(CompoundButton compoundButton, boolean value) {
        if (!compoundButton.isPressed()) {
            return;
        }
        final boolean isCheck = AndroidUtil.isEnableLocation(this);
        String titleDialog = isCheck ? getString(R.string.dialog_location_tit_revoke) : getString(R.string.dialog_location_tit_grant);
        String contentDialog = isCheck ? getString(R.string.dialog_location_msg_revoke) : getString(R.string.dialog_location_msg_grant);
        String rightButton = isCheck ? getString(R.string.dialog_location_right_revoke) : getString(R.string.dialog_location_right_grant);
        String leftButton = isCheck ? getString(R.string.dialog_location_left_revoke) : getString(R.string.dialog_location_left_grant);
        showDialogAlert(titleDialog, contentDialog, rightButton, leftButton, value, switchCompatLocation);
    }

    /**
     * Always returns false, so the touch is not consumed and the normal click handling of the
     * drawer panel still runs.
     */
    private static boolean handleWidgetTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * OK records that a switch dialog was confirmed and opens system settings; cancel sets the
     * switch to the opposite of the value the user flipped it to. Example: flipping on gives
     * isCheck true, and cancel sets it back to false without reopening the dialog, because the
     * switch is not pressed.
     */
    private void showDialogAlert(String title, String message, String rightText, String leftText, boolean isCheck, SwitchCompat switchCompat) {
        DialogUtils.showDialogCommon(this, title, message, rightText, leftText, new DialogClickedListener() {
            @Override
            public void onOkClicked() {
                // These flags are set for all three switches, not only location; NEED_RESET_APP is
                // what onResume later compares against the location state.
                Constants.CHANGE_PERMS_LOCATION = true;
                SpoApplication.set("KEY_CHANGE_SWITCH_OF_MENU", true);
                SpoApplication.set(Constants.NEED_RESET_APP, AndroidUtil.isEnableLocation(BaseDrawerActivity.this));
                // The notification switch opens notification settings; camera and location open
                // this app's details page in system settings.
                if (switchCompatNotify.equals(switchCompat)) {
                    AndroidUtil.goToNotificationSettings(null, BaseDrawerActivity.this);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }

            }

            @Override
            public void onCancelClicked() {
                switchCompat.setChecked(!isCheck);
            }
        });
    }

    /**
     * The drawer is closed first so the confirmation dialog is shown on the plain screen.
     */
    private void showDialogDeleteUserInfo() {
        if (mDrawer != null && mDrawer.isDrawerOpen(drawerListLayout)) {
            mDrawer.closeDrawer(drawerListLayout);
        }
        DialogUtils.showDialogCommon(this,
                getString(R.string.title_delete_user_info),
                getString(R.string.content_delete_user_info),
                getString(R.string.delete),
                getString(R.string.cancel),
                new ActivityActionListener(this, 2));
    }

    /**
     * Shows an alert whose button is handled by an ActivityActionListener bound to this activity.
     */
    private void showDialogRestartApp() {
        DialogUtils.showDialogAlertApp(BaseDrawerActivity.this, getString(R.string.dialog_content_restart_app)
                , new ActivityActionListener(BaseDrawerActivity.this, 0));
    }

    private void doRestartApp() {
        AndroidUtil.restartApp(BaseDrawerActivity.this);
    }

    /**
     * A successful or cancelled token deletion schedules a DispatchRunnable 1500 ms later on the
     * current thread's looper; a failed one only closes the loading dialog, which is closed in
     * every case, ending the dialog opened in expireAccessCode.
     */
    private void handleDeleteUserInfoComplete(Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            new Handler().postDelayed(new DispatchRunnable(0, this), 1500);
        }
        stopLoadingDialog();
    }

    /**
     * Start and end times are substituted, in that order, into the content_show_maintain format
     * string.
     */
    private void showServerMaintainDialog(String startTime, String endTime) {
        String message = String.format(getString(R.string.content_show_maintain), startTime, endTime);
        BaseCommonDialog settingDialog = new BaseCommonDialog(BaseDrawerActivity.this, getString(R.string.title_maintain), message, getString(R.string.ok),
                "", 2);
        settingDialog.show();
    }

    /**
     * isShowDialog controls two things: whether a loading dialog is shown, and, inverted, the
     * KEY_RELOAD_MAP_SCREEN extra. The drawer entries pass false, so no spinner appears and the
     * extra is true.
     */
    public void checkServerMaintain(boolean isShowDialog) {
        if (isShowDialog) {
            startLoadingDialog();
        }
        PostMaintainModel model = new PostMaintainModel();
        HttpRequest httpRequest = new HttpRequest("https://api.restaurant.example/api/2/getMaintenanceInfo", null, null);
        httpRequest.content = new Gson().toJson(model);
        httpRequest.mediaType = MediaType.parse("application/json; charset=utf-8");
        if (httpRequest.content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (httpRequest.mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }

        BaseStringRequest baseRequest = new BaseStringRequest() {
            public void onResponse(String response, int id) {
                // The loading dialog is closed on both the valid and the invalid JSON paths; an
                // unparseable reply then returns without any message.
                if (AndroidUtil.isJSONValid(response)) {
                    stopLoadingDialog();
                    JsonMaintainModel model;
                    try {
                        model = new Gson().fromJson(response, JsonMaintainModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    // Return code 0 with the maintenance flag set shows the time window; code 0
                    // without it opens store selection; any other code shows the server's message.
                    if (model.getRtnCode() == 0) {
                        if (model.isMaintenanceFlg()) {
                            showServerMaintainDialog(model.getStartTime(), model.getEndTime());
                        } else {
                            Intent intent = new Intent(BaseDrawerActivity.this, StoreSelectionActivity.class);
                            intent.putExtra("KEY_RELOAD_MAP_SCREEN", !isShowDialog);
                            startActivity(intent);
                        }
                    } else {
                        model.showErrorMsg(BaseDrawerActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // Errors go only to the shared handler; no loading dialog is closed in this
                // callback.
                handleErrorRequest(request, e, id);
            }
        };

        httpRequest.build().enqueue(baseRequest);
    }

    /**
     * Besides closing an open drawer, this marks the favourites message for removal when called on
     * the favourites screen, matching the drawer entries that leave that screen.
     */
    public void closeDrawer() {
        if (this instanceof FavoriteManagementActivity) {
            SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", true);
        }
        if (mDrawer != null && mDrawer.isDrawerOpen(drawerListLayout)) {
            mDrawer.closeDrawer(drawerListLayout);
        }
    }

    /**
     * Subclasses turn this on to make back, menu, logo and system back refuse to act while there
     * is no network.
     */
    public void setCheckNetworkSuki(boolean isCheckNetworkSuki) {
        this.isCheckNetworkSuki = isCheckNetworkSuki;

    }

}
