/*
 * Carries the renewal outcome to the interceptor. Success has no response. Failure holds either
 * the failing step's response, which is returned in place of the expired reply, or null, which
 * leads to AccessCodeRenewalException.
 */
package jp.co.syberia.api;

import okhttp3.Response;

class RenewalResult {
    private final boolean success;
    private final Response errorResponse;

    private RenewalResult(boolean success, Response errorResponse) {
        this.success = success;
        this.errorResponse = errorResponse;
    }

    public static RenewalResult success() {
        return new RenewalResult(true, null);
    }

    public static RenewalResult failure(Response response) {
        return new RenewalResult(false, response);
    }

    public boolean isSuccess() {
        return success;
    }

    public Response getErrorResponse() {
        return errorResponse;
    }
}
