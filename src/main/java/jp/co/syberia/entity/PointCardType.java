/*
 * Wraps one JsonPointCard response object so it can be passed as a point card type; the getter
 * returns the same reference that was stored.
 */
package jp.co.syberia.entity;

import jp.co.syberia.model.response.JsonPointCard;

public class PointCardType {
    private JsonPointCard jsonPointCard;

    public PointCardType(JsonPointCard jsonPointCard) {
        this.jsonPointCard = jsonPointCard;
    }


    public JsonPointCard getJsonPointCard() {
        return jsonPointCard;
    }

    public void setJsonPointCard(JsonPointCard jsonPointCard) {
        this.jsonPointCard = jsonPointCard;
    }
}
