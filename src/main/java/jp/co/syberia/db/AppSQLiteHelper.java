/*
 * Manages the app's local SQLite database of order records through SQLiteOpenHelper. onCreate
 * builds the order history, detail, finished-order and menu tables, and onOpen enables foreign-key
 * enforcement on each connection. onUpgrade either adds columns in place or drops every table and
 * rebuilds. The in-place path copies integer order IDs into new text columns and rebuilds the menu
 * table through a _new copy that is renamed over the original. getInstance hands out one shared
 * helper kept in a static field.
 */
package jp.co.syberia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class AppSQLiteHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade with
     * it as newVersion when it is higher. At 8, onUpgrade takes the drop-and-rebuild branch.
     */
    private static final int DATABASE_VERSION = 8;
    public static final String DATABASE_NAME = "SukiyaDb.db";
    public static final String TABLE_ORDER_HISTORY = "OrderHistory";
    public static final String TABLE_ORDER_DETAIL_HISTORY = "OrderDetail";
    public static final String TABLE_ORDER_HISTORY_MENU = "OrderMenu";
    /**
     * Table the menu rows are copied into during the in-place upgrade, before it is renamed to the
     * menu table's name.
     */
    private static final String TABLE_ORDER_HISTORY_MENU_NEW = TABLE_ORDER_HISTORY_MENU + "_new";
    public static final String TABLE_ORDER_FINISH = "OrderFinish";
    private static AppSQLiteHelper appSQLiteHelper;

    /**
     * Lazily creates the shared helper with double-checked locking. Only the first call's context
     * reaches the constructor; later calls get the same helper whatever they pass.
     */
    public static AppSQLiteHelper getInstance(Context context) {
        if (appSQLiteHelper == null) {
            synchronized (AppSQLiteHelper.class) {
                if (appSQLiteHelper == null) {
                    appSQLiteHelper = new AppSQLiteHelper(context);
                }
            }
        }
        return appSQLiteHelper;
    }

    public AppSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any exception here is caught, so onCreate returns normally and the statements after the
        // failing one do not run.
        try {
            db.execSQL(OrderHistoryORM.CREATE_TABLE());
            db.execSQL(OrderHistoryDetailORM.CREATE_TABLE());
            db.execSQL(OrderFinishORM.CREATE_TABLE());
            db.execSQL(getCreateTable(TABLE_ORDER_HISTORY_MENU));
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on
        // at every open.
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Columns are added in place only when newVersion is 5 or less. For example, a file at
        // version 3 upgraded to 5 gets is_ei_order on two tables, then the steps below because 3 <
        // 4.
        if (newVersion <= 5) {
            db.execSQL("ALTER TABLE " + TABLE_ORDER_HISTORY + " ADD COLUMN is_ei_order BLOB");
            db.execSQL("ALTER TABLE " + TABLE_ORDER_FINISH + " ADD COLUMN is_ei_order BLOB");
            if (oldVersion < 4) {
                String orderIdStringColumn = "orderIdString";
                db.execSQL("ALTER TABLE " + TABLE_ORDER_HISTORY + " ADD COLUMN " + orderIdStringColumn + " TEXT");
                db.execSQL("ALTER TABLE " + TABLE_ORDER_FINISH + " ADD COLUMN " + orderIdStringColumn + " TEXT");
                db.execSQL("ALTER TABLE " + TABLE_ORDER_DETAIL_HISTORY + " ADD COLUMN " + orderIdStringColumn + " TEXT");
                db.execSQL("ALTER TABLE " + TABLE_ORDER_HISTORY_MENU + " ADD COLUMN outOfStock BLOB");
                // The copy table must exist with the same schema before covertIdToNewColumn fills
                // it and renames it over the original.
                db.execSQL(getCreateTable(TABLE_ORDER_HISTORY_MENU_NEW));
                covertIdToNewColumn(db);
            }
        } else {
            // Every table, including any leftover menu copy, is dropped so onCreate below rebuilds
            // them all empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_HISTORY);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_DETAIL_HISTORY);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_HISTORY_MENU);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_FINISH);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_HISTORY_MENU_NEW);
        }

        onCreate(db);
    }

    private void covertIdToNewColumn(SQLiteDatabase db) {
        // For each of the three order tables, every row's integer orderId is written into
        // orderIdString; with TEXT affinity, 42 is stored as "42". The update matches on orderId,
        // so rows sharing an ID all receive the same value.
        Cursor cursor = db.query(TABLE_ORDER_HISTORY, null, null, null, null, null, null);
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            int index = cursor.getColumnIndex("orderId");
            values.put("orderIdString", cursor.getInt(index));
            String whereclause = "orderId = ? ";
            String[] whereargs = new String[]{String.valueOf(cursor.getInt(index))};
            db.update(TABLE_ORDER_HISTORY, values, whereclause, whereargs);
        }
        cursor.close();

        cursor = db.query(TABLE_ORDER_FINISH, null, null, null, null, null, null);
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            int index = cursor.getColumnIndex("orderId");
            values.put("orderIdString", cursor.getInt(index));
            String whereclause = "orderId = ? ";
            String[] whereargs = new String[]{String.valueOf(cursor.getInt(index))};
            db.update(TABLE_ORDER_FINISH, values, whereclause, whereargs);
        }
        cursor.close();

        cursor = db.query(TABLE_ORDER_DETAIL_HISTORY, null, null, null, null, null, null);
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            int index = cursor.getColumnIndex("orderId");
            values.put("orderIdString", cursor.getInt(index));
            String whereclause = "orderId = ? ";
            String[] whereargs = new String[]{String.valueOf(cursor.getInt(index))};
            db.update(TABLE_ORDER_DETAIL_HISTORY, values, whereclause, whereargs);
        }
        cursor.close();

        // Menu rows are copied field by field into the _new table, with orderId converted to a
        // string. Unlisted columns such as popup, outOfStock and the coupon fields are left null,
        // and idMenu is assigned afresh by AUTOINCREMENT.
        cursor = db.query(TABLE_ORDER_HISTORY_MENU, null, null, null, null, null, null);
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            int index = cursor.getColumnIndex("orderId");
            values.put("orderId", String.valueOf(cursor.getInt(index)));
            index = cursor.getColumnIndex("orderKind");
            values.put("orderKind", cursor.getString(index));
            index = cursor.getColumnIndex("amount");
            values.put("amount", cursor.getString(index));
            index = cursor.getColumnIndex("name");
            values.put("name", cursor.getString(index));
            index = cursor.getColumnIndex("size");
            values.put("size", cursor.getString(index));
            index = cursor.getColumnIndex("option");
            values.put("option", cursor.getString(index));
            index = cursor.getColumnIndex("setMenu");
            values.put("setMenu", cursor.getString(index));
            index = cursor.getColumnIndex("changeSetMenu");
            values.put("changeSetMenu", cursor.getString(index));
            index = cursor.getColumnIndex("price");
            values.put("price", cursor.getString(index));
            index = cursor.getColumnIndex("update_time");
            values.put("update_time", cursor.getString(index));
            // A row whose insert fails is skipped and copying continues with the next row.
            try {
                db.insertOrThrow(TABLE_ORDER_HISTORY_MENU_NEW, null, values);
            } catch (SQLiteException e) {
                e.getMessage();
            }
        }
        cursor.close();

        // Only after every row is copied is the old table dropped and the copy renamed to take its
        // name.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER_HISTORY_MENU);
        db.execSQL("ALTER TABLE " + TABLE_ORDER_HISTORY_MENU_NEW + " RENAME TO " + TABLE_ORDER_HISTORY_MENU);

    }

    private String getCreateTable(String tableName) {
        // Shared by the live menu table and its _new copy, so the copy-and-rename upgrade keeps
        // one column layout; orderId is stored as TEXT.
        return "CREATE TABLE " +
                tableName +
                "(" +
                //ID
                "idMenu INTEGER PRIMARY KEY AUTOINCREMENT," +
                "orderId TEXT," +
                "orderKind TEXT," +
                "amount TEXT," +
                "name TEXT," +
                "size TEXT," +
                "option TEXT," +
                "setMenu TEXT," +
                "changeSetMenu TEXT," +
                "price TEXT," +
                "popup TEXT," +
                "register_time TEXT," +
                "outOfStock BLOB," +
                "update_time TEXT," +
                "couponId INTEGER," +
                "couponPrice INTEGER," +
                "couponImage TEXT," +
                "couponQuantity INTEGER," +
                "qrCode TEXT," +
                "couponName TEXT," +
                "isSukipass BLOB," +
                "orderTrayIdTemp INTEGER" +
                ")";
    }
}
