/*
 * Declares the store search calls as Retrofit GET endpoints. Each path is resolved against the
 * base URL, and every map entry becomes a query parameter. Retrofit rejects null keys and null
 * values in a QueryMap. Two paths each back two methods: "pref" is decoded as DistrictResponse or
 * ShopDetailListInPrefResponse, and "now" serves two methods with one type. The return type alone
 * decides how the reply is read. Each Call runs only when the caller executes or enqueues it.
 */
package jp.co.syberia.api;

import java.util.Map;

import jp.co.syberia.model.search.DistrictResponse;
import jp.co.syberia.model.search.ServicesResponse;
import jp.co.syberia.model.search.ShopDetailListInPrefResponse;
import jp.co.syberia.model.search.ShopDetailListResponse;
import jp.co.syberia.model.search.ShopDetailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface ISearchRequest {
    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("pref")
    Call<DistrictResponse> getDistrictList(@QueryMap Map<String, Object> data);

    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("pref")
    Call<ShopDetailListInPrefResponse> getShopsQuantityListInPref(@QueryMap Map<String, Object> data);

    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("now")
    Call<ShopDetailListResponse> getShopsListInPref(@QueryMap Map<String, Object> data);

    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("now")
    Call<ShopDetailListResponse> getShopDetailList(@QueryMap Map<String, Object> data);

    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("shop")
    Call<ShopDetailResponse> getShopDetail(@QueryMap Map<String, Object> data);



    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("facility")
    Call<ServicesResponse> getServicesList(@QueryMap Map<String, Object> data);
}
