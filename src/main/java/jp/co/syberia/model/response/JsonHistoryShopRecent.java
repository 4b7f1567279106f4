/*
 * Page of recent shops; hasNextPage returns the paging value as the raw int received.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonHistoryShopRecent extends JsonBaseModel{
    private ArrayList<JsonShopRecent> stores;

    private int hasNextPage;

    public int hasNextPage() {
        return hasNextPage;
    }

    public ArrayList<JsonShopRecent> getStores(){
        return stores;
    }

}
