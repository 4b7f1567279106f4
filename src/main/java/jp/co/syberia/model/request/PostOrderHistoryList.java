/*
 * Order-history list request whose index and count are sent unchanged as paging values.
 */
package jp.co.syberia.model.request;

public class PostOrderHistoryList extends PostAccessCode {
    private int index;
    private int count;

    public PostOrderHistoryList(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
