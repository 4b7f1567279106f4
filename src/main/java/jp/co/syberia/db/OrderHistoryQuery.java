/*
 * Stores and reads order records in a local SQLite database, using the OrderFinish table when
 * isOrderFinish is true and OrderHistory otherwise; that choice is fixed per instance and applied
 * to every query. getAllOrder loads every row of that table into JsonOrderListData objects and
 * returns them newest first by order date. insertOrUpdate first looks the order up through
 * getOrderById, which matches by order id and then by order date. It then builds the column values
 * with putDataToDB and either inserts or updates. Each method takes its database from
 * AppSQLiteHelper and closes it in a finally block before returning.
 */
package jp.co.syberia.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.syberia.model.response.JsonOrderListData;
import jp.co.syberia.util.DateUtils;

public class OrderHistoryQuery {
    /**
     * Column names shared by the queries and putDataToDB; COLUMN_ORDER_ID holds the order's own
     * string id and is the key that lookups and updates match on, while COLUMN_ID is read back but
     * never written by this class.
     */
    public static final String COLUMN_ID = "orderId";
    public static final String COLUMN_ORDER_ID = "orderIdString";
    public static final String COLUMN_ORDER_DATE = "orderDate";
    public static final String COLUMN_TOTAL_PRICE = "totalPrice";
    public static final String COLUMN_POSTRANSACTION_ID = "posTransactionId";
    public static final String COLUMN_STORE_NAME = "storeName";
    public static final String COLUMN_IS_TO_ORDER = "is_to_order";
    public static final String COLUMN_IS_DT_ORDER = "isDtOrder";
    public static final String COLUMN_IS_EI_ORDER = "is_ei_order";
    public static final String COLUMN_TIME_PICKUP_TO_ORDER = "time_pickup_to_order";
    public static final String COLUMN_CANCELLED = "cancelled";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    public static final String COLUMN_REGISTER_TIME = "register_time";

    private Context context;
    /**
     * Picks the table for every read and write; it is set once in the constructor, so one instance
     * never mixes the two tables.
     */
    private boolean isOrderFinish;

    public OrderHistoryQuery(Context context, boolean isOrderFinish) {
        this.context = context;
        this.isOrderFinish = isOrderFinish;
    }

