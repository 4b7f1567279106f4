package jp.co.syberia.model.request;

/**
 * Body of getAuthorizePointURL: the access code and the type of point card whose login page is
 * wanted (0 is the d POINT card).
 */
public class PostAuthorizePoint extends PostAccessCode {
    private int pointType;

    public PostAuthorizePoint(int pointType) {
        this.pointType = pointType;
    }

    public int getPointType() {
        return pointType;
    }
}
