package jp.co.syberia.model.request;

import jp.co.syberia.util.EncryptUtils;

import unnamed.JsonName;

/**
 * The access code is read once, when the object is built, so a later change is not picked up.
 */
public class PostMaintainModel {
    @JsonName(value = "accessCode")
    private String accessCode = EncryptUtils.getAccessCode();
    @JsonName(value = "brand_abbr")
    private String brand_abbr = "SUKIYA";
}
