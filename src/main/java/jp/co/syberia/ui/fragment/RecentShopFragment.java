/*
 * Shows the stores the user visited recently as a paged list, and a panel that opens the map when
 * that list is empty. setCurrentLocation or setNoLocation resets to page 1 and calls
 * loadDataFromApi. That method posts the page number, plus coordinates when a location is known,
 * to the history service, then looks up each returned store in the search service one at a time,
 * keeps only displayable ones and appends them on the main thread. Reaching the end of the list
 * calls loadMoreData, which advances the page, adds a footer and reuses the same load path. Both
 * setters use adapter, so initData must run before them.
 */
package jp.co.syberia.ui.fragment;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.api.RecentShopApiService;
import jp.co.syberia.base.BaseFragment;
import jp.co.syberia.databinding.FragmentRecentShopBinding;
import jp.co.syberia.model.request.PostStoreHistory;
import jp.co.syberia.model.response.JsonShop;
import jp.co.syberia.model.response.JsonShopRecent;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.adapter.RecentShopRecentAdapter;
import jp.co.syberia.ui.adapter.ShopAdapterListener;
import jp.co.syberia.ui.view.CustomLoadMoreView;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Call;

public class RecentShopFragment extends BaseFragment {

    private FragmentRecentShopBinding binding;
    private RecentShopRecentAdapter adapter;
    private RecentShopApiService historyShopService,searchShopService;
    private Location current;

    /**
     * Page numbers start at 1 and are sent in the request body; setCurrentLocation and
     * setNoLocation reset this to 1.
     */
    private int currentPage = 1;
    /**
     * Each non-empty response overwrites this with its store count, and the scroll listener pages
     * only once the list holds at least this many rows.
     */
    private int itemsPerPage = 10;
    /**
     * Taken from each response's hasNextPage(); zero stops the scroll listener from paging, so the
     * initial value only matters for being non-zero.
     */
    private int hasNextPage = 10;
    /**
     * Typed as Object because it holds JsonShopRecent rows and, while another page loads, the
     * CustomLoadMoreView footer; the adapter reads this same list.
     */
    private ArrayList<Object> arrayListShop = new ArrayList<>();
    private CustomLoadMoreView customLoadMoreView;
    /**
     * Set by the scroll listener before it pages and cleared by either result handler, or by
     * loadMoreData when offline.
     */
    private boolean isLoading = false;
    /**
     * Holds the history request chains so that onDestroy can dispose them and no result reaches
     * the destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.listRecentShop.setLayoutManager( linearLayoutManager);
        adapter = new RecentShopRecentAdapter(getContext(), arrayListShop);
        binding.listRecentShop.setAdapter(adapter);

        // Sends the adapter's loading and error events to the loading dialog of the
        // StoreSelectionActivity instance.
        adapter.setAdapterListener(new ShopAdapterListener() {
            @Override
            public void errorRequestApi(Call request, Exception e, int page) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
            }
            @Override
            public void hideLoading() {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
            }
            @Override
            public void showLoading() {
                StoreSelectionActivity.getInstance().startLoadingDialog();
            }
        });

        // Both services use one interface but different base URLs: the first supplies visit
        // history, the second supplies current store details.
        historyShopService = RetrofitClient.getInstanceWithRxJava("https://history-api.example/api/2/").create(RecentShopApiService.class);
        searchShopService = RetrofitClient.getInstanceWithRxJava("https://store-search.example/webapi/").create(RecentShopApiService.class);
        binding.btnFindStoreNear.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
                ((StoreSelectionActivity) getActivity()).jumpToMap();
            }
        });

        binding.listRecentShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.getChildCount();

                // Load the next page once the end of the list is reached and a full page is shown
                if (!isLoading && hasNextPage != 0 && firstVisibleItemPosition + visibleItemCount >= totalItemCount && visibleItemCount >= 0 && totalItemCount >= itemsPerPage) {
                    // Set before the request starts so that further onScrolled calls during the
                    // load do not start a second page.
                    isLoading = true;
                    loadMoreData();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // One footer instance is made, and removeLoadMoreView finds it again with indexOf.
        customLoadMoreView = new CustomLoadMoreView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate, so getViewBinding returns a non-null binding from that
        // call onward.
        binding = FragmentRecentShopBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows in place without changing the list contents.
        if(adapter != null && !arrayListShop.isEmpty()) {
            adapter.notifyItemRangeChanged(0, arrayListShop.size());
        }
    }

    /**
     * Only a call made while no location is stored starts a load; later locations are ignored. A
     * null argument leaves current null, so the next call is handled again.
     */
    public void setCurrentLocation(Location location) {
        if(current == null) {
            current = location;
            currentPage =1;
            arrayListShop.clear();
            adapter.notifyDataSetChanged();
            loadDataFromApi();
        }
    }

