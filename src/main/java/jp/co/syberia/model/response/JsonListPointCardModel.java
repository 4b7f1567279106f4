/*
 * Response that wraps the list of registered JsonPointCard entries. The constructor and the setter
 * store the given list as it is, and getJsonPointCards returns that same reference.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonListPointCardModel extends JsonBaseModel{
    ArrayList<JsonPointCard> listPointCardRegistered;

    public JsonListPointCardModel(ArrayList<JsonPointCard> listPointCardRegistered) {
        this.listPointCardRegistered = listPointCardRegistered;
    }

    public ArrayList<JsonPointCard> getJsonPointCards() {
        return listPointCardRegistered;
    }

    public void setJsonPointCards(ArrayList<JsonPointCard> listPointCardRegistered) {
        this.listPointCardRegistered = listPointCardRegistered;
    }
}
