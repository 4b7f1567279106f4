/*
 * Binds each store row shown on the map list and starts ordering when a usable store is tapped.
 * convert fills the row and switches between an enabled, clickable look and a disabled look with a
 * reason text. Tapping an enabled store either opens OptionOrderActivity directly through
 * handleGoToOptionOrder, or, when the cart belongs to another store, runs showDialogClearCart,
 * then clearCart, then clearCartDatas, then handleGoToOptionOrder. Store and cart state is shared
 * through the DataMemory singleton and SpoApplication. The context is cast to Activity in the
 * network and error paths.
 */
package jp.co.syberia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ItemShopMapBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.search.ShopDetailData;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

public class ShopFromMapAdapter extends BaseQuickAdapter<ShopDetailData, BaseViewHolder> {
    private final Context context;

    public ShopFromMapAdapter(Context context, List<ShopDetailData> items) {
        super(R.layout.item_shop_map, items);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopDetailData data) {
        // The binding is built before the null check, so a null item returns with the recycled
        // view left unchanged.
        ItemShopMapBinding binding = ItemShopMapBinding.bind(holder.itemView);
        if (data == null) {
            return;
        }

        // Rows are recycled, so each branch resets every property the other branch changes:
        // background, arrow icon, disabled text, enabled state and foreground.
        if (data.isStoreEnable()) {
            binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_shop_map));
            binding.txtDisable.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            // The ripple foreground is resolved from the theme's selectableItemBackground
            // attribute and restored here because the disabled branch clears it.
            TypedValue mTypedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
            holder.itemView.setForeground(ContextCompat.getDrawable(mContext, mTypedValue.resourceId));
            holder.itemView.setOnClickListener(v -> {
                // Taps that AndroidUtil reports as a double click on this view id are ignored.
                if (!AndroidUtil.isDoubleClick(holder.itemView.getId())) {
                    try {
                        // Numeric shop codes are zero-padded to four digits, for example "12"
                        // becomes "0012"; a non-numeric code stays as it is.
                        int code = Integer.parseInt(data.getShopCode());
                        data.setShopCode(String.format(Locale.ROOT, "%04d", code));
                    } catch (NumberFormatException e) {
                        e.getMessage();
                    }

                    SpoApplication.getCartDatas();
                    JsonChoicedMenuData dataStore = SpoApplication.getCartDataStore();
                    // Padding first lets a stored "0012" match an item code of "12". The order
                    // goes ahead directly when there is no stored cart, the cart has no store
                    // code, or its store code equals this shop's code, ignoring case; any other
                    // store asks first whether to clear the cart.
                    if (dataStore == null
                            || TextUtils.isEmpty(dataStore.storeCode)
                            || dataStore.storeCode.equalsIgnoreCase(data.getShopCode())) {
                        handleGoToOptionOrder(data);
                    } else {
                        showDialogClearCart(data);
                    }
                }
            });
        } else {
            holder.itemView.setForeground(null);
            holder.itemView.setEnabled(false);
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_big_red_disable));
            binding.txtDisable.setVisibility(View.VISIBLE);

            // The "not compatible with app" text shows when mobile is unsupported or the store
            // operates; only a mobile-capable, non-operating store shows "suspended".
            if (!data.isSupportMobile() || data.isStoreOperates()) {
                binding.txtDisable.setText(context.getString(R.string.not_compatible_with_app));
            } else {
                binding.txtDisable.setText(context.getString(R.string.suspended));
            }
        }

        binding.txtShopName.setText(data.getName());
        binding.txtShopAddress.setText(data.getAddressShop());
        binding.txtShopDistance.setText(mContext.getString(R.string.shop_distance, StringUtils.getFormatDistance(data.getDistance())));
        if (data.getBusinessConditions() != null) {
            String mCommentContent = data.getBusinessConditions().getBusinessHourCommentString(context);
            binding.txtOpening.setText(mCommentContent);
        } else {
            // The opening text is set to empty so a recycled row does not keep another store's
            // hours.
            binding.txtOpening.setText("");
        }

        // The service row starts hidden and is shown only when at least one label is joined below.
        binding.serviceLayout.setVisibility(View.GONE);
        if (data.getServices() != null && !data.getServices().isEmpty()) {
            ArrayList<JsonShopService> listOthers = data.getShopServiceListInvalid();
            if (listOthers != null && !listOthers.isEmpty()) {
                StringBuilder mService = new StringBuilder();
                for (int i = 0; i < listOthers.size(); i++) {
                    JsonShopService itemService = listOthers.get(i);
                    if (itemService != null && !StringUtils.isNullOrEmpty(itemService.getLabel())) {
                        if (i != 0) {
                            // A separator is added only when text is already present, so skipped
                            // null or empty labels never leave a leading separator: labels [null,
                            // "A", "B"] give "A", separator, "B".
                            if (context != null && mService.length() > 0) {
                                mService.append(context.getResources().getString(R.string.japanSlash));
                            }
                        }

                        mService.append(itemService.getLabel());
                    }
                }

                if (mService.length() > 0) {
                    binding.txtService.setText(mService);
                    binding.serviceLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // number
        binding.txtNumber.setText(String.valueOf((holder.getAbsoluteAdapterPosition() + 1)));

        // View item
        binding.txtDetail.setOnClickListener(v -> {
            // The detail page URL is built from the shop id through a string resource and opened
            // in CommonWebActivity under the "url" extra.
            String url = mContext.getString(R.string.url_shop_detail, data.getId());
            mContext.startActivity(
                    new Intent(mContext, CommonWebActivity.class).putExtra("url", url));
        });
    }

    /**
     * Resets the cart on the server and, only on a zero return code, clears the local cart and
     * opens ordering for the chosen store.
     */
    private void clearCart(ShopDetailData item) {
        // No request is sent when the network is reported disconnected; the user gets no further
        // feedback here.
        if (AndroidUtil.isNetworkDisconnected((Activity) mContext)) {
            return;
        }

        // The loading dialog lives on the StoreSelectionActivity instance, if one exists; both
        // callbacks stop it again.
        if (StoreSelectionActivity.getInstance() != null) {
            StoreSelectionActivity.getInstance().startLoadingDialog();
        }

        // The request body is an empty PostAccessCode serialized by Gson as JSON.
        PostAccessCode postAccessCode = new PostAccessCode();
        Gson gson = new Gson();
        String content = gson.toJson(postAccessCode);

        MediaType contentType = MediaType.parse("application/json; charset=utf-8");

        HttpRequest httpRequest = new HttpRequest(
                "https://api.store-app.example/api/2/choicedReset", null, null);
        httpRequest.content = content;
        httpRequest.mediaType = contentType;
        // An empty body is not allowed: an IllegalArgumentException is thrown.
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        // MediaType.parse returns null for an unparsable type; the request then falls back to
        // HttpRequest.DEFAULT_MEDIA_TYPE.
        if (contentType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String responseBody, int requestId) {
                if (StoreSelectionActivity.getInstance() != null) {
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                }

                JsonBaseModel mJsonBaseModel;
                try {
                    Gson gson = new Gson();
                    // The response is parsed as JsonHomeModel but only the base return code and
                    // error message are used.
                    mJsonBaseModel = gson.fromJson(responseBody, JsonHomeModel.class);
                } catch (JsonSyntaxException e) {
                    DialogUtils.showDialogErrorApp((Activity) mContext,
                            mContext.getString(R.string.common_error_message));
                    return;
                }

                if (mJsonBaseModel == null) {
                    DialogUtils.showDialogErrorApp((Activity) mContext,
                            mContext.getString(R.string.common_error_message));
                    return;
                }

                if (mJsonBaseModel.getRtnCode() == 0) {
                    // Success => clear data
                    clearCartDatas();
                    handleGoToOptionOrder(item);
                } else {
                    // A non-zero return code leaves both the local cart and the current screen
                    // unchanged and shows the server's error.
                    mJsonBaseModel.showErrorMsg((Activity) mContext);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                if (StoreSelectionActivity.getInstance() != null) {
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                }
                DialogUtils.showDialogErrorApp((Activity) mContext, e.getMessage());
            }
        });
    }

    /**
     * Resets every cart and menu selection field in DataMemory, then calls
     * SpoApplication.setCartDatas and sets Constants.TIME_PLUS to 30.
     */
    private void clearCartDatas() {
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        DataMemory.getInstance().CHOOSE_OPTION = null;
        DataMemory.getInstance().CHOOSE_CHANGE = null;
        DataMemory.getInstance().CHOOSE_SET = null;
        DataMemory.getInstance().CURRENT_MENU_COUPON = null;
        DataMemory.getInstance().MENU_ID = null;
        DataMemory.getInstance().MENU_PRICE = 0;
        DataMemory.getInstance().SELECT_MENU = null;
        DataMemory.getInstance().CART_DATAS = null;
        DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
        DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
        DataMemory.getInstance().NEEDS_CALL_OUT_OF_STOCK = false;
        SpoApplication.setCartDatas();
        Constants.TIME_PLUS = 30;
    }

    private void handleGoToOptionOrder(ShopDetailData data) {
        try {
            // Padding is repeated because this method is also reached from clearCart; it gives the
            // same result on an already padded code, since "0012" parses to 12 and formats back to
            // "0012".
            int code = Integer.parseInt(data.getShopCode());
            data.setShopCode(String.format(Locale.ROOT, "%04d", code));
        } catch (NumberFormatException e) {
            e.getMessage();
        }

        // The store code and name are stored globally so later screens read the selected store
        // from DataMemory.
        DataMemory.getInstance().STORE_CODE = String.valueOf(data.getShopCode());
        DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED = String.valueOf(data.getShopCode());
        DataMemory.getInstance().STORE_NAME = data.getName();

        Intent intent = new Intent(mContext, OptionOrderActivity.class);
        intent.putExtra("key_name_shop", data.getName());
        intent.putExtra("extra_key_show_ei", data.showEatIn());
        intent.putExtra("extra_key_show_ta", data.showTakeAway());
        intent.putExtra("extra_key_show_mode_dt", data.isSupportModeDT());
        SpoApplication.set("KEY_DT", data.isSupportModeDT());
        intent.putExtra("key_name_shop", data.getName());
        // The late-night fee is all or nothing: if the fee value, its start or end time or its
        // percent is missing, all four keys are set to empty strings, which overwrites any values
        // left from a previously chosen store.
        if (data.getServiceLateNightFee() == null
                || StringUtils.isNullOrEmpty(data.getServiceLateNightFee().getValue())
                || data.getServiceLateNightFeeTime() == null
                || StringUtils.isNullOrEmpty(data.getServiceLateNightFeeTime().getStart())
                || StringUtils.isNullOrEmpty(data.getServiceLateNightFeeTime().getEnd())
                || StringUtils.isNullOrEmpty(data.getServiceLateNightFeePercent())) {
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
        } else {
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", data.getServiceLateNightFee().getValue());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", data.getServiceLateNightFeeTime().getStart());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", data.getServiceLateNightFeeTime().getEnd());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", data.getServiceLateNightFeePercent());
        }
        mContext.startActivity(intent);
    }

    private void showDialogClearCart(ShopDetailData data) {
        // The confirm button's listener clears the cart; the other button does nothing here.
        BaseCommonDialog mBaseCommonDialog = new BaseCommonDialog(mContext,
                mContext.getString(R.string.dialog_not_allow_title),
                mContext.getString(R.string.clear_cart_change_store),
                mContext.getString(R.string.yes),
                mContext.getString(R.string.not_agree),
                1);

        mBaseCommonDialog.setListener(() -> clearCart(data));
        mBaseCommonDialog.show();
    }
}
