/*
 * Request body that adds one caller-supplied acquired access code to the BasePostModel fields,
 * unlike PostAccessCode, which reads its code from EncryptUtils itself.
 */
package jp.co.syberia.model.request;

@SuppressWarnings("unused")
public class PostAccessCodeAcquired extends BasePostModel {


    private String accessCodeAcquired;

    public PostAccessCodeAcquired(String accessCodeAcquired) {
        this.accessCodeAcquired = accessCodeAcquired;
    }

    public String getAccessCodeAcquired() {
        return accessCodeAcquired;
    }

    public void setAccessCodeAcquired(String accessCodeAcquired) {
        this.accessCodeAcquired = accessCodeAcquired;
    }
}
