/*
 * Holds the outcome of the Step1 attempts. A success holds a parsed model with rtnCode 0 and a
 * uuid. A failure holds the last attempt's rebuilt response, or null. No instance holds both.
 * getModel is only meaningful after isSuccess returns true, since failures store a null model.
 */
package jp.co.syberia.api;

import jp.co.syberia.model.response.JsonAutoCertificateModel;

import okhttp3.Response;

public class Step1Result {
    private final boolean success;
    private final JsonAutoCertificateModel model;
    private final Response errorResponse;

    private Step1Result(boolean success, JsonAutoCertificateModel model, Response errorResponse) {
        this.success = success;
        this.model = model;
        this.errorResponse = errorResponse;
    }

    public static Step1Result success(JsonAutoCertificateModel model) {
        return new Step1Result(true, model, null);
    }

    public static Step1Result failure(Response response) {
        return new Step1Result(false, null, response);
    }

    public boolean isSuccess() {
        return success;
    }

    public JsonAutoCertificateModel getModel() {
        return model;
    }

    public Response getErrorResponse() {
        return errorResponse;
    }
}
