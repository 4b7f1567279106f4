package jp.co.syberia.model.retrofit;

import jp.co.syberia.model.request.PostClaimModel;
import jp.co.syberia.model.request.PostPostalCode;
import jp.co.syberia.model.response.JsonCertificationClaim;
import jp.co.syberia.model.response.JsonClaimModel;
import jp.co.syberia.model.response.JsonPostalCodeModel;
import jp.co.syberia.model.response.JsonPrefecturesModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interface cai dat Retrofit
 */
public interface IRetrofitRequest {

    /**
     * 郵便番号から都道府県・市区町村取得
     *
     * @param postalCodeModel postal code request
     * @return JsonPostalCodeModel
     */
    @Headers({
            "Content-Type: application/json",
            "Accept:application/json"
    })
    @POST("api/v1/survey/get_prefecture_city")
    Call<JsonPostalCodeModel> getPrefecture(@Body PostPostalCode postalCodeModel);

    /**
     * 都道府県一覧取得
     *
     * @return JsonPrefecturesModel
     */
    @GET("api/v1/survey/get_prefectures")
    @Headers({
            "Content-Type: application/json",
            "Accept:application/json"
    })
    Call<JsonPrefecturesModel> getPrefectures();

    /**
     * クレーム申請
     *
     * @param postClaimModel claim request
     * @return JsonClaimModel
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })
    @POST("replyShopForm")
    Call<JsonClaimModel> sendClaim(@Body PostClaimModel postClaimModel);

    /**
     * クレーム申請用のcsrfトークン取得
     *
     * @return JsonCertificationClaim
     */
    @GET("certification")
    Call<JsonCertificationClaim> getCertificationClaim();

}
