/*
 * Error-report request whose title is the orderSelected value and whose detail is a DetailLog
 * built from the same arguments; brand and app version come from field defaults and can be
 * overridden by setters.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostSetAppError extends PostAccessCode {
    @SerializedName(value = "brand_abbr")
    private String brand_abbr = "SUKIYA";

    @SerializedName(value = "app_ver")
    private String appVer = "2.8.6";

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "detail")
    private DetailLog detail;

    /**
     * Leaves title and detail null, so callers fill them through the setters.
     */
    public PostSetAppError() {
    }

    /**
     * The accessCode argument goes only into the DetailLog; it is not assigned to any field of
     * this class.
     */
    public PostSetAppError(String accessCode, String storeCode, String tableNo, String orderSelected, String message) {
        title = orderSelected;
        detail = new DetailLog(accessCode, storeCode, tableNo, orderSelected, message);
    }

    public PostSetAppError(String accessCode, String storeCode, String tableNo, String orderSelected, String message, String cartNumber) {
        title = orderSelected;
        detail = new DetailLog(accessCode, storeCode, tableNo, orderSelected, message, cartNumber);
    }

    /**
     * Argument order differs from the other constructors: orderSelected comes second, before
     * storeCode and tableNo, and is passed to DetailLog in that order.
     */
    public PostSetAppError(String accessCode, String orderSelected, String storeCode, String tableNo) {
        title = orderSelected;
        detail = new DetailLog(accessCode, orderSelected, storeCode, tableNo);
    }

    public String getAppVer() {
        return appVer;
    }

    public String getBrand_abbr() {
        return brand_abbr;
    }

    public DetailLog getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setBrand_abbr(String brand_abbr) {
        this.brand_abbr = brand_abbr;
    }

    public void setDetail(DetailLog detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
