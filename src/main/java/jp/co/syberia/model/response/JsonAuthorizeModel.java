/*
 * Adds a login URL to the common return code and error fields.
 */
package jp.co.syberia.model.response;

public class JsonAuthorizeModel extends JsonBaseModel {
    private String urlLogin;

    public String getUrlLogin() {
        return urlLogin;
    }

    public void setUrlLogin(String urlLogin) {
        this.urlLogin = urlLogin;
    }
}
