/*
 * Replaces one of the saved favorites through up to three chained requests. deleteFavoriteAt calls
 * replaceFavorite, which deletes the favorite at the picked row by its display order. On success
 * it calls addNewFavorite, which registers FAVORITE_MENUS for STORE_CODE, and then calls
 * editFavorite only when the server's name differs from the typed one. The picked row indexes
 * favorites, and the typed name waits in newFavoriteName between the dialogs and the first
 * response. The static instance gives the list rows access to the open screen.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityChangeFavoriteBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostChangeMyMenu;
import jp.co.syberia.model.request.PostDeleteMyMenu;
import jp.co.syberia.model.request.PostRegisterMenu;
import jp.co.syberia.model.request.PostRegisterMyMenu;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonMyMenuModel;
import jp.co.syberia.model.response.JsonRegisterMyMenu;
import jp.co.syberia.ui.adapter.ChangeFavoriteAdapter;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.BaseStringRequest;
import unnamed.DialogOkListener;
import unnamed.HttpRequest;

/**
 * Opened from OrderFinishActivity when five favorites are already saved (extra "KEY_MY_MENU", the
 * JsonMyMenuModel JSON). The user picks the favorite to give up and names the new one; after a
 * confirmation the picked favorite is deleted and the order just placed (DataMemory.FAVORITE_MENUS)
 * is registered under the new name.
 */
public class ChangeFavoriteActivity extends BaseDrawerActivity {
    private ActivityChangeFavoriteBinding binding;
    RecyclerView flist;
    TextView txtTitle;
    private ChangeFavoriteAdapter adapter;
    /**
     * Filled once in initWidget. The adapter's names are built from it in the same order, so a row
     * position is also an index into this list.
     */
    private final ArrayList<JsonMyMenuData> favorites = new ArrayList<>();
    /** The name typed for the new favorite, kept until the confirmation is answered. */
    private String newFavoriteName = "";

    /**
     * Set in initWidget and read through getInstance. It stays null until initWidget runs.
     */
    private static ChangeFavoriteActivity instance;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityChangeFavoriteBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cleared only while it still points to this screen, so a newer ChangeFavoriteActivity
        // that has already set itself is not cleared when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        enableHome(false);
        super.initWidget();
        instance = this;
        flist = binding.fList;
        txtTitle = binding.layoutTitle.txtTitle;
        txtTitle.setText(R.string.change_favorite);

