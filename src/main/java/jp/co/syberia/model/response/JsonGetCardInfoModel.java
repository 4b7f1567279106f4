/*
 * Response with the user's card numbers, a push setting, a discount amount and an expiration date,
 * on top of the JsonBaseModel fields.
 */
package jp.co.syberia.model.response;

public class JsonGetCardInfoModel extends JsonBaseModel{

    private String cardNo;
    private int pushSet;
    private String discountAmount;
    private String ccNo;
    private String sukipassNo;
    private String sukipassExpirationDate;


    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getPushSet() {
        return pushSet;
    }

    /**
     * Turns a missing discount into "" so callers can test for empty text instead of null; the
     * other getters return their fields unchanged.
     */
    public String getDiscountAmount(){
        if (discountAmount != null)
            return discountAmount;
        else
            return "";
    }
    public void setDiscountAmount(String discountAmount) {
	    this.discountAmount = discountAmount;
    }

    public String getCcNo() {
        return ccNo;
    }

    public String getSukipassNo() {
        return sukipassNo;
    }

    public String getSukipassExpirationDate() {
        return sukipassExpirationDate;
    }

    public void setCcNo(String ccNo) {
        this.ccNo = ccNo;
    }
}
