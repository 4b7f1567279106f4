/*
 * Carries an access code and a UUID from a certificate response and persists them through
 * SpoApplication.set. Access codes are encrypted with EncryptUtils and paired with a boolean flag
 * recording that the stored value is encrypted, while the UUID is stored as plain text.
 */
package jp.co.syberia.model.response;

import android.text.TextUtils;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.util.EncryptUtils;

public class JsonAutoCertificateModel extends JsonBaseModel {
    private String accessCode;
    private String uuid;

    public String getAccessCode() {
        return accessCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void saveAccessCode() {
        // Empty or null codes are ignored, leaving any earlier stored value in place.
        if (!TextUtils.isEmpty(this.accessCode)) {
            SpoApplication.set("accessCode", EncryptUtils.encryptString(this.accessCode));
            SpoApplication.set("KEY_IS_ACCESS_CODE_ENCRYPTED", true);
        }
    }

    public void saveAccessCodeOld(String oldAccessCode) {
        if (!TextUtils.isEmpty(oldAccessCode)) {
            SpoApplication.set("accessCodeOld", EncryptUtils.encryptString(oldAccessCode));
            SpoApplication.set("KEY_IS_OLD_ACCESS_CODE_ENCRYPTED", true);
        }
    }

    public void saveUUID() {
        if (!TextUtils.isEmpty(this.uuid)) {
            SpoApplication.set("uuid", this.uuid);
        }
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