        ArrayList<String> names = new ArrayList<>();
        String json = getIntent().getStringExtra("KEY_MY_MENU");
        // A missing, invalid or unparsable extra leaves favorites empty, and the list then shows
        // no rows.
        if (!TextUtils.isEmpty(json) && AndroidUtil.isJSONValid(json)) {
            try {
                JsonMyMenuModel model = new Gson().fromJson(json, JsonMyMenuModel.class);
                if (model != null && model.getMyMenus() != null) {
                    favorites.addAll(model.getMyMenus());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        for (JsonMyMenuData favorite : favorites) {
            names.add(favorite.getName());
        }
        flist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeFavoriteAdapter(names);
        adapter.bindToRecyclerView(flist);
    }

    /**
     * The screen that is open now, for the list rows.
     */
    public static ChangeFavoriteActivity getInstance() {
        return instance;
    }

    /**
     * Asks for the new favorite's name, then for the confirmation to replace the favorite at the
     * given list position. An empty name keeps the dialog open and shows an error.
     */
    public void showInputDialog(int position) {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(this, getString(R.string.please_set_favorite_name), "",
                getString(R.string.register), getString(R.string.cancel), BaseCommonDialog.TYPE_INPUT);
        baseCommonDialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
            }

            @Override
            public void onOkClickedDialogInput(String text) {
                if (!TextUtils.isEmpty(text)) {
                    // Stored before the dialog closes, because replaceFavorite's response reads it
                    // once the deletion succeeds.
                    newFavoriteName = text;
                    baseCommonDialog.dismiss();
                    DialogUtils.showDialogContentTwoButton(ChangeFavoriteActivity.this, getString(R.string.change_favorite_content),
                            getString(R.string.ok), getString(R.string.cancel), new DialogOkListener(ChangeFavoriteActivity.this, position, 1));
                } else {
                    DialogUtils.showDialogErrorApp(ChangeFavoriteActivity.this, getString(R.string.please_set_favorite_name));
                }
            }
        });
        baseCommonDialog.show();
    }

    // Entry point used by the listener class created in this activity
    public static void deleteFavoriteAt(ChangeFavoriteActivity activity, int position) {
        activity.replaceFavorite(position);
    }

    /**
     * Deletes the favorite at the list position; on success the new one is registered.
     */
    private void replaceFavorite(int position) {
        // Positions outside the list are ignored. For example, with five favorites only 0 to 4
        // send a request.
        if (position < 0 || position >= favorites.size()) {
            return;
        }
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialog();
        // The server identifies the favorite by its display order, not by its row position.
        String content = new Gson().toJson(new PostDeleteMyMenu(favorites.get(position).getDisplayOrder()));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/deleteMyMenuInfo", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    // On success the loading dialog is left up, because addNewFavorite starts it
                    // again and its response closes it. An unparsable answer or a non-JSON answer
                    // only closes the dialog.
                    if (jsonBaseModel.getRtnCode() == 0) {
                        addNewFavorite(newFavoriteName);
                    } else {
                        stopLoadingDialog();
                        jsonBaseModel.showErrorMsg(ChangeFavoriteActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    /**
     * Registers the menus of the order just placed as a favorite; the server picks the slot, and a
     * name other than the typed one is changed afterwards.
     */
    private void addNewFavorite(final String name) {
        // With no saved order menus, an empty menu list is still sent for registration.
        ArrayList<PostRegisterMenu> registerMenus = DataMemory.getInstance().FAVORITE_MENUS;
        if (registerMenus == null) {
            registerMenus = new ArrayList<>();
        }
        PostRegisterMyMenu registerMyMenu = new PostRegisterMyMenu(registerMenus, DataMemory.getInstance().STORE_CODE);
        startLoadingDialog();
        String content = new Gson().toJson(registerMyMenu);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/myMenuRegistration", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonRegisterMyMenu registerMyMenuResponse;
                    try {
                        registerMyMenuResponse = new Gson().fromJson(response, JsonRegisterMyMenu.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (registerMyMenuResponse.getRtnCode() == 0) {
                        // The typed name is never empty, so equals is called on a real string.
                        // When the server answers with a different name, the slot it returned is
                        // renamed to the typed name.
                        if (name.equals(registerMyMenuResponse.getName())) {
                            showInputFinishDialog();
                        } else {
                            editFavorite(registerMyMenuResponse.getDisplayOrder(), name);
                        }
                    } else {
                        registerMyMenuResponse.showErrorMsg(ChangeFavoriteActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    private void editFavorite(int displayOrder, final String name) {
        // Only this step checks the network here. A missing connection shows an error after the
        // favorite has already been replaced under the server's name.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        startLoadingDialog();
        // Renames the slot by the display order that the registration returned.
        String content = new Gson().toJson(new PostChangeMyMenu(displayOrder, name));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest builder = new HttpRequest("https://api.order.example/api/2/changeMyMenuInfo", null, null);
        builder.content = content;
        builder.mediaType = mediaType;
        if (mediaType == null) {
            builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        builder.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonBaseModel;
                    try {
                        jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    // Success ends the chain with the same finish dialog used when no rename is
                    // needed.
                    if (jsonBaseModel.getRtnCode() == 0) {
                        showInputFinishDialog();
                    } else {
                        jsonBaseModel.showErrorMsg(ChangeFavoriteActivity.this);
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                handleErrorRequest(request, e, id);
            }
        });
    }

    private void showInputFinishDialog() {
        // The single button leads to backToHomeScreen.
        DialogUtils.showDialogTitleContentOneButton(this, getString(R.string.register_finish),
                getString(R.string.register_finish_content), getString(R.string.back_to_top_from_finish), this::backToHomeScreen);
    }

    /**
     * Same as OrderFinishActivity's: clears the menu selection and the cart, then returns to
     * MainActivity, closing the screens above it.
     */
    private void backToHomeScreen() {
        // Clears every menu choice and coupon held in DataMemory along with the cart, so the next
        // order starts empty.
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        DataMemory.getInstance().CHOOSE_OPTION = null;
        DataMemory.getInstance().CHOOSE_CHANGE = null;
        DataMemory.getInstance().CHOOSE_SET = null;
        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
        DataMemory.getInstance().MENU_ID = null;
        DataMemory.getInstance().SELECT_MENU = null;
        DataMemory.getInstance().CART_DATAS = null;
        SpoApplication.setCartDatas();
        finishActivity(this);
        Intent intent = new Intent(this, MainActivity.class);
        // With SINGLE_TOP as well as CLEAR_TOP, the MainActivity already in the stack receives the
        // intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
