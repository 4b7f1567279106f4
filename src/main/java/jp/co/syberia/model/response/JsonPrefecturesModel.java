/*
 * Holds a Gson-parsed prefecture list reply: an int status, a list of Data entries that each carry
 * a prefecture count and a list of prefecture names, and a list of messages. showErrorMsg shows
 * only the first message through DialogUtils, and does nothing when the list is null or empty.
 */
package jp.co.syberia.model.response;

import android.content.Context;

import java.util.ArrayList;

import jp.co.syberia.util.DialogUtils;

import com.google.gson.annotations.SerializedName;

public class JsonPrefecturesModel {
    @SerializedName("status") private int status;
    @SerializedName("data") private ArrayList<Data> data;
    @SerializedName("messages") private ArrayList<String> message;

    public int getStatus() {
        return status;
    }


    public ArrayList<String> getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setMessage(ArrayList<String> message) {
        this.message = message;
    }

    public static class Data {
        /**
         * Read from total_prefectures, which the server sends separately from prefectures_list, so
         * it need not equal the list size.
         */
        @SerializedName("total_prefectures") private int total;
        @SerializedName("prefectures_list") private ArrayList<String> prefectures;

        public ArrayList<String> getPrefectures() {
            return prefectures;
        }
        public void setPrefectures(ArrayList<String> prefectures){
            this.prefectures = prefectures;
        }


    }
    public void showErrorMsg(Context context){
        if (this.message != null && this.message.size()>0){
            DialogUtils.showDialogErrorApp(context, this.message.get(0));
        }
    }
}
