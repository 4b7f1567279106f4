package jp.co.syberia.model.search;

import java.util.List;

import unnamed.JsonName;

/**
 * Envelope of a service list request. Any field absent from the JSON stays null, including the
 * list, so check it before iterating.
 */
public class ServicesResponse {

    @JsonName("count")
    private Integer count;

    @JsonName("data")
    private List<Service> servicesList = null;

    @JsonName("status")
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
