/*
 * Lists shops near the current location in pages of 20, and drives the host
 * StoreSelectionActivity's loading dialog while each request runs. The first location passed to
 * setCurrentLocation loads page one, and the adapter's load-more callback asks for each later
 * page. Each response keeps only stores with status 1, sorts their services, appends them, and
 * advances nextOffset. setNoLocation swaps the list for a no-location layout, either at once or in
 * initWidget if the views are not yet bound.
 */
package jp.co.syberia.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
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

import unnamed.aa3;
import unnamed.bq2;
import unnamed.dq2;
import unnamed.fc0;
import unnamed.h13;
import unnamed.lr0;
import unnamed.nf2;
import unnamed.rp2;
import unnamed.up2;
import unnamed.zz;

/**
 * Lists nearby shops page by page, using the number of stores the server has sent as the offset.
 * Nothing loads until a location arrives.
 */
public class NearShopFragment extends BaseFragment {

    /**
     * The list the adapter is built on; onResume takes its size as the range of rows to redraw.
     */
    public ArrayList<JsonShop> arrayListShop = new ArrayList<>();
    public RecentShopAdapter adapter;
    @BindView(R.id.listNearShop)
    public RecyclerView listNearShop;

    @BindView(R.id.layout_near_no_location)
    public LinearLayout layoutNoLocation;


    /**
     * Non-null once a location is accepted; getDatas reads it for every page and clears it when
     * the first page cannot be sent.
     */
    public Location current;
    /**
     * The stores the server has sent so far, hidden ones included: the offset of the next page.
     */
    public int nextOffset = 0;
    /**
     * Defaults to true, so the list shows unless setNoLocation runs.
     */
    public boolean hasLocation = true;
    public static final boolean FAKE_POSITION = false;

    /**
     * Only the first location is taken; later ones are ignored until an offline first page clears
     * current. Must run after initWidget, since it reads adapter; with an empty list the request
     * uses offset 0.
     */
    public void setCurrentLocation(Location location) {
        if (current == null) {
            current = location;
            int curSize = adapter.getData().size();
            getDatas(curSize);
        }
    }

