/*
 * One registered payment entry, holding a payment type, a paypayNo number, a balance and a card
 * number.
 */
package jp.co.syberia.model.response;

import jp.co.syberia.util.StringUtils;

public class JsonItemCardRegistered {
    private int paymentType;

    private String paypayNo;

    private Integer balance;

    private String ccNo;

    /**
     * The int balance is boxed, so balance is non-null afterwards; with the no-argument
     * constructor it stays null.
     */
    public JsonItemCardRegistered(int paymentType, String paypayNo, int balance) {
        this.paymentType = paymentType;
        this.paypayNo = paypayNo;
        this.balance = balance;
    }

    public JsonItemCardRegistered() {
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaypayNo() {
        return paypayNo;
    }

    public void setPaypayNo(String paypayNo) {
        this.paypayNo = paypayNo;
    }
    /**
     * Both info methods return the same text: a fixed label followed by paypayNo, with "null"
     * appended when the number is missing.
     */
    public String infoPayPay(){
        return "PayPay" + paypayNo;
    }
    public String infoPayPayPopup(){
        return "PayPay" + paypayNo;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCcNo() {
        return ccNo;
    }

    public void setCcNo(String ccNo) {
        this.ccNo = ccNo;
    }

    /**
     * True only when no balance is known but a number is present. Example: an entry built with the
     * no-argument constructor and then setPaypayNo("123").
     */
    public boolean isPaypayError() {
        return getBalance() == null && (!StringUtils.isNullOrEmpty(getPaypayNo()));
    }
}
