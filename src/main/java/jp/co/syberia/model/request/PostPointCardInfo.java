/*
 * Point-card request holding a point type and card number; unlike most siblings it stays mutable,
 * so both values can be read or replaced through accessors after construction.
 */
package jp.co.syberia.model.request;

public class PostPointCardInfo extends PostAccessCode {
    private String pointType;
    private String pointCardNo;

    public PostPointCardInfo(String pointType, String pointCardNo) {
        this.pointType = pointType;
        this.pointCardNo = pointCardNo;
    }

    public String getPointCardNo() {
        return pointCardNo;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointCardNo(String pointCardNo) {
        this.pointCardNo = pointCardNo;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }
}
