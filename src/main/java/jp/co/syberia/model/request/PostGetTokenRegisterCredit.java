package jp.co.syberia.model.request;

import unnamed.JsonName;

/**
 * This class does not extend PostAccessCode, so no access code is sent. lang always starts as
 * "ja", and the card fields are kept exactly as given, with no formatting.
 */
public class PostGetTokenRegisterCredit {
    @JsonName(value = "token_api_key")
    private String tokenApiKey = "YOUR_TOKEN_API_KEY";
    @JsonName(value = "lang")
    private String lang = "ja";
    @JsonName(value = "card_number")
    private String cardNumber;
    @JsonName(value = "card_expire")
    private String cardExpire;
    @JsonName(value = "security_code")
    private String cardSecurityCode;
    @JsonName(value = "cardholder_name")
    private String cardName;

    public PostGetTokenRegisterCredit(String cardNumber, String cardExpire,
                                      String cardSecurityCode, String cardName) {
        this.cardNumber = cardNumber;
        this.cardExpire = cardExpire;
        this.cardSecurityCode = cardSecurityCode;
        this.cardName = cardName;
    }
}
