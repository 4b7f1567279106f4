/*
 * Card-tokenization request body that does not extend PostAccessCode; it carries its own API key
 * and a fixed language, and maps each field to a snake_case JSON key.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

public class PostGetTokenRegisterCredit {
    @SerializedName(value = "token_api_key")
    private String tokenApiKey = "YOUR_TOKEN_API_KEY";
    @SerializedName(value = "lang")
    private String lang = "ja";
    @SerializedName(value = "card_number")
    private String cardNumber;
    @SerializedName(value = "card_expire")
    private String cardExpire;
    /**
     * Java field names differ from the JSON keys here, so renaming a field leaves the JSON
     * unchanged, while editing the annotation changes the key that is sent.
     */
    @SerializedName(value = "security_code")
    private String cardSecurityCode;
    @SerializedName(value = "cardholder_name")
    private String cardName;

    public PostGetTokenRegisterCredit(String cardNumber, String cardExpire,
                                      String cardSecurityCode, String cardName) {
        this.cardNumber = cardNumber;
        this.cardExpire = cardExpire;
        this.cardSecurityCode = cardSecurityCode;
        this.cardName = cardName;
    }
}
