/*
 * Credit-card registration request that sends either a token with a phone number or a transaction
 * ID with a card number, chosen by isToken; the other pair stays null.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostSetCreditCard extends PostAccessCode {

    private String ccExpireMonth;
    private String ccExpireYear;
    private String ccSecurityCode;

    @SerializedName(value = "token")
    private String tokenRegister;

    @SerializedName(value = "cardholderHomePhoneNumber")
    private String cardHolderHomePhoneNumber;

    public PostSetCreditCard(String ccNo, String tokenOrVtTransactionId, String phone, boolean isToken) {
        if (isToken) {
            tokenRegister = tokenOrVtTransactionId;
            cardHolderHomePhoneNumber = phone;
        } else {
            vtTransactionId = tokenOrVtTransactionId;
            this.ccNo = ccNo;
        }
        // Set in both branches, so every instance sends saveAtSecondFlag "1" and the same brand;
        // the fields declared below have no initializers, so these assignments are not
        // overwritten.
        saveAtSecondFlag = "1";
        brand_abbr = "SUKIYA";
    }

    private String vtTransactionId;

    @SerializedName(value = "ccNo")
    private String ccNo;
    @SerializedName(value = "saveAtSecondFlag")
    private String saveAtSecondFlag;
    @SerializedName(value = "brand_abbr")
    private String brand_abbr;
}
