/*
 * Out-of-stock query for several stores; it keeps the caller's list itself, so edits made to it
 * before sending appear in the request.
 */
package jp.co.syberia.model.request;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PostOutOfStockList extends PostAccessCode {
    @SerializedName(value = "storeCode")
    private ArrayList<String> storeCode;

    public PostOutOfStockList(ArrayList<String> storeCode) {
        this.storeCode = storeCode;
    }
}
