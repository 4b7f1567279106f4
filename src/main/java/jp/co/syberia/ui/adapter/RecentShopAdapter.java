/*
 * Lists recently used shops. Rows for shops that don't support mobile ordering are greyed and
 * disabled. Tapping an enabled row goes straight to OptionOrderActivity, unless a cart is already
 * held for another store. In that case a dialog asks first; on confirmation a reset request is
 * posted, and on success the cart state in DataMemory is cleared before navigating. Cart and store
 * state lives in the DataMemory singleton and Constants.TIME_PLUS.
 */
package jp.co.syberia.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonShop;
import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

import unnamed.aa3;
import unnamed.cq2;
import unnamed.dq2;
import unnamed.ih0;
import unnamed.lr0;
import unnamed.mr0;
import unnamed.nf2;
import unnamed.ra3;
import unnamed.up2;

public class RecentShopAdapter extends lr0<JsonShop, RecentShopAdapter.ViewHolder> {
    /**
     * Used for the network check, toast, dialog and server error message. The error path casts it
     * to Activity, so an Activity must be passed wherever a nonzero return code can arrive.
     */
    public Context context;
    /**
     * Must be set through setAdapterListener before a reset request starts, because clearCart
     * calls showLoading, hideLoading and errorRequestApi on it without null checks.
     */
    public ShopAdapterListener adapterListener;

    public RecentShopAdapter(Context mContext, List<JsonShop> data) {
        super(R.layout.item_store_history, data);
        context = mContext;
    }

    public class ViewHolder extends mr0 {

