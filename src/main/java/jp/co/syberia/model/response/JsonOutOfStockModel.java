/*
 * Wraps the out-of-stock entries carried under the JSON key data; the list is null when that key
 * is absent.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class JsonOutOfStockModel extends JsonBaseModel {

    @SerializedName("data")
    private ArrayList<JsonOutOfStock> arrOutOfStock;

    public ArrayList<JsonOutOfStock> getArrOutOfStock() {
        return arrOutOfStock;
    }
}
