/*
 * Shop search reply whose JSON "data" array becomes JsonShop objects, which are read back through
 * getStores.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonSearchShop extends JsonWebBaseModel {
    private ArrayList<JsonShop> data;

    public ArrayList<JsonShop> getStores() {
        return data;
    }
}
