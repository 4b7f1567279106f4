/*
 * Binds saved favorite orders into rows, each showing a name, a total price, the store name of its
 * first menu and a nested list of its menus. Ordering, confirmed deletion and renaming through an
 * input dialog are all handed to FavoriteManagementActivity.getInstance(). That instance must
 * therefore exist while this list is shown. Favorites are identified there by their display order.
 * The order button is styled from isActive and acts only for active favorites.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.databinding.ItemFavoriteBinding;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.ui.activity.FavoriteManagementActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FavoriteAdapter extends BaseQuickAdapter<JsonMyMenuData, BaseViewHolder> {
    public FavoriteAdapter(List<JsonMyMenuData> data) {
        super(R.layout.item_favorite, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final JsonMyMenuData item) {
        // The binding is rebuilt from the recycled view on each convert, so listeners set below
        // replace those left from an earlier item.
        ItemFavoriteBinding binding = ItemFavoriteBinding.bind(helper.itemView);
        Context context = binding.deleteImg.getContext();

        // A null or empty name becomes "", and this value is what the rename dialog starts with.
        String currentName = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";
        binding.tvName.setText(currentName);
        binding.tvPrice.setText(AndroidUtil.formatPrice(item.getTotalPrice()));
        // Reads the first menu, so every favorite shown needs a non-empty menu list; an empty
        // store name leaves the text blank instead of showing only the title prefix.
        binding.tvStoreName.setText(!TextUtils.isEmpty(item.getMenus().get(0).getStoreName()) ?
                mContext.getString(R.string.store_name_title_history) + item.getMenus().get(0).getStoreName() : "");

        // A new nested adapter is created on each bind for this favorite's menus.
        MenuFavoriteAdapter adapter = new MenuFavoriteAdapter(item.getMenus());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Active favorites get the red background with white text; inactive ones get grey styling,
        // and clicks on them are ignored in handleOrderClick.
        binding.orderMenuBtn.setBackgroundResource(item.isActive() ? R.drawable.bg_border_4_color_red : R.drawable.bg_border_4_color_grey_alpha_12);
        binding.orderMenuBtn.setTextColor(item.isActive() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.color612D1E13));
        binding.orderMenuBtn.setOnClickListener(view -> handleOrderClick(item, view));

        binding.deleteImg.setOnClickListener(view -> showDeleteConfirmation(context, item, view));

        binding.tvName.setOnClickListener(view -> showEditDialog(context, currentName, binding, item, view));
    }

    private void showEditDialog(Context context, String currentName, ItemFavoriteBinding binding, JsonMyMenuData item, View view) {
        BaseCommonDialog dialog = new BaseCommonDialog(context, "", "", context.getString(R.string.edit)
                , context.getString(R.string.cancel), 4);
        dialog.setContentEdt(currentName);
        dialog.setListener(new DialogClickedListener() {
            @Override
            public void onOkClicked() {
            }

            @Override
            public void onOkClickedDialogInput(String value) {
                // Empty input keeps the dialog open and shows an alert. A name equal to the one
                // currently shown closes the dialog without asking the activity to edit.
                if (!TextUtils.isEmpty(value)) {
                    if (!binding.tvName.getText().toString().equals(value)) {
                        FavoriteManagementActivity.getInstance().editFavorite(item.getDisplayOrder(), value);
                    }
                    dialog.dismiss();
                } else {
                    DialogUtils.showDialogAlertApp(
                            binding.tvName.getContext()
                            , context.getString(R.string.please_set_favorite_name));
                }
            }
        });
        dialog.show();
    }

    private static void handleOrderClick(JsonMyMenuData item, View view) {
        // Inactive favorites return silently, matching their grey styling.
        if (!item.isActive()) return;
        FavoriteManagementActivity.getInstance().handleClickedOrderFavorite(item);
    }

    private static void showDeleteConfirmation(Context context, JsonMyMenuData item, View view) {
        // The favorite is deleted only through the confirm callback; cancelling leaves it
        // unchanged.
        DialogUtils.showDialogCommon(context,
                context.getString(R.string.delete_favorite_alert),
                context.getString(R.string.is_delete_favorite),
                context.getString(R.string.delete),
                context.getString(R.string.cancel), () -> deleteFavoriteItem(item));
    }

    private static void deleteFavoriteItem(JsonMyMenuData item) {
        FavoriteManagementActivity.getInstance().deleteFavorite(item.getDisplayOrder());
    }
}
