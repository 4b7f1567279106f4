/*
 * Token registration result that Gson maps from snake_case keys. It keeps its own code, message
 * and status instead of extending JsonBaseModel.
 */
package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

public class JsonGetTokenRegisterToken {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("token")
    private String token;
    @SerializedName("token_expire_date")
    private String tokenExpireDate;
    /**
     * The card number comes from the JSON key req_card_number, whose name differs from the
     * field's.
     */
    @SerializedName("req_card_number")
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
