/*
 * Reads and writes the menu lines of stored orders in the local SQLite table OrderMenu, reached
 * through AppSQLiteHelper. getAllMenusInOrder turns each row with a given orderId into a
 * JsonOrderHistoryDetailMenu, and insertMenus writes one such object as a new row tied to an
 * orderId. OrderDetailHistoryQuery uses both to attach menu lines to an order. Each call opens the
 * database, does its work and closes it before returning. Errors raised as SQLiteException are
 * swallowed rather than passed to the caller.
 */
package jp.co.syberia.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.util.DateUtils;

public class MenuHistoryQuery {
    /**
     * Column names shared by the read and write below. idMenu and register_time are declared, but
     * insertMenus never puts a value for them.
     */
    public static final String COLUMN_ID = "idMenu";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_ORDER_KIND = "orderKind";
    public static final String COLUMN_AMOUNT = "amount";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_OPTION = "option";
    public static final String COLUMN_SET_MENU = "setMenu";
    public static final String COLUMN_CHANGE_SET_MENU = "changeSetMenu";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_POPUP = "popup";
    public static final String COLUMN_HAS_OUT_OF_STOCK = "outOfStock";
    public static final String COLUMN_HAS_IS_SUKIPASS = "isSukipass";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    public static final String COLUMN_REGISTER_TIME = "register_time";
    public static final String COLUMN_COUPON_ID = "couponId";
    public static final String COLUMN_COUPON_PRICE = "couponPrice";
    public static final String COLUMN_COUPON_IMAGE = "couponImage";
    public static final String COLUMN_COUPON_QUANTITY = "couponQuantity";
    public static final String COLUMN_QR_CODE = "qrCode";
    public static final String COLUMN_COUPON_NAME = "couponName";
    public static final String COLUMN_ORDER_TRAY_ID_TERM = "orderTrayIdTemp";

    /**
     * The context is used only to reach the AppSQLiteHelper singleton on each call.
     */
    private Context context;

    public MenuHistoryQuery(Context context) {
        this.context = context;
    }

    /**
     * Returns every stored menu line of one order in the order SQLite yields them, since no sort
     * is given. An unknown orderId yields an empty list, never null. A SQLiteException stops the
     * reading, and the rows already collected are returned.
     */
    @SuppressLint("Range")
    public ArrayList<JsonOrderHistoryDetailMenu> getAllMenusInOrder(String orderId) {
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        ArrayList<JsonOrderHistoryDetailMenu> menuArr = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("OrderMenu", null, COLUMN_ORDER_ID  + " = ? ",
                    new String[]{String.valueOf(orderId)}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String orderKind = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_KIND));
                        String amount = cursor.getString(cursor.getColumnIndex(COLUMN_AMOUNT));
                        String name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
                        String size = cursor.getString(cursor.getColumnIndex(COLUMN_SIZE));
                        String option = cursor.getString(cursor.getColumnIndex(COLUMN_OPTION));
                        String setMenu = cursor.getString(cursor.getColumnIndex(COLUMN_SET_MENU));
                        String changeSetMenu = cursor.getString(cursor.getColumnIndex(COLUMN_CHANGE_SET_MENU));
                        String price = cursor.getString(cursor.getColumnIndex(COLUMN_PRICE));
                        String popup = cursor.getString(cursor.getColumnIndex(COLUMN_POPUP));
                        // Flags are stored as integers and any value above zero reads as true. The
                        // 1 that SQLite stores for a true Boolean comes back as true, and 0 as
                        // false.
                        boolean outOfStock = cursor.getInt(cursor.getColumnIndex(COLUMN_HAS_OUT_OF_STOCK)) > 0;
                        int couponId = cursor.getInt(cursor.getColumnIndex(COLUMN_COUPON_ID));
                        int couponPrice = cursor.getInt(cursor.getColumnIndex(COLUMN_COUPON_PRICE));
                        String couponImage = cursor.getString(cursor.getColumnIndex(COLUMN_COUPON_IMAGE));
                        int couponQuantity = cursor.getInt(cursor.getColumnIndex(COLUMN_COUPON_QUANTITY));
                        String qrCode = cursor.getString(cursor.getColumnIndex(COLUMN_QR_CODE));
                        String couponName = cursor.getString(cursor.getColumnIndex(COLUMN_COUPON_NAME));
                        boolean isSukipass = cursor.getInt(cursor.getColumnIndex(COLUMN_HAS_IS_SUKIPASS)) > 0;
                        int orderTrayTemp = cursor.getInt(cursor.getColumnIndex(COLUMN_ORDER_TRAY_ID_TERM));
                        JsonOrderHistoryDetailMenu menu = new JsonOrderHistoryDetailMenu(orderKind, amount, name,
                                size, option, setMenu, changeSetMenu, price, popup, outOfStock, couponId, couponPrice, couponImage,
                                couponQuantity, qrCode, couponName, isSukipass, orderTrayTemp);
                        menuArr.add(menu);
                    }while(cursor.moveToNext());
                }
            }
        }catch (SQLiteException se) {
            // The message is read and discarded, so callers cannot tell a failed read from an
            // order with no menus.
            se.getMessage();
        }finally {
            if (cursor!= null) {
                cursor.close();
            }
            // The database is closed after every read, so each call reopens it through the helper.
            db.close();
        }
        return menuArr;
    }

    /**
     * Adds one menu line as a new row for orderId. outOfStock is always written as false whatever
     * the menu holds, and update_time is stamped with DateUtils.getCurrentDateTime(). Nothing here
     * checks for duplicates, so calling it twice with the same menu writes two rows.
     */
    public void insertMenus(JsonOrderHistoryDetailMenu menu, String orderId){
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ORDER_ID, orderId);
        cv.put(COLUMN_ORDER_KIND, menu.getOrderKind());
        cv.put(COLUMN_AMOUNT, menu.getAmount());
        cv.put(COLUMN_NAME, menu.getName());
        cv.put(COLUMN_SIZE, menu.getSize());
        cv.put(COLUMN_OPTION, menu.getOption());
        cv.put(COLUMN_SET_MENU, menu.getSetMenu());
        cv.put(COLUMN_CHANGE_SET_MENU, menu.getChangeSetMenu());
        cv.put(COLUMN_PRICE, menu.getPrice());
        cv.put(COLUMN_POPUP, menu.getPopup());
        cv.put(COLUMN_HAS_OUT_OF_STOCK, false);
        cv.put(COLUMN_UPDATE_TIME, DateUtils.getCurrentDateTime());
        cv.put(COLUMN_COUPON_ID, menu.getCouponId());
        cv.put(COLUMN_COUPON_PRICE, menu.getCouponPrice());
        cv.put(COLUMN_COUPON_IMAGE, menu.getCouponImage());
        cv.put(COLUMN_COUPON_QUANTITY, menu.getCouponQuantity());
        cv.put(COLUMN_QR_CODE, menu.getQrCode());
        cv.put(COLUMN_COUPON_NAME, menu.getCouponName());
        cv.put(COLUMN_HAS_IS_SUKIPASS, menu.getSukipass());
        cv.put(COLUMN_ORDER_TRAY_ID_TERM, menu.getOrderTrayIdTemp());
        try {
            // insertOrThrow raises errors instead of returning -1. Those that are SQLiteException
            // are swallowed below, so a failed insert simply leaves no row.
            db.insertOrThrow("OrderMenu", null, cv);
        }catch (SQLiteException se) {
            se.getMessage();
        }finally {
            db.close();
        }
    }
}
