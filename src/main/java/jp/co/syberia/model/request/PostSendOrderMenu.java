/*
 * One menu line of an order, built in a single constructor call from a sales kind, four oesMenuCd
 * codes, a coupon code and an amount; nothing here changes them later.
 */
package jp.co.syberia.model.request;

public class PostSendOrderMenu {
    private int salesKind;
    private String oesMenuCdSize;
    private String oesMenuCd;
    private String oesMenuCdOption;
    private String oesMenuCdSet;
    private String couponCd;
    private int amount;

    public PostSendOrderMenu(int salesKind, String oesMenuCdSize, String oesMenuCd, String oesMenuCdOption, String oesMenuCdSet, String couponCd, int amount) {
        this.salesKind = salesKind;
        this.oesMenuCdSize = oesMenuCdSize;
        this.oesMenuCd = oesMenuCd;
        this.oesMenuCdOption = oesMenuCdOption;
        this.oesMenuCdSet = oesMenuCdSet;
        this.couponCd = couponCd;
        this.amount = amount;
    }
}
