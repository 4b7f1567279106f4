/*
 * Holds a Gson-parsed postal-code lookup reply: an int status, a list of Data entries that each
 * carry a city and a prefecture, and a list of messages. showErrorMsg passes only the first
 * message to DialogUtils.showDialogErrorApp. It does nothing when the list is null or empty.
 */
package jp.co.syberia.model.response;

import android.content.Context;

import java.util.ArrayList;

import jp.co.syberia.util.DialogUtils;

import com.google.gson.annotations.SerializedName;

public class JsonPostalCodeModel {
    @SerializedName("status") private int status;
    @SerializedName("data") private ArrayList<Data> data;
    /**
     * The JSON key is "messages" while the field is singular, so the annotation, not the field
     * name, decides which key is read.
     */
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

    /**
     * Both strings come straight from the "city" and "prefecture" keys, and either stays null when
     * its key is absent.
     */
    public static class Data {
        @SerializedName("city") private String city;
        @SerializedName("prefecture") private String prefecture;

        public String getCity() {
            return city;
        }

        public String getPrefecture() {
            return prefecture;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPrefecture(String prefecture) {
            this.prefecture = prefecture;
        }
    }

    public void showErrorMsg(Context context){
        if (this.message != null && this.message.size()>0){
            DialogUtils.showDialogErrorApp(context, this.message.get(0));
        }
    }
}
