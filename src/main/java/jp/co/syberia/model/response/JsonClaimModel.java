package jp.co.syberia.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of replyShopForm on the inquiry API: whether the claim was accepted and, when it was
 * not, the messages explaining why.
 */
public class JsonClaimModel {
    @SerializedName("success") private boolean success;
    @SerializedName("messages") private ArrayList<String> messages;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }
}
