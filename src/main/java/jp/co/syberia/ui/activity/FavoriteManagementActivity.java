/*
 * Shows the user's saved favorite orders and lets them be renamed, deleted or ordered again
 * through the server API. getData posts the access code to fetch the favorites list, then
 * checkBlockStore runs one store lookup per favorite and appends each result to the shared datas
 * list, which is sorted and rendered once every lookup has come back. editFavorite and
 * deleteFavorite send their change and then call getData to reload. Ordering goes through
 * handleClickedOrderFavorite (maintenance check), orderFavorite (fresh store lookup),
 * showNotAllowChooseDailog and, when a cart already exists, clearCart before OptionOrderActivity
 * is launched. That screen's result can ask for a deletion, which handleDeleteResult passes to
 * deleteFavorite; other state is shared through DataMemory, SpoApplication keys and the static
 * instance.
 */
package jp.co.syberia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityFavoriteManagementBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostChangeMyMenu;
import jp.co.syberia.model.request.PostDeleteMyMenu;
import jp.co.syberia.model.request.PostMaintainModel;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonMaintainModel;
import jp.co.syberia.model.response.JsonMyMenuData;
import jp.co.syberia.model.response.JsonMyMenuModel;
import jp.co.syberia.model.response.JsonSearchShop;
import jp.co.syberia.model.response.JsonShop;
import jp.co.syberia.ui.adapter.FavoriteAdapter;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.StringUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.HttpRequest;
import unnamed.BaseStringRequest;
import okhttp3.Call;
import okhttp3.MediaType;
import unnamed.QueryRequest;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import jp.co.syberia.model.request.PostAccessCode;

/**
 * Every server call here follows the same pattern: check connectivity, start the loading dialog,
 * post JSON, and stop the dialog on each failing path, with network errors handed to
 * handleErrorRequest from the base class.
 */
