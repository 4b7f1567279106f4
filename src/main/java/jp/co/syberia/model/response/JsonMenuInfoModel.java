/*
 * Menu info response: the shared base response fields plus a categories payload.
 */
package jp.co.syberia.model.response;

import lombok.Getter;
import lombok.Setter;

public class JsonMenuInfoModel extends JsonBaseModel {
    @Getter @Setter
    private JsonMenuInfoData data;
}
