/*
 * Response listing saved my-menus on top of the shared base response fields.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class JsonMyMenuModel extends JsonBaseModel {
    @Getter @Setter
    private ArrayList<JsonMyMenuData> myMenus;
}