    /**
     * Returns the first row whose order id matches, else the first whose order date matches, else
     * null; any exception also yields null, which insertOrUpdate treats the same as not found.
     * After a date-only match the result carries orderIdOrigin instead of the stored id, so
     * another order's row with the same date comes back under the caller's id.
     */
    @SuppressLint("Range")
    private JsonOrderListData getOrderById(String orderIdOrigin, String orderDateOrigin) {
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        JsonOrderListData orderSearch = null;

        try {
            String sql = null;
            boolean isDefaultSearch = false;
            sql = COLUMN_ORDER_ID + " = ? ";
            cursor = db.query(isOrderFinish ? "OrderFinish" : "OrderHistory", null, sql, new String[]{orderIdOrigin}, null, null, null);
            if (!cursor.moveToFirst()) {
                // Not found by order id: fall back to searching by order date
                isDefaultSearch = true;
                sql = COLUMN_ORDER_DATE + " = ? ";
                // The first cursor must be closed here because the finally block only closes
                // whichever cursor the variable holds last.
                cursor.close();
                cursor = db.query(isOrderFinish ? "OrderFinish" : "OrderHistory", null, sql, new String[]{orderDateOrigin}, null, null, null);
            }

            // Only the first row is read; if several rows share the id or date, the rest are
            // ignored.
            if (cursor.moveToFirst()) {
                int orderId = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                String orderIdString = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_ID));
                String orderDate = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_DATE));
                String totalPrice = cursor.getString(cursor.getColumnIndex(COLUMN_TOTAL_PRICE));
                String posTransactionId = cursor.getString(cursor.getColumnIndex(COLUMN_POSTRANSACTION_ID));
                String storeName = cursor.getString(cursor.getColumnIndex(COLUMN_STORE_NAME));
                boolean isToOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_TO_ORDER)) > 0;
                boolean isEiOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_EI_ORDER)) > 0;
                boolean isDtOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_DT_ORDER)) > 0;
                String timePickupToOrder = cursor.getString(cursor.getColumnIndex(COLUMN_TIME_PICKUP_TO_ORDER));
                boolean isCancell = cursor.getInt(cursor.getColumnIndex(COLUMN_CANCELLED)) > 0;
                String updateTime = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_TIME));
                orderSearch = new JsonOrderListData(isDefaultSearch ? orderIdOrigin : orderIdString, orderDate, totalPrice, posTransactionId, storeName, isToOrder, isEiOrder, isDtOrder, timePickupToOrder, isCancell, updateTime);
            }

        } catch (Exception e) {
            e.getMessage();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return orderSearch;
    }

    /**
     * Fills the values used for both insert and update; the row id column is not put, and
     * update_time is stamped with the current time from DateUtils on every write rather than taken
     * from the order.
     */
    private void putDataToDB(ContentValues values, JsonOrderListData order) {
        values.put(COLUMN_ORDER_ID, order.getOrderId());
        values.put(COLUMN_ORDER_DATE, order.getOrderDate());
        values.put(COLUMN_TOTAL_PRICE, order.getTotalPrice());
        values.put(COLUMN_POSTRANSACTION_ID, order.getPosTransactionId());
        values.put(COLUMN_STORE_NAME, order.getStoreName());
        values.put(COLUMN_IS_TO_ORDER, order.getIsToOrder());
        values.put(COLUMN_IS_EI_ORDER, order.isEiOrder());
        values.put(COLUMN_IS_DT_ORDER, order.getIsDtOrder());
        values.put(COLUMN_TIME_PICKUP_TO_ORDER, order.getTimePickupTOrder());
        values.put(COLUMN_CANCELLED, order.isCancelled());
        values.put(COLUMN_UPDATE_TIME, DateUtils.getCurrentDateTime());
    }

    /**
     * Reads every row of the selected table and returns them newest first; an empty table or any
     * exception returns whatever was collected, possibly an empty list, but never null.
     */
    @SuppressLint("Range")
    public ArrayList<JsonOrderListData> getAllOrder() {
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        ArrayList<JsonOrderListData> listOrder = new ArrayList<>();
        try {
            cursor = db.query(isOrderFinish ? "OrderFinish" : "OrderHistory", null, null, null, null, null, null, null);
            // do/while is used because moveToFirst has already positioned the cursor on the first
            // row.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int orderId = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                    String orderIdString = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_ID));
                    String orderDate = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_DATE));
                    String totalPrice = cursor.getString(cursor.getColumnIndex(COLUMN_TOTAL_PRICE));
                    String posTransactionId = cursor.getString(cursor.getColumnIndex(COLUMN_POSTRANSACTION_ID));
                    String storeName = cursor.getString(cursor.getColumnIndex(COLUMN_STORE_NAME));
                    boolean isToOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_TO_ORDER)) > 0;
                    boolean isEiOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_EI_ORDER)) > 0;
                    boolean isDtOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_DT_ORDER)) > 0;
                    String timePickupToOrder = cursor.getString(cursor.getColumnIndex(COLUMN_TIME_PICKUP_TO_ORDER));
                    boolean isCancell = cursor.getInt(cursor.getColumnIndex(COLUMN_CANCELLED)) > 0;
                    String updateTime = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_TIME));
                    listOrder.add(new JsonOrderListData(orderIdString, orderDate, totalPrice, posTransactionId, storeName, isToOrder, isEiOrder, isDtOrder, timePickupToOrder, isCancell, updateTime));

                } while (cursor.moveToNext());
                //sort list order by orderDate with the latest date being the first
                Collections.sort(listOrder,new Comparator<JsonOrderListData>() {
                    // To compare the string date while sorting
                    DateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    @Override
                    public int compare(JsonOrderListData o1, JsonOrderListData o2) {
                        try {
                            // Sorts ascending by parsed date, and the reverse call after the sort
                            // puts the latest first. A null date or one not in yyyy/MM/dd HH:mm:ss
                            // form throws out of compare. The outer catch then takes it, the
                            // reverse is skipped, and the list is returned without a guaranteed
                            // order.
                            return f.parse(o1.getOrderDate()).compareTo(f.parse(o2.getOrderDate()));
                        } catch (ParseException e) {
                            // Wrapping is needed because compare cannot throw the checked
                            // ParseException.
                            throw new IllegalArgumentException(e);
                        }
                    }
                }); Collections.reverse(listOrder);
            }
        } catch (Exception e) {
            e.getMessage();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return listOrder;
    }


    /**
     * Inserts the order if getOrderById finds no row by id or date. Otherwise it updates the rows
     * whose orderIdString equals the order's id, and inserts the order if no row was updated.
     * SQLite errors, including constraint failures from
     * insertOrThrow, are swallowed.
     */
    public void insertOrUpdate(JsonOrderListData order) {
        // Runs before the writable database is taken, since getOrderById closes its own database
        // in its finally block.
        JsonOrderListData orderCheck = getOrderById(order.getOrderId(), order.getOrderDate());
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        putDataToDB(values, order);
        try {
            if (orderCheck == null) {
                db.insertOrThrow(isOrderFinish ? "OrderFinish" : "OrderHistory", null, values);
            } else {
                // Matches by order id only, even when orderCheck was found by date.
                int updated = db.update(isOrderFinish ? "OrderFinish" : "OrderHistory", values, COLUMN_ORDER_ID + " = ? ", new String[]{String.valueOf(order.getOrderId())});
                // Zero rows updated follows a date-only match: for an order with id A, no stored
                // row A, but a row B with the same date, orderCheck holds B's data, the update
                // touches nothing, and A is inserted as a new row.
                if (updated == 0) {
                    db.insertOrThrow(isOrderFinish ? "OrderFinish" : "OrderHistory", null, values);
                }
            }
        } catch (SQLiteException e) {
            e.getMessage();
        } finally {
            db.close();

        }
    }
}