    /**
     * current is left unchanged, so if a location was stored earlier the request still carries its
     * coordinates.
     */
    public void setNoLocation() {
        currentPage =1;
        arrayListShop.clear();
        adapter.notifyDataSetChanged();
        loadDataFromApi();
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    private void loadDataFromApi() {
        if(getActivity() == null){
            return;
        }
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.internet_connect_fail));
            return;
        }
        // The body depends on current: with a location it carries latitude, longitude and page,
        // without one it carries only the page.
        PostStoreHistory.PostStoreHistoryNoLocation raw2 = new PostStoreHistory.PostStoreHistoryNoLocation(currentPage);
        PostStoreHistory raw = null;
        if(current != null) {
            raw = new PostStoreHistory(current.getLatitude(), current.getLongitude(), currentPage);
        } else {
            raw2 = new PostStoreHistory.PostStoreHistoryNoLocation(currentPage);
        }
        String raw1 = "";
        if(current != null) {
            raw1 = new Gson().toJson(raw);
        }else {
            raw1 = new Gson().toJson(raw2);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), raw1);

        // flatMapIterable records hasNextPage, gives each store its index within the page (0 to
        // n-1) through setDisplay, and emits the stores one by one; a null list becomes empty.
        disposables.add(historyShopService.getHistoryShop(body)
                .flatMapIterable(jsonHistoryShopRecent -> {
                    hasNextPage = jsonHistoryShopRecent.hasNextPage();
                    if(jsonHistoryShopRecent.getStores() != null && !jsonHistoryShopRecent.getStores().isEmpty()) {
                        itemsPerPage = jsonHistoryShopRecent.getStores().size();
                        for (int i = 0; i < jsonHistoryShopRecent.getStores().size(); i++) {
                            jsonHistoryShopRecent.getStores().get(i).setDisplay(i);
                        }
                    }
                    return jsonHistoryShopRecent.getStores() != null ? jsonHistoryShopRecent.getStores() : new ArrayList<JsonShopRecent>();
                })
                // Refresh each history entry with the store's current details; unavailable stores are marked "0"
                .concatMap((Function<JsonShopRecent, ObservableSource<JsonShopRecent>>) shopObj -> {
                    // concatMap waits for each search before starting the next, so results keep
                    // the order of the history list.
                    return searchShopService.getSearchShop("1", shopObj.getCode(), 20)
                            .map(jsonSearchShopResponse -> {
                                // This map runs on an io thread, so the error dialog is posted to
                                // the main thread; the entry still continues and is checked below.
                                if (jsonSearchShopResponse == null || jsonSearchShopResponse.getStatus() != 200) {
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                        if (getActivity() != null && isAdded()) {
                                            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                                        }
                                    });
                                }
                                // Only the first search result counts, and only when its business
                                // conditions report display status "1"; its current details then
                                // overwrite the history entry.
                                if (jsonSearchShopResponse != null && !jsonSearchShopResponse.getStores().isEmpty() && jsonSearchShopResponse.getStores().get(0).getBusinessConditions() != null &&
                                        jsonSearchShopResponse.getStores().get(0).getBusinessConditions().getDispStatus().equalsIgnoreCase("1")) {
                                    JsonShop data = jsonSearchShopResponse.getStores().get(0);
                                    shopObj.setId(data.getId());
                                    shopObj.getServices().clear();
                                    shopObj.setSmart_order(data.getSmartOrderValue());
                                    shopObj.setServices(data.getShopServiceListInvalid());
                                    shopObj.setSmartOrderQuick(data.getSmart_order_quick());
                                    shopObj.setServicePickupDT(data.getServicePickupDT());
                                    shopObj.setShopOpeningHour(data.getShopOpening());
                                    shopObj.setBusinessConditions(data.getBusinessConditions());
                                    shopObj.setServiceLateNightFee(data.getServiceLateNightFee().getValue());
                                    shopObj.setServiceLateNightFeeStartTime(data.getServiceLateNightFeeTime().getStart());
                                    shopObj.setServiceLateNightFeeEndTime(data.getServiceLateNightFeeTime().getEnd());
                                    shopObj.setServiceLateNightFeePercent(data.getServiceLateNightFeePercent());
                                    shopObj.setDispStatus("1");
                                } else {
                                    shopObj.setDispStatus("0");
                                }

                                return shopObj;
                            });
                })
                .filter(jsonShopRecent -> jsonShopRecent.getDispStatus().equalsIgnoreCase("1"))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newList -> {
                    // The footer is removed before appending, so it never ends up between the old
                    // and new rows.
                    removeLoadMoreView();
                    arrayListShop.addAll(newList);
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    // An empty list after a load shows the find-store panel in place of the list.
                    if(!arrayListShop.isEmpty()) {
                        binding.llFindStoreNear.setVisibility(View.GONE);
                        binding.listRecentShop.setVisibility(View.VISIBLE);
                    }else{
                        binding.llFindStoreNear.setVisibility(View.VISIBLE);
                        binding.listRecentShop.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // The footer and page are restored even while hidden, so the same page is requested again.
                    if (removeLoadMoreView()) {
                        // The footer is only present when loadMoreData made the request, so a
                        // failed first page is never turned into page 0.
                        currentPage--;
                    }
                    isLoading = false;
                    // Dialogs and panels are only shown while the fragment is attached and visible.
                    if(getActivity() != null && isAdded() && isVisible() && !isDetached()) {
                        String message = throwable.getMessage();
                        // Messages containing "Socket" or "timeout" get the connection error text,
                        // and all others get the general one.
                        if (message != null && (message.contains("Socket") || message.contains("timeout"))) {
                            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.internet_connect_fail));
                        } else {
                            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                        }
                        if (arrayListShop.isEmpty()) {
                            binding.llFindStoreNear.setVisibility(View.VISIBLE);
                            binding.listRecentShop.setVisibility(View.GONE);
                        } else {
                            removeLoadMoreView();
                            isLoading = false;
                        }
                    }
                }));
    }

    private void loadMoreData() {
        // Offline, the page is neither advanced nor given a footer, so the next scroll to the end
        // asks again.
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.internet_connect_fail));
            isLoading = false;
            return;
        }
        currentPage++;
        // The footer goes at the end and is removed again in either result handler. Scroll
        // callbacks can run inside a layout pass, so its insertion is reported on the next frame.
        arrayListShop.add(customLoadMoreView);
        // The position is taken now because the list can change before the posted callback runs.
        int footerPosition = arrayListShop.size() - 1;
        binding.listRecentShop.post(() -> adapter.notifyItemInserted(footerPosition));
        loadDataFromApi();
    }

    /**
     * Returns whether a footer was found, which the error handler uses to decide whether to step
     * the page back.
     */
    private boolean removeLoadMoreView() {
        int position = arrayListShop.indexOf(customLoadMoreView);
        if (position < 0) {
            return false;
        }
        arrayListShop.remove(position);
        adapter.notifyItemRemoved(position);
        return true;
    }
}
