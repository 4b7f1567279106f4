/*
 * Stores and fetches order headers in the local SQLite table OrderDetail and links each to its
 * menu lines kept by MenuHistoryQuery. getOrderDeTailById finds a row by the order id string,
 * falls back to the spoid, and rebuilds a JsonOrderHistoryDetailModel together with its menus.
 * insertOrUpdate first calls that lookup to choose between insert and update, fills the row
 * through putDataToDB, and adds menu lines only for a newly inserted order. Each database call
 * opens and closes the database through AppSQLiteHelper.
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
import jp.co.syberia.model.response.JsonOrderHistoryDetailModel;
import jp.co.syberia.util.DateUtils;

public class OrderDetailHistoryQuery {
    /**
     * COLUMN_ID names the orderId column. The order ids passed to this class are matched against
     * COLUMN_ORDER_ID, which is orderIdString.
     */
    public static final String COLUMN_ID = "orderId";
    public static final String COLUMN_ORDER_ID = "orderIdString";
    public static final String COLUMN_ORDERED = "ordered";
    public static final String COLUMN_STORE_NAME = "storeName";
    public static final String COLUMN_RECEIPT_NO = "receiptNo";
    public static final String COLUMN_POSTRANSACTIONID = "posTransactionId";
    public static final String COLUMN_COUPON_DISCOUNT = "couponDiscount";
    public static final String COLUMN_TOTAL_PRICE = "totalPrice";
    public static final String COLUMN_IS_TO_ORDER = "isToOrder";
    public static final String COLUMN_TIME_PICKUP_TO_ORDER = "timePickupToOrder";
    public static final String COLUMN_CAN_CANCEL_ORDER = "canCancelOrder";
    public static final String COLUMN_CCNO = "ccNo";
    public static final String COLUMN_PAYMENT_TYPE = "paymentType";
    public static final String COLUMN_POSTRANSACTIONID62 = "postransactionid62";
    public static final String COLUMN_CANCELLED = "cancelled";
    public static final String COLUMN_SEAT_NO = "seatNo";
    public static final String COLUMN_SPOID = "spoid";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    public static final String COLUMN_REGISTER_TIME = "register_time";
    public static final String COLUMN_DPOINT_CARD_NUMBER = "dPointCardNumber";
    public static final String COLUMN_STORE_CODE = "storeCode";
    public static final String COLUMN_ORDER_TYPE = "orderType";

    private Context context;
    public OrderDetailHistoryQuery(Context context) {
        this.context = context;
    }

    /**
     * Returns only the first matching row, or null when nothing matches. Example: if orderId "A1"
     * is not stored but spoId "S9" is, the second query finds the S9 row and that row is returned.
     */
    @SuppressLint("Range")
    public JsonOrderHistoryDetailModel getOrderDeTailById(String orderId, String spoId) {
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("OrderDetail", null, COLUMN_ORDER_ID + " = ? ",
                    new String[]{orderId}, null, null, null);
            // Fall back to a lookup by spoid when the order id is not stored
            if (!cursor.moveToFirst()) {
                // When spoId is null, the first, empty cursor is kept, and the method falls
                // through to return null.
                if (spoId != null) {
                    cursor.close();
                    cursor = db.query("OrderDetail", null, COLUMN_SPOID + " = ? ",
                            new String[]{spoId}, null, null, null);
                }
            }
            if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                String storeName = cursor.getString(cursor.getColumnIndex(COLUMN_STORE_NAME));
                String orderedd = cursor.getString(cursor.getColumnIndex(COLUMN_ORDERED));
                String receiptNo = cursor.getString(cursor.getColumnIndex(COLUMN_RECEIPT_NO));
                String postransactionId = cursor.getString(cursor.getColumnIndex(COLUMN_POSTRANSACTIONID));
                // Menus are fetched with the orderId argument, not the found row's own id. A row
                // found through the spoid fallback therefore gets only the menus saved under the
                // requested orderId.
                ArrayList<JsonOrderHistoryDetailMenu> menus = new MenuHistoryQuery(context).getAllMenusInOrder(orderId);
                String couponDiscount = cursor.getString(cursor.getColumnIndex(COLUMN_COUPON_DISCOUNT));
                String totalPrice = cursor.getString(cursor.getColumnIndex(COLUMN_TOTAL_PRICE));
                // Integer flags above zero read as true, matching the 1 and 0 that putDataToDB's
                // Boolean values are stored as.
                boolean isToOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_TO_ORDER)) > 0;
                String timePicupTo = cursor.getString(cursor.getColumnIndex(COLUMN_TIME_PICKUP_TO_ORDER));
                boolean canCancelOrder = cursor.getInt(cursor.getColumnIndex(COLUMN_CAN_CANCEL_ORDER)) > 0;
                String ccNo = cursor.getString(cursor.getColumnIndex(COLUMN_CCNO));
                String paymentType = cursor.getString(cursor.getColumnIndex(COLUMN_PAYMENT_TYPE));
                String postransactionid62 = cursor.getString(cursor.getColumnIndex(COLUMN_POSTRANSACTIONID62));
                boolean cancelled = cursor.getInt(cursor.getColumnIndex(COLUMN_CANCELLED)) > 0;
                String seatNo = cursor.getString(cursor.getColumnIndex(COLUMN_SEAT_NO));
                String spoid = cursor.getString(cursor.getColumnIndex(COLUMN_SPOID));
                String dPointCardNumber = cursor.getString(cursor.getColumnIndex(COLUMN_DPOINT_CARD_NUMBER));
                String storeCode = cursor.getString(cursor.getColumnIndex(COLUMN_STORE_CODE));
                String orderType = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_TYPE));
                // update_time holds the time of the last write made by putDataToDB, whether that
                // was an insert or an update.
                String updateTime = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_TIME));

                JsonOrderHistoryDetailModel orderHistory = new JsonOrderHistoryDetailModel(storeName, orderedd, receiptNo, postransactionId,
                        menus, couponDiscount, totalPrice, isToOrder, timePicupTo, canCancelOrder, ccNo, paymentType, postransactionid62, cancelled,
                        seatNo, spoid, dPointCardNumber, storeCode, orderType, updateTime);
                return orderHistory;
            }
        } catch (Exception e) {
            // Any exception is swallowed, so a read error looks the same as a missing order and
            // the method returns null.
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return null;
    }
    /**
     * Copies each field of data into cv under its column. orderIdString is taken from the orderId
     * argument, not from data. update_time is set to the current time on every insert and update,
     * while the orderId column and register_time are not set here.
     */
    private void putDataToDB(ContentValues cv, JsonOrderHistoryDetailModel data, String orderId) {
        cv.put(COLUMN_ORDER_ID, orderId);
        cv.put(COLUMN_STORE_NAME, data.getStoreName());
        cv.put(COLUMN_ORDERED, data.getOrdered());
        cv.put(COLUMN_RECEIPT_NO, data.getReceiptNo());
        cv.put(COLUMN_POSTRANSACTIONID, data.getPosTransactionId());
        cv.put(COLUMN_COUPON_DISCOUNT, data.getCouponDiscount());
        cv.put(COLUMN_TOTAL_PRICE, data.getTotalPrice());
        cv.put(COLUMN_IS_TO_ORDER, data.getIsToOrder());
        cv.put(COLUMN_TIME_PICKUP_TO_ORDER, data.getTimePickupToOrder());
        cv.put(COLUMN_CAN_CANCEL_ORDER, data.getCanCancelOrder());
        cv.put(COLUMN_CCNO, data.getCcNo());
        cv.put(COLUMN_PAYMENT_TYPE, data.getPaymentType());
        cv.put(COLUMN_POSTRANSACTIONID62, data.getPosTransactionId62());
        cv.put(COLUMN_CANCELLED, data.isCancelled());
        cv.put(COLUMN_SEAT_NO, data.getSeatNo());
        cv.put(COLUMN_SPOID, data.getSpoid());
        cv.put(COLUMN_DPOINT_CARD_NUMBER, data.getdPointCardNumber());
        cv.put(COLUMN_STORE_CODE, data.getStoreCode());
        cv.put(COLUMN_ORDER_TYPE, data.getOrderType());
        cv.put(COLUMN_UPDATE_TIME, DateUtils.getCurrentDateTime());
    }

    /**
     * Saves order details. A new row is inserted when no stored order matches orderId or spoid.
     * Otherwise the row whose orderIdString equals orderId is updated, or, when none matches, the
     * row with the same spoid. A null orderDetails is ignored.
     */
    public void insertOrUpdate(JsonOrderHistoryDetailModel orderDetails, String orderId) {
        if (orderDetails == null) return;
        // The lookup runs before the writable database is opened. Its result is used only to tell
        // whether a matching row exists, which picks the branch below.
        JsonOrderHistoryDetailModel orderHistoryDetail = getOrderDeTailById(orderId, orderDetails.getSpoid());
        SQLiteDatabase db = AppSQLiteHelper.getInstance(context).getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        putDataToDB(contentValues, orderDetails, orderId);
        try {
            if (orderHistoryDetail == null) {
                db.insertOrThrow("OrderDetail", null, contentValues);
            } else {
                // Worked case: "A1" is not stored but spoid "S9" is, so the lookup succeeded
                // through the spoid. This update touches 0 rows. The second update then rewrites
                // the S9 row and also writes "A1" into its orderIdString, because contentValues
                // holds it.
                int updated = db.update("OrderDetail", contentValues, "orderIdString = ? ", new String[]{orderId});
                if (updated == 0) {
                    db.update("OrderDetail", contentValues, COLUMN_SPOID + " = ? ", new String[]{orderDetails.getSpoid()});
                }
            }
        }catch (SQLiteException e) {
            // Write errors are swallowed, so the caller gets no signal that the save failed.
            e.getMessage();
        }finally {
            db.close();
        }

        // Menu lines are written only for a new order with a non-null orderId and at least one
        // menu. Saving an existing order leaves its stored menus unchanged, so repeated saves do
        // not duplicate them. Each insertMenus call opens and closes the database on its own.
        if (orderHistoryDetail == null) {
            if (orderId != null) {
                MenuHistoryQuery menuHistoryQuery = new MenuHistoryQuery(context);

                if (orderDetails.getMenus() != null && orderDetails.getMenus().size()>0) {
                    for (JsonOrderHistoryDetailMenu menu : orderDetails.getMenus()) {
                        menuHistoryQuery.insertMenus(menu, orderId);
                    }
                }

            }
        }
    }
}
