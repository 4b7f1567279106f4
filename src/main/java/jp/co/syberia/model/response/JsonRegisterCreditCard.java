/*
 * Reply that adds a responseContents string to JsonBaseModel; Gson fills it through the field's
 * own name.
 */
package jp.co.syberia.model.response;

public class JsonRegisterCreditCard extends JsonBaseModel {
    private String responseContents;

    public String getResponseContents() {
        return responseContents;
    }
}
