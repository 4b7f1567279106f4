/*
 * Shop address fields kept as strings, including post code and state id; only getAddress replaces
 * a null or empty value with an empty string, while the other getters return whatever was stored,
 * possibly null.
 */
package jp.co.syberia.model.response;

import jp.co.syberia.util.StringUtils;

public class JsonAddressShop {
    private String address;
    private String city;
    private String post_code;
    private String state_id;

    public String getAddress() {
        if (StringUtils.isNullOrEmpty(address)){
            return "";
        }
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getState_id() {
        return state_id;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
