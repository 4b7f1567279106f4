package jp.co.syberia.model.request;

/**
 * Body of deletePointCardInfo: the access code and the type of point card to remove (0 is the
 * d POINT card, the only type the app registers).
 */
public class PostDeletePointCard extends PostAccessCode {
    private int pointType;

    public PostDeletePointCard(int pointType) {
        this.pointType = pointType;
    }

    public int getPointType() {
        return pointType;
    }
}
