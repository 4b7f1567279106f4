/*
 * Payload holding the category list of a menu info response, with Lombok-generated accessors.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class JsonMenuInfoData {
    @Getter @Setter
    private ArrayList<JsonCategory> categories;
}
