/*
 * Holds one page of order-history list entries and a flag for whether a further page exists.
 * Neither field has @SerializedName, so Gson matches them by field name.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

public class JsonOrderHistoryModel extends JsonBaseModel {

    private ArrayList<JsonOrderListData> orderHistories;

    private boolean hasNextPage;

    public ArrayList<JsonOrderListData> getOrderHistories() {
        return orderHistories;
    }

    public void setOrderHistories(ArrayList<JsonOrderListData> orderHistories) {
        this.orderHistories = orderHistories;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
