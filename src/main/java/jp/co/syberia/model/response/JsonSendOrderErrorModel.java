/*
 * Error reply to a sent order. On top of JsonBaseModel it holds two lists of JsonOutOfStock
 * entries, one for menus past their sales date and one for menus past their sales time, plus an
 * out-of-stock flag.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class JsonSendOrderErrorModel extends JsonBaseModel {
    @SerializedName("sales_over_date_oes_menu_cds")
    private ArrayList<JsonOutOfStock> saleOverDates;
    @SerializedName("sales_over_time_oes_menu_cds")
    private ArrayList<JsonOutOfStock> saleOverTimes;
    /**
     * When out_of_stock_flag is missing, this field keeps the boolean default of false.
     */
    @SerializedName("out_of_stock_flag")
    private boolean isOutOfStockOrder;

    public ArrayList<JsonOutOfStock> getSaleOverDates() {
        return saleOverDates;
    }

    public ArrayList<JsonOutOfStock> getSaleOverTimes() {
        return saleOverTimes;
    }

    public boolean isOutOfStockOrder() {
        return isOutOfStockOrder;
    }
}
