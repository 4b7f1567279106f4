/*
 * Reply that adds the sukipassExpirationDate string, filled by field name, to JsonBaseModel.
 */
package jp.co.syberia.model.response;

public class JsonSetSukipass extends JsonBaseModel {
    private String sukipassExpirationDate;

    public String getSukipassExpirationDate() {
        return sukipassExpirationDate;
    }
}
