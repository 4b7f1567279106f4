/*
 * Stores finished orders in a SQLite table named OrderFinish, one row per call to insert, holding
 * an order id, a content string and a creation date as text. Rows are read back as BaseCache
 * objects, either all of them newest first or the first one matching an order id, and update
 * overwrites rows by order id. Every public data method gets the shared helper from
 * AppSQLiteHelper.getInstance, opens a database and closes it in a finally block before returning.
 * None of them throws to the caller; a failure shows up as an empty list, null or false.
 */
package jp.co.syberia.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.co.syberia.model.BaseCache;

public class OrderFinishORM {
    private static final String TAG = "OrderFinishORM";

    private static final String TABLE_NAME = "OrderFinish";

    private static final String COLUMN_ID = "id";
    /**
     * AUTOINCREMENT has SQLite pick each new id and never reuse one from a deleted row, which is
     * why the id is left out of the values that insert writes.
     */
    private static final String COLUMN_ID_TYPE = "INTEGER PRIMARY KEY AUTOINCREMENT";

    private static final String COLUMN_CREATE_DATE = "create_date";
    private static final String COLUMN_CREATE_DATE_TYPE = "TEXT";

    private static final String COLUMN_ORDER_ID = "order_id";
    private static final String COLUMN_ORDER_ID_TYPE = "TEXT";

    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_CONTENT_TYPE = "TEXT";

    private static final String COMMA_SEP = ", ";

    /**
     * There is no IF NOT EXISTS, so this statement raises an SQL error if OrderFinish already
     * exists and only works on a database without it, for example after DROP_TABLE.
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
     * Maps the row the cursor is on by looking up columns by name; the annotation silences the
     * lint warning that getColumnIndex may return -1, which does not arise here because callers
     * select every column.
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

    public static List<BaseCache> getAll(Context context) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        List<BaseCache> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Sorting by id descending puts the most recently inserted row first; an empty table
            // leaves the list empty.
            cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COLUMN_ID + " DESC", new String[]{});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    list.add(cursorToObject(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public static void insert(Context context, BaseCache data) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getWritableDatabase();
        try {
            // Only order_id, content and create_date are supplied; a failed insert leaves the
            // table unchanged and nothing is reported back.
            database.insert(TABLE_NAME, "null", putToContentValues(data));
        } catch (SQLException e) {
            e.getMessage();
        } finally {
            database.close();
        }
    }

    public static BaseCache getRecordByOrderId(Context context, String orderId) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        BaseCache data = null;
        try {
            String selection = COLUMN_ORDER_ID + "=?";
            // String.valueOf turns a null orderId into the text "null", so such a call matches
            // only rows holding that text, not rows whose order_id is SQL NULL.
            String[] selectionArgs = {String.valueOf(orderId)};
            cursor = database.query(TABLE_NAME,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);

            // moveToFirst returns false on an empty result and leaves data null; if several rows
            // share the order id, only the first one the query yields is mapped.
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

            // Every row with this order_id is overwritten, and order_id itself is written back
            // unchanged.
            String whereClause = COLUMN_ORDER_ID + "=? ";
            String[] whereArgs = new String[]{String.valueOf(data.getOrderId())};
            database.update(TABLE_NAME, values, whereClause, whereArgs);
            // True means only that update did not throw; a call that matched no row also returns
            // true, since the affected-row count is ignored.
            return true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            database.close();
        }
        return false;
    }
}
