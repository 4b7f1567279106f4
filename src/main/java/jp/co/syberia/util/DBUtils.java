package jp.co.syberia.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.syberia.db.OrderFinishORM;
import jp.co.syberia.db.OrderHistoryDetailORM;
import jp.co.syberia.db.OrderHistoryORM;
import jp.co.syberia.model.BaseCache;
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.model.response.JsonOrderListData;

/**
 * The local order cache over the db ORM classes; each row's content is the Gson JSON of the
 * cached model.
 * - OrderHistory keeps the whole history list in one row (id 1), replaced on each save.
 * - OrderFinish keeps one row per finished order (by order id), for a history that was never
 *   loaded.
 * - OrderDetail keeps one row per order detail (by order id).
 * A row whose content does not parse counts as absent.
 */
public class DBUtils {

    private static String now() {
        return new SimpleDateFormat(DateUtils.EXTRA_DATE_FORMAT_DEFAULT, Locale.getDefault()).format(new Date());
    }

    private static BaseCache newCache(String orderId, Object content) {
        BaseCache cache = new BaseCache();
        cache.setOrderId(orderId);
        cache.setContent(new Gson().toJson(content));
        cache.setCreateDate(now());
        return cache;
    }

    // ------------------ //
    // OrderHistory
    // ------------------ //

    public static boolean isTableHistoryEmpty(Context context) {
        return OrderHistoryORM.isTableEmpty(context);
    }

    /**
     * The saved history list, or an empty list when none is saved.
     */
    public static ArrayList<JsonOrderListData> getAllOrderHistoryList(Context context) {
        List<BaseCache> rows = OrderHistoryORM.getAll(context);
        if (!rows.isEmpty()) {
            try {
                ArrayList<JsonOrderListData> list = new Gson().fromJson(rows.get(0).getContent(),
                        new TypeToken<ArrayList<JsonOrderListData>>() {
                        }.getType());
                if (list != null) {
                    return list;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the saved history list with the given one.
     */
    public static void insertOrderHistoryList(Context context, ArrayList<JsonOrderListData> list) {
        BaseCache cache = newCache(null, list);
        if (OrderHistoryORM.checkRecordExists(context)) {
            OrderHistoryORM.update(context, cache);
        } else {
            OrderHistoryORM.insert(context, cache);
        }
    }

    // ------------------ //
    // OrderFinish
    // ------------------ //

    /**
     * Saves a finished order; a second save of the same order id replaces the first.
     */
    public static void insertOrderFinish(Context context, String orderId, JsonOrderListData data) {
        BaseCache cache = newCache(orderId, data);
        if (OrderFinishORM.getRecordByOrderId(context, orderId) != null) {
            OrderFinishORM.update(context, cache);
        } else {
            OrderFinishORM.insert(context, cache);
        }
    }

    /**
     * The saved finished orders, newest first; an empty list when there are none.
     */
    public static ArrayList<JsonOrderListData> getAllOrderFinish(Context context) {
        ArrayList<JsonOrderListData> list = new ArrayList<>();
        for (BaseCache row : OrderFinishORM.getAll(context)) {
            try {
                JsonOrderListData data = new Gson().fromJson(row.getContent(), JsonOrderListData.class);
                if (data != null) {
                    list.add(data);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    // ------------------ //
    // OrderDetail
    // ------------------ //

    /**
     * Saves an order's detail; a second save of the same order id replaces the first.
     */
    public static void saveOrderDetail(Context context, String orderId, JsonOrderHistoryDetailModel data) {
        BaseCache cache = newCache(orderId, data);
        if (OrderHistoryDetailORM.checkRecordExists(context, orderId)) {
            OrderHistoryDetailORM.update(context, cache);
        } else {
            OrderHistoryDetailORM.insert(context, cache);
        }
    }

    /**
     * The saved detail of the order, or null when none is saved.
     */
    public static JsonOrderHistoryDetailModel getOrderHistoryDetailById(Context context, String orderId) {
        BaseCache row = OrderHistoryDetailORM.getRecordByOrderId(context, orderId);
        if (row == null) {
            return null;
        }
        try {
            return new Gson().fromJson(row.getContent(), JsonOrderHistoryDetailModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