    public void setNoLocation() {
        hasLocation = false;
        // The views may not be bound yet; in that case initWidget applies hasLocation later.
        if (layoutNoLocation != null) {
            layoutNoLocation.setVisibility(View.VISIBLE);
            listNearShop.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_shop;
    }

    @Override
    public fc0 getDefaultViewModelCreationExtras() {
        return fc0.do_.if__3;
    }

    @Override
    public void initWidget(View view) {
        super.initWidget(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listNearShop.setLayoutManager(linearLayoutManager);
        listNearShop.setNestedScrollingEnabled(false);
        adapter = new RecentShopAdapter(getActivity(), arrayListShop);
        adapter.setAdapterListener(new ShopAdapterListener() {
            @Override
            public void errorRequestApi(aa3 request, Exception e, int id) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
            }

            @Override
            public void showLoading() {
                StoreSelectionActivity.getInstance().startLoadingDialog();
            }

            @Override
            public void hideLoading() {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.bindToRecyclerView(listNearShop);
        // Each page starts after the stores the server has sent so far: after a page of 20, shown
        // or not, the next request uses offset 20.
        adapter.setOnLoadMoreListener(new lr0.class_() {
            @Override
            public void onLoadMoreRequested() {
                int curSize = nextOffset;
                getDatas(curSize);
            }
        }, listNearShop);

        // Applies a setNoLocation call that came before the views existed.
        if (!hasLocation) {
            layoutNoLocation.setVisibility(View.VISIBLE);
            listNearShop.setVisibility(View.GONE);
        } else {
            layoutNoLocation.setVisibility(View.GONE);
            listNearShop.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every loaded row when the fragment comes back to the foreground; skipped while
        // the list is empty.
        if (adapter != null && arrayListShop.size() > 0) {
            adapter.notifyItemRangeChanged(0, arrayListShop.size());
        }
    }

    private void getDatas(int offset) {
        // When offline, the first page is asked for again with the next location, and a later
        // page when the failed footer is tapped.
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            CustomToast.showToast(getActivity(), R.string.internet_connect_fail);
            if (offset == 0) {
                current = null;
            }
            adapter.loadMoreFail();
            return;
        }

        // Every path below stops this dialog again: the valid-JSON branch, the invalid-JSON branch
        // and onError.
        StoreSelectionActivity.getInstance().startLoadingDialog();
        String url = "https://map-api.example/webapi/now";
        ArrayList<rp2> headers = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("brand_id", "1");
        params.put("lat", String.valueOf(current.getLatitude()));
        params.put("lng", String.valueOf(current.getLongitude()));
        params.put("distance", "10000");
        // Page size; it must match the 20 in the last-page check in onResponse, or full pages
        // would end paging or short pages would keep it going.
        params.put("limit", "20");
        params.put("offset", String.valueOf(offset));
        bq2 request = new bq2(url, null, params, null, headers, 0);
        new dq2(request).do__5(new up2() {
            @Override
            public void onResponse(String response, int id) {
                // Invalid JSON hides the loading dialog and fails the page, with no message to the
                // user.
                if (AndroidUtil.isJSONValid(response)) {
                    // Stopped before parsing, so every branch below leaves the dialog hidden.
                    StoreSelectionActivity.getInstance().stopLoadingDialog();
                    JsonSearchShop jsonSearchShop = null;
                    try {
                        jsonSearchShop = new Gson().new__4(response, JsonSearchShop.class);
                    } catch (nf2 e) {
                        // A parse failure fails the page quietly; the loading dialog was already
                        // stopped above.
                        adapter.loadMoreFail();
                        return;
                    }
                    if (jsonSearchShop != null && jsonSearchShop.getStatus() == 200 && jsonSearchShop.getStores() != null) {
                        //store response
                        if (jsonSearchShop.getStores() != null && jsonSearchShop.getStores().size() > 0) {
                            ArrayList<JsonShop> jsonShops = jsonSearchShop.getStores();
                            ArrayList<JsonShop> dataTmp = new ArrayList<>();
                            for (JsonShop jsonShop : jsonShops) {
                                // only stores with status 1 are listed
                                if (jsonShop != null && jsonShop.getStatus() == 1) {
                                    if (jsonShop.getServices() != null && jsonShop.getServices().size() > 0) {
                                        // Sorts each kept store's service list in place before the
                                        // store reaches the adapter.
                                        Collections.sort(jsonShop.getServices(), h13.try__2);
                                    }
                                    dataTmp.add(jsonShop);
                                }
                            }
                            adapter.addData(dataTmp);
                            // Example: offset 20 and the server sends 20 stores, 5 of them without
                            // status 1, so 15 rows are added and nextOffset becomes 40. A
                            // following page of 7 gives 47 and ends paging.
                            nextOffset = offset + jsonSearchShop.getStores().size();
                            // Counts the stores the server sent, hidden ones included: a page of
                            // fewer than 20 is the last.
                            if (jsonSearchShop.getStores().size() > 0 && jsonSearchShop.getStores().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // An empty first page shows the not-supported toast; an empty later
                            // page, which follows a full page of exactly 20, ends paging without a
                            // message.
                            if (offset == 0) {
                                CustomToast.showToast(getContext(), R.string.search_store_not_support_order_mobile);
                            }
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        // Covers a non-200 status or a missing store list. A detached fragment shows
                        // nothing.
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

            @Override
            public void onError(aa3 request, Exception e, int id) {
                StoreSelectionActivity.getInstance().stopLoadingDialog();
                handleErrorRequest(e);
                // nextOffset is left unchanged, so a retry from the failed footer asks for the
                // same page again.
                adapter.loadMoreFail();
            }
        });
    }


    /**
     * Built by hand on the same layout as CommonButtonDialog's titled constructor, with the app
     * name filled into the message. OK makes the fine-location call before closing; cancel only
     * closes.
     */
    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_home_suki);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView titleTv = (TextView) dialog.findViewById(R.id.tvAlert);
        titleTv.setText(getString(R.string.message_location_permission, getString(R.string.app_name)));
        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zz.while__2(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        101);
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
