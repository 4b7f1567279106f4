/*
 * Menu lookup request carrying a store code and sales kind on top of the inherited PostAccessCode
 * fields.
 */
package jp.co.syberia.model.request;

public class PostGetMenuInfo extends PostAccessCode {
    private String storeCode;
    private int salesKind;

    public PostGetMenuInfo(String storeCode, int salesKind) {
        this.storeCode = storeCode;
        this.salesKind = salesKind;
    }
}
