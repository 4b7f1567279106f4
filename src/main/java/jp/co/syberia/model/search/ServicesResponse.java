/*
 * Gson envelope for a services query: a count, a status code and the data array as a list of
 * Service. Nothing checks that count matches the list size, and servicesList stays null when the
 * JSON has no data key.
 */
package jp.co.syberia.model.search;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServicesResponse {

    @SerializedName("count")
    private Integer count;

    @SerializedName("data")
    private List<Service> servicesList = null;

    @SerializedName("status")
    private Integer status;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Service> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<Service> servicesList) {
        this.servicesList = servicesList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
