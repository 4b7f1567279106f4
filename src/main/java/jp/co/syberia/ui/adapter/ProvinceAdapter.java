/*
 * Shows a mixed list of title headers, prefecture rows, district rows and shop rows in a
 * RecyclerView, choosing each row type from the class of the list element. Prefecture and district
 * taps go to listeners the host sets. Shop taps are handled here. If the cart already belongs to a
 * different store, a dialog leads to a server reset request and a clear of the local cart before
 * the order screen opens. Before that screen starts, the shop code is zero-padded and stored with
 * the shop name and late-night fee settings in shared app state. The context must be an Activity,
 * because the offline check and the error display cast it.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ItemProvinceBinding;
import jp.co.syberia.databinding.ItemProvinceTopBinding;
import jp.co.syberia.databinding.ItemShopBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.model.response.JsonShopDistrict;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.search.JsonShopCity;
import jp.co.syberia.model.search.ShopDetailDataInPref;
import jp.co.syberia.model.search.TitleProvince;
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

public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. The values only need to be distinct, but getItemViewType, onCreateViewHolder
     * and onBindViewHolder must all use the same four constants.
     */
    private static final int TITLE = 130;
    private static final int PROVINCE = 131;
    private static final int DISTRICT = 132;
    private static final int SHOP = 133;
    private final Context context;
    /**
     * Holds elements of several classes, and each element's class decides its row type. setData
     * replaces the whole content.
     */
    private final ArrayList<Object> arrayList;
    private OnClickItemDistrictListener onClickItemDistrictListener;
    private OnClickItemProvinceListener onClickItemProvinceListener;

    public ProvinceAdapter(Context context) {
        this.context = context;
        this.arrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = arrayList.get(position);
        if (item instanceof TitleProvince){
            return TITLE;
        }
        if (item instanceof ShopDetailDataInPref){
            return PROVINCE;
        }
        if (item instanceof JsonShopDistrict) {
            return DISTRICT;
        }
        // Any element that is not a TitleProvince, ShopDetailDataInPref or JsonShopDistrict is
        // treated as a shop row, and bindViewShop casts it to JsonShopCity. So every other element
        // in the list must be a JsonShopCity.
        return SHOP;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case TITLE:
                bindViewTitleProvince(viewHolder, position);
                break;
            case PROVINCE:
                bindViewProvince(viewHolder, position);
                break;
            case DISTRICT:
                bindViewDistrict(viewHolder, position);
                break;
            case SHOP:
                bindViewShop(viewHolder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE:
                // PROVINCE and DISTRICT inflate the same ItemProvinceBinding layout. They use
                // separate holder classes so that the casts in bindViewProvince and
                // bindViewDistrict match the view type.
                return new TitleViewHolder(ItemProvinceTopBinding.inflate(LayoutInflater.from(context), parent, false));
            case PROVINCE:
                return new ProvinceViewHolder(ItemProvinceBinding.inflate(LayoutInflater.from(context), parent, false));
            case DISTRICT:
                return new DistrictViewHolder(ItemProvinceBinding.inflate(LayoutInflater.from(context), parent, false));

        }
        // Any view type not listed above, including SHOP, gets a shop row holder.
        return new ShopViewHolder(ItemShopBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<Object> allProvince) {
        // The caller's elements are copied into the adapter's own list, so later changes to the
        // passed list do not reach the adapter until setData is called again.
        arrayList.clear();
        arrayList.addAll(allProvince);
        notifyDataSetChanged();
    }

    private void bindViewShop(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        JsonShopCity item = (JsonShopCity) arrayList.get(position);
        ShopViewHolder holder = (ShopViewHolder) viewHolder;
        holder.binding.txtShopName.setText(item.getName());
        holder.binding.txtShopAddress.setText(item.getAddress());
        holder.binding.txtShopDistance.setText(context.getString(R.string.shop_distance, item.getDistance()));

        if (item.getBusinessConditions() != null) {
            // Opening-hours text is written only when business conditions are present.
            holder.binding.txtOpening.setText(item.getBusinessConditions().getBusinessHourCommentString(context));
        }

        // A recycled holder may still show the previous shop's services, so the row is reset to
        // hidden on every bind.
        holder.binding.layoutService.setVisibility(View.GONE);
        if (item.getServices() != null && !item.getServices().isEmpty()) {
            // getServices only decides whether to look further. The labels shown come from
            // getShopServiceListInvalid.
            ArrayList<JsonShopService> listStoreService = item.getShopServiceListInvalid();
            if (listStoreService != null && !listStoreService.isEmpty()) {
                StringBuilder strServices = new StringBuilder();
                for (int j = 0; j < listStoreService.size(); j++) {
                    JsonShopService m = listStoreService.get(j);
                    if (m != null && !StringUtils.isNullOrEmpty(m.getLabel())) {
                        // A separator goes before a label only if it is not at index 0 and some
                        // text is already built, so skipped entries leave no stray separator.
                        // Example: labels null, "A", "", "B" give "A", then the japanSlash string,
                        // then "B".
                        if (j != 0 && strServices.length() > 0) {
                            strServices.append(context.getString(R.string.japanSlash));
                        }
                        strServices.append(m.getLabel());
                    }
                }
                // The service row is hidden before the checks above and shown only here.
                if (strServices.length() > 0) {
                    holder.binding.txtService.setText(strServices);
                    holder.binding.layoutService.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.binding.txtDetail.setOnClickListener(v -> openShopDetailPage(item, v));
        // Enabled shops get the normal arrow, a transparent background, a ripple foreground and a
        // click handler. Disabled shops get the grey arrow, no foreground, a disabled item view
        // and a reason text.
        if (item.isStoreEnable()) {
            holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_big_red));
            holder.binding.txtDisable.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            holder.binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to a drawable resource id so the
            // enabled row shows the standard touch feedback as its foreground.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            holder.itemView.setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
            // The click handler is attached only in the enabled branch, and handleShopItemClick
            // checks isStoreEnable again before acting.
            holder.itemView.setOnClickListener(mView -> handleShopItemClick(holder, item, mView));
        } else {
            holder.itemView.setForeground(null);
            holder.itemView.setEnabled(false);
            holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_big_red_disable));
            holder.binding.txtDisable.setVisibility(View.VISIBLE);
            // The "suspended" text is used only when the shop supports mobile but is not
            // operating. Every other disabled case shows "not compatible with app".
            if (item.isSupportMobile() && !item.isStoreOperates()){
                holder.binding.txtDisable.setText(context.getString(R.string.suspended));
            }else{
                holder.binding.txtDisable.setText(context.getString(R.string.not_compatible_with_app));
            }
        }
    }

    private void bindViewProvince(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShopDetailDataInPref item = (ShopDetailDataInPref) arrayList.get(position);
        ProvinceViewHolder holder = (ProvinceViewHolder) viewHolder;
        holder.binding.tvName.setText(item.getPref());
        // A tap passes the prefecture's code and display name to the province listener.
        holder.itemView.setOnClickListener(v -> notifyProvinceClicked(item, v));
    }

    private void bindViewDistrict(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        JsonShopDistrict item = (JsonShopDistrict) arrayList.get(position);
        DistrictViewHolder holder = (DistrictViewHolder) viewHolder;
        // parseInt throws NumberFormatException on a null or non-numeric count. When the count is
        // zero or less, the text and the click listener are cleared.
        if (Integer.parseInt(item.getCount()) > 0) {
            // The district label is built from the city and count fields together.
            holder.binding.tvName.setText(context.getString(R.string.districtBracket, item.city, item.count));
            holder.itemView.setOnClickListener(v -> notifyDistrictClicked(item, v));
        } else {
            holder.binding.tvName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    private void bindViewTitleProvince(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TitleProvince item = (TitleProvince) arrayList.get(position);
        TitleViewHolder holder = (TitleViewHolder) viewHolder;
        // With both district and province non-empty, the title combines province, district and
        // count. With a district but no province, the text is left unchanged. With no district,
        // the province alone is shown.
        if (!StringUtils.isEmptyOrNull(item.getDistrict())) {
            if (!StringUtils.isEmptyOrNull(item.getProvince())){
                holder.binding.name.setText(context.getString(R.string.cityBracket, item.getProvince(), item.getDistrict(), item.getCount()));
            }

        }else{
            holder.binding.name.setText(item.getProvince());
        }
    }

    /**
     * Listeners are optional. With none set, a tap does nothing.
     */
    private void notifyProvinceClicked(ShopDetailDataInPref item, View v) {
        if (onClickItemProvinceListener != null) {
            onClickItemProvinceListener.onClickItemProvinceListener(item.getPrefCode(), item.getPref());
        }
    }

    private void notifyDistrictClicked(JsonShopDistrict item, View v) {
        if (onClickItemDistrictListener != null) {
            onClickItemDistrictListener.onClickItemDistrictListener(item);
        }
    }

    private void openShopDetailPage(JsonShopCity item, View view) {
        // The shop id is substituted into the url_shop_detail format string, and the result is
        // passed to CommonWebActivity under the "url" extra.
        String url = context.getString(R.string.url_shop_detail, item.getId());
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url", url));
    }

    private void handleShopItemClick(ShopViewHolder holder, JsonShopCity item, View v) {
        // isDoubleClick is keyed by the item view's id. A repeated tap it flags is dropped before
        // any cart check.
        if (AndroidUtil.isDoubleClick(holder.itemView.getId())) {
            return;
        }
        if (!item.isStoreEnable()) {
            return;
        }
        SpoApplication.getCartDatas();
        JsonChoicedMenuData cartDataStore = SpoApplication.getCartDataStore();
        // With no cart store, or an empty store code, the order screen opens directly. Otherwise
        // the codes are compared ignoring case. For example, a cart store "0012" and a shop code
        // "12" differ, so the clear-cart dialog is shown instead.
        if (cartDataStore != null && !TextUtils.isEmpty(cartDataStore.storeCode)) {
            String storeSelected = cartDataStore.storeCode;
            if (!storeSelected.equalsIgnoreCase(item.getCode())) {
                dialogClearCart(item);
                return;
            }
        }
        handleGoToOptionOrder(item);
    }

    private void dialogClearCart(final JsonShopCity item) {
        // Confirmation dialog offering to clear the cart when changing store. The listener set
        // below leads to clearCart.
        BaseCommonDialog dialog = new BaseCommonDialog(context, context.getString(R.string.dialog_not_allow_title),
                context.getString(R.string.clear_cart_change_store),
                context.getString(R.string.yes),
                context.getString(R.string.not_agree),
                1);
        dialog.setListener(() -> clearCartAfterConfirm(item)
        );
        dialog.show();
    }

    private void clearCartAfterConfirm(JsonShopCity item) {
        clearCart(item);
    }

    private void clearCart(final JsonShopCity item) {
        // Nothing happens when the network is disconnected. The cast requires the adapter's
        // context to be an Activity.
        if (AndroidUtil.isNetworkDisconnected((Activity) context)) {
            return;
        }
        // The loading dialog is shown only if a StoreSelectionActivity instance exists. Both the
        // response and error callbacks check for it again before stopping the dialog.
        if (StoreSelectionActivity.getInstance() != null) {
            StoreSelectionActivity.getInstance().startLoadingDialog();
        }
        // The request body is a newly created PostAccessCode serialized to JSON, sent as UTF-8
        // JSON.
        PostAccessCode request = new PostAccessCode();
        String json = new Gson().toJson(request);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.example/api/2/choicedReset", null, null);
        httpRequest.content = json;
        httpRequest.mediaType = mediaType;
        if (json == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        // The request runs asynchronously. The result arrives in onResponse or onError, and only
        // the success path goes on to the order screen.
        httpRequest.build().enqueue(new BaseStringRequest() {
            @Override
            public void onResponse(String response, int id) {
                if (StoreSelectionActivity.getInstance() != null) {
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                }
                JsonBaseModel jsonResponse;
                try {
                    // A body that is not valid JSON shows the common error message and stops
                    // there.
                    jsonResponse = new Gson().fromJson(response, JsonHomeModel.class);
                } catch (JsonSyntaxException e) {
                    DialogUtils.showDialogErrorApp(context, context.getString(R.string.common_error_message));
                    return;
                }
                // A return code of 0 clears the local cart and then opens the order screen for the
                // newly chosen shop. Any other code shows the server's error message through the
                // model.
                if (jsonResponse.getRtnCode() == 0) {
                    clearCartDatas();
                    handleGoToOptionOrder(item);
                } else {
                    jsonResponse.showErrorMsg((Activity) context);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if (StoreSelectionActivity.getInstance() != null) {
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                }
                // A failed request shows the exception's message in the app error dialog.
                DialogUtils.showDialogErrorApp(context, e.getMessage());
            }
        });
    }

    /**
     * Resets the menu selections, coupon, menu id and price, cart data and the RTN8 and
     * out-of-stock flags held in DataMemory. It then calls setCartDatas and sets
     * Constants.TIME_PLUS back to 30.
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

    private void handleGoToOptionOrder(JsonShopCity item) {
        // update code
        try {
            // A numeric code is zero-padded to at least four digits. For example, "12" becomes
            // "0012", while "12345" stays "12345". A non-numeric code such as "A12" throws, and it
            // is kept as is. The item itself is changed, so the list element keeps the padded
            // code.
            int integerCode = Integer.parseInt(item.getCode());
            String formatCode = String.format(Locale.US, "%04d", integerCode);
            item.setCode(formatCode);
        } catch (NumberFormatException ignored) {
            ignored.getMessage();
        }

        // The padded code is written to both the current and the recently searched store code
        // fields, so later screens read the same value.
        DataMemory.getInstance().STORE_CODE = item.getCode();
        DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED = item.getCode();
        DataMemory.getInstance().STORE_NAME = item.getName();
        Intent intent = new Intent(context, OptionOrderActivity.class);
        intent.putExtra("key_name_shop", item.getName());
        // The eat-in, take-away and DT mode flags travel as intent extras. The DT flag is also
        // stored under KEY_DT.
        intent.putExtra("extra_key_show_ei", item.showEatIn());
        intent.putExtra("extra_key_show_ta", item.showTakeAway());
        intent.putExtra("extra_key_show_mode_dt", item.isSupportModeDT());

        SpoApplication.set("KEY_DT", item.isSupportModeDT());
        // The four late-night fee values are stored all or nothing. If any one is null or empty,
        // all four keys are set to empty strings.
        if (StringUtils.isNullOrEmpty(item.getServiceLateNightFee())
                || StringUtils.isNullOrEmpty(item.getServiceLateNightFeeStartTime())
                || StringUtils.isNullOrEmpty(item.getServiceLateNightFeeEndTime())
                || StringUtils.isNullOrEmpty(item.getServiceLateNightFeePercent())) {
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
        } else {
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", item.getServiceLateNightFee());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", item.getServiceLateNightFeeStartTime());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", item.getServiceLateNightFeeEndTime());
            SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", item.getServiceLateNightFeePercent());
        }
        // The order screen starts only after every shared value above is stored.
        context.startActivity(intent);
    }
    /**
     * Each holder keeps its generated binding in a public field, which the bind methods use after
     * casting the holder.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemProvinceTopBinding binding;

        public TitleViewHolder(@NonNull ItemProvinceTopBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public ItemShopBinding binding;

        public ShopViewHolder(ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public ItemProvinceBinding binding;

        public ProvinceViewHolder(ItemProvinceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public static class DistrictViewHolder extends RecyclerView.ViewHolder {
        public ItemProvinceBinding binding;

        public DistrictViewHolder(ItemProvinceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces any previous district listener. Passing null turns district taps into no-ops.
     */
    public void setOnClickItemDistrictListener(OnClickItemDistrictListener onClickItemDistrictListener) {
        this.onClickItemDistrictListener = onClickItemDistrictListener;
    }

    public void setOnClickItemProvinceListener(OnClickItemProvinceListener onClickItemProvinceListener) {
        this.onClickItemProvinceListener = onClickItemProvinceListener;
    }

    /**
     * Receives the whole district element that was tapped. District rows with a count of zero or
     * less never call it.
     */
    public interface OnClickItemDistrictListener {
        void onClickItemDistrictListener(JsonShopDistrict item);
    }

    public interface OnClickItemProvinceListener {
        /**
         * prefCode is boxed to Integer from whatever getPrefCode returns.
         */
        void onClickItemProvinceListener(Integer prefCode, String prefName);
    }
}
