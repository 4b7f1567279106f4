/*
 * Read-only model of one pick-up coupon entry. Having no setters or constructor arguments, its
 * fields can only be filled reflectively, as a JSON deserializer does. Every value, counts and
 * prices included, is kept as a string, so callers must parse before doing arithmetic.
 */
package jp.co.syberia.model.response;

public class JsonPickUpCouponData {
    private String name;
    private String applicableCount;
    private String discountPrice;
    private String useableCount;
    private String imageUrl;
    private String overpricePermission;
    private String couponId;
    private String oesMenuCode;

    public String getApplicableCount() {
        return applicableCount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOesMenuCode() {
        return oesMenuCode;
    }

    public String getOverpricePermission() {
        return overpricePermission;
    }

    public String getUseableCount() {
        return useableCount;
    }
}
