/*
 * Shows a paged list of past orders: each page comes from a remote endpoint, and the screen falls
 * back to a local database when offline or when a request fails. The list view's pull-to-refresh
 * and load-more callbacks set LOAD_STATUS and pageIndex, then call getListData. That method posts
 * the page request, and its response either replaces the shared datas list that feeds the adapter
 * or appends to it. Every fetched page is stamped with the current time and merged into the stored
 * history, with duplicates by order id removed. Tapping an item opens a detail screen for a
 * result, and an OK result from it triggers a fresh refresh.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityOrderHistoryListBinding;
import jp.co.syberia.model.request.PostOrderHistoryList;
import jp.co.syberia.model.response.JsonOrderHistoryModel;
import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.ui.adapter.OrderHistoryNewAdapter;
import jp.co.syberia.ui.view.plist.PListView;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DBUtils;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import unnamed.RequestCall;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

public class OrderHistoryListActivity extends BaseDrawerActivity implements PListView.PListViewListener {
    /**
     * Backs the adapter; it is reassigned wholesale on refresh and database load, and appended to
     * in place on load-more.
     */
    ArrayList<JsonOrderListData> datas = new ArrayList<>();
    OrderHistoryNewAdapter adapter;
    /**
     * Copied from the last successful response's next-page flag; onLoadMore only asks for another
     * page while it is true.
     */
    boolean hasMore = false;
    /**
     * 1 means a refresh that replaces the list, 2 means a load-more that appends, and 0 means
     * idle; it is reset to 0 after each parsed response and each database load.
     */
    int LOAD_STATUS = 0;
    /**
     * Zero-based page number sent with each request, at 20 rows per page.
     */
    private int pageIndex = 0;
    /**
     * Set when the detail screen returns OK, so that an empty first page clears the list instead
     * of leaving old rows; it is reset after each parsed response.
     */
    boolean isCancel = false;
    ActivityOrderHistoryListBinding binding;
    /**
     * Holds the FROM_TO extra; when it equals "Main", both back paths set RESULT_OK before
     * leaving.
     */
    private String fromTo = "";

    @Override
    public int getContentView() {
        // Returns 0 because the layout comes from the view binding instead.
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Non-null only because onCreate inflates the binding before calling super.
        return binding;
    }

    @Override
    public void initWidget() {
        // These flags are set before super.initWidget() so they are in place when the base setup
        // runs.
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        super.initWidget();
        binding.layoutInclude.txtTitle.setText(R.string.title_order_history);
        adapter = new OrderHistoryNewAdapter(this);
        binding.orderList.setPullLoadEnable(true);
        binding.orderList.setPullRefreshEnable(true);
        binding.orderList.setPListViewListener(this);
        // Item taps go through the static helper to openOrderDetail.
        adapter.setOnClickItemOrderHistoryListener(data -> openOrderDetailFor(this, data));
        binding.orderList.setAdapter(adapter);
        // The state is set as onRefresh sets it, so the first load fetches page 0 and replaces the
        // list.
        pageIndex = 0;
        LOAD_STATUS = 1;
        binding.orderList.startRefresh();
        if (getIntent() != null) {
            // This can leave fromTo null if the extra is absent; the back handlers check for null
            // or empty first.
            fromTo = getIntent().getStringExtra("FROM_TO");
        }
    }

    /**
     * Loads the stored history, or, when none is stored, loads finished orders and seeds the
     * history with them, then updates visibility and the last-update label.
     */
    final void getDataFromDB() {
        LOAD_STATUS = 0;
        datas.clear();
        datas = DBUtils.getAllOrderHistoryList(OrderHistoryListActivity.this);

        if (datas == null || datas.isEmpty()) {
            datas = DBUtils.getAllOrderFinish(OrderHistoryListActivity.this);
            addDataToDB(datas);
        }
        if (datas != null && !datas.isEmpty()) {
            // The label uses only the first entry's time, which is the most recent stamp when new
            // rows were merged in ahead of stored ones.
            String lastTime = DateUtils.getTimePickupDate(datas.get(0).getLastUpdateTime());
            binding.tvLastUpdateTime.setVisibility(View.VISIBLE);
            binding.tvLastUpdateTime.setText(String.format(getString(R.string.pre_last_update_time), lastTime));

        }

        adapter.setNewDatas(datas);
        if (datas != null && !datas.isEmpty() && datas.size() > 0) {
            binding.orderList.setVisibility(View.VISIBLE);
            binding.tvNoHistory.setVisibility(View.GONE);
        } else {
            binding.tvLastUpdateTime.setVisibility(View.GONE);
            binding.orderList.setVisibility(View.INVISIBLE);
            binding.tvNoHistory.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getViewBinding already returns a view when the
        // base class asks for it.
        binding = ActivityOrderHistoryListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 123 is the request code used in openOrderDetail.
            if (requestCode == 123) {
                isCancel = true;
                if (AndroidUtil.isNetworkConnected(OrderHistoryListActivity.this)) {
                    // When offline, no refresh is started, and the current rows stay on screen.
                    binding.orderList.startRefresh();
                }
            }
        }
    }

    /**
     * Merges the given rows ahead of the stored ones, so on a shared order id the given row is
     * kept, and then writes the merged list; for example, given ids [5,6] and stored [6,7], it
     * writes [5,6,7] with the new 6.
     */
    final void addDataToDB(ArrayList<JsonOrderListData> list) {
        ArrayList<JsonOrderListData> dbList = DBUtils.getAllOrderHistoryList(this);
        if (dbList != null && !dbList.isEmpty()) {
            list = mergeArrayListWithoutDuplicate(list, dbList);
        }
        // Nothing is written when the merged list is null or empty.
        if (list != null && !list.isEmpty()) {
            DBUtils.insertOrderHistoryList(this, list);
        }
    }

    private void getListData() {
        // Offline loads and paging both end in the database view, and the list's loading indicator
        // is closed.
        if (!AndroidUtil.isNetworkConnected(OrderHistoryListActivity.this)) {
            getDataFromDB();
            binding.orderList.onLoadFinish();
            return;
        }
        startLoadingDialog();
        // The body is built from pageIndex and a page size of 20, so page 2 asks for rows 40 to
        // 59.
        String body = new Gson().toJson(new PostOrderHistoryList(pageIndex, 20));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest request = new HttpRequest("https://orders.example/api/2/getOrderHistory", null, null);
        request.content = body;
        request.mediaType = mediaType;
        if (body == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        RequestCall call = request.build();
        // Read, write and connect timeouts are each 30 seconds.
        call.readTimeout = 30000L;
        call.writeTimeout = 30000L;
        call.connectTimeout = 30000L;
        call.execute(new BaseStringRequest() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        stopLoadingDialog();
                        // A failed request shows the stored history instead.
                        getDataFromDB();
                        binding.orderList.onLoadFinish();
                    }

                    @Override
                    public void onResponse(String data, int id) {
                        // Bodies that are not valid JSON skip parsing and fall back to the
                        // database.
                        if (AndroidUtil.isJSONValid(data)) {
                            JsonOrderHistoryModel co;
                            try {
                                co = new Gson().fromJson(data, JsonOrderHistoryModel.class);
                            } catch (JsonSyntaxException e) {
                                // The JSON passed the check but did not fit the model, so the
                                // stored history is shown and the loading dialog is stopped here
                                // because of the early return.
                                getDataFromDB();
                                binding.orderList.onLoadFinish();
                                stopLoadingDialog();
                                return;
                            }

                            // A code of 0 means success; any other code falls back to the
                            // database.
                            if (co.getRtnCode() == 0) {
                                binding.tvLastUpdateTime.setVisibility(View.GONE);
                                if (co.getOrderHistories() != null) {
                                    // Every fetched row gets the current time before it is stored,
                                    // so stored rows record when they were fetched.
                                    co.getOrderHistories().forEach(OrderHistoryListActivity::updateLastUpdateTime);
                                    addDataToDB(co.getOrderHistories());
                                }
                                hasMore = co.isHasNextPage();
                                if (co.getOrderHistories() != null && !co.getOrderHistories().isEmpty()) {
                                    // Status 1 replaces the list with the page and status 2
                                    // appends the page; with status 0, rows are stored but not
                                    // shown.
                                    if (LOAD_STATUS == 1) {
                                        datas = co.getOrderHistories();
                                        adapter.setNewDatas(datas);
                                    } else if (LOAD_STATUS == 2) {
                                        datas.addAll(co.getOrderHistories());
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (co.getOrderHistories() != null && co.getOrderHistories().isEmpty() && isCancel && LOAD_STATUS == 1) {
                                    datas = co.getOrderHistories();
                                    adapter.setNewDatas(null);
                                    adapter.notifyDataSetChanged();
                                }
                                if (datas != null && !datas.isEmpty()) {
                                    binding.orderList.setVisibility(View.VISIBLE);
                                    binding.tvNoHistory.setVisibility(View.GONE);
                                } else {
                                    binding.orderList.setVisibility(View.INVISIBLE);
                                    binding.tvNoHistory.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Only code 10 shows the server's message before the fallback.
                                if (co.getRtnCode() == 10) {
                                    co.showErrorMsg(OrderHistoryListActivity.this);
                                }
                                getDataFromDB();
                            }
                            // The state is reset here only for parsed responses; the invalid-JSON
                            // branch leaves LOAD_STATUS and isCancel as they were.
                            binding.orderList.onLoadFinish();
                            LOAD_STATUS = 0;
                            isCancel = false;
                        } else {
                            getDataFromDB();
                            binding.orderList.onLoadFinish();
                        }
                        stopLoadingDialog();
                    }
                });

    }

    /**
     * Public static entry used as the method reference in forEach.
     */
    public static void updateLastUpdateTime(JsonOrderListData data) {
        setLastUpdateTimeNow(data);
    }

    private static void setLastUpdateTimeNow(JsonOrderListData data) {
        data.setLastUpdateTime(DateUtils.getCurrentDateTime());
    }

    @Override
    public void onRefresh() {
        LOAD_STATUS = 1;
        pageIndex = 0;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // When offline, load-more shows the stored history instead of asking for a page.
        if (!AndroidUtil.isNetworkConnected(OrderHistoryListActivity.this)) {
            getDataFromDB();
            binding.orderList.onLoadFinish();
            return;
        }
        if (hasMore) {
            // The page number is advanced only when another page exists, so a request never asks
            // past the last page.
            pageIndex++;
            LOAD_STATUS = 2;
            getListData();
        } else {
            // At the end of the data, an alert is shown and the list's loading state is closed
            // without a request.
            DialogUtils.showDialogAlertApp(this, getString(R.string.load_finish));
            LOAD_STATUS = 0;
            binding.orderList.onLoadFinish();
        }
    }

    private void openOrderDetail(JsonOrderListData data) {
        // Taps are ignored while the drawer is open.
        if (!isDraweOpen()) {
            if (data != null) {
                Intent intent = new Intent(this, OrderHistoryDetailActivity.class);
                intent.putExtra("id", data.getOrderId());
                // A false getIsToOrder sends the in-store type, and true sends the take-out type.
                if (!data.getIsToOrder())
                    intent.putExtra("type_order", "order_in_srore");
                else intent.putExtra("type_order", "order_take_out");
                startActivityForResult(intent, 123);
            }
        }
    }

    /**
     * Keeps the first row seen for each order id, scanning primaryList and then secondList, and
     * keeps their order; for example, ids [3,4] and [4,5] give [3,4,5] with 4 from primaryList.
     */
    private ArrayList<JsonOrderListData> mergeArrayListWithoutDuplicate(ArrayList<JsonOrderListData> primaryList, ArrayList<JsonOrderListData> secondList) {
        //create a hash set
        HashSet<Object> set = new HashSet<>();
        //create the list which will contain only distinct elements
        ArrayList<JsonOrderListData> distinctList = new ArrayList<>();
        //create list which contains duplicate elements also
        ArrayList<JsonOrderListData> listWithDuplicateElements = new ArrayList<>(primaryList);
        listWithDuplicateElements.addAll(secondList);
        for (JsonOrderListData element : listWithDuplicateElements) {
            //add the element only if its order id was not seen yet
            if (set.add(element.getOrderId())) {
                distinctList.add(element);
            }
        }
        return distinctList;
    }

    /**
     * Static bridge used by the adapter's click listener lambda.
     */
    public static void openOrderDetailFor(OrderHistoryListActivity activity, JsonOrderListData data) {
        activity.openOrderDetail(data);
    }

    @Override
    public void clickBack() {
        // The check passes only when fromTo is exactly "Main"; any other value, or none, leaves
        // the result unset.
        if (!StringUtils.isNullOrEmpty(fromTo) && fromTo.equals("Main")) {
            setResult(RESULT_OK);
        }
        super.clickBack();
    }

    @Override
    public void onMyBackPressed() {
        // The system back path applies the same result rule as the toolbar back.
        if (!StringUtils.isNullOrEmpty(fromTo) && fromTo.equals("Main")) {
            setResult(RESULT_OK);
        }
        super.onMyBackPressed();
    }
}
