package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import jp.co.syberia.model.response.Campaign;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonShopRecent;
import jp.co.syberia.model.search.JsonShopCity;
import jp.co.syberia.model.search.ShopDetailData;
import jp.co.syberia.ui.activity.OrderFinishActivity;
import jp.co.syberia.ui.activity.OrderListActivity;
import jp.co.syberia.ui.adapter.CampaignBannerAdapter;
import jp.co.syberia.ui.adapter.ChangeSetAdapter;
import jp.co.syberia.ui.adapter.OptionPopupDetailAdapter;
import jp.co.syberia.ui.adapter.OptionSizeDetailAdapter;
import jp.co.syberia.ui.adapter.OrderListAdapter;
import jp.co.syberia.ui.adapter.ProvinceAdapter;
import jp.co.syberia.ui.adapter.RecentShopRecentAdapter;
import jp.co.syberia.ui.adapter.ShopFromMapAdapter;
import jp.co.syberia.ui.bottomsheetdialog.DetailMenuBottomDialog;

/**
 * One listener class serves many views. kind picks the handler, and target, first and second are
 * cast to that handler's parameter types.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The arguments must match the types that the chosen kind casts them to. A mismatch is not
     * caught here and only throws ClassCastException when the view is clicked.
     */
    public ClickDispatcher(final Object target, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        // Every handler receives the clicked view as its last argument.
        switch (this.kind) {
            // Any kind not listed, including negatives and values above 11, falls through to the
            // map shop handler.
            default:
                ShopFromMapAdapter.onItemClick((ShopFromMapAdapter)this.target, (MapViewHolder) this.first, (ShopDetailData) this.second, view);
                break;
            case 0:
                CampaignBannerAdapter.onBannerClick((CampaignBannerAdapter)this.target, (CampaignBannerAdapter.CampaignBannerViewHolder) this.first, (Campaign) this.second, view);
                break;
            case 1:
                ChangeSetAdapter.onItemClick((ChangeSetAdapter)this.target, (ChangeSetAdapter.ChangeSetViewHolder) this.first, (JsonOptionInfo) this.second, view);
                break;
            case 2:
                DetailMenuBottomDialog.confirmFakeResponseFromInput((DetailMenuBottomDialog)this.target, (EditText) this.first, (Dialog) this.second, view);
                break;
            case 3:
                DetailMenuBottomDialog.confirmFakeResponseFromText((DetailMenuBottomDialog)this.target, (String) this.first, (Dialog) this.second, view);
                break;
            case 4:
                OptionPopupDetailAdapter.bindPopupClick((OptionPopupDetailAdapter)this.target, (JsonOptionInfo) this.first, (OptionPopupDetailAdapter.OptionPopupDetailViewHolder) this.second, view);
                break;
            case 5:
                OptionSizeDetailAdapter.bindSizeClick((OptionSizeDetailAdapter)this.target, (OptionSizeDetailAdapter.OptionSizeDetailViewHolder) this.first, (JsonOptionInfo) this.second, view);
                break;
            case 6:
                OrderFinishActivity.submitFakeResponse((OrderFinishActivity)this.target, (EditText) this.first, (Dialog) this.second, view);
                break;
            case 7:
                OrderListActivity.onFakeOutOfStockSubmit((OrderListActivity)this.target, (EditText) this.first, (Dialog) this.second, view);
                break;
            case 8:
                OrderListActivity.onFakeOutOfStockPaste((OrderListActivity)this.target, (String) this.first, (Dialog) this.second, view);
                break;
            case 9:
                OrderListAdapter.onDeleteClick((OrderListAdapter)this.target, (OrderListAdapter.OrderListViewHolder) this.first, (JsonChoicedMenuData) this.second, view);
                break;
            case 10:
                ProvinceAdapter.onShopItemClicked((ProvinceAdapter)this.target, (ProvinceAdapter.ShopViewHolder) this.first, (JsonShopCity) this.second, view);
                break;
            case 11:
                RecentShopRecentAdapter.onRecentShopClick((RecentShopRecentAdapter)this.target, (RecentShopRecentAdapter.ViewHolder) this.first, (JsonShopRecent) this.second, view);
                break;
        }
    }
}
