/*
 * Response holding a store code and a list of JsonHomeData entries, both replaceable through
 * setters. The annotation on storeCode names the same key as the field.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class JsonHomeModel extends JsonBaseModel{
	@SerializedName("storeCode")
	private String storeCode;
    private ArrayList<JsonHomeData> data;

    public ArrayList<JsonHomeData> getData() {
        return data;
    }

    public void setData(ArrayList<JsonHomeData> data) {
        this.data = data;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
