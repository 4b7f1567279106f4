/*
 * Declares two Retrofit endpoints returned as RxJava Observables. getSearchShop sends brand_id,
 * shop_code and limit as query parameters. getHistoryShop posts the supplied RequestBody as the
 * request body.
 */
package jp.co.syberia.api;

import io.reactivex.rxjava3.core.Observable;

import jp.co.syberia.model.response.JsonHistoryShopRecent;
import jp.co.syberia.model.response.JsonSearchShop;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface RecentShopApiService {
    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @GET("now")
    Observable<JsonSearchShop> getSearchShop(@Query("brand_id") String brandId, @Query("shop_code") String shopCode, @Query("limit") int limit);

    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @POST("storeHistory")
    Observable<JsonHistoryShopRecent> getHistoryShop(@Body RequestBody body);
}
