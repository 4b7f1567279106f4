package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.model.response.JsonShopDistrict;
import jp.co.syberia.model.response.JsonShopRecent;
import jp.co.syberia.model.search.JsonShopCity;
import jp.co.syberia.model.search.ShopDetailData;
import jp.co.syberia.model.search.ShopDetailDataInPref;
import jp.co.syberia.ui.activity.OrderFinishActivity;
import jp.co.syberia.ui.adapter.FavoriteAdapter;
import jp.co.syberia.ui.adapter.OrderHistoryNewAdapter;
import jp.co.syberia.ui.adapter.ProvinceAdapter;
import jp.co.syberia.ui.adapter.RecentShopRecentAdapter;
import jp.co.syberia.ui.adapter.ShopFromMapAdapter;

/**
 * One click listener shared by several lists and screens; type picks the handler and fixes how
 * target and argument are cast.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

	public final int type;
	public final Object target;
	public final Object argument;

	/**
	 * Types 0 to 6 select a handler, and any other value falls to the map shop detail handler.
	 * target and argument must match that case's casts.
	 */
	public ClickDispatcher2(int preview, Object target, Object index) {
		this.type = preview;
		this.target = target;
		this.argument = index;
	}

	@Override
	public final void onClick(View v) {
		// Casts happen only at click time, so a mismatched target or argument throws
		// ClassCastException on click, not at construction.
		switch (this.type) {
			case 0:
				FavoriteAdapter.onDeleteClick((Context) this.target, (JsonMyMenuData) this.argument, v);
				break;
			case 1:
				OrderFinishActivity.confirmSendOrderFromFakeDialog((OrderFinishActivity) this.target, (Dialog) this.argument, v);
				break;
			case 2:
				OrderHistoryNewAdapter.bindOrderClick((OrderHistoryNewAdapter) this.target, (JsonOrderListData) this.argument, v);
				break;
			case 3:
				ProvinceAdapter.onShopDetailClicked((ProvinceAdapter) this.target, (JsonShopCity) this.argument, v);
				break;
			case 4:
				ProvinceAdapter.onDistrictClicked((ProvinceAdapter) this.target, (JsonShopDistrict) this.argument, v);
				break;
			case 5:
				ProvinceAdapter.onProvinceClicked((ProvinceAdapter) this.target, (ShopDetailDataInPref) this.argument, v);
				break;
			case 6:
				RecentShopRecentAdapter.onRecentShopClick((RecentShopRecentAdapter) this.target, (JsonShopRecent) this.argument, v);
				break;
			default:
				ShopFromMapAdapter.onDetailClick((ShopFromMapAdapter) this.target, (ShopDetailData) this.argument, v);
				break;
		}
	}
}
