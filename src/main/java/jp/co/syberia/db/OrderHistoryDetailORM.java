/*
 * Keeps order detail records in a SQLite table named OrderDetail, keyed in practice by an order id
 * stored as text next to a content string and a creation date. Callers can test whether any row
 * exists for an order id, load the first matching row as a BaseCache, append a row or overwrite
 * rows that share an order id. Each public method opens a database through the shared
 * AppSQLiteHelper instance and closes it in finally. Errors are caught inside: lookups answer
 * false or null, insert silently does nothing and update answers false.
 */
package jp.co.syberia.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import jp.co.syberia.model.BaseCache;

public class OrderHistoryDetailORM {
    private static final String TAG = "OrderHistoryDetailORM";

    private static final String TABLE_NAME = "OrderDetail";

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_ID_TYPE = "INTEGER PRIMARY KEY AUTOINCREMENT";

    private static final String COLUMN_CREATE_DATE = "create_date";
    private static final String COLUMN_CREATE_DATE_TYPE = "TEXT";

    private static final String COLUMN_ORDER_ID = "order_id";
    private static final String COLUMN_ORDER_ID_TYPE = "TEXT";

    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_CONTENT_TYPE = "TEXT";

    private static final String COMMA_SEP = ", ";

    /**
     * Without IF NOT EXISTS this statement fails when OrderDetail already exists, so it only suits
     * a database where the table is absent.
     */
    public static String CREATE_TABLE() {
        return "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_ID + " " + COLUMN_ID_TYPE + COMMA_SEP +
                COLUMN_ORDER_ID + " " + COLUMN_ORDER_ID_TYPE + COMMA_SEP +
                COLUMN_CONTENT + " " + COLUMN_CONTENT_TYPE + COMMA_SEP +
                COLUMN_CREATE_DATE + " " + COLUMN_CREATE_DATE_TYPE + ")";
    }

    public static String DROP_TABLE() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    /**
     * Answers true when at least one row has the given order id; a null orderId is searched as the
     * text "null" because of String.valueOf.
     */
    public static boolean checkRecordExists(Context context, String orderId) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        try {
            String selection = COLUMN_ORDER_ID + "=?";
            String[] selectionArgs = {String.valueOf(orderId)};
            // A null column list selects every column; the later arguments leave grouping, having
            // and ordering unset.
            cursor = database.query(TABLE_NAME,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);

            // The count is read before the finally block closes the cursor and database, so the
            // value returned is already computed when they close.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception ex) {
            ex.getMessage();
            // Any query error reads as "no record", so false does not tell absence from failure.
            return false;
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads the cursor's current row by column name; the annotation hides lint's warning that
     * getColumnIndex can return -1, which the all-column queries here rule out.
     */
    @SuppressLint("Range")
    private static BaseCache cursorToObject(Cursor c) {
        BaseCache data = new BaseCache();
        data.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
        data.setOrderId(c.getString(c.getColumnIndex(COLUMN_ORDER_ID)));
        data.setContent(c.getString(c.getColumnIndex(COLUMN_CONTENT)));
        data.setCreateDate(c.getString(c.getColumnIndex(COLUMN_CREATE_DATE)));
        return data;
    }

    public static BaseCache getRecordByOrderId(Context context, String orderId) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        BaseCache data = null;
        try {
            String selection = COLUMN_ORDER_ID + "=?";
            String[] selectionArgs = {String.valueOf(orderId)};
            cursor = database.query(TABLE_NAME,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);

            // An empty result keeps data null; with duplicate order ids the first row returned
            // wins.
            if (cursor != null && cursor.moveToFirst()) {
                data = cursorToObject(cursor);
            }
        } catch (Exception ex) {
            ex.getMessage();
            return null;
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    public static void insert(Context context, BaseCache data) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getWritableDatabase();
        try {
            // The id is omitted so SQLite assigns it; insert appends even when a row for the same
            // order id exists, so checkRecordExists or update has to be called first to keep one
            // row per order.
            database.insert(TABLE_NAME, "null", putToContentValues(data));
        } catch (SQLException e) {
            e.getMessage();
        } finally {
            database.close();
        }
    }

    private static ContentValues putToContentValues(BaseCache data) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ORDER_ID, data.getOrderId());
        values.put(COLUMN_CONTENT, data.getContent());
        values.put(COLUMN_CREATE_DATE, data.getCreateDate());
        return values;
    }

    public static boolean update(Context context, BaseCache data) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ORDER_ID, data.getOrderId());
            values.put(COLUMN_CONTENT, data.getContent());
            values.put(COLUMN_CREATE_DATE, data.getCreateDate());

            // Matches on order_id, so every row with that id receives the same content and date.
            String whereClause = COLUMN_ORDER_ID + "=? ";
            String[] whereArgs = new String[]{String.valueOf(data.getOrderId())};
            database.update(TABLE_NAME, values, whereClause, whereArgs);
            // Reaching this line only means no exception was thrown; zero matched rows still
            // return true.
            return true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            database.close();
        }
        return false;
    }
}
