/*
 * Keeps order history content in a SQLite table named OrderHistory, treated as one record at id 1
 * holding a content string and a creation date. checkRecordExists and update both target id 1,
 * insert appends a row whose id SQLite assigns, and getAll returns every row newest first.
 * isTableEmpty counts rows to decide whether anything has been stored yet. Each method opens a
 * database from the shared AppSQLiteHelper and closes it before returning, and errors are caught
 * inside, yielding false, an empty or partial list, or true for emptiness.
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

public class OrderHistoryORM {
    private static final String TAG = "OrderHistoryORM";
    private static final String TABLE_NAME = "OrderHistory";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CONTENT = "content";
    /**
     * The date column here is named createdDate, unlike create_date in the other order tables.
     */
    public static final String COLUMN_CREATE_DATE = "createdDate";

    /**
     * IF NOT EXISTS lets this run repeatedly without error once the table exists.
     */
    public static String CREATE_TABLE() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_CONTENT + " TEXT," +
                COLUMN_CREATE_DATE + " TEXT" + ")";
    }

    public static String DROP_TABLE() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static boolean checkRecordExists(Context context) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        try {
            // Only the row with id 1 counts, so rows stored under other ids do not make this
            // return true.
            String selection = COLUMN_ID + "=?";
            String[] selectionArgs = {String.valueOf("1")};
            cursor = database.query(TABLE_NAME,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);

            return cursor != null && cursor.getCount() > 0;
        } catch (Exception ex) {
            ex.getMessage();
            return false;
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("Range")
    private static BaseCache cursorToObject(Cursor c) {
        BaseCache data = new BaseCache();
        data.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
        data.setContent(c.getString(c.getColumnIndex(COLUMN_CONTENT)));
        data.setCreateDate(c.getString(c.getColumnIndex(COLUMN_CREATE_DATE)));
        return data;
    }

    public static List<BaseCache> getAll(Context context) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        List<BaseCache> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Newest id first; an empty table gives an empty list, and a failure part way returns
            // the rows read so far.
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
            // In a freshly created table the first insert gets id 1 under AUTOINCREMENT, which is
            // the row checkRecordExists and update address.
            database.insert(TABLE_NAME, "null", putToContentValues(data));
        } catch (SQLException e) {
            e.getMessage();
        } finally {
            database.close();
        }
    }

    public static boolean isTableEmpty(Context context) {
        // Try-with-resources closes the cursor and then the database, in reverse order of opening,
        // even when returning early.
        try (SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
             Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // COUNT(*) always yields exactly one row, so its first column is the total row
                // count.
                int count = cursor.getInt(0);
                return count == 0;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Reached only after an exception or a missing result row, and both are reported as an
        // empty table.
        return true;
    }

    private static ContentValues putToContentValues(BaseCache data) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTENT, data.getContent());
        values.put(COLUMN_CREATE_DATE, data.getCreateDate());
        return values;
    }

    public static boolean update(Context context, BaseCache data) {
        SQLiteDatabase database = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CONTENT, data.getContent());
            values.put(COLUMN_CREATE_DATE, data.getCreateDate());

            // The update always addresses id 1; if no such row exists nothing changes, yet true is
            // still returned.
            String whereClause = COLUMN_ID + "=? ";
            String[] whereArgs = new String[]{String.valueOf("1")};
            database.update(TABLE_NAME, values, whereClause, whereArgs);
            return true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            database.close();
        }
        return false;
    }
}
