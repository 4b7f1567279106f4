/*
 * Describes a district list reply on top of JsonBaseModel. Gson fills status, count and data from
 * keys of the same names, and the three-argument constructor builds the same shape in code.
 */
package jp.co.syberia.model.search;

import java.util.List;

import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonShopDistrict;

import com.google.gson.annotations.SerializedName;

/**
 * class DistrictResponse
 */
public class DistrictResponse extends JsonBaseModel {

    /**
     * status and count are primitives, so a missing key leaves them 0; nothing ties count to the
     * size of data.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("count")
    private int count;
    /**
     * Stays null when the reply has no data key, so getData can return null.
     */
    @SerializedName("data")
    private List<JsonShopDistrict> data = null;

    /**
     * init DistrictResponse
     */
    public DistrictResponse() {
    }

    /**
     * init DistrictResponse
     */
    public DistrictResponse(int status, int count, List<JsonShopDistrict> data) {
        this.status = status;
        this.count = count;
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public List<JsonShopDistrict> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<JsonShopDistrict> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