        @BindView
        public TextView txtShopName;
        @BindView
        public TextView txtShopAddress;
        @BindView
        public TextView txtShopDistance;
        @BindView
        public TextView txtShopOpening;
        @BindView
        public LinearLayout llLabel;
        @BindView
        public TextView tvDisableStore;
        @BindView
        public RelativeLayout rlContent;
        @BindView
        public ImageView imageView2;
        @BindView
        public View line;
        @BindView
        public RecyclerView rvLabel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.if__3(this, itemView);
        }

    }

    public void setAdapterListener(ShopAdapterListener listener) {
        adapterListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, JsonShop item) {
        // A null item returns before any view is touched, leaving the row's current contents as
        // they are.
        if (item == null)
            return;
        // Shops that support mobile ordering get white, enabled rows with labels. Others get a
        // translucent grey background, the disabled-store text and the line, and the row is
        // disabled.
        if (item.isStoreSupportMobile()){
            holder.llLabel.setVisibility(View.VISIBLE);
            holder.rlContent.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvDisableStore.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(true);
        }else {
            holder.itemView.setEnabled(false);
            holder.line.setVisibility(View.VISIBLE);
            holder.imageView2.setVisibility(View.GONE);
            holder.llLabel.setVisibility(View.GONE);
            holder.rlContent.setBackgroundColor(Color.parseColor("#50999999"));
            holder.tvDisableStore.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> {
            // The support flag is checked again at tap time, so an unsupported shop never starts
            // navigation even if a click arrives.
            if (!item.isStoreSupportMobile()) {
                return;
            }
            SpoApplication.getCartDatas();
            // When a store code is remembered and a cart exists, a different shop code opens the
            // clear-cart dialog and the same code continues. No store code or no cart also
            // continues. Example: STORE_CODE "A" with a cart present; tapping shop "B" opens the
            // dialog, while tapping "A" goes straight to the options screen.
            if (!StringUtils.isEmptyOrNull(DataMemory.getInstance().STORE_CODE)
                    && DataMemory.getInstance().CART_DATAS != null) {

                //không cùng shop
                if (!DataMemory.getInstance().STORE_CODE.equals(item.getShop_code())) {

                    //show popup không cùng shop
                    showDialogClearCart(item, holder);
                } else {
                    // The row is disabled before navigating so repeated taps can't start the
                    // activity twice. The next convert call enables it again for supported shops.
                    holder.itemView.setEnabled(false);
                    handleGoToOptionOrder(item);
                }

            } else {
                holder.itemView.setEnabled(false);
                handleGoToOptionOrder(item);
            }
        });

        // A new horizontal LabelAdapter is built on every bind. An empty service list sets the
        // adapter to null so labels from a previously bound shop don't remain.
        if (item.getServiceDisplay().size() > 0) {
            holder.rvLabel.setNestedScrollingEnabled(true);
            LinearLayoutManager layoutLabel = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.rvLabel.setLayoutManager(layoutLabel);

            final LabelAdapter labelAdapter = new LabelAdapter(mContext, item.getServiceDisplay());
            labelAdapter.setEnableLoadMore(false);
            labelAdapter.bindToRecyclerView(holder.rvLabel);
            holder.rvLabel.setAdapter(labelAdapter);

        } else {
            holder.rvLabel.setAdapter(null);
        }

        holder.txtShopName.setText(item.getName());
        holder.txtShopAddress.setText(item.getAddressShop());
        holder.txtShopDistance.setText(mContext.getString(R.string.shop_distance, item.getDistance()));

    }

    /**
     * Without a network connection this only shows a toast and closes the dialog, leaving the cart
     * untouched. Otherwise it shows loading and posts the reset request. Only a valid JSON reply
     * with rtnCode 0 clears the cart and navigates.
     */
    private void clearCart(JsonShop item, Dialog dialog, ViewHolder helper) {
        if (!AndroidUtil.isNetworkConnected(context)) {
            CustomToast.showToast(context, R.string.internet_connect_fail);
            dialog.dismiss();
        } else {
            adapterListener.showLoading();
            String json = ih0.switch__2(new Gson());
            String battingUrl = "https://api.restaurant.example/api/2/choicedReset";
            cq2 req = new cq2(battingUrl, null,
                    null,
                    null, json, ra3.for__3("application/json; charset=utf-8"), 0);
            dq2 requestApi = new dq2(req);
            requestApi.do__5(new up2() {
                @Override
                public void onError(aa3 request, Exception e, int id) {
                    // The error is passed on unchanged; this path makes no hideLoading call of its
                    // own.
                    adapterListener.errorRequestApi(request, e, id);
                }

                @Override
                public void onResponse(String result, int id) {
                    // A reply that is not valid JSON only hides loading; the dialog stays open and
                    // the cart is untouched.
                    if (AndroidUtil.isJSONValid(result)) {
                        adapterListener.hideLoading();
                        JsonBaseModel base = null;
                        try {
                            base = new Gson().new__4(result, JsonBaseModel.class);
                        } catch (nf2 e) {
                            // A parse failure returns with loading already hidden and the dialog
                            // still open.
                            return;
                        }
                        // Only rtnCode 0 clears local cart state and then navigates, so the new
                        // shop starts with an empty cart. Any other code shows the server message
                        // over the Activity and keeps the dialog open.
                        if (base.getRtnCode() == 0) {
                            //clear cart
                            clearCartDatas();
                            dialog.dismiss();

                            helper.itemView.setEnabled(false);

                            //handle continue
                            handleGoToOptionOrder(item);
                        } else {
                            base.showErrorMsg((Activity) context);
                        }
                    } else {
                        adapterListener.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Resets every cart and selection field in DataMemory. SpoApplication.setCartDatas() runs only
     * after CART_DATAS is null, so it sees the emptied state. LIST_OUT_OF_STOCK_TEMP is cleared in
     * place and so must not be null, and TIME_PLUS is set back to 30.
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
        DataMemory.getInstance().IS_OUT_OF_STOCK = false;
        DataMemory.getInstance().RETURN_8_SEND_ORDER = null;
        DataMemory.getInstance().LIST_OUT_OF_STOCK_TEMP.clear();

        SpoApplication.setCartDatas();
        Constants.TIME_PLUS = 30;
    }

    /**
     * Go to option order screen
     *
     * @param item shop
     */
    private void handleGoToOptionOrder(JsonShop item) {
        DataMemory.getInstance().STORE_CODE = item.getShop_code();
        DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED = item.getShop_code();
        DataMemory.getInstance().STORE_NAME = item.getName();
        // Reset first so a value from the previously chosen shop can't carry over; only a matching
        // service sets it to true.
        DataMemory.getInstance().OPEN_24_HOUR = false;
        if (item.getServices() != null && item.getServices().size() > 0) {
            for (JsonShopService service : item.getServices()) {
                if (service != null) {
                    if (service.getValue().equals("1")) {
                        // Services with value "1" are matched by their label text when SHOP_TYPE
                        // is 0 and by the name open24hour otherwise. Example: SHOP_TYPE 1 with a
                        // service named open24hour and value "1" gives true; with value "0" it
                        // stays false.
                        if (DataMemory.getInstance().SHOP_TYPE == 0) {
                            if (!StringUtils.isEmptyOrNull(service.getLabel())) {
                                if (service.getLabel().equals("24時間営業")) {
                                    DataMemory.getInstance().OPEN_24_HOUR = true;
                                }
                            }
                        } else {
                            if (!StringUtils.isEmptyOrNull(service.getName())) {
                                if (service.getName().equals("open24hour")) {
                                    DataMemory.getInstance().OPEN_24_HOUR = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        Gson gson = new Gson();
        // The quick-order list is turned into a String by gson.this__2 and sent as an intent
        // extra, so the receiving activity gets text rather than objects.
        String orderListQuickTemp = gson.this__2(item.getSmart_order_quick());
        Intent intent = new Intent(mContext, OptionOrderActivity.class);
        intent.putExtra("extra_key_show_ei", item.showEatIn());
        intent.putExtra("extra_key_show_ta", orderListQuickTemp);
        intent.putExtra("extra_key_show_mode_dt", item.isSupportModeDT());
        intent.putExtra("key_name_shop", item.getName());
        mContext.startActivity(intent);
    }

    /**
     * Show dialog content clear cart
     */
    private void showDialogClearCart(JsonShop item, ViewHolder holder) {

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_delete_favorite);

        // Touching outside does not close the dialog, but the back key does, which leaves the cart
        // unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView tvLeft = dialog.findViewById(R.id.tvLeft);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        tvTitle.setText(R.string.dialog_not_allow_title);
        tvContent.setText(R.string.dialog_not_allow_different_store_content);
        tvLeft.setText(R.string.not_agree);
        tvRight.setText(R.string.yes);

        tvLeft.setOnClickListener(view -> dialog.dismiss());
        // Confirming does not close the dialog here. clearCart closes it when there is no network
        // or after a successful reset; otherwise it stays open for another try.
        tvRight.setOnClickListener(v -> {
            clearCart(item, dialog, holder);
        });
        dialog.show();
    }

}
