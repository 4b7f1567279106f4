/*
 * Request body that adds an authorization code and redirect URI to the fields inherited from
 * PostAccessCode.
 */
package jp.co.syberia.model.request;

public class PostDocomoUserInfo extends PostAccessCode {
    private String authorizeCode;
    private String redirectUri;

    public PostDocomoUserInfo(String authorizeCode, String redirectUri) {
        this.authorizeCode = authorizeCode;
        this.redirectUri = redirectUri;
    }
}
