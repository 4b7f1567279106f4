/*
 * Plain holder of a province, a district and a count, all strings, with no JSON mapping. The
 * constructor takes them in the order province, district, count, the reverse of the field
 * declarations.
 */
package jp.co.syberia.model.search;

public class TitleProvince {

    private String count;

    private String district;

    private String province;

    public TitleProvince(String province, String district, String count) {
        this.province = province;
        this.district = district;
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
