/*
 * Holds a point card's info text together with an int card type code; both are set in the
 * constructor and can be replaced through setters, with no checks on either value.
 */
package jp.co.syberia.entity;

public class PointCard {
    private String infoPoint;
    private int typePointCard;

    public PointCard(String infoPoint, int typePointCard) {
        this.infoPoint = infoPoint;
        this.typePointCard = typePointCard;
    }

    public String getInfoPoint() {
        return infoPoint;
    }

    public int getTypePointCard() {
        return typePointCard;
    }

    public void setInfoPoint(String infoPoint) {
        this.infoPoint = infoPoint;
    }

    public void setTypePointCard(int typePointCard) {
        this.typePointCard = typePointCard;
    }
}
