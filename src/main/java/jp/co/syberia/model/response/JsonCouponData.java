/*
 * Plain holder for one coupon: its name, id, menu code, usage counts, overprice permission,
 * discount and image address. Every field is a String, including the counts and the discount
 * amount, so callers must parse numbers themselves and handle null when a key is absent. It does
 * not extend JsonBaseModel, so it carries no shared response fields.
 */
package jp.co.syberia.model.response;

public class JsonCouponData {
    private String name;
    private String couponId;
    private String oesMenuCode;
    private String useableCount;
    private String overpricePermission;
    /**
     * Kept as text; nothing here parses or checks it, and the setter accepts any string.
     */
    private String discountPrice;
    private String imageUrl;
    private String applicableCount;

    public String getName() {
        return name;
    }

    public String getOesMenuCode() {
        return oesMenuCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getOverpricePermission() {
        return overpricePermission;
    }

    public String getUseableCount() {
        return useableCount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getApplicableCount() {
        return applicableCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOesMenuCode(String oesMenuCode) {
        this.oesMenuCode = oesMenuCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOverpricePermission(String overpricePermission) {
        this.overpricePermission = overpricePermission;
    }

    public void setUseableCount(String useableCount) {
        this.useableCount = useableCount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setApplicableCount(String applicableCount) {
        this.applicableCount = applicableCount;
    }
}
