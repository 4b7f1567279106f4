/*
 * Push-notification settings request carrying the push setting, OS kind and device token as given,
 * plus inherited PostAccessCode fields.
 */
package jp.co.syberia.model.request;

public class PostSetPush extends PostAccessCode {
    private int pushSet;
    private int osKind;
    private String deviceToken;

    public PostSetPush(int pushSet, int osKind, String deviceToken) {
        this.pushSet = pushSet;
        this.osKind = osKind;
        this.deviceToken = deviceToken;
    }
}
