/*
 * Casts each accepted value to JsonOrderListData and hands it to
 * OrderHistoryListActivity.updateLastUpdateTime, so a value of any other type throws.
 */
package jp.co.syberia.ui.activity;

import java.util.function.Consumer;

import jp.co.syberia.model.response.JsonOrderListData;

public final class OrderHistoryConsumer implements Consumer {
    @Override
    public final void accept(Object data) {
        OrderHistoryListActivity.updateLastUpdateTime((JsonOrderListData) data);
    }
}
