/*
 * Response that wraps the list of registered payment entries. The constructor and the setter both
 * store the given list reference as it is, without copying it.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonGetPaymentInfo extends JsonBaseModel{
    ArrayList<JsonItemCardRegistered> listCardRegistered;

    public JsonGetPaymentInfo(ArrayList<JsonItemCardRegistered> listCardRegistered) {
        this.listCardRegistered = listCardRegistered;
    }

    public ArrayList<JsonItemCardRegistered> getListCardRegistered() {
        return listCardRegistered;
    }

    public void setListCardRegistered(ArrayList<JsonItemCardRegistered> listCardRegistered) {
        this.listCardRegistered = listCardRegistered;
    }
}
