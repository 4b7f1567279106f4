/*
 * Drives a three-level drill-down in one RecyclerView: prefectures, then the districts of a chosen
 * prefecture, then the shops of a chosen district. Each level is fetched asynchronously through
 * Retrofit from the shop-search web API, kept in its own list, and shown by passing that list to
 * the single shared adapter. The typeView field records which level is showing and changes only
 * after a fetch succeeds. Adapter clicks start the next fetch and save the scroll state of the
 * level being left, so jumpAdapter can step back one level and restore it, while reset returns to
 * the prefecture level. Loading dialogs are started and stopped through the host activity only
 * when it is a StoreSelectionActivity.
 */
package jp.co.syberia.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.api.ISearchRequest;
import jp.co.syberia.databinding.FragmentProvinceBinding;
import jp.co.syberia.model.response.JsonShopDistrict;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.model.search.DistrictResponse;
import jp.co.syberia.model.search.JsonShopCity;
import jp.co.syberia.model.search.ShopDetailData;
import jp.co.syberia.model.search.ShopDetailDataInPref;
import jp.co.syberia.model.search.ShopDetailListInPrefResponse;
import jp.co.syberia.model.search.ShopDetailListResponse;
import jp.co.syberia.model.search.TitleProvince;
import jp.co.syberia.ui.activity.StoreSelectionActivity;
import jp.co.syberia.ui.adapter.ProvinceAdapter;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvinceFragment extends Fragment implements
        ProvinceAdapter.OnClickItemProvinceListener,
        ProvinceAdapter.OnClickItemDistrictListener {

    /**
     * These three constants only serve as distinct values for typeView; the code never uses their
     * numbers for anything else.
     */
    private final static int TYPE_PROVINCE = 968;
    private final static int TYPE_DISTRICT = 969;
    private final static int TYPE_SHOP = 970;
    private FragmentProvinceBinding binding;
    private LinearLayoutManager layoutManager;
    private ProvinceAdapter adapter;
    /**
     * Rows for each level; the district and shop lists start with a TitleProvince header followed
     * by data rows, hence the Object element type, while the prefecture list holds only
     * ShopDetailDataInPref rows.
     */
    private ArrayList<Object> listProvince;
    private ArrayList<Object> listDistrict;
    private ArrayList<Object> listShop;
    /**
     * Set to a new level only after that level's data has been shown, so a failed district or shop
     * fetch leaves the previous level current.
     */
    private int typeView;
    /**
     * Scroll positions captured from layoutManager when the user leaves a level, restored by
     * jumpAdapter and cleared by reset.
     */
    private Parcelable provinceRecyclerViewState;
    private Parcelable districtRecyclerViewState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProvinceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The prefecture level is marked current before any data arrives, so isFinalPoint is
        // already true while the first fetch is in flight.
        typeView = TYPE_PROVINCE;
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ProvinceAdapter(requireContext());
        adapter.setOnClickItemProvinceListener(this);
        adapter.setOnClickItemDistrictListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        listProvince = new ArrayList<>();
        listDistrict = new ArrayList<>();
        listShop = new ArrayList<>();
        // Passing false keeps a non-200 status on the first load silent; only the reset path
        // reports it.
        getPrefList(false);
    }

    @Override
    public void onClickItemProvinceListener(Integer pref_code, String pref) {
        String prefCode = String.valueOf(pref_code);
        getDistrictList(prefCode, pref);
        // The fetch callback is delivered later, so this still records the prefecture list's
        // scroll position rather than the district list's.
        provinceRecyclerViewState = layoutManager.onSaveInstanceState();
    }

    /**
     * Requests the districts for one prefecture code; on success listDistrict is replaced by a
     * header carrying pref followed by the returned district rows.
     */
    private void getDistrictList(String prefCode, String pref) {
        showDialogLoading();
        HashMap<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("brand_id", "1");
        mapRequest.put("pref_code", prefCode);

        ISearchRequest apiService = RetrofitClient
                .getInstanceSearchShop("https://map-api.example/webapi/").create(ISearchRequest.class);
        Call<DistrictResponse> callGetDistrict = apiService.getDistrictList(mapRequest);
        callGetDistrict.enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(@NonNull Call<DistrictResponse> call,
                                   @NonNull Response<DistrictResponse> response) {
                // A response arriving after the fragment is detached, removed or hidden is dropped
                // before any view, dialog or list is touched.
                if (getActivity() == null || !isAdded()
                        || !isVisible() || isDetached()) {
                    return;
                }
                disableDialogLoading();
                if (response.isSuccessful()) {
                    DistrictResponse districtResponse = response.body();
                    // A null body or a status other than 200 shows the common error and leaves the
                    // current level and lists unchanged.
                    if (districtResponse == null) {
                        DialogUtils.showDialogErrorApp(getActivity(),
                                getString(R.string.common_error_message));
                        return;
                    }
                    if (districtResponse.getStatus() != 200) {
                        DialogUtils.showDialogErrorApp(getActivity(),
                                getString(R.string.common_error_message));
                        return;
                    }
                    List<JsonShopDistrict> cityList = districtResponse.getData();
                    // An empty or missing district list returns silently, so the prefecture level
                    // stays on screen with no dialog.
                    if (cityList == null || cityList.size() < 1) {
                        return;
                    }
                    listDistrict.clear();
                    listDistrict.add(new TitleProvince(pref, null, null));
                    listDistrict.addAll(cityList);
                    adapter.setData(listDistrict);
                    // Each newly shown level starts at the top instead of keeping the previous
                    // level's offset.
                    layoutManager.scrollToPosition(0);
                    typeView = TYPE_DISTRICT;
                } else {
                    DialogUtils.showDialogErrorApp(getActivity(),
                            getString(R.string.common_error_message));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DistrictResponse> call,
                                  @NonNull Throwable t) {
                // Unlike onResponse, the loading dialog is stopped before the attachment check,
                // and the error dialog then appears only if the fragment is still added.
                disableDialogLoading();
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                DialogUtils.showDialogErrorApp(getActivity(),
                        getString(R.string.common_error_message));
            }
        });
    }


    @Override
    public void onClickItemDistrictListener(JsonShopDistrict district) {
        // The district's count goes into the shop-level header together with pref and city.
        getShopsList(district.pref_code, district.city, district.pref, district.count);
        districtRecyclerViewState = layoutManager.onSaveInstanceState();
    }

    /**
     * Requests the shops for one prefecture and city and rebuilds listShop as a header plus one
     * JsonShopCity per displayable shop.
     */
    private void getShopsList(String pref_code, String city, String pref, String count) {
        showDialogLoading();
        HashMap<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("brand_id", "1");
        mapRequest.put("pref_code", pref_code);
        mapRequest.put("city", city);
        ISearchRequest apiService = RetrofitClient
                .getInstanceSearchShop("https://map-api.example/webapi/").create(ISearchRequest.class);
        Call<ShopDetailListResponse> callGetDistrict
                = apiService.getShopsListInPref(mapRequest);
        callGetDistrict.enqueue(new Callback<ShopDetailListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ShopDetailListResponse> call,
                                   @NonNull Response<ShopDetailListResponse> response) {
                if (getActivity() == null || !isAdded()
                        || !isVisible() || isDetached()) {
                    return;
                }
                disableDialogLoading();
                if (response.isSuccessful()) {
                    ShopDetailListResponse shopDetailListResponse = response.body();
                    if (shopDetailListResponse == null) {
                        DialogUtils.showDialogErrorApp(getActivity(),
                                getString(R.string.common_error_message));
                        return;
                    }
                    if (shopDetailListResponse.getStatus() != 200) {
                        DialogUtils.showDialogErrorApp(getActivity(),
                                getString(R.string.common_error_message));
                        return;
                    }
                    List<ShopDetailData> shopDetailDataList = shopDetailListResponse.getShopDetailDataList();
                    // Only a null list returns early; an empty list still proceeds and shows the
                    // header alone.
                    if (shopDetailDataList == null) {
                        return;
                    }
                    listShop.clear();
                    listShop.add(new TitleProvince(pref, city, count));
                    // Each shop is copied into a JsonShopCity only when its display status equals
                    // "1" ignoring case; for three shops with statuses "1", "0" and null the list
                    // becomes the header plus one row.
                    for (int i = 0; i < shopDetailDataList.size(); i++) {
                        ShopDetailData shopDetail = shopDetailDataList.get(i);
                        JsonShopCity jsonShopCity = new JsonShopCity();
                        // Only shops whose display status is "1" are listed
                        if (shopDetail != null && shopDetail.getBusinessConditions() != null
                                && !TextUtils.isEmpty(shopDetail.getBusinessConditions().getDispStatus())
                                && shopDetail.getBusinessConditions().getDispStatus().equalsIgnoreCase("1")) {
                            jsonShopCity.setId(shopDetail.getId());
                            jsonShopCity.setStatus(shopDetail.getStatus());
                            jsonShopCity.setCode((String) shopDetail.getShopCode());
                            jsonShopCity.setName(shopDetail.getName());
                            // A shop without an address object gets an empty address string rather
                            // than null.
                            jsonShopCity.setAddress(shopDetail.getAddress() != null ?
                                    shopDetail.getAddress().getAddress() : "");
                            jsonShopCity.setBusinessHour(shopDetail.getBusinessHour());
                            jsonShopCity.setSmart_order(shopDetail.getSmartOrder());
                            jsonShopCity.setSmart_order_ei(shopDetail.getSmartOrderEi());
                            jsonShopCity.setDistance(shopDetail.getDistance());
                            jsonShopCity.setServices(shopDetail.getServiceList());
                            jsonShopCity.setLat(shopDetail.getLat());
                            jsonShopCity.setLng(shopDetail.getLng());
                            jsonShopCity.setSmart_order_quick(shopDetail.getSmartOrderQuick());
                            jsonShopCity.setServicePickupDT(shopDetail.getServicePickupDT());
                            jsonShopCity.setBusinessConditions(shopDetail.getBusinessConditions());
                            // getServiceLateNightFee and getServiceLateNightFeeTime are
                            // copied only when present.
                            if (shopDetail.getServiceLateNightFee() != null) {
                                jsonShopCity.setServiceLateNightFee(shopDetail.getServiceLateNightFee().getValue());
                            }
                            if (shopDetail.getServiceLateNightFeeTime() != null) {
                                jsonShopCity.setServiceLateNightFeeStartTime(shopDetail.getServiceLateNightFeeTime().getStart());
                                jsonShopCity.setServiceLateNightFeeEndTime(shopDetail.getServiceLateNightFeeTime().getEnd());
                            }
                            // The percent is copied whether or not the fee and fee time objects
                            // above were present.
                            jsonShopCity.setServiceLateNightFeePercent(shopDetail.getServiceLateNightFeePercent());
                            listShop.add(jsonShopCity);
                        }
                    }
                    adapter.setData(listShop);
                    layoutManager.scrollToPosition(0);
                    typeView = TYPE_SHOP;
                } else {
                    DialogUtils.showDialogErrorApp(getActivity(),
                            getString(R.string.common_error_message));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShopDetailListResponse> call,
                                  @NonNull Throwable t) {
                // Here the attachment and visibility check comes first, so the loading dialog is
                // stopped and the error shown only while the fragment is still visible.
                if (getActivity() == null || !isAdded()
                        || !isVisible() || isDetached()) {
                    return;
                }
                disableDialogLoading();
                DialogUtils.showDialogErrorApp(getActivity(),
                        getString(R.string.common_error_message));
            }
        });
    }

    /**
     * Loads the prefecture list with shop counts; with no activity or no network it returns before
     * showing a dialog or sending a request. The flag only decides whether a non-200 status is
     * reported.
     */
    private void getPrefList(boolean isClickResetButton) {
        if (getActivity() == null || !AndroidUtil.isNetworkConnected(getActivity())) {
            return;
        }
        showDialogLoading();
        HashMap<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("brand_id", "1");
        ISearchRequest apiService = RetrofitClient
                .getInstanceSearchShop("https://map-api.example/webapi/").create(ISearchRequest.class);
        Call<ShopDetailListInPrefResponse> callGetDistrict
                = apiService.getShopsQuantityListInPref(mapRequest);
        callGetDistrict.enqueue(new Callback<ShopDetailListInPrefResponse>() {
            @Override
            public void onResponse(@NonNull Call<ShopDetailListInPrefResponse> call,
                                   @NonNull Response<ShopDetailListInPrefResponse> response) {
                if (getActivity() == null || !isAdded()
                        || !isVisible() || isDetached()) {
                    return;
                }
                disableDialogLoading();
                if (response.isSuccessful()) {
                    ShopDetailListInPrefResponse shopDetailListInPrefResponse = response.body();
                    if (shopDetailListInPrefResponse == null) {
                        DialogUtils.showDialogErrorApp(getActivity(),
                                getString(R.string.common_error_message));
                        return;
                    }
                    if (shopDetailListInPrefResponse.getStatus() == 200) {
                        List<ShopDetailDataInPref> shopDetailDataInPrefList = shopDetailListInPrefResponse.getShopDetailDataInPrefList();
                        if (shopDetailDataInPrefList == null || shopDetailDataInPrefList.size() < 1) {
                            return;
                        }
                        // Keep only prefectures with a valid code and at least one shop
                        ArrayList<ShopDetailDataInPref> shopDetailDataInPrefListFiltered = new ArrayList<>();
                        // A prefecture is kept only if its code is non-zero and its count parses
                        // to a positive number; for example code 13 with count "5" is kept, code
                        // 13 with count "abc" is dropped, and code 0 with count "3" is dropped.
                        for (ShopDetailDataInPref shopDetailDataInPref : shopDetailDataInPrefList) {
                            int count = 0;
                            try {
                                count = Integer.parseInt((shopDetailDataInPref.getCount()));
                            } catch (NumberFormatException e) {
                                // The message is read and discarded; the effect of a parse failure
                                // is that count stays 0 and the entry is filtered out.
                                e.getMessage();
                            }
                            if (shopDetailDataInPref.getPrefCode() != 0 && count > 0) {
                                shopDetailDataInPrefListFiltered.add(shopDetailDataInPref);
                            }
                        }
                        // The filtered list replaces any earlier prefecture rows, so a
                        // reset-triggered reload does not append duplicates.
                        listProvince.clear();
                        listProvince.addAll(shopDetailDataInPrefListFiltered);
                        adapter.setData(listProvince);
                        layoutManager.scrollToPosition(0);
                        typeView = TYPE_PROVINCE;
                    } else {
                        // A non-200 status shows the error only for a reset-triggered load; on the
                        // initial load it is ignored and the list stays as it was.
                        if (isClickResetButton) {
                            DialogUtils.showDialogErrorApp(getActivity(),
                                    getString(R.string.common_error_message));
                        } else {
                            return;
                        }
                    }
                } else {
                    DialogUtils.showDialogErrorApp(getActivity(),
                            getString(R.string.common_error_message));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShopDetailListInPrefResponse> call,
                                  @NonNull Throwable t) {
                disableDialogLoading();
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                DialogUtils.showDialogErrorApp(getActivity(),
                        getString(R.string.common_error_message));
            }
        });
    }

    /**
     * True only while the prefecture level is current.
     */
    public boolean isFinalPoint() {
        return typeView == TYPE_PROVINCE;
    }

    /**
     * Steps back one level: shop to district, district to prefecture, and nothing at the
     * prefecture level. The level changes even when the target list is empty, in which case the
     * adapter keeps its current rows and no scroll state is restored.
     */
    public void jumpAdapter() {
        switch (typeView) {
            case TYPE_SHOP:
                if (listDistrict.size() > 0) {
                    adapter.setData(listDistrict);
                    layoutManager.onRestoreInstanceState(districtRecyclerViewState);
                }
                typeView = TYPE_DISTRICT;
                break;
            case TYPE_DISTRICT:
                if (listProvince.size() > 0) {
                    adapter.setData(listProvince);
                    layoutManager.onRestoreInstanceState(provinceRecyclerViewState);
                }
                typeView = TYPE_PROVINCE;
                break;
        }
    }

    /**
     * Clears the lower levels and saved scroll states and returns to the prefecture level. Cached
     * prefecture rows are reused when present; otherwise they are refetched with the flag set so a
     * non-200 status shows an error. The null checks matter because the lists are created only in
     * onViewCreated.
     */
    public void reset() {
        typeView = TYPE_PROVINCE;
        if (listDistrict != null) {
            listDistrict.clear();
        }
        if (listShop != null) {
            listShop.clear();
        }
        if (provinceRecyclerViewState != null) {
            provinceRecyclerViewState = null;
        }
        if (districtRecyclerViewState != null) {
            districtRecyclerViewState = null;
        }
        if (listProvince != null && listProvince.size() > 0) {
            adapter.setData(listProvince);
        } else {
            getPrefList(true);
        }
    }

    /**
     * Does nothing unless the host activity is a StoreSelectionActivity, so under any other host
     * the fetches run with no loading dialog.
     */
    private void disableDialogLoading() {
        if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
            ((StoreSelectionActivity) getActivity()).stopLoadingDialog();
        }
    }

    private void showDialogLoading() {
        if (getActivity() != null && getActivity() instanceof StoreSelectionActivity) {
            ((StoreSelectionActivity) getActivity()).startLoadingDialog();
        }
    }
}
