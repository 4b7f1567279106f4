/*
 * Searches shops by name or by address and lists them, 20 per request, with load-more paging. The
 * two modes share one visible list, datas, but each keeps its own cache of shown stores, last
 * keyword and next offset. Switching tab therefore restores that mode's rows and text without
 * sending a request. search starts a mode over from offset 0 and the load-more listener continues
 * it. Each valid response keeps only status-1 stores, appends them to the mode's cache and the
 * adapter, and decides whether paging ends. The loading dialog and request errors go through
 * StoreSelectionActivity's static instance, which must be set while requests run.
 */
package jp.co.syberia.ui.fragment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseFragment;
import jp.co.syberia.model.response.JsonSearchShop;
import jp.co.syberia.model.response.JsonShop;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.adapter.RecentShopAdapter;
import jp.co.syberia.ui.adapter.ShopAdapterListener;
import jp.co.syberia.ui.view.CustomLoadMoreView;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.ColorResolver;
import unnamed.JsonException;
import unnamed.Request;
import unnamed.RequestHeader;
import unnamed.ResponseCallback;
import unnamed.ViewModelExtras;

public class SearchShopFragment extends BaseFragment {

    /**
     * Set in initData; null before it runs.
     */
    public static SearchShopFragment instance;

    @BindView(R.id.edtKeyword)
    public EditText edtKeyword;
    @BindView(R.id.listSearchShop)
    public RecyclerView listSearchShop;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.txtShopName)
    public TextView txtShopName;

    /**
     * Updated only when a response arrives as valid JSON, so after a failed request, load-more and
     * the tab switch still use the previous keyword.
     */
    public String lastSearchName = "";
    public String lastSearchAddress = "";
    /**
     * Cached status-1 stores of the address mode across all its pages; cleared only by a new
     * address search.
     */
    public ArrayList<JsonShop> dataAddress = new ArrayList<>();
    /**
     * Same for the name mode, cleared only by a new name search.
     */
    public ArrayList<JsonShop> dataName = new ArrayList<>();
    /**
     * The list handed to the adapter; tab switches refill it from one mode's cache.
     */
    public ArrayList<JsonShop> datas = new ArrayList<>();
    public RecentShopAdapter adapter;
    /**
     * Starts false, so search and load-more use the address mode until the name tab is chosen.
     */
    public boolean searchByName = false;
    /**
     * Start of the most recent page request; search resets it to 0.
     */
    public int offset = 0;
    /**
     * Per mode, the stores the server has sent for the last search, hidden ones included: the
     * offset of its next page.
     */
    public int nextOffsetName = 0;
    public int nextOffsetAddress = 0;

    public static SearchShopFragment getInstance() {
        return instance;
    }

    public EditText getEdtKeyword() {
        return edtKeyword;
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        return ViewModelExtras.Empty.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_shop;
    }

    @Override
    public void initData() {
        super.initData();
        instance = this;
        listSearchShop.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listSearchShop.setLayoutManager(linearLayoutManager);
        adapter = new RecentShopAdapter(getActivity(), datas);
        // Progress and request failures raised by the adapter go to the activity's loading dialog
        // and the shared error handling.
        adapter.setAdapterListener(new ShopAdapterListener() {
            @Override
            public void showLoading() {
                StoreSelectionActivity.getInstance().startLoadingDialog();
            }

            @Override
            public void hideLoading() {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
            }

            @Override
            public void errorRequestApi(Request request, Exception e, int id) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.bindToRecyclerView(listSearchShop);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The next page continues the last search of the mode, whatever the box holds now, after
        // the stores the server has sent for it, e.g. 20 after one full page, shown or not.
        adapter.setOnLoadMoreListener(() -> {
            offset = searchByName ? nextOffsetName : nextOffsetAddress;
            String keyword = searchByName ? lastSearchName : lastSearchAddress;
            if (searchByName) {
                searchByName(keyword, offset);
            } else {
                searchByAddress(keyword, offset);
            }
        }, listSearchShop);

        edtKeyword.setFocusable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows already shown so they redraw on return; with no rows, or before
        // initData, nothing happens.
        if(adapter != null && datas.size() > 0) {
            adapter.notifyItemRangeChanged(0, datas.size());
        }
    }

    /**
     * Switches to address mode without a request. It highlights the tab, replaces the visible rows
     * with the address cache and puts the last address keyword back in the box.
     */
    @OnClick(R.id.txtAddress)
    public void chooseSearchByAddress() {
        txtAddress.setTextColor(ColorResolver.getColor(getActivity(), R.color.colorPrimary));
        txtShopName.setTextColor(ColorResolver.getColor(getActivity(), R.color.greyText));

        edtKeyword.setHint(getString(R.string.address_search_hint));
        searchByName = false;
        datas.clear();
        datas.addAll(dataAddress);
        adapter.setNewData(datas);
        edtKeyword.setText("");
        edtKeyword.append(lastSearchAddress);
        edtKeyword.requestFocus();
    }

    /**
     * Mirror of chooseSearchByAddress for the name mode, restoring the name cache and the last
     * name keyword.
     */
    @OnClick(R.id.txtShopName)
    public void chooseSearchByName() {
        txtShopName.setTextColor(ColorResolver.getColor(getActivity(), R.color.colorPrimary));
        txtAddress.setTextColor(ColorResolver.getColor(getActivity(), R.color.greyText));

        edtKeyword.setHint(getString(R.string.name_search_hint));
        searchByName = true;
        datas.clear();
        datas.addAll(dataName);
        adapter.setNewData(datas);
        edtKeyword.setText("");
        edtKeyword.append(lastSearchName);
        edtKeyword.requestFocus();
    }

    /**
     * Starts the current mode over: it clears the visible rows and that mode's cache, then
     * requests offset 0 with whatever the box holds, even an empty string. The other mode's cache
     * is kept. E.g. name mode with abc typed sends name abc, limit 20, offset 0.
     */
    @OnClick(R.id.search)
    public void search() {
        final String keyword = edtKeyword.getText().toString();
        datas.clear();
        adapter.setNewData(datas);
        offset = 0;
        if (!searchByName) {
            dataAddress.clear();
            searchByAddress(keyword, offset);
        } else {
            dataName.clear();
            searchByName(keyword, offset);
        }
    }


    /**
     * Fetches one page of shops by name starting at offset. When offline no request is sent and
     * load-more fails, so the footer stops asking until it is tapped.
     */
    private void searchByName(final String keyword, final int offset) {
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            CustomToast.showToast(getActivity(), R.string.internet_connect_fail);
            adapter.loadMoreFail();
            return;
        }

        // From here every callback path closes the dialog again; the offline return above never
        // opens it.
        StoreSelectionActivity.getInstance().startLoadingDialog();

        ArrayList<RequestHeader> headers = new ArrayList<>();
        // A LinkedHashMap keeps the parameters in insertion order: brand_id, name, limit, offset.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("brand_id", "1");
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("name", keyword);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        // This page size must match the 20 in the end-of-paging check below.
        params.put("limit", "20");
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("offset", String.valueOf(offset));
        ApiRequest call = new ApiRequest(
                "https://map-api.example/webapi/now",
                null,
                params,
                null,
                headers,
                0
        );

        ApiClient client = new ApiClient(call);
        client.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                // A transport error closes the dialog, runs the shared error handling and fails
                // load-more, leaving the caches, next offset and keyword unchanged.
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    // The keyword is recorded before the status is checked, so a valid JSON error
                    // reply still makes it the keyword load-more continues.
                    lastSearchName = keyword;
                    StoreSelectionActivity.getInstance().stopLoadingDialog();

                    JsonSearchShop jsonSearchShop;
                    try {
                        jsonSearchShop = new Gson().fromJson(response, JsonSearchShop.class);
                    } catch (JsonException nf) {
                        // A JsonException while parsing fails load-more and returns with the
                        // caches and next offset untouched.
                        adapter.loadMoreFail();
                        return;
                    }

                    if (jsonSearchShop != null && jsonSearchShop.getStatus() == 200
                            && jsonSearchShop.getStores() != null) {
                        if (jsonSearchShop.getStores() != null && jsonSearchShop.getStores().size() > 0) {
                            ArrayList<JsonShop> nearbyShops = jsonSearchShop.getStores();
                            ArrayList<JsonShop> temp = new ArrayList<>();
                            for (JsonShop item : nearbyShops) {
                                // Null entries and stores with any status other than 1 are
                                // dropped.
                                if (item != null && item.getStatus() == 1) {
                                    temp.add(item);
                                }
                            }
                            dataName.addAll(temp);
                            adapter.addData(temp);
                            nextOffsetName = offset + jsonSearchShop.getStores().size();
                            // Worked example: offset 20 and 20 stores returned, 15 of them status
                            // 1, gives 35 rows, and more may load from offset 40. Fewer than 20
                            // stores returned ends paging.
                            if (jsonSearchShop.getStores().size() > 0 && jsonSearchShop.getStores().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // An empty store list ends paging. The not-supported toast shows only
                            // when the first page is empty, so a later empty page ends quietly.
                            if (offset == 0) {
                                CustomToast.showToast(getContext(), R.string.search_store_not_support_order_mobile);
                            }
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        // A non-200 status or a missing store list shows the generic error, unless
                        // the fragment is detached.
                        if (isAdded()) {
                            CustomToast.showToastError(getContext(), getString(R.string.common_error_message));
                        }
                        adapter.loadMoreFail();
                    }
                } else {
                    // A non-JSON reply closes the dialog and fails load-more, with no toast and no
                    // keyword change.
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Same flow as searchByName, but the keyword is sent as address and results go to the address
     * cache, lastSearchAddress and nextOffsetAddress. When offline it only shows a toast and fails
     * load-more.
     */
    private void searchByAddress(final String keyword, final int offset) {
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            CustomToast.showToast(getActivity(), R.string.internet_connect_fail);
            adapter.loadMoreFail();
            return;
        }

        StoreSelectionActivity.getInstance().startLoadingDialog();

        ArrayList<RequestHeader> headers = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("brand_id", "1");
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        // Insertion order here is brand_id, address, limit, offset.
        params.put("address", keyword);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("limit", "20");
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("offset", String.valueOf(offset));
        ApiRequest call = new ApiRequest(
                "https://map-api.example/webapi/now",
                null,
                params,
                null,
                headers,
                0
        );

        ApiClient client = new ApiClient(call);
        client.execute(new ResponseCallback() {
            @Override
            public void onError(Request request, Exception e, int id) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    // As in the name search, recorded as soon as the reply is valid JSON, whatever
                    // its status.
                    lastSearchAddress = keyword;
                    StoreSelectionActivity.getInstance().stopLoadingDialog();

                    JsonSearchShop jsonSearchShop;
                    try {
                        jsonSearchShop = new Gson().fromJson(response, JsonSearchShop.class);
                    } catch (JsonException nf) {
                        adapter.loadMoreFail();
                        return;
                    }

                    if (jsonSearchShop != null && jsonSearchShop.getStatus() == 200
                            && jsonSearchShop.getStores() != null) {
                        if (jsonSearchShop.getStores() != null && jsonSearchShop.getStores().size() > 0) {
                            ArrayList<JsonShop> nearbyShops = jsonSearchShop.getStores();
                            ArrayList<JsonShop> temp = new ArrayList<>();
                            for (JsonShop item : nearbyShops) {
                                // Only non-null stores with status 1 reach the cache and the list.
                                if (item != null && item.getStatus() == 1) {
                                    temp.add(item);
                                }
                            }
                            dataAddress.addAll(temp);
                            adapter.addData(temp);
                            // E.g. offset 0 with 12 stores returned gives 12; since 12 is under
                            // 20, paging then ends.
                            nextOffsetAddress = offset + jsonSearchShop.getStores().size();
                            // Same end check as by name: fewer than 20 stores returned ends
                            // paging.
                            if (jsonSearchShop.getStores().size() > 0 && jsonSearchShop.getStores().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // Only an empty first page shows the not-supported toast; any empty
                            // page ends paging.
                            if (offset == 0) {
                                CustomToast.showToast(getContext(), R.string.search_store_not_support_order_mobile);
                            }
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        if (isAdded()) {
                            CustomToast.showToastError(getContext(), getString(R.string.common_error_message));
                        }
                        adapter.loadMoreFail();
                    }
                } else {
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
