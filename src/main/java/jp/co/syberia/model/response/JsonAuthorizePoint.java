/*
 * Adds a point login URL to the common response fields; the only constructor requires that URL, so
 * there is no no-argument constructor.
 */
package jp.co.syberia.model.response;

public class JsonAuthorizePoint extends JsonBaseModel{

    private String urlPointLogin ;

    public JsonAuthorizePoint(String urlPointLogin) {
        this.urlPointLogin = urlPointLogin;
    }

    public String getUrlPointLogin() {
        return urlPointLogin;
    }

    public void setUrlPointLogin(String urlPointLogin) {
        this.urlPointLogin = urlPointLogin;
    }
}
