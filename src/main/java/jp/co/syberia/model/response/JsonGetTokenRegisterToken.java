package jp.co.syberia.model.response;

import unnamed.JsonName;

/**
 * Standalone token response; it does not extend the base model, so it declares its own code,
 * message and status.
 */
public class JsonGetTokenRegisterToken {
    @JsonName("code")
    private String code;
    @JsonName("message")
    private String message;
    @JsonName("status")
    private String status;
    @JsonName("token")
    private String token;
    @JsonName("token_expire_date")
    private String tokenExpireDate;
    /**
     * Mapped from "req_card_number".
     */
    @JsonName("req_card_number")
    private String cardNo;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpireDate() {
        return tokenExpireDate;
    }

    public String getCardNo() {
        return cardNo;
    }
}
