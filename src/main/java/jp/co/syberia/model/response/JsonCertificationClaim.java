/*
 * Gson maps the csrf and success keys onto these fields; success stays false and csrf stays null
 * when their key is absent.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonCertificationClaim {
    @SerializedName(value = "csrf")
    private String csrf;
    @SerializedName(value = "success")
    private boolean success;

    public String getCsrf() {
        return csrf;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCsrf(String csrf) {
        this.csrf = csrf;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
