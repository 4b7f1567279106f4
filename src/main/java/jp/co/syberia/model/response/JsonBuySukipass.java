/*
 * Purchase response adding a sukipass number and expiration date, exposed read-only as raw
 * strings.
 */
package jp.co.syberia.model.response;

public class JsonBuySukipass extends JsonBaseModel {
    private String sukipassExpirationDate;
    private String sukipassNo;

    public String getSukipassExpirationDate() {
        return sukipassExpirationDate;
    }

    public String getSukipassNo() {
        return sukipassNo;
    }
}
