/*
 * Holds an address record that Gson fills from the address, city, post_code and state_id keys; the
 * getters and setters only read and write these fields.
 */
package jp.co.syberia.model.search;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("address")
    private String address;
    /**
     * city is typed Object, so Gson stores whatever JSON arrives there, such as a String, a
     * Double, a map or null; callers must check its type before use.
     */
    @SerializedName("city")
    private Object city;
    @SerializedName("post_code")
    private String postCode;
    @SerializedName("state_id")
    private String stateId;

    public String getAddress() {
        return address;
    }

    public Object getCity() {
        return city;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
