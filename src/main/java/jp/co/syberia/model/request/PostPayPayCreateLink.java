/*
 * Link-creation request that extends BasePostModel rather than PostAccessCode, so it builds its
 * own access code from EncryptUtils; every field is final and fixed at construction, with getters
 * only.
 */
package jp.co.syberia.model.request;

import java.util.Arrays;
import java.util.List;

import jp.co.syberia.util.EncryptUtils;

public class PostPayPayCreateLink extends BasePostModel {
    private final String accessCode = EncryptUtils.getAccessCode();
    private final String brand_abbr;
    private final List<String> scopes;
    private final String deepLink;

    public PostPayPayCreateLink() {
        brand_abbr = "SUKIYA";
        // Arrays.asList gives a fixed-size list, and getScopes returns it directly, so callers can
        // replace entries, but add or remove throws UnsupportedOperationException.
        scopes = Arrays.asList("direct_debit", "get_balance", "preauth_capture_native");
        deepLink = "sukiya-prod://paypay";
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getBrand_abbr() {
        return brand_abbr;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public List<String> getScopes() {
        return scopes;
    }
}
