package jp.co.syberia.model.response;

import unnamed.JsonName;

public class JsonCertificationClaim {
    @JsonName(value = "csrf")
    private String csrf;
    @JsonName(value = "success")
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
