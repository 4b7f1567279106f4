/*
 * Response model that adds a single point card number to the inherited base fields.
 */
package jp.co.syberia.model.response;

public class JsonDocomoUserInfo extends JsonBaseModel {
    private String pointCardNo;

    public String getPointCardNo() {
        return pointCardNo;
    }
}