public class FavoriteManagementActivity extends BaseDrawerActivity {
	private FavoriteAdapter adapter;
	private ActivityFavoriteManagementBinding binding;
	/**
	 * Backing list for the adapter, which receives this same list object in initWidget and again
	 * through setNewData, so clearing or adding here changes what the adapter holds.
	 * checkBlockStore compares its size with the server's favorite count to know when every store
	 * lookup has returned.
	 */
	private final List<JsonMyMenuData> datas = new ArrayList<>();
	public static final String EXTRA_FROM_DRAWER = "extra_from_drawer";
	/**
	 * Set only after a successful edit and consumed by the next getData response, so the
	 * edit-success alert appears once, after the reload has returned valid JSON.
	 */
	private boolean isEditSuccess = false;
	/**
	 * Counts successful deletions for the life of this activity and feeds the deleted-count
	 * message. onRestart only hides that message, so a later deletion shows the running total,
	 * e.g. the second deletion shows 2.
	 */
	private int deletedItemCount = 0;
	/**
	 * Static handle to the live activity, set in initWidget and cleared in onDestroy; read through
	 * getInstance.
	 */
	private static FavoriteManagementActivity instance;
	/**
	 * Registered while the field is initialised, which satisfies the AndroidX rule that result
	 * launchers be registered before the activity is started. Both paths that open
	 * OptionOrderActivity launch through it, so that screen's result always arrives in
	 * handleDeleteResult.
	 */
	private final ActivityResultLauncher someActivityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> handleDeleteResult(result)
	);

	/**
	 * Same drawer-first behaviour as onMyBackPressed: an open drawer is closed instead of leaving
	 * the screen.
	 */
	@Override
	public void clickBack() {
		if (isDraweOpen()) {
			closeDrawer();
		} else {
			navigationToMain();
		}
	}

	/**
	 * Clears the list and refreshes the adapter before the request, so old rows disappear during
	 * the reload and the new results can be counted from zero. The loading dialog started here is
	 * stopped by this callback only on the empty, error and invalid-JSON paths; otherwise
	 * checkBlockStore stops it when the last store lookup completes.
	 */
	private void getData() {
		if (AndroidUtil.isNetworkConnected(this)) {
			datas.clear();
			adapter.notifyDataSetChanged();
			startLoadingDialog();
			String body = new Gson().toJson(new PostAccessCode());
			MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
			HttpRequest request = new HttpRequest("https://api.restaurant.example/api/2/getMyMenuInfo", null, null);
			request.content = body;
			request.mediaType = mediaType;
			// A null body throws, so it never reaches execute.
			if (body == null) {
				throw new IllegalArgumentException("the content can not be null !");
			}
			// MediaType.parse returns null for a malformed type string, and only then does the
			// request fall back to the default media type.
			if (mediaType == null) {
				request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
			}
			request.build().execute(new BaseStringRequest() {
				public void onResponse(String string, int id) {
					if (AndroidUtil.isJSONValid(string)) {
						// Checked before parsing, so the success alert depends only on the reload
						// returning valid JSON, not on its return code.
						if (isEditSuccess) {
							isEditSuccess = false;
							DialogUtils.showDialogAlertApp(FavoriteManagementActivity.this, getString(R.string.edit_success));
						}
						JsonMyMenuModel jsonMyMenuModel;
						try {
							jsonMyMenuModel = new Gson().fromJson(string, JsonMyMenuModel.class);
						} catch (JsonSyntaxException e) {
							stopLoadingDialog();
							return;
						}
						// A return code of 0 together with a non-null menu list is treated as
						// success; anything else shows the server's error message.
						if (jsonMyMenuModel.getRtnCode() == 0 && jsonMyMenuModel.getMyMenus() != null) {
							// The response is cached in DataMemory whenever it succeeds, including
							// when the list is empty.
							DataMemory.getInstance().MY_FAVORITE = jsonMyMenuModel;
							//최애리스트가 서버에서 다음과 같이 오는 케이스가 있음. {"rtn_code":0,"my_menus":[]} 이때는 온 값이 없다는 의미이니 예외처리 한다.
							if (jsonMyMenuModel.getMyMenus().isEmpty()) {
								binding.fList.setVisibility(View.GONE);
								binding.txtNoFavoriteOrder.setVisibility(View.VISIBLE);
								stopLoadingDialog();
							} else {
								// Starts one store lookup per favorite and passes the total count
								// along. Responses can arrive in any order, which is why
								// checkBlockStore sorts the list once it is complete.
								for (int i = 0; i < jsonMyMenuModel.getMyMenus().size(); i++) {
									JsonMyMenuData jsonMyMenuData = jsonMyMenuModel.getMyMenus().get(i);
									checkBlockStore(jsonMyMenuData, jsonMyMenuModel.getMyMenus().size());
								}
							}
						} else {
							jsonMyMenuModel.showErrorMsg(FavoriteManagementActivity.this);
							stopLoadingDialog();
						}
					} else {
						stopLoadingDialog();
					}
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					handleErrorRequest(call, e, id);
				}
			});
		} else {
			DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
		}
	}

	/**
	 * Looks up the store of one favorite and records whether it can take orders, along with its
	 * drive-through support and late-night fee settings, before adding the favorite to datas.
	 */
	private void checkBlockStore(JsonMyMenuData jsonMyMenuData, int size) {
		// The store is taken from the first menu of the favorite, so each favorite must hold at
		// least one menu; get(0) on an empty list throws.
		String shopCode = jsonMyMenuData.getMenus().get(0).getStoreCode();
		startLoadingDialog();
		ArrayList list = new ArrayList<>();
		// LinkedHashMap keeps the query parameters in insertion order: brand id, shop code and
		// limit.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("brand_id", "1");
		params.put("shop_code", shopCode);
		params.put("limit", "20");
		QueryRequest request = new QueryRequest("https://map.restaurant.example/webapi/now", params, null);
		request.paramList = list;
		request.build().execute(new BaseStringRequest() {
			public void onResponse(String string, int id) {
				if (AndroidUtil.isJSONValid(string)) {
					try {
						JsonSearchShop jsonSearchShop = new Gson().fromJson(string, JsonSearchShop.class);
						if (jsonSearchShop != null
								&& jsonSearchShop.getStores() != null
								&& !jsonSearchShop.getStores().isEmpty()
								&& jsonSearchShop.getStores().get(0) != null
								&& jsonSearchShop.getStores().get(0).getBusinessConditions() != null) {
							// Active only when the display status, the service flag and the app
							// flag are all "1". For example "1", "1", "0" marks the favorite
							// inactive.
							jsonMyMenuData.setActive(
									jsonSearchShop.getStores().get(0).getBusinessConditions().getDispStatus().equalsIgnoreCase("1")
											&& jsonSearchShop.getStores().get(0).getBusinessConditions().getServiceSpo().equalsIgnoreCase("1")
											&& jsonSearchShop.getStores().get(0).getBusinessConditions().getServiceApp().equalsIgnoreCase("1"));
							jsonMyMenuData.setEnableModeDT(jsonSearchShop.getStores().get(0).isSupportModeDT());
							jsonMyMenuData.setServiceLateNightFee(jsonSearchShop.getStores().get(0).getServiceLateNightFee());
							jsonMyMenuData.setServiceLateNightFeeTime(jsonSearchShop.getStores().get(0).getServiceLateNightFeeTime());
							jsonMyMenuData.setServiceLateNightFeePercent(jsonSearchShop.getStores().get(0).getServiceLateNightFeePercent());
						} else {
							// With no usable store data the favorite is still added, marked
							// inactive and without drive-through; its late-night fee fields are
							// left as they were.
							jsonMyMenuData.setActive(false);
							jsonMyMenuData.setEnableModeDT(false);
						}
						// Each parsed response adds exactly one entry. With 3 favorites, the third
						// response makes datas.size() equal 3, and only then are the rows sorted,
						// shown and the dialog stopped.
						datas.add(jsonMyMenuData);
						if (size == datas.size()) {
							// all stores checked: show the list sorted by display order
							datas.sort(Comparator.comparingInt(JsonMyMenuData::getDisplayOrder));
							adapter.setNewData(datas);
							adapter.notifyDataSetChanged();
							stopLoadingDialog();
						}
					} catch (JsonSyntaxException e) {
						stopLoadingDialog();
					}
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				handleErrorRequest(call, e, id);
			}
		});
	}

	@Override
	public int getContentView() {
		// Returns 0 because the layout comes from the view binding returned by getViewBinding
		// rather than from a layout resource id.
		return 0;
	}

	@Override
	public ViewBinding getViewBinding() {
		return binding;
	}

	/**
	 * OptionOrderActivity can return RESULT_OK with a "request_delete_result" index. The default
	 * of -1 means no deletion was asked for; any other value is sent to deleteFavorite as the
	 * position to delete.
	 */
	private void handleDeleteResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			int indexResultItem = result.getData().getIntExtra("request_delete_result", -1);
			if (indexResultItem != -1) {
				deleteFavorite(indexResultItem);
			}
		}
	}

	@Override
	public void initData() {
		super.initData();
		// The list is fetched only after the base class has run its own initData.
		getData();
	}

	@Override
	public void initWidget() {
		enableMenu(true);
		enableBack(true);
		enableTitle(true);
		enableHome(false);
		super.initWidget();
		// getInstance() returns this activity from here until it is destroyed.
		instance = this;
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		binding.fList.setLayoutManager(layoutManager);
		// The adapter is built on the shared datas list and bound to the RecyclerView here, before
		// initData calls getData, which clears that list and notifies this adapter.
		adapter = new FavoriteAdapter(datas);
		adapter.bindToRecyclerView(binding.fList);
		binding.layoutInclude.txtTitle.setText(R.string.favorite_list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Inflated before super.onCreate so that getViewBinding already returns a non-null binding
		// during the base class setup.
		binding = ActivityFavoriteManagementBinding.inflate(getLayoutInflater());
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// Clears the static handle only when it still points at this object, so destroying an
		// older instance does not wipe a newer one that has already registered.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public void onMyBackPressed() {
		if (isDraweOpen()) {
			closeDrawer();
		} else {
			navigationToMain();
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The preference flag is read and reset to false, so the deleted-count message is hidden
		// once per time the flag is set; deletedItemCount itself is kept.
		if (SpoApplication.get("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", false)) {
			SpoApplication.set("KEY_IS_REMOVE_MESSAGE_OF_FAVORITE", false);
			if (binding.txtCountOrderDelete.getVisibility() == View.VISIBLE) {
				binding.txtCountOrderDelete.setVisibility(View.GONE);
			}
		}
	}

	private void navigationToMain() {
		Intent intent = new Intent(FavoriteManagementActivity.this, MainActivity.class);
		// NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
		// and makes MainActivity the new root.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	/**
	 * Sends the new name for the favorite at the given position. On success it sets isEditSuccess
	 * and reloads through getData, whose response shows the success alert.
	 */
	public void editFavorite(int position, String name) {
		if (AndroidUtil.isNetworkConnected(this)) {
			startLoadingDialog();
			String body = new Gson().toJson(new PostChangeMyMenu(position, name));
			MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
			HttpRequest request = new HttpRequest("https://api.restaurant.example/api/2/changeMyMenuInfo", null, null);
			request.content = body;
			request.mediaType = mediaType;
			if (body == null) {
				throw new IllegalArgumentException("the content can not be null !");
			}
			if (mediaType == null) {
				request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
			}
			request.build().execute(new BaseStringRequest() {
				public void onResponse(String string, int id) {
					if (AndroidUtil.isJSONValid(string)) {
						// The dialog is stopped before parsing, so the parse-failure return and
						// the error branch leave it closed, and getData starts a fresh one on
						// success.
						stopLoadingDialog();
						JsonBaseModel jsonBaseModel;
						try {
							jsonBaseModel = new Gson().fromJson(string, JsonBaseModel.class);
						} catch (JsonSyntaxException e) {
							return;
						}
						if (jsonBaseModel.getRtnCode() == 0) {
							isEditSuccess = true;
							getData();
						} else {
							jsonBaseModel.showErrorMsg(FavoriteManagementActivity.this);
						}
					} else {
						stopLoadingDialog();
					}
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					handleErrorRequest(call, e, id);
				}
			});
		} else {
			DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
		}
	}

	/**
	 * Sends a delete for the favorite at the given position. On success the loading dialog is left
	 * running because getData reloads the list and the last store lookup stops it.
	 */
	public void deleteFavorite(int position) {
		if (AndroidUtil.isNetworkConnected(this)) {
			startLoadingDialog();
			String body = new Gson().toJson(new PostDeleteMyMenu(position));
			MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
			HttpRequest request = new HttpRequest("https://api.restaurant.example/api/2/deleteMyMenuInfo", null, null);
			request.content = body;
			request.mediaType = mediaType;
			if (body == null) {
				throw new IllegalArgumentException("the content can not be null !");
			}
			if (mediaType == null) {
				request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
			}
			request.build().execute(new BaseStringRequest() {
				public void onResponse(String string, int id) {
					if (AndroidUtil.isJSONValid(string)) {
						JsonBaseModel jsonBaseModel;
						try {
							jsonBaseModel = new Gson().fromJson(string, JsonBaseModel.class);
						} catch (JsonSyntaxException e) {
							stopLoadingDialog();
							return;
						}
						if (jsonBaseModel.getRtnCode() == 0) {
							deletedItemCount += 1;
							binding.txtCountOrderDelete.setVisibility(View.VISIBLE);
							// The message is filled with the running count, e.g. "1" after the
							// first deletion and "2" after the second.
							binding.txtCountOrderDelete.setText(getString(R.string.favorite_count_order_delete, deletedItemCount));
							getData();
						} else {
							stopLoadingDialog();
							jsonBaseModel.showErrorMsg(FavoriteManagementActivity.this);
						}
					} else {
						stopLoadingDialog();
					}
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					handleErrorRequest(call, e, id);
				}
			});
		} else {
			DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
		}
	}

	/**
	 * Checks server maintenance before ordering. When maintenance is flagged the period is shown
	 * in a dialog and nothing is ordered; otherwise orderFavorite continues the flow.
	 */
	public void handleClickedOrderFavorite(JsonMyMenuData jsonMyMenuData) {
		if (AndroidUtil.isNetworkConnected(this)) {
			startLoadingDialog();
			String body = new Gson().toJson(new PostMaintainModel());
			MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
			HttpRequest request = new HttpRequest("https://api.restaurant.example/api/2/getMaintenanceInfo", null, null);
			request.content = body;
			request.mediaType = mediaType;
			if (body == null) {
				throw new IllegalArgumentException("the content can not be null !");
			}
			if (mediaType == null) {
				request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
			}
			request.build().execute(new BaseStringRequest() {
				public void onResponse(String string, int id) {
					if (AndroidUtil.isJSONValid(string)) {
						stopLoadingDialog();
						JsonMaintainModel jsonMaintainModel;
						try {
							jsonMaintainModel = new Gson().fromJson(string, JsonMaintainModel.class);
						} catch (JsonSyntaxException e) {
							return;
						}
						if (jsonMaintainModel.getRtnCode() == 0) {
							if (jsonMaintainModel.isMaintenanceFlg()) {
								showServerMaintainDialog(jsonMaintainModel.getStartTime(), jsonMaintainModel.getEndTime());
							} else {
								orderFavorite(jsonMyMenuData);
							}
						} else {
							jsonMaintainModel.showErrorMsg(FavoriteManagementActivity.this);
						}
					} else {
						stopLoadingDialog();
					}
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					handleErrorRequest(call, e, id);
				}
			});
		} else {
			DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
		}
	}

	private void showServerMaintainDialog(String startTime, String endTime) {
		// The start and end times are placed into the string resource in that order.
		String content = String.format(getString(R.string.content_show_maintain),
				startTime, endTime);
		DialogUtils.showDialogTitleContentOneButton(this, getString(R.string.title_maintain),
				content, getString(R.string.ok), null);
	}

	/**
	 * Looks up the favorite's store again instead of relying on the cached active flag, and stops
	 * with the common error message unless the first store returned exists and is enabled.
	 */
	public void orderFavorite(JsonMyMenuData jsonMyMenuData) {
		String shopCode = jsonMyMenuData.getMenus().get(0).getStoreCode();
		startLoadingDialog();
		ArrayList list = new ArrayList<>();
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("brand_id", "1");
		params.put("shop_code", shopCode);
		params.put("limit", "20");
		QueryRequest request = new QueryRequest("https://map.restaurant.example/webapi/now", params, null);
		request.paramList = list;
		request.build().execute(new BaseStringRequest() {
			public void onResponse(String string, int id) {
				// Stopped at the top of the callback so that every return path below leaves the
				// dialog closed.
				stopLoadingDialog();
				// Starts as an empty JsonShop and stays that way when the response is not valid
				// JSON or the returned shop code differs from the one requested; that empty shop
				// is what gets passed on.
				JsonShop jsonShopFavorite = new JsonShop();
				if (AndroidUtil.isJSONValid(string)) {
					try {
						JsonSearchShop jsonSearchShop = new Gson().fromJson(string, JsonSearchShop.class);
						if (jsonSearchShop == null ||
								jsonSearchShop.getStores() == null ||
								jsonSearchShop.getStores().isEmpty() ||
								jsonSearchShop.getStores().get(0) == null ||
								!jsonSearchShop.getStores().get(0).isStoreEnable()) {
							DialogUtils.showDialogErrorApp(FavoriteManagementActivity.this, getString(R.string.common_error_message));
							return;
						}
						JsonShop jsonShop = jsonSearchShop.getStores().get(0);
						if (jsonShop != null && jsonShop.getShop_code().equals(shopCode))
							jsonShopFavorite = jsonShop;
					} catch (JsonSyntaxException e) {
						return;
					}
				}
				// Store code and name are written to DataMemory before the cart dialog or order
				// screen so they refer to this favorite.
				if (jsonMyMenuData.getMenus() != null && !jsonMyMenuData.getMenus().isEmpty()) {
					DataMemory.getInstance().STORE_CODE = jsonMyMenuData.getMenus().get(0).getStoreCode();
					if (jsonMyMenuData.getMenus().get(0) != null && jsonMyMenuData.getMenus().get(0).getStoreName() != null) {
						DataMemory.getInstance().STORE_NAME = jsonMyMenuData.getMenus().get(0).getStoreName();
					}
					showNotAllowChooseDailog(jsonMyMenuData, jsonMyMenuData.getMenus().get(0).getSalesKind(), jsonShopFavorite);
				}
				// Cleared on every response that gets past the store checks, whether or not the
				// favorite had menus.
				DataMemory.getInstance().STORE_CODE_RECENT_SEARCHED = "";
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Socket or timeout errors show the connection message; other failures show the
				// common error message. The loading dialog is stopped in every case.
				stopLoadingDialog();
				if (e.getMessage() != null
						&& (e.getMessage().contains("Socket") || e.getMessage().contains("timeout"))) {
					DialogUtils.showDialogErrorApp(FavoriteManagementActivity.this, getString(R.string.internet_connect_fail));
				} else {
					DialogUtils.showDialogErrorApp(FavoriteManagementActivity.this, getString(R.string.common_error_message));
				}
			}
		});
	}

	/**
	 * SpoApplication.getCartDatas() is called right before the check, and its return value is not
	 * used; the check reads CART_DATAS from DataMemory. When a cart exists, the dialog's confirm
	 * action runs clearCart, which opens the order screen only after the server reset succeeds.
	 */
	public void showNotAllowChooseDailog(JsonMyMenuData jsonMyMenuData, int salesKind, JsonShop shop) {
		SpoApplication.getCartDatas();
		//カートにデータが存在する場合のみcontentを表示する
		if (DataMemory.getInstance().CART_DATAS != null) {
			DialogUtils.showDialogCommon(this,
					getString(R.string.dialog_not_allow_title),
					getString(R.string.dialog_not_allow_content1),
					getString(R.string.dialog_not_allow_right),
					getString(R.string.dialog_not_allow_left),
					() -> {
						clearCart(jsonMyMenuData, salesKind, shop);
					});
			return;
		}
		// Stored in DataMemory before launch, the same way clearCart does after resetting the
		// cart.
		DataMemory.getInstance().CHOOSE_FAVORITE_MENU = jsonMyMenuData;
		Intent intent = new Intent(this, OptionOrderActivity.class);
		intent.putExtra("key_name_shop", jsonMyMenuData.getMenus().get(0).getStoreName());
		intent.putExtra("key_favorite_is_favorite", true);
		intent.putExtra("key_favorite_sales_kind", salesKind);
		intent.putExtra("key_favorite_display_order", jsonMyMenuData.getDisplayOrder());
		intent.putExtra("extra_key_show_ta", shop.showTakeAway());
		intent.putExtra("extra_key_show_mode_dt", jsonMyMenuData.isEnableModeDT());
		SpoApplication.set("KEY_DT", jsonMyMenuData.isEnableModeDT());
		// All four late-night fee values are copied only when the fee, its start and end times and
		// the percent are all non-empty. If any one is missing, for example an empty end time, all
		// four keys are set to "", so values from an earlier store are not left behind.
		if (jsonMyMenuData.getServiceLateNightFee() != null
				&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFee().getValue())
				&& jsonMyMenuData.getServiceLateNightFeeTime() != null
				&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeeTime().getStart())
				&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeeTime().getEnd())
				&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeePercent())) {
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", jsonMyMenuData.getServiceLateNightFee().getValue());
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", jsonMyMenuData.getServiceLateNightFeeTime().getStart());
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", jsonMyMenuData.getServiceLateNightFeeTime().getEnd());
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", jsonMyMenuData.getServiceLateNightFeePercent());
		} else {
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "");
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
			SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
		}
		// Launched through the registered launcher, so a delete request from the order screen
		// comes back through handleDeleteResult.
		someActivityResultLauncher.launch(intent);
	}

	//최애주문 리스트에서 주문하기를 누르면 기존 카트 데이터를 삭제한다.
	private void clearCart(JsonMyMenuData jsonMyMenuData, int salesKind, JsonShop shop) {
		if (AndroidUtil.isNetworkConnected(FavoriteManagementActivity.this)) {
			startLoadingDialog();
			String body = new Gson().toJson(new PostAccessCode());
			MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
			HttpRequest request = new HttpRequest("https://api.restaurant.example/api/2/choicedReset", null, null);
			request.content = body;
			request.mediaType = mediaType;
			if (body == null) {
				throw new IllegalArgumentException("the content can not be null !");
			}
			if (mediaType == null) {
				request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
			}
			request.build().execute(new BaseStringRequest() {
				public void onResponse(String string, int id) {
					if (AndroidUtil.isJSONValid(string)) {
						stopLoadingDialog();
						JsonBaseModel jsonBaseModel;
						try {
							jsonBaseModel = new Gson().fromJson(string, JsonBaseModel.class);
						} catch (JsonSyntaxException e) {
							return;
						}
						if (jsonBaseModel.getRtnCode() == 0) {
							//데이타 삭제후 새롭게 카트 활동 시작해야 한다.
							clearCartDatas();
							DataMemory.getInstance().CHOOSE_FAVORITE_MENU = jsonMyMenuData;
							Intent intent = new Intent(FavoriteManagementActivity.this, OptionOrderActivity.class);
							intent.putExtra("key_favorite_is_favorite", true);
							intent.putExtra("key_favorite_sales_kind", salesKind);
							intent.putExtra("extra_key_show_mode_dt", jsonMyMenuData.isEnableModeDT());
							intent.putExtra("extra_key_show_ta", shop.showTakeAway());
							intent.putExtra("key_name_shop", jsonMyMenuData.getMenus().get(0).getStoreName());
							intent.putExtra("key_favorite_display_order", jsonMyMenuData.getDisplayOrder());
							SpoApplication.set("KEY_DT", jsonMyMenuData.isEnableModeDT());
							if (jsonMyMenuData.getServiceLateNightFee() != null
									&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFee().getValue())
									&& jsonMyMenuData.getServiceLateNightFeeTime() != null
									&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeeTime().getStart())
									&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeeTime().getEnd())
									&& !StringUtils.isNullOrEmpty(jsonMyMenuData.getServiceLateNightFeePercent())) {
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", jsonMyMenuData.getServiceLateNightFee().getValue());
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", jsonMyMenuData.getServiceLateNightFeeTime().getStart());
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", jsonMyMenuData.getServiceLateNightFeeTime().getEnd());
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", jsonMyMenuData.getServiceLateNightFeePercent());
							} else {
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE", "");
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_START_TIME", "");
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_END_TIME", "");
								SpoApplication.set("KEY_SERVICE_LATE_NIGHT_FEE_PERCENT", "");
							}
							someActivityResultLauncher.launch(intent);
						} else {
							jsonBaseModel.showErrorMsg(FavoriteManagementActivity.this);
						}
					} else {
						stopLoadingDialog();
					}
				}

				@Override
				public void onError(Call call, Exception e, int id) {
					handleErrorRequest(call, e, id);
				}
			});
		} else {
			DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
		}
	}

	/**
	 * Resets every in-memory selection to null or zero, and calls SpoApplication.setCartDatas()
	 * only after CART_DATAS has been set to null.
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
		SpoApplication.setCartDatas();
		// Constants.TIME_PLUS is a static shared across the app, and it is set back to 30 here
		// together with the cart.
		Constants.TIME_PLUS = 30;
		DataMemory.getInstance().IS_SEND_ORDER_RTN8 = false;
		DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8 = null;
	}

	/**
	 * Returns the activity set in initWidget, or null before that and after it is destroyed, so
	 * callers must handle null.
	 */
	public static FavoriteManagementActivity getInstance() {
		return instance;
	}
}
