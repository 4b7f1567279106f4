/*
 * Binds a mixed list in which each JsonShopRecent element is drawn as a shop row and any other
 * element as a loading row. Each shop row shows enabled or disabled styling, the joined service
 * labels, name, address, distance and hours. Tapping an enabled shop opens OptionOrderActivity
 * directly, unless DataMemory already holds cart data for a different store code; in that case a
 * confirmation dialog appears, and confirming posts a reset request, clears the cart fields on
 * return code 0 and then navigates. Navigation writes the chosen store into DataMemory and its
 * late-night fee settings into SpoApplication. setAdapterListener must be called before any
 * clear-cart request, because the request path calls the listener without a null check.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ItemShopBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonShopRecent;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;
import okhttp3.Call;

public class RecentShopRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Each element is either a JsonShopRecent or a placeholder for the loading row. The
     * constructor keeps the caller's list reference, so the caller's later edits show up after a
     * notify call.
     */
    private final ArrayList<Object> data;
    /**
     * Null until setAdapterListener is called. It is used to show and hide loading and to report
     * request errors.
     */
    private ShopAdapterListener adapterListener;

    public RecentShopRecentAdapter(Context mContext, ArrayList<Object> data) {
        this.mContext = mContext;

        this.data = data;
    }

    /**
     * getItemViewType maps JsonShopRecent elements to VIEW_TYPE_ITEM and every other element to
     * VIEW_TYPE_LOADING.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Shop rows are inflated from mContext, while loading rows use the parent's context.
        if(viewType == VIEW_TYPE_ITEM){
            return new ViewHolder(ItemShopBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
        }else {
            View view = inflater.inflate(R.layout.item_loading_more, viewGroup, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder shopViewHolder = (ViewHolder) holder;
            // The cast holds because getItemViewType gives a ViewHolder only to positions whose
            // element is a JsonShopRecent.
            JsonShopRecent shopData = (JsonShopRecent) data.get(position);

            if (shopData == null) {
                return;
            }
            // Each branch resets the state the other branch sets (visibility, enabled flag, arrow
            // icon, foreground), so a recycled holder does not keep the previous shop's look.
            if (shopData.isStoreEnable()) {
                shopViewHolder.binding.txtDisable.setVisibility(View.GONE);
                shopViewHolder.itemView.setEnabled(true);
                shopViewHolder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_big_red));
                shopViewHolder.binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

                // Resolves the theme's selectableItemBackground to a resource id and uses it as
                // the touch foreground. The disabled branch clears this foreground to null.
                TypedValue outValue = new TypedValue();
                mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                shopViewHolder.itemView.setForeground(ContextCompat.getDrawable(mContext, outValue.resourceId));
            } else {
                shopViewHolder.itemView.setEnabled(false);
                shopViewHolder.binding.txtDisable.setVisibility(View.VISIBLE);
                shopViewHolder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_big_red_disable));
                shopViewHolder.itemView.setForeground(null);
                // The "suspended" text is used only when the store supports mobile but is not
                // operating. Every other disabled case shows "not compatible with app".
                if(shopData.isSupportMobile() && !shopData.isStoreOperates()){
                    shopViewHolder.binding.txtDisable.setText(mContext.getString(R.string.suspended));
                }else{
                    shopViewHolder.binding.txtDisable.setText(mContext.getString(R.string.not_compatible_with_app));
                }
            }
            // The click listener is set on disabled rows too. onItemClick returns early for them.
            shopViewHolder.itemView.setOnClickListener(view -> onItemClick(shopViewHolder, shopData, view));
            // The service area is hidden first and shown only if at least one label is joined, so
            // a recycled row never keeps the old services.
            shopViewHolder.binding.layoutService.setVisibility(View.GONE);
            if (!shopData.getServices().isEmpty()) {
                ArrayList<JsonShopService> services = shopData.getServices();
                if (services != null && !services.isEmpty()) {
                    StringBuilder values = new StringBuilder();
                    // Joins the non-empty labels with the japanSlash separator and skips null
                    // services and empty labels. A separator is added only once text already
                    // exists. For example, labels [null, "A", "", "B"] give "A" at i=1 with no
                    // separator, then "A<sep>B" at i=3.
                    for (int i = 0; i < services.size(); ++i) {
                        JsonShopService service = services.get(i);
                        if (service == null || StringUtils.isNullOrEmpty(service.getLabel())) {
                            continue;
                        }
                        if (i != 0 && values.length() > 0) {
                            values.append(mContext.getResources().getString(R.string.japanSlash));
                        }
                        values.append(service.getLabel());
                    }
                    if (values.length() > 0) {
                        shopViewHolder.binding.txtService.setText(values);
                        shopViewHolder.binding.layoutService.setVisibility(View.VISIBLE);
                    }
                }
            }

            shopViewHolder.binding.txtShopName.setText(shopData.getName());
            shopViewHolder.binding.txtShopAddress.setText(shopData.getAddress());

            shopViewHolder.binding.txtShopDistance.setText(mContext.getString(R.string.shop_distance, shopData.getDistance()));

            // Without business conditions the text is set to empty rather than left alone, so a
            // recycled row drops stale hours.
            if(shopData.getBusinessConditions()!=null){
                String operationCondition = shopData.getBusinessConditions().getBusinessHourCommentString(mContext);
                shopViewHolder.binding.txtOpening.setText(operationCondition);
            } else {
                shopViewHolder.binding.txtOpening.setText("");
            }

            shopViewHolder.binding.txtDetail.setOnClickListener(view -> onDetailClick(shopData, view));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element also fails instanceof, so it gets the loading row.
        if (data.get(position) instanceof JsonShopRecent) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    /**
     * Ignores rapid repeat taps, keyed by the item view's id, and then ignores disabled stores.
     */
    private void onItemClick(ViewHolder viewHolder, JsonShopRecent shopData, View view) {
        if (AndroidUtil.isDoubleClick(viewHolder.itemView.getId())) return;

        if (!shopData.isStoreEnable())
            return;
        // Called only for its effect before the DataMemory cart fields are read; its return value
        // is ignored.
        SpoApplication.getCartDatas();
        // The dialog is shown only when three things hold: a store code is stored, cart data
        // exists, and that store differs from this shop. For example, with STORE_CODE "A",
        // non-null cart data and a tap on shop "B", the dialog appears; a tap on shop "A"
        // navigates directly.
        if (!StringUtils.isEmptyOrNull(DataMemory.getInstance().STORE_CODE)
                && DataMemory.getInstance().CART_DATAS != null
                && !DataMemory.getInstance().STORE_CODE.equals(shopData.getCode())) {

            showDialogClearCart(shopData, viewHolder);
        } else {
            // Disables the row before starting the activity so another tap cannot launch it twice.
            // The next bind of an enabled store turns the row back on.
            viewHolder.itemView.setEnabled(false);
            handleGoToOptionOrder(shopData);
        }
    }

    /**
     * The dialog is passed into clearCart so it can be dismissed on success, or through the
     * offline error dialog's callback.
     */
    private void showDialogClearCart(final JsonShopRecent shopData, final ViewHolder viewHolder) {
        final BaseCommonDialog dialog = new BaseCommonDialog(this.mContext, this.mContext.getString(R.string.dialog_not_allow_title),
                this.mContext.getString(R.string.dialog_not_allow_different_store_content),
                this.mContext.getString(R.string.yes), this.mContext.getString(R.string.not_agree), 1);
        dialog.setListener(() -> clearCart(shopData, dialog, viewHolder));
        dialog.show();
    }

    /**
     * When offline, no request is sent. The error dialog's callback dismisses the confirmation
     * dialog.
     */
    private void clearCart(final JsonShopRecent shopData, final Dialog dialog, final ViewHolder viewHolder) {
        if (!AndroidUtil.isNetworkConnected(this.mContext)) {
            DialogUtils.showDialogErrorApp(this.mContext, this.mContext.getString(R.string.internet_connect_fail), dialog::dismiss);
            return;
        }
        // Loading is hidden on every response path. On a transport error, cleanup is left to
        // errorRequestApi.
        adapterListener.showLoading();
        // The request body is the JSON form of a newly built PostAccessCode.
        String content = new Gson().toJson(new PostAccessCode());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://order-api.example/api/2/choicedReset", null, null);
        request.content = content;
        request.mediaType = mediaType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        // Fall back to the default media type when none could be parsed
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int idRequest) {
                // A response that is not valid JSON only hides loading. The dialog stays open and
                // nothing is cleared.
                if (AndroidUtil.isJSONValid(response)) {
                    adapterListener.hideLoading();
                    JsonBaseModel result;
                    try {
                        result = new Gson().fromJson(response, JsonBaseModel.class);
                    } catch (JsonSyntaxException e) {
                        // On a parse failure the method returns after loading is already hidden,
                        // leaving the dialog and cart as they were.
                        return;
                    }
                    // On return code 0, the cart is cleared before handleGoToOptionOrder writes
                    // the new store into DataMemory. Any other code shows the server's error
                    // message instead.
                    if (result.getRtnCode() == 0) {
                        clearCartDatas();
                        dialog.dismiss();
                        viewHolder.itemView.setEnabled(false);
                        handleGoToOptionOrder(shopData);
                    } else {
                        // This cast requires mContext to be an Activity.
                        result.showErrorMsg((Activity) mContext);
                    }
                } else {
                    adapterListener.hideLoading();
                }
            }

            @Override
            public void onError(Call request, Exception ex, int errorCode) {
                adapterListener.errorRequestApi(request, ex, errorCode);

            }
        });
    }

    /**
     * Resets every in-memory selection and cart field for the previous store, then calls
     * SpoApplication.setCartDatas after CART_DATAS has already been nulled.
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

    /**
     * STORE_CODE is set here, and onItemClick compares it on the next tap to detect a store
     * change.
     */
    private void handleGoToOptionOrder(JsonShopRecent shopData) {
        DataMemory.getInstance().STORE_CODE = shopData.getCode();
        DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED = shopData.getCode();
        DataMemory.getInstance().STORE_NAME = shopData.getName();

        Intent intent = new Intent(mContext, OptionOrderActivity.class);

        intent.putExtra("key_name_shop", shopData.getName());

        // The eat-in, takeaway and DT flags are passed as extras. The DT flag is also stored in
        // SpoApplication under KEY_DT.
        boolean showEatIn = shopData.showEatIn();
        intent.putExtra("extra_key_show_ei", showEatIn);

        boolean showTakeAway = shopData.showTakeAway();
        intent.putExtra("extra_key_show_ta", showTakeAway);

        boolean showDecker = shopData.isSupportModeDT();
        intent.putExtra("extra_key_show_mode_dt", showDecker);
        SpoApplication.set("KEY_DT", showDecker);
        intent.putExtra("key_name_shop", shopData.getName());

        // The four late-night fee values are copied only when all four are non-empty. Otherwise
        // all four are set to "" so a previous shop's fee does not carry over.
        if(!StringUtils.isNullOrEmpty(shopData.getServiceLateNightFee())
                && !StringUtils.isNullOrEmpty(shopData.getServiceLateNightFeeStartTime())
                && !StringUtils.isNullOrEmpty(shopData.getServiceLateNightFeeEndTime())
                && !StringUtils.isNullOrEmpty(shopData.getServiceLateNightFeePercent())){

            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", shopData.getServiceLateNightFee());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", shopData.getServiceLateNightFeeStartTime());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", shopData.getServiceLateNightFeeEndTime());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", shopData.getServiceLateNightFeePercent());

        }else {
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
        }
        mContext.startActivity(intent);
    }

    /**
     * Puts the shop id into the url_shop_detail format string and opens the result in
     * CommonWebActivity through the "url" extra.
     */
    private void onDetailClick(JsonShopRecent shopData, View view) {
        String shopId = shopData.getId();
        String shopDetailUrl = this.mContext.getString(R.string.url_shop_detail, shopId);
        mContext.startActivity(
                new Intent(mContext, CommonWebActivity.class)
                        .putExtra("url", shopDetailUrl));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemShopBinding binding;

        public ViewHolder(ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be set before a clear-cart request is made, because clearCart and its callbacks use
     * this listener without a null check.
     */
    public void setAdapterListener(ShopAdapterListener listener) {
        this.adapterListener = listener;
    }
}
