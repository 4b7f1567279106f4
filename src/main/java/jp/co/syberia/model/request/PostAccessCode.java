/*
 * Adds the access code, read once from EncryptUtils at construction, to the BasePostModel body;
 * subclasses inherit it.
 */
package jp.co.syberia.model.request;

import jp.co.syberia.util.EncryptUtils;

public class PostAccessCode extends BasePostModel {

    private String accessCode;

    public PostAccessCode() {
        accessCode = EncryptUtils.getAccessCode();

    }

}
