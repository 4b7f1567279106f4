/*
 * Request body carrying a uuid and popinfoId with osKind 2 and a fixed brand string, plus at most
 * one token.
 */
package jp.co.syberia.model.request;

@SuppressWarnings("FieldCanBeLocal")
public class PostAutoCetificate extends BasePostModel {

    private int osKind = 2;
    private String brand_abbr = "SUKIYA";
    private String uuid, popinfoId;
    private String fcmToken;
    private String accessCodeExpired;

    public PostAutoCetificate(String uuid, String popinfoId) {
        this.uuid = uuid;
        this.popinfoId = popinfoId;
    }

    public PostAutoCetificate(String uuid, String popinfoId, String accessCodeExpired, boolean isFcmToken) {
        this.uuid = uuid;
        this.popinfoId = popinfoId;
        // The third argument fills fcmToken when isFcmToken is true, otherwise accessCodeExpired;
        // the other field stays null.
        if (isFcmToken)
            this.fcmToken = accessCodeExpired;
        else
            this.accessCodeExpired = accessCodeExpired;

    }
}
