/*
 * Maintenance request that fills its own accessCode from EncryptUtils when constructed and always
 * sends the same brand abbreviation.
 */
package jp.co.syberia.model.request;

import jp.co.syberia.util.EncryptUtils;

import com.google.gson.annotations.SerializedName;

public class PostMaintainModel {
    @SerializedName(value = "accessCode")
    private String accessCode = EncryptUtils.getAccessCode();
    @SerializedName(value = "brand_abbr")
    private String brand_abbr = "SUKIYA";
}
